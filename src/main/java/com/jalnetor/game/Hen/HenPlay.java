/*
 * Runs the hen pen screen: the constructor builds the stage, the side icon menu, the popup price
 * groups and the hen animations once; show slides the menu in; render draws the pen each frame;
 * and touchDown handles the purchases and most navigation. A tap is stored in the static downx and
 * downy. touchDown acts on it at once for stage actors, while render reads it on the next frame to
 * collect egg buckets and then clears it. Feed and water levels in HenConstants fall over
 * wall-clock time in updatestatus, which also advances each EggProduction in
 * Firstclass.eggproductionlist. Buying hens raises HenConstants.hencounter, which decides how many
 * hens drawfirstgroup draws.
 */
package com.jalnetor.game.Hen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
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
import com.jalnetor.Cow.GeneralAnimation2;
import com.jalnetor.game.AllProducts;
import com.jalnetor.game.Cam;
import com.jalnetor.game.Constants;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.GeneralAnimation;
import com.jalnetor.game.GnrlAnimation;
import com.jalnetor.game.Play;
import com.jalnetor.game.TextActor;
import com.jalnetor.game.utility.AssestsClass;
import com.jalnetor.transitioneffects.TransitionEffect;
import com.jalnetor.transitioneffects.TransitionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as both the screen and its own input processor; show registers it, so touch and key events
 * reach these handlers only after show has run.
 */
public class HenPlay implements Screen,InputProcessor{

	float alpha,bgx1,x1,tempx;
	private Group group,group2,group3,textgroup;
	/**
	 * X position at which render draws the second pen background and its mirrored hand; 800 puts
	 * it to the right of the first background's drawn area.
	 */
	public static float bgx2=800;
	Sprite bg1;
	int x,y,delay,tempdelay,score;
	public static Stage stage;
	Image img2,img3,img4,img5,img6,img7,img8,back,unlockupwaterimg,unlockupfeedimg,lockupfeedimg,score1,score2,score3,lockupwaterimg,newpallet,textpallet1,textpallet2;
	/**
	 * Last tap in camera world coordinates, written by touchDown and read by render for bucket
	 * hits; render zeroes both after each frame, so 0,0 means no pending tap.
	 */
	static float downx,downy;
	public static TextActor act,act2,act4,act5,act3,info;
	/**
	 * Current price of the next hen; it is charged in touchDown and then raised by 50 after each
	 * purchase.
	 */
	public static int tempvalue;
	public static List<EggProduction> list1;
	static int sec;
	GnrlAnimation animation,coinanimation;
	static GnrlAnimation coinobj;
	Iterator<GnrlAnimation> coinitr;
	static Iterator<EggProduction> eggitr;
	Texture lockscore,unlockscore;
	/**
	 * The feed timer uses starttime, currenttime and seconds, and the water timer uses the same
	 * names ending in 1; a start time of 0 means the timer is not running.
	 */
	public static long seconds,seconds2,currenttime,currenttime1,seconds1,starttime,starttime1;
	TextActor locktext;
	public static long seconds3;
	/**
	 * Gate the one-time feed and water upgrades in touchDown; each is cleared after its upgrade is
	 * bought.
	 */
	boolean updatefeedstatus,updatewaterstatus,textbool;
	TextActor t1,t2;GeneralAnimation coinobj2;
	GeneralAnimation henobj1,henobj2,henobj3,henobj4,henobj5,henobj6,henobj7,henobj8;
	GeneralAnimation2 henobj9,henobj10,henobj11,henobj12,henobj13,henobj14,henobj15,henobj16;
	public HenPlay() {
		bgx1=800;
		
		stage=new Stage();
		// The stage shares the game camera, so stage.hit and the batch drawing both use the world
		// coordinates that touchDown gets from Cam.camera.unproject.
		stage.getViewport().setCamera(Cam.camera);		
		alpha=1;
		group=new Group();
		group2=new Group();
		group3=new Group();
		textgroup=new Group();
		
		
		// Hint label that touchDown adds after a feed or water purchase; any later tap removes it.
		info=new TextActor(250,300, "Hold quantity for 200 seconds","info");
		info.setScale(0.4f);
		// Replaces the shared coin-animation list, so coins left over from another screen are not
		// drawn here.
		Play.gnrlanimationlist=new ArrayList<GnrlAnimation>();
		// Eight pen hens in two rows of four, at y 273 and y 180; all use the first row of 75 by
		// 132 frames cut from the same sheet, and the last argument differs per hen.
		henobj1=new GeneralAnimation(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 1/4f, 280,273,1);
		henobj2=new GeneralAnimation(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 1/4f, 350,273,6);
		henobj3=new GeneralAnimation(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 1/4f, 420,273,2);
		henobj4=new GeneralAnimation(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 1/4f, 470,273,7);

		henobj5=new GeneralAnimation(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 1/4f, 280,180,7);
		henobj6=new GeneralAnimation(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 1/4f, 350,180,2);
		henobj7=new GeneralAnimation(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 1/4f, 420,180,5);
		henobj8=new GeneralAnimation(TextureRegion.split(AssestsClass.henanimation,75,132)[0], 1/4f, 470,180,1);

		// The second set of hens uses GeneralAnimation2 and starts at x 1029 or more; the purchase
		// code moves a hen left by 800 when its count is reached.
		henobj9=new GeneralAnimation2(TextureRegion.split(AssestsClass.newhen,81,100)[0], 1/4f, 1029,255,1);
		henobj10=new GeneralAnimation2(TextureRegion.split(AssestsClass.newhen,81,100)[0], 1/4f, 1104,201,6);
		henobj11=new GeneralAnimation2(TextureRegion.split(AssestsClass.newhen,81,100)[0], 1/4f, 1196,137,2);
		henobj12=new GeneralAnimation2(TextureRegion.split(AssestsClass.newhen,81,100)[0], 1/4f, 1322,141,4);
		henobj13=new GeneralAnimation2(TextureRegion.split(AssestsClass.newhen,81,100)[0], 1/4f, 1407,213,1);
		henobj14=new GeneralAnimation2(TextureRegion.split(AssestsClass.newhen,81,100)[0], 1/4f, 1475,267,2);
		henobj15=new GeneralAnimation2(TextureRegion.split(AssestsClass.oldhen1,39,48)[0], 1/4f, 1448,325,5);
		henobj16=new GeneralAnimation2(TextureRegion.split(AssestsClass.oldhen2,44,46)[0], 1/4f, 1094,350,1);
		
		// These three hens are mirrored horizontally, so they face the other way from the rest.
		henobj12.setflip(true, false);
		henobj13.setflip(true, false);
		henobj14.setflip(true, false);
		Texture dollar=new Texture("dollar.png");
       	 // Spinning coin shown next to the dollar total; render advances it with each frame's
       	 // delta.
       	 coinobj2=new GeneralAnimation(TextureRegion.split(dollar,30,30)[0], 0.1f, 100,420,0);


		
		
	    bg1=new Sprite(AssestsClass.bg);
		// The background is stretched to the full logical screen size from Constants.
		bg1.setBounds(0, 0, Constants.WIDTH, Constants.HEIGHT);
		
		
		// Set here to 2 but not read again in this class.
		delay=2;
		tempdelay=2;
				
		
		
		lockscore=new Texture("lockscore.png");
		// Linear filtering smooths these textures when they are scaled.
		lockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		unlockscore=new Texture("unlockscore.png");
		unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
			

			 score1=new Image(unlockscore);
			 score2=new Image(unlockscore);
			 score3=new Image(unlockscore);
		
		// Names are how touchDown recognises tapped actors; it compares the name returned by
		// stage.hit against these strings.
		score1.setName("score1");
		score2.setName("score2");
		score3.setName("score3");		
		

		
		
		
		Texture food=new Texture("food.png");food.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture second=new Texture("thirdgrass.png");second.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		img5=new Image(food);img5.setName("img5");
		img6=new Image(second);img6.setName("img6");
		
		// Feed popup: the 5-dollar option sits at x 10 and the 20-dollar option at x 90 inside
		// group2.
		img5.setBounds(10, 0, 64, 92);
		img6.setBounds(90, 0, 64, 92);
		
		Texture seconddrops=new Texture("seconddrops.png");seconddrops.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture thirddrops=new Texture("thirddrops.png");thirddrops.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		img7=new Image(seconddrops);img8=new Image(thirddrops);
		
		img7.setName("img7");img8.setName("img8");

		// Water popup in group3 uses the same layout as the feed popup.
		img7.setBounds(10, 0, 64, 92);
		img8.setBounds(90, 0, 64, 92);
		
		img2=new Image(Play.water);img2.setName("img2");
		img3=new Image(AssestsClass.henfood); img3.setName("img3");
		img4=new Image(AssestsClass.henicon); img4.setName("img4");
		// Side menu icons stacked 100 apart: water at y 50, feed at y 150 and hen purchase at y
		// 250.
		img2.setBounds(10, 50, 64, 57);
		img3.setBounds(10, 150, 64, 57);
		img4.setBounds(10, 250, 64, 57);
		
		// Price labels for the feed options; touchDown adds them to group2 only when that popup
		// opens.
		act=new TextActor(40,210, String.valueOf(5),"");act.setScale(0.4f);
		act2=new TextActor(110, 210, String.valueOf(20),"");act2.setScale(0.4f);
		
		act4=new TextActor(40,110, String.valueOf(5),"");act4.setScale(0.4f);
		act5=new TextActor(110, 110, String.valueOf(20),"");act5.setScale(0.4f);
		
		// Initial hen price is (hencounter+1)*100/2; with 2 hens owned this gives 3*100/2 = 150,
		// and the purchase branch continues the same 50-step sequence.
		act3=new TextActor(40,305,String.valueOf((HenConstants.hencounter+1)*100/2),"");tempvalue=(HenConstants.hencounter+1)*100/2;
		act3.setScale(0.4f);
		textgroup.addActor(act3);
		group.addActor(img2);
		group.addActor(img3);
		group.addActor(img4);
		// Only score3 is added to the menu; score1 and score2 are positioned in show but not
		// placed on the stage in this class.
		group.addActor(score3);
		
		
		group2.addActor(img5);
		
		group2.addActor(img6);
		
		group3.addActor(img7);
		group3.addActor(img8);
		
		
		
		
		// Only the side menu group starts on the stage; the popups, the price text and the info
		// hint are added later.
		stage.addActor(group);
		
		back=new Image(Play.backbutton);
		back.setBounds(20, 40, 50, 50);
		back.setName("back");
		// The origin is at the right edge and mid-height of the back texture, so the pulse scales
		// the button outward from that point.
		back.setOrigin(Play.back.getWidth(), Play.back.getHeight()/2);
		// The back button pulses for 0.2 s and then waits 2 s, repeating for as long as it stays
		// on the stage.
		back.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.05f, 0.05f, 0.1f),Actions.scaleBy(-0.05f, -0.05f, 0.1f),Actions.delay(2))));
		stage.addActor(back);		
		
		
		   // Lock overlays for the water and feed upgrades; their names match the checks in
		   // touchDown, which act only while the image is on the stage.
		   lockupwaterimg=new Image(Play.lockup);lockupwaterimg.setBounds(680,200,Play.lockup.getWidth(),Play.lockup.getHeight());lockupwaterimg.setName("lockwater");
		  lockupfeedimg=new Image(Play.lockup);lockupfeedimg.setBounds(120,200,Play.lockup.getWidth(),Play.lockup.getHeight());lockupfeedimg.setName("lockfeed");
  		  
		 // Text pallets placed beside the feed lock and to the left of x 670 near the water lock;
		 // they are named here but not added to the stage in this class.
		 textpallet1=new Image(Play.textpallet);	textpallet1.setBounds(Play.lockup.getWidth()+130, 150, Play.textpallet.getWidth(), Play.textpallet.getHeight());textpallet1.setName("textpallet1");

		 textpallet2=new Image(Play.textpallet);	textpallet2.setBounds(670-Play.textpallet.getWidth(), 150, Play.textpallet.getWidth(), Play.textpallet.getHeight());textpallet2.setName("textpallet2");

	}
	
	@Override
	public void show() {
		// Claiming input and the back key each time the screen is shown keeps the previous
		// screen's processor from handling taps here.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		group.setVisible(true);group2.setVisible(true);group3.setVisible(true);

		// Menu music is paused and the looping animal track is played only when music is enabled.
		if(Firstclass.musicbool){
			if(Firstclass.soundManager.getMusic("menusound").isPlaying()){
				Firstclass.soundManager.getMusic("menusound").pause();
			}
			Firstclass.soundManager.getMusic("animalbg").play();
			Firstclass.soundManager.getMusic("animalbg").setLooping(true);
			}
		score1.setPosition(10,15);
		score2.setPosition(10,115);
		score3.setPosition(10,215);
		
		
		
		// The side menu starts 103 pixels off the left edge and slides in over 1 s; the price text
		// is added only once the slide ends, so it does not float in on its own.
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

		
		// The top ad is shown and aligned every frame before any drawing.
		Firstclass.googleservice.showTopAdd();
		Firstclass.googleservice.alignTopAdd(2);

		// Timers and egg production advance before drawing, so the bars below show this frame's
		// values.
		updatestatus();
	
		Gdx.gl.glClearColor(1f, 1f, 1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		bg1.draw(Play.sb,alpha);
		Play.sb.draw(Play.shortpallet, 40, 410);
		Play.sb.draw(Play.hand, 700, 400);
		// Centers the dollar text on the short pallet as 40 + half the pallet width - half the
		// text width; the text is then drawn 10 pixels left of that point, and the coin is placed
		// just past the text's right edge.
		x1=40+Play.shortpallet.getWidth()/2-Play.font3.getBounds(""+Firstclass.dolars).width/2;
		Play.font3.draw(Play.sb, ""+Firstclass.dolars, x1-10,Play.shortpallet.getHeight()+425);
		
		coinobj2.update(delta);
		Play.sb.draw(coinobj2.getFrames(), x1+Play.font3.getBounds(""+Firstclass.dolars).width,427,20,20);
		 
		
		drawfirstgroup(delta);
		updatefeedstatus();
		updatewaterstatus();
		
		

		// The second background is stretched to screen size at bgx2, with its source region sized
		// from the cow background texture.
		Play.sb.draw(AssestsClass.henbg2, bgx2, 0,Constants.WIDTH,Constants.HEIGHT, 0, 0,AssestsClass.cowbg.getWidth(), AssestsClass.cowbg.getHeight() , false, false);
		// The second hand is drawn flipped horizontally, 20 pixels right of bgx2.
		Play.sb.draw(Play.hand, bgx2+20, 400, Play.hand.getWidth(), Play.hand.getHeight(), 0, 0,Play.hand.getWidth(), Play.hand.getHeight(), true, false);
		
		
		eggitr=Firstclass.eggproductionlist.iterator();
		while(eggitr.hasNext()){
			
			EggProduction eggobj=eggitr.next();
			// The progress bar is a quarter of the elapsed seconds wide (3*seconds/12), so 120
			// seconds gives a 30-pixel bar; it is skipped at 0.
			if(eggobj.seconds>0)
				Play.sb.draw(Play.bar1, eggobj.x1, eggobj.y1+60, 3*eggobj.seconds/12, Play.bar1.getHeight());
			// A bucket and its egg count are shown only while there are eggs to collect.
			if(eggobj.value1>0){

				Play.sb.draw(AssestsClass.eggbucket, eggobj.x, eggobj.y);
				Play.font4.draw(Play.sb, ""+eggobj.value1, eggobj.x-Play.font4.getBounds(""+eggobj.value1).width/2+30, eggobj.y+70);
		
				// collect the eggs when the bucket was tapped
				if(downx>=eggobj.x && downx<eggobj.x+AssestsClass.eggbucket.getWidth() && downy>eggobj.y && downy<eggobj.y+AssestsClass.eggbucket.getHeight()){

					// Collected eggs also count as experience; when experience reaches the next
					// threshold, the level-up overlay actors are added before Play.updatelevel
					// runs.
					Firstclass.exp=Firstclass.exp+eggobj.value1;
					if(Firstclass.exp>=Firstclass.next){
						stage.addActor(Play.rect);stage.addActor(Play.levelactor);
					}
					Play.updatelevel();
					// The coin animation starts at the bucket, carries the egg count, and is added
					// to the shared list that is drawn below.
					coinobj=new GnrlAnimation(TextureRegion.split(Play.dollar,30,30)[0], 1/10f, eggobj.x,eggobj.y,eggobj.value1);
					Play.gnrlanimationlist.add(coinobj);
					AllProducts.egg=AllProducts.egg+eggobj.value1;
					// Emptying value1 hides the bucket; delay is set to 120 and the egg timer's
					// start and current times are zeroed.
					eggobj.value1=0;
					eggobj.delay=120;
					eggobj.tempseconds=eggobj.seconds;eggobj.starttime=0;eggobj.currenttime=0;
	
					// Clearing the tap here stops one tap from also collecting another bucket
					// checked later in the same loop.
					downx=0;downy=0;
				}

			}
					
			
		}

		// A tap counts only in the frame after it, so a product that appears later under an old
		// tap is not collected without a new one.
		downx=0;downy=0;
		// Coin animations are advanced and drawn in list order after the buckets, so they appear
		// above them.
		if(Play.gnrlanimationlist!=null){
			coinitr=Play.gnrlanimationlist.iterator();
			while(coinitr.hasNext()){
				 animation=coinitr.next();
				 animation.update(delta);
				 animation.draw();
			
		     }
		}
		
		// A second pass removes coins through the iterator, which avoids a concurrent modification
		// error during removal; a coin goes once its y is at least 100 above its starting tempy.
		Iterator<GnrlAnimation>  obj=Play.gnrlanimationlist.iterator();
		while(obj.hasNext()){

			coinanimation=obj.next();
			if(coinanimation.y-coinanimation.tempy>=100){
				obj.remove();
			}
		}
		
		
		
		Play.sb.draw(Play.waterback, 680, 170);
		Play.sb.draw(Play.blankbar, 125, 170);
		// Bar width equals the status value in pixels, so a fresh refill of 50 is 50 pixels wide;
		// negative values are not drawn.
		if(HenConstants.feedstatus>=0)
		Play.sb.draw(Play.farmbar, 125, 170, HenConstants.feedstatus, Play.farmbar.getHeight());
		if(HenConstants.waterstatus>=0)
		Play.sb.draw(Play.waterbar, 680, 170, HenConstants.waterstatus, Play.waterbar.getHeight());	
		
		
		
	
		Play.sb.end();
		// The stage is drawn after the batch ends, so menus and popups appear above everything
		// drawn by the batch.
		stage.act();
		stage.draw();		

	}

	private void drawfirstgroup(float delta) {
		// Hen number n is drawn only when hencounter is at least n, so with 3 hens only henobj1 to
		// henobj3 appear; each is drawn at 30 by 50, shifted by tempx, with a bar 60 pixels above
		// it.
		if(HenConstants.hencounter>0){
		Play.sb.draw(henobj1.getFrames(), henobj1.x+tempx, henobj1.y,30,50);
		// The frame is fetched before update, so each update's result shows on the next frame.
		henobj1.update(delta);
		Play.sb.draw(Play.bar2, henobj1.x+tempx, henobj1.y+60);
		}
		if(HenConstants.hencounter>1){
			Play.sb.draw(henobj2.getFrames(), henobj2.x+tempx, henobj2.y,30,50);
			henobj2.update(delta);
			Play.sb.draw(Play.bar2, henobj2.x+tempx, henobj2.y+60);
		}
		if(HenConstants.hencounter>2){
			Play.sb.draw(henobj3.getFrames(), henobj3.x+tempx, henobj3.y,30,50);
			henobj3.update(delta);
			Play.sb.draw(Play.bar2, henobj3.x+tempx, henobj3.y+60);
		}
		if(HenConstants.hencounter>3){
			Play.sb.draw(henobj4.getFrames(), henobj4.x+tempx, henobj4.y,30,50);
			henobj4.update(delta);
			Play.sb.draw(Play.bar2, henobj4.x+tempx, henobj4.y+60);
		}
		if(HenConstants.hencounter>4){
			Play.sb.draw(henobj5.getFrames(), henobj5.x+tempx, henobj5.y,30,50);
			henobj5.update(delta);
			Play.sb.draw(Play.bar2, henobj5.x+tempx, henobj5.y+60);
		}
		if(HenConstants.hencounter>5){
			Play.sb.draw(henobj6.getFrames(), henobj6.x+tempx, henobj6.y,30,50);
			henobj6.update(delta);
			Play.sb.draw(Play.bar2, henobj6.x+tempx, henobj6.y+60);
		}
		if(HenConstants.hencounter>6){
			Play.sb.draw(henobj7.getFrames(), henobj7.x+tempx, henobj7.y,30,50);
			henobj7.update(delta);
			Play.sb.draw(Play.bar2, henobj7.x+tempx, henobj7.y+60);
		}
		if(HenConstants.hencounter>7){
			Play.sb.draw(henobj8.getFrames(), henobj8.x+tempx, henobj8.y,30,50);
			henobj8.update(delta);
			Play.sb.draw(Play.bar2, henobj8.x+tempx, henobj8.y+60);
		}
		
	
	}
	
	
	private void updatewaterstatus() {
	

	}

	private void updatefeedstatus() {
		

	}


	/**
	 * Static so it can be called without this screen; the feed and water timers run only when at
	 * least one hen is owned, but eggs are updated either way.
	 */
	public static void updatestatus() {
		
if(HenConstants.hencounter>0){
		if(starttime==0){
			starttime=System.currentTimeMillis();
		}
	     currenttime=System.currentTimeMillis();
		  seconds=(currenttime-starttime)/1000;
		  
			if(starttime1==0)
		    	starttime1=System.currentTimeMillis();
			 currenttime1=System.currentTimeMillis();
			  seconds1=(currenttime1-starttime1)/1000;
		
		// When whole elapsed seconds exceed feedseconds, the level drops by 3 and the timer
		// restarts; with feedseconds 4 a drop happens every 5 s, so a refill of 50 goes 50, 47,
		// ... 2, -1 in 17 drops, and then it stops because the level is no longer at least 0.
		if(HenConstants.feedstatus>=0 && seconds>HenConstants.feedseconds){
			HenConstants.feedstatus=HenConstants.feedstatus-3;
			seconds=0;currenttime=0;starttime=0;
		}
		
		// Water follows the same rule with waterseconds and its own timer, so the two levels fall
		// independently.
		if(HenConstants.waterstatus>=0 && seconds1>HenConstants.waterseconds){
			HenConstants.waterstatus=HenConstants.waterstatus-3;
			seconds1=0;currenttime1=0;starttime1=0;
		}
			
}
		
	// Each egg production advances by the graphics frame delta rather than render's delta
	// argument.
	eggitr=Firstclass.eggproductionlist.iterator();
	while(eggitr.hasNext()){
		
		EggProduction eggobj=eggitr.next();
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
		
		// The device back key tears down the popups, the price text, the hint and the coins,
		// pauses the pen music, and returns to the main play screen.
		if (keycode == com.badlogic.gdx.Input.Keys.BACK){
		
			group.setVisible(false);group2.setVisible(false);group3.setVisible(false);	
			
			group2.removeActor(act);	group2.removeActor(act2);group3.removeActor(act4);	group3.removeActor(act5);
			stage.getRoot().removeActor(group2);stage.getRoot().removeActor(group3);stage.getRoot().removeActor(textgroup);
			group.clearActions();textgroup.clearActions();
			stage.getRoot().removeActor(info);
			Play.gnrlanimationlist.clear();
			Firstclass.soundManager.getMusic("animalbg").pause();
			((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
		}
	
		// Returning true marks every key event as handled, not only the back key.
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
		// Unprojecting through Cam.camera turns the y-down screen position into world coordinates
		// that match the batch drawing and the stage.
		Vector3 v=Cam.camera.unproject(new Vector3(screenX,screenY,0));
		downx=v.x;
		downy=v.y;
		// Any tap dismisses the purchase hint.
		stage.getRoot().removeActor(info);
		
		// Tapping the hand at 700,400 clears the same state as the back key and slides to
		// Play.hen2; the pen music is not paused on this path.
		if(downx>700 && downx<Play.hand.getWidth()+700 && downy>400 && downy<Play.hand.getHeight()+400){
			
			group.setVisible(false);group2.setVisible(false);group3.setVisible(false);	
			group2.removeActor(act);	group2.removeActor(act2);group3.removeActor(act4);	group3.removeActor(act5);
			stage.getRoot().removeActor(group2);stage.getRoot().removeActor(group3);stage.getRoot().removeActor(textgroup);
			group.clearActions();textgroup.clearActions();
			stage.getRoot().removeActor(info);
			Play.gnrlanimationlist.clear();
			
			((Game) Gdx.app.getApplicationListener()).setScreen(
					new TransitionEffect(this, Play.hen2, TransitionType.SlideLeft));

			
			
		}
		
		if(downx>bgx2+20 && downx<bgx2+20+Play.hand.getWidth() && downy>400 && downy<400+Play.hand.getHeight()){
			
			
			
		}
		
		// Cleared on each tap and set again below only when a locked upgrade is tapped without
		// enough dollars.
		textbool=false;

		// Passing false makes the hit test ignore each actor's touchable flag.
		Actor actobj=stage.hit(downx, downy, false);
		// Any tapped actor except the pallet and score images gets a short bounce, scaled from its
		// center.
		if(actobj!=null && !actobj.getName().equals("pallet") && !actobj.getName().equals("score1") && !actobj.getName().equals("score2") && !actobj.getName().equals("score3"))
		{
			actobj.setOrigin(actobj.getWidth()/2, actobj.getHeight()/2);
			actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f,0.1f,0.2f,Interpolation.bounceIn),Actions.scaleBy(-0.1f,-0.1f,0.2f)));		
		}
		
		
		// The feed icon toggles group2: if it is on the stage it is removed with its labels;
		// otherwise it slides from x 10 to 80 while the price labels slide right to their final
		// spots.
		if(actobj!=null && actobj.getName().equals("img3")){
			
			if(stage.getActors().contains(group2, true)){
				
																			group2.removeActor(act);	group2.removeActor(act2);
																			stage.getRoot().removeActor(group2);
		
				
			}else{
					group2.setPosition(10, 165);act.setPosition(40, 205);act.addAction(Actions.moveTo(120, 205, 0.5f,Interpolation.swingOut));act2.setPosition(110, 205);act2.addAction(Actions.moveTo(200, 205, 0.46f,Interpolation.swingOut));
					group2.addActor(act);	group2.addActor(act2);
			group2.addAction(Actions.sequence(Actions.moveTo(80, 165,0.5f,Interpolation.swingOut),Actions.run(new Runnable() {
				
				@Override
				public void run() {
				}
			})));

			stage.addActor(group2);
			}
			
		}
		
		// The water icon toggles group3 in the same way, one row lower.
		if(actobj!=null && actobj.getName().equals("img2")){
			if(stage.getActors().contains(group3, true)){

				group3.removeActor(act4);	group3.removeActor(act5);
				stage.getRoot().removeActor(group3);
			}else{
			
				group3.setPosition(10, 65);act4.setPosition(40, 105);act4.addAction(Actions.moveTo(120, 105, 0.5f,Interpolation.swingOut));act5.setPosition(110, 105);act5.addAction(Actions.moveTo(200, 105, 0.46f,Interpolation.swingOut));
				group3.addActor(act4);	group3.addActor(act5);
		group3.addAction(Actions.sequence(Actions.moveTo(80, 65,0.5f,Interpolation.swingOut),Actions.run(new Runnable() {
			
			@Override
			public void run() {
			}
		})));

		stage.addActor(group3);
			}
			
		}
		
		
		
		
		// Cheap feed costs 5 dollars and needs at least one hen and a feed level of 40 or less, so
		// a fresh refill of 50 cannot be bought again until three drops have happened.
		if(actobj!=null && actobj.getName().equals("img5") && Firstclass.dolars-5>=0 && HenConstants.hencounter>0 && HenConstants.feedstatus<=40){
			
			// Only when the old feed had run out are all egg timers zeroed; the check uses the
			// level from before this refill.
			for (int i = 0; i < Firstclass.eggproductionlist.size(); i++) {
				
				if(HenConstants.feedstatus<=0){
					EggProduction eggobj=Firstclass.eggproductionlist.get(i);
					eggobj.starttime=0;eggobj.currenttime=0;
				}
			}
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);
			// feedseconds 4 makes each 3-point drop come after 5 whole seconds; the 20-dollar
			// option below uses 8, so a drop comes every 9 seconds.
			HenConstants.feedseconds=4;
			HenConstants.feedstatus=50;
			Firstclass.dolars=Firstclass.dolars-5;
			// Restarting the feed timer gives the new level a full period before its first drop.
			starttime=0;currenttime=0;seconds=0;
			
		}
		
		// The larger feed costs 20 dollars and sets the same level of 50 with a slower drain.
		if(actobj!=null && actobj.getName().equals("img6") && Firstclass.dolars-20>=0 && HenConstants.hencounter>0 && HenConstants.feedstatus<=40){
			
			for (int i = 0; i < Firstclass.eggproductionlist.size(); i++) {
				
				if(HenConstants.feedstatus<=0){
					EggProduction eggobj=Firstclass.eggproductionlist.get(i);
					eggobj.starttime=0;eggobj.currenttime=0;
				}
			}
			info.setText("Hold quantity for 400 seconds");
			stage.addActor(info);
			HenConstants.feedseconds=8;
			HenConstants.feedstatus=50;
			Firstclass.dolars=Firstclass.dolars-20;
			starttime=0;currenttime=0;seconds=0;
			
		}

		// Water purchases mirror the feed ones but use the water level, waterseconds and the water
		// timer.
		if(actobj!=null && actobj.getName().equals("img7") && Firstclass.dolars-5>=0 && HenConstants.hencounter>0 && HenConstants.waterstatus<=40){
			
			for (int i = 0; i < Firstclass.eggproductionlist.size(); i++) {
				
				if(HenConstants.waterstatus<=0){
					EggProduction eggobj=Firstclass.eggproductionlist.get(i);
					eggobj.starttime=0;eggobj.currenttime=0;
				}
			}
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);
			HenConstants.waterseconds=4;
			HenConstants.waterstatus=50;
			Firstclass.dolars=Firstclass.dolars-5;
			starttime1=0;currenttime1=0;seconds1=0;
			
		}		
		
		
		if(actobj!=null && actobj.getName().equals("img8") && Firstclass.dolars-20>=0 && HenConstants.hencounter>0 && HenConstants.waterstatus<=40){
			
			for (int i = 0; i < Firstclass.eggproductionlist.size(); i++) {
				
				if(HenConstants.waterstatus<=0){
					EggProduction eggobj=Firstclass.eggproductionlist.get(i);
					eggobj.starttime=0;eggobj.currenttime=0;
				}
			}
			info.setText("Hold quantity for 400 seconds");
			stage.addActor(info);		
			HenConstants.waterseconds=8;
			HenConstants.waterstatus=50;
			Firstclass.dolars=Firstclass.dolars-20;
			starttime1=0;currenttime1=0;seconds1=0;
			
		}		
		
		
		
		// The on-screen back button repeats the back-key teardown.
		if(actobj!=null && actobj.getName().equals("back")){
			
			group.setVisible(false);group2.setVisible(false);group3.setVisible(false);	
			group2.removeActor(act);	group2.removeActor(act2);group3.removeActor(act4);	group3.removeActor(act5);
			stage.getRoot().removeActor(group2);stage.getRoot().removeActor(group3);stage.getRoot().removeActor(textgroup);
			group.clearActions();textgroup.clearActions();
			stage.getRoot().removeActor(info);
			Play.gnrlanimationlist.clear();
			Firstclass.soundManager.getMusic("animalbg").pause();

			
				((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
		
		
		}

		
		// Buying an upgrade removes the lock image first; the insufficient-funds checks below need
		// that image on the stage, so the same tap cannot trigger both.
		if(actobj!=null && actobj.getName().equals("lockwater") && (stage.getActors().contains(lockupwaterimg, true)) && updatewaterstatus){
			
			stage.getRoot().removeActor(lockupwaterimg);
			// Each upgrade raises its HenConstants counter by one and charges 100 dollars.
			HenConstants.upgradewaterstatus=HenConstants.upgradewaterstatus+1;
			Firstclass.dolars=Firstclass.dolars-100;
			updatewaterstatus=false;
		}

		if(actobj!=null && actobj.getName().equals("lockfeed") && (stage.getActors().contains(lockupfeedimg, true)) && updatefeedstatus ){
				
				stage.getRoot().removeActor(lockupfeedimg);
				HenConstants.upgradefeedstatus=HenConstants.upgradefeedstatus+1;
				Firstclass.dolars=Firstclass.dolars-100;
updatefeedstatus=false;				
			}

		// textbool marks a tap on a lock that is still shown while fewer than 100 dollars are
		// held.
		if(actobj!=null && actobj.getName().equals("lockwater") && (stage.getActors().contains(lockupwaterimg, true))  && Firstclass.dolars<100 ){
			textbool=true;
			
		}
		if(actobj!=null && actobj.getName().equals("lockfeed") && (stage.getActors().contains(lockupfeedimg, true)) && Firstclass.dolars<100 ){

			textbool=true;
		}


		
		// A hen can be bought only with the full price in hand and fewer than 8 hens owned.
		if(actobj!=null && actobj.getName().equals("img4") && Firstclass.dolars-tempvalue>=0 && HenConstants.hencounter<8){
			
			int temphencounter;
			 temphencounter=HenConstants.hencounter;
			if(HenConstants.hencounter<8){
				HenConstants.hencounter++;
				Firstclass.dolars=Firstclass.dolars-tempvalue;
				
			}
			
			// The new price is 50 times the new count plus 50; for example, after buying the third
			// hen the price becomes 200.
			if(HenConstants.hencounter>temphencounter){
				
				if(HenConstants.hencounter==1){
					act3.setText("100");
					tempvalue=100;
				}
				if(HenConstants.hencounter==2){
					act3.setText("150");
					tempvalue=150;
					}
				if(HenConstants.hencounter==3){
					act3.setText("200");
					tempvalue=200;
					}
				if(HenConstants.hencounter==4){
					act3.setText("250");
					tempvalue=250;
					}
				if(HenConstants.hencounter==5){
					act3.setText("300");tempvalue=300;
					}
				if(HenConstants.hencounter==6){
					act3.setText("350");tempvalue=350;					
					}
				if(HenConstants.hencounter==7){
					act3.setText("400");tempvalue=400;
					}
				if(HenConstants.hencounter==8){
					act3.setText("450");tempvalue=450;
					}					

				// For counts 9 to 16 the price keeps the same 50-step, and the matching
				// GeneralAnimation2 hen is moved 800 to the left.
				if(HenConstants.hencounter==9){
					act3.setText("500");tempvalue=500;
					henobj9.x=henobj9.x-800;
				}
				if(HenConstants.hencounter==10){
					act3.setText("550");tempvalue=550;
					henobj10.x=henobj10.x-800;
				}
				
				if(HenConstants.hencounter==11){
					act3.setText("600");tempvalue=600;
					henobj11.x=henobj11.x-800;
				}
				
				if(HenConstants.hencounter==12){
					act3.setText("650");tempvalue=650;
					henobj12.x=henobj12.x-800;
				}
				
				
				if(HenConstants.hencounter==13){
					act3.setText("700");tempvalue=700;
					henobj13.x=henobj13.x-800;
				}
				
				if(HenConstants.hencounter==14){
					act3.setText("750");tempvalue=750;
					henobj14.x=henobj14.x-800;
				}
				
				
				if(HenConstants.hencounter==15){
					act3.setText("800");tempvalue=800;
					henobj15.x=henobj15.x-800;					
				}
				
				
				if(HenConstants.hencounter==16){
					act3.setText("850");tempvalue=850;
					henobj16.x=henobj16.x-800;
				}
				
				// Each purchase from 1 to 8 adds one egg production, whose last three arguments
				// repeat the new hen's grid position (280,273 for henobj1), and plays the hen
				// sound when sound is on.
				if(HenConstants.hencounter==1){
					EggProduction eggobj=new EggProduction(200, 80,0,280,273,1);Firstclass.eggproductionlist.add(eggobj);
					if(Firstclass.soundbool){
						Firstclass.soundManager.getSound("hen").play();
						}

					}else if(HenConstants.hencounter==2){
					EggProduction eggobj=new EggProduction(280, 80,0, 350,273,1);Firstclass.eggproductionlist.add(eggobj);
					if(Firstclass.soundbool){
						Firstclass.soundManager.getSound("hen").play();
						}

					}else if(HenConstants.hencounter==3){
					EggProduction eggobj=new EggProduction(360, 80,0,420,273,1);Firstclass.eggproductionlist.add(eggobj);
					if(Firstclass.soundbool){
						Firstclass.soundManager.getSound("hen").play();
						}

					}else if(HenConstants.hencounter==4){
					EggProduction eggobj=new EggProduction(440, 80,0,470,273,1);Firstclass.eggproductionlist.add(eggobj);
					if(Firstclass.soundbool){
						Firstclass.soundManager.getSound("hen").play();
						}

					}else if(HenConstants.hencounter==5){
					EggProduction eggobj=new EggProduction(240, 40,0,280,180,1);Firstclass.eggproductionlist.add(eggobj);
					if(Firstclass.soundbool){
						Firstclass.soundManager.getSound("hen").play();
						}

					}else if(HenConstants.hencounter==6){
					EggProduction eggobj=new EggProduction(320, 40,0,350,180,1);Firstclass.eggproductionlist.add(eggobj);
					if(Firstclass.soundbool){
						Firstclass.soundManager.getSound("hen").play();
						}

					}else if(HenConstants.hencounter==7){
					EggProduction eggobj=new EggProduction(400, 40,0,420,180,1);Firstclass.eggproductionlist.add(eggobj);
					if(Firstclass.soundbool){
						Firstclass.soundManager.getSound("hen").play();
						}

					}else if(HenConstants.hencounter==8){
					EggProduction eggobj=new EggProduction(480, 40,0,470,180,1);Firstclass.eggproductionlist.add(eggobj);
					if(Firstclass.soundbool){
						Firstclass.soundManager.getSound("hen").play();
						}

					}
				

			}
			
			
			
		}
		
		
		
		// Returning false leaves the touch event marked as unhandled.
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
