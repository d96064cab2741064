/*
 * Runs a mobile game on one full-screen canvas: it loads all images, sounds and a score store up
 * front, then routes every paint, pointer and key event by the screen number in M.GameScreen.
 * Screen 0 shows a splash, 15 an ad page, 14 a logo and 1 a six-button menu. From the menu, 3 is
 * play, 6 pause, 8 game over, 12 the stored score, 7 and 4 two text pages and 16 the exit ad. A
 * pointer press only sets mMenusel to highlight a button and the release acts on it, while keys
 * move the highlight and FIRE acts. The run loop keeps repainting, which is what advances the
 * frame-counted screens.
 */
package BelroDor;

import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class main extends Canvas implements Runnable{
	MIDlet mid;
game mgame;
Image mImg_BG;
/**
 * The A and B strips each hold mStripCount frames and the Ani arrays mAniCount frames; img_load
 * fills the Big arrays with the same Image objects as the small ones.
 */
Image[] mImg_smallA,mImg_smallB,mImg_BigA,mImg_BigB,mImg_smallAniA,mImg_smallAniB,mImg_bigAniA,mImg_bigAniB;
Image mImg_char;
int mStripCount = 5;
int mSmallWidth,mSmallHeight;
int mAniCount = 5;
public Image ImgFont;
Random mRand = new Random();

Image[] mImg_play,mImg_score,mImg_exit,mImg_help,mImg_about, mImg_more,mTex_helpabout;
Image scorebox;
/**
 * Each two-element button array holds the normal image at index 0 and the highlighted image at
 * index 1, as DrawMenu, DrawPause and the paint code pick them.
 */
Image[] mImg_back,mImg_menu,mImg_cont,mImg_paus,sound_icon;
Image panel;
Image mImg_safe;

Image mTex_score;

int MaxX,MaxY;
/**
 * Index of the highlighted button: 1 to 6 on the menu, 1 or 2 on pause and in play, 1 for the back
 * button elsewhere, and 0 for none.
 */
int mMenusel;

/**
 * 0 means sound on and 1 means sound off; play and mp3play only start players while it is 0.
 */
int soundcheck;

/**
 * Running score of the current game: plus 5 per normal hit and minus 2 per red hit, never below 0.
 */
int score;
Image mTex_score1;
BirdsDb db;

private Image mTex_Splash1;
private Image mTex_Splash;
private Image gameover;
Image[] addBanner;
Image[] mImg_add;

/**
 * Frame counter shared by the splash and logo screens; HandleAdd resets it when leaving screen 15,
 * so the logo gets its own count.
 */
int count=0;

public Player[] soundplay;
public Player[] sound;

public boolean moreRequested;

public main(MIDlet m)
{
	// MaxX and MaxY are read only after the switch to full-screen mode, and every layout position
	// is derived from them.
	super.setFullScreenMode(true);	
	mid = m;

	MaxX=getWidth();
    MaxY=getHeight();
    // Screen 0 is the splash, so painting starts there and the ad and logo screens follow by frame
    // count.
    M.GameScreen = 0;
    // img_load and LoadMenu must finish before the first paint, since every draw path dereferences
    // these images without null checks.
    img_load();
	LoadMenu();
	DBCheck();
	SoundLoad();
	// Starting at 1 makes the Play button the first highlighted menu entry for key navigation.
	mMenusel=1;

}

/**
 * Creates one looping background player and two effect players: play(0) uses sound[0] for a normal
 * hit, play(1) uses sound[1] for a red hit. A failure leaves the later entries null; callers
 * swallow the resulting exceptions.
 */
public void SoundLoad(){
	try{
	soundplay = new Player[1];
	sound = new Player[2];
	soundplay[0] = Manager.createPlayer(this.getClass().getResourceAsStream("/bgmusic.wav"), "audio/x-wav");
	sound[0] = Manager.createPlayer(this.getClass().getResourceAsStream("/taking.wav"), "audio/x-wav");
	sound[1] = Manager.createPlayer(this.getClass().getResourceAsStream("/bounce.wav"), "audio/x-wav");
	
	}catch(Exception e){
		
	}
}

public void DBCheck()
{
	db = new BirdsDb(); 

		if(db.READ_db() == 0){ // first run: database is still empty
			
			// Seeds both records, so that a later db.READ_Score() on the score screen has a value
			// to read.
			db.INSERT_db("1");
			db.INSERT_Score("0");
		}
	

}
/**
 * Loads the menu, pause, score, splash and ad images. Everything sits in one try block, so the
 * first missing resource skips every later load and leaves those fields null.
 */
public void LoadMenu(){
	try{
		mImg_play= new Image[2];
		mImg_score= new Image[2];
		mImg_exit= new Image[2];
		mImg_help= new Image[2];
		mImg_about= new Image[2];
		mImg_more= new Image[2];
		

		mImg_back= new Image[2];
		mImg_menu = new Image[2];
		mImg_cont = new Image[2];
		mImg_paus = new Image[2];

		addBanner = new Image[2];
		
		mTex_helpabout = new Image[2];

		// Index 0 is drawn while sound is on, index 1 while it is off, and index 2 over either
		// while the sound button is pressed.
		sound_icon = new Image[3]; // third one is the pressed sound icon
		int i;
		// Each pass loads the normal (0) and highlighted (1) image of every button, named with the
		// index as suffix.
		for (i=0;i<2;i++)
		{
		mImg_play[i]=Image.createImage("/Play"+i+".png");
		mImg_score[i]=Image.createImage("/Score"+i+".png");
		mImg_exit[i]=Image.createImage("/Exit"+i+".png");
		mImg_help[i]=Image.createImage("/Help"+i+".png");
		mImg_about[i]=Image.createImage("/About"+i+".png");
		mImg_more[i]=Image.createImage("/More"+i+".png");

		mTex_helpabout[i]=Image.createImage("/text"+i+".png");
		
		mImg_back[i]=Image.createImage("/select"+i+".png");
		mImg_menu[i]=Image.createImage("/menu"+i+".png");
		mImg_cont[i]=Image.createImage("/Continue"+i+".png");
		mImg_paus[i]=Image.createImage("/Pouse"+i+".png");

		addBanner[i]=Image.createImage("/add"+i+".jpg");
		}
		scorebox=Image.createImage("/Sore_screen.png");
		sound_icon[0]=Image.createImage("/sound0.png");
		sound_icon[1]=Image.createImage("/sound1.png");
        sound_icon[2]=Image.createImage("/sound2.png");
        
		panel=Image.createImage("/block_score.png");

		mImg_safe=Image.createImage("/SafeMode.png");
	
		mTex_score=Image.createImage("/socre_.png");
		mTex_score1=Image.createImage("/button_12.png");

		mTex_Splash1 = Image.createImage("/splash.jpg");
		mTex_Splash = Image.createImage("/manotech.png");

		// 0 is the download button drawn bottom-left on the ad screens, 1 the skip button of
		// screen 15 and 2 the exit button of screen 16.
		mImg_add = new Image[3];
		mImg_add[0]=Image.createImage("/download-free-games.png");
		mImg_add[1]=Image.createImage("/skip.png");
		mImg_add[2]=Image.createImage("/exit.png");

		gameover=Image.createImage("/game-over.png");
		}catch(Exception e){
			System.out.println("img err"+e);
		}
		
}
/**
 * Loads the background, the digit font strip and the character frames; failures are printed and
 * leave later fields null.
 */
public void img_load()
		{
try
{
		 
				 mImg_BG=Image.createImage("/Background.jpg");
				 
				 // Goes through LoadImage, so a missing font gives null instead of an exception,
				 // and Draw_number would then fail on use.
				 ImgFont=LoadImage("fontstrip.png");
				 
		 mImg_smallA = new Image[mStripCount];
		 mImg_smallB = new Image[mStripCount];
		 
		 mImg_BigA = new Image[mStripCount];
		 mImg_BigB = new Image[mStripCount];
		 
		 mImg_smallAniA = new Image[mAniCount];
		 mImg_smallAniB = new Image[mAniCount];
		 
		 mImg_bigAniA = new Image[mAniCount];
		 mImg_bigAniB = new Image[mAniCount];
		 
					 
					 // Frames 0 and 4 use the same resource, so each strip starts and ends on the
					 // same picture.
					 mImg_smallA[0] = Image.createImage("/s.png");
					 mImg_smallA[1] = Image.createImage("/sa1.png");
					 mImg_smallA[2] = Image.createImage("/sa2.png");
					 mImg_smallA[3] = Image.createImage("/sa3.png");
					 mImg_smallA[4] = Image.createImage("/s.png");
					 
					 mImg_smallB[0] = Image.createImage("/s.png");
					 mImg_smallB[1] = Image.createImage("/sb1.png");
					 mImg_smallB[2] = Image.createImage("/sb2.png");
					 mImg_smallB[3] = Image.createImage("/sb3.png");
					 mImg_smallB[4] = Image.createImage("/s.png");
					 
					 // The big strips reuse the small frames rather than loading separate images.
					 mImg_BigA[0] = mImg_smallA[0];
					 mImg_BigA[1] = mImg_smallA[1];
					 mImg_BigA[2] = mImg_smallA[2];
					 mImg_BigA[3] = mImg_smallA[3];
					 mImg_BigA[4] = mImg_smallA[4];
					 
					 mImg_BigB[0] = mImg_smallB[0];
					 mImg_BigB[1] = mImg_smallB[1];
					 mImg_BigB[2] = mImg_smallB[2];
					 mImg_BigB[3] = mImg_smallB[3];
					 mImg_BigB[4] = mImg_smallB[4];
		
		
		 
					 mImg_smallAniA[0] = Image.createImage("/sania1.png");
					 mImg_smallAniA[1] = Image.createImage("/sania2.png");
					 mImg_smallAniA[2] = Image.createImage("/sania3.png");
					 mImg_smallAniA[3] = Image.createImage("/sania4.png");
					 mImg_smallAniA[4] = Image.createImage("/sania5.png");
					 
					 mImg_smallAniB[0] = Image.createImage("/sanib1.png");
					 mImg_smallAniB[1] = Image.createImage("/sanib2.png");
					 mImg_smallAniB[2] = Image.createImage("/sanib3.png");
					 mImg_smallAniB[3] = Image.createImage("/sanib4.png");
					 mImg_smallAniB[4] = Image.createImage("/sanib5.png");
					 
					 mImg_bigAniA[0] = mImg_smallAniA[0];
					 mImg_bigAniA[1] = mImg_smallAniA[1];
					 mImg_bigAniA[2] = mImg_smallAniA[2];
					 mImg_bigAniA[3] = mImg_smallAniA[3];
					 mImg_bigAniA[4] = mImg_smallAniA[4];
					 
					 mImg_bigAniB[0] = mImg_smallAniB[0];
					 mImg_bigAniB[1] = mImg_smallAniB[1];
					 mImg_bigAniB[2] = mImg_smallAniB[2];
					 mImg_bigAniB[3] = mImg_smallAniB[3];
					 mImg_bigAniB[4] = mImg_smallAniB[4];
					 
					 
					 mImg_char = Image.createImage("/charecter.png");
				
				
}catch(Exception e){
	System.out.println("_________"+e);
}
		}

//********************************************* POINTER CODE ********************************************************

protected void pointerPressed (int x, int y)
{
	// Press phase: handlers only set mMenusel so the button under the finger is drawn highlighted;
	// the matching pointerReleased handler performs the action.
	switch (M.GameScreen) {
	case 1: {
		HandleMenu(x,y);
	
		break;
	}
	case 12: {
		HandleScore(x,y);
		
		break;
	}
	case 3: {
		HandleGame(x,y);
		
	
		break;
	}
	case 6: {

		HandlePause(x,y);
		
		break;
	}

	case 8: {

		HandleOver(x,y);

		break;
	}	
	case 4:
	case 7: {
		HandleScore(x,y);
				
		break;
	}
	
	case  15:
	case  16:
		// Only the ad screens act on press rather than on release.
		HandleAdd(x,y);
	break;
	
	}
}
public void pointerReleased (int  x, int  y) 
{ mMenusel=0;

switch (M.GameScreen) {
case 1: {
	HandleMenu2(x,y);
	
	break;
}
case 12: {
	HandleScore2(x,y);
	
	break;
}
case 3: {
	HandleGame2(x,y);

	break;
}
case 6: {

	HandlePause2(x,y);
	
	break;
}

case 8: {

	HandleOver2(x,y);
	
	break;
}	
case 4:
case 7: {
	HandleScore2(x,y);
	
	break;
}

}
}



/**
 * The hit box starts at the bottom-right corner of the button image and is twice its size, so it
 * covers the screen's bottom-right area of one button size. Any touch outside it opens the store
 * page through MoreGames.
 */
public void HandleAdd(int x, int y) {
	

	if(check_touch(x, y, (MaxX-mImg_add[0].getWidth()),(MaxY - mImg_add[0].getHeight()) , (mImg_add[0].getWidth()*2),(mImg_add[0].getHeight()*2)))
	{

		if(M.GameScreen == 15){
			// Leaving the first ad goes to the logo screen, and the count reset gives the logo its
			// full 151 frames.
			M.GameScreen = 14;	
			count=0;
		}
		
		if(M.GameScreen == 16){
			
			// On the exit ad, skip builds the ad settings table, hands it with the MIDlet to
			// VservManager.showAtEnd, and returns without changing the screen.
			configHashTable = new Hashtable();
			configHashTable.put( "showAt", "both" );
			configHashTable.put( "appId", "YOUR_APP_ID" );
			configHashTable.put( "adTitle", "Example Games" );
			configHashTable.put( "viewMandatory", "true" );
			new VservManager(mid, configHashTable).showAtEnd();
			return ;
			
		}
	}else{
		MoreGames();
	}
}
 static Hashtable configHashTable ;
 
public void HandleOver(int x, int y) {
	
	mMenusel=0;
	// Highlights the bottom-right back button; HandleOver2 acts on the release in the same box.
	if(check_touch(x, y, (MaxX-mImg_back[0].getWidth()),(MaxY - mImg_back[0].getHeight())
			, (mImg_back[0].getWidth()),(mImg_back[0].getHeight())))
	{		
		mMenusel=1;
	}
}
public void HandleOver2(int x, int y) {

	mMenusel=0;
	if(check_touch(x, y, (MaxX-mImg_back[0].getWidth()),(MaxY - mImg_back[0].getHeight())
			, (mImg_back[0].getWidth()),(mImg_back[0].getHeight())))
	{		
		M.GameScreen=1;
	}
}
public void HandlePause(int x, int y) {

	// The Continue and Menu buttons share one column centred at MaxX/2, on rows Ydis1 and Ydis2,
	// matching DrawPause.
	if(check_touch(x, y, (MaxX/2-mImg_cont[0].getWidth()/2),Ydis1, (mImg_cont[0].getWidth()),(mImg_cont[0].getHeight())))
	{		
		mMenusel=1;
	}
	if(check_touch(x, y, (MaxX/2-mImg_cont[0].getWidth()/2),Ydis2, (mImg_cont[0].getWidth()),(mImg_cont[0].getHeight())))
	{		
		mMenusel=2;
	}
}
public void HandlePause2(int x, int y) {
	mMenusel=0;
	if(check_touch(x, y, (MaxX/2-mImg_cont[0].getWidth()/2),Ydis1, (mImg_cont[0].getWidth()),(mImg_cont[0].getHeight())))
	{		
		// Continue returns to play, and Menu leaves the game for screen 1.
		M.GameScreen=3;
	}
	if(check_touch(x, y, (MaxX/2-mImg_cont[0].getWidth()/2),Ydis2, (mImg_cont[0].getWidth()),(mImg_cont[0].getHeight())))
	{		
		M.GameScreen=1;
	}
}

/**
 * Shared by the score, help and about screens, whose only control is the back button in the
 * bottom-right corner.
 */
public void HandleScore(int x, int y) {
	mMenusel=0;
	if(check_touch(x, y, (MaxX-mImg_back[0].getWidth()),(MaxY - mImg_back[0].getHeight())
			, (mImg_back[0].getWidth()),(mImg_back[0].getHeight())))
	{		
		mMenusel=1;
	}
}
public void HandleScore2(int x, int y) {

	mMenusel=0;
	if(check_touch(x, y, (MaxX-mImg_back[0].getWidth()),(MaxY - mImg_back[0].getHeight())
			, (mImg_back[0].getWidth()),(mImg_back[0].getHeight())))
	{		
		M.GameScreen=1;			
		
	}
	
	 
}
public void HandleMenu(int x, int y) {

	
	mMenusel=0;
	
	// The menu's touch boxes sit where DrawMenu draws the buttons, at MaxX/3 and MaxX/2 + MaxX/5.
	if(check_touch(x, y,(MaxX/3-mImg_play[0].getWidth()/2),Ydis1, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
	{
		mMenusel = 1;
			
		
	}
	if(check_touch(x, y, ((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis1, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
	{
		mMenusel = 2;
		
	}
	if(check_touch(x, y, (MaxX/3-mImg_play[0].getWidth()/2),Ydis2, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
	{
		mMenusel = 3;
		
	}
	if(check_touch(x, y, ((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis2, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
		
	{
		mMenusel = 4;
		
	}

	if(check_touch(x, y, (MaxX/3-mImg_play[0].getWidth()/2),Ydis3, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
		
	{
		mMenusel = 5;
		
	}
	
	if(check_touch(x, y, ((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis3, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
		
	{
		mMenusel = 6;
		
	}
}
public void HandleMenu2(int x, int y) {
	mMenusel=0;
	
	if(check_touch(x, y,(MaxX/3-mImg_play[0].getWidth()/2),Ydis1, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
	{
		
			// Each Play builds a new game object and turns sound on again.
			mgame = new game(this);
		
			soundcheck=0;
				M.GameScreen=3; 
		
	}
	if(check_touch(x, y, ((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis1, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
	{
		
		M.GameScreen=12;
			
	}
	if(check_touch(x, y, (MaxX/3-mImg_play[0].getWidth()/2),Ydis2, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
	{
		
		// The Help button opens screen 7 and the About button screen 4, which DrawAboutHelp draws
		// as different text images.
		M.GameScreen=7;
		
	}
	if(check_touch(x, y, ((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis2, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
		
	{
		
		M.GameScreen=4;
	}
if(check_touch(x, y, (MaxX/3-mImg_play[0].getWidth()/2),Ydis3, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
	{
		
		MoreGames();
		
		
	}
	
	if(check_touch(x, y, ((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis3, (mImg_play[0].getWidth()),(mImg_play[0].getHeight())))
	{
		
		// The Exit button goes to the exit ad screen, not straight out of the MIDlet.
		M.GameScreen=16;
		
	}
	
}

protected void keyPressed(int key) 
{
	switch (M.GameScreen) {
	case 1: {
		// Key presses follow the same screen routing as pointer presses, but act at once since
		// keys have no release phase here.
		HandleMenu(key);
	
		break;
	}
	case 12: {
		HandleScore(key);
		
		break;
	}
	case 3: {
		HandleGameKey(key);
		

	
		break;
	}
	case 6: {

		HandlePause(key);
		
		break;
	}

	case 8: {

		HandleOver(key);

		break;
	}	
	case 4:
	case 7: {
		HandleScore(key);
				
		break;
	}
	
	case  15:
	case  16:{
		HandleAdd(key);
		
		break;
	}
	
	}

	
	
}

public void HandlePause(int key) {
	int gamekey = getGameAction(key);
	
	switch (gamekey) {
	case Canvas.UP:{
		// With two items, UP and DOWN move between 1 and 2 and wrap at the ends.
		if(mMenusel==1){mMenusel=2;}else{mMenusel--;}
		break;
	}
	case Canvas.DOWN:{
		if(mMenusel==2){mMenusel=1;}else{mMenusel++;}
		break;
	}
	case Canvas.FIRE:{
		switch (mMenusel) {
		case 1:{
			M.GameScreen=3;
			
			break;
		}case 2:{
			M.GameScreen=1;
			mMenusel=1;
			break;
		}
		
		}
		break;
	}
	
	}	
	
}

public void HandleAdd(int key) {
	int gamekey = getGameAction(key);
	switch (gamekey) {
	case Canvas.FIRE:{
		MoreGames();
		break;
	}
	
	}
	// Key -7 acts as the skip or exit soft key here, in the same way the bottom-right touch area
	// does in HandleAdd(x, y).
	if(key==-7)
	{ 
		if(M.GameScreen == 15){
			M.GameScreen = 14;	
			count =0;
		}
		
		if(M.GameScreen == 16){
			
			configHashTable = new Hashtable();
			configHashTable.put( "showAt", "both" );
			configHashTable.put( "appId", "YOUR_APP_ID" );
			configHashTable.put( "adTitle", "Example Games" );
			configHashTable.put( "viewMandatory", "true" );
			new VservManager(mid, configHashTable).showAtEnd();
			return ;
			
		}		
	}
	
}


public void HandleOver(int key) {
	int gamekey = getGameAction(key);
	switch (gamekey) {
	case Canvas.FIRE:{
		M.GameScreen=1;
		mMenusel=1;
		break;
	}

	}
	if(key==-7){
		
		M.GameScreen=1;
		mMenusel=1;
		
	}
}
public void HandleScore(int key) {
	int gamekey = getGameAction(key);
	switch (gamekey) {
	case Canvas.FIRE:{
		M.GameScreen=1;
		mMenusel=1;
		break;
	}
	
	}
	if(key==-7){
		
		M.GameScreen=1;
		mMenusel=1;
		
	}

}

public void HandleMenu(int key) {

	int gamekey = getGameAction(key);
	
switch (gamekey) {
case Canvas.UP:{
	// Moving by 2 changes row within the same column, and the top and bottom rows stop the move
	// instead of wrapping.
	if((mMenusel!=1)&&(mMenusel!=2))
	{mMenusel=mMenusel-2;}
	break;
}
case Canvas.DOWN:{
	if((mMenusel!=5)&&(mMenusel!=6))
	{mMenusel=mMenusel+2;}
	break;
}

case Canvas.RIGHT:{
	// RIGHT and LEFT step through 1 to 6 in reading order and wrap around: RIGHT from 6 goes to 1,
	// LEFT from 1 goes to 6.
	if(mMenusel!=6){mMenusel++;
	}else{mMenusel=1;}
	break;
}
case Canvas.LEFT:{
	if(mMenusel!=1){mMenusel--;
	}else{mMenusel=6;}
	break;
}
case Canvas.FIRE:{
	// Same actions as HandleMenu2 for the matching touch buttons.
	switch (mMenusel) {
	case 1:{
		
			mgame = new game(this);
		
			soundcheck=0;
				M.GameScreen=3; 
		
		break;
	}
	case 2:{
		M.GameScreen=12;
		break;
	}
	case 3:{
		M.GameScreen=7;
		
		break;
	}
	case 4:{
		M.GameScreen=4;
		break;
	}
	case 6:{
		 
		M.GameScreen=16;
		break;
	}
	case 5:{
		
				MoreGames();
		
		break;
	}
	}
	break;
}

}
	
}
/**
 * Applies one key press during play: it may rewrite letter keys to digit codes, judges a hit on
 * the selected character, then handles the sound and pause soft keys.
 */
public void HandleGameKey(int key) {
	getGameAction(key);
	boolean keyChanged = false;

	// When no number key maps to a game action, the device is treated as having a letter keyboard.
	// Letter codes are then rewritten to the codes KEY_NUM0 to KEY_NUM9, KEY_POUND and KEY_STAR,
	// before the hit test below.
	if ((getGameAction(Canvas.KEY_NUM0) == 0) && (getGameAction(Canvas.KEY_NUM1)== 0) && (getGameAction(Canvas.KEY_NUM2) == 0) && (getGameAction(Canvas.KEY_NUM3) == 0) && (getGameAction(Canvas.KEY_NUM4) == 0) && (getGameAction(Canvas.KEY_NUM5) == 0)
			&& (getGameAction(Canvas.KEY_NUM6)== 0) && (getGameAction(Canvas.KEY_NUM7) == 0) && (getGameAction(Canvas.KEY_NUM8) == 0) &&(getGameAction(Canvas.KEY_NUM9) == 0))
	{
		//key="0":48,"1":49,"2":50,"3":51,"4":52,"5":53,"6":54,"7":55,"8":56,"9":57

		if (key == 106) {
			key = Canvas.KEY_POUND;// J=#
			keyChanged = true;
		}

		if ((key == 117) && !keyChanged) {
			key = Canvas.KEY_STAR;//U=*
			keyChanged = true;
		}
		
		
		if ((key == 109) && !keyChanged) {
			key = Canvas.KEY_NUM0;//M
			keyChanged = true;
		}
		
		if ((key == 114) && !keyChanged) {
			key = Canvas.KEY_NUM1;//R
			keyChanged = true;
		}
		
		if ((key == 116) && !keyChanged) {
			key = Canvas.KEY_NUM2;//T
			keyChanged = true;
		}
			
		if ((key == 121) && !keyChanged) {
			key = Canvas.KEY_NUM3;//Y
			keyChanged = true;
		}
		if ((key == 102) && !keyChanged) {
			key = Canvas.KEY_NUM4;//F
			keyChanged = true;
		}
		if ((key == 103) && !keyChanged) {
			key = Canvas.KEY_NUM5;//G
			keyChanged = true;
		}
		
		if ((key == 104) && !keyChanged) {
			key = Canvas.KEY_NUM6;//H
			keyChanged = true;
		}
		
		if ((key == 118) && !keyChanged) {
			key = Canvas.KEY_NUM7;//V
			keyChanged = true;
		}
		if ((key == 98) && !keyChanged) {
			key = Canvas.KEY_NUM8;//B
			keyChanged = true;
		}
		if ((key == 110) && !keyChanged) {
			key = Canvas.KEY_NUM9;//N
			keyChanged = true;
		}

		
	}
	// A key counts as a hit only while the game is running, the selected character has not been
	// pressed yet, and the key equals KEY_NUM0 + keyVal; keyVal 3, for example, expects KEY_NUM3,
	// the '3' key.
	if(mgame.mIsGameFinish ==0 && (mgame.mPressFlag[mgame.mSelectedChar] != 1 && (mgame.keyVal+Canvas.KEY_NUM0)==key))
	{
		// Pressing a red one costs 2 points, but only from a score of 2 or more, so the score
		// never goes below 0.
		if(mgame.mIsRedSelect == 1)
		{mgame.wrongPush--;
		play(1);
		if(score>=2)
			score-=2;}
		else
		{score+=5;
		play(0);}
		// Marking the character as pressed blocks a second score for it until the game object
		// resets the flag.
		mgame.mPressFlag[mgame.mSelectedChar] = 1;
		
		mgame.mTouchAni = 1;
		
		mgame.rightPush++;
		mgame.mFlag = 0;
		mgame.mUp = 0;
		if(mgame.mIsSoundOff == 0)
		{
		
		}		
	}
	// Key code -7 toggles sound, like the bottom-right sound button in HandleGame2.
	if(key==-7)
	{
	 if(soundcheck==0){
			soundcheck=1;
		}else{
			soundcheck=0;
		}
	 
		
	}
	// Key code -6 pauses: it stops the background music and highlights Continue.
	if(key==-6)
	{ M.GameScreen=6;
	
		mp3stop();
		mMenusel=1;
	}
	
}
/**
 * Touch version of the hit test in HandleGameKey: the touch must fall inside the selected
 * character's box, sized by the first small frame. It then highlights the pause or sound button if
 * the touch lies on one.
 */
public void HandleGame(int x, int y) {
	
	
	
	if(mgame.mIsGameFinish ==0 && (mgame.mPressFlag[mgame.mSelectedChar]!=1 && (mgame.checkCollision(mgame.mCharX[mgame.mSelectedChar],
			mgame.mCharY[mgame.mSelectedChar], mImg_smallA[0].getWidth(),mImg_smallA[0].getHeight(),x,y))))
	{
		if(mgame.mIsRedSelect == 1)
		{mgame.wrongPush--;
		play(1);
		if(score>=2)
			score-=2;}
		else
		{
			play(0);
			score+=5;}
		mgame.mPressFlag[mgame.mSelectedChar] = 1;
		
		mgame.mTouchAni = 1;
		
		mgame.rightPush++;
		mgame.mFlag = 0;
		mgame.mUp = 0;
		if(mgame.mIsSoundOff == 0)
		{
		
		}		
	}
		
	mMenusel=0;
	
	if(check_touch(x, y, (0),(MaxY - mImg_paus[0].getHeight())
			, (mImg_paus[0].getWidth()),(mImg_paus[0].getHeight())))
	{		
		mMenusel=1;
	}
	if(check_touch(x, y,(MaxX - mImg_paus[0].getWidth()),(MaxY - mImg_paus[0].getHeight())
			, (mImg_paus[0].getWidth()),(mImg_paus[0].getHeight())))
	{		
		mMenusel=2;
	}
}

/**
 * Same character hit test and button highlight as HandleGame.
 */
public void HandleGame1(int x, int y) {
	
	
	
	if(mgame.mIsGameFinish ==0 && (mgame.mPressFlag[mgame.mSelectedChar]!=1 && (mgame.checkCollision(mgame.mCharX[mgame.mSelectedChar],
			mgame.mCharY[mgame.mSelectedChar], mImg_smallA[0].getWidth(),mImg_smallA[0].getHeight(),x,y))))
	{
		if(mgame.mIsRedSelect == 1)
		{mgame.wrongPush--;
		play(1);
		if(score>=2)
			score-=2;}
		else
		{score+=5;
		play(0);}
		mgame.mPressFlag[mgame.mSelectedChar] = 1;
		
		mgame.mTouchAni = 1;
		
		mgame.rightPush++;
		mgame.mFlag = 0;
		mgame.mUp = 0;
		
	}
		
	mMenusel=0;
	
	if(check_touch(x, y, (0),(MaxY - mImg_paus[0].getHeight())
			, (mImg_paus[0].getWidth()),(mImg_paus[0].getHeight())))
	{		
		mMenusel=1;
	}
	if(check_touch(x, y,(MaxX - mImg_paus[0].getWidth()),(MaxY - mImg_paus[0].getHeight())
			, (mImg_paus[0].getWidth()),(mImg_paus[0].getHeight())))
	{		
		mMenusel=2;
	}
}
/**
 * Release phase in play: the bottom-left button pauses and stops the music, while the bottom-right
 * button toggles sound.
 */
public void HandleGame2(int x, int y) {
	
	
	mMenusel=0;
	
	if(check_touch(x, y, (0),(MaxY - mImg_paus[0].getHeight())
			, (mImg_paus[0].getWidth()),(mImg_paus[0].getHeight())))
	{	
		M.GameScreen=6;
		mp3stop();
	}
	if(check_touch(x, y,(MaxX - mImg_paus[0].getWidth()),(MaxY - mImg_paus[0].getHeight())
			, (mImg_paus[0].getWidth()),(mImg_paus[0].getHeight())))
	{		
		if(soundcheck==0){
		soundcheck=1;
	}else{
		soundcheck=0;
	}	
		

	}
}
//*********************************** MAIN CANVAS PAINT ***********************************

 int Ydis1=20;
 /**
  * Ydis1 to Ydis3 are fixed top y values of the three button rows, used by both drawing and hit
  * tests on the menu and pause screens; they do not scale with MaxY.
  */
 int Ydis2=100;
 int Ydis3=170;
protected void paint(Graphics g) {
	

	
	
	// Screen 8 is only drawn and handled here; the switch to it is not made in this class.
	switch (M.GameScreen) {


	case 1: {
		
		DrawMenu(g);
		break;
	}
	case 3: {
		
		// The game draws first, then the pause and sound buttons are drawn over it, with the
		// pressed image on top when mMenusel is 1 or 2.
		mgame.paint(g);
		
		g.drawImage(mImg_paus[0], (0),(MaxY - mImg_paus[0].getHeight()), 0);
		if(soundcheck==0){
			g.drawImage(sound_icon[0], (MaxX - sound_icon[0].getWidth()),(MaxY - sound_icon[0].getHeight()), 0);
						
		}else{

			g.drawImage(sound_icon[1], (MaxX - sound_icon[0].getWidth()),(MaxY - sound_icon[0].getHeight()), 0);
		}
				
		switch (mMenusel) {
		
		case 1:{g.drawImage(mImg_paus[1], (0),(MaxY - mImg_paus[0].getHeight()), 0);break;}
		case 2:{g.drawImage(sound_icon[2], (MaxX - sound_icon[0].getWidth()),(MaxY - sound_icon[0].getHeight()), 0);break;}

		}
		break;
	}
	case 12:
	case 4:
	case 7: {

		// Score, help and about share one drawing routine that branches on the screen number.
		DrawAboutHelp(g);

		break;
	}
	case 6: {

		DrawPause(g);

		break;

	}	
	case 8: {

		DrawOver(g);
		break;
	}
	case 0:{
        Splashlogo(g);
        break;
    }
	case 14:{
		GameLogo2(g); 
		break;
	}
	case  15:
	case  16:{
		 
		GameAdd(g);
		break;
	}

	}
}


public void Splashlogo(Graphics g) {
	
	g.drawImage(mTex_Splash, 0, 0, 0);
	// The splash screen advances by frames, not by time: after 101 paints it moves to screen 15.
	// The count then keeps rising until HandleAdd resets it.
	if(count>100){
		M.GameScreen = 15;
		
	}
	count++;
}
/**
 * Shows the second logo until count passes 150, then opens the menu; HandleAdd has reset count
 * before this screen starts.
 */
public void GameLogo2(Graphics g) {
	
	g.drawImage(mTex_Splash1, 0, 0, 0);
	if(count>150){
		M.GameScreen = 1;
		
	}
	count++;
}
/**
 * Clears to black, then draws the banner and the bottom-right button for the current ad screen,
 * and the download button bottom-left on both.
 */
public void GameAdd(Graphics g) {
	
	g.setColor(0,0, 0);
	g.fillRect(0,0, getWidth(), getHeight());
	if(M.GameScreen == 15){
	g.drawImage(addBanner[0], (MaxX/2-addBanner[0].getWidth()/2), 0, 0);
	g.setColor(0xFFFFFF2E);
	g.drawImage(mImg_add[1], (MaxX - mImg_add[1].getWidth()),(MaxY - mImg_add[1].getHeight()), 0);
	}
	if(M.GameScreen == 16){
		g.drawImage(addBanner[1], (MaxX/2-addBanner[0].getWidth()/2), 0, 0);
		g.setColor(0xFFFFFF2E);
		g.drawImage(mImg_add[2], (MaxX - mImg_add[1].getWidth()),(MaxY - mImg_add[1].getHeight()), 0);
		}
	g.drawImage(mImg_add[0], (0),(MaxY - mImg_add[0].getHeight()), 0);
}
/**
 * Lays out the game-over view relative to the centred score box: the title 8 px below its top, the
 * label 40 px in and down, and the current score 100 px below its top.
 */
public void DrawOver(Graphics g) {
	    g.drawImage(mImg_BG, 0, 0, 0);
		g.drawImage(scorebox, (MaxX / 2 - scorebox.getWidth() / 2),
				(MaxY / 2 - scorebox.getHeight() / 2), 0);

		g.drawImage(gameover, MaxX / 2 - gameover.getWidth() / 2, (MaxY / 2
				- scorebox.getHeight() / 2+8), 0);
		g.drawImage(mTex_score1, MaxX / 2 - scorebox.getWidth() / 2 + 40,
				(MaxY / 2 - scorebox.getHeight() / 2 + 40), 0);
		
		// Shows this game's score from the field, not the stored value.
		Draw_number(g, score, MaxX / 2 - 20,
				(MaxY / 2 - scorebox.getHeight() / 2+100));

		g.drawImage(mImg_back[0], (MaxX-mImg_back[0].getWidth()),(MaxY - mImg_back[0].getHeight()), 0);
		if(mMenusel==1){g.drawImage(mImg_back[1],(MaxX-mImg_back[0].getWidth()),(MaxY-mImg_back[0].getHeight()), 0);}
}

  /**
   * Draws Continue and Menu in one centred column, overlaying the highlighted image for mMenusel 1
   * or 2.
   */
  public void DrawPause(Graphics g) {
	   g.drawImage(mImg_BG, 0, 0, 0);
		
		g.drawImage(mImg_cont[0],(MaxX/2-mImg_cont[0].getWidth()/2),Ydis1, 0);
		g.drawImage(mImg_menu[0],(MaxX/2-mImg_cont[0].getWidth()/2),Ydis2, 0);
		
		
		switch (mMenusel) {
		
		case 1:{g.drawImage(mImg_cont[1],(MaxX/2-mImg_cont[0].getWidth()/2),Ydis1, 0);
			
			break;
		
			}case 2:{g.drawImage(mImg_menu[1],(MaxX/2-mImg_cont[0].getWidth()/2),Ydis2, 0);
		
	
			break;
		}		
	}
}
public void DrawAboutHelp(Graphics g) {
			g.drawImage(mImg_BG, 0, 0, 0);
	
		if(M.GameScreen==4)
		{
		g.drawImage(mTex_helpabout[1],(getWidth()/2),(getHeight()/2), g.HCENTER  | g.VCENTER);
	}
		if(M.GameScreen==7)
		{
		g.drawImage(mTex_helpabout[0],(getWidth()/2),(getHeight()/2), g.HCENTER  | g.VCENTER);
		}
		if(M.GameScreen==12)
		{
			
		g.drawImage(scorebox, (MaxX / 2 - scorebox.getWidth() / 2),
				(MaxY / 2 - scorebox.getHeight() / 2), 0);
		
		g.drawImage(mTex_score1, MaxX / 2 - scorebox.getWidth() / 2 + 40,
				(MaxY / 2 - scorebox.getHeight() / 2 + 10), 0);
		// Screen 12 reads the stored score from the database on every paint.
		Draw_number(g, db.READ_Score(), MaxX / 2 - 20,
				(MaxY / 2 - scorebox.getHeight() / 2+100));
		
		}
		g.drawImage(mImg_back[0], (MaxX-mImg_back[0].getWidth()),(MaxY - mImg_back[0].getHeight()), 0);
		if(mMenusel==1){g.drawImage(mImg_back[1],(MaxX-mImg_back[0].getWidth()),(MaxY-mImg_back[0].getHeight()), 0);}
	
}
/**
 * Draws all six normal buttons, then redraws the highlighted one on top, using the same positions
 * as HandleMenu.
 */
public void DrawMenu(Graphics g) {
	g.drawImage(mImg_BG, 0, 0, 0);
	
	g.drawImage(mImg_play[0],(MaxX/3-mImg_play[0].getWidth()/2),Ydis1, 0);
	g.drawImage(mImg_score[0],((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis1, 0);
	g.drawImage(mImg_help[0],(MaxX/3-mImg_play[0].getWidth()/2),Ydis2, 0);
	g.drawImage(mImg_about[0],((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis2, 0);
	g.drawImage(mImg_more[0],(MaxX/3-mImg_play[0].getWidth()/2),Ydis3, 0);
	g.drawImage(mImg_exit[0],((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis3, 0);
	
	switch (mMenusel) {
	case 1:{
		g.drawImage(mImg_play[1],(MaxX/3-mImg_play[0].getWidth()/2),Ydis1, 0);
		
		break;
	}case 2:{
		g.drawImage(mImg_score[1],((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis1, 0);
		
		break;
	}case 3:{
		g.drawImage(mImg_help[1],(MaxX/3-mImg_play[0].getWidth()/2),Ydis2, 0);
		break;
	}case 4:{

		g.drawImage(mImg_about[1],((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis2, 0);
		break;
	}case 5:{
		g.drawImage(mImg_more[1],(MaxX/3-mImg_play[0].getWidth()/2),Ydis3, 0);
		break;

	}case 6:{

		g.drawImage(mImg_exit[1],((MaxX/2+MaxX/5)-(mImg_play[0].getWidth()/2)),Ydis3, 0);
		break;
	}
	}	
	
}

//***************************************** GAME CODE ********************************************

public void mp3play(int i) {
  try{
	  
  if(M.GameScreen==3)
	  { System.out.println("soundcheck  = "+soundcheck);
		  // soundcheck is 0 when sound is on. setLoopCount comes before start, as a started player
		  // refuses it, and every other path stops only soundplay[0], whatever i is.
		  if(soundcheck==0){
			  soundplay[i].setLoopCount(-1);	 
			  soundplay[i].start();
			  
		  	} else { soundplay[0].stop();}
	  }
	  else{soundplay[0].stop();}
  }catch (Exception e) {
  }
}
/**
 * Stops only the background player; failures, including a player that was never created, are
 * ignored.
 */
public void mp3stop() {
	  try{
	  soundplay[0].stop();
	  }catch (Exception e) {
	  }
}
/**
 * Starts effect i only during play with sound on; in any other case it stops sound[0], whatever i
 * is.
 */
public void play(int i) {
	  try{
		  if(M.GameScreen==3)
		  { System.out.println("soundcheck  = "+soundcheck);
			  if(soundcheck==0){
				  sound[i].start();
			  
			  	} else { sound[0].stop();}
	
		  }
		  else{sound[0].stop();}
	  }catch (Exception e) {
	  }
}
public void stop() {
	  try{
	  sound[0].stop();
	  }catch (Exception e) {
	  }
}
/**
 * Loads from the JAR root and returns null instead of throwing when the resource cannot be read.
 */
Image LoadImage(String name)
	{
		try {
			return Image.createImage("/" + name);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Tests (x1, y1) against the rectangle at (x, y) of size dx by dy with strict bounds, so edges
	 * miss: with x = 10 and dx = 20, only x1 from 11 to 29 hits.
	 */
	public boolean check_touch(int x1, int y1, int x, int y, int dx, int dy) {

		if (x1 > x && x1 < x + dx) {
			if (y1 > y && y1 < y + dy) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}


/**
 * Loops forever: during play it sleeps 300 ms before each repaint, and on other screens it
 * repaints with no delay. So the splash and logo frame counts depend on how fast repaints run.
 */
public void run()
{
while (true)

{
	try
	{
		// Screen 3 is the only one slowed down; everything else runs at whatever rate the device
		// repaints.
		if(M.GameScreen==3)
		{
			Thread.sleep(300);
		}else
		{Thread.sleep(0);}
		
		repaint();
	}catch (Exception e) {
	}
}
}
public void MoreGames() {
	 
	try {
	    // Asks the platform to open the store page; under MIDP a true result means the MIDlet must
	    // exit before the request is served.
	    moreRequested = mid.platformRequest( "http://store.ovi.com/publisher/Example%20Studio/" );
	}
	catch( Exception ex ) {
	    ex.printStackTrace();
	}
	
}

/**
 * Draws num as decimal digits cut from the font strip, the first digit centred on (x, y) and each
 * later one a cell width to the right.
 */
void Draw_number(Graphics g, int num, int x, int y) {
	String strs;
	// The strip holds only the digits 0 to 9 and no minus sign, so the sign is dropped before the
	// digits are drawn.
	if (num < 0)
		num = -num;
	strs = "" + num;
	for (int i = 0; i < strs.length(); i++) {
		int k = strs.charAt(i);

		// Each digit is one cell of a ten-cell strip, so the cell width is ImgFont width / 10; for
		// a 200-pixel strip the digit '7' (char 55) is taken from x = (55-48)*200/10 = 140 and is
		// 20 pixels wide. Each glyph is centred on its point, and glyphs advance by the same cell
		// width.
		g.drawRegion(ImgFont, (k - 48) * ImgFont.getWidth() / 10, 0, ImgFont
				.getWidth()/ 10, ImgFont.getHeight(), Sprite.TRANS_NONE, x
				+ (i * ImgFont.getWidth() / 10), y, Graphics.HCENTER | Graphics.VCENTER);

	}
}
}
