/*
 * Pause overlay: three buttons in a row across the display centre send EVENT_SHOW_MENU,
 * EVENT_START_NEW_GAME or EVENT_SHOW_GAME_RESUME. A top-left sound toggle flips the engine's music
 * flag. The title is drawn over the shared background.
 */
package com.fenverel.makecottoncandy.views;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.engine.Engine;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;

public class PauseView extends Activity implements ActivityInterface {

	private NewButton btnNewGame;
	private NewButton btnMenu;
	private NewButton btnResume;
	private NewButton btnSounds;

	public PauseView(int width, int height) {
		super(width, height);
	}

	public void buttonIsDragged(int value, int x, int y) {
	}

	public void buttonIsPressed(int value) {
		
	}

	public void buttonIsReleased(int value) {
		if(btnMenu.getID() == value){
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
		}
		if(btnNewGame.getID() == value){
			Engine.getInstance().handleEvent(Engine.EVENT_START_NEW_GAME);
		}
		if(btnResume.getID() == value){
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_GAME_RESUME);
		}
		if(btnSounds.getID() == value){
			Engine.switchMusic();
			if(Engine.isMusicEnable()){
				btnSounds.setImage(Res.IMG_UNMUTE, 40, 40);
			}else{
				btnSounds.setImage(Res.IMG_MUTE, 40, 40);
			}
		}
	}

	public void returnState(int newState, int oldState) {
	}


	public void initResources() {
		// Positions come from the Engine's display size, not this activity's size.
		int x = Engine.displayWidth/2;
		int y = Engine.displayHeight/2;
		btnMenu = NewButton.createButtonWithImage(this, Res.IMG_BTN_MENU);
		// The left edges are 100 pixels apart (x-120, x-20, x+80), all 20 pixels above the centre
		// line.
		btnMenu.setPosition(x - 120, y - 20);
		btnNewGame = NewButton.createButtonWithImage(this, Res.IMG_BTN_REPLAY);
		btnNewGame.setPosition(x - 20, y - 20);
		btnResume = NewButton.createButtonWithImage(this, Res.IMG_BTN_RESUME);
		btnResume.setPosition(x + 80, y - 20);
		// The icon is set to unmute here; refreshResources makes it match the flag when the screen
		// is shown.
		btnSounds = NewButton.createButtonWithImage(this, Res.IMG_UNMUTE);
		btnSounds.setPosition(0,0);
		append(Res.sprBackground);
	}
	public void paint(Graphics g, int x, int y) {
		super.paint(g, x, y);
		g.setFont(Res.BIG_BOLD_FONT);
		g.setColor(Res.COLOR_ORANGE);
		// The title is centred on the display's mid-line, 10 pixels from the top.
		g.drawString(Res.PAUSE_STR, Engine.displayWidth/2, 10, Graphics.HCENTER | Graphics.TOP);
	}

	public void refreshResources() {
		// This keeps the icon in step with toggles made on the menu screen.
		if(Engine.isMusicEnable()){
			btnSounds.setImage(Res.IMG_UNMUTE, 40, 40);
		}else{
			btnSounds.setImage(Res.IMG_MUTE, 40, 40);
		}
	}
}
