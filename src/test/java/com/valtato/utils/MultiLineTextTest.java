/*
 * Checks MultiLineText's scrolling and wrapping by painting it into a 130x100 image and comparing
 * whole pixel arrays before and after drags. The emulator is started once for the class before any
 * image is made.
 */
package com.valtato.utils;

import static org.junit.Assert.*;

import com.fenverel.makecottoncandy.engine.Phone;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class MultiLineTextTest {

	private static final String LONG_TEXT = "one two three four five six seven eight nine ten eleven twelve"
			+ " thirteen fourteen fifteen sixteen seventeen eighteen nineteen twenty";

	@BeforeClass
	public static void startThePhone() {
		Phone.start();
	}

	private static int[] paint(MultiLineText text) {
		Image image = Image.createImage(130, 100);
		text.paint(image.getGraphics());
		int[] pixels = new int[130 * 100];
		image.getRGB(pixels, 0, 130, 0, 0, 130, 100);
		return pixels;
	}

	/**
	 * Each drag is one press followed by one drag event, with no release.
	 */
	private static void drag(MultiLineText text, int fromY, int toY) {
		text.pointerPressed(50, fromY);
		text.pointerDragged(50, toY);
	}

	@Test
	public void scrollingStopsAtTheTopAndAtTheEndOfTheText() {
		MultiLineText text = new MultiLineText(LONG_TEXT, 100, 100);
		int[] top = paint(text);
		// A downward drag at the top must leave the text where it was.
		drag(text, 50, 90);
		assertArrayEquals(top, paint(text));

		// Two hundred upward drags of 80 pixels push the text as far as it goes. Rows 60 to 77
		// (entries 60*130 up to 78*130) must still hold black text, and one further drag must
		// change nothing.
		for (int i = 0; i < 200; i++) {
			drag(text, 90, 10);
		}
		int[] end = paint(text);
		assertFalse(Arrays.equals(top, end));
		assertTrue(Arrays.stream(end, 60 * 130, 78 * 130).anyMatch(p -> (p & 0xffffff) == MultiLineText.COLOR_BLACK));
		drag(text, 90, 10);
		assertArrayEquals(end, paint(text));
	}

	@Test
	public void aTextThatFitsDoesNotScrollUntilALongTextIsSet() {
		MultiLineText text = new MultiLineText("one two", 100, 100);
		int[] before = paint(text);
		drag(text, 90, 10);
		assertArrayEquals(before, paint(text));

		text.setText(LONG_TEXT);
		before = paint(text);
		drag(text, 90, 10);
		assertFalse(Arrays.equals(before, paint(text)));
	}

	@Test
	public void aFieldMovedRightWrapsAndDrawsItsScrollbarTheSame() {
		// The field built with the extra arguments 30 and 0 must paint the same as the field at
		// zero, shifted 30 pixels right: columns 30 to 129 of each row equal columns 0 to 99.
		int[] atZero = paint(new MultiLineText(LONG_TEXT, 100, 100));
		int[] moved = paint(new MultiLineText(LONG_TEXT, 100, 100, 30, 0));
		for (int y = 0; y < 100; y++) {
			assertArrayEquals(Arrays.copyOfRange(atZero, y * 130, y * 130 + 100),
					Arrays.copyOfRange(moved, y * 130 + 30, y * 130 + 130));
		}
	}
}
