/*
 * Exercises the main menu inside the shared emulator session that Phone keeps. Each test starts on
 * the menu, taps buttons by screen position and checks the result by comparing single screen
 * pixels with the top-left colour of the image expected there. The sound test also searches the
 * console log. All tests share one running MIDlet, so a setting one test changes, such as music,
 * carries into the next unless that test restores it.
 */
package com.fenverel.makecottoncandy.engine;

import static com.fenverel.makecottoncandy.engine.Phone.*;
import static org.junit.Assert.*;

import com.fenverel.makecottoncandy.content.Res;
import com.fenverel.makecottoncandy.views.GameView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

	@Before
	public void startOnTheMenu() {
		// An earlier test may have ended the MIDlet with the exit button or with Back on the menu,
		// and then only a fresh start works; otherwise the running game is just sent back to its
		// menu.
		if (engine == null || ended()) {
			start();
		} else {
			engine.handleEvent(Engine.EVENT_SHOW_MENU);
		}
	}

	@Test
	public void theStartShowsTheMainMenu() {
		assertEquals(colour("/img/backgroundMenu.jpg"), pixel(120, 150));
		assertEquals(colour("/img/btnStart.png"), pixel(120, 320));
		assertEquals(colour("/img/btnExit.png"), pixel(220, 20));
	}

	@Test
	public void soundButtonsFlipTheMusicAndAMutedRoundEndsWithoutFanfare() {
		// Music must be on when this test begins. The muted round is played first, and music is
		// switched back on before the second round, so later tests find it on again.
		assertTrue(Engine.isMusicEnable());
		assertEquals(colour("/img/btnUnmute.png"), pixel(20, 20));
		tap(20, 20);
		assertFalse(Engine.isMusicEnable());
		assertEquals(colour("/img/btnMute.png"), pixel(20, 20));

		tap(120, 320);
		finishRound();
		// The log holds all console output since the first start in this run, so this check also
		// requires that no earlier output contained playSample.
		assertFalse(log().contains("playSample"));

		// The muted state must survive the tap at (220,20) and still show as btnMute.
		tap(220, 20);
		assertEquals(colour("/img/btnMute.png"), pixel(20, 20));
		tap(20, 20);
		assertTrue(Engine.isMusicEnable());
		assertEquals(colour("/img/btnUnmute.png"), pixel(20, 20));

		tap(120, 200);
		finishRound();
		assertTrue(log().contains("playSample"));
	}

	/**
	 * Skips four levels by calling GameView directly, then taps through the last two screens, and
	 * ends only once btnReplay shows at (200,320).
	 */
	private static void finishRound() {
		for (int i = 0; i < 4; i++) {
			GameView.getInstance().nextLevel();
		}
		tap(120, 210);
		tap(210, 320);
		assertEquals(colour("/img/btnReplay.png"), pixel(200, 320));
	}

	@Test
	public void helpScrollsOnADragAndBackReturnsToTheMenu() {
		// The tap at (20,340) opens help. The screen array is indexed y*240+x, so index 20*240+220
		// is the pixel at (220,20).
		tap(20, 340);
		int[] before = screen();
		assertEquals(colour("/img/btnBack.png"), before[20 * 240 + 220]);
		// A press, a 100-pixel upward drag and a release must change the painted screen, which
		// shows that the help scrolls.
		engine.pointerPressed(100, 300);
		engine.pointerDragged(100, 200);
		engine.pointerReleased(100, 200);
		assertFalse(Arrays.equals(before, screen()));
		back();
		assertEquals(colour("/img/backgroundMenu.jpg"), pixel(120, 150));
	}

	@Test
	public void aboutShowsTheJadPropertiesAndItsButtonReturnsToTheMenu() {
		assertEquals("Make Cotton Candy v 1.0.0             Developer: Fenverel."
				+ " Feedback and bug reports: support@example.com", Res.ABOUT_STR);
		tap(220, 340);
		int[] about = screen();
		assertEquals(colour("/img/btnBack.png"), about[20 * 240 + 220]);
		// Black pixels in the top 40 rows (the first 240*40 entries) are taken as the drawn about
		// text.
		assertTrue(Arrays.stream(about, 0, 240 * 40).anyMatch(p -> p == Res.COLOR_BLACK));
		tap(220, 20);
		assertEquals(colour("/img/backgroundMenu.jpg"), pixel(120, 150));
	}

	@Test
	public void theExitButtonAndBackOnTheMenuEndTheMidlet() {
		// Both ways out end the MIDlet, so the test restarts it between them, and the next test's
		// setup starts it again.
		tap(220, 20);
		assertTrue(ended());
		start();
		back();
		assertTrue(ended());
	}
}
