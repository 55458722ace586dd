/*
 * Stand-in for the unlock (purchase) service of the missing com.am library. The purchase service is
 * not rebuilt: this blocker answers unpaid, so it never calls its listener's onAppUnlock.
 */
package com.am.blockapplib.main;

public class Blocker {

	public void setBlockerListener(BlockerListener listener) {
	}
}
