/*
 * Runs the hen-house screen. It draws up to eight animated hens, their egg buckets, the feed and
 * water bars and the dollar counter, and handles taps that buy feed or water, buy another hen,
 * collect eggs or leave the screen. Each render first calls updatestatus, which drains the bars on
 * a timer and advances every EggProduction. It then draws through Play.sb and finally draws the
 * scene2d stage on top. Most state is static and shared with Hen2Constants, Firstclass and Play. A
 * tap is stored by touchDown in downx/downy and read by the next render.
 */
package com.jalnetor.game.Hen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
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

public class Hen2 implements Screen, InputProcessor {
	
	/**
	 * Price labels for the slide-out menus: act and act2 show the feed prices (5 and 20), act4 and
	 * act5 the water prices. act3 shows the next hen's price. info is a message added after a
	 * refill and removed by the next touch.
	 */
	public static TextActor act,act2,act3,act4,act5,info;
	GeneralAnimation henobj1,henobj2,henobj3,henobj4,henobj5,henobj6,henobj7,henobj8;
	GnrlAnimation animation,coinanimation;
	GeneralAnimation coinobj2;
	Sprite bg1;
	public static List<EggProduction> list1;
	/**
	 * Static so the static updatestatus and other screens can reach it. It uses Cam.camera, so
	 * stage coordinates equal the unprojected touch coordinates that touchDown passes to
	 * stage.hit.
	 */
	public static Stage stage;
	/**
	 * Last touch in world units, written by touchDown and read by the next render's bucket test.
	 */
	static float downx,downy;
	public static float bgx2 = 800;
	float alpha;
	/**
	 * Price of the next hen, checked against Firstclass.dolars before a purchase.
	 */
	public static int tempvalue;
	float tempx;
	/**
	 * group is the left icon column (water, feed, add-hen, score); group2 holds the feed choices,
	 * group3 the water choices, and textgroup holds the hen price label.
	 */
	private Group group,group2,group3,textgroup;
	/**
	 * A starttime of zero means "not started": updatestatus restarts the interval from the current
	 * time, and purchases zero these values to restart a drain interval.
	 */
	public static long starttime,currenttime,seconds,starttime1,currenttime1,seconds1,seconds2,seconds3;
	Iterator itr;
	static Iterator<EggProduction> eggitr;
	int delay,tempdelay;
	Iterator<GnrlAnimation> coinitr;
	Texture lockscore,unlockscore;
	Image score1,score2,score3;
	Image img2,img3,img4,img5,img6,img7,img8;
	TextActor t1,t2;
	Image back;
	Image newpallet;
	Image lockupwaterimg,unlockupwaterimg,lockupfeedimg,unlockupfeedimg;
	Image textpallet1,textpallet2;
	int x,y;
	float bgx1 = 800;
	float x1;
	static GnrlAnimation coinobj;
	int score;
	boolean updatewaterstatus,updatefeedstatus,textbool;
	TextActor locktext;
	static int sec;
	public Hen2() {
		// The egg list lives in Firstclass, so eggs persist when this screen is rebuilt; it is
		// created only once.
		if(Firstclass.eggproductionlist2 == null)
			Firstclass.eggproductionlist2 = new ArrayList<EggProduction>();
		stage = new Stage();
		stage.getViewport().setCamera(Cam.camera);
		alpha = 1;
		group = new Group();
		group2 = new Group();
		group3 = new Group();
		textgroup = new Group();
		info =  new TextActor(250, 300, "Hold quantity for 200 seconds", "info");
		info.setScale(0.4f);
		// A fresh list replaces the shared coin-animation list on each construction, which drops
		// any coins left by another screen.
		Play.gnrlanimationlist = new ArrayList<GnrlAnimation>();
		// Each hen's frames are row 0 of its split sheet, placed at the given x/y; drawfirstgroup
		// later draws them at 30x50.
		henobj1 = new GeneralAnimation(TextureRegion.split(AssestsClass.newhen, 81, 100)[0], 0.25f,229,255,1);
		henobj2 = new GeneralAnimation(TextureRegion.split(AssestsClass.newhen, 81, 100)[0], 0.25f,304,201,6);
		henobj3 = new GeneralAnimation(TextureRegion.split(AssestsClass.newhen, 81, 100)[0], 0.25f,396,137,2);
		henobj4 = new GeneralAnimation(TextureRegion.split(AssestsClass.newhen, 81, 100)[0], 0.25f,522,141,4);
		henobj5 = new GeneralAnimation(TextureRegion.split(AssestsClass.newhen, 81, 100)[0], 0.25f,607,213,1);
		henobj6 = new GeneralAnimation(TextureRegion.split(AssestsClass.newhen, 81, 100)[0], 0.25f,675,267,2);
		henobj7 = new GeneralAnimation(TextureRegion.split(AssestsClass.oldhen1, 39, 48)[0], 0.25f,648,325,5);
		henobj8 = new GeneralAnimation(TextureRegion.split(AssestsClass.oldhen2, 44, 46)[0], 0.25f,294,350,1);
		// The last three hens face the other way.
		henobj6.setflip(true, false);
		henobj7.setflip(true, false);
		henobj8.setflip(true, false);
		
		coinobj2 = new GeneralAnimation(TextureRegion.split(new Texture("dollar.png"), 30, 30)[0], 0.1f, 100, 420,0);
		bg1= new Sprite(AssestsClass.bg);
		bg1.setBounds(0, 0, Constants.WIDTH, Constants.HEIGHT);
		delay = 2;
		tempdelay = delay;
	  
       lockscore = new  Texture("lockscore.png");
	   lockscore.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	   unlockscore = new  Texture("unlockscore.png");
	   unlockscore.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	   
	   // score1 and score2 are created but only score3 is added to group, as its fourth child.
	   score1 = new Image(unlockscore);
	   score2 = new Image(unlockscore);
	   score3 = new Image(lockscore);
	   
	   score1.setName("score1");
	   score2.setName("score2");
	   score3.setName("score3");
	   
	 //Food
	 	Texture foodtexture = new Texture("food.png");
	 	foodtexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	 	Texture grasstexture = new Texture("thirdgrass.png");
	 	grasstexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	 
		img5 = new Image(foodtexture);
		img5.setName("img5");
		img6 = new Image(grasstexture);
		img6.setName("img6");
	 
		// Feed and water choices share the same local bounds; each set is in its own group, and
		// the group's position sets where it appears.
		img5.setBounds(10, 0, 64, 92);
		img6.setBounds(90, 0, 64, 92);
	 
		//Water
	 	Texture seconddropstexture = new Texture("seconddrops.png");
	 	seconddropstexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	 	Texture thirddropstexture = new Texture("thirddrops.png");
	 	thirddropstexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	 
		img7 = new Image(seconddropstexture);
		img8 = new Image(thirddropstexture);
	 
		img7.setName("img7");
		img8.setName("img8");
	 
		img7.setBounds(10, 0, 64, 92);
		img8.setBounds(90, 0, 64, 92);
	 
	 	//Small Icon
	 	img2 = new Image(Play.water);
		img2.setName("img2");
	 
		img3 = new Image(AssestsClass.henfood);
		img3.setName("img3");
	 	
		img4 = new Image(Play.lockbt);
		img4.setName("img4");
	 
		// Local positions inside group: water icon at the bottom, feed in the middle, add-hen at
		// the top.
		img2.setBounds(10, 50, 64, 57);
		img3.setBounds(10, 150, 64, 57);
		img4.setBounds(10, 250, 64, 57);
	 	
		act = new TextActor(40,210, String.valueOf(5), "");
	 	act.setScale(0.4f);
	 
	 	act2 = new TextActor(110,210, String.valueOf(20), "");
	 	act2.setScale(0.4f);

	 	act4 = new TextActor(40,110, String.valueOf(5), "");
	 	act4.setScale(0.4f);
	 
	 	act5 = new TextActor(110,110, String.valueOf(20), "");
	 	act5.setScale(0.4f);
	 	
	 	// Opening price of the next hen. For example, hencounter 0 gives ((0+1)*200)/2 = 100, and
	 	// hencounter 2 gives 300, which matches the price chain in touchDown.
	 	tempvalue = ((Hen2Constants.hencounter+1)*200)/2;
	 	
	 	act3 = new TextActor(40,305, String.valueOf(tempvalue), "");
	 	act3.setScale(0.4f);
	 
	 	// The order of these adds matters: render reads children index 2 (img4) and 3 (score3) to
	 	// swap their drawables when the level unlocks.
	 	group.addActor(img2);
	 	group.addActor(img3);
	 	group.addActor(img4);
		group.addActor(score3);
	 
		group2.addActor(img5);
		group2.addActor(img6);	
	 
		group3.addActor(img7);
		group3.addActor(img8);
	 
		// The groups stay hidden until show makes them visible.
		group.setVisible(false);
		group2.setVisible(false);
		group3.setVisible(false);
	 
		stage.addActor(group);
	 	
		back = new Image(Play.backbutton);
		back.setBounds(20, 40, 50, 50);
		back.setName("back");
		// The origin sits at the right edge and mid-height, so the pulse below scales around that
		// point.
		back.setOrigin(Play.back.getWidth(), Play.back.getHeight()/2);
	 
		// Endless pulse: grow by 0.05 over 0.1 s, shrink back over 0.1 s, then wait 2 s.
		back.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.05f, 0.05f, 0.1f),Actions.scaleBy(-0.05f, -0.05f, 0.1f),Actions.delay(2))));
	 
		stage.addActor(back);
	 
	 	// The two lock images and the text pallets are only built here; the lockwater/lockfeed
	 	// branches in touchDown act only while an image is a direct stage child.
	 	lockupwaterimg = new Image(Play.lockup);
		lockupwaterimg.setBounds(680, 200, Play.lockup.getWidth(), Play.lockup.getHeight());
		lockupwaterimg.setName("lockwater");
	 	
		lockupfeedimg = new Image(Play.lockup);
		lockupfeedimg.setBounds(120, 200, Play.lockup.getWidth(), Play.lockup.getHeight());
		lockupfeedimg.setName("lockfeed");
	 
		textpallet1 = new Image(Play.textpallet);
		textpallet1.setBounds(Play.lockup.getWidth()+130, 150, Play.textpallet.getWidth(), Play.textpallet.getHeight());
		textpallet1.setName("textpallet1");
	 
		textpallet2 = new Image(Play.textpallet);
		textpallet2.setBounds(670-Play.textpallet.getWidth(), 150, Play.textpallet.getWidth(), Play.textpallet.getHeight());
		textpallet2.setName("textpallet2");
	}
	@Override
	public void show() {
		// The screen takes input and the back key, so keyDown can return to Firstclass.playobj.
		group.setVisible(true);
		group2.setVisible(true);
		group3.setVisible(true);
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey( true );
		// Music switches from the menu track to the looping animal track only when music is
		// enabled.
		if(Firstclass.musicbool)
		{
			if(Firstclass.soundManager.getMusic("menusound").isPlaying())
				Firstclass.soundManager.getMusic("menusound").pause();
			
			Firstclass.soundManager.getMusic("animalbg").play();
			Firstclass.soundManager.getMusic("animalbg").setLooping(true);
		}
		
		score1.setPosition(10, 15);
		score2.setPosition(10, 115);
		score3.setPosition(10, 215);
		group.setPosition(-103,50);
		// The icon column slides from x = -103 to 0 over one second. textgroup (the hen price)
		// joins the stage only when the slide ends, so the price does not float alone before the
		// panel arrives.
		group.addAction(Actions.sequence(Actions.moveTo(0,50f,1f),Actions.run(new Runnable() {
			
			@Override
			public void run() {
				stage.addActor(textgroup);
				
			}
		})));
	}
	@Override
	public void render(float delta) {
		
		// The top ad is shown and aligned on every frame.
		Firstclass.googleservice.showTopAdd();
		Firstclass.googleservice.alignTopAdd(2);
		// Runs before drawing, so the bars and egg progress drawn this frame include the time just
		// elapsed.
		updatestatus();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		Play.sb.begin();
		// The hen background is stretched to the full screen, while the source rectangle uses the
		// cow background's size.
		Play.sb.draw(AssestsClass.henbg2,0,0,Constants.WIDTH,Constants.HEIGHT,0,0,AssestsClass.cowbg.getWidth(),AssestsClass.cowbg.getHeight(),false,false);
		
		// Drawn flipped horizontally at 700,400; touchDown tests the same rectangle to slide to
		// Play.hen.
		Play.sb.draw(Play.hand,700,400,Play.hand.getWidth(),Play.hand.getHeight(),0,0,Play.hand.getWidth(),Play.hand.getHeight(),true,false);
		
		Play.sb.draw(Play.shortpallet,40,410);
		// x1 centres the dollar text on the pallet. For example, with a pallet width of 100 and a
		// text width of 30, x1 = 40 + 50 - 15 = 75. The text is drawn from 65 to 95 and the coin
		// at 105, just after the number.
		x1 = 40 + Play.shortpallet.getWidth()/2 - Play.font3.getBounds(""+Firstclass.dolars).width/2f;
		Play.font3.draw(Play.sb, ""+ Firstclass.dolars, x1-10, Play.shortpallet.getHeight()+425);
		coinobj2.update(delta);
		Play.sb.draw(coinobj2.getFrames(), x1+Play.font3.getBounds(""+Firstclass.dolars).width, 427,20,20);
		
		
		drawfirstgroup(delta);
		updatefeedstatus();
		updatewaterstatus();
		// While the level is not above unlocklevel, a lock pallet and message cover the middle of
		// the scene.
		if(Firstclass.levelnumber <= Hen2Constants.unlocklevel)
		{
			Play.sb.draw(FarmPlay.lockpallet,400 - FarmPlay.lockpallet.getWidth()/2,235);
			Play.font3.draw(Play.sb, "Locked until level 25 ", 400 - Play.font3.getBounds("Locked until level 30").width/2,300);
		}
		
		// Draws each egg producer and checks the pending tap against its bucket.
		eggitr = Firstclass.eggproductionlist2.iterator();
		while (eggitr.hasNext()) {
			EggProduction eggobj = eggitr.next();
			// The progress bar grows with eggobj.seconds. For example, 80 seconds gives a width of
			// (2*80)/16 = 10.
			if(eggobj.seconds > 0)
			Play.sb.draw(Play.bar1,eggobj.x1,eggobj.y1+60,(2*eggobj.seconds)/16,Play.bar1.getHeight());
			
			// A bucket and its egg count appear only while eggs are waiting.
			if(eggobj.value1 > 0)
			{
			Play.sb.draw(Play.eggbucket2,eggobj.x,eggobj.y);
			Play.font4.draw(Play.sb, ""+eggobj.value1, eggobj.x - Play.font4.getBounds(""+eggobj.value1).width/2+25,eggobj.y+50);
			// downx/downy hold the last touch in world units, for the frame after it only: they are
			// cleared after this loop.
			if(downx >= eggobj.x && downx < eggobj.x+Play.eggbucket2.getWidth() && downy > eggobj.y && downy < eggobj.y+Play.eggbucket2.getHeight())
			{
				// Each collected egg adds 5 experience; for example, 3 eggs add 15. The level-up
				// actors are added before Play.updatelevel runs.
				Firstclass.exp = Firstclass.exp+(5*eggobj.value1);
				if(Firstclass.exp >= Firstclass.next)
				{
					stage.addActor(Play.rect);
					stage.addActor(Play.levelactor);
				}
				Play.updatelevel();
				
				// A coin animation starts at the bucket and carries the same 5*value1 amount; the
				// loops below update and remove it.
				coinobj = new GnrlAnimation(TextureRegion.split(Play.dollar, 30, 30)[0], 0.1f, eggobj.x, eggobj.y,5*eggobj.value1);
				Play.gnrlanimationlist.add(coinobj);
				AllProducts.egg = AllProducts.egg+eggobj.value1;
				
				// This empties the bucket and restarts the producer: delay 4*60, tempseconds keeps
				// the current progress, and its timers are zeroed.
				eggobj.value1 = 0;
				eggobj.delay = 4*60;
				eggobj.tempseconds = eggobj.seconds;
				eggobj.starttime = 0;
				eggobj.currenttime = 0;
				// Clearing the tap here stops one touch from collecting a second bucket later in
				// the loop.
				downx = 0;
				downy = 0;
			}
			}
		}
		// A tap counts only in the frame after it, so a product that appears later under an old
		// tap is not collected without a new one.
		downx=0;downy=0;
		// Moves and draws each coin animation; the next loop prunes them separately, since
		// removing during this pass would skip update/draw calls.
		if(Play.gnrlanimationlist != null)
		{
			coinitr = Play.gnrlanimationlist.iterator();
			while(coinitr.hasNext())
			{
				animation = coinitr.next();
				animation.update(delta);
				animation.draw();
			}
		}
		// A coin is removed once it has risen 100 units above its start (y - tempy >= 100).
		Iterator<GnrlAnimation> obj = Play.gnrlanimationlist.iterator();
		while(obj.hasNext())
		{
			coinanimation = obj.next();
			if(coinanimation.y - coinanimation.tempy >= 100)
			obj.remove();
		}
		
		//Water and feed bar
		Play.sb.draw(Play.waterback, 430, 290);
		Play.sb.draw(Play.blankbar, 250, 230);
		
		// The bar width equals the status value: 50 is the value set on refill, and a negative
		// status draws nothing.
		if(Hen2Constants.feedstatus >= 0)
		Play.sb.draw(Play.farmbar, 250,230,Hen2Constants.feedstatus,Play.farmbar.getHeight());
		
		if(Hen2Constants.waterstatus >= 0)
		Play.sb.draw(Play.waterbar, 430,290,Hen2Constants.waterstatus,Play.waterbar.getHeight());
		
		Play.sb.end();
		
		// The stage is drawn after the batch ends, so the icons, menus and labels sit above the
		// scene.
		stage.act();
		stage.draw();
		
		// This runs every frame once unlocked: img4 becomes the hen icon and score3 the unlocked
		// texture. Re-adding act3 each frame keeps it a single child, because scene2d first
		// removes an actor from its current parent.
		if(Firstclass.levelnumber > Hen2Constants.unlocklevel)
		{
		((Image) group.getChildren().get(2)).setDrawable(new SpriteDrawable(new Sprite(Play.newhen)));
		
		((Image) group.getChildren().get(3)).setDrawable(new SpriteDrawable(new Sprite(unlockscore)));
		
		textgroup.addActor(act3);
		}
	}

	/**
	 * Draws hens 1 to 8 up to hencounter, each with a bar 60 units above it. Each hen's frame is
	 * fetched before update, so the animation advances for the next frame.
	 */
	private void drawfirstgroup(float delta) {
		
		if(Hen2Constants.hencounter > 0)
		{
		Play.sb.draw(henobj1.getFrames(),henobj1.x +tempx,henobj1.y,30,50);
		henobj1.update(delta);
		Play.sb.draw(Play.bar2,henobj1.x +tempx,henobj1.y+60);
		}
		if(Hen2Constants.hencounter > 1)
		{
		Play.sb.draw(henobj2.getFrames(),henobj2.x +tempx,henobj2.y,30,50);
		henobj2.update(delta);
		Play.sb.draw(Play.bar2,henobj2.x +tempx,henobj2.y+60);
		}
		if(Hen2Constants.hencounter > 2)
		{
		Play.sb.draw(henobj3.getFrames(),henobj3.x +tempx,henobj3.y,30,50);
		henobj3.update(delta);
		Play.sb.draw(Play.bar2,henobj3.x +tempx,henobj3.y+60);
		}
		if(Hen2Constants.hencounter > 3)
		{
		Play.sb.draw(henobj4.getFrames(),henobj4.x +tempx,henobj4.y,30,50);
		henobj4.update(delta);
		Play.sb.draw(Play.bar2,henobj4.x +tempx,henobj4.y+60);
		}
		if(Hen2Constants.hencounter > 4)
		{
		Play.sb.draw(henobj5.getFrames(),henobj5.x +tempx,henobj5.y,30,50);
		henobj5.update(delta);
		Play.sb.draw(Play.bar2,henobj5.x +tempx,henobj5.y+60);
		}
		if(Hen2Constants.hencounter > 5)
		{
		Play.sb.draw(henobj6.getFrames(),henobj6.x +tempx,henobj6.y,30,50);
		henobj6.update(delta);
		Play.sb.draw(Play.bar2,henobj6.x +tempx,henobj6.y+60);
		}
		if(Hen2Constants.hencounter > 6)
		{
		Play.sb.draw(henobj7.getFrames(),henobj7.x +tempx,henobj7.y,30,50);
		henobj7.update(delta);
		Play.sb.draw(Play.bar2,henobj7.x +tempx,henobj7.y+60);
		}
		if(Hen2Constants.hencounter > 7)
		{
		Play.sb.draw(henobj8.getFrames(),henobj8.x +tempx,henobj8.y,30,50);
		henobj8.update(delta);
		Play.sb.draw(Play.bar2,henobj8.x +tempx,henobj8.y+60);
		}
	}
	
	private void updatewaterstatus() {
	}
	private void updatefeedstatus() {
	}
	// Drains the feed and water bars by 3 once their interval has passed, then advances egg production
	public static void updatestatus()
	{
		// Feed and water drain only while at least one hen is owned, each on its own timer.
		if(Hen2Constants.hencounter > 0)
		{
		if(starttime  == 0)
		starttime = System.currentTimeMillis();
		currenttime = System.currentTimeMillis();
		// Whole seconds since the interval started; integer division drops the fraction.
		seconds = (currenttime-starttime)/1000;
		
		if(starttime1  == 0)
		starttime1 = System.currentTimeMillis();
		currenttime1 = System.currentTimeMillis();
		seconds1 = (currenttime1-starttime1)/1000;		
		
		// seconds must exceed feedseconds. With 4, a drain happens every 5 whole seconds, so a
		// full bar of 50 goes 50, 47 … 2, -1 over 17 drains (about 85 s). With 8, a drain happens
		// every 9 seconds. At -1 the >= 0 test stops draining.
		if(Hen2Constants.feedstatus >= 0 && seconds > Hen2Constants.feedseconds)
		{
			Hen2Constants.feedstatus = Hen2Constants.feedstatus - 3;
			seconds = 0;
			currenttime = 0;
			starttime = 0;
		}
		if(Hen2Constants.waterstatus >= 0 && seconds1 > Hen2Constants.waterseconds)
		{
			Hen2Constants.waterstatus = Hen2Constants.waterstatus - 3;
			seconds1 = 0;
			currenttime1 = 0;
			starttime1 = 0;
		}
		
		
		}
		// Egg producers advance even with no hens, using the global frame delta rather than
		// render's delta.
		eggitr = Firstclass.eggproductionlist2.iterator();
		while (eggitr.hasNext()) {
			EggProduction eggobj = eggitr.next();
			eggobj.update(Gdx.graphics.getDeltaTime());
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
		// Back hides and detaches the menus, clears the coin list, pauses the animal music and
		// returns to Firstclass.playobj, the same teardown as the back image.
		if(keycode == Keys.BACK)
		{
			group.setVisible(false);
			group2.setVisible(false);
			group3.setVisible(false);
			group2.removeActor(act);
			group2.removeActor(act2);
			group3.removeActor(act4);
			group3.removeActor(act5);
			stage.getRoot().removeActor(group2);
			stage.getRoot().removeActor(group3);
			stage.getRoot().removeActor(textgroup);
			group.clearActions();
			textgroup.clearActions();
			stage.getRoot().removeActor(info);
			Play.gnrlanimationlist.clear();
			Firstclass.soundManager.getMusic("animalbg").pause();
			((Game)Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
		}
		// Every key is reported as handled.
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
		
		// The screen point is converted to world units with the shared camera, matching the
		// drawing and the stage.
		Vector3 touch = Cam.camera.unproject(new Vector3(screenX, screenY, 0f));
		downx = touch.x;
		downy = touch.y;
		// Any touch dismisses the refill message.
		stage.getRoot().removeActor(info);
		// The tap on the hand does the same teardown as back but keeps the music playing, then
		// slides right to Play.hen.
		if (downx > 700 && downx < Play.hand.getWidth()+700 && downy > 400 && downy < Play.hand.getHeight()+400) {
			group.setVisible(false);
			group2.setVisible(false);
			group3.setVisible(false);
			group2.removeActor(act);
			group2.removeActor(act2);
			group3.removeActor(act4);
			group3.removeActor(act5);
			stage.getRoot().removeActor(group2);
			stage.getRoot().removeActor(group3);
			stage.getRoot().removeActor(textgroup);
			group.clearActions();
			textgroup.clearActions();
			stage.getRoot().removeActor(info);
			Play.gnrlanimationlist.clear();
			((Game)Gdx.app.getApplicationListener()).setScreen(new TransitionEffect(this, Play.hen, TransitionType.SlideRight));
		}
		if(downx > bgx2+20 && downx < bgx2+20+Play.hand.getWidth() && downy > 400 && downy < 400+Play.hand.getHeight() )
		{
			
		}
		textbool = false;
		// This finds the deepest stage actor under the touch; the name checks below decide what it
		// does.
		Actor actobj = stage.hit(downx, downy, false);
		// Any named actor except the pallet and score images gives a short bounce around its
		// centre as tap feedback.
		if(actobj != null && !actobj.getName().equals("pallet") && !actobj.getName().equals("score1") && !actobj.getName().equals("score2") && !actobj.getName().equals("score3"))
		{
		actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
		actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f,Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
		}
		// The feed icon toggles the feed choices: if group2 is on the stage it is removed,
		// otherwise it slides in.
		if(actobj != null && actobj.getName().equals("img3"))
		{
			
			if(stage.getActors().contains(group2, true))
			{
				group2.removeActor(act);
				group2.removeActor(act2);
				stage.getRoot().removeActor(group2);
			}
			else
			{			
				group2.setPosition(10, 165);
				
				// Labels are reset to their start positions before each open, so the slide-out
				// replays every time.
				act.setPosition(40,205);
				act.addAction(Actions.moveTo(120,205,0.5f,Interpolation.swingOut));
				act2.setPosition(110,205);
				act2.addAction(Actions.moveTo(200,205,0.46f,Interpolation.swingOut));
				
				group2.addActor(act);
			 	group2.addActor(act2);
			 
			 	group2.addAction(Actions.sequence(Actions.moveTo(80,165f,0.5f,Interpolation.swingOut),Actions.run(new Runnable() {
			
					@Override
					public void run() {		
					
				
				}
			})));
			stage.addActor(group2);
		}
		}
		// The water icon toggles group3 the same way, one row lower.
		if(actobj != null && actobj.getName().equals("img2"))
		{
				if(stage.getActors().contains(group3, true))
				{
					group3.removeActor(act4);
					group3.removeActor(act5);
					stage.getRoot().removeActor(group3);
				}
				else
				{			
					group3.setPosition(10, 65);
				 
					act4.setPosition(40,105);
					act4.addAction(Actions.moveTo(120,105,0.5f,Interpolation.swingOut));
					act5.setPosition(110,105);
					act5.addAction(Actions.moveTo(200,105,0.46f,Interpolation.swingOut));
				
					group3.addActor(act4);
					group3.addActor(act5);
			 
					group3.addAction(Actions.sequence(Actions.moveTo(80,65f,0.5f,Interpolation.swingOut),Actions.run(new Runnable() {
						
						@Override
						public void run() {		
						
					
					}
				})));
				stage.addActor(group3);
			}
		}
		// Small feed costs 5 dollars and needs a hen, and the bar must be at or below 40, so a
		// nearly full bar cannot be topped up.
		if(actobj != null && actobj.getName().equals("img5") && Firstclass.dolars-5 >= 0 && Hen2Constants.hencounter > 0 && Hen2Constants.feedstatus <= 40)
		{
			// If the bar had run out, every producer's timers are zeroed so production restarts
			// from the refill.
			for(int i = 0; i < Firstclass.eggproductionlist2.size(); i++)
			{
				if(Hen2Constants.feedstatus <= 0)
				{
				EggProduction eggobj = Firstclass.eggproductionlist2.get(i);
				eggobj.starttime = 0;
				eggobj.currenttime = 0;
				}
			}	
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);
			// feedseconds sets the drain interval: 4 here and 8 for the 20-dollar feed, so the
			// dearer refill lasts about twice as long.
			Hen2Constants.feedseconds = 4;
			Hen2Constants.feedstatus = 50;
			Firstclass.dolars = Firstclass.dolars-5;
			// Zeroing the timer makes the next updatestatus start a fresh interval, so no drain
			// follows the refill at once.
			starttime = 0;
			currenttime = 0;
			seconds = 0;
		}
		// Large feed: 20 dollars, same conditions, slower drain.
		if(actobj != null && actobj.getName().equals("img6") && Firstclass.dolars-20 >= 0 && Hen2Constants.hencounter > 0 && Hen2Constants.feedstatus <= 40 )
		{
			for(int i = 0; i < Firstclass.eggproductionlist2.size(); i++)
			{
				if(Hen2Constants.feedstatus <= 0)
				{
				EggProduction eggobj = Firstclass.eggproductionlist2.get(i);
				eggobj.starttime = 0;
				eggobj.currenttime = 0;
				}
			}	
			info.setText("Hold quantity for 400 seconds");
			stage.addActor(info);
			Hen2Constants.feedseconds = 8;
			Hen2Constants.feedstatus = 50;
			Firstclass.dolars = Firstclass.dolars-20;
			starttime = 0;
			currenttime = 0;
			seconds= 0;
		}
		
		// Small water: the same rules as feed, applied to waterstatus and the second timer.
		if(actobj != null && actobj.getName().equals("img7") && Firstclass.dolars-5 >= 0 && Hen2Constants.hencounter > 0  && Hen2Constants.waterstatus <= 40)
		{
			for(int i = 0; i < Firstclass.eggproductionlist2.size(); i++)
			{
				if(Hen2Constants.waterstatus <= 0)
				{
				EggProduction eggobj = Firstclass.eggproductionlist2.get(i);
				eggobj.starttime = 0;
				eggobj.currenttime = 0;
				}
			}	
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);
			Hen2Constants.waterseconds = 4;
			Hen2Constants.waterstatus = 50;
			Firstclass.dolars = Firstclass.dolars-5;
			starttime1 = 0;
			currenttime1 = 0;
			seconds1 = 0;
		}
		// Large water: 20 dollars, a drain interval of 8.
		if(actobj != null && actobj.getName().equals("img8") && Firstclass.dolars-20 >= 0 && Hen2Constants.hencounter > 0  && Hen2Constants.waterstatus <= 40)
		{
			for(int i = 0; i < Firstclass.eggproductionlist2.size(); i++)
			{
				if(Hen2Constants.waterstatus <= 0)
				{
				EggProduction eggobj = Firstclass.eggproductionlist2.get(i);
				eggobj.starttime = 0;
				eggobj.currenttime = 0;
				}
			}	
			info.setText("Hold quantity for 400 seconds");
			stage.addActor(info);
			Hen2Constants.waterseconds = 8;
			Hen2Constants.waterstatus = 50;
			Firstclass.dolars = Firstclass.dolars-20;
			starttime1 = 0;
			currenttime1 = 0;
			
			seconds1 = 0;
		}
		// The back image does the same teardown as the back key.
		if(actobj != null && actobj.getName().equals("back"))
		{
			group.setVisible(false);
			group2.setVisible(false);
			group3.setVisible(false);
			group2.removeActor(act);
			group2.removeActor(act2);
			group3.removeActor(act4);
			group3.removeActor(act5);
			stage.getRoot().removeActor(group2);
			stage.getRoot().removeActor(group3);
			stage.getRoot().removeActor(textgroup);
			group.clearActions();
			textgroup.clearActions();
			stage.getRoot().removeActor(info);
			Play.gnrlanimationlist.clear();
			Firstclass.soundManager.getMusic("animalbg").pause();
			((Game)Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
		}
		// The upgrades apply only while the lock image is a stage child and its flag is set, and
		// each costs 100 dollars.
		if(actobj != null && actobj.getName().equals("lockwater") && stage.getActors().contains(lockupwaterimg, true) && updatewaterstatus)
		{
			stage.getRoot().removeActor(lockupwaterimg);
			Hen2Constants.upgradewaterstatus++;
			Firstclass.dolars = Firstclass.dolars-100;
			updatewaterstatus = false;
		}
		if(actobj != null && actobj.getName().equals("lockfeed") && stage.getActors().contains(lockupfeedimg, true) && updatefeedstatus)
		{
			stage.getRoot().removeActor(lockupfeedimg);
			Hen2Constants.upgradefeedstatus++;
			Firstclass.dolars = Firstclass.dolars-100;
			updatefeedstatus = false;
		}
		// textbool is set when a lock is tapped without 100 dollars; it is cleared at the start of
		// each touch.
		if(actobj != null && actobj.getName().equals("lockwater") && stage.getActors().contains(lockupwaterimg, true) && Firstclass.dolars < 100)
		{
			textbool= true;
		}
		if(actobj != null && actobj.getName().equals("lockfeed") && stage.getActors().contains(lockupfeedimg, true) && Firstclass.dolars < 100)
		{
			textbool= true;
		}
		
		// A hen is bought only if the price is affordable, the level is above unlocklevel and
		// fewer than 8 hens are owned.
		if(actobj != null && actobj.getName().equals("img4") && Firstclass.dolars-tempvalue >= 0 && Firstclass.levelnumber > Hen2Constants.unlocklevel && Hen2Constants.hencounter < 8)
		{
			int temphencounter = Hen2Constants.hencounter;
			if(Hen2Constants.hencounter <= 8)
			{
			Hen2Constants.hencounter = Hen2Constants.hencounter+1;
			Firstclass.dolars = Firstclass.dolars-tempvalue;
			}
			if(Hen2Constants.hencounter > temphencounter)
			{
				// After a purchase the label and tempvalue move to the next price,
				// (hencounter+1)*100. For example, the first hen sets 200, and the eighth shows
				// 900.
				if(Hen2Constants.hencounter == 1)
				{
					act3.setText("200");
					tempvalue = 200;
				}
				if(Hen2Constants.hencounter == 2)
				{
					act3.setText("300");
					tempvalue = 300;
				}
				if(Hen2Constants.hencounter == 3)
				{
					act3.setText("400");
					tempvalue = 400;
				}
				if(Hen2Constants.hencounter == 4)
				{
					act3.setText("500");
					tempvalue = 500;
				}
				if(Hen2Constants.hencounter == 5)
				{
					act3.setText("600");
					tempvalue = 600;
				}
				if(Hen2Constants.hencounter == 6)
				{
					act3.setText("700");
					tempvalue = 700;
				}
				if(Hen2Constants.hencounter == 7)
				{
					act3.setText("800");
					tempvalue = 800;
				}
				if(Hen2Constants.hencounter == 8)
				{
					act3.setText("900");
					tempvalue = 900;
				}
				// The new hen's producer gets its bucket position and the hen's own position, and
				// the hen sound plays if sound is on.
				if(Hen2Constants.hencounter == 1)
				{
					EggProduction eggobj = new EggProduction(346, 278, 0, (int) henobj1.x,(int) henobj1.y, 2);
					Firstclass.eggproductionlist2.add(eggobj);
					if(Firstclass.soundbool)
					{
						Firstclass.soundManager.getSound("hen").play();
					}
				}
				else if(Hen2Constants.hencounter == 2)
				{
					EggProduction eggobj = new EggProduction(400, 244, 0, (int) henobj2.x,(int) henobj2.y, 2);
					Firstclass.eggproductionlist2.add(eggobj);
					if(Firstclass.soundbool)
					{
						Firstclass.soundManager.getSound("hen").play();
					}
				}
				else if(Hen2Constants.hencounter == 3)
				{
					EggProduction eggobj = new EggProduction(471, 210, 0, (int) henobj3.x,(int) henobj3.y, 2);
					Firstclass.eggproductionlist2.add(eggobj);
					if(Firstclass.soundbool)
					{
						Firstclass.soundManager.getSound("hen").play();
					}
				}
				else if(Hen2Constants.hencounter == 4)
				{
					EggProduction eggobj = new EggProduction(480, 40, 0, (int) henobj4.x,(int) henobj4.y, 2);
					Firstclass.eggproductionlist2.add(eggobj);
					if(Firstclass.soundbool)
					{
						Firstclass.soundManager.getSound("hen").play();
					}
				}
				else if(Hen2Constants.hencounter == 5)
				{
					EggProduction eggobj = new EggProduction(546, 256, 0, (int) henobj5.x,(int) henobj5.y, 2);
					Firstclass.eggproductionlist2.add(eggobj);
					if(Firstclass.soundbool)
					{
						Firstclass.soundManager.getSound("hen").play();
					}
				}
				
				else if(Hen2Constants.hencounter == 6)
				{
					EggProduction eggobj = new EggProduction(594, 284, 0, (int) henobj6.x,(int) henobj6.y, 2);
					Firstclass.eggproductionlist2.add(eggobj);
					if(Firstclass.soundbool)
					{
						Firstclass.soundManager.getSound("hen").play();
					}
				}
				
				else if(Hen2Constants.hencounter == 7)
				{
					EggProduction eggobj = new EggProduction(730, 272, 0, (int) henobj7.x,(int) henobj7.y, 2);
					Firstclass.eggproductionlist2.add(eggobj);
					if(Firstclass.soundbool)
					{
						Firstclass.soundManager.getSound("hen").play();
					}
				}
				else if(Hen2Constants.hencounter == 8)
				{
					EggProduction eggobj = new EggProduction(340, 337, 0, (int) henobj8.x,(int) henobj8.y, 2);
					Firstclass.eggproductionlist2.add(eggobj);
					if(Firstclass.soundbool)
					{
						Firstclass.soundManager.getSound("hen").play();
					}
				}
				
			}
		}
		
		// Touches are never reported as handled.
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
