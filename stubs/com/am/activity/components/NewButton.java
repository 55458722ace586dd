/*
 * Replacement of the missing com.am library: an image button. It is a layer of the activity that
 * made it and is registered there for pointer events.
 */
package com.am.activity.components;

import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class NewButton extends Sprite {

	private static int nextID = 0;

	private final int id;
	private boolean enabled = true;

	private NewButton(Image image) {
		super(image);
		id = nextID++;
	}

	public static NewButton createButtonWithImage(Activity activity, Image image) {
		NewButton button = new NewButton(image);
		activity.append(button);
		activity.addButton(button);
		return button;
	}

	public int getID() {
		return id;
	}

	public void enable() {
		enabled = true;
	}

	public void disable() {
		enabled = false;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean contains(int x, int y) {
		return x >= getX() && x < getX() + getWidth() && y >= getY() && y < getY() + getHeight();
	}

	/** Draws the button's text; an image button has none. */
	public void printText(Graphics g) {
	}
}
