/*
 * Runs a sheep pen screen. render draws the pen, the purchased sheep, the feed and water bars and
 * each sheep's wool, and it collects any wool under the last tap. touchDown turns taps into menu
 * toggles, feed and water purchases, sheep purchases and screen changes. The two methods share
 * downx/downy: touchDown sets them, and render reads and then zeroes them each frame. Feed and
 * water run on two millisecond timers kept in static fields; updatestatus drains them each frame
 * and purchases restart them. Sheep count, level, dollars and stock live in static fields of
 * Sheep2Constants and Firstclass, which other screens share.
 */
package com.jalnetor.Sheep;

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

/**
 * Serves as both the screen and its own input processor. show registers it with Gdx.input, so
 * touchDown and keyDown receive the events.
 */
public class Sheep2 implements Screen,InputProcessor{
	Sprite bg1;
	Image back;
	public static  int bgx1=800;
	public static  int bgx2=800;
	/**
	 * Holds the last tap in world coordinates, set by touchDown. render collects wool under this
	 * point and then zeroes both values, so 0,0 means no tap is pending.
	 */
	float downx,downy;
	Texture lockscore,unlockscore;
	Image score1,score2,score3,img2,img3,img4,img5,img6,img7,img8,lockupwaterimg,lockupfeedimg;
	public static List<SheepWool> list1;
	static Iterator<SheepWool> sheepitr;
	public static   Stage stage;
	public static TextActor act,act2 ,act3,act4,act5;
	TextActor text;
	private Group group,textgroup;
	 float alpha;
	boolean textbool;
	 /**
	  * Feed timer. A starttime of 0 means it was reset; updatestatus then restarts it at the
	  * current time and turns the elapsed milliseconds into whole seconds.
	  */
	 public static long currenttime, seconds,starttime;
	 /**
	  * Water timer, kept the same way as the feed timer above but read against waterseconds.
	  */
	 public static long currenttime1, seconds1,starttime1;
	 public static long seconds2;
	 public static long seconds3;
	  GeneralAnimation sheepobj1;
	  GeneralAnimation sheepobj2;
	  GeneralAnimation sheepobj3;
	  GeneralAnimation sheepobj4;
	  GeneralAnimation sheepobj5;
	  GeneralAnimation sheepobj6;
	  GeneralAnimation coinobj2;
	

	 /**
	  * Price of the next sheep. A tap on img4 charges it and act3 shows it; the constructor sets
	  * it to 600*(sheepcounter+1)/2, so 0 sheep give 300 and 5 sheep give 1800.
	  */
	 public static int tempvalue;
	 /**
	  * x position of the dollar text, recomputed each frame so the text stays centred on the
	  * pallet.
	  */
	 float x1;
	    GnrlAnimation coinobj;
	 	Iterator<GnrlAnimation> coinitr;
		private Group group2,group3;
		TextActor locktext,info;
		/**
		 * A tap on a lock image buys its upgrade only while the matching flag is true; each
		 * purchase sets the flag back to false.
		 */
		boolean updatewaterstatus,updatefeedstatus;
		Image unlockupwaterimg,unlockupfeedimg;
		Image newpallet;
		Image textpallet1,textpallet2;
	public Sheep2() {
		// The wool list is created once and kept in Firstclass, so wool progress outlives this
		// screen object and any new Sheep2.
		if(Firstclass.woollist2==null){
			Firstclass.woollist2=new ArrayList<SheepWool>();
			}
		info=new TextActor(250, 300, "Hold quantity for 200 seconds", "info");
		info.setScale(0.4f);
		
		bg1=new Sprite(AssestsClass.sheepbg);
		alpha=1f;
		group2=new Group();
		group3=new Group();
		bg1.setBounds(0, 0, Constants.WIDTH, Constants.HEIGHT);
		// Replaces the shared coin-animation list that render advances and that every leave path
		// clears.
		Play.gnrlanimationlist=new ArrayList<GnrlAnimation>();
		stage=new Stage();		
		// The stage draws through the same camera that touchDown unprojects with, so stage.hit and
		// the wool hit test in render use the same world coordinates.
		stage.getViewport().setCamera(Cam.camera);
		
		text=new TextActor(800, 350, "Locked until level 20", "");
		text.setPosition(800, 350);
		text.setScale(0.45f);
		text.setName("text");
		
		group=new Group();
		textgroup=new Group();
		
		back=new Image(Play.backbutton);
		
		
		// Six sheep at fixed spots, each cut from the first row of 89 by 72 frames. drawfirstgroup
		// shows only as many as sheepcounter allows.
		sheepobj1=new GeneralAnimation(TextureRegion.split(AssestsClass.secondsheepsprite, 89, 72)[0], 0.25f, 220, 197,0);
		sheepobj2=new GeneralAnimation(TextureRegion.split(AssestsClass.secondsheepsprite, 89, 72)[0], 0.25f, 283, 153,0);
		sheepobj3=new GeneralAnimation(TextureRegion.split(AssestsClass.secondsheepsprite, 89, 72)[0], 0.25f, 460, 122,0);
		sheepobj4=new GeneralAnimation(TextureRegion.split(AssestsClass.secondsheepsprite, 89, 72)[0], 0.25f, 519, 155,0);
		sheepobj5=new GeneralAnimation(TextureRegion.split(AssestsClass.secondsheepsprite, 89, 72)[0], 0.25f, 561, 202,0);
		sheepobj6=new GeneralAnimation(TextureRegion.split(AssestsClass.secondsheepsprite, 89, 72)[0], 0.25f, 607, 232,0);
		// The last four sheep are flipped horizontally so they face the other way.
		sheepobj3.setflip(true,false);
		sheepobj4.setflip(true,false);
		sheepobj5.setflip(true,false);
		sheepobj6.setflip(true,false);
		// Spinning coin drawn just right of the dollar count at the top of the screen.
		coinobj2=new GeneralAnimation(TextureRegion.split(new Texture("dollar.png"), 30, 30)[0], 0.1f, 100,420,0);
		lockscore=new Texture("lockscore.png");
		lockscore.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		unlockscore=new Texture("unlockscore.png");	
		unlockscore.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	
		score1=new Image(unlockscore);
		score2=new Image(unlockscore);
		score3=new Image(lockscore);
		
		score1.setName("score1");
		score2.setName("score2");
		score3.setName("score3");
	
		img2=new Image(Play.water);
		img2.setName("img2");
		img3=new Image(AssestsClass.sheepgrass);
		img3.setName("img3");
		img4=new Image(Play.lockbt);
		img4.setName("img4");
		
		img2.setBounds(10, 50, 64, 57);
		img3.setBounds(10, 150, 64, 57);
		img4.setBounds(10, 250, 64, 57);
		
		Texture secondgrass2=new Texture("secondgrass.png");
		secondgrass2.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		Texture grass2=new Texture("grass.png");
		grass2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		img5=new Image(secondgrass2);
		img5.setName("img5");
		img6=new Image(grass2);
		img6.setName("img6");
		
		img5.setBounds(10, 0, 64, 92);
		img6.setBounds(90, 0, 64, 92);
		
		Texture seconf2=new Texture("seconddrops.png");
		seconf2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		Texture third2=new Texture("thirddrops.png");
		third2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		img7=new Image(seconf2);
		img8=new Image(third2);
		img7.setName("img7");
		img8.setName("img8");
		
		img7.setBounds(10, 0, 64, 92);
		img8.setBounds(90, 0, 64, 92);
		
		// Feed and water price labels (5 and 20). They are added to their menu group only when
		// img3 or img2 opens it, and they slide out with it.
		act=new TextActor(40, 210, ""+5, "");
		act.setScale(0.4f);
		act2=new TextActor(110, 210, ""+20, "");
		act2.setScale(0.4f);
		act4=new TextActor(40, 110, ""+5, "");
		act4.setScale(0.4f);
		act5=new TextActor(110, 110, ""+20, "");
		act5.setScale(0.4f);
		tempvalue=((600*(Sheep2Constants.sheepcounter+1))/2);
		act3=new TextActor(40, 305, ""+tempvalue, "");
		act3.setScale(0.4f);
		
		// Child order matters here: render swaps the drawables at indices 2 and 3 (img4 and
		// score3) by position, so inserting an actor before them would retarget that swap.
		group.addActor(img2);
		group.addActor(img3);
		group.addActor(img4);
		group.addActor(score3);
		group2.addActor(img5);
		group2.addActor(img6);
		group3.addActor(img7);
		group3.addActor(img8);
	
		
		
		// The groups stay hidden until show makes them visible; every leave path hides them again.
		group.setVisible(false);
		group2.setVisible(false);
		group3.setVisible(false);
				
		
		back.setBounds(20, 40, 50, 50);
		back.setName("back");
		back.setOrigin(Play.back.getWidth(), Play.back.getHeight()/2);
		// The back button grows by 0.05, shrinks back over 0.1 s each way, waits two seconds and
		// repeats forever.
		back.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.05f, 0.05f, 0.1f),Actions.scaleBy(-0.05f, -0.05f, 0.1f),Actions.delay(2))));	
		stage.addActor(back);
		
		stage.addActor(group);
		// Upgrade lock images. touchDown acts on them only while they are top-level actors of the
		// stage.
		lockupwaterimg=new Image(Play.lockup);
		lockupwaterimg.setBounds(680,200, Play.lockup.getWidth(),Play.lockup.getHeight());
		lockupwaterimg.setName("lockwater");
		lockupfeedimg=new Image(Play.lockup);
		lockupfeedimg.setBounds(120,200, Play.lockup.getWidth(),Play.lockup.getHeight());
		lockupfeedimg.setName("lockfeed");
		textpallet1=new Image(Play.textpallet);
		textpallet1.setBounds(Play.lockup.getWidth()+130,150, Play.textpallet.getWidth(),Play.textpallet.getHeight());
		textpallet1.setName("textpallet1");
		textpallet2=new Image(Play.textpallet);
		textpallet2.setBounds(670-Play.textpallet.getWidth(),150, Play.textpallet.getWidth(),Play.textpallet.getHeight());
		textpallet2.setName("textpallet2");
		
	}
	
	

	@Override
	public void show() {
		// Undoes the hiding done by the leave paths, so coming back to this screen shows the menus
		// again.
		group.setVisible(true);
		group2.setVisible(true);
		group3.setVisible(true);
		Gdx.input.setInputProcessor(this);
		// Catching the back key routes BACK to keyDown instead of letting the platform close the
		// app.
		Gdx.input.setCatchBackKey(true);
		// When music is on, the menu music pauses and the looping animal music takes over. The
		// leave paths pause it again.
		if(Firstclass.musicbool){
			if(Firstclass.soundManager.getMusic("menusound").isPlaying()){
				Firstclass.soundManager.getMusic("menusound").pause();
			}
			Firstclass.soundManager.getMusic("animalbg").play();
		Firstclass.soundManager.getMusic("animalbg").setLooping(true);
		}
		score1.setPosition(10, 15);
		score2.setPosition(10, 115);
		score3.setPosition(10, 215);
	
		
		// The group starts 103 units left of its resting x and slides to 0 over one second.
		// textgroup, which holds the sheep price act3, is added only once the slide ends.
		group.setPosition(0-103, 50);
		
			group.addAction(Actions.sequence(Actions.moveTo(0, 50,1),
	                   Actions.run(new Runnable() {
						
						@Override
						public void run() {
							stage.addActor(textgroup);
						}
					})));
		 
	
	}

	@Override
	public void render(float delta) {
			try {

				// The bottom ad is shown and aligned on every frame, before any drawing.
				Firstclass.googleservice.showBottomAdd();
				Firstclass.googleservice.alignBottomAdd(2);
				
				Gdx.gl.glClearColor(1,1,1,1);
			    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			    // updatestatus runs before drawing, so the bars below show this frame's drained
			    // values.
			    updatestatus();
			    Play.sb.begin();
			    
			    
			    // Stretches the pen background to the full screen, reading a source rectangle
			    // sized from the other background texture.
			    Play.sb.draw(AssestsClass.sheepbg2, 0, 0,Constants.WIDTH,Constants.HEIGHT,0,0,AssestsClass.cowbg.getWidth(), AssestsClass.cowbg.getHeight(), false, false);
			    Play.sb.draw(Play.shortpallet, 40, 410);
			    Play.sb.draw(Play.hand, 700, 400, Play.hand.getWidth(), Play.hand.getHeight(), 0, 0, Play.hand.getWidth(), Play.hand.getHeight(), true, false);
			    // Centres the dollar text over the pallet drawn at x 40. With a 200 wide pallet
			    // and 50 wide text, x1 is 140-25 = 115; the text spans 105 to 155 and the coin
			    // starts at 165.
			    x1=(Play.shortpallet.getWidth()/2 + 40)-((Play.font3.getBounds(Firstclass.dolars+"").width)/2);
			    Play.font3.draw(Play.sb, Firstclass.dolars+"", x1-10, Play.shortpallet.getHeight()+425);
			    
			    coinobj2.update(delta);
			    Play.sb.draw(coinobj2.getFrames(), x1+Play.font3.getBounds(Firstclass.dolars+"").width, 427, 20, 20);
			    
			    drawfirstgroup(delta);
			    
			    Play.sb.draw(Play.waterback, 120, 280);
			    Play.sb.draw(Play.grassback, 560, 220);
			    
			    
			    // The bar width is the status value itself, for example 50 right after a purchase.
			    // Once a status falls below 0 its bar is no longer drawn.
			    if(Sheep2Constants.waterstatus>=0)
					Play.sb.draw(Play.waterbar, 120, 280, Sheep2Constants.waterstatus, Play.waterbar.getHeight());
			    if(Sheep2Constants.feedstatus>=0)
					Play.sb.draw(Play.grassbar, 560, 220, Sheep2Constants.feedstatus, Play.waterbar.getHeight());
			    
			    sheepitr=Firstclass.woollist2.iterator();
				while(sheepitr.hasNext()){
					SheepWool woolobj=sheepitr.next();
					woolobj.update(delta);
					
					if(woolobj.seconds>0){
						
						// The wool progress bar is 2*seconds/16 wide, so 80 seconds draw a bar 10
						// units wide.
						Play.sb.draw(Play.bar1,woolobj.x1, woolobj.y1,(2*woolobj.seconds)/16, Play.bar1.getHeight());
					
						}
					// Wool is drawn and can be collected only while value1 is positive; collecting
					// sets it to 0.
					if(woolobj.value1>0){
						Play.sb.draw(Play.wool2, woolobj.x, woolobj.y);
											
						Play.font4.draw(Play.sb, woolobj.value1+"",woolobj.x-(Play.font4.getBounds(woolobj.value1+"").width)/2+22, woolobj.y+60);
						
						// collect the wool when it was tapped
						if(downx >= woolobj.x && downx < woolobj.x +Play.wool2.getWidth() && downy>woolobj.y && downy<woolobj.y+Play.wool2.getHeight()){
							
							// Each wool unit is worth 8 experience. Three units give 24, and the
							// coin that rises from the wool carries the same 24.
							Firstclass.exp+=woolobj.value1*8;
							
							// When experience reaches the next threshold, the level-up overlay
							// actors are put on the stage before the level is recalculated.
							if(Firstclass.exp>=Firstclass.next){
								stage.addActor(Play.rect);
          stage.addActor(Play.levelactor);
								
								}
							Play.updatelevel();
							coinobj=new GnrlAnimation(TextureRegion.split(Play.dollar, 30, 30)[0], 0.1f, woolobj.x, woolobj.y, woolobj.value1*8);
						    Play.gnrlanimationlist.add(coinobj);
							
							// Collected wool goes into the shared product count. The wool is then
							// emptied, given a delay of 240, keeps its progress in tempseconds and
							// has its timers cleared. Zeroing the tap keeps a second wool at the
							// same point from being collected in this frame.
							AllProducts.wool+=woolobj.value1;
							woolobj.value1=0;
							woolobj.delay=240;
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
				// Advances and draws every rising coin inside the open batch.
				if(Play.gnrlanimationlist!=null ){
					coinitr=Play.gnrlanimationlist.iterator();
					while(coinitr.hasNext()){
						GnrlAnimation coinobj=coinitr.next();
						coinobj.update(delta);
						coinobj.draw();
					}

				}

				// Coins are dropped in a separate pass, once their y has risen at least 100 above
				// tempy.
				Iterator<GnrlAnimation> obj=Play.gnrlanimationlist.iterator();

				while(obj.hasNext()){
					GnrlAnimation coinanimation=  obj.next();
					if(coinanimation.y-coinanimation.tempy>=100){
						obj.remove();
					}
				}
				// The lock pallet and its message cover the pen while the level is at or below
				// unlocklevel.
				if (Firstclass.levelnumber <= Sheep2Constants.unlocklevel) { //lockpallet 
		        	Play.sb.draw(FarmPlay.lockpallet,400-FarmPlay.lockpallet.getWidth()/2, 235);
		        	Play.font3.draw(Play.sb, "Locked until level 50 " , 400-Play.font3.getBounds("Locked until level 50").width/2, 300);
		        }	
		    	Play.sb.end();
		    	
		    	
		    	
		    	  // The stage draws after the batch ends, so its buttons and menus sit on top of
		    	  // everything drawn above.
		    	  stage.act();
								      stage.draw();
								      
								      

										// Once the level passes unlocklevel, children 2 and 3 of
										// group (img4 and score3) get unlocked drawables and act3
										// is added. This runs on every frame and builds new
										// drawables each time.
										if(Firstclass.levelnumber>Sheep2Constants.unlocklevel){
											((Image) group.getChildren().get(2)).setDrawable(new SpriteDrawable(new Sprite(Play.newsheep)));
											((Image) group.getChildren().get(3)).setDrawable(new SpriteDrawable(new Sprite(unlockscore)));
											textgroup.addActor(act3);
										}
									
	} catch (Exception e) {
		// A frame that fails while drawing still ends the batch, so the next frame can begin it.
		if (Play.sb.isDrawing())
			Play.sb.end();
		Gdx.app.error("Sheep2", "render failed", e);
	}
		    	
	}
	/**
	 * Each sheep appears once sheepcounter passes its index; with 3 sheep only the first three
	 * draw. Each sheep gets bar2 above it, 60 to the right for the first two and 40 for the rest.
	 */
	private void drawfirstgroup(float delta) {
if(Sheep2Constants.sheepcounter>0){
	Play.sb.draw(sheepobj1.getFrames(), sheepobj1.x, sheepobj1.y);
	sheepobj1.update(delta);
	Play.sb.draw(Play.bar2, sheepobj1.x+60, sheepobj1.y+80);
				}	
if(Sheep2Constants.sheepcounter>1){
	sheepobj2.update(delta);
	Play.sb.draw(sheepobj2.getFrames(), sheepobj2.x, sheepobj2.y);
	Play.sb.draw(Play.bar2, sheepobj2.x+60, sheepobj2.y+80);
	}	
if(Sheep2Constants.sheepcounter>2){
	sheepobj3.update(delta);
	Play.sb.draw(sheepobj3.getFrames(), sheepobj3.x, sheepobj3.y);
	Play.sb.draw(Play.bar2, sheepobj3.x+40, sheepobj3.y+80);
	}	
if(Sheep2Constants.sheepcounter>3){
	sheepobj4.update(delta);
	Play.sb.draw(sheepobj4.getFrames(), sheepobj4.x, sheepobj4.y);
	Play.sb.draw(Play.bar2, sheepobj4.x+40, sheepobj4.y+80);
	}	
if(Sheep2Constants.sheepcounter>4){
	sheepobj5.update(delta);
	Play.sb.draw(sheepobj5.getFrames(), sheepobj5.x, sheepobj5.y);
	Play.sb.draw(Play.bar2, sheepobj5.x+40, sheepobj5.y+80);
	}	
if(Sheep2Constants.sheepcounter>5){
	sheepobj6.update(delta);
	Play.sb.draw(sheepobj6.getFrames(), sheepobj6.x, sheepobj6.y);
	Play.sb.draw(Play.bar2, sheepobj6.x+40, sheepobj6.y+80);
	}	

	}



	

	/**
	 * Drains nothing until a sheep has been bought. With feedseconds 4, a drop needs seconds above
	 * 4, that is at least 5000 ms. From 50 the status goes 47, 44 … 2, -1 and then stops, since
	 * only values of 0 or more are drained.
	 */
	public static void updatestatus(){
		
		 if(Sheep2Constants.sheepcounter>0){
					
			 // A zero start restarts the timer at this call, so after a drop the next period
			 // counts from the following frame.
			 if(starttime==0){
		    		starttime=System.currentTimeMillis();
		    	}
		    	currenttime=System.currentTimeMillis();
		    	seconds=(currenttime-starttime)/1000;
		    	
		    	 if(starttime1==0){
		    		 starttime1=System.currentTimeMillis();
		    	}
		    	currenttime1=System.currentTimeMillis();
		    	seconds1=(currenttime1-starttime1)/1000;
		    	
		    	
		    	if( Sheep2Constants.feedstatus>=0){
		    	
		    	// Each period that runs past feedseconds takes 3 off feed and resets all three
		    	// timer fields together.
		    	if(seconds>Sheep2Constants.feedseconds){
		    		Sheep2Constants.feedstatus-=3;
		    		seconds=0;
		    		currenttime=0;
		    		starttime=0;
		    		
		    		
		    	}
        }
		    if( Sheep2Constants.waterstatus>=0){
		    	
		        	// Water drains the same way on its own timer. It uses waterseconds, so feed
		        	// and water can drop at different rates.
		        	if(seconds1>Sheep2Constants.waterseconds){
		        		Sheep2Constants.waterstatus-=3;
		        		seconds1=0;
		        		currenttime1=0;
		        		starttime1=0;
		        		
		        		
		        	}
		        	
		        	
		        }

        	 }
					 
					    	// Wool advances on every call, whether or not a sheep has been bought.
					    	sheepitr=Firstclass.woollist2.iterator();
		    		    	while(sheepitr.hasNext()){
		    		    		SheepWool woolobj=sheepitr.next();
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
		// Uses the same teardown as the back image and the hand in touchDown. It drops the menus
		// and labels, hides and stops the groups, clears the coin list and pauses the music, then
		// switches screen. Keep all three paths in step when changing one.
		if (keycode == Keys.BACK) {
				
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
		// Converts screen pixels, which count y downward, into the world coordinates used by
		// render and the stage.
		Vector3 touch=Cam.camera.unproject(new Vector3(screenX, screenY, 0));
		downx=touch.x;
		downy=touch.y;
		
		// Any tap hides the info message left by a feed or water purchase.
		stage.getRoot().removeActor(info);
		// Tests the same rectangle where render draws the hand at 700,400. A tap there tears down
		// like BACK but slides right to Play.sheep.
		if(downx>700 && downx<Play.hand.getWidth()+700 && downy>400 && downy<Play.hand.getHeight()+400){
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
			((Game) Gdx.app.getApplicationListener()).setScreen(new TransitionEffect(this, Play.sheep,  TransitionType.SlideRight));

		}
		if(downx>bgx2+20 && downx<bgx2+20+Play.hand.getWidth() && downy>400 && downy<400+Play.hand.getHeight()){
		}
		
		
		// Finds the topmost actor under the tap, ignoring touchability.
		Actor actobj=stage.hit(downx, downy, false);
		// Every hit actor except the score images and the pallet gives a short bounce: it grows by
		// 0.1 and shrinks back, 0.2 s each way.
		if(actobj!=null  && !actobj.getName().equals("pallet")  && !actobj.getName().equals("score1")  && !actobj.getName().equals("score2")  && !actobj.getName().equals("score3") ){
			actobj.setOrigin(actobj.getWidth()/2, actobj.getHeight()/2);
			actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f,Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
		}

		if(actobj!=null && actobj.getName().equals("img3")){
			
			// contains checks only the stage's top-level actors, so img3 toggles the feed menu. A
			// second tap removes the menu and its labels; the first tap slides it from x 10 to 80
			// while its labels move 80 right.
			if(stage.getActors().contains(group2, true)){
				group2.removeActor(act);
				group2.removeActor(act2);
				stage.getRoot().removeActor(group2);
			}
			else{
				group2.setPosition(10, 165);
				act.setPosition(40, 205);
				act.addAction(Actions.moveTo(120,205,0.5f,Interpolation.swingOut));
				act2.setPosition(110,205);
				act2.addAction(Actions.moveTo(200,205,0.46f,Interpolation.swingOut));
				group2.addActor(act);
				group2.addActor(act2);
				group2.addAction(Actions.sequence( Actions.moveTo(80, 165,0.5f,Interpolation.swingOut),
						Actions.run(new Runnable() {
		
							@Override
							public void run() {
								}
		
						})));
		
				stage.addActor(group2);
				}
				
		}
		
		// Cheap feed costs 5 and needs at least one sheep, enough dollars and feed at 40 or below.
		// If feed had run out (0 or less), every wool's timers restart. Feed refills to 50, drops
		// every 5 s, and the feed timer restarts.
		if(actobj!=null && actobj.getName().equals("img5") && Firstclass.dolars-5>=0 && Sheep2Constants.sheepcounter>0&& Sheep2Constants.feedstatus  <=40){
			
			for(int i=0;i<Firstclass.woollist2.size();i++){
				SheepWool woolobj;
				if( Sheep2Constants.feedstatus <=0 ){
					woolobj=Firstclass.woollist2.get(i);
					woolobj.starttime=0;
					woolobj.currenttime=0;
				}
	    	}
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);			
			Sheep2Constants.feedseconds=4;
			Sheep2Constants.feedstatus=50;
			Firstclass.dolars-=5;
			starttime=0;
			currenttime=0;
			seconds=0;
			
		}
		// Same as img5, but it costs 20 and sets feedseconds to 8, so drops come every 9 s instead
		// of every 5.
		if(actobj!=null && actobj.getName().equals("img6") && Firstclass.dolars-20>=0 && Sheep2Constants.sheepcounter>0&& Sheep2Constants.feedstatus <=40){
			for(int i=0;i<Firstclass.woollist2.size();i++){
				SheepWool woolobj;
				if( Sheep2Constants.feedstatus <=0 ){
					woolobj=Firstclass.woollist2.get(i);
					woolobj.starttime=0;
					woolobj.currenttime=0;
				}
	    	}
			info.setText("Hold quantity for 400 seconds");
			stage.addActor(info);
			
			Sheep2Constants.feedseconds=8;
			Sheep2Constants.feedstatus=50;
			Firstclass.dolars-=20;
			starttime=0;
			currenttime=0;
			seconds=0;
			
		}
		if(actobj!=null && actobj.getName().equals("img2")){
			
			// Toggles the water menu the same way img3 toggles the feed menu, using group3 and its
			// labels.
			if(stage.getActors().contains(group3, true)){
				group3.removeActor(act4);
				group3.removeActor(act5);
				stage.getRoot().removeActor(group3);
			}
			else{
				group3.setPosition(10, 65);
				act4.setPosition(40, 105);
				act4.addAction(Actions.moveTo(120,105,0.5f,Interpolation.swingOut));
				act5.setPosition(110,105);
				act5.addAction(Actions.moveTo(200,105,0.46f,Interpolation.swingOut));
				group3.addActor(act4);
				group3.addActor(act5);
				group3.addAction(Actions.sequence( Actions.moveTo(80, 65,0.5f,Interpolation.swingOut),
						Actions.run(new Runnable() {
		
							@Override
							public void run() {
								}
		
						})));
		
				stage.addActor(group3);
			}
				
		}
		
		// Cheap water follows the same rules as cheap feed: 5 dollars, refill to 50, a drop every
		// 5 s, with the water timer restarted.
		if(actobj!=null && actobj.getName().equals("img7") && Firstclass.dolars-5>=0 && Sheep2Constants.sheepcounter>0&& Sheep2Constants.waterstatus<=40){
			
			for(int i=0;i<Firstclass.woollist2.size();i++){
				SheepWool woolobj;
				if( Sheep2Constants.waterstatus<=0 ){
					woolobj=Firstclass.woollist2.get(i);
					woolobj.starttime=0;
					woolobj.currenttime=0;
				}
	    	}
			info.setText("Hold quantity for 200 seconds");
			stage.addActor(info);
			
			Sheep2Constants.waterseconds=4;
			Sheep2Constants.waterstatus=50;
			Firstclass.dolars-=5;
			starttime1=0;
			currenttime1=0;
			seconds1=0;
			
		}
		// Costly water costs 20 and sets waterseconds to 8, so a drop comes every 9 s.
		if(actobj!=null && actobj.getName().equals("img8") && Firstclass.dolars-20>=0 && Sheep2Constants.sheepcounter>0&& Sheep2Constants.waterstatus<=40){
			for(int i=0;i<Firstclass.woollist2.size();i++){
				SheepWool woolobj;
				if( Sheep2Constants.waterstatus<=0 ){
					woolobj=Firstclass.woollist2.get(i);
					woolobj.starttime=0;
					woolobj.currenttime=0;
				}
	    	}
			info.setText("Hold quantity for 400 seconds");
			stage.addActor(info);
			
			Sheep2Constants.waterseconds=8;
			Sheep2Constants.waterstatus=50;
			Firstclass.dolars-=20;
			starttime1=0;
			currenttime1=0;
			seconds1=0;
			
		}
	

		// Leaves to the main play screen with the same teardown as the BACK key.
		if(actobj!=null&& actobj.getName().equals("back")){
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
		if(actobj!=null && actobj.getName().equals("lockwater")){
			
	
			// One tap buys one water upgrade for 100: the lock image is removed and the flag is
			// cleared.
			if(stage.getActors().contains(lockupwaterimg, true) && updatewaterstatus){
				
				stage.getRoot().removeActor(lockupwaterimg);
				Sheep2Constants.upgradewaterstatus++;
				Firstclass.dolars-=100;
				updatewaterstatus=false;
				
			}
				
		}
		
		if(actobj!=null && actobj.getName().equals("lockfeed")){
			

			// Buys a feed upgrade for 100 in the same way as the water lock above.
			if(stage.getActors().contains(lockupfeedimg, true) && updatefeedstatus){
				
				stage.getRoot().removeActor(lockupfeedimg);
				Sheep2Constants.upgradefeedstatus++;
				Firstclass.dolars-=100;
				updatefeedstatus=false;
			}
				
		}
		if(actobj!=null && actobj.getName().equals("lockwater")){
			

			// Sets textbool when the lock is still on the stage and fewer than 100 dollars remain.
			if(stage.getActors().contains(lockupwaterimg, true) && Firstclass.dolars<100){
				
				textbool=true;
			}
				
		}
		if(actobj!=null && actobj.getName().equals("lockfeed")){
			

			if(stage.getActors().contains(lockupfeedimg, true) && Firstclass.dolars<100){
				
				textbool=true;
			}
				
		}
		// A sheep can be bought only at level 20 or more, above unlocklevel, with fewer than six
		// sheep and dollars covering tempvalue. For example, with 0 sheep and 500 dollars the
		// count becomes 1 and 200 dollars remain.
		if(Firstclass.levelnumber>=20 && actobj!=null && actobj.getName().equals("img4") &&Firstclass.dolars-tempvalue>=0 && Sheep2Constants.sheepcounter<6 && Firstclass.levelnumber>Sheep2Constants.unlocklevel){
			
			// The count from before the purchase tells the code below whether a purchase happened.
			int tempsheepcounter=Sheep2Constants.sheepcounter;
			if(Sheep2Constants.sheepcounter<6){
				
				Sheep2Constants.sheepcounter++;
				Firstclass.dolars-=tempvalue;
				
		}
			
		if(Sheep2Constants.sheepcounter>tempsheepcounter){
			
			// After a purchase the price shown is set from this table: 600, 900, 1200, 1500, 1800,
			// 2100 for counts 1 to 6, as the constructor works it out.
			if(Sheep2Constants.sheepcounter==1){
				act3.setText("600");
				tempvalue=600;
			}
			if(Sheep2Constants.sheepcounter==2){
				act3.setText("900");
				tempvalue=900;
			}
			if(Sheep2Constants.sheepcounter==3){
				act3.setText("1200");
				tempvalue=1200;
			}
			if(Sheep2Constants.sheepcounter==4){
				act3.setText("1500");
				tempvalue=1500;
			}
			if(Sheep2Constants.sheepcounter==5){
				act3.setText("1800");
				tempvalue=1800;
			}
			if(Sheep2Constants.sheepcounter==6){
				act3.setText("2100");
				tempvalue=2100;
			}
			
			// Makes the wool record for the sheep just bought. Its fourth and fifth arguments
			// repeat the offsets drawfirstgroup uses for that sheep's bar2, and the sheep sound
			// plays if sound is on.
			if(Sheep2Constants.sheepcounter==1){
				SheepWool woolobj=new SheepWool(190, 280, 0,(int)sheepobj1.x+60,(int) sheepobj1.y+80, 2);
			    Firstclass.woollist2.add(woolobj);
			  
			   if(Firstclass.soundbool){
				   Firstclass.soundManager.getSound("sheep").play();
			   		
			   		}
		}
		if(Sheep2Constants.sheepcounter==2){
			SheepWool woolobj=new SheepWool(340, 225, 0,(int)sheepobj2.x+60,(int) sheepobj2.y+80, 2);
		    Firstclass.woollist2.add(woolobj);
		  
		   if(Firstclass.soundbool){
			   Firstclass.soundManager.getSound("sheep").play();
		   		
		   		}
	}
		if(Sheep2Constants.sheepcounter==3){
			SheepWool woolobj=new SheepWool(390, 220, 0,(int)sheepobj3.x+40,(int) sheepobj3.y+80, 2);
		    Firstclass.woollist2.add(woolobj);
		  
		   if(Firstclass.soundbool){
			   Firstclass.soundManager.getSound("sheep").play();
		   		
		   		}
	}
		if(Sheep2Constants.sheepcounter==4){
			SheepWool woolobj=new SheepWool(450, 270, 0,(int)sheepobj4.x+40,(int) sheepobj4.y+80, 2);
		    Firstclass.woollist2.add(woolobj);
		  
		   if(Firstclass.soundbool){
			   Firstclass.soundManager.getSound("sheep").play();
		   		
		   		}
	}
		if(Sheep2Constants.sheepcounter==5){
			SheepWool woolobj=new SheepWool(570, 270, 0,(int)sheepobj5.x+40,(int) sheepobj5.y+80, 2);
		    Firstclass.woollist2.add(woolobj);
		  
		   if(Firstclass.soundbool){
			   Firstclass.soundManager.getSound("sheep").play();
		   		
		   		}
	}
		if(Sheep2Constants.sheepcounter==6){
			SheepWool woolobj=new SheepWool(520, 300, 0,(int)sheepobj6.x+40,(int) sheepobj6.y+80, 2);
		    Firstclass.woollist2.add(woolobj);
		  
		   if(Firstclass.soundbool){
			   Firstclass.soundManager.getSound("sheep").play();
		   		
		   		}
	}
			
			
			}
}
		// Taps are reported as not handled in every case.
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
