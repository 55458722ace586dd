/*
 * Per-frame logic hook: GameThread calls update() after each render.
 */
package com.fenverel.makecottoncandy.engine;

public class Game {
	

	public Game() {

	}

	public void update() {

	}
}
