/*
 * Replacement of the missing com.am library: the running MIDlet's application properties.
 */
package com.am.ashamidlet;

public class Settings {

	public static String get(String key) {
		return AshaMidlet.getInstance().getAppProperty(key);
	}
}
