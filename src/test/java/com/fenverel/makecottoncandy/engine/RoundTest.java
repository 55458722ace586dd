/*
 * Plays rounds of the game in one emulator session, which is started once for the class with
 * Engine.INTERVAL set to 10. Each test begins on the menu and taps start. The three helper checks
 * each recognise a step by the colour of one pixel. The tests follow a round from the background
 * choice through the sugar, stick and machine steps to replay. They also check the pause screen's
 * choices and Back, and check that nothing advances while another screen is shown.
 */
package com.fenverel.makecottoncandy.engine;

import static com.fenverel.makecottoncandy.engine.Phone.*;
import static org.junit.Assert.*;

import com.fenverel.makecottoncandy.views.GameView;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class RoundTest {

	@BeforeClass
	public static void startThePhone() {
		start();
		Engine.INTERVAL = 10;
	}

	@Before
	public void startANewRound() {
		// Forces the menu whatever screen the last test left, so that (120,320) hits the start
		// button.
		engine.handleEvent(Engine.EVENT_SHOW_MENU);
		tap(120, 320);
	}

	private static boolean onTheFirstStep() {
		return pixel(5, 200) == colour("/img/btnBack.png");
	}

	private static boolean onTheSugarStep() {
		return pixel(120, 340) == colour("/img/doska.png");
	}

	private static boolean onThePauseScreen() {
		return pixel(20, 200) == colour("/img/btnMenu.png");
	}

	@Test
	public void aWholeRound() {
		// (220,200) swaps background.jpg for background2.jpg, and (120,210) confirms the choice,
		// which is recorded as background number 1.
		assertTrue(onTheFirstStep());
		assertEquals(colour("/img/background.jpg"), pixel(120, 100));
		tap(220, 200);
		assertEquals(colour("/img/background2.jpg"), pixel(120, 100));
		tap(120, 210);
		assertEquals(1, GameView.getInstance().getNumberBG());
		assertTrue(onTheSugarStep());
		assertEquals(colour("/img/background2.jpg"), pixel(5, 5));

		// (125,140) picks sugar 4. Two taps at (210,200) leave stick number 2 chosen, and
		// (220,340) moves on to the machine.
		tap(125, 140);
		assertEquals(4, GameView.getInstance().getNumberSugar());
		assertEquals(colour("/img/sticks.png"), pixel(120, 150));
		tap(210, 200);
		tap(210, 200);
		tap(220, 340);
		assertEquals(2, GameView.getInstance().getStickNumber());
		assertEquals(colour("/img/machines/mashina5.png"), pixel(120, 300));
		assertEquals(colour("/img/sticks45/palochka3.png"), pixel(140, 90));

		// The press is held until nak.png shows at (120,100), polled for up to 10 seconds, and
		// only then released.
		engine.pointerPressed(120, 200);
		assertTrue(waitFor(() -> pixel(120, 100) == colour("/img/nak.png"), 10000));
		engine.pointerReleased(120, 200);

		tap(120, 210);
		assertEquals(colour("/img/bant.png"), pixel(120, 150));
		assertEquals(colour("/img/cotton/vata5.png"), pixel(75, 100));
		tap(210, 320);
		assertEquals(colour("/img/btnReplay.png"), pixel(200, 320));
		// Replay returns to the first step. The second round skips the background change and the
		// stick taps, and this time nak.png is awaited at (120,145).
		tap(200, 320);
		assertTrue(onTheFirstStep());

		tap(120, 210);
		tap(125, 140);
		tap(220, 340);
		engine.pointerPressed(120, 200);
		assertTrue(waitFor(() -> pixel(120, 145) == colour("/img/nak.png"), 10000));
		engine.pointerReleased(120, 200);
	}

	@Test
	public void pauseResumesStartsANewGameOrReturnsToTheMenu() {
		// (220,20) on the sugar step opens pause. (220,200) resumes the same step, (120,200)
		// starts a new game at the first step, and (20,200) returns to the menu. Back during play
		// also opens pause.
		tap(120, 210);
		tap(220, 20);
		assertTrue(onThePauseScreen());
		tap(220, 200);
		assertTrue(onTheSugarStep());

		back();
		assertTrue(onThePauseScreen());
		tap(120, 200);
		assertTrue(onTheFirstStep());

		tap(220, 20);
		tap(20, 200);
		assertEquals(colour("/img/backgroundMenu.jpg"), pixel(120, 150));

		// Two Back commands lead from the first step to the menu.
		tap(120, 320);
		back();
		back();
		assertEquals(colour("/img/backgroundMenu.jpg"), pixel(120, 150));
	}

	@Test
	public void theGameLoopStopsWhileThePhoneHidesTheApp() throws InterruptedException {
		tap(120, 210);
		tap(125, 140);
		tap(220, 340);
		engine.pointerPressed(120, 200);
		// Showing a Form hides the canvas, as a call would. The machine image must stay unchanged
		// through two hidden seconds, and nak.png must appear within three seconds of the canvas
		// returning while the press is still held.
		Display.getDisplay(midlet).setCurrent(new Form("Call"));
		assertTrue(waitFor(() -> !engine.isShown(), 2000));
		Thread.sleep(2000);
		assertEquals(colour("/img/machines/mashina5.png"), pixel(120, 300));

		Display.getDisplay(midlet).setCurrent(engine);
		Thread.sleep(3000);
		assertEquals(colour("/img/nak.png"), pixel(120, 100));
		engine.pointerReleased(120, 200);
	}
}
