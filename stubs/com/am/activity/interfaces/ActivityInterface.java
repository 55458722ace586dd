/*
 * Replacement of the missing com.am library: what the engine calls on a screen.
 */
package com.am.activity.interfaces;

import javax.microedition.lcdui.Graphics;

public interface ActivityInterface {

	void paint(Graphics g, int x, int y);

	void initResources();

	void refreshResources();

	boolean pointerPressed(int x, int y);

	boolean pointerReleased(int x, int y);

	boolean pointerDragged(int x, int y);
}
