/*
 * Creates the game Engine with this midlet when the app is created, then calls init before
 * startApp; exitApp is the single path that shuts the midlet down.
 */
package com.fenverel.makecottoncandy.main;

import com.fenverel.makecottoncandy.engine.Engine;
import com.am.ashamidlet.AshaMidlet;

public class Main extends AshaMidlet {

	public Main() {
	}

	public void onCreate() {
		Engine engine = new Engine(this);
		engine.init();
		engine.startApp();
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
	
	public void exitApp() {
        // Destruction runs before notifyDestroyed, so cleanup finishes before the manager is told.
        destroyApp(true);  // destroy the midlet
        notifyDestroyed(); // notify application manager that this application was removed
	}

}
