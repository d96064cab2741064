package BelroDor;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class M extends MIDlet {
// The screen on show, read and set by the canvas: 0 splash, 15 start ad, 14 second logo,
// 1 menu, 3 play, 6 pause, 8 game over, 12 high score, 7 help, 4 about, 16 exit ad.
static int GameScreen;
main mCanvas;

protected void startApp()
{
	// startApp runs again after a pause, so the canvas and its thread are made only once.
	if(mCanvas == null){
		mCanvas = new main(this);
		Display.getDisplay(this).setCurrent(mCanvas);
		// Started after setCurrent, so the thread's first paints go to a canvas already on show.
		new Thread(mCanvas).start();
	}
}

/**
 * Nothing is stopped on pause; the canvas thread keeps running.
 */
protected void pauseApp()
{
}

protected void destroyApp(boolean unconditional)
{
}
}
