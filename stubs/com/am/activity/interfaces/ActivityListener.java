/*
 * Replacement of the missing com.am library: a listener of activity state changes.
 */
package com.am.activity.interfaces;

public interface ActivityListener {

	void changeState(int newState);
}
