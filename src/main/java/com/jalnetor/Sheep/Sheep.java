/*
 * Runs the sheep pen screen. Each frame it ticks the feed and water meters, then draws the
 * background, the owned sheep, the meters, the wool items and the money counter with a shared
 * SpriteBatch, and then acts and draws a scene2d Stage that holds the buttons. touchDown
 * unprojects each tap into world coordinates and stores them in downx/downy. It then handles the
 * button actors that Stage.hit finds: buying feed, water and sheep, toggling the price popups, and
 * leaving the screen. render reads the same coordinates on its next pass to collect ripe wool.
 * Most state sits in static fields here and in SheepConstants, Firstclass, Play and AllProducts,
 * so it outlives this screen object.
 */
package com.jalnetor.Sheep;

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
 * The screen is its own input processor, and show registers it, so the Stage receives no input
 * events; that is why touchDown calls stage.hit itself.
 */
public class Sheep implements Screen, InputProcessor{
	Sprite bg1;
	float alpha;
	/**
	 * bgx2 is the x offset of the second pen panel; render places that panel's background,
	 * mirrored hand and level-40 lock text relative to it.
	 */
	public static int bgx1=800;
	public static int bgx2=800;
	TextActor text,locktext;
	Image newpallet;
	private Group group,group2,group3,textgroup;
	Image back;
	GnrlAnimation coinobj;
	public static List<SheepWool> list1; 
	GeneralAnimation sheepobj1,sheepobj2,sheepobj3,sheepobj4,sheepobj5,sheepobj6;
	GeneralAnimation2 sheepobj7,sheepobj8,sheepobj9,sheepobj10,sheepobj11,sheepobj12;
	GeneralAnimation coinobj2;
	/**
	 * starttime/currenttime/seconds form the feed timer and the "1" fields form the water timer,
	 * both driven by updatestatus; a start time of 0 means the timer is idle, and the next
	 * updatestatus call restarts it from the current time.
	 */
	public static long starttime;
	public static long seconds;
	public static long currenttime;
	public static long starttime1;
	public static long seconds1;
	public static long currenttime1;
	Texture lockscore,unlockscore;
	public static Stage stage;
	Image score1,score2,score3,img2,img3,img4,img5,img6,img7,img8,lockupwaterimg,lockupfeedimg,textpallet1,textpallet2;
	Image unlockupwaterimg,unlockupfeedimg;
	/**
	 * act and act2 show the feed prices, act4 and act5 the water prices, and act3 the price of the
	 * next sheep.
	 */
	public static TextActor act,act2,act3,act4,act5;
	public static long seconds2;
	public static long seconds3;
	/**
	 * Price of the next sheep; touchDown charges it and then sets the following price.
	 */
	public static int tempvalue;
	/**
	 * World coordinates of the latest touch; render tests them against the wool items and then
	 * zeroes them.
	 */
	float downx,downy;
	Iterator<GnrlAnimation> coinitr;
	static Iterator<SheepWool> sheepitr;
	boolean updatefeedstatus,updatewaterstatus;
	/**
	 * Popup shown after feed or water is bought; touchDown removes it on the next touch.
	 */
	TextActor info=new TextActor(250, 300, "Hold quantity for 200 seconds", "info");
	boolean textbool;
	float x1;
	public Sheep() {
		info.setScale(.4f);
		bg1=new Sprite(AssestsClass.sheepbg);
		alpha=1;
		group2 = new Group();
		group3 = new Group();
		bg1.setBounds(0, 0, Constants.WIDTH, Constants.HEIGHT);
		// Replaces the shared list of rising coin animations; render updates, draws and prunes it,
		// and each leave path clears it.
		Play.gnrlanimationlist=new ArrayList<GnrlAnimation>();
		stage = new Stage();
		// The stage uses the same camera that touchDown unprojects with, so downx/downy can go
		// straight to stage.hit.
		stage.getViewport().setCamera(Cam.camera);
		text=new TextActor(800, 350, "Locked until level 20", "");
		text.setPosition(800, 350);
		text.setScale(.45f);
		text.setName("text");
		group = new Group();
		textgroup = new Group();
		back= new Image(Play.backbutton);
		// Each animation uses the first row of frames from its sheet, cut into 100x82 cells here
		// and 89x72 cells for sheepobj7 to sheepobj12, which start at x 1020 and beyond.
		sheepobj1=new GeneralAnimation(TextureRegion.split(AssestsClass.sheepsprite,100,82)[0], 0.25f, 600,310,3);
		sheepobj2=new GeneralAnimation(TextureRegion.split(AssestsClass.sheepsprite,100,82)[0], 0.25f, 570,280,9);
		sheepobj3=new GeneralAnimation(TextureRegion.split(AssestsClass.sheepsprite,100,82)[0], 0.25f, 490,210,4);
		sheepobj4=new GeneralAnimation(TextureRegion.split(AssestsClass.sheepsprite,100,82)[0], 0.25f, 430,160,1);
		sheepobj5=new GeneralAnimation(TextureRegion.split(AssestsClass.sheepsprite,100,82)[0], 0.25f, 255,200,7);
		sheepobj6=new GeneralAnimation(TextureRegion.split(AssestsClass.sheepsprite,100,82)[0], 0.25f, 210,230,1);
		sheepobj7=new GeneralAnimation2(TextureRegion.split(AssestsClass.secondsheepsprite,89,72)[0], 0.25f, 1020,197,0);
		sheepobj8=new GeneralAnimation2(TextureRegion.split(AssestsClass.secondsheepsprite,89,72)[0], 0.25f, 1083,153,0);
		sheepobj9=new GeneralAnimation2(TextureRegion.split(AssestsClass.secondsheepsprite,89,72)[0], 0.25f, 1260,122,0);
		sheepobj10=new GeneralAnimation2(TextureRegion.split(AssestsClass.secondsheepsprite,89,72)[0], 0.25f, 1319,155,0);
		sheepobj11=new GeneralAnimation2(TextureRegion.split(AssestsClass.secondsheepsprite,89,72)[0], 0.25f, 1361,202,0);
		sheepobj12=new GeneralAnimation2(TextureRegion.split(AssestsClass.secondsheepsprite,89,72)[0], 0.25f, 1407,232,0);
		// Sheep 1-4 and 9-12 are mirrored horizontally; 5 and 6 are not, and drawfirstgroup draws
		// the bars of those two 60 px further right.
		sheepobj1.setflip(true,false);
		sheepobj2.setflip(true,false);
		sheepobj3.setflip(true,false);
		sheepobj4.setflip(true,false);
		sheepobj9.setflip(true,false);
		sheepobj10.setflip(true,false);
		sheepobj11.setflip(true,false);
		sheepobj12.setflip(true,false);
		
		// Spinning coin drawn beside the money counter, with 30x30 frames at 0.1 s each.
		coinobj2=new GeneralAnimation(TextureRegion.split(new Texture("dollar.png"),30,30)[0], 0.1f, 100, 420,0);
		lockscore=new Texture("lockscore.png");
		lockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		unlockscore=new Texture("unlockscore.png");
		unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// score1 and score2 use the unlocked backdrop; score3 starts locked, and render swaps it
		// to unlocked once the level requirement is met.
		score1=new Image(unlockscore);
		score2=new Image(unlockscore);
		score3=new Image(lockscore);
		
		score1.setName("score1");
		score2.setName("score2");
		score3.setName("score3");
		
		// Left column: img2 is water, img3 is feed and img4 is the sheep lock/buy button, spaced
		// 100 px apart; touchDown tells them apart only by these names.
		img2=new Image(Play.water);
		img2.setName("img2");
		img3=new Image(AssestsClass.sheepgrass);
		img3.setName("img3");
		img4=new Image(Play.lockbt);
		img4.setName("img4");
		img2.setBounds(10, 50, 64,57);
		img3.setBounds(10, 150, 64, 57);
		img4.setBounds(10, 250, 64, 57);
		
		Texture secondGrassTexture = new Texture("secondgrass.png");
		secondGrassTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture grassTexture = new Texture("grass.png");
		grassTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// img5 and img6 are the cheap and dear feed choices in group2; img7 and img8 are the
		// matching water choices in group3. Their bounds are relative to the group.
		img5=new Image(secondGrassTexture);
		img5.setName("img5");
		img6=new Image(grassTexture);
		img6.setName("img6");
		img5.setBounds(10, 0, 64,92);
		img6.setBounds(90, 0, 64, 92);
		
		Texture secondDropsTexture = new Texture("seconddrops.png");
		secondDropsTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture thirdDropsTexture = new Texture("thirddrops.png");
		thirdDropsTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		img7=new Image(secondDropsTexture);
		img8=new Image(thirdDropsTexture);
		img7.setName("img7");
		img8.setName("img8");
		img7.setBounds(10, 0, 64,92);
		img8.setBounds(90, 0, 64, 92);

		// These labels show 5 and 20, the amounts touchDown charges for the cheap and dear
		// choices.
		act=new TextActor(40, 210,String.valueOf(5), "");
		act.setScale(.4f);
		act2=new TextActor(110, 210,String.valueOf(20), "");
		act2.setScale(.4f);
		
		act4=new TextActor(40, 110,String.valueOf(5), "");
		act4.setScale(.4f);
		act5=new TextActor(110, 110,String.valueOf(20), "");
		act5.setScale(.4f);
		// Price is (sheepcounter+1)*400/2, which is 200 per step: with 0 sheep owned it is 200,
		// with 2 owned it is 600. touchDown continues this sequence after each purchase.
		act3=new TextActor(40, 305,String.valueOf((SheepConstants.sheepcounter+1)*400/2), "");
		tempvalue=(SheepConstants.sheepcounter+1)*400/2;
		act3.setScale(.4f);
		
		// Add order fixes the child indices at img2 0, img3 1, img4 2, score3 3. render swaps the
		// graphics at indices 2 and 3 on unlock, so reordering or inserting children here changes
		// what gets replaced.
		group.addActor(img2);
		group.addActor(img3);
		group.addActor(img4);
		group.addActor(score3);
		group2.addActor(img5);
		group2.addActor(img6);
		group3.addActor(img7);
		group3.addActor(img8);		
		back.setBounds(20, 40, 50, 50);
		back.setName("back");
		// The origin sits on the right-middle edge, and the pulse repeats forever: scale up by
		// 0.05 over 0.1 s, scale back down, then pause 2 s.
		back.setOrigin(Play.back.getWidth(),
				Play.back.getHeight()/2);
		back.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.05f, 0.05f, 0.1f),
				Actions.scaleBy(-0.05f, -0.05f, 0.1f), Actions.delay(2))));
		stage.addActor(back);
		stage.addActor(group);	
		
		// touchDown reacts to "lockwater" and "lockfeed" only while these images are actors of the
		// stage.
		lockupwaterimg=new Image(Play.lockup);
		lockupwaterimg.setBounds(680, 200, Play.lockup.getWidth(), Play.lockup.getHeight());
		lockupwaterimg.setName("lockwater");
		
		lockupfeedimg=new Image(Play.lockup);
		lockupfeedimg.setBounds(120, 200, Play.lockup.getWidth(), Play.lockup.getHeight());
		lockupfeedimg.setName("lockfeed");
		
		textpallet1=new Image(Play.textpallet);
		textpallet1.setBounds(130+Play.lockup.getWidth(), 150, Play.textpallet.getWidth(), Play.textpallet.getHeight());
		textpallet1.setName("textpallet1");
		
		textpallet2=new Image(Play.textpallet);
		textpallet2.setBounds(670-Play.textpallet.getWidth(), 150, Play.textpallet.getWidth(), Play.textpallet.getHeight());
		textpallet2.setName("textpallet2");
 
	

	}

	@Override
	public void show() {
		// Catching the back key sends the Android back button to keyDown instead of letting the
		// system handle it.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		// When music is on, the menu track is paused if it is playing, and the animal background
		// track loops in its place.
		if (Firstclass.musicbool) {
			if (Firstclass.soundManager.getMusic("menusound").isPlaying()) {
				Firstclass.soundManager.getMusic("menusound").pause();
			}
			Firstclass.soundManager.getMusic("animalbg").play();
			Firstclass.soundManager.getMusic("animalbg").setLooping(true);
		}
		// The leave paths hide all three groups; making them visible here lets a return visit show
		// them again.
		group.setVisible(true);
		group2.setVisible(true);
		group3.setVisible(true);
		score1.setPosition(10, 15);
		score2.setPosition(10, 115);
		score3.setPosition(10, 215);
		
		// The column starts 103 px off the left edge and slides to x 0 over 1 s. textgroup, which
		// holds the sheep price, is added only after the slide ends.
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
		try
		{
			Firstclass.googleservice.showBottomAdd();
			Firstclass.googleservice.alignBottomAdd(2);
			Gdx.gl.glClearColor(1, 1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Meters tick before drawing, so the bars show this frame's status.
		updatestatus();
		Play.sb.begin();
		bg1.draw(Play.sb, alpha);
		
		// Lock banner for the left pen, shown while the level is below SheepConstants.unlocklevel.
		if(Firstclass.levelnumber<SheepConstants.unlocklevel)
		{
			Play.sb.draw(FarmPlay.lockpallet, 400-FarmPlay.lockpallet.getWidth()/2,235 );
			Play.font3.draw(Play.sb, "Locked until level 20 ", 400.0f-Play.font3.getBounds("Locked until level 20 ").width/2, 300);
		}
		
		
		Play.sb.draw(Play.shortpallet, 40, 410);
		Play.sb.draw(Play.hand, 700, 400);
		// Centres the dollar count on the short pallet. For example, a pallet width of 120 and a
		// text width of 30 give x1 = 40+60-15 = 85, so the text is drawn at 75 and the coin right
		// after it at 115.
		x1=40+Play.shortpallet.getWidth()/2-Play.font3.getBounds(""+Firstclass.dolars).width/2;
		Play.font3.draw(Play.sb, ""+Firstclass.dolars, x1-10, 425+Play.shortpallet.getHeight());
		
		coinobj2.update(delta);
		Play.sb.draw(coinobj2.getFrames(), x1+Play.font3.getBounds(""+Firstclass.dolars).width, 427, 20, 20);
		drawfirstgroup(delta);
		
		// Second panel, drawn at bgx2 at full screen size with a source rectangle taken from
		// cowbg's size; the hand beside it is mirrored.
		Play.sb.draw(AssestsClass.sheepbg2, bgx2, 0, Constants.WIDTH, Constants.HEIGHT, 0, 0, AssestsClass.cowbg.getWidth(), AssestsClass.cowbg.getHeight(), false, false);
		Play.sb.draw(Play.hand, bgx2+20, 400, Play.hand.getWidth(), Play.hand.getHeight(), 0, 0, Play.hand.getWidth(), Play.hand.getHeight(), true, false);
	
	
		Play.sb.draw(Play.waterback, 120, 280);
		Play.sb.draw(Play.grassback, 560, 220);
		// Each bar's width in pixels equals its status, so a refill to 50 gives a 50 px bar; once
		// the status drops below 0, the bar is not drawn.
		if (SheepConstants.waterstatus >= 0)
			Play.sb.draw(Play.waterbar, 120, 280, SheepConstants.waterstatus, Play.waterbar.getHeight());
		if (SheepConstants.feedstatus >= 0)
			Play.sb.draw(Play.grassbar, 560, 220, SheepConstants.feedstatus, Play.waterbar.getHeight());
	
		// Each wool item's progress bar is 3*seconds/12 wide, so 120 seconds gives 30 px; the wool
		// and its count appear only while value1 > 0.
		sheepitr=Firstclass.woollist.iterator();
		while (sheepitr.hasNext()) {
			SheepWool woolobj=sheepitr.next();
			woolobj.update(delta);
			if (woolobj.seconds>0)
				Play.sb.draw(Play.bar1, woolobj.x1, woolobj.y1, 3*woolobj.seconds/12, Play.bar1.getHeight());
			if(woolobj.value1>0) {
		
			
			Play.sb.draw(AssestsClass.wool, woolobj.x, woolobj.y);
			Play.font4.draw(Play.sb, ""+woolobj.value1, woolobj.x-Play.font4.getBounds(""+woolobj.value1).width/2+10, woolobj.y+60);
				// Hit test against the last touch: the left edge is inclusive and both y edges are
				// exclusive.
				if (downx>=woolobj.x&&downx<woolobj.x+AssestsClass.wool.getWidth()
						&&downy>woolobj.y&&downy<woolobj.y+AssestsClass.wool.getHeight()) {
					// Collecting pays 4 experience per unit, so a value1 of 5 gives 20, the same
					// amount handed to the coin animation. The level-up overlay is added when exp
					// reaches Firstclass.next, before Play.updatelevel runs.
					Firstclass.exp=Firstclass.exp+woolobj.value1*4;
					if(Firstclass.exp>=Firstclass.next)
					{
						stage.addActor(Play.rect);
						stage.addActor(Play.levelactor);
					}
					Play.updatelevel();
					coinobj=new GnrlAnimation(TextureRegion.split(Play.dollar,30,30)[0], 0.1f, woolobj.x,woolobj.y,woolobj.value1*4);
					Play.gnrlanimationlist.add(coinobj);
					// The wool is banked, the item is emptied and its timer fields are reset for
					// the next cycle. downx/downy are zeroed so the same tap cannot collect a
					// second item later in this loop.
					AllProducts.wool=AllProducts.wool+woolobj.value1;
					woolobj.value1 = 0;
					woolobj.delay=120;
					woolobj.tempseconds=woolobj.seconds;
					woolobj.starttime=0;
					woolobj.currenttime=0;
					downx=0;
					downy=0;	
				}
			}
		}
		// A tap counts only in the frame after it, so a product that appears later under an old
		// tap is not collected without a new one.
		downx=0;downy=0;
		// The first pass updates and draws every coin. The second pass uses Iterator.remove to
		// drop each coin that has risen 100 px above its start tempy, which avoids a
		// concurrent-modification error.
		if(Play.gnrlanimationlist!=null) {
			coinitr=Play.gnrlanimationlist.iterator();
			while(coinitr.hasNext()) {
				GnrlAnimation coin=coinitr.next();
				coin.update(delta);
				coin.draw();
			}
		}
		Iterator<GnrlAnimation> obj=Play.gnrlanimationlist.iterator();
		while(obj.hasNext()) {
			GnrlAnimation coinanimation=obj.next();
			if (coinanimation.y-coinanimation.tempy>=100) {
				obj.remove();
			}
		}
		// Lock text for the second panel, shown while the level is 40 or below and placed relative
		// to bgx2.
		if(Firstclass.levelnumber<=40)
		{
			
			Play.sb.draw(FarmPlay.lockpallet, bgx2+400-FarmPlay.lockpallet.getWidth()/2,235 );
			Play.font3.draw(Play.sb, "Locked until level 40 ", bgx2+400-Play.font3.getBounds("Locked until level 40 ").width/2, 300);
		}
		// The batch must end before stage.draw, since the Stage draws with its own batch.
		Play.sb.end();
		stage.act();
		stage.draw();
		// Once unlocked, every frame sets img4 (child 2) to the sheep icon and score3 (child 3) to
		// the unlocked backdrop, and adds act3 to textgroup.
		if (Firstclass.levelnumber>=SheepConstants.unlocklevel) {
			((Image) group.getChildren().get(2)).setDrawable(new SpriteDrawable(new Sprite(AssestsClass.sheepicon)));
			((Image) group.getChildren().get(3)).setDrawable(new SpriteDrawable(new Sprite(unlockscore)));
			textgroup.addActor(act3);
		}
		}
		catch (Exception e) {
			// A frame that fails while drawing still ends the batch, so the next frame can begin it.
			if (Play.sb.isDrawing())
				Play.sb.end();
			Gdx.app.error("Sheep", "render failed", e);
		}
			
	}
	/**
	 * Draws the first n of sheepobj1-6 for sheepcounter n, each at 90x72 with a status bar 80 px
	 * above it; 0 draws none, and any value above 6 draws all six.
	 */
	private void drawfirstgroup(float delta) {
		if(SheepConstants.sheepcounter > 0){
			Play.sb.draw(sheepobj1.getFrames(), sheepobj1.x,sheepobj1.y, 90, 72);
			sheepobj1.update(delta);
			Play.sb.draw(Play.bar2, sheepobj1.x, sheepobj1.y+80);
				}
				if(SheepConstants.sheepcounter > 1){
					sheepobj2.update(delta);
					Play.sb.draw(sheepobj2.getFrames(), sheepobj2.x,sheepobj2.y, 90, 72);
					Play.sb.draw(Play.bar2, sheepobj2.x, sheepobj2.y+80);
				}
				if(SheepConstants.sheepcounter > 2){
					sheepobj3.update(delta);
					Play.sb.draw(sheepobj3.getFrames(), sheepobj3.x,sheepobj3.y, 90, 72);
					Play.sb.draw(Play.bar2, sheepobj3.x, sheepobj3.y+80);
				}
				if(SheepConstants.sheepcounter > 3){
					sheepobj4.update(delta);
					Play.sb.draw(sheepobj4.getFrames(), sheepobj4.x,sheepobj4.y, 90, 72);
					Play.sb.draw(Play.bar2, sheepobj4.x, sheepobj4.y+80);
				}
				if(SheepConstants.sheepcounter > 4){
					sheepobj5.update(delta);
					Play.sb.draw(sheepobj5.getFrames(), sheepobj5.x,sheepobj5.y, 90, 72);
					// These bars sit 60 px right of the sheep, matching the bar position touchDown
					// gives the wool items of sheep 5 and 6.
					Play.sb.draw(Play.bar2, sheepobj5.x+60, sheepobj5.y+80);
				}
				if(SheepConstants.sheepcounter > 5){
					sheepobj6.update(delta);
					Play.sb.draw(sheepobj6.getFrames(), sheepobj6.x,sheepobj6.y, 90, 72);
					Play.sb.draw(Play.bar2, sheepobj6.x+60, sheepobj6.y+80);
				}
			
	}
	
	/**
	 * Static, so it works from class state alone. While any sheep is owned, feed and water each
	 * drop by 3 once their timer exceeds feedseconds/waterseconds whole seconds. With feedseconds
	 * 4, a step comes about every 5 s, and from 50 it takes 17 steps to reach -1 and stop, about
	 * 85 s; with 8, each step takes about 9 s, about 153 s in all. It then advances every wool
	 * item.
	 */
	public static void updatestatus() {
		if(SheepConstants.sheepcounter>0){
			// A zero start time means the timer is idle, so it starts from now; after a step, the
			// fields are reset to 0 so the next call restarts the count.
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
			
			// The drop happens only while status >= 0, so a meter refilled to 50 bottoms out at
			// -1.
			if (SheepConstants.feedstatus >= 0) {
				if (seconds > SheepConstants.feedseconds) {
					SheepConstants.feedstatus = SheepConstants.feedstatus-3;
		
					seconds = 0;
					currenttime = 0;
					starttime = 0;
				}
			}
			if (SheepConstants.waterstatus >= 0) {
				if (seconds1 > SheepConstants.waterseconds) {
					SheepConstants.waterstatus = SheepConstants.waterstatus-3;
					seconds1 = 0;
					currenttime1 = 0;
					starttime1 = 0;
				}
			}
		}
		SheepWool woolobj;
		// Wool items advance by the frame delta here, outside the sheep-count check.
		sheepitr=Firstclass.woollist.iterator();
		while(sheepitr.hasNext()) {
			woolobj=sheepitr.next();
			woolobj.update(Gdx.graphics.getDeltaTime());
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
		// The back key leaves the same way as the back button: it removes the popups and info,
		// hides the groups, stops their actions, clears the coin list, pauses the music and
		// returns to Firstclass.playobj. Every key returns true, so all key events are consumed.
		if (keycode==Keys.BACK) {
			stage.getRoot().removeActor(textgroup);
			stage.getRoot().removeActor(group2);
			stage.getRoot().removeActor(group3);
			stage.getRoot().removeActor(info);
			group2.removeActor(act);
			group2.removeActor(act2);
			group3.removeActor(act4);
			group3.removeActor(act5);
			group.setVisible(false);
			group2.setVisible(false);
			group3.setVisible(false);
			group.clearActions();
			text.clearActions();
			stage.getRoot().removeActor(text);
			stage.getRoot().removeActor(textgroup);
			group.clearActions();
			textgroup.clearActions();
			Play.gnrlanimationlist.clear();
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
		// Unprojects with the stage's camera; render uses the stored point on its next pass to
		// collect wool.
		Vector3 touch=Cam.camera.unproject(new Vector3(screenX, screenY, 0));
		downx=touch.x;
		downy=touch.y;
		// Any touch dismisses the info popup.
		stage.getRoot().removeActor(info);
		// Tapping the hand at (700,400) runs the leave cleanup and slides left to Play.sheep2. The
		// checks below still run for this same touch after setScreen returns.
		if (downx>700&&downx<Play.hand.getWidth()+700&&downy>400&&downy<Play.hand.getHeight()+400) {
			stage.getRoot().removeActor(textgroup);
			stage.getRoot().removeActor(group2);
			stage.getRoot().removeActor(group3);
			stage.getRoot().removeActor(info);
			group2.removeActor(act);
			group2.removeActor(act2);
			group3.removeActor(act4);
			group3.removeActor(act5);
			group.setVisible(false);
			group2.setVisible(false);
			group3.setVisible(false);
			group.clearActions();
			text.clearActions();
			stage.getRoot().removeActor(text);
			stage.getRoot().removeActor(textgroup);
			group.clearActions();
			textgroup.clearActions();
			Play.gnrlanimationlist.clear();
			Firstclass.soundManager.getMusic("animalbg").pause();
			((Game) Gdx.app.getApplicationListener()).setScreen(new TransitionEffect(this, Play.sheep2, TransitionType.SlideLeft));
			
		}
		if (downx>20+bgx2&&downx<20+bgx2+Play.hand.getWidth()&&downy>400&&downy<400+Play.hand.getHeight()) {
			
		}
			// With touchable false, hit can return actors that are not touchable. Every hit actor
			// except the pallet and score backdrops gets a short bounce.
			Actor actobj = stage.hit(downx, downy, false);
			if (actobj != null && !actobj.getName().equals("pallet")&&!actobj.getName().equals("score1")
					&&!actobj.getName().equals("score2")&&!actobj.getName().equals("score3")) {
				
				actobj.setOrigin(actobj.getWidth() / 2, actobj.getHeight() / 2);
				actobj.addAction(
						Actions.sequence(Actions.scaleBy(0.1f, 0.1f, .2f, Interpolation.bounceIn), Actions.scaleBy(-0.1f, -0.1f, .2f)));
			}
			// The feed button toggles group2. If the group is shown, it and its labels are
			// removed. Otherwise the group is reset to x 10, the price labels slide out, and the
			// group slides to x 80 over 0.5 s. The labels are re-added on each open because
			// closing removes them.
			if (actobj!=null&&actobj.getName().equals("img3")) {
				if(stage.getActors().contains(group2, true)) {
					group2.removeActor(act);
					group2.removeActor(act2);
					stage.getRoot().removeActor(group2);
				}
				else {
					group2.setPosition(10, 165);
					act.setPosition(40, 205);
					act.addAction(Actions.moveTo(120, 205, .5f, Interpolation.swingOut));
					act2.setPosition(110, 205);
					act2.addAction(Actions.moveTo(200, 205, .46f, Interpolation.swingOut));
					group2.addActor(act);
					group2.addActor(act2);
					group2.addAction(Actions.sequence(Actions.moveTo(80, 165, .5f, Interpolation.swingOut),Actions.run(new Runnable() {				
						@Override
						public void run() {
						
						}
					})));
					stage.addActor(group2);
				}
			}
			// Cheap feed needs at least 5 dollars, a sheep, and a meter at 40 or below, which a
			// meter at 50 reaches after 4 steps. It refills the meter to 50, sets the step
			// interval to 4, charges 5 and restarts the feed timer.
			if (actobj!=null&&actobj.getName().equals("img5")&&Firstclass.dolars-5>=0&&SheepConstants.sheepcounter>0)
				if(SheepConstants.feedstatus<=40)
				{
					// The loop tests the meter, not the item, so either every wool item's timer
					// restarts or none does.
					for(int i=0;i<Firstclass.woollist.size();i++){
						if(SheepConstants.feedstatus<=0){
						SheepWool woolobj=Firstclass.woollist.get(i);
						woolobj.starttime=0;
						woolobj.currenttime=0;
						}
					}
					info.setText("Hold quantity for 200 seconds");
					stage.addActor(info);
					SheepConstants.feedseconds=4;
					SheepConstants.feedstatus=50;
					Firstclass.dolars=Firstclass.dolars-5;
					starttime = 0;
					currenttime = 0;
					seconds = 0;
				}
			// Dear feed follows the same rules but charges 20 and sets the interval to 8, so the
			// meter drains about twice as slowly.
			if (actobj!=null&&actobj.getName().equals("img6")&&Firstclass.dolars-20>=0&&SheepConstants.sheepcounter>0)
				if(SheepConstants.feedstatus<=40)
				{
					for(int i=0;i<Firstclass.woollist.size();i++){
						if(SheepConstants.feedstatus<=0){
						SheepWool woolobj=Firstclass.woollist.get(i);
						woolobj.starttime=0;
						woolobj.currenttime=0;
						}
					}
					info.setText("Hold quantity for 400 seconds");
					stage.addActor(info);
				SheepConstants.feedseconds=8;
				SheepConstants.feedstatus=50;
				Firstclass.dolars=Firstclass.dolars-20;
				starttime = 0;
				currenttime = 0;
				seconds = 0;
				}
			
			// The water button toggles group3 the same way, opening it at x 80, y 65.
			if (actobj!=null&&actobj.getName().equals("img2")) {
			if(stage.getActors().contains(group3, true)) {
					group3.removeActor(act4);
					group3.removeActor(act5);
					stage.getRoot().removeActor(group3);
				}
				else {
					group3.setPosition(10, 65);
					act4.setPosition(40, 105);
					act4.addAction(Actions.moveTo(120, 105, .5f, Interpolation.swingOut));
					act5.setPosition(110, 105);
					act5.addAction(Actions.moveTo(200, 105, .46f, Interpolation.swingOut));
					group3.addActor(act4);
					group3.addActor(act5);
					group3.addAction(Actions.sequence(Actions.moveTo(80, 65, .5f, Interpolation.swingOut),Actions.run(new Runnable() {				
						@Override
						public void run() {
						
						}
					})));
					stage.addActor(group3);
				}
			}
		
			// Water mirrors feed, using waterstatus and the water timer: 5 dollars sets interval
			// 4, and 20 dollars sets interval 8.
			if (actobj!=null&&actobj.getName().equals("img7")&&Firstclass.dolars-5>=0&&SheepConstants.sheepcounter>0)
				if(SheepConstants.waterstatus<=40)
				{
					for(int i=0;i<Firstclass.woollist.size();i++){
						if(SheepConstants.waterstatus<=0){
						SheepWool woolobj=Firstclass.woollist.get(i);
						woolobj.starttime=0;
						woolobj.currenttime=0;
						}
					}
					info.setText("Hold quantity for 200 seconds");
					stage.addActor(info);
				SheepConstants.waterseconds=4;
				SheepConstants.waterstatus=50;
				Firstclass.dolars=Firstclass.dolars-5;
				
				starttime1 = 0;
				currenttime1 = 0;
				seconds1 = 0;
				
				}
			if (actobj!=null&&actobj.getName().equals("img8")&&Firstclass.dolars-20>=0&&SheepConstants.sheepcounter>0)
				if(SheepConstants.waterstatus<=40)
				{
					for(int i=0;i<Firstclass.woollist.size();i++){
						if(SheepConstants.waterstatus<=0){
						SheepWool woolobj=Firstclass.woollist.get(i);
						woolobj.starttime=0;
						woolobj.currenttime=0;
						}
					}
					info.setText("Hold quantity for 400 seconds");
					stage.addActor(info);
				SheepConstants.waterseconds=8;
				SheepConstants.waterstatus=50;
				Firstclass.dolars=Firstclass.dolars-20;
				starttime1 = 0;
				currenttime1 = 0;
				seconds1 = 0;
				
				}
			// The on-screen back button runs the same leave sequence as the back key.
			if(actobj!=null&&actobj.getName().equals("back"))
			{stage.getRoot().removeActor(textgroup);
			stage.getRoot().removeActor(group2);
			stage.getRoot().removeActor(group3);
			stage.getRoot().removeActor(info);
			group2.removeActor(act);
			group2.removeActor(act2);
			group3.removeActor(act4);
			group3.removeActor(act5);
			group.setVisible(false);
			group2.setVisible(false);
			group3.setVisible(false);
			group.clearActions();
			text.clearActions();
			stage.getRoot().removeActor(text);
			stage.getRoot().removeActor(textgroup);
			group.clearActions();
			textgroup.clearActions();
			Play.gnrlanimationlist.clear();
			Firstclass.soundManager.getMusic("animalbg").pause();
			((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
			}
			// An upgrade tap counts only while the lock image is on the stage and its flag is set.
			// It removes the image, raises the upgrade count and charges 100.
			if(actobj!=null&&actobj.getName().equals("lockwater")&&stage.getActors().contains(lockupwaterimg, true))
			{
				if (updatewaterstatus) {
					stage.getRoot().removeActor(lockupwaterimg);
					SheepConstants.upgradewaterstatus++;
					Firstclass.dolars-=100;
					updatewaterstatus=false;
				}
			}
			if(actobj!=null&&actobj.getName().equals("lockfeed")&&stage.getActors().contains(lockupfeedimg, true))
			{
				if (updatefeedstatus) {
					stage.getRoot().removeActor(lockupfeedimg);
					SheepConstants.upgradefeedstatus++;
					Firstclass.dolars-=100;
					updatefeedstatus=false;
				}
			}
			if (actobj != null && actobj.getName().equals("lockwater") && stage.getActors().contains(lockupwaterimg, true)) {
				if(Firstclass.dolars<100)
				{
					textbool=true;
				}
			}
			if (actobj != null && actobj.getName().equals("lockfeed") && stage.getActors().contains(lockupfeedimg, true)) {
				if(Firstclass.dolars<100)
				{
					textbool=true;
				}
			}
			
			// Buying a sheep requires the unlock level, at least tempvalue dollars and fewer than
			// 6 sheep.
			if (Firstclass.levelnumber>=SheepConstants.unlocklevel&&actobj!=null&&actobj.getName().equals("img4")&&Firstclass.dolars-tempvalue>=0&&SheepConstants.sheepcounter<6)
			{
				int tempsheepcounter=SheepConstants.sheepcounter;
				if (SheepConstants.sheepcounter<6) {
					SheepConstants.sheepcounter++;
					Firstclass.dolars-=tempvalue;
				}
				// Comparing with the saved count means the price and wool update only when a
				// purchase actually happened. The new count sets the next price: 1 gives 400, and
				// so on up to 6, which gives 1400, where the under-6 guard blocks further buys.
				if (SheepConstants.sheepcounter>tempsheepcounter) {
					// price of the next sheep
					if(SheepConstants.sheepcounter==1) {
						act3.setText("400");
						tempvalue=400;
					}
					if(SheepConstants.sheepcounter==2) {
						act3.setText("600");
						tempvalue=600;
					}
					if(SheepConstants.sheepcounter==3) {
						act3.setText("800");
						tempvalue=800;
					}
					if(SheepConstants.sheepcounter==4) {
						act3.setText("1000");
						tempvalue=1000;
					}
					if(SheepConstants.sheepcounter==5) {
						act3.setText("1200");
						tempvalue=1200;
					}
					if(SheepConstants.sheepcounter==6) {
						act3.setText("1400");
						tempvalue=1400;
					}
					if(SheepConstants.sheepcounter==7) {
						act3.setText("1400");
						tempvalue=1400;
						sheepobj7.x=sheepobj7.x-800;
					}
					if(SheepConstants.sheepcounter==8) {
						act3.setText("1600");
						tempvalue=1600;
						sheepobj8.x=sheepobj8.x-800;
					}
					if(SheepConstants.sheepcounter==9) {
						act3.setText("1800");
						tempvalue=1800;
						sheepobj9.x=sheepobj9.x-800;
					}
					if(SheepConstants.sheepcounter==10) {
						act3.setText("2000");
						tempvalue=2000;
						sheepobj10.x=sheepobj10.x-800;
					}
					if(SheepConstants.sheepcounter==11) {
						act3.setText("2200");
						tempvalue=2200;
						sheepobj11.x=sheepobj11.x-800;
					}
					if(SheepConstants.sheepcounter==12) {
						act3.setText("2400");
						tempvalue=2400;
						sheepobj12.x=sheepobj12.x-800;
					}
				
				// Each new sheep adds one wool item to Firstclass.woollist. The coordinates it
				// passes match where drawfirstgroup draws that sheep's bar (x, y+80, plus 60 for
				// sheep 5 and 6), and a bleat plays if sound is on.
				if(SheepConstants.sheepcounter==1)
				{
					SheepWool woolobj =new SheepWool(520,300, 0, (int)sheepobj1.x,(int)sheepobj1.y+80,1);
					Firstclass.woollist.add(woolobj);
					if (Firstclass.soundbool) {
						Firstclass.soundManager.getSound("sheep").play();
					}
				}
				if(SheepConstants.sheepcounter==2)
				{
					SheepWool woolobj =new SheepWool(570,270, 0, (int)sheepobj2.x,(int)sheepobj2.y+80,1);
					Firstclass.woollist.add(woolobj);
					if (Firstclass.soundbool) {
						Firstclass.soundManager.getSound("sheep").play();
					}
				}
				if(SheepConstants.sheepcounter==3){
					SheepWool woolobj =new SheepWool(450,270, 0, (int)sheepobj3.x,(int)sheepobj3.y+80,1);
					Firstclass.woollist.add(woolobj);
					if (Firstclass.soundbool) {
						Firstclass.soundManager.getSound("sheep").play();
					}
				}
				if(SheepConstants.sheepcounter==4){
					SheepWool woolobj =new SheepWool(390,220, 0, (int)sheepobj4.x,(int)sheepobj4.y+80,1);
					Firstclass.woollist.add(woolobj);
					if (Firstclass.soundbool) {
						Firstclass.soundManager.getSound("sheep").play();
					}
				}
				if(SheepConstants.sheepcounter==5){
					SheepWool woolobj =new SheepWool(340,225, 0, (int)sheepobj5.x+60,(int)sheepobj5.y+80,1);
					Firstclass.woollist.add(woolobj);
					if (Firstclass.soundbool) {
						Firstclass.soundManager.getSound("sheep").play();
					}
				}
				if(SheepConstants.sheepcounter==6){
					SheepWool woolobj =new SheepWool(190,280, 0, (int)sheepobj6.x+60,(int)sheepobj6.y+80,1);
					Firstclass.woollist.add(woolobj);
					if (Firstclass.soundbool) {
						Firstclass.soundManager.getSound("sheep").play();
					}
				}
			}
			}
				
		// Returns false even when the touch was handled here.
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
