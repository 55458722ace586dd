/*
 * Stand-in for the ad banner of the missing com.am library: a plain strip across the bottom of the
 * screen while ads are enabled. There is no ad to open, so a touch never opens one.
 */
package com.am.resad;

import javax.microedition.lcdui.Graphics;

public class BannerSprite {

	private static final int HEIGHT = 40;

	private final Ad ad;
	private final int width;
	private final int screenHeight;

	BannerSprite(Ad ad, int width, int screenHeight) {
		this.ad = ad;
		this.width = width;
		this.screenHeight = screenHeight;
	}

	public void paint(Graphics g) {
		if (ad.isEnabled()) {
			g.setColor(0x808080);
			g.fillRect(0, screenHeight - HEIGHT, width, HEIGHT);
		}
	}

	public void touchDown(int x, int y) {
	}

	public boolean touchUp(int x, int y) {
		return false;
	}
}
