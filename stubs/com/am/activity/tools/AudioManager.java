/*
 * Replacement of the missing com.am library: plays the game's sounds through the phone's media API.
 */
package com.am.activity.tools;

import com.valtato.utils.Log;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class AudioManager {

	private static AudioManager instance;

	public AudioManager() {
		instance = this;
	}

	public static AudioManager getInstance() {
		if (instance == null) {
			instance = new AudioManager();
		}
		return instance;
	}

	/** Plays the MP3 resource at path; where the phone can't, logs why and goes on. */
	public void playSample(String path) {
		try {
			Player player = Manager.createPlayer(getClass().getResourceAsStream(path), "audio/mpeg");
			player.start();
		} catch (Exception e) {
			Log.log("AudioManager: can't play " + path + ": " + e);
		}
	}
}
