/*
 * Main menu: five image buttons whose releases turn into engine events or direct engine calls. The
 * sound button toggles the engine's music flag and swaps its own icon to match. refreshResources
 * brings the icon back in line when the flag was changed on another screen.
 */
package com.fenverel.makecottoncandy.views;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.engine.Engine;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.valtato.utils.Log;

import javax.microedition.lcdui.Graphics;

public class MenuView extends Activity implements ActivityInterface{

	private NewButton btnStart;
	private NewButton btnHelp;
	private NewButton btnAbout;
	private NewButton btnExit;
	private NewButton btnSounds;
	
	public MenuView(int width, int height)
	{
		super(width, height);
		Log.log("MenuView()");
	}

	public void paint(Graphics g, int x, int y) {
		super.paint(g, x, y);
		// The start button's text is printed after the base paint so it stays on top of the button
		// image.
		btnStart.printText(g);
	}

	public void buttonIsDragged(int value, int x, int y) {
	}

	public void buttonIsPressed(int value) {
	}

	public void buttonIsReleased(int value) {
		// Each button is checked on its own rather than as an else chain; the IDs are distinct, so
		// at most one branch fires.
		if(btnStart.getID() == value){
			Engine.getInstance().handleEvent(Engine.EVENT_START_NEW_GAME);
		}
		if(btnHelp.getID() == value){
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_HELP);
		}
		if(btnAbout.getID() == value){
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_ABOUT);
		}
		if(btnExit.getID() == value){
			// Exit calls the engine directly instead of sending an event code.
			Engine.getInstance().exitApp();
		}
		if(btnSounds.getID() == value){
			// The flag is flipped first, so the icon shows the new state: unmute when music is on.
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
		btnStart = NewButton.createButtonWithImage(this, Res.IMG_BTN_START);
		// Centred horizontally, 50 pixels above the bottom; help and about sit 40 pixels above the
		// bottom in the left and right corners.
		btnStart.setPosition(activityWidth / 2 - btnStart.getWidth()/2, activityHeight - btnStart.getHeight() - 50);
		btnHelp = NewButton.createButtonWithImage(this, Res.IMG_BTN_HELP);
		btnHelp.setPosition(0, activityHeight - btnHelp.getHeight() - 40);
		btnAbout = NewButton.createButtonWithImage(this, Res.IMG_BTN_ABOUT);
		btnAbout.setPosition(activityWidth - btnAbout.getWidth(), activityHeight - btnAbout.getHeight() - 40);
		btnExit = NewButton.createButtonWithImage(this, Res.IMG_BTN_EXIT);
		btnExit.setPosition(activityWidth - btnExit.getWidth(),0);
		// Always starts with the unmute image; refreshResources corrects it once music is off.
		btnSounds = NewButton.createButtonWithImage(this, Res.IMG_UNMUTE);
		btnSounds.setPosition(0,0);
		append(Res.sprMenuBackground);
	}

	public void refreshResources() {
		if(Engine.isMusicEnable()){
			btnSounds.setImage(Res.IMG_UNMUTE, 40, 40);
		}else{
			btnSounds.setImage(Res.IMG_MUTE, 40, 40);
		}
	}
}
