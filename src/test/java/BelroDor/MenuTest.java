/*
 * Checks the menu items by keys and by touch, each from the menu with the highlight on Play; the
 * store item is known by the platform request it makes.
 */
package BelroDor;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MenuTest {
	/**
	 * Volatile so the test thread, polling it, sees what the listener writes.
	 */
	static volatile String shown;

	@BeforeClass
	public static void listen() {
		// A platform request shows up as the emulator's message naming the address.
		Message.addListener((level, title, text, cause) -> shown = text);
	}

	static void assertStoreRequested() {
		Phone.waitFor(() -> shown != null);
		assertTrue(shown.contains("/publisher/"));
		// Cleared so a later check waits for a new request.
		shown = null;
	}

	@Test
	public void itemsByKeys() {
		main canvas = Phone.menu();
		int fire = Phone.fire();
		canvas.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
		canvas.keyPressed(fire);
		assertEquals(12, M.GameScreen);
		canvas.keyPressed(fire);
		assertEquals(1, M.GameScreen);
		canvas.keyPressed(canvas.getKeyCode(Canvas.DOWN));
		canvas.keyPressed(fire);
		assertEquals(7, M.GameScreen);
		canvas.keyPressed(-7);
		// The moves after each return count again from Play: down and right reach About.
		canvas.keyPressed(canvas.getKeyCode(Canvas.DOWN));
		canvas.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
		canvas.keyPressed(fire);
		assertEquals(4, M.GameScreen);
		canvas.keyPressed(fire);
		// The item these two lefts reach asks for the store page and leaves the menu on screen.
		canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
		canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
		canvas.keyPressed(fire);
		assertEquals(1, M.GameScreen);
		assertStoreRequested();
	}

	@Test
	public void itemsByTouch() {
		main canvas = Phone.menu();
		// Near the right edge of each column's drawn buttons.
		int half = canvas.mImg_play[0].getWidth() / 2;
		int left = canvas.MaxX / 3 + half - 5;
		int right = canvas.MaxX / 2 + canvas.MaxX / 5 + half - 5;
		int[][] items = {{right, canvas.Ydis1, 12}, {left, canvas.Ydis2, 7}, {right, canvas.Ydis2, 4}};
		for (int[] item : items) {
			Phone.touch(item[0], item[1] + 10);
			assertEquals(item[2], M.GameScreen);
			// Bottom-right is the way back to the menu from each item screen.
			Phone.touch(canvas.MaxX - 5, canvas.MaxY - 5);
			assertEquals(1, M.GameScreen);
		}
		Phone.touch(left, canvas.Ydis3 + 10);
		assertStoreRequested();
	}
}
