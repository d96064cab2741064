package BelroDor;

import javax.microedition.lcdui.Graphics;

public class game {
main mMain;
int mIsGameFinish, mSelectedChar, keyVal, mIsRedSelect, wrongPush, mTouchAni, rightPush, mFlag, mUp, mIsSoundOff;
// One position a number key, 1 to 9, in rows of three as the keys are laid out; keyVal is the
// digit of the selected position.
int[] mPressFlag = new int[9];
int[] mCharX = new int[9];
int[] mCharY = new int[9];
int mAniFrame;

public game(main m)
{
	mMain = m;
	m.score = 0;
	// Chances left: sinking normal characters take them away, and the round ends at 0.
	wrongPush = 3;
	m.mSmallWidth = m.mImg_smallA[0].getWidth();
	m.mSmallHeight = m.mImg_smallA[0].getHeight();
	// The positions share the room between the score panel and main's buttons at the bottom.
	int top = m.panel.getHeight();
	int cellW = m.MaxX / 3;
	// The bottom band is left to the pause button. For example, 240x320 with a 40-pixel panel and
	// a 40-pixel button gives 80x80 cells, and a 60-pixel character sits 10 pixels in.
	int cellH = (m.MaxY - top - m.mImg_paus[0].getHeight()) / 3;
	for(int i=0;i<9;i++)
	{
		mCharX[i] = (i % 3) * cellW + (cellW - m.mSmallWidth) / 2;
		mCharY[i] = top + (i / 3) * cellH + (cellH - m.mSmallHeight) / 2;
	}
	NextChar();
}

void NextChar()
{
	mSelectedChar = mMain.mRand.nextInt(9);
	keyVal = mSelectedChar + 1;
	// One in four is red.
	mIsRedSelect = (mMain.mRand.nextInt(4) == 0) ? 1 : 0;
	// Cleared so the new character can be hit once, whatever was pressed at this position before.
	mPressFlag[mSelectedChar] = 0;
	mUp = 0;
	mFlag = 1;
}

public boolean checkCollision(int x, int y, int w, int h, int px, int py)
{
	// Right and bottom edges are outside the box.
	return px >= x && px < x + w && py >= y && py < y + h;
}

// Called every 300 ms on screen 3: one frame of the character or of its hit animation a paint.
public void paint(Graphics g)
{
	main m = mMain;
	m.mp3play(0);
	g.drawImage(m.mImg_BG, 0, 0, 0);
	g.drawImage(m.panel, 0, 0, 0);
	g.drawImage(m.mTex_score, 8, (m.panel.getHeight() - m.mTex_score.getHeight()) / 2, 0);
	m.Draw_number(g, m.score, m.MaxX / 2 + 20, m.panel.getHeight() / 2);
	for(int i=0;i<9;i++)
	{
		g.drawImage(m.mImg_smallA[0], mCharX[i], mCharY[i], 0);
	}
	int x = mCharX[mSelectedChar];
	int y = mCharY[mSelectedChar];
	if(mTouchAni == 1)
	{
		g.drawImage((mIsRedSelect == 1 ? m.mImg_smallAniB : m.mImg_smallAniA)[mAniFrame], x, y, 0);
		// After mAniCount paints of the hit animation, the next character comes out.
		if(++mAniFrame == m.mAniCount){
			mTouchAni = 0;
			mAniFrame = 0;
			NextChar();
		}
	}
	else if(mFlag == 1)
	{
		g.drawImage((mIsRedSelect == 1 ? m.mImg_smallB : m.mImg_smallA)[mUp], x, y, 0);
		// The rise lasts mStripCount paints; at 300 ms each, that is the time left to hit it.
		if(++mUp == m.mStripCount){
			// A normal one that sinks unhit costs a chance; a red one is best left alone.
			if(mIsRedSelect == 0){
				wrongPush--;
			}
			NextChar();
		}
	}
	if(wrongPush <= 0)
	{
		mIsGameFinish = 1;
		m.mp3stop();
		// Only a better score is written; an equal one leaves the store alone.
		if(m.score > m.db.READ_Score()){
			m.db.INSERT_Score("" + m.score);
		}
		M.GameScreen = 8;
	}
}
}
