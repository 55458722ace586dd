/*
 * Shows the static about text over the shared background, with one back button in the top-right
 * corner that sends EVENT_SHOW_MENU.
 */
package com.fenverel.makecottoncandy.views;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.engine.Engine;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.valtato.utils.MultiLineText;

import javax.microedition.lcdui.Graphics;

public class AboutView extends Activity implements ActivityInterface{

	private NewButton btnBack;
	private MultiLineText textArea;
	
	public AboutView(int width, int height) {
		super(width, height);
	}

	public void buttonIsDragged(int value, int x, int y) {
	}

	public void buttonIsPressed(int value) {
		
	}

	public void buttonIsReleased(int value) {
		if(btnBack.getID() == value){
			// HelpView's back button and PauseView's menu button send the same event code.
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
		}
	}

	public void returnState(int newState, int oldState) {
	}


	public void initResources() {
		btnBack = NewButton.createButtonWithImage(this, Res.IMG_BTN_BACK);
		btnBack.setPosition(activityWidth - btnBack.getWidth(),0);
		// The text box gets fixed numbers rather than the activity size that HelpView uses, so its
		// layout does not follow the screen.
		textArea = new MultiLineText(Res.ABOUT_STR, 215, 300, 5, 5);
		textArea.setTextFont(Res.SMALL_FONT);
		append(Res.sprBackground);
	}
	public void paint(Graphics g, int x, int y) {
		// The base layers, background and button, are drawn first so the text lands on top.
		super.paint(g, x, y);
		textArea.paint(g);
	}

	public void refreshResources() {
	}
}
