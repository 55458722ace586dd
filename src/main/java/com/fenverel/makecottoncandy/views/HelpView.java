/*
 * Shows the help text in a box that the user can scroll by pressing and dragging. A back button in
 * the top-right corner sends EVENT_SHOW_MENU.
 */
package com.fenverel.makecottoncandy.views;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.engine.Engine;
import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.valtato.utils.MultiLineText;

import javax.microedition.lcdui.Graphics;

public class HelpView extends Activity implements ActivityInterface{

	private NewButton btnBack;
	private MultiLineText textArea;
	
	public HelpView(int width, int height) {
		super(width, height);
	}

	public void buttonIsDragged(int value, int x, int y) {
	}

	public void buttonIsPressed(int value) {
		
	}

	public void buttonIsReleased(int value) {
		if(btnBack.getID() == value){
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
		}
	}

	public void returnState(int newState, int oldState) {
	}


	public void initResources() {
		btnBack = NewButton.createButtonWithImage(this, Res.IMG_BTN_BACK);
		btnBack.setPosition(activityWidth - btnBack.getWidth(),0);
		// The box width leaves out the back button's width, and its height is the full activity
		// height.
		textArea = new MultiLineText(Res.HELP_STR, activityWidth - btnBack.getWidth(), activityHeight);
		append(Res.sprBackground);
	}
	public void paint(Graphics g, int x, int y) {
		// The background and button are painted first, so the text draws over them.
		super.paint(g, x, y);
		textArea.paint(g);
	}
	public boolean pointerPressed(int x, int y) {
		// Presses reach the text box before the base class, which handles the back button. False
		// is returned whatever the base class reports.
		textArea.pointerPressed(x, y);
		super.pointerPressed(x, y);
		return false;
	}
	
	/**
	 * Releases are not forwarded to the text box; only presses and drags reach it.
	 */
	public boolean pointerDragged(int x, int y) {
		textArea.pointerDragged(x, y);
		super.pointerDragged(x, y);
		return false;
	}
	public void refreshResources() {
	}
}
