package BelroDor;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

// Starts the game in MicroEmulator without a window (record stores in memory), as a phone starts
// it, and drives the canvas's own key and pointer handlers. The canvas thread keeps painting
// meanwhile, so callers wait for the states they need.
class Phone {
	static M midlet;
	static main canvas;

	static main start() {
		// The game is loaded by the test's own class loader, so the test reads the same static
		// M.GameScreen the game sets. The screen is 240x320.
		Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "BelroDor.M"});
		waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof M
				&& Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() != null);
		midlet = (M) MIDletBridge.getCurrentMIDlet();
		canvas = (main) Display.getDisplay(midlet).getCurrent();
		return canvas;
	}

	static void waitFor(BooleanSupplier state) {
		// A state that never comes fails the test after a minute instead of hanging it.
		long end = System.currentTimeMillis() + 60000;
		while (!state.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static void waitForScreen(int screen) {
		waitFor(() -> M.GameScreen == screen);
	}

	static void touch(int x, int y) {
		canvas.pointerPressed(x, y);
		// A press and a release at one point make one tap.
		canvas.pointerReleased(x, y);
	}

	static int fire() {
		return canvas.getKeyCode(Canvas.FIRE);
	}

	// The menu, from wherever the game is, with the highlight on Play.
	static main menu() {
		if (canvas == null) {
			start();
		}
		// The splash gives way by itself, so only its end is waited for.
		waitFor(() -> M.GameScreen != 0);
		if (M.GameScreen == 3) {
			canvas.keyPressed(-6);
		}
		if (M.GameScreen == 6) {
			touch(canvas.MaxX / 2, canvas.Ydis2 + 10);
		}
		// Leaves the other screens and skips the start ad; the logo gives way to the menu by
		// itself.
		if (M.GameScreen != 1 && M.GameScreen != 14) {
			canvas.keyPressed(-7);
		}
		waitForScreen(1);
		// Help is opened and left again, which puts the highlight back on Play.
		touch(canvas.MaxX / 4, canvas.Ydis2 + 10);
		canvas.keyPressed(-7);
		return canvas;
	}
}
