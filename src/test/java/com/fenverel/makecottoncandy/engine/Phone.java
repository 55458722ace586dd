package com.fenverel.makecottoncandy.engine;

import com.fenverel.makecottoncandy.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Starts the MIDlet in MicroEmulator's headless phone, drives it and reads its screen and log. */
public final class Phone {

	private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

	public static Main midlet;
	public static Engine engine;

	/** Starts the MIDlet as the phone does and waits until its canvas is shown. */
	public static Engine start() {
		if (!(System.out instanceof Tee)) {
			System.setOut(new Tee(System.out));
			System.setErr(new Tee(System.err));
		}
		Engine previous = Engine.getInstance();
		Headless.main(new String[] {"--propertiesjad", "MakeCottonCandy.jad", "--resizableDevice", "240", "400",
				"--appclassloader", "system", Main.class.getName()});
		if (!waitFor(() -> Engine.getInstance() != previous && Engine.getInstance().isShown(), 10000)) {
			throw new AssertionError("the MIDlet did not show its canvas");
		}
		engine = Engine.getInstance();
		midlet = (Main) Main.getInstance();
		return engine;
	}

	public static void tap(int x, int y) {
		engine.pointerPressed(x, y);
		engine.pointerReleased(x, y);
	}

	/** Gives the canvas's Back command, as the phone's back key does. */
	public static void back() {
		Command back = ((CommandUI) MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().getCurrentUI()
				.getCommandsUI().elementAt(0)).getCommand();
		engine.commandAction(back, engine);
	}

	public static boolean ended() {
		return MIDletBridge.getMIDletContext(midlet) == null;
	}

	/** The whole screen as the canvas paints it. */
	public static int[] screen() {
		Image image = Image.createImage(240, 400);
		engine.paint(image.getGraphics());
		int[] pixels = new int[240 * 400];
		image.getRGB(pixels, 0, 240, 0, 0, 240, 400);
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] &= 0xffffff;
		}
		return pixels;
	}

	public static int pixel(int x, int y) {
		return screen()[y * 240 + x];
	}

	/** The colour of a placeholder image: each is one plain fill. */
	public static int colour(String path) {
		try {
			int[] pixel = new int[1];
			Image.createImage(path).getRGB(pixel, 0, 1, 0, 0, 1, 1);
			return pixel[0] & 0xffffff;
		} catch (IOException e) {
			throw new AssertionError(path, e);
		}
	}

	/** Everything printed to the console so far. */
	public static String log() {
		synchronized (LOG) {
			return LOG.toString();
		}
	}

	public static boolean waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		return true;
	}

	private static final class Tee extends PrintStream {
		Tee(final PrintStream out) {
			super(new OutputStream() {
				public void write(int b) {
					synchronized (LOG) {
						LOG.write(b);
					}
					out.write(b);
				}
			}, true);
		}
	}
}
