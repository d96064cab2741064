/*
 * From the menu, touches the exit item, checks screen 16, the exit ad, then presses skip and waits
 * until the MIDlet has ended.
 */
package BelroDor;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;

public class ExitTest {
	@Test
	public void exitGoesThroughExitAdAndEndsTheMidlet() {
		main canvas = Phone.menu();
		Phone.touch(canvas.MaxX * 3 / 4 - 10, canvas.Ydis3 + 10);
		assertEquals(16, M.GameScreen);
		canvas.keyPressed(-7);
		Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != Phone.midlet);
	}
}
