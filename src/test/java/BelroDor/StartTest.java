package BelroDor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class StartTest {
	@Test
	public void splashStartAdAndLogoGiveWayToMenu() {
		main canvas = Phone.start();
		// The splash gives way to the start ad once it has been painted its frames.
		Phone.waitForScreen(15);
		// The start ad waits for its skip key.
		canvas.keyPressed(-7);
		assertEquals(14, M.GameScreen);
		Phone.waitForScreen(1);
		// The first run stored the first-run mark and a score of 0.
		assertNotEquals(0, canvas.db.READ_db());
		// A missing record 2 and a stored "0" both read as 0 here.
		assertEquals(0, canvas.db.READ_Score());
	}
}
