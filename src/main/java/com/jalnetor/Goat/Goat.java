/*
 * The goat pen screen of a libGDX farm game. Each frame it draws the pen with the shared Play.sb
 * batch: the background, the goats bought so far, the feed and water bars, the milk bottles,
 * floating coins and the money counter. It then draws a scene2d Stage on top, which holds the
 * sliding side menu. render calls updatestatus first, which drains feed and water on wall-clock
 * timers and advances every GoatMilk. touchDown turns each tap into world coordinates, stores it
 * in downx/downy for the next render to test against bottles, and routes the hit actor by name to
 * open menus, buy feed, water or goats, or leave the screen. Goat count, feed and water levels
 * live in static GoatConstants fields, and money and experience in Firstclass statics, so other
 * classes see every change made here.
 */
package com.jalnetor.Goat;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.jalnetor.Cow.GeneralAnimation2;
import com.jalnetor.game.AllProducts;
import com.jalnetor.game.Cam;
import com.jalnetor.game.Constants;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.GeneralAnimation;
import com.jalnetor.game.GnrlAnimation;
import com.jalnetor.game.Play;
import com.jalnetor.game.TextActor;
import com.jalnetor.game.farms.FarmPlay;
import com.jalnetor.game.utility.AssestsClass;
import com.jalnetor.transitioneffects.TransitionEffect;
import com.jalnetor.transitioneffects.TransitionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts both as the Screen and as its own InputProcessor; show installs it, so touchDown and
 * keyDown only fire while this screen is shown.
 */
public class Goat implements Screen,InputProcessor {
   /**
    * Static, and rebuilt by every constructor call, so it always refers to the stage of the most
    * recently built Goat.
    */
   public static Stage stage;
	
	/**
	 * group is the side menu (water, feed and goat-buy buttons plus a score image), group2 holds
	 * the two feed choices, group3 the two water choices, and textgroup carries the next-goat
	 * price label.
	 */
	private Group group,group2,group3,textgroup;
	Sprite bg1;
	/**
	 * Last tap in world coordinates, written by touchDown and read by render's bottle hit test;
	 * render zeroes both every frame.
	 */
	float downx,downy;
	TextActor text,locktext;
	float alpha;
	/**
	 * starttime/currenttime/seconds time the feed drain and the …1 fields time the water drain; a
	 * starttime of 0 means the timer restarts on the next updatestatus call.
	 */
	public static long starttime=0,currenttime=0,seconds=0,starttime1=0,seconds1=0,currenttime1=0,seconds2=0,seconds3=0;
	float x1 ;
	
	GeneralAnimation goatobj1,goatobj2,goatobj3,goatobj4,goatobj5,goatobj6,coinobj2;
	float bgx1=800;
	/**
	 * x of the second pen's background, hand and lock label, which are drawn beside the first pen
	 * at this offset.
	 */
	public static float bgx2=800;
	GnrlAnimation coinobj;
	Texture lockscore,unlockscore;
	Image score1,score2,score3;
	
	Image lockupfeedimg,lockupwaterimg;
	Image unlockupfeedimg,unlockupwaterimg,newpallet;
	
	Image img2,img3,img4,img5,img6,img7,img8;
	
	/**
	 * act and act2 show the feed prices 5 and 20, act4 and act5 the water prices, and act3 the
	 * price of the next goat.
	 */
	public static TextActor act,act2,act4,act5,act3;
		
	/**
	 * Price of the next goat; touchDown checks it against the player's money, deducts it and then
	 * raises it after each purchase.
	 */
	public static int tempvalue;
	int val;
	 Iterator<GnrlAnimation> coinitr;
	 
	 static Iterator<GoatMilk> goatitr;
	 public static List<GoatMilk> list1;
	/**
	 * Hint shown after feed or water is bought; touchDown removes it again at the start of the
	 * next tap.
	 */
	TextActor info=new TextActor(250, 300, "Hold quantity for 200 seconds", "info");

	Image textpallet1,textpallet2;
	GeneralAnimation2 goatobj7,goatobj8,goatobj9,goatobj10,goatobj11,goatobj12;
	
	Image back;
	/**
	 * The two update flags gate the one-time 100-dollar upgrades; textbool keeps the level-lock
	 * message drawn until the next tap.
	 */
	boolean updatewaterstatus,updatefeedstatus,textbool;
	
	/**
	 * Builds every texture and actor once. Only group and back are put on the stage here; group2,
	 * group3 and textgroup are added later by taps or by show's slide-in action.
	 */
	public Goat() {
		
		info.setScale(0.4f);
		stage=new Stage();
		group=new Group();
		group2=new Group();
		group3=new Group();
		textgroup=new Group();
		
		
		bg1=new Sprite(AssestsClass.goatbg);
		bg1.setBounds(0,0,Constants.WIDTH,Constants.HEIGHT);
		// Sharing Cam.camera lets touchDown unproject with the same camera and pass the result
		// straight to stage.hit.
		stage.getViewport().setCamera(Cam.camera);
	
		text=new TextActor(800,350, "Locked until level 15","");
		text.setPosition(800,350);
		text.setScale(0.45f);
		text.setName("text");
		alpha=1;
		// The goat sheet is cut into 100x92 cells and the first row is played at 0.25 s per frame;
		// each goat gets its own spot in the pen.
		goatobj1=new GeneralAnimation(TextureRegion.split(AssestsClass.goatsprite, 100, 92)[0],0.25f,600,310,3);
		goatobj2=new GeneralAnimation(TextureRegion.split(AssestsClass.goatsprite, 100, 92)[0],0.25f,570,280,10);
		goatobj3=new GeneralAnimation(TextureRegion.split(AssestsClass.goatsprite, 100, 92)[0],0.25f,490,210,4);
		goatobj4=new GeneralAnimation(TextureRegion.split(AssestsClass.goatsprite, 100, 92)[0],0.25f,440,160,6);
		goatobj5=new GeneralAnimation(TextureRegion.split(AssestsClass.goatsprite, 100, 92)[0],0.25f,240,200,7);
		goatobj6=new GeneralAnimation(TextureRegion.split(AssestsClass.goatsprite, 100, 92)[0],0.25f,200,230,13);
		// Only the first four goats are mirrored horizontally; goats 5 and 6 keep the sheet's
		// facing.
		goatobj1.setflip(true, false);
		goatobj2.setflip(true, false);
		goatobj3.setflip(true, false);
		goatobj4.setflip(true, false);
		
		// Animated coin drawn next to the money counter, using 30x30 frames at 0.1 s each.
		coinobj2=new GeneralAnimation(TextureRegion.split(new Texture("dollar.png"), 30, 30)[0],0.1f,100,420,0);

		// Replaces the shared coin list, dropping any floating coins left over from a previously
		// built screen.
		Play.gnrlanimationlist=new ArrayList<GnrlAnimation>();
		
			
		
		lockscore=new Texture("lockscore.png");
		lockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		unlockscore=new Texture("unlockscore.png");
		unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		score1=new Image(unlockscore);
		score2=new Image(unlockscore);
		
		// score3 starts with the locked texture; render swaps in unlockscore once the level
		// reaches GoatConstants.unlocklevel.
		score3=new Image(lockscore);
		
		score1.setName("score1");
		score2.setName("score2");
		score3.setName("score3");
		

		
		// The Image names are the keys touchDown matches on, so renaming one disconnects its
		// button.
		img2=new Image(Play.water);
		img2.setName("img2");
		img3=new Image(AssestsClass.goatgrass);
		img3.setName("img3");
		// The goat-buy button starts as a lock icon; render replaces its drawable with the goat
		// icon after unlock.
		img4=new Image(Play.lockbt);
		img4.setName("img4");
		
		img2.setBounds(10,50,64,57);
		img3.setBounds(10,150,64,57);
		img4.setBounds(10,250,64,57);
		
		Texture secondGrass=new Texture("secondgrass.png");
		secondGrass.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		
		Texture grass=new Texture("grass.png");
		grass.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Feed choices: img5 costs 5 and sets a 4-second drain step, img6 costs 20 with an
		// 8-second step.
		img5=new Image(secondGrass);
		img5.setName("img5");
		img6=new Image(grass);
		img6.setName("img6");

		img5.setBounds(10,0,64,92);
		img6.setBounds(90,0,64,92);
		
		Texture secondDrops=new Texture("seconddrops.png");
		secondDrops.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		Texture thirdDrops=new Texture("thirddrops.png");
		thirdDrops.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Water choices, priced and timed like the feed pair: img7 for 5 and img8 for 20.
		img7=new Image(secondDrops);
		img8=new Image(thirdDrops);
		
		img7.setName("img7");
		img8.setName("img8");
		img7.setBounds(10,0,64,92);
		img8.setBounds(90,0,64,92);
		
		// Label positions are relative to their group; opening a menu resets them here and then
		// slides them right.
		act=new TextActor(40,205,String.valueOf(5), "");
		act.setScale(0.4f);
		act2=new TextActor(110,205,String.valueOf(20), "");
		act2.setScale(0.4f);
		
		
		act4=new TextActor(40,105,String.valueOf(5), "");
		act4.setScale(0.4f);
		act5=new TextActor(110,105,String.valueOf(20), "");
		act5.setScale(0.4f);
		
		// price of the next goat
		act3=new TextActor(40,305,String.valueOf( ((GoatConstants.goatcounter+1)*300)/2),"");
		tempvalue=((GoatConstants.goatcounter+1)*300)/2;
		act3.setScale(0.4f);
		
		
		// The child order matters: render reaches img4 as child 2 and score3 as child 3 by index.
		group.addActor(img2);
		group.addActor(img3);
		group.addActor(img4);
		group.addActor(score3);
		
		group2.addActor(img5);
		group2.addActor(img6);
		
		group3.addActor(img7);
		group3.addActor(img8);
		
		
		stage.addActor(group);
		
		  back=new Image(Play.backbutton);
		back.setBounds(20,40,50,50);
		back.setName("back");
		// The origin comes from Play.back's size, not the button's 50x50 bounds, so the pulse
		// scales around that point.
		back.setOrigin(Play.back.getWidth(), Play.back.getHeight()/2);
		// Pulses forever: grows by 0.05 over 0.1 s, shrinks back over 0.1 s, then waits 2 s.
		back.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(.05f,.05f,.1f),Actions.scaleBy(-.05f,-.05f,.1f),Actions.delay(2))));
		stage.addActor(back);
		
		lockupwaterimg=new Image(Play.lockup);
		// Water upgrade lock at (120, 200), named lockwater so touchDown can route taps on it.
		lockupwaterimg.setBounds(480/4, 800/4, Play.lockup.getWidth(), Play.lockup.getHeight());
		lockupwaterimg.setName("lockwater");
		
		lockupfeedimg=new Image(Play.lockup);
		lockupfeedimg.setBounds(640,800/4,Play.lockup.getWidth(), Play.lockup.getHeight());
		lockupfeedimg.setName("lockfeed");
		
		textpallet1=new Image(Play.textpallet);
		// Pallet placed 10 units right of the water lock, at the lock's x plus its width.
		textpallet1.setBounds(480/4+Play.lockup.getWidth()+10,150,Play.textpallet.getWidth(), Play.textpallet.getHeight());
		textpallet1.setName("textpallet1");
		
		
		
		textpallet2=new Image(Play.textpallet);
		textpallet2.setBounds(670-Play.textpallet.getWidth(),150,Play.textpallet.getWidth(), Play.textpallet.getHeight());
		textpallet2.setName("textpallet2");
		
		
	}
	
	/**
	 * Reverses the hiding done when the screen is left, takes over input, and catches Back so that
	 * keyDown receives it.
	 */
	public void show() {
	
		group.setVisible(true);
		group2.setVisible(true);
		group3.setVisible(true);
		
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		
	// Swaps background music only when music is enabled: pauses the menu track and loops the
	// animal track.
	if(Firstclass.musicbool){
		if(Firstclass.soundManager.getMusic("menusound").isPlaying()){Firstclass.soundManager.getMusic("menusound").pause();}
		Firstclass.soundManager.getMusic("animalbg").play();
		Firstclass.soundManager.getMusic("animalbg").setLooping(true);
	}
	score1.setPosition(10, 15);
	score2.setPosition(10, 115);
	score3.setPosition(10, 215);
	
	// Starts the menu 103 units left of the screen; the action slides it to x 0 over 1 s and only
	// then adds textgroup, so the price label appears after the menu has arrived.
	group.setPosition(-100-3, 50);
	
	// slide the side menu in, then show the price text
	group.addAction(Actions.sequence(Actions.moveTo(0,50,1),Actions.run(new Runnable() {
		
		public void run() {
			stage.addActor(textgroup);
		}
	})));
	}

	@Override
	public void render(float delta) {
		try{
		 // Requests the bottom ad on every frame, before any drawing.
		 Firstclass.googleservice.showBottomAdd();
		 Firstclass.googleservice.alignBottomAdd(2);
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		
		// Runs before drawing so the bars and milk bottles show this frame's values.
		updatestatus();
		Play.sb.begin();
		bg1.draw(Play.sb,alpha);
		
		// Below the unlock level, a lock pallet and message are drawn centred on x 400; the text
		// is centred by half its measured width.
		if(Firstclass.levelnumber<GoatConstants.unlocklevel){
			Play.sb.draw(FarmPlay.lockpallet,400-FarmPlay.lockpallet.getWidth()/2,235);
		
			Play.font3.draw(Play.sb, "Locked until level 15 ", 400-Play.font3.getBounds("Locked until level 15 ").width/2,300);
		}
		
		drawfirstgroup(delta);
		
		// Set by a tap on a locked upgrade with under 100 dollars; the next tap clears it.
		if(textbool){
		Play.font.draw(Play.sb, "Locked until level 15", 80-Play.font.getBounds("Locked until level 15").width/2,390);
		}
		Play.sb.draw(Play.shortpallet,40,410);
		Play.sb.draw(Play.hand,700,400);
		// Centres the money text in the short pallet: for example, with a pallet 100 wide and text
		// 30 wide, x1 = 40+50-15 = 75. The text is drawn at x1-10 and the coin at x1+30, leaving a
		// 10-unit gap.
		x1=40+Play.shortpallet.getWidth()/2-Play.font3.getBounds(""+Firstclass.dolars).width/2;
		
		Play.font3.draw(Play.sb,""+Firstclass.dolars, x1-10, 425+Play.shortpallet.getHeight());
		coinobj2.update(delta);
		Play.sb.draw(coinobj2.getFrames(), x1+Play.font3.getBounds(""+Firstclass.dolars).width, 427, 20, 20);
		
		
		Play.sb.draw(AssestsClass.goatbg2,bgx2,0,Constants.WIDTH,Constants.HEIGHT,
				0, 0, AssestsClass.cowbg.getWidth(),AssestsClass.cowbg.getHeight(), false, false);
				
				// The hand on the second pen is mirrored (flipX true) so it points the opposite
				// way.
				Play.sb.draw(Play.hand,bgx2+20,400,Play.hand.getWidth(),Play.hand.getHeight(),
				0, 0, Play.hand.getWidth(),Play.hand.getHeight(), true, false);
				
		Play.sb.draw(Play.waterback,120,280);
		Play.sb.draw(Play.grassback,680,260);
		// Bar width in pixels equals the status value, so a fresh purchase of 50 draws 50 px; once
		// the value goes negative the bar is skipped.
		if(GoatConstants.waterstatus>=0){
			Play.sb.draw(Play.waterbar, 120,280,GoatConstants.waterstatus,Play.waterbar.getHeight());
		}
		if(GoatConstants.feedstatus>=0){
			Play.sb.draw(Play.grassbar, 680,260,GoatConstants.feedstatus,Play.waterbar.getHeight());
		}
		goatitr=Firstclass.goatmilklist.iterator();
		while (goatitr.hasNext()) {
			GoatMilk milkobj = goatitr.next();
			milkobj.update(delta);
			// The progress bar is a quarter of the elapsed seconds wide, so 40 seconds draw a 10
			// px bar.
			if(milkobj.seconds>0){
				Play.sb.draw(Play.bar1, milkobj.x1, milkobj.y1, milkobj.seconds*3/12, Play.bar1.getHeight());
			}
			// A positive value1 means milk is waiting; the bottle is drawn with its count 90 units
			// above it.
			if(milkobj.value1>0){
				
				Play.sb.draw(AssestsClass.goatmilkbottle,milkobj.x,milkobj.y,18,50);
				Play.font4.draw(Play.sb, ""+milkobj.value1, milkobj.x-Play.font4.getBounds(""+milkobj.value1).width/2+10,milkobj.y+90);
				
				// collect the milk bottle when it was tapped
				if(downx>=milkobj.x&&downx<milkobj.x+AssestsClass.goatmilkbottle.getWidth()  && downy>milkobj.y && downy<milkobj.y+AssestsClass.goatmilkbottle.getHeight()){
					
					// Each unit of milk gives 3 experience: collecting 2 adds 6 exp and spawns a
					// coin animation carrying 6. The level-up overlay is added to the stage before
					// Play.updatelevel runs.
					Firstclass.exp+=milkobj.value1*3;
					if(Firstclass.exp>=Firstclass.next){
						stage.addActor(Play.rect);
						stage.addActor(Play.levelactor);
					}
					Play.updatelevel();				
					coinobj=new GnrlAnimation(TextureRegion.split(Play.dollar, 30, 30)[0],0.1f,milkobj.x,milkobj.y,milkobj.value1*3);
					Play.gnrlanimationlist.add(coinobj);
					
					// After adding to the product total, the bottle is emptied and its timers are
					// cleared so the next batch starts counting from zero.
					AllProducts.goatmilk+=milkobj.value1;
					milkobj.value1=0;
					milkobj.delay=120;
					milkobj.tempseconds=milkobj.seconds;
					milkobj.starttime=0;
					milkobj.currenttime=0;
					
					// Clearing the tap here stops one tap from also collecting a later bottle that
					// overlaps the same spot.
					downx=0;
					downy=0;
				}
			}
		}
		
		// A tap counts only in the frame after it, so a product that appears later under an old
		// tap is not collected without a new one.
		downx=0;downy=0;
		if(Play.gnrlanimationlist!=null){
			coinitr=Play.gnrlanimationlist.iterator();
			while (coinitr.hasNext()) {
				GnrlAnimation obj = coinitr.next();
				obj.update(delta);
				obj.draw();
				
			}
		}
		
		// A separate pass removes, through the iterator, coins that have risen 100 units above
		// their start (tempy).
		Iterator<GnrlAnimation> obj=Play.gnrlanimationlist.iterator();
       	while(obj.hasNext()){
       		GnrlAnimation coinanimation=obj.next();
       		if(coinanimation.y-coinanimation.tempy>=100){
       			obj.remove();
       		}
       		
       	}
       	
       	
       	// The second pen's lock follows the bgx2 offset and shows up to and including level 35.
       	if(Firstclass.levelnumber<=35){
			Play.sb.draw(FarmPlay.lockpallet,400-FarmPlay.lockpallet.getWidth()/2+bgx2,235);
		
			Play.font3.draw(Play.sb, "Locked until level 35 ", bgx2+400-Play.font3.getBounds("Locked until level 30").width/2,300);
		}
		
		// The batch must end before stage.draw, which draws with the stage's own batch.
		Play.sb.end();
		stage.act();
		stage.draw();
		
		// From the unlock level on, every frame sets the goat icon on the buy button and the
		// unlocked score image, and adds act3 to textgroup.
		if(Firstclass.levelnumber>=GoatConstants.unlocklevel){
			
				((Image) group.getChildren().get(2)).setDrawable(new SpriteDrawable(new Sprite(AssestsClass.goaticon)));
				
				((Image) group.getChildren().get(3)).setDrawable(new SpriteDrawable(new Sprite(unlockscore)));
				
				
				
			textgroup.addActor(act3);
		}
		}catch(Exception e){
			// A frame that fails while drawing still ends the batch, so the next frame can begin it.
			if (Play.sb.isDrawing())
				Play.sb.end();
			// Logs the exception and the frame is dropped; the next render starts over from a
			// clear.
			Gdx.app.error("Goat", "render failed", e);
		}
	}
	/**
	 * Goat n is drawn only while goatcounter is at least n, so a count of 3 shows goats 1 to 3.
	 * Each goat is 80x72 with bar2 70 units above it, shifted 60 right for goats 5 and 6.
	 */
	private void drawfirstgroup(float delta) {
		
		if(GoatConstants.goatcounter>0){
		Play.sb.draw(goatobj1.getFrames(),goatobj1.x,goatobj1.y,80,72);
		goatobj1.update(delta);
		Play.sb.draw(Play.bar2,goatobj1.x,goatobj1.y+70);
		}
		if(GoatConstants.goatcounter>1){
			goatobj2.update(delta);
		Play.sb.draw(goatobj2.getFrames(),goatobj2.x,goatobj2.y,80,72);
		Play.sb.draw(Play.bar2,goatobj2.x,goatobj2.y+70);
		}
		if(GoatConstants.goatcounter>2){
			goatobj3.update(delta);
		Play.sb.draw(goatobj3.getFrames(),goatobj3.x,goatobj3.y,80,72);
		Play.sb.draw(Play.bar2,goatobj3.x,goatobj3.y+70);
		}
		if(GoatConstants.goatcounter>3){
			goatobj4.update(delta);
		Play.sb.draw(goatobj4.getFrames(),goatobj4.x,goatobj4.y,80,72);
		Play.sb.draw(Play.bar2,goatobj4.x,goatobj4.y+70);
		}
		if(GoatConstants.goatcounter>4){
			goatobj5.update(delta);
		Play.sb.draw(goatobj5.getFrames(),goatobj5.x,goatobj5.y,80,72);
		Play.sb.draw(Play.bar2,goatobj5.x+60,goatobj5.y+70);
		}
		if(GoatConstants.goatcounter>5){
			goatobj6.update(delta);
		Play.sb.draw(goatobj6.getFrames(),goatobj6.x,goatobj6.y,80,72);
		Play.sb.draw(Play.bar2,goatobj6.x+60,goatobj6.y+70);
		}
	}
	/**
	 * Static, so it works without a screen instance. Drains use whole wall-clock seconds, not
	 * frame delta: with feedseconds 4 a drain needs seconds > 4, which means 5 s elapsed. Each
	 * drain takes 3 off, so from 50 it takes 17 drains (50 to -1), about 85 s; with feedseconds 8
	 * it takes about 153 s. Nothing drains until at least one goat exists.
	 */
	public static void updatestatus() {
		
		if(GoatConstants.goatcounter>0){
		if(starttime==0){starttime=System.currentTimeMillis();}
		
		currenttime=System.currentTimeMillis();
		seconds=(currenttime-starttime)/1000;
		
		if(starttime1==0){starttime1=System.currentTimeMillis();}
		currenttime1=System.currentTimeMillis();
		seconds1=((currenttime1-starttime1))/1000;
		
		// feed and water drain a little every feedseconds / waterseconds
		if(GoatConstants.feedstatus>=0&&seconds>GoatConstants.feedseconds){
			GoatConstants.feedstatus-=3;
			// Zeroing starttime makes the next call restart the interval from that moment.
			seconds=0;
			currenttime=0;
			starttime=0;
		
		}
		
		if(GoatConstants.waterstatus>=0&&seconds1>GoatConstants.waterseconds){
			GoatConstants.waterstatus-=3;
			seconds1=0;
			currenttime1=0;
			starttime1=0;
		
		}
		}
		
		// Advances every GoatMilk by the frame delta, whether or not any goat's timers ran above.
		goatitr=Firstclass.goatmilklist.iterator();
		while (goatitr.hasNext()) {
			GoatMilk milkobj = goatitr.next();
			milkobj.update(Gdx.graphics.getDeltaTime());
		}
		
	}
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
		
	}

	/**
	 * Back tears the screen down the same way as the back button: it removes menus, labels and the
	 * hint, clears the coin list, hides the groups, pauses the music and switches to
	 * Firstclass.playobj. It returns true for every key.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if(keycode==Keys.BACK)
			
		{
			text.clearActions();
				stage.getRoot().removeActor(textgroup);
				stage.getRoot().removeActor(group2);
				stage.getRoot().removeActor(group3);
				stage.getRoot().removeActor(info);
				group2.removeActor(act);
				group2.removeActor(act2);
				group3.removeActor(act4);
				group3.removeActor(act5);
				group.clearActions();
				stage.getRoot().removeActor(text);
				
				group.setVisible(false);
				group2.setVisible(false);
				group3.setVisible(false);
				
				Play.gnrlanimationlist.clear();
				
				stage.getRoot().removeActor(textgroup);
				group.clearActions();
				textgroup.clearActions();
				Firstclass.soundManager.getMusic("animalbg").pause();
				
				((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
		}
		
		
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Unprojects with the camera the stage also uses, turning screen pixels (y down) into
		// world units (y up).
		Vector3 tap = Cam.camera.unproject(new Vector3(screenX, screenY, 0));
		
		downx=tap.x;
		downy=tap.y;
		
		// Any tap dismisses the purchase hint.
		stage.getRoot().removeActor(info);
		
		// hand icon: go to the next screen
		if(downx>700&&downx<Play.hand.getWidth()+700&&downy>400&&downy<Play.hand.getHeight()+400){
			
			group.setVisible(false);
			group2.setVisible(false);
			group3.setVisible(false);
			text.clearActions();
				stage.getRoot().removeActor(textgroup);
				stage.getRoot().removeActor(group2);
				stage.getRoot().removeActor(group3);
				stage.getRoot().removeActor(info);
				group2.removeActor(act);
				group2.removeActor(act2);
				group3.removeActor(act4);
				group3.removeActor(act5);
				group.clearActions();
				
				stage.getRoot().removeActor(text);
				
				Play.gnrlanimationlist.clear();
				
				stage.getRoot().removeActor(textgroup);
				group.clearActions();
				textgroup.clearActions();
				
			((Game) Gdx.app.getApplicationListener()).setScreen(new TransitionEffect(this,Play.goat2,TransitionType.SlideLeft));
		}
		
		
		if(downx>bgx2+20&&downx<bgx2+20+Play.hand.getWidth()&&downy>400){
			Play.hand.getHeight();
		}
		
		if(textbool){
		textbool=false;
		}
		
		
		// Hits any actor under the point, touchable or not, using world coordinates because stage
		// and unproject share one camera.
		Actor actobj = stage.hit(downx, downy, false);
		
		
		// Plays a short bounce on the tapped actor, except on score images and actors named
		// pallet.
		if(actobj!=null&& !actobj.getName().equals("pallet")&&!actobj.getName().equals("score1")&&!actobj.getName().equals("score2")&&!actobj.getName().equals("score3")){
			actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
			actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f,0.2f,Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f,0.2f)));
		}
		
		// toggle the feed menu
		if(actobj!=null&& actobj.getName().equals("img3")){
			// A second tap on the feed button closes the menu; otherwise the labels are reset and
			// then slide out with swingOut while group2 moves to (80, 165).
			if(stage.getActors().contains(group2,true)){
					group2.removeActor(act);
					group2.removeActor(act2);
					
					stage.getRoot().removeActor(group2);
					
				}
			else{
				
				group2.setPosition(10,150+15);
				act.setPosition(40,205);
				
				act.addAction(Actions.moveTo(120, 205,0.5f,Interpolation.swingOut));
				act2.setPosition(110,205);
				act2.addAction(Actions.moveTo(200, 205,0.46f,Interpolation.swingOut));
				group2.addActor(act);
				group2.addActor(act2);
				group2.addAction(Actions.sequence(Actions.moveTo(80,115+50,0.5f,Interpolation.swingOut),Actions.run(new Runnable() {
				
					public void run() {
						
					
					}
				})));
					stage.addActor(group2);
				
			}
		}
		
	
	if(actobj!=null&&actobj.getName().equals("img5"))
		{
			// Buying needs at least the price in money, one goat, and feed below 40. If feed had
			// run out, every milk timer restarts so production counts from the refill. Feed is
			// then set to 50 with a 4 s step, 5 is charged, and the drain timer restarts.
			if((Firstclass.dolars-5)>=0&&GoatConstants.goatcounter>0&&GoatConstants.feedstatus<40){
			for (int i = 0; i < Firstclass.goatmilklist.size(); i++) {
				if(GoatConstants.feedstatus<=0){
					GoatMilk milkobj=Firstclass.goatmilklist.get(i);
					milkobj.starttime=0;
					milkobj.currenttime=0;
				}
			
			}
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);
			
			GoatConstants.feedseconds=4;
			
			GoatConstants.feedstatus=50;
			
			Firstclass.dolars-=5;
			starttime=0;
			currenttime=0;
			seconds=0;
			}
		}
	
	if(actobj!=null&& actobj.getName().equals("img6")){
		// Same as the 5-dollar feed, but a 20 charge and an 8 s step make the bar last about twice
		// as long.
		if((Firstclass.dolars-20)>=0&&GoatConstants.goatcounter>0&&GoatConstants.feedstatus<40){
		for (int i = 0; i < Firstclass.goatmilklist.size(); i++) {
			
			if(GoatConstants.feedstatus<=0){
				GoatMilk milkobj=Firstclass.goatmilklist.get(i);
				milkobj.starttime=0;
				milkobj.currenttime=0;
			}
		
		}
		info.setText("Hold quantity for 400 seconds");
		stage.addActor(info);
		
		GoatConstants.feedseconds=8;
		GoatConstants.feedstatus=50;
		
		Firstclass.dolars-=20;
		starttime=0;
		currenttime=0;
		seconds=0;
		}
		
		
	}
	
	// toggle the water menu
	if(actobj!=null&&actobj.getName().equals("img2")){
		// The water menu toggles like the feed menu, using group3 at (80, 65).
		if(stage.getActors().contains(group3,true)){
			group3.removeActor(act4);
			group3.removeActor(act5);
			
			stage.getRoot().removeActor(group3);
			
		}
	else{
		
		group3.setPosition(10,50+15);
		act4.setPosition(40,105);
		act4.addAction(Actions.moveTo(120, 105,0.5f,Interpolation.swingOut));
		act5.setPosition(110,105);
		act5.addAction(Actions.moveTo(200, 105,0.46f,Interpolation.swingOut));
		group3.addActor(act4);
		group3.addActor(act5);
		group3.addAction(Actions.sequence(Actions.moveTo(80, 15+50,0.5f,Interpolation.swingOut),Actions.run(new Runnable() {
		
			public void run() {
				
			
			}
		})));
			stage.addActor(group3);
		
	}
	}

	
	if(actobj!=null&&actobj.getName().equals("img7")){
		// As with feed, having exactly the price on hand is enough. Water is also allowed at 40, one
		// more than the feed limit.
		if((Firstclass.dolars-5)>=0&&GoatConstants.goatcounter>0&&GoatConstants.waterstatus<=40){
		for (int i = 0; i < Firstclass.goatmilklist.size(); i++) {
			
			if(GoatConstants.waterstatus<=0){
				GoatMilk milkobj=Firstclass.goatmilklist.get(i);
				milkobj.starttime=0;
				milkobj.currenttime=0;
			}
		
		}
		info.setText("Hold quantity for 200 seconds");
		stage.addActor(info);
		
		GoatConstants.waterseconds=4;
		GoatConstants.waterstatus=50;
		
		Firstclass.dolars-=5;
		starttime1=0;
		currenttime1=0;
		seconds1=0;
		}
		
		
	}
	if(actobj!=null&& actobj.getName().equals("img8")){
		// Same as the cheaper water, but an 8 s drain step for 20.
		if((Firstclass.dolars-20)>=0&&GoatConstants.goatcounter>0&&GoatConstants.waterstatus<=40){
		for (int i = 0; i < Firstclass.goatmilklist.size(); i++) {
			
			if(GoatConstants.waterstatus<=0){
				GoatMilk milkobj=Firstclass.goatmilklist.get(i);
				milkobj.starttime=0;
				milkobj.currenttime=0;
			}
		
		}
		info.setText("Hold quantity for 400 seconds");
		stage.addActor(info);
		
		GoatConstants.waterseconds=8;
		GoatConstants.waterstatus=50;
		
		Firstclass.dolars-=20;
		starttime1=0;
		currenttime1=0;
		seconds1=0;
		}
		
		
	}
	
	// buy a new goat
	if(Firstclass.levelnumber>=GoatConstants.unlocklevel){
	// Requires the unlock level, a hit on img4 and money of at least tempvalue. The inner check
	// caps the herd at 6 goats.
	if(actobj!=null&&actobj.getName().equals("img4")&&(Firstclass.dolars-tempvalue)>=0&&GoatConstants.goatcounter<12){
		// The count from before the purchase; the block below runs only when a goat was actually
		// added.
		int tempgoatcounter=GoatConstants.goatcounter;
		if(GoatConstants.goatcounter<6){
			GoatConstants.goatcounter+=1;
			Firstclass.dolars-=tempvalue;
				}
		
		if(GoatConstants.goatcounter>tempgoatcounter){
			
			// Sets the next price to (goatcounter+1)*150: after the third goat, the label and
			// tempvalue become 600.
			if(GoatConstants.goatcounter==1){
				act3.setText("300");
				tempvalue=300;
			}
			if(GoatConstants.goatcounter==2){
				act3.setText("450");
				
					tempvalue=450;
			}
			if(GoatConstants.goatcounter==3){
				act3.setText("600");
				
					tempvalue=600;
			}
			if(GoatConstants.goatcounter==4){
				act3.setText("750");
					tempvalue=750;
			}
			if(GoatConstants.goatcounter==5){
				act3.setText("900");
					tempvalue=900;
			}
			if(GoatConstants.goatcounter==6){
				act3.setText("1050");
				
					tempvalue=1050;
			}
			
			if(GoatConstants.goatcounter==7){
				act3.setText("1200");
					tempvalue=1200;
					
					 goatobj7.x= goatobj7.x-800;
					
			}
			if(GoatConstants.goatcounter==8){
				act3.setText("1350");
					tempvalue=1350;
					
					 goatobj8.x= goatobj8.x-800;
					
			}
			if(GoatConstants.goatcounter==9){
				act3.setText("1500");
					tempvalue=1500;
					
					 goatobj9.x= goatobj9.x-800;
					
			}
			if(GoatConstants.goatcounter==10){
				act3.setText("1650");
					tempvalue=1650;
					
					 goatobj10.x= goatobj10.x-800;
					
			}
			if(GoatConstants.goatcounter==11){
				act3.setText("1800");
					tempvalue=1800;
					
					 goatobj11.x= goatobj11.x-800;
					
			}
			if(GoatConstants.goatcounter==12){
				act3.setText("1950");
					tempvalue=1950;
					
					 goatobj12.x= goatobj12.x-800;
					
			}
		
        // Each new goat gets its own GoatMilk. Its fourth and fifth arguments are the goat's
        // position plus the same offsets drawfirstgroup uses for bar2, so the milk bar lines up
        // with that goat.
        if(GoatConstants.goatcounter==1){
        GoatMilk milkobj=new GoatMilk(530, 290,0,(int)goatobj1.x,(int)goatobj1.y+70,1);
        
        Firstclass.goatmilklist.add(milkobj);
        if(Firstclass.soundbool){
        Firstclass.soundManager.getSound("goat").play();
        }
        
        
        }
        if(GoatConstants.goatcounter==2){
        GoatMilk milkobj=new GoatMilk(570, 260,0,(int)goatobj2.x,(int)goatobj2.y+70,1);
       
        Firstclass.goatmilklist.add(milkobj);
        if(Firstclass.soundbool){
        Firstclass.soundManager.getSound("goat").play();
        }
        }
        if(GoatConstants.goatcounter==3){
        GoatMilk milkobj=new GoatMilk(460, 260,0,(int)goatobj3.x,(int)goatobj3.y+70,1);
      
        Firstclass.goatmilklist.add(milkobj);
        if(Firstclass.soundbool){
        Firstclass.soundManager.getSound("goat").play();
        }
        }
        if(GoatConstants.goatcounter==4){
        GoatMilk milkobj=new GoatMilk(430, 240,0,(int)goatobj4.x,(int)goatobj4.y+70,1);
        
        Firstclass.goatmilklist.add(milkobj);
        if(Firstclass.soundbool){
        Firstclass.soundManager.getSound("goat").play();
        }
        }
        if(GoatConstants.goatcounter==5){
        GoatMilk milkobj=new GoatMilk(340, 240,0,(int)goatobj5.x+60,(int)goatobj5.y+70,1);
      
        Firstclass.goatmilklist.add(milkobj);
        if(Firstclass.soundbool){
        Firstclass.soundManager.getSound("goat").play();
        }
        
        }
        if(GoatConstants.goatcounter==6){
        GoatMilk milkobj=new GoatMilk(220, 280,0,(int)goatobj6.x+60,(int)goatobj6.y+70,1);
        
        Firstclass.goatmilklist.add(milkobj);
        if(Firstclass.soundbool){
        Firstclass.soundManager.getSound("goat").play();
        }
        }
        
        
			
		}
	}
	
	}
	
	// The on-screen back button performs exactly the teardown that the Back key does.
	if(actobj!=null&&actobj.getName().equals("back")){
		
		text.clearActions();
		stage.getRoot().removeActor(textgroup);
		stage.getRoot().removeActor(group2);
		stage.getRoot().removeActor(group3);
		stage.getRoot().removeActor(info);
		group2.removeActor(act);
		group2.removeActor(act2);
		group3.removeActor(act4);
		group3.removeActor(act5);
		group.clearActions();
		stage.getRoot().removeActor(text);
		
		group.setVisible(false);
		group2.setVisible(false);
		group3.setVisible(false);
		
		Play.gnrlanimationlist.clear();

		stage.getRoot().removeActor(textgroup);
		group.clearActions();
		textgroup.clearActions();
		Firstclass.soundManager.getMusic("animalbg").pause();
		
		((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
		
		
		}
	
	// The upgrade runs only while the lock image is on the stage and its flag is set; it removes
	// the lock, counts the upgrade, charges 100 and clears the flag, so it can happen once.
	if(actobj!=null&&actobj.getName().equals("lockwater")){
		
		if(stage.getActors().contains(lockupwaterimg, true)&&updatewaterstatus){
			stage.getRoot().removeActor(lockupwaterimg);
			GoatConstants.upgradewaterstatus+=1;
			Firstclass.dolars-=100;
			updatewaterstatus=false;
		}
	}
	
	
	if(actobj!=null&&actobj.getName().equals("lockfeed")){
		
		if(stage.getActors().contains(lockupfeedimg, true)&&updatefeedstatus){
			stage.getRoot().removeActor(lockupfeedimg);
			GoatConstants.upgradefeedstatus+=1;
			Firstclass.dolars-=100;
			updatefeedstatus=false;
		}
	}
	
	
	// If the lock is still up and money is under 100, the lock message stays drawn until the next
	// tap.
	if(actobj!=null&&actobj.getName().equals("lockwater")&&stage.getActors().contains(lockupwaterimg, true)&&Firstclass.dolars<100){
		textbool=true;
		
	}
	
	if(actobj!=null&&actobj.getName().equals("lockfeed")&&stage.getActors().contains(lockupfeedimg, true)&&Firstclass.dolars<100){
		textbool=true;
		
	}
		// Returns false even when the tap was handled.
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
