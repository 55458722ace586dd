/*
 * Replacement of the missing com.am library: the base of every screen. A layer manager that holds
 * the screen's buttons and turns pointer events into button presses, releases and drags.
 */
package com.am.activity.main;

import com.am.activity.components.NewButton;

import java.util.Vector;

import javax.microedition.lcdui.game.LayerManager;

public abstract class Activity extends LayerManager {

	protected int activityWidth;
	protected int activityHeight;

	private final Vector buttons = new Vector();
	private NewButton pressedButton;

	public Activity(int width, int height) {
		activityWidth = width;
		activityHeight = height;
	}

	public abstract void buttonIsPressed(int id);

	public abstract void buttonIsReleased(int id);

	public abstract void buttonIsDragged(int id, int x, int y);

	public void addButton(NewButton button) {
		buttons.addElement(button);
	}

	public boolean pointerPressed(int x, int y) {
		pressedButton = null;
		for (int i = 0; i < buttons.size(); i++) {
			NewButton button = (NewButton) buttons.elementAt(i);
			if (button.isVisible() && button.isEnabled() && button.contains(x, y)) {
				pressedButton = button;
				buttonIsPressed(button.getID());
				return true;
			}
		}
		return false;
	}

	public boolean pointerReleased(int x, int y) {
		NewButton button = pressedButton;
		pressedButton = null;
		if (button != null && button.contains(x, y)) {
			buttonIsReleased(button.getID());
			return true;
		}
		return false;
	}

	public boolean pointerDragged(int x, int y) {
		if (pressedButton != null) {
			buttonIsDragged(pressedButton.getID(), x, y);
			return true;
		}
		return false;
	}
}
