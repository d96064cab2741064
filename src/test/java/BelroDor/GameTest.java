/*
 * Starts a round by touching Play in the menu and checks its rules through the canvas handlers:
 * the selected position's key or touch scores five once, a red hit takes two but never below zero,
 * pause holds the round, and a finished round saves its score.
 */
package BelroDor;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GameTest {
	main canvas;
	game g;

	@Before
	public void play() {
		canvas = Phone.menu();
		Phone.touch(canvas.MaxX / 4, canvas.Ydis1 + 10);
		assertEquals(3, M.GameScreen);
		g = canvas.mgame;
		assertEquals(0, canvas.score);
	}

	// Waits for a character of the kind asked for that has just come out.
	void waitForNew(int red) {
		Phone.waitFor(() -> g.mFlag == 1 && g.mUp == 1 && g.mIsRedSelect == red);
	}

	@Test
	public void normalHitByKeyScoresFiveOnce() {
		waitForNew(0);
		// keyVal is the digit of the selected position, and the wrong key is the next digit round,
		// so keyVal 9 gives 9 % 9 + 1 = 1.
		int key = Canvas.KEY_NUM0 + g.keyVal;
		canvas.keyPressed(Canvas.KEY_NUM0 + g.keyVal % 9 + 1);
		assertEquals(0, canvas.score);
		canvas.keyPressed(key);
		// The second press of the same key leaves the score at 5.
		canvas.keyPressed(key);
		assertEquals(5, canvas.score);
		assertEquals(1, g.mTouchAni);
	}

	@Test
	public void normalHitByTouchScoresFive() {
		waitForNew(0);
		int i = g.mSelectedChar;
		int other = (i + 1) % 9;
		Phone.touch(g.mCharX[other] + 1, g.mCharY[other] + 1);
		assertEquals(0, canvas.score);
		Phone.touch(g.mCharX[i] + 1, g.mCharY[i] + 1);
		assertEquals(5, canvas.score);
	}

	@Test
	public void redHitCostsTwoButNeverTakesTheScoreBelowZero() {
		// Paused, the character stays where it is.
		canvas.keyPressed(-6);
		assertEquals(6, M.GameScreen);
		int i = g.mSelectedChar;
		int key = Canvas.KEY_NUM0 + g.keyVal;
		// Set by hand so the test doesn't wait on the one-in-four red draw.
		g.mIsRedSelect = 1;
		canvas.score = 3;
		canvas.HandleGameKey(key);
		assertEquals(1, canvas.score);
		// Cleared so the same position can be hit again; from 3, one red hit leaves 1, and the
		// next would go below zero, so the score stays 1.
		g.mPressFlag[i] = 0;
		canvas.HandleGameKey(key);
		assertEquals(1, canvas.score);
		g.mPressFlag[i] = 0;
		canvas.HandleGame(g.mCharX[i] + 1, g.mCharY[i] + 1);
		assertEquals(1, canvas.score);
		assertEquals(0, g.wrongPush);
	}

	@Test
	public void pauseAndContinue() {
		canvas.keyPressed(-6);
		assertEquals(6, M.GameScreen);
		canvas.keyPressed(Phone.fire());
		assertEquals(3, M.GameScreen);
		// A bottom-left touch pauses, and the touch at Ydis1 in the middle continues.
		Phone.touch(5, canvas.MaxY - 5);
		assertEquals(6, M.GameScreen);
		Phone.touch(canvas.MaxX / 2, canvas.Ydis1 + 10);
		assertEquals(3, M.GameScreen);
	}

	@Test
	public void roundPlayedToItsEndSavesTheHighScore() {
		waitForNew(0);
		canvas.keyPressed(Canvas.KEY_NUM0 + g.keyVal);
		// Normal characters left to sink use up the chances.
		Phone.waitForScreen(8);
		assertEquals(1, g.mIsGameFinish);
		assertEquals(5, canvas.db.READ_Score());
		// Fire leaves game over; right then fire opens the high score screen, counted from Play.
		canvas.keyPressed(Phone.fire());
		canvas.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
		canvas.keyPressed(Phone.fire());
		assertEquals(12, M.GameScreen);
	}
}
