/*
 * Runs a second cow pen screen. It draws the pen, the bought cows, the feed and water bars, each
 * cow's milk timer and can, and turns taps into purchases and collections. The constructor builds
 * the stage actors once, show slides the side menu in and takes over input, and render runs every
 * frame: it calls updatestatus to decay feed and water, draws with the shared Play batch, then
 * acts and draws the stage. touchDown stores the tap in world units in downx and downy, which
 * render reads on its next frame to collect a milk can. It also matches the stage actor under the
 * tap by name to toggle menus, buy feed, water or a cow, or leave. Counts, prices and timers live
 * in static fields here and on Cow2Constants, Firstclass and Play, so they outlast this screen
 * object.
 */
package com.jalnetor.Cow;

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

public class Cow2 implements Screen,InputProcessor{
Sprite bg1;
static Iterator<MilkProduction> milkitr;
Iterator<GnrlAnimation> coinitr;
GnrlAnimation coinobj;
private Group group, group2,group3,textgroup;
public static List<MilkProduction> list1;
public static Stage stage;
public static TextActor act,act2,act3,act4,act5;
public static TextActor text,info;
GeneralAnimation cowobj;
GeneralAnimation cowobj1,cowobj2,cowobj3,cowobj4,cowobj5,cowobj6;
GeneralAnimation2 cowobj7,cowobj8,cowobj9,cowobj10,cowobj11,cowobj12;
GeneralAnimation coinobj2;
/**
 * Last tap in world units, written by touchDown and cleared by render after each frame, so one tap
 * collects a can during at most one frame.
 */
float downx,downy;
Image img2,img3,img4, img5, img6, img7, img8,back,lockupwaterimg,lockupfeedimg,textpallet1,textpallet2;
Image score1,score2,score4,score5,score6,score7,score3;
Texture lockscore,unlockscore;
Image newpallet;
TextActor locktext;
 static Iterator<MilkProduction> milkitr1;
/**
 * Price of the next cow, kept equal to (cowcounter + 1) * 200; with two cows it is 600.
 */
public static int tempvalue;
float x1;
/**
 * The unsuffixed trio times feed decay and the trio ending in 1 times water decay; a start time of
 * 0 makes the next updatestatus call restart that timer from now.
 */
public static long currenttime1,starttime1,seconds1,currenttime,starttime,seconds;
public static long seconds2,seconds3;
boolean updatewaterstatus,updatefeedstatus;
int val;
boolean textbool;
Image unlockupwaterimg;
Image unlockupfeedimg;
float alpha=1;

	public Cow2() {
		
		
		// The production list is static on Firstclass and only created when absent, so cows bought
		// earlier keep their milk timers when this screen is built again.
		if(Firstclass.milkproductionlist2==null){
			Firstclass.milkproductionlist2=new ArrayList<MilkProduction>();
		}
		bg1=new Sprite(AssestsClass.cowbg2);
		stage = new Stage();
		// The stage shares the game camera, so touchDown can unproject once with Cam.camera and
		// use the same point for stage.hit and for the milk can checks in render.
		stage.getViewport().setCamera(Cam.camera);
		text= new TextActor(800, 350, "Locked until level 8", "");
		text.setPosition(800, 350);
		text.setScale(0.45f);
		text.setName("text");
		group = new Group();
	    group2= new Group();
	    group3= new Group();
	    textgroup= new Group();
		lockscore=new Texture("lockscore.png");
		lockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		unlockscore=new Texture("unlockscore.png");
		unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		score1=new Image(unlockscore);
		score2=new Image(unlockscore);
		score4=new Image(unlockscore);
		score5=new Image(unlockscore);
		score6=new Image(unlockscore);
		score7=new Image(unlockscore);
		score3=new Image(lockscore);
		score1.setName("score1");
		score2.setName("score2");
		score3.setName("score3");
		score4.setName("score4");
		score5.setName("score5");
		score6.setName("score6");
		score7.setName("score7");
		// Replaces the shared coin animation list, so coins left over from another screen are not
		// drawn here.
		Play.gnrlanimationlist=new ArrayList<GnrlAnimation>();
		
		// Each cow plays the first row of the sheet cut into 100 by 66 frames, stepping every 0.25
		// seconds; the next two numbers are its x and y, which also place its bar and its
		// MilkProduction.
		cowobj1=new GeneralAnimation(TextureRegion.split(AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 174 ,235,0);	
		cowobj2=new GeneralAnimation(TextureRegion.split(AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 220 ,197,0);
		cowobj3=new GeneralAnimation(TextureRegion.split(AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 302 ,145,0);
		cowobj4=new GeneralAnimation(TextureRegion.split(AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 369 ,97,0);
		cowobj5=new GeneralAnimation(TextureRegion.split(AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 515 ,155,0);
		cowobj6=new GeneralAnimation(TextureRegion.split(AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 561 ,197,0);
		// The two cows on the right side of the pen are mirrored horizontally.
		cowobj5.setflip(true,false);
		cowobj6.setflip(true,false);
		// Animated dollar icon drawn after the money count, cut into 30 by 30 frames stepping
		// every 0.1 seconds.
		coinobj2=new GeneralAnimation(TextureRegion.split(new Texture("dollar.png"), 30, 30)[0], 0.1f,100 ,420,0);
		
		img2 = new Image(Play.water);
		img2.setName("img2");
		img3 = new Image(AssestsClass.cowgrass);
		img3.setName("img3");
		
		
		img4 = new Image(Play.lockbt);
		img4.setName("img4");
		
		// Side menu column: water at y 50, feed at 150 and the cow purchase button at 250;
		// touchDown tells them apart by their names.
		img2.setBounds(10, 50, 64, 57);
		img3.setBounds(10, 150, 64, 57);
		img4.setBounds(10, 250, 64, 57);
		
		Texture tt=new Texture("secondgrass.png");
		tt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture tt2=new Texture("grass.png");
		tt2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		img5 = new Image(tt); 
		img5.setName("img5");
		img6 = new Image(tt2);
		img6.setName("img6");
		// group2 holds the 5 and 20 dollar feed offers side by side at x 10 and 90.
		img5.setBounds(10, 0, 64, 92);
		img6.setBounds(90, 0, 64, 92);
		
		
		
		Texture ft=new Texture("seconddrops.png");
		ft.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture ft2=new Texture("thirddrops.png");
		ft2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		img7 = new Image(ft); 
		img8= new Image(ft2);
		img7.setName("img7");
		img8.setName("img8");
		// group3 holds the 5 and 20 dollar water offers at the same spots.
		img7.setBounds(10, 0, 64, 92);
		img8.setBounds(90, 0, 64, 92);
		
		info = new TextActor(250, 300, "Hold quantity for 200 seconds", "info");
		info.setScale(0.4f);
		act= new TextActor(40, 205, String.valueOf(5), "");
		act.setScale(0.4f);
		act2= new TextActor(110, 205, String.valueOf(20), "");
		act2.setScale(0.4f);
		act4= new TextActor(40, 105, String.valueOf(5), "");
		act4.setScale(0.4f);
		act5= new TextActor(105, 105, String.valueOf(20), "");
		act5.setScale(0.4f);
		// Starting price of the next cow: with no cows, (0 + 1) * 400 / 2 = 200.
		tempvalue=(Cow2Constants.cowcounter+1 )*400/2;
		act3= new TextActor(40, 305, String.valueOf(tempvalue), "");
		act3.setScale(0.4f);
		act3.setScale(0.4f);
		// This insertion order matters, because render swaps the drawables at child index 2 (img4)
		// and index 3 (score3).
		group.addActor(img2);
		group.addActor(img3);
		group.addActor(img4);
		group.addActor(score3);
		group2.addActor(img5);
		group2.addActor(img6);
		group3.addActor(img7);
		group3.addActor(img8);
		// All three groups stay hidden until show makes them visible.
		group.setVisible(false);
		group2.setVisible(false);
		group3.setVisible(false);
		
		stage.addActor(group);
		back=new Image(Play.backbutton);
		back.setBounds(20, 40, 50, 50);
		back.setName("back");
		// Pulses the back button by 5 percent over 0.1 seconds each way, then waits 2 seconds,
		// repeating forever.
		back.setOrigin(Play.back.getWidth(), Play.back.getHeight()/2);
		back.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.05f, 0.05f , 0.1f),Actions.scaleBy(-0.05f, -0.05f , 0.1f),Actions.delay(2))));
		stage.addActor(back);
		
		//...................waterlock
		lockupwaterimg=new Image(Play.lockup);
		lockupwaterimg.setBounds(680f, 250f,Play.lockup.getWidth(),Play.lockup.getHeight());
		lockupwaterimg.setName("lockwater");
		
		lockupfeedimg=new Image(Play.lockup);
		lockupfeedimg.setBounds(520f, 370f,Play.lockup.getWidth(),Play.lockup.getHeight());
		lockupfeedimg.setName("lockfeed");
		
		textpallet1=new Image(Play.textpallet);
		textpallet1.setBounds(Play.lockup.getWidth() + 130, 150f,Play.textpallet.getWidth(),Play.textpallet.getHeight());
		textpallet1.setName("textpallet1");
		
		textpallet2=new Image(Play.textpallet);
		textpallet2.setBounds(670 - Play.textpallet.getWidth(),150f,Play.textpallet.getWidth(),Play.textpallet.getHeight());
		textpallet2.setName("textpallet2");
	}
	
	@Override
	public void show() {
		group.setVisible(true);
		group2.setVisible(true);
		group3.setVisible(true);
		// Catching BACK delivers it to keyDown instead of letting the platform close the app.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(this);
		// When music is on, the menu tune is paused and the looping animal track plays in its
		// place.
		if(Firstclass.musicbool==true){
			if(Firstclass.soundManager.getMusic("menusound").isPlaying()){
				Firstclass.soundManager.getMusic("menusound").pause();
			}
			Firstclass.soundManager.getMusic("animalbg").play();
			Firstclass.soundManager.getMusic("animalbg").setLooping(true);
		}
		score1.setPosition(10, 15);
		score2.setPosition(10, 115);
		score3.setPosition(10, 215);
		score4.setPosition(10, -35);
		score5.setPosition(90, -35);
		score6.setPosition(10, -35);
		score7.setPosition(90, -35);
		
		// The menu starts off screen at x -103 and slides to 0 over one second; textgroup is added
		// only when the slide ends, so the price label appears after the menu.
		group.setPosition(-103, 50);
		group.addAction(Actions.sequence(Actions.moveTo(0, 50, 1),Actions.run(new Runnable() {
					@Override
					public void run() {
						stage.addActor(textgroup);
					}
				})));
		
	}

	@Override
	public void render(float delta) {
		// The whole frame runs inside a try, so a failure is logged rather than thrown out of the
		// render loop.
		try{
			Firstclass.googleservice.showBottomAdd();
			Firstclass.googleservice.alignBottomAdd(2);
		
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		
	    
		// Decay runs before drawing so the bars below show this frame's values.
		updatestatus();
		Play.sb.begin();
		Play.sb.draw(AssestsClass.cowbg,0,0,Constants.WIDTH,Constants.HEIGHT,0,0,AssestsClass.cowbg.getWidth(), AssestsClass.cowbg.getHeight(), false, false);
		//...............First Group
		drawfirstgroup(delta);
		
		//....................coin
		Play.sb.draw(Play.shortpallet,40,410);
		// Centres the money text on the pallet at x 40 as half the pallet width minus half the
		// text width; the text is drawn 10 units left of that, and the coin just past the text
		// width.
		x1=40+(Play.shortpallet.getWidth()/2)-(Play.font3.getBounds(""+Firstclass.dolars).width/2);
		Play.font3.draw(Play.sb,""+Firstclass.dolars,x1-10,Play.shortpallet.getHeight()+425);
		coinobj2.update(delta);
		Play.sb.draw(coinobj2.getFrames(), x1+Play.font3.getBounds(""+Firstclass.dolars).width, 427,20,20);		
		//.....................hand	
		Play.sb.draw(Play.hand,700,400,Play.hand.getWidth(),Play.hand.getHeight(),0,0,Play.hand.getWidth(),Play.hand.getHeight(),true,false);
		//....................hand
		
		if(Firstclass.levelnumber<=Cow2Constants.unlocklevel){
			Play.sb.draw(FarmPlay.lockpallet, 400 - (FarmPlay.lockpallet.getWidth() / 2),235);
			Play.font3.draw(Play.sb, "Locked until level 30 ", 400-(Play.font3.getBounds("Locked until level 30").width/2),300);
			}
		drawsecondgroup(delta);
		
			//.......................water and feed bars
			Play.sb.draw(Play.waterback, 540, 360);
			Play.sb.draw(Play.grassback, 650, 240);
			// The bar's drawn width is the status itself, so 50 after a refill gives a 50-unit
			// bar; once decay takes it below zero nothing is drawn.
			if(Cow2Constants.waterstatus>=0){
				Play.sb.draw(Play.waterbar,540, 360,Cow2Constants.waterstatus,Play.waterbar.getHeight());
				}
			if(Cow2Constants.feedstatus>=0){
				Play.sb.draw(Play.grassbar,650, 240,Cow2Constants.feedstatus,Play.waterbar.getHeight());
				}
			//........................
			
			
			if(Firstclass.milkproductionlist2!=null){
					milkitr=Firstclass.milkproductionlist2.iterator();}
					while(milkitr.hasNext()){
					MilkProduction milkobj=milkitr.next();
					milkobj.update(delta);
					// Progress bar width grows with the production's seconds: 80 seconds gives 2 *
					// 80 / 16 = 10 units.
					if(milkobj.seconds>0){
				    	Play.sb.draw(Play.bar1, milkobj.x1, milkobj.y1,(2*milkobj.seconds)/16, Play.bar1.getHeight());
				       }
							
					// A can and its count appear only while the production holds milk.
					if (milkobj.value1> 0) {
							Play.sb.draw(Play.milkcan2, milkobj.x, milkobj.y);
							Play.font4.draw(Play.sb, "" + milkobj.value1, milkobj.x+20, milkobj.y + 70);
							// Collects when the tap lies inside the can's rectangle, left and
							// bottom edges included on x only.
							if(downx >= milkobj.x && downx < milkobj.x+Play.milkcan2.getWidth() && (downy > milkobj.y && downy < milkobj.y+Play.milkcan2.getHeight())){
									// Each unit of milk is worth 6 experience, so a can of 3 gives
									// 18, and the coin animation carries the same amount.
									Firstclass.exp+=milkobj.value1*6;
								    // The level-up overlay goes on the stage when experience
								    // reaches the threshold, before updatelevel runs.
								    if (Firstclass.exp>=Firstclass.next){
										stage.addActor(Play.rect);
						    			stage.addActor(Play.levelactor);
						    			}
									Play.updatelevel();
									coinobj=new GnrlAnimation(TextureRegion.split(Play.dollar, 30, 30)[0], 0.1f,milkobj.x ,milkobj.y,milkobj.value1*6);
								   	Play.gnrlanimationlist.add(coinobj);
								   	AllProducts.cowmilk+=milkobj.value1;
							        // Emptying the can and zeroing its clock restarts that
							        // production; delay and tempseconds are left for
							        // MilkProduction to read.
							        milkobj.value1=0;
									milkobj.delay=240;
									milkobj.tempseconds=milkobj.seconds;
									milkobj.starttime=0;
									milkobj.currenttime=0;
							        
							        // Clearing the tap here stops a second can in the same loop
							        // from taking the same tap.
							        downx=0;
							        downy=0;
									}
							}
							
					}
				
					// A tap counts only in the frame after it, so a product that appears later under an old
					// tap is not collected without a new one.
					downx=0;downy=0;
					// Coin animations are drawn into the shared batch while it is still open.
					if(Play.gnrlanimationlist!=null){
						coinitr=Play.gnrlanimationlist.iterator();
						while(coinitr.hasNext()){
							GnrlAnimation animation=coinitr.next();
							animation.update(delta);
						    animation.draw();
						}
					}
					// A second pass removes through the iterator, which lets the list shrink while
					// it is walked; a coin leaves once it has risen 100 units above where it
					// started.
					Iterator<GnrlAnimation> obj=Play.gnrlanimationlist.iterator();
  					while(obj.hasNext()){
  						GnrlAnimation coinanimation=obj.next();
  						if((coinanimation.y-coinanimation.tempy)>=100){
  							obj.remove();
  						}
  					}

			// The shared batch ends before the stage draws, because the stage draws with its own
			// batch on top of this frame.
			Play.sb.end();		
			stage.act();
			 stage.draw();
		// Once the level passes unlocklevel, the lock button becomes the cow image, its score
		// plate becomes the unlocked one, and the price label joins textgroup.
		if (Firstclass.levelnumber > Cow2Constants.unlocklevel) {
			((Image) group.getChildren().get(2)).setDrawable(new SpriteDrawable(new Sprite(Play.newcow)));
			((Image) group.getChildren().get(3)).setDrawable(new SpriteDrawable(new Sprite(unlockscore)));
			textgroup.addActor(act3);
		}
		}catch(Exception e){
			// A frame that fails while drawing still ends the batch, so the next frame can begin it.
			if (Play.sb.isDrawing())
				Play.sb.end();
			Gdx.app.error("Cow2", "render failed", e);
		}

	}
	
	/**
	 * Draws cows seven to twelve, one more for each step of cowcounter past 6, each with its bar
	 * above it.
	 */
	private void drawsecondgroup(float delta) {
			if (Cow2Constants.cowcounter > 6) {
			cowobj7.update(delta);
				Play.sb.draw(cowobj7.getFrames(), cowobj7.x, cowobj7.y);
				Play.sb.draw(Play.bar2, cowobj7.x+60, cowobj7.y + 70);
			}
			if (Cow2Constants.cowcounter > 7) {
			cowobj8.update(delta);
				Play.sb.draw(cowobj8.getFrames(), cowobj8.x, cowobj8.y);
				Play.sb.draw(Play.bar2, cowobj8.x+60, cowobj8.y + 70);
			}
			if (Cow2Constants.cowcounter > 8) {
				cowobj9.update(delta);
				Play.sb.draw(cowobj9.getFrames(), cowobj9.x, cowobj9.y);
				Play.sb.draw(Play.bar2, cowobj9.x+40, cowobj9.y + 70);
				
			}
			if (Cow2Constants.cowcounter > 9) {
				cowobj10.update(delta);
				Play.sb.draw(cowobj10.getFrames(), cowobj10.x, cowobj10.y);
				Play.sb.draw(Play.bar2, cowobj10.x+40, cowobj10.y + 70);
			}
			if (Cow2Constants.cowcounter > 10) {
				cowobj11.update(delta);
				Play.sb.draw(cowobj11.getFrames(), cowobj11.x, cowobj11.y);
				Play.sb.draw(Play.bar2, cowobj11.x+40, cowobj11.y + 70);
			}
			if (Cow2Constants.cowcounter > 11) {
				cowobj12.update(delta);
				Play.sb.draw(cowobj12.getFrames(), cowobj12.x, cowobj12.y);
				Play.sb.draw(Play.bar2, cowobj12.x+40, cowobj12.y + 70);
				
			}
	}

	/**
	 * Draws cow n of the first six when cowcounter exceeds n - 1, so a counter of 3 shows cows 1
	 * to 3; each bar sits at the same offset used for that cow's MilkProduction in touchDown.
	 */
	private void drawfirstgroup(float delta) {
		
			if (Cow2Constants.cowcounter > 0) {
				Play.sb.draw(cowobj1.getFrames(), cowobj1.x, cowobj1.y);
				cowobj1.update(delta);
				Play.sb.draw(Play.bar2, cowobj1.x+60, cowobj1.y + 70);
				}
			if (Cow2Constants.cowcounter > 1) {
				cowobj2.update(delta);
				Play.sb.draw(cowobj2.getFrames(), cowobj2.x, cowobj2.y);
				Play.sb.draw(Play.bar2, cowobj2.x+60, cowobj2.y + 70);
				}
			if (Cow2Constants.cowcounter > 2) {
				
				cowobj3.update(delta);
				Play.sb.draw(cowobj3.getFrames(), cowobj3.x, cowobj3.y);
				Play.sb.draw(Play.bar2, cowobj3.x+40, cowobj3.y + 70);
					
				}
			if (Cow2Constants.cowcounter > 3) {
				cowobj4.update(delta);
				Play.sb.draw(cowobj4.getFrames(), cowobj4.x, cowobj4.y);
				Play.sb.draw(Play.bar2, cowobj4.x+40, cowobj4.y + 70);
				}
			if (Cow2Constants.cowcounter > 4) {
				
				cowobj5.update(delta);
				Play.sb.draw(cowobj5.getFrames(), cowobj5.x, cowobj5.y);
				Play.sb.draw(Play.bar2, cowobj5.x+40, cowobj5.y + 70);
					
				}
			if (Cow2Constants.cowcounter > 5) {
			
				cowobj6.update(delta);
				Play.sb.draw(cowobj6.getFrames(), cowobj6.x, cowobj6.y);
				Play.sb.draw(Play.bar2, cowobj6.x+40, cowobj6.y + 70);
					
				}
	
	}
	
	/**
	 * Static so the decay can be driven from outside this screen; it touches only static state.
	 */
	public static void updatestatus(){
		

			if (Cow2Constants.cowcounter > 0) {
				// A zero start time marks a timer that was just reset, so it restarts from now.
				if (starttime == 0) {
					starttime = System.currentTimeMillis();
				}

				currenttime = System.currentTimeMillis();
				seconds = (currenttime - starttime) / 1000;

				if (starttime1 == 0) {
					starttime1 = System.currentTimeMillis();
				}

				currenttime1 = System.currentTimeMillis();
				seconds1 = (currenttime1 - starttime1) / 1000;

				// Example: feedseconds 4 means the bar loses 3 each time 5 whole seconds pass,
				// going 50, 47 and so on down to -1, where decay stops because the status is below
				// zero.
				if (Cow2Constants.feedstatus >= 0) {
					if (seconds > Cow2Constants.feedseconds) {
						Cow2Constants.feedstatus -= 3;
						seconds = 0;
						currenttime = 0;
						starttime = 0;
					}
				}
				if (Cow2Constants.waterstatus >= 0) {
					if (seconds1 > Cow2Constants.waterseconds) {
						Cow2Constants.waterstatus -= 3;
						seconds1 = 0;
						currenttime1 = 0;
						starttime1 = 0;
					}
				}
				
			}
		
		
		// Every production advances here with the frame time from Gdx.graphics, whether or not any
		// cow is owned.
		milkitr=Firstclass.milkproductionlist2.iterator();
		while(milkitr.hasNext()){
			MilkProduction milkobj=milkitr.next();
			milkobj.update(Gdx.graphics.getDeltaTime());
		}
	
		
		
	}

	@Override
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

	@Override
	public boolean keyDown(int keycode) {
		// BACK tears down the menus, texts and coins that show and touchDown build, pauses the
		// animal track and returns to the main play screen.
		if (keycode == Keys.BACK) {
			text.clearActions();
			stage.getRoot().removeActor(text);
				Play.gnrlanimationlist.clear();
				stage.getRoot().removeActor(textgroup);
				stage.getRoot().removeActor(group2);
				stage.getRoot().removeActor(group3);
			group.setVisible(false);

			group2.setVisible(false);
			group3.setVisible(false);
			group2.removeActor(act);
			group2.removeActor(act2);
			group3.removeActor(act4);
			group3.removeActor(act5);
			group.clearActions();
			stage.getRoot().removeActor(info);
			textgroup.clearActions();
			Firstclass.soundManager.getMusic("animalbg").pause();
			((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);

		}
		// Every key is reported as handled, not only BACK.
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
		// Screen pixels count y downward; unprojecting through the game camera gives the world
		// point that the stage and the can checks use.
		Vector3 touch = new Vector3(screenX,screenY,0);
		Cam.camera.unproject(touch);
		downx=touch.x;
		downy=touch.y;
		// Any tap dismisses the purchase message.
		stage.getRoot().removeActor(info);

		// ...................................hand
		if (downx > 700 && (downx < Play.hand.getWidth() + 700)&& (downy > 400 && (downy < Play.hand.getHeight() + 400))) {
			group.setVisible(false);

			group2.setVisible(false);
			group3.setVisible(false);
			text.clearActions();
			stage.getRoot().removeActor(text);

				Play.gnrlanimationlist.clear();
				stage.getRoot().removeActor(textgroup);
				stage.getRoot().removeActor(group2);
				stage.getRoot().removeActor(group3);
			group2.removeActor(act);
			group2.removeActor(act2);
			group3.removeActor(act4);
			group3.removeActor(act5);
			group.clearActions();
			stage.getRoot().removeActor(info);
			textgroup.clearActions();
			((Game) Gdx.app.getApplicationListener()).setScreen(new TransitionEffect(this, Play.cow, TransitionType.SlideRight));
		}
		
		// ......................................
		if (downx > 20 && (downx < Play.hand.getWidth() + 20)
				&& (downy > 400 && (downy < Play.hand.getHeight() + 400))) {
		}
		//.....................
		if (textbool == true) {
			textbool = false;
		}

		// Passing false makes the hit test consider every actor, whether touchable or not.
		Actor actobj = stage.hit(downx, downy, false);

		if (actobj != null) {
			// Any actor hit, except the pallet and the first three score plates, bounces up 10
			// percent and back around its centre.
			if (!actobj.getName().equals("pallet")
					&& !actobj.getName().equals("score1")
					&& !actobj.getName().equals("score2")
					&& !actobj.getName().equals("score3")

			) {
				actobj.setOrigin(actobj.getWidth() / 2,actobj.getHeight() / 2);
				actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f,Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
			}
		}
		// The feed button toggles its offers: a second tap removes group2 and its labels, a first
		// one slides it out with them.
		if ((actobj != null) && (actobj.getName().equals("img3"))) {
			if (stage.getActors().contains(group2, true)) {

				group2.removeActor(act);
				group2.removeActor(act2);

				stage.getRoot().removeActor(group2);
			} else {
				group2.setPosition(10, 165);
				act.setPosition(40, 205);
				act.addAction(Actions.moveTo(120, 205, 0.5f,Interpolation.swingOut));
				act2.setPosition(110, 205);
				act2.addAction(Actions.moveTo(200, 205, 0.46f,Interpolation.swingOut));
				group2.addActor(act);
				group2.addActor(act2);
				
				group2.addAction(Actions.sequence(Actions.moveTo(80, 165, 0.5f,Interpolation.swingOut),Actions.run(new Runnable() {
					@Override
					public void run() {

					}
				}

				)));
				stage.addActor(group2);
			}
		}
		
		//......................
		
		if(actobj!=null && actobj.getName().equals("img5")){
			// Feed can be bought only with a cow, enough dollars and the bar at 40 or below, so it
			// cannot be topped up from above 40.
			if((Firstclass.dolars-5)>=0 && Cow2Constants.cowcounter>0 && Cow2Constants.feedstatus<=40){
				for(int li=0;li<Firstclass.milkproductionlist2.size();li++){
					// When feed had run out, every production's clock is zeroed as the refill
					// happens.
					if(Cow2Constants.feedstatus<=0){
					MilkProduction milkobj=Firstclass.milkproductionlist2.get(li);
					milkobj.starttime=0;
					milkobj.currenttime=0;
			  }
			}
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);
			// This refill decays one step about every 5 seconds; the 20 dollar one sets 8, about
			// every 9 seconds.
			Cow2Constants.feedseconds=4;
			Cow2Constants.feedstatus=50;
			Firstclass.dolars-=5;;
			// Restarting the feed timer gives the fresh bar a full first step.
			starttime=0;
			currenttime=0;
			seconds=0;
			
		}
		}
		if(actobj!=null && actobj.getName().equals("img6")){
			// Same as the 5 dollar feed, but costing 20 for the slower decay.
			if((Firstclass.dolars-20)>=0 && Cow2Constants.cowcounter>0 && Cow2Constants.feedstatus<=40){
				for(int li=0;li<Firstclass.milkproductionlist2.size();li++){
					if(Cow2Constants.feedstatus<=0){
					MilkProduction milkobj=Firstclass.milkproductionlist2.get(li);
					milkobj.starttime=0;
					milkobj.currenttime=0;
			  }
			}
			info.setText("Hold quantity for 400 seconds");
			stage.addActor(info);
			Cow2Constants.feedseconds=8;
			Cow2Constants.feedstatus=50;
			Firstclass.dolars-=20;;
			starttime=0;
			currenttime=0;
			seconds=0;
			
		}
		}
		// The water button toggles group3 the same way as the feed menu, one row lower.
		if((actobj!=null) && (actobj.getName().equals("img2"))){
			if(stage.getActors().contains(group3, true)){
			group3.removeActor(act4);
			group3.removeActor(act5);
			
			stage.getRoot().removeActor(group3);
			}
			else
			{
				group3.setPosition(10, 65);
				act4.setPosition(40, 105);
				act4.addAction(Actions.moveTo(120, 105, 0.5f,Interpolation.swingOut));
				act5.setPosition(110, 105);
				act5.addAction(Actions.moveTo(200, 105, 0.46f,Interpolation.swingOut));
				group3.addActor(act4);
				group3.addActor(act5);
				group3.addAction(Actions.sequence(Actions.moveTo(80, 65, 0.5f,Interpolation.swingOut),Actions.run(new Runnable() {
					@Override
					public void run() {

					}
				})));
				stage.addActor(group3);
				}
		}
		// Water refills mirror the feed ones but use waterstatus and the timer fields ending in 1.
		if(actobj!=null && actobj.getName().equals("img7")){
			if((Firstclass.dolars-5)>=0 && Cow2Constants.cowcounter>0 && Cow2Constants.waterstatus<=40){
				for(int li=0;li<Firstclass.milkproductionlist2.size();li++){
					if(Cow2Constants.waterstatus<=0){
					MilkProduction milkobj=Firstclass.milkproductionlist2.get(li);
					milkobj.starttime=0;
					milkobj.currenttime=0;
			  }
			}
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);
			Cow2Constants.waterseconds=4;
			Cow2Constants.waterstatus=50;
			Firstclass.dolars-=5;
			starttime1=0;
			currenttime1=0;
			seconds1=0;
			
		}
		}
		if(actobj!=null && actobj.getName().equals("img8")){
			if((Firstclass.dolars-20)>=0 && Cow2Constants.cowcounter>0 && Cow2Constants.waterstatus<=40){
				for(int li=0;li<Firstclass.milkproductionlist2.size();li++){
					if(Cow2Constants.waterstatus<=0){
					MilkProduction milkobj=Firstclass.milkproductionlist2.get(li);
					milkobj.starttime=0;
					milkobj.currenttime=0;
			  }
			}
			info.setText("Hold quantity for 400 seconds");
			stage.addActor(info);
			Cow2Constants.waterseconds=8;
			Cow2Constants.waterstatus=50;
			Firstclass.dolars-=20;
			starttime1=0;
			currenttime1=0;
			seconds1=0;
			
		}
		}
		
		//..............................
		if((actobj!=null) &&(actobj.getName().equals("back"))){
		text.clearActions();
		stage.getRoot().removeActor(text);
			Play.gnrlanimationlist.clear();
			stage.getRoot().removeActor(textgroup);
			stage.getRoot().removeActor(group2);
			stage.getRoot().removeActor(group3);
		group.setVisible(false);

		group2.setVisible(false);
		group3.setVisible(false);
		group2.removeActor(act);
		group2.removeActor(act2);
		group3.removeActor(act4);
		group3.removeActor(act5);
		group.clearActions();
		stage.getRoot().removeActor(info);
		textgroup.clearActions();
		Firstclass.soundManager.getMusic("animalbg").pause();
		((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
		}
		//...............................
		
		if(Firstclass.levelnumber>=Cow2Constants.unlocklevel){
			if((actobj!=null) &&(actobj.getName().equals("img4"))){
			if((Firstclass.dolars-tempvalue)>=0 && Cow2Constants.cowcounter<6 && Firstclass.levelnumber>Cow2Constants.unlocklevel){
				int tempcowcounter =Cow2Constants.cowcounter;
				if(Cow2Constants.cowcounter<6){
					Cow2Constants.cowcounter++;
					Firstclass.dolars-=tempvalue;
				}
				
			
			// Only after the counter has moved is the next price set to (count + 1) * 200, from
			// 400 after the first cow up to 1400 after the sixth.
			if(Cow2Constants.cowcounter>tempcowcounter){
				if(Cow2Constants.cowcounter==1){
					act3.setText("400");
					tempvalue=400;
				}
				if(Cow2Constants.cowcounter==2){
					act3.setText("600");
					tempvalue=600;
				}
				if(Cow2Constants.cowcounter==3){
						act3.setText("800");
						tempvalue=800;
				}
				if(Cow2Constants.cowcounter==4){
					act3.setText("1000");
					tempvalue=1000;
				}
				if(Cow2Constants.cowcounter==5){
					act3.setText("1200");
					tempvalue=1200;
				}
				if(Cow2Constants.cowcounter==6){
					act3.setText("1400");
					tempvalue=1400;
				}
			
			
			// Each new cow gets one production placed at its bar offset, plus the cow sound when
			// sound is on.
			if(Cow2Constants.cowcounter==1){
					MilkProduction milkobj=new MilkProduction(200,300, 0, (int)cowobj1.x+60, (int)cowobj1.y + 70,2);
					Firstclass.milkproductionlist2.add(milkobj);
					if(Firstclass.soundbool==true){
					Firstclass.soundManager.getSound("cow").play();
				}
			}
			
			if(Cow2Constants.cowcounter==2){
					MilkProduction milkobj=new MilkProduction(336,260, 0, (int)cowobj2.x+60, (int)cowobj2.y + 70,2);
					Firstclass.milkproductionlist2.add(milkobj);
					if(Firstclass.soundbool==true){
					Firstclass.soundManager.getSound("cow").play();
				}
			}
	
			if(Cow2Constants.cowcounter==3){
					MilkProduction milkobj=new MilkProduction(404,223, 0, (int)cowobj3.x+40, (int)cowobj3.y + 70,2);
					Firstclass.milkproductionlist2.add(milkobj);
					if(Firstclass.soundbool==true){
					Firstclass.soundManager.getSound("cow").play();
				}
			}
			if(Cow2Constants.cowcounter==4){
					MilkProduction milkobj=new MilkProduction(468,194, 0, (int)cowobj4.x+40, (int)cowobj4.y + 70,2);
					Firstclass.milkproductionlist2.add(milkobj);
					if(Firstclass.soundbool==true){
					Firstclass.soundManager.getSound("cow").play();
				}
			}
			if(Cow2Constants.cowcounter==5){
					MilkProduction milkobj=new MilkProduction(519,242, 0, (int)cowobj5.x+40, (int)cowobj5.y + 70,2);
					Firstclass.milkproductionlist2.add(milkobj);
					if(Firstclass.soundbool==true){
					Firstclass.soundManager.getSound("cow").play();
				}
			}
			if(Cow2Constants.cowcounter==6){
					MilkProduction milkobj=new MilkProduction(678,278, 0, (int)cowobj6.x+40, (int)cowobj6.y + 70,2);
					Firstclass.milkproductionlist2.add(milkobj);
					if(Firstclass.soundbool==true){
					Firstclass.soundManager.getSound("cow").play();
				}
			}
					
				
				
			}
			}
				
		}
		}
	// Taps are never reported as handled.
	return false;
}

	
	
	
	
	/**
	 * The remaining input callbacks ignore their events and report them unhandled.
	 */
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
