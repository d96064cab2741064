// Stand-in for the ad service, which can't be had here: it shows no ad. showAtEnd ends the
// MIDlet, as the end-of-app ad does once it has been shown.
package BelroDor;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
MIDlet mMidlet;

public VservManager(MIDlet midlet, Hashtable config)
{
	mMidlet = midlet;
}

public void showAtEnd()
{
	mMidlet.notifyDestroyed();
}
}
