package BelroDor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StoreTest {
	@Test
	public void highScoreIsReplacedAndKeptByLaterStarts() {
		main canvas = Phone.menu();
		canvas.db.INSERT_Score("7");
		// The second write replaces record 2 instead of adding a third record.
		canvas.db.INSERT_Score("12");
		assertEquals(12, canvas.db.READ_Score());
		// A later start finds the store filled and leaves the score alone.
		canvas.DBCheck();
		assertEquals(12, canvas.db.READ_Score());
	}
}
