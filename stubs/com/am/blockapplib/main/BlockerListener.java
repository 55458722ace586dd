/*
 * Stand-in for the unlock (purchase) service of the missing com.am library: what it tells the game.
 */
package com.am.blockapplib.main;

public interface BlockerListener {

	void onAppUnlock();

	void onBlockerShow();

	void onBlockerHide();
}
