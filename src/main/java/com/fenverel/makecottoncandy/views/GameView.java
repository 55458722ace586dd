/*
 * Runs the play screen as a chain of six sub-screens held in one array. Only the one at index
 * stateGame receives paint and pointer calls; nextLevel steps forward and startNewGame jumps back
 * to the first. The player's choices are stored in numberBG, numberSugar and stickNumber for the
 * sub-screens to read through the singleton. initResources must run before getInstance,
 * setNumberBG or any input, since it fills the instance, the array and the static sprite.
 */
package com.fenverel.makecottoncandy.views;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.engine.Engine;
import com.fenverel.makecottoncandy.gameViews.BgGameView;
import com.fenverel.makecottoncandy.gameViews.CandyCottonGameView;
import com.fenverel.makecottoncandy.gameViews.LabelGameView;
import com.fenverel.makecottoncandy.gameViews.LabelStickGameView;
import com.fenverel.makecottoncandy.gameViews.StickGameView;
import com.fenverel.makecottoncandy.gameViews.SugarGameView;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class GameView extends Activity implements ActivityInterface{
	
	private NewButton btnBack;
	/**
	 * Index into views of the active sub-screen, from 0 to 5.
	 */
	private int stateGame;
	private int numberBG;
	private int numberSugar;
	private int stickNumber;
	
	private ActivityInterface currentGameView;
	private ActivityInterface bgGameView;
	private ActivityInterface sugarGameView;
	private ActivityInterface stickGameView;
	private ActivityInterface cottonCandyGameView;
	private ActivityInterface labelGameView;
	private ActivityInterface labelStickGameView;
	private ActivityInterface [] views;
	
	/**
	 * Holds the same Sprite object as Res.sprBackground, which AboutView, HelpView and PauseView
	 * also append, so changing its image changes their background too.
	 */
	public static Sprite sprBackground;
	public static Sprite sprLabel;
	public static Sprite sprLabelStick;
	
	private static GameView instance;

	public GameView(int width, int height) {
		super(width, height);
	}
	
	/**
	 * Returns null until initResources has run on some GameView.
	 */
	public static GameView getInstance(){
		return instance;
	}

	public void paint(Graphics g, int x, int y) {
		// The sub-screen is painted before this activity's own layer, so the pause button is drawn
		// over it.
		currentGameView.paint(g, x, y);
		super.paint(g, x, y);
	}

	public void buttonIsDragged(int value, int x, int y) {
		
	}

	public void buttonIsPressed(int value) {
		currentGameView.pointerPressed(value, value);
	}

	public void buttonIsReleased(int value) {
		if(btnBack.getID() == value){
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_PAUSE);
		}
	}

	public void returnState(int newState, int oldState) {
	}


	public void initResources() {
		// The singleton is set here, not in the constructor, so it appears only once resources are
		// loaded.
		instance = this;
		// The six slots are filled in play order; the stage number is the slot index.
		views = new ActivityInterface[6];
		
		btnBack = NewButton.createButtonWithImage(this, Res.IMG_BTN_PAUSE);
		btnBack.setPosition(activityWidth - btnBack.getWidth(),0);
		
		bgGameView = new BgGameView(activityWidth, activityHeight);
		bgGameView.initResources();
		views[0] = bgGameView;
		
		sugarGameView = new SugarGameView(activityWidth, activityHeight);
		sugarGameView.initResources();
		views[1] = sugarGameView;
		
		stickGameView = new StickGameView(activityWidth, activityHeight);
		stickGameView.initResources();
		views[2] = stickGameView;
		
		cottonCandyGameView = new CandyCottonGameView(activityWidth, activityHeight);
		cottonCandyGameView.initResources();
		views[3] = cottonCandyGameView;
		
		labelGameView = new LabelGameView(activityWidth, activityHeight);
		labelGameView.initResources();
		views[4] = labelGameView;
		
		labelStickGameView = new LabelStickGameView(activityWidth, activityHeight);
		labelStickGameView.initResources();
		views[5] = labelStickGameView;
		stateGame = 0;
		currentGameView = views[stateGame];
		
		// Assigned last, so setNumberBG called earlier works on a null sprite.
		sprBackground = Res.sprBackground;
	}

	public void refreshResources() {
	}
	
	public void startNewGame(){
		System.out.println("startNewGame()");
		// Unlike nextLevel, this does not call refreshResources on the first stage.
		stateGame = 0;
		currentGameView = views[stateGame];
	}
	
	/**
	 * The index is raised before use, so from stage 5 a further call goes past the array of six;
	 * the caller must stop at the last stage.
	 */
	public void nextLevel(){
		currentGameView = views[++stateGame];
		currentGameView.refreshResources();
	}
	
	/**
	 * CTRL
	 */
	public boolean pointerPressed(int x, int y) {
    	// The sub-screen sees each event before the base class handles this activity's buttons,
    	// and the base class's result is what is returned.
    	currentGameView.pointerPressed(x, y);
		return super.pointerPressed(x, y);
	}

	public boolean pointerReleased(int x, int y) {
    	currentGameView.pointerReleased(x, y);
		return super.pointerReleased(x, y);
	}
	public boolean pointerDragged(int x, int y) {
    	currentGameView.pointerDragged(x, y);
		return super.pointerDragged(x, y);
	}

	public int getNumberBG() {
		return numberBG;
	}

	public void setNumberBG(int numberBG) {
		this.numberBG = numberBG;
		// Only 0 chooses the first image; any other value, negative ones included, gives the
		// second.
		if(numberBG == 0){
			sprBackground.setImage(Res.IMG_BG_1, 240, 400);
		}else{
			sprBackground.setImage(Res.IMG_BG_2, 240, 400);
		}
	}

	public int getNumberSugar() {
		return numberSugar;
	}

	public void setNumberSugar(int numberSugar) {
		this.numberSugar = numberSugar;
	}

	public int getStickNumber() {
		return stickNumber;
	}

	public void setStickNumber(int stickNumber) {
		this.stickNumber = stickNumber;
	}
	
}
