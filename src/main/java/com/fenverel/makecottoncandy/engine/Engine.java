/*
 * Runs the full-screen canvas, the screen switching and the frame loop. The constructor measures
 * the display, loads Res and registers for blocker callbacks. init() must then create the game,
 * the GameThread and the five views before startApp() uses them. handleEvent maps the EVENT_ codes
 * to views through changeView. GameThread repaints the current view and then calls Game.update()
 * about every INTERVAL ms, while touches and the Back command are forwarded to the current view.
 */
package com.fenverel.makecottoncandy.engine;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.main.Main;
import com.fenverel.makecottoncandy.views.AboutView;
import com.fenverel.makecottoncandy.views.GameView;
import com.fenverel.makecottoncandy.views.HelpView;
import com.fenverel.makecottoncandy.views.MenuView;
import com.fenverel.makecottoncandy.views.PauseView;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.tools.AudioManager;
import com.am.ashamidlet.AshaMidlet;
import com.am.ashamidlet.Settings;
import com.am.blockapplib.main.BlockerListener;
import com.am.resad.Ad;
import com.am.resad.BannerSprite;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class Engine extends GameCanvas implements CommandListener, ActivityListener, BlockerListener {
	
	private Ad ad;
    private BannerSprite bannerSprite;
    /**
     * Only the exact, case-sensitive value "TRUE" turns the banner on, and Settings must return a
     * non-null value for this key.
     */
    private final boolean SHOW_BANNER = Settings.get("BLOCKER_ENABLED").equals("TRUE");		
    
	public static final int EVENT_SHOW_MENU = 101;
	public static final int EVENT_SHOW_ABOUT =102;
	public static final int EVENT_SHOW_HELP =103;
	public static final int EVENT_SHOW_PAUSE =104;
	public static final int EVENT_SHOW_GAME_RESUME =105;
	public static final int EVENT_START_NEW_GAME =106;

	public static final int EVENT_EXIT =333;

	public static boolean isMusicEnable() {
		return musicEnable;
	}

	/**
	 * Target frame period in milliseconds; it is not final, so a change affects the next frame's
	 * sleep.
	 */
	public static long INTERVAL = 100;
	private static Main mainMIDlet;
	/**
	 * Filled in by calculateDisplayVariables in the constructor, before Res.init receives them.
	 */
	public static int displayWidth;
	public static int displayHeight;
	private Graphics g;
	private ActivityInterface currentView;
    private ActivityInterface menuView;
    private ActivityInterface aboutView;
    private ActivityInterface helpView;
    private ActivityInterface gameView;
    private ActivityInterface pauseView;

	private Command backCommand;
	private GameThread gameThread;
	private static Engine instance;
	private Game game;
	private static boolean musicEnable = true;
	private static AudioManager audioManager = new AudioManager();

	/**
	 * Full-screen mode is set before measuring because a MIDP Canvas reports a larger area once
	 * full-screen.
	 */
	public Engine(Main m){
		super(true);
		mainMIDlet = m;
		setFullScreenMode(true);
		calculateDisplayVariables();
		Res.init(displayWidth, displayHeight);	
		AshaMidlet.getInstance().blocker.setBlockerListener(this);
	}
	
	/**
	 * Needs init() to have run first, because gameThread and menuView are only created there.
	 */
	public void startApp() {
		Display.getDisplay(mainMIDlet).setCurrent(this);
		gameThread.requestStart();
		
		handleEvent(EVENT_SHOW_MENU);
	}
	
	/**
	 * Only sets a flag: the loop finishes its current frame and then waits.
	 */
	public void pauseApp(){
		gameThread.requestPause();
	}
	
	public void resumeApp(){
		gameThread.requestStart();
	}
	
	public void exitApp(){
		gameThread.requestStop();
		mainMIDlet.exitApp();
	}
	
	/**
	 * Unknown codes are ignored. A new game is reset before the switch, so refreshResources sees
	 * the fresh state.
	 */
	public void handleEvent(int event){
		switch(event){
			case EVENT_SHOW_MENU : changeView(menuView); break;
			case EVENT_SHOW_ABOUT : changeView(aboutView); break;
			case EVENT_SHOW_HELP : changeView(helpView); break;
			case EVENT_SHOW_PAUSE : changeView(pauseView); break;
			case EVENT_SHOW_GAME_RESUME : changeView(gameView); break;
			case EVENT_START_NEW_GAME : ((GameView)gameView).startNewGame(); changeView(gameView); break;

			case EVENT_EXIT : exitApp();
		}
	}

	/**
	 * Stores the singleton. game and gameThread are recreated on every call, while the null checks
	 * make sure the views and backCommand are created only once.
	 */
	public void init() {
		instance = this;

		game = new Game();
		gameThread = new GameThread(this);
		
		// When the banner is off, ad and bannerSprite stay null; paint and the pointer handlers
		// check SHOW_BANNER before touching them.
		if(SHOW_BANNER){
			ad = Ad.createInstance(mainMIDlet, displayWidth, displayHeight, SHOW_BANNER);
			bannerSprite = ad.createBannerSprite();
		}
		
		if (backCommand == null) {
			backCommand = new Command("Back", Command.BACK, 1);
			this.addCommand(backCommand);
			this.setCommandListener(this);
		}
		
		if(gameView == null){
	    	gameView = new GameView(displayWidth, displayHeight);
	    	gameView.initResources();
	    }	
		
		if(helpView == null){
	    	helpView = new HelpView(displayWidth, displayHeight);
	    	helpView.initResources();
	    }		
		
		if(aboutView == null){
	    	aboutView = new AboutView(displayWidth, displayHeight);
	    	aboutView.initResources();
	    }		
		
		if(menuView == null){
	    	menuView = new MenuView(displayWidth, displayHeight);
	    	menuView.initResources();
	    }	
		
		if(pauseView == null){
			pauseView = new PauseView(displayWidth, displayHeight);
			pauseView.initResources();
	    }		
	}

	/**
	 * The banner is painted after the view, so it always appears on top.
	 */
	public void paint(Graphics g) {
		if (currentView != null) {
			currentView.paint(g, 0, 0);
		}
		if(SHOW_BANNER && bannerSprite != null){
			bannerSprite.paint(g);
		}
	}

	protected void hideNotify() {   
		pauseApp();
	}

	protected void showNotify() {
		resumeApp();
	}

	/**
	 * refreshResources runs on every switch, even to the view already shown. A null target leaves
	 * paint drawing no view.
	 */
	private void changeView(ActivityInterface targetView) {
		currentView = targetView;
		if (currentView != null) {
			currentView.refreshResources();
		}
	}

	/**
	 * Called from GameThread: GameCanvas.getGraphics draws into the off-screen buffer, and
	 * flushGraphics copies it to the display.
	 */
	public void render() {
		g = getGraphics();
		paint(g);
		flushGraphics();
	}

	/**
	 * Assumes a view has already been set by handleEvent.
	 */
	protected void pointerPressed(int x, int y) {
		currentView.pointerPressed(x, y);
		if(SHOW_BANNER){
			bannerSprite.touchDown(x, y);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		currentView.pointerReleased(x, y);
		// When the banner's touchUp reports true, the frame loop is paused.
		if(SHOW_BANNER && bannerSprite.touchUp(x, y)){
			pauseApp();
		}
	}

	protected void pointerDragged(int x, int y) {
		currentView.pointerDragged(x, y);
	}

	private void calculateDisplayVariables() {
		g = getGraphics();
		displayHeight = this.getHeight();
		displayWidth = this.getWidth();
	}

	/**
	 * Back from the menu exits, from the game opens pause, and from pause or any other view
	 * returns to the menu.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			if (currentView == menuView) {
				mainMIDlet.exitApp();
			} else if(currentView == pauseView) {			
				handleEvent(EVENT_SHOW_MENU);				
			} else if(currentView == gameView) {			
				handleEvent(EVENT_SHOW_PAUSE);				
			} else {
				handleEvent(EVENT_SHOW_MENU);
			}
		}
	}

	public void changeState(int newState) {}

	/**
	 * Returns null until init() has run.
	 */
	public static Engine getInstance() {
		return instance;
	}

	/**
	 * Starts paused, so run() waits right away until requestStart clears the flag.
	 */
	static class GameThread extends Thread {
		private volatile boolean pause;
		private volatile boolean stop;
		private boolean started;
		private final Engine engine;

		public GameThread(Engine e) {
			engine = e;
			pause = true;
			stop = false;
			started = false;
		}

		/**
		 * Synchronized because notify needs the monitor. A Java Thread can be started only once,
		 * so later calls wake the waiting loop instead of starting it again.
		 */
		public synchronized void requestStart() {
			pause = false;
			if (!started) {
				start();
				started = true;
			} else {
				notify();
			}

		}

		public void requestPause() {
			pause = true;
		}

		public void requestStop() {
			stop = true;
		}

		public void run() {
			System.out.println("Run start");
			long time = 0;
			while (!stop) {
				try {
					if (pause) {
						synchronized (this) {
							// pause is checked again under the lock: requestStart is synchronized,
							// so it cannot clear the flag and notify between this check and
							// wait().
							if (pause) {
								wait();
							}
						}
					} else {
						time = System.currentTimeMillis();
						engine.render();
						engine.game.update();
						// Sleeps for whatever remains of the period: a 30 ms frame with INTERVAL
						// 100 sleeps 70 ms, while a 130 ms frame gives -30 and sleeps 0.
						time = INTERVAL - (System.currentTimeMillis() - time);
						sleep((time < 0) ? 0 : time);
					}
				} catch (Exception ex) {
				}
			}
		}
	}

	public static void playSndFanfare() {
		if (isMusicEnable()) {
			audioManager.playSample(Res.SND_FANFARE_PATH);
		}
	}

	public static void turnOffMusic() {
		musicEnable = false;
	}
	
	public static void turnOnMusic() {
		musicEnable = true;
	}
	
	/**
	 * Flips the static musicEnable flag shared by all callers.
	 */
	public static void switchMusic() {
		if (isMusicEnable()) {
			turnOffMusic();
		} else {
			turnOnMusic();
		}
	}

	public void onAppUnlock() {
		Ad.getInstance().setEnabled(false);
	}
	
	public void onBlockerShow() {}
	public void onBlockerHide() {}

}
