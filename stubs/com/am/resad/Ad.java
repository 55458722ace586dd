/*
 * Stand-in for the ad service of the missing com.am library. No ad service is reached: it only
 * keeps the screen size and whether the banner shows.
 */
package com.am.resad;

import javax.microedition.midlet.MIDlet;

public class Ad {

	private static Ad instance;

	private final int width;
	private final int height;
	private boolean enabled;

	private Ad(int width, int height, boolean enabled) {
		this.width = width;
		this.height = height;
		this.enabled = enabled;
	}

	public static Ad createInstance(MIDlet midlet, int width, int height, boolean enabled) {
		instance = new Ad(width, height, enabled);
		return instance;
	}

	public static Ad getInstance() {
		return instance;
	}

	public BannerSprite createBannerSprite() {
		return new BannerSprite(this, width, height);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	boolean isEnabled() {
		return enabled;
	}
}
