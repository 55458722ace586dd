/*
 * Replacement of the missing com.am library: the MIDlet base, turning the phone's life cycle calls
 * into onCreate, onResume, onPause and onDestroy.
 */
package com.am.ashamidlet;

import com.am.blockapplib.main.Blocker;

import javax.microedition.midlet.MIDlet;

public abstract class AshaMidlet extends MIDlet {

	private static AshaMidlet instance;

	public Blocker blocker = new Blocker();

	private boolean created;

	public AshaMidlet() {
		instance = this;
	}

	public static AshaMidlet getInstance() {
		return instance;
	}

	public abstract void onCreate();

	public abstract void onResume();

	public abstract void onPause();

	public abstract void onDestroy();

	protected void startApp() {
		if (!created) {
			created = true;
			onCreate();
		} else {
			onResume();
		}
	}

	protected void pauseApp() {
		onPause();
	}

	protected void destroyApp(boolean unconditional) {
		onDestroy();
	}
}
