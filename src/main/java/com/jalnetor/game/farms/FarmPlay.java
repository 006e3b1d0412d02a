/*
 * Runs the farm screen: a libGDX Screen that draws sixteen farm plots across two scrolling
 * backgrounds and lets the player water, plant, boost and harvest them with a slide-up panel of
 * seed icons or tool icons. The input callbacks only record touch positions and selection codes in
 * static fields such as downx, upx and value, and render() reads those on later frames and applies
 * whatever the current selection means to the plot under the touch. Plot state lives in
 * Firstclass.farmlist, while growing crops, splashes and coin pops live in lists on Play that
 * render iterates and prunes. show() must run before render(), because on the first visit it loads
 * or creates the plot list and rebuilds growth animations from the saved planting times.
 */
package com.jalnetor.game.farms;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.badlogic.gdx.utils.SnapshotArray;
import com.jalnetor.game.AllProducts;
import com.jalnetor.game.Cam;
import com.jalnetor.game.Constants;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.GeneralAnimation;
import com.jalnetor.game.GnrlAnimation;
import com.jalnetor.game.Play;
import com.jalnetor.game.TextActor;
import com.jalnetor.game.utility.AssestsClass;

import java.util.ArrayList;
import java.util.Iterator;

public class FarmPlay implements Screen, InputProcessor
{
	SpriteDrawable fuel1;
	/**
	 * When true, render draws the "Not Enough Coins" panel; failed purchases set it and both
	 * touchDown and touchUp clear it.
	 */
	boolean palletbool;
	/**
	 * Coin value of the selected seed, taken from Crops.getCoins() in render; it is passed to each
	 * new FarmAnimation and tested against the dollar balance before planting.
	 */
	public static int coins;
	Image actobj1;
	static boolean rightdrag,leftdrag;
	SpriteDrawable reducetime1;
	SpriteDrawable instantgrow1;
	boolean seedbool;
	/**
	 * World coordinates of the last touch-up. touchDown resets them to 0, so actions that fire on
	 * release (buying a plot, instant grow, half time) act only until the next touch begins.
	 */
	public static float upx,upy;
	Group seedtextgroup;
	Group tooltextgroup;
	/**
	 * Scroll flags set by the two arrow areas in touchDown. While one is set, updatebg moves the
	 * backgrounds 25 units per frame until the edge guard stops it.
	 */
	static boolean drag2,drag;

	public static BitmapFont font;
	/**
	 * Current selection code: a positive value is the selected seed's grow time, 0 means nothing
	 * is selected, -1 is water, -2 is harvest, -10 is instant grow and -11 is half time.
	 */
	public static int value;
	private Group group,group2;
    FarmAnimation obj;
    GeneralAnimation henobj ,goatobj;
    FarmAnimation animationobj;
    static Texture fanc;
	Image water, instatntgrow, halftime, tractorfuel, fertilizer,harvestor;
	SpriteDrawable sp,sp1;
	Sprite tractoriconsprite,tractorcoinsprite;
	public static Stage stage,stage2;
	boolean select;
	/**
	 * World coordinates of the last touch-down. render tests them against plot and icon rectangles
	 * on every frame, and clears them at the end of a frame when downy is 120 or more, or after a
	 * harvest.
	 */
	public static float downx,downy;
	public static Texture dirtyfield,rainfield,seed1,tool1;
	static Texture buy;
	public static Texture lockedfarm;
	static Texture fertilizedfield;
	public static Texture farmbg,farm,texture,lockpallet;
	public static Texture patch,tractor,harvest;
	static Texture instantgrow,hand;
	public static Texture unlockbt,lockbt,reducetime;
	static Texture coin;
	Texture fuel;
	public static Texture lockscore,unlockscore;
	public static int time;
	Texture fertilizersprite;
	FarmAnimation farmcropobj;
	Image pallet;
	Image img1,img2,img3,img4,img5,img6,img7,img8;
	Image score1,score2,score3,score4,score5,score6,score7,score8;
	Image freehand;
	Image s1,s2,s3,s4,s5,s6,s7;
	public static int cropvalue,toolvalue;
	Texture secondbg;
	TextActor act1,a4;
	Image tool,seed;
	SpriteDrawable tractorlockbuttondrawble;
	static float tempx,tempy;
	Iterator<Crops> cropitr;
	Iterator<WaterAnimation> wateritr;
	Iterator<FarmAnimation> animateitr;
	Iterator<Farm> farmitr;
	Iterator toolitr;
	/**
	 * Horizontal offsets of the two backgrounds. updatebg shifts both by the same amount, so the
	 * gap between them never changes.
	 */
	public static int bgx1=Play.allconstants[36],bgx2=Play.allconstants[37];
	float x;
	Iterator<GnrlAnimation> coinitr;
	GeneralAnimation coinobj;
	/**
	 * crop_no of the selected seed; it indexes Constants.textures when planting and is saved on
	 * the plot as texture_no.
	 */
	public int texture_number;
	Image back;
	GnrlAnimation animation,farmcoins;
	Crops cropobj;
	/**
	 * The eight crop definitions built by cretaecrops; the same objects also sit in
	 * Play.cropiconlist, so unlocking one here unlocks it there.
	 */
	public static Crops cropobj1,cropobj2,cropobj3,cropobj4,cropobj5,cropobj6,cropobj7,cropobj8;
	WaterAnimation waterobj,waterobj1;
	int exp;
	GnrlAnimation coinanimation;
	TextActor a2,a5,a6,act,act2,act3,act4,act5,act6,act7,act8;
	TextActor a3, a1;
	int val,val2;
	Farm farmobj;
	
	
	
	
	/**
	 * Loads textures and builds the two panels: group holds the seed icons with their price
	 * plates, and group2 holds the tool icons with their plates and labels. Both groups and the
	 * price labels are added to stages later, by show, render and touchDown.
	 */
	public FarmPlay()
	{
		font=new BitmapFont();
		tractoriconsprite= new Sprite(new Texture(Gdx.files.internal("tractoricon.png")));
		tractorcoinsprite= new Sprite(new Texture(Gdx.files.internal("tractorcoin.png")));
		tractorlockbuttondrawble = new SpriteDrawable(new Sprite(new Texture(Gdx.files.internal("lockbt.png"))));
		fertilizersprite= new Texture(Gdx.files.internal("fertilizersprite.png"));
		fertilizersprite.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		secondbg = new Texture(Gdx.files.internal("secondbg.jpg"));
		secondbg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		hand = new Texture(Gdx.files.internal("hand.png"));
		reducetime= new Texture(Gdx.files.internal("reducetime.png"));
		patch= new Texture(Gdx.files.internal("patch.jpg"));
        instantgrow = new Texture(Gdx.files.internal("instantgrow.png"));
        coin = new Texture(Gdx.files.internal("coin.png"));	
		lockedfarm = new Texture(Gdx.files.internal("lockedfarm.png"));
		seedbool =true;
        Play.cropiconlist=new ArrayList<Crops>();
        // Must run before the TextActors below, which read cropobj1..8 coordinates. It also fills
        // the list that was just reset above.
        cretaecrops();
        stage=new Stage();
        seedtextgroup=new Group();
        buy = new Texture(Gdx.files.internal("buy.png"));
		// Both stages share Cam.camera, so stage.hit on the unprojected touch coordinates matches
		// the space the sprite batch draws in.
		stage.getViewport().setCamera(Cam.camera);
		lockpallet = new Texture(Gdx.files.internal("lockpallet.png"));
		hand.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		lockpallet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		fuel =new Texture(Gdx.files.internal("fuel.png"));
        fuel.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		stage2= new Stage();
		stage2.getViewport().setCamera(Cam.camera);
		group=new Group(); 
        group.setName("group1");
        group2=new Group(); 
        group2.setName("group2");
        water=new Image(Play.water);
        instatntgrow = new Image(instantgrow);
        halftime= new Image(reducetime);
        lockbt=new Texture(Gdx.files.internal("lockbt.png"));
        lockbt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        rainfield=new Texture(Gdx.files.internal("rainfield.png"));
        fertilizedfield=new Texture(Gdx.files.internal("fertilizedfield.png"));
        unlockbt=new Texture(Gdx.files.internal("unlockbt.png"));
        sp = new SpriteDrawable(new Sprite(unlockbt));
        sp1 = new SpriteDrawable(new Sprite(lockbt));
        unlockbt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        tractor = new Texture("tractor.png");

        // The fertilizer slot shows tractorlockbuttondrawble, whose sprite render swaps by calling
        // setSprite. This changes the picture without calling setDrawable on the image.
        fertilizer = new Image(tractorlockbuttondrawble);	
        harvest = new Texture("harvester.png");
        harvest.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		harvestor =new  Image(harvest);
		tractorfuel = new Image(fuel);
		tractorfuel.setName("fuel");
		// Tool icons reuse the seed slot positions: water sits in slot 1, the harvester in 2,
		// fertilizer in 3, fuel in 4, instant grow in 5 and half time in 6.
		tractorfuel.setBounds(Cropsconstants.crop4x, Cropsconstants.crop4y, 64, 57);
        instatntgrow.setName("instantgrow");
        instatntgrow.setBounds(Cropsconstants.crop5x, Cropsconstants.crop5y, 64, 57);
        halftime.setName("halftime");
        halftime.setBounds(Cropsconstants.crop6x, Cropsconstants.crop6y	, 64, 57);
       
       lockscore= new Texture("lockscore.png");
       unlockscore= new Texture("unlockscore.png");
       lockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
       unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
       // Price plates for the tool slots sit 35 units below each icon. s1 and s2 start unlocked,
       // and render swaps the others to the unlocked plate once the level or the tractor allows
       // it.
       s1=new Image(unlockscore);
       s2=new Image(unlockscore);
       s3=new Image(lockscore);
       s4=new Image(lockscore);
       s6=new Image(lockscore);
       s7=new Image(lockscore);
       s1.setPosition(Cropsconstants.crop1x, Cropsconstants.crop1y-35);
       s2.setPosition(Cropsconstants.crop2x, Cropsconstants.crop2y-35);
       s3.setPosition(Cropsconstants.crop3x, Cropsconstants.crop3y-35);
       s4.setPosition(Cropsconstants.crop4x, Cropsconstants.crop4y-35);
       s6.setPosition(Cropsconstants.crop5x, Cropsconstants.crop5y-35);
       s7.setPosition(Cropsconstants.crop6x, Cropsconstants.crop6y-35);
       s1.setName("s1");
       s2.setName("s2");
       s3.setName("s3");
       s4.setName("s4");
       s6.setName("s6");
       s7.setName("s7");
       // Price plates under the seed icons all start unlocked; render replaces a plate with
       // lockscore whenever its crop is locked.
       score1=new Image(unlockscore);
       score2=new Image(unlockscore);
       score3=new Image(unlockscore);
       score4=new Image(unlockscore);
       score5=new Image(unlockscore);
       score6=new Image(unlockscore);
       score7=new Image(unlockscore);
       score8=new Image(unlockscore);
       score1.setPosition(Cropsconstants.crop1x,Cropsconstants. crop1y-35);
       score2.setPosition(Cropsconstants.crop2x, Cropsconstants.crop2y-35);
       score3.setPosition(Cropsconstants.crop3x, Cropsconstants.crop3y-35);
       score4.setPosition(Cropsconstants.crop4x, Cropsconstants.crop4y-35);
       score5.setPosition(Cropsconstants.crop5x, Cropsconstants.crop5y-35);
       score6.setPosition(Cropsconstants.crop6x, Cropsconstants.crop6y-35);
       score7.setPosition(Cropsconstants.crop7x, Cropsconstants.crop7y-35);
       score8.setPosition(Cropsconstants.crop8x, Cropsconstants.crop8y-35);
       
       score1.setName("score1");
       score2.setName("score2");
       score3.setName("score3");
       score4.setName("score4");
       score5.setName("score5");
       score6.setName("score6");
       score7.setName("score7");
       score8.setName("score8");
       dirtyfield=new Texture(Gdx.files.internal("dirtyfield.png"));
       dirtyfield.setFilter(TextureFilter.Linear, TextureFilter.Linear);
       farmbg=new Texture(Gdx.files.internal("farmbg.jpg"));
       farmbg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
       farm=new Texture(Gdx.files.internal("farm.png"));
       farm.setFilter(TextureFilter.Linear, TextureFilter.Linear);
       font.setColor(Color.RED);
       
       pallet =new Image(new 	Texture("pallet.png"));
       pallet.setName("pallet");
       img1=new Image(AssestsClass.appleicon);
       img1.setName("icon1");
       img2=new Image(AssestsClass.cornicon);
       img2.setName("icon2");
       img3=new Image(AssestsClass.cottonicon);
       img3.setName("icon3");
       img4=new Image(AssestsClass.lemonicon);
       img4.setName("icon4");
       img5=new Image(AssestsClass.onionicon);
       img5.setName("icon5");
       img6=new Image(AssestsClass.strawberryicon);
       img6.setName("icon6");
       img7=new Image(AssestsClass.berryicon);
       img7.setName("icon7");
       img8=new Image(AssestsClass.wheaticon);
       img8.setName("icon8");
       
       
		seed1=new Texture(Gdx.files.internal("seed.png"));
		tool1=new Texture(Gdx.files.internal("tool.png"));
	       seed1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	       tool1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
       tool =new Image(tool1);
       seed=new Image(seed1);
       tool.setName("tool1");
       seed.setName("seed1");
       
        // Coin-cost labels, one per crop, placed 30 right of and 10 above each crop's origin at
        // half scale. They go on stage2, and render adds each one only when its crop is unlocked.
        act=new TextActor(cropobj1.x+30, cropobj1.y+10, String.valueOf(cropobj1.getCoins()), "");
        act.setScale(0.5f);
        act2=new TextActor(cropobj2.x+30, cropobj2.y+10, String.valueOf(cropobj2.getCoins()), "");
        act2.setScale(0.5f);
        act3=new TextActor(cropobj3.x+30, cropobj3.y+10, String.valueOf(cropobj3.getCoins()), "");
        act3.setScale(0.5f);
        act4=new TextActor(cropobj4.x+30, cropobj4.y+10, String.valueOf(cropobj4.getCoins()), "");
        act4.setScale(0.5f);
        act5=new TextActor(cropobj5.x+30, cropobj5.y+10, String.valueOf(cropobj5.getCoins()), "");
        act5.setScale(0.5f);
        act6=new TextActor(cropobj6.x+30, cropobj6.y+10, String.valueOf(cropobj6.getCoins()), "");
        act6.setScale(0.5f);
        act7=new TextActor(cropobj7.x+30, cropobj7.y+10, String.valueOf(cropobj7.getCoins()), "");
        act7.setScale(0.5f);
        act8=new TextActor(cropobj8.x+30, cropobj8.y+10, String.valueOf(cropobj8.getCoins()), "");
        act8.setScale(0.5f);
        
        // Fixed cost labels for tools. "1", "100" and "50" match the 1, 100 and 50 dollars render
        // charges for water, instant grow and half time.
        a1=new TextActor(cropobj1.x+30, cropobj1.y+10, "1", "");
        a1.setScale(0.5f);
        a2=new TextActor(cropobj2.x+30, cropobj2.y+10, "0", "");
        a2.setScale(0.5f);
        a3=new TextActor(cropobj3.x+30, cropobj3.y+10, "10", "");
        a3.setScale(0.5f);
        a5=new TextActor(cropobj5.x+30, cropobj5.y+10, "100", "");
        a5.setScale(0.5f);
        a6=new TextActor(cropobj6.x+30, cropobj6.y+10, "50", "");
        a6.setScale(0.5f);
        // render casts every child of group to Image and its user object to Crops, so each icon
        // and plate in group must carry its crop.
        img1.setUserObject(cropobj1);
        seedtextgroup.addActor(act);
        seedtextgroup.addActor(act2);
        seedtextgroup.addActor(act3);
        seedtextgroup.addActor(act4);
        seedtextgroup.addActor(act5);
        seedtextgroup.addActor(act6);
        seedtextgroup.addActor(act7);
        seedtextgroup.addActor(act8);
        img2.setUserObject(cropobj2);
        img3.setUserObject(cropobj3);
        img4.setUserObject(cropobj4);
        img5.setUserObject(cropobj5);
        img6.setUserObject(cropobj6);
        img7.setUserObject(cropobj7);
        img8.setUserObject(cropobj8);
        score1.setUserObject(cropobj1);
        score2.setUserObject(cropobj2);
        score3.setUserObject(cropobj3);
        score4.setUserObject(cropobj4);
        score5.setUserObject(cropobj5);
        score6.setUserObject(cropobj6);
        score7.setUserObject(cropobj7);
        score8.setUserObject(cropobj8);
        act.setUserObject(cropobj1);
        act2.setUserObject(cropobj2);
        act3.setUserObject(cropobj3);
        act4.setUserObject(cropobj4);
        act5.setUserObject(cropobj5);
        act6.setUserObject(cropobj6);
        act7.setUserObject(cropobj7);
        act8.setUserObject(cropobj8);
        img1.setBounds(Cropsconstants.crop1x, Cropsconstants.crop1y, 64, 52);
        img2.setBounds(Cropsconstants.crop2x, Cropsconstants.crop2y, 64, 52);
        img3.setBounds(Cropsconstants.crop3x, Cropsconstants.crop3y, 64, 52);
        img4.setBounds(Cropsconstants.crop4x, Cropsconstants.crop4y, 64, 52);
        img5.setBounds(Cropsconstants.crop5x, Cropsconstants.crop5y, 64, 52);
        img6.setBounds(Cropsconstants.crop6x, Cropsconstants.crop6y, 64, 52);
        img7.setBounds(Cropsconstants.crop7x, Cropsconstants.crop7y, 64, 52);
        img8.setBounds(Cropsconstants.crop8x, Cropsconstants.crop8y, 64, 52);
        
        // render treats the first eight children of group as icons and the rest as plates. The
        // icons go in first, so they take indices 0–7.
        group.addActor(img1);
        group.addActor(img2);
        group.addActor(img3);
        group.addActor(img4);
        group.addActor(img5);
        group.addActor(img6);
        group.addActor(img7);
        group.addActor(img8);
        group.addActor(score1);
        group.addActor(score2);
        group.addActor(score3);
        group.addActor(score4);
        group.addActor(score5);
        group.addActor(score6);
        group.addActor(score7);
        group.addActor(score8);
        
        // Re-adding an actor that is already in the group removes it and appends it again, so
        // group still holds 16 children, with the plates at indices 8–15.
        group.addActor(score1);
        group.addActor(score2);
        group.addActor(score3);
        group.addActor(score4);
        group.addActor(score5);
        group.addActor(score6);
        group.addActor(score7);
        group.addActor(score8);
        
        
        // Later actors draw on top and are hit first, so the tool and seed tabs sit above the
        // pallet and the icon group.
        stage.addActor(pallet);
        stage.addActor(group);
        stage.addActor(tool);
        stage.addActor(seed);
        water.setBounds(Cropsconstants.crop1x, Cropsconstants.crop1y,64, 57);
        fertilizer.setBounds(Cropsconstants.crop3x, Cropsconstants.crop3y,64, 57);
        harvestor.setBounds(Cropsconstants.crop2x, Cropsconstants.crop2y,64, 57);
        harvestor.setName("harvestor");
    	fertilizer.setName("fertilizer");
        water.setName("water");
        group2.addActor(water);
        group2.addActor(harvestor);
        group2.addActor(fertilizer);
        group2.addActor(tractorfuel);
        group2.addActor(instatntgrow);
        group2.addActor(halftime);
        group2.addActor(s1);
        group2.addActor(s2);
        group2.addActor(s3);
        group2.addActor(s6);
        group2.addActor(s4);
        group2.addActor(s7);
        group2.addActor(a1);
        group2.addActor(a2);
        
        // The lists are reset here so render can iterate them from the first frame.
        Play.waterlist= new ArrayList<WaterAnimation>();
        Play.gnrlanimationlist= new ArrayList<GnrlAnimation>();
        // Dollar icon animation beside the balance: it splits dollar.png into 30×30 frames from
        // the first row and advances one every 0.1 s.
        coinobj=new GeneralAnimation(TextureRegion.split(new Texture("dollar.png"), 30, 30)[0],0.1f,110,440,0);
        back =new Image(Play.backbutton);
        back.setBounds(30, 130, 50, 50);
        back.setName("back");
        back.setOrigin(Play.back.getWidth(), Play.back.getHeight()/2);
        // Pulses the back button forever: it grows by 0.05 over 0.1 s, shrinks back over 0.1 s,
        // then waits 2 s.
        back.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.05f, 0.05f, 0.1f),Actions.scaleBy(-0.05f, -0.05f, 0.1f),Actions.delay(2))));
        stage.addActor(back);
        
	}

	/**
	 * Builds the eight crops and appends them in order. show() looks a saved plot's texture_no up
	 * in both Constants.textures and Play.cropiconlist, so a crop's position in this list must
	 * equal the crop_no it hands out when planted.
	 */
	public static void cretaecrops()
	{
		cropobj1 = new Crops(AssestsClass.apple, AssestsClass.appleicon, Cropsconstants.crop1x, Cropsconstants.crop1y, Cropsconstants.time1, Cropsconstants.coin1, 
				Cropsconstants.crop1lock, Cropsconstants.level1, Cropsconstants.value1,0,0,0,"carrot seeds");

		cropobj2 = new Crops(AssestsClass.corn, AssestsClass.cornicon, Cropsconstants.crop2x, Cropsconstants.crop2y, Cropsconstants.time2, Cropsconstants.coin2, 
				Cropsconstants.crop2lock, Cropsconstants.level2, Cropsconstants.value2,1,0,1,"corn seeds");

		cropobj3 = new Crops(AssestsClass.cotton, AssestsClass.cottonicon, Cropsconstants.crop3x, Cropsconstants.crop3y, Cropsconstants.time3, Cropsconstants.coin3, 
				Cropsconstants.crop3lock, Cropsconstants.level3, Cropsconstants.value3,2,0,2,"cabbage seeds");

		cropobj4 = new Crops(AssestsClass.lemon, AssestsClass.lemonicon, Cropsconstants.crop4x, Cropsconstants.crop4y, Cropsconstants.time4, Cropsconstants.coin4, 
				Cropsconstants.crop4lock, Cropsconstants.level4, Cropsconstants.value4,3,0,3,"potato seeds");

		cropobj5 = new Crops(AssestsClass.onion, AssestsClass.onionicon, Cropsconstants.crop5x, Cropsconstants.crop5y, Cropsconstants.time5, Cropsconstants.coin5, 
				Cropsconstants.crop5lock, Cropsconstants.level5, Cropsconstants.value5,4,0,4,"onion seeds");

		cropobj6 = new Crops(AssestsClass.strawberry, AssestsClass.strawberryicon, Cropsconstants.crop6x, Cropsconstants.crop6y, Cropsconstants.time6, Cropsconstants.coin6, 
				Cropsconstants.crop6lock, Cropsconstants.level6, Cropsconstants.value6,5,0,5,"watermellon seeds");

		cropobj7 = new Crops(AssestsClass.wheat, AssestsClass.berryicon, Cropsconstants.crop7x, Cropsconstants.crop7y, Cropsconstants.time7, Cropsconstants.coin7, 
				Cropsconstants.crop7lock, Cropsconstants.level7, Cropsconstants.value7,6,0,6,"tomato seeds");

		cropobj8 = new Crops(AssestsClass.wheat, AssestsClass.wheaticon, Cropsconstants.crop8x, Cropsconstants.crop8y, Cropsconstants.time8, Cropsconstants.coin8, 
				Cropsconstants.crop8lock, Cropsconstants.level8, Cropsconstants.value8,7,0,7,"wheat seeds");


		Play.cropiconlist.add(cropobj1);
		Play.cropiconlist.add(cropobj2);
		Play.cropiconlist.add(cropobj3);
		Play.cropiconlist.add(cropobj4);
		Play.cropiconlist.add(cropobj5);
		Play.cropiconlist.add(cropobj6);
		Play.cropiconlist.add(cropobj7);
		Play.cropiconlist.add(cropobj8);
	}
	
	
	
	/**
	 * Builds the sixteen plots from Farmsconstants and appends them to Firstclass.farmlist, which
	 * must already be non-null. A plot's index in that list is its identity: animations receive it
	 * through indexOf, and harvest uses it to find the plot again.
	 */
	public static void createfarm()
	{
		Farm farmobj1= new Farm(Farmsconstants.farm1lock,Farmsconstants.farm1x,Farmsconstants.farm1y,Farmsconstants.coin1,Farmsconstants.value1,Farmsconstants.watervalue);
		
		Farm farmobj2= new Farm(Farmsconstants.farm2lock,Farmsconstants.farm2x,Farmsconstants.farm2y,Farmsconstants.coin2,Farmsconstants.value2,Farmsconstants.watervalue);
		
		Farm farmobj3= new Farm(Farmsconstants.farm3lock,Farmsconstants.farm3x,Farmsconstants.farm3y,Farmsconstants.coin3,Farmsconstants.value3,Farmsconstants.watervalue);
		
		Farm farmobj4= new Farm(Farmsconstants.farm4lock,Farmsconstants.farm4x,Farmsconstants.farm4y,Farmsconstants.coin4,Farmsconstants.value4,Farmsconstants.watervalue);
		
		Farm farmobj5= new Farm(Farmsconstants.farm5lock,Farmsconstants.farm5x,Farmsconstants.farm5y,Farmsconstants.coin5,Farmsconstants.value5,Farmsconstants.watervalue);
		
		Farm farmobj6= new Farm(Farmsconstants.farm6lock,Farmsconstants.farm6x,Farmsconstants.farm6y,Farmsconstants.coin6,Farmsconstants.value6,Farmsconstants.watervalue);

		Farm farmobj7= new Farm(Farmsconstants.farm7lock,Farmsconstants.farm7x,Farmsconstants.farm7y,Farmsconstants.coin7,Farmsconstants.value7,Farmsconstants.watervalue);

		Farm farmobj8= new Farm(Farmsconstants.farm8lock,Farmsconstants.farm8x,Farmsconstants.farm8y,Farmsconstants.coin8,Farmsconstants.value8,Farmsconstants.watervalue);
		
		Farm farmobj9= new Farm(Farmsconstants.farm9lock,Farmsconstants.farm9x,Farmsconstants.farm9y,Farmsconstants.coin9,Farmsconstants.value9,Farmsconstants.watervalue);
		
		Farm farmobj10= new Farm(Farmsconstants.farm10lock,Farmsconstants.farm10x,Farmsconstants.farm10y,Farmsconstants.coin10,Farmsconstants.value10,Farmsconstants.watervalue);
		
		Farm farmobj11= new Farm(Farmsconstants.farm11lock,Farmsconstants.farm11x,Farmsconstants.farm11y,Farmsconstants.coin11,Farmsconstants.value11,Farmsconstants.watervalue);
		
		Farm farmobj12= new Farm(Farmsconstants.farm12lock,Farmsconstants.farm12x,Farmsconstants.farm12y,Farmsconstants.coin12,Farmsconstants.value12,Farmsconstants.watervalue);
		
		Farm farmobj13= new Farm(Farmsconstants.farm13lock,Farmsconstants.farm13x,Farmsconstants.farm13y,Farmsconstants.coin13,Farmsconstants.value13,Farmsconstants.watervalue);
		
		Farm farmobj14= new Farm(Farmsconstants.farm14lock,Farmsconstants.farm14x,Farmsconstants.farm14y,Farmsconstants.coin14,Farmsconstants.value14,Farmsconstants.watervalue);
		
		Farm farmobj15= new Farm(Farmsconstants.farm15lock,Farmsconstants.farm15x,Farmsconstants.farm15y,Farmsconstants.coin15,Farmsconstants.value15,Farmsconstants.watervalue);
		
		Farm farmobj16= new Farm(Farmsconstants.farm16lock,Farmsconstants.farm16x,Farmsconstants.farm16y,Farmsconstants.coin16,Farmsconstants.value16,Farmsconstants.watervalue);
		
		Firstclass.farmlist.add(farmobj1);
		Firstclass.farmlist.add(farmobj2);
		Firstclass.farmlist.add(farmobj3);
		Firstclass.farmlist.add(farmobj4);
		Firstclass.farmlist.add(farmobj5);
		Firstclass.farmlist.add(farmobj6);
		Firstclass.farmlist.add(farmobj7);
		Firstclass.farmlist.add(farmobj8);
		Firstclass.farmlist.add(farmobj9);
		Firstclass.farmlist.add(farmobj10);
		Firstclass.farmlist.add(farmobj11);
		Firstclass.farmlist.add(farmobj12);
		Firstclass.farmlist.add(farmobj13);
		Firstclass.farmlist.add(farmobj14);
		Firstclass.farmlist.add(farmobj15);
		Firstclass.farmlist.add(farmobj16);
			
	}
	/**
	 * Registers this screen as the input processor and catches the back key, so keyUp sees keycode
	 * 4. It swaps the menu music for looping farm music, resets the panel to seed mode and slides
	 * it in.
	 */
	@Override
	public void show()
	{
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		if(Firstclass.musicbool)
		{
			if(Firstclass.soundManager.getMusic("menusound").isPlaying())
			{
				Firstclass.soundManager.getMusic("menusound").pause();
			}
			Firstclass.soundManager.getMusic("farmsound").play();
        	Firstclass.soundManager.getMusic("farmsound").setLooping(true);
        }
		
		toolbool=false;
		seedbool=true;
		stage.getRoot().removeActor(group2);
		stage.addActor(group);
		
        // The pallet and group start 114 units down, which is the pallet's full height, and rise
        // to 0 over 1 s. render waits for the group's actions to finish before showing price
        // labels.
        pallet.setBounds(0, -114, 800, 114);
		pallet.addAction(Actions.moveTo(0, 0, 1f));
        group.setPosition(0, -114);
        group.addAction(Actions.moveTo(0,0, 1f));
        tool.setPosition(10, -109);
        seed.setPosition(10,-64);
        tool.addAction(Actions.moveTo(10,2, 1f));
        seed.addAction(Actions.moveTo(10,45, 1f));
		
		// Runs only on the first visit. It loads the saved plot list, and if loading gives null it
		// creates fresh plots instead; the exceptions are only printed, so the null branch handles
		// a failed load as well.
		if(Firstclass.farmlistcounter==0)
		{
			try
			{
				Firstclass.farmlist=Firstclass.getfarmlist();
			} catch (ClassNotFoundException e)
			{
				e.printStackTrace();
			} catch (NoSuchFieldException e)
			{
				e.printStackTrace();
			} catch (SecurityException e)
			{
				e.printStackTrace();
			}
			Play.animationlist=new ArrayList<FarmAnimation>();
			Firstclass.farmlistcounter=1;
			long now=System.currentTimeMillis();
			if(Firstclass.farmlist==null)
				{
					Firstclass.farmlist=new ArrayList<Farm>();
					createfarm();
				}
				
					else
					{
						// Rebuild the growth animations of planted farms from their saved planting time
						Farm farmTemp ;
						FarmAnimation anim;
						int elapsedSeconds;
						int total_time;
						int croptime ;
						for(int i=0;i<Firstclass.farmlist.size();i++)
						{
							farmTemp=Firstclass.farmlist.get(i);
							if(farmTemp.value==1)
							{
								// Splits the crop texture into five equal-width frames from one
								// row. The frame delay is the crop's grow time, halved when half
								// time was bought.
								anim=new FarmAnimation(TextureRegion.split(Constants.textures[farmTemp.texture_no], Constants.textures[farmTemp.texture_no].getWidth() / 5, Constants.textures[farmTemp.texture_no].getHeight())[0],
																		Play.cropiconlist.get(farmTemp.texture_no).time/(farmTemp.halftime==0?1:2), farmTemp.x, farmTemp.y,i,Play.cropiconlist.get(farmTemp.texture_no).coins);
							
								anim.starttime=farmTemp.time;
								// Growth stage comes from whole elapsed seconds divided by the
								// frame time, capped at four frames. For example, with a grow time
								// of 10 and no half time, 25 s gives 25/10 = 2, so frame 2 and a
								// bar of 30; 100 s is capped to 40, giving frame 4 and a bar of
								// 50.
								elapsedSeconds=(int) ((now-farmTemp.time)/1000);
								if(farmTemp.halftime==0)
								{
								croptime=Play.cropiconlist.get(farmTemp.texture_no).time;
								}
								else
								{
									croptime=Play.cropiconlist.get(farmTemp.texture_no).time/2;
								}
								total_time=croptime*4;

								if(elapsedSeconds>total_time)
								{
									elapsedSeconds=total_time;
								}
								elapsedSeconds=elapsedSeconds/croptime;
								// A plot with power set was made ripe by instant grow, so it is
								// restored straight to the last frame with a full bar.
								if(farmTemp.power==0)
							{

                                    if(elapsedSeconds>=0 && elapsedSeconds<=4)
                                    {

                                        anim.setCurrentframe(elapsedSeconds);
                                        anim.loadingbar=(elapsedSeconds+1)*10;
                                    }
                                    else
                                    {
                                        anim.setCurrentframe(4);
                                        anim.loadingbar=50;
                                    }

                                }
                                else
                                {
                                        anim.setCurrentframe(4);
                                        anim.loadingbar=50;

                                }
                                Play.animationlist.add(anim);
								// Links the animation back to the plot, so instant grow in render
								// can reset its timing fields.
								Firstclass.farmlist.get(i).animationobj=anim;
								}
						}
					}
			}

		}
	
	
	
	
	
	/**
	 * Each frame it draws the backgrounds and balance, applies the current selection to the plot
	 * under the last touch, advances and prunes animations, syncs icon and plate pictures with
	 * lock state, and draws the panel stages and overlay messages. The overlays open their own
	 * batch after the stages draw, so they appear on top.
	 */
	@Override
	public void render(float delta) 
	{
		Firstclass.googleservice.showTopAdd();
		Firstclass.googleservice.alignTopAdd(2);
		Gdx.gl.glClearColor(1, 1, 1, 1	);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		Play.sb.draw(farmbg,bgx1,0,Constants.WIDTH,Constants.HEIGHT);
		// The right arrow is drawn at bgx1+730 and the left arrow, flipped horizontally, at
		// bgx2+35. The fixed arrow touch areas in touchDown line up with them when the matching
		// offset is 0.
		Play.sb.draw(hand, bgx1+730,365);
		Play.sb.draw(secondbg,bgx2,0,Constants.WIDTH,Constants.HEIGHT);
		Play.sb.draw(hand,bgx2+35,365,hand.getWidth(),hand.getHeight(),0,0,hand.getWidth(),hand.getHeight(),true,false);
		// Offsets change only after this frame's backgrounds are drawn, so the scroll shows on the
		// next frame.
		updatebg();
		Play.sb.draw(Play.shortpallet,40,410);
		// Centres the balance on the short pallet (its half width plus 40, minus half the text
		// width), then draws the dollar icon just after the text.
		x=(Play.shortpallet.getWidth()/2+40)-Play.font3.getBounds(""+Firstclass.dolars).width/2;
		Play.font3.draw(Play.sb,""+Firstclass.dolars,x-10,Play.shortpallet.getHeight()+425);
		coinobj.update(delta);
		Play.sb.draw(coinobj.getFrames(),x+Play.font3.getBounds(""+Firstclass.dolars).width,427,20,20);

		farmitr=Firstclass.farmlist.iterator();

		while(farmitr.hasNext())
		{
			farmobj=farmitr.next();
			farmobj.drawfarms();
			// The inner if is this if's whole body: a locked plot can be bought only above level
			// 19, by lifting the finger on its buy button at x+2, y-15. Because upx and upy keep
			// the lift point until the next touch-down, an unaffordable plot keeps setting
			// palletbool each frame, and the message stays up.
			if(farmobj.Locked && Firstclass.levelnumber>19)
			if(upx>farmobj.x+2 && upx<farmobj.x+2+buy.getWidth() && upy>farmobj.y-15
			&& upy<farmobj.y-15+buy.getHeight())
			{
				if(Firstclass.dolars-(farmobj.coins)>=0)
				{
					Firstclass.dolars=Firstclass.dolars-farmobj.coins;
					farmobj.Locked=false;

				}
				else
				{
					palletbool=true;
				}
			}

			// Watering needs an unlocked, non-dirty, empty plot (value 0), a touch inside its
			// 120×62 rectangle, the water tool selected and at least 1 dollar. It moves the plot
			// to state 2, watered.
			if(!farmobj.Locked && !farmobj.dirtybool && farmobj.value==0 && downx>farmobj.x && downx<farmobj.x+120)
			{
					if(downy>farmobj.y && downy<farmobj.y+62)
					{
						if(value==-1 && select && Firstclass.dolars-1>=0)
						{
							if(Firstclass.soundbool)
							{
								Firstclass.soundManager.getSound("water").play();
							}

							// Splash frames are 130×141 at 1/8 s each. The last argument, 0, marks
							// a water splash, which the pruning loop removes at frame 12.
							WaterAnimation waterobj=new WaterAnimation(TextureRegion.split(AssestsClass.water, 130, 141)[0], 1/8f, farmobj.x, farmobj.y+20
									,Firstclass.farmlist.indexOf(farmobj),0);
							Play.waterlist.add(waterobj);
							farmobj.value=2;
							Firstclass.dolars--;
						}
					}
			}
			else
			{
				if(Firstclass.dolars-coins>=0)
				{
					if(farmobj.value==2)
					{
						if(downx>farmobj.x && downx<farmobj.x+120 && downy>farmobj.y && downy<farmobj.y+62)
						{
							if(!farmobj.Locked && value>0)
							{
								Firstclass.dolars=Firstclass.dolars-cropvalue;
								if(farmobj.halftime==0)
								{
									// Crop frames are 178 units wide and the frame delay is the
									// selected grow time. Setting value to 1 marks the plot
									// planted, so the same lingering touch cannot plant it again.
									FarmAnimation animationobj=new FarmAnimation(TextureRegion.split(Constants.textures[texture_number], 178, Constants.textures[texture_number].getHeight())[0], value, farmobj.x, farmobj.y
										,Firstclass.farmlist.indexOf(farmobj),coins);
								    farmobj.setAnimatiom(animationobj);
								    farmobj.value=1;
								    farmobj.texture_no=texture_number;
								    if(farmobj.value==1)
								    {
									    Play.animationlist.add(animationobj);
								    }
								}
								
								else
								{
									// A half-time plot gets half the delay; for example, a grow
									// time of 10 gives frames every 5.
									FarmAnimation animationobj=new FarmAnimation(TextureRegion.split(Constants.textures[texture_number], 178, Constants.textures[texture_number].getHeight())[0], value/2, farmobj.x, farmobj.y
											,Firstclass.farmlist.indexOf(farmobj),coins);
							    	farmobj.setAnimatiom(animationobj);
							    farmobj.value=1;
							    farmobj.texture_no=texture_number;
							    if(farmobj.value==1)
							    {
								    Play.animationlist.add(animationobj);
							    }
								}

							}
						}
					}
				}
			}

			// Instant grow works above level 19 on a planted plot without power, on touch-up
			// inside the plot, for 100 dollars. It zeroes the animation's start and current time
			// and sets its seconds and delays to 1. power 1 blocks a second use and makes show()
			// restore the plot as ripe.
			if(farmobj.power==0 && Firstclass.levelnumber>19)
			{
				if(value==-10)
				{
					if(farmobj.value==1)
					{
						if(upx>farmobj.x && upx<farmobj.x+120 && upy>farmobj.y && upy<farmobj.y+62)
						{
							if(Firstclass.dolars>=100)
							{
								Firstclass.dolars-=100;
								// Fertilizer splash frames are 100×56. The last argument, 1, marks
								// this kind, which the pruning loop removes at frame 11.
								WaterAnimation waterobj=new WaterAnimation(TextureRegion.split(fertilizersprite, 100, 56)[0], 1/8f, farmobj.x-20, farmobj.y+25
										,Firstclass.farmlist.indexOf(farmobj),1);
								Play.waterlist.add(waterobj);
								farmobj.animationobj.starttime=0;
								farmobj.animationobj.currenttime=0;
								farmobj.animationobj.seconds=1;
								farmobj.animationobj.delay=1;
								farmobj.animationobj.tempdelay=1;
								farmobj.power=1;
							}
							else
							{
								palletbool=true;
							}
						}
					}
				}
			}
			// Half time works above level 24 on a watered but unplanted plot (state 2), on
			// touch-up inside it, for 50 dollars. It only sets the flag; planting and show() read
			// it later to halve the grow time.
			if(farmobj.halftime==0 && Firstclass.levelnumber>24 )
			{
				if(value==-11)
				{
					if(farmobj.value==2)
					{
						if(upx>farmobj.x && upx<farmobj.x+120 && upy>farmobj.y && upy<farmobj.y+62)
						{
							if(Firstclass.dolars>=50)
							{
								Firstclass.dolars-=50;
								farmobj.halftime=1;
							}
							else
							{
								palletbool=true;
							}
						}
					}
				}
			}
		}


		// Draws each growing crop 120 wide and 36 shorter than its frame, with a progress bar
		// loadingbar units wide and 9 high just below the plot. While scrolling, it shifts the
		// animation 25 units to keep it over its background.
		animateitr =Play.animationlist.iterator();
		while(animateitr.hasNext())
		{
			obj=animateitr.next();
			obj.update(delta);
			Play.sb.draw(obj.getFrames(),obj.x,obj.y,120,obj.getFrames().getRegionHeight()-36);
			Play.sb.draw(Play.farmbar,obj.x+20,obj.y-5,obj.loadingbar,9);
			if(drag && bgx2>0)
			{
				obj.x-=25;
			}
			if(drag2 && bgx1<0)
			{
				obj.x+=25;
			}

		}
		wateritr = Play.waterlist.iterator();
		while(wateritr.hasNext())
		{
			waterobj=wateritr.next();
			waterobj.update(delta);
			Play.sb.draw(waterobj.getFrames(),waterobj.x,waterobj.y);
			if(drag && bgx2>0)
			{
				waterobj.x-=25;
			}
			if(drag2 && bgx1<0)
			{
				waterobj.x+=25;
			}
		}

		// Crops unlock once their openstatus is at or below the player's level. Touching an
		// unlocked icon copies its grow time, coins and crop number into the selection fields;
		// touching a locked one clears value so nothing gets planted.
		if(seedbool)
		{
			cropitr=Play.cropiconlist.iterator();
			while(cropitr.hasNext())
			{
				cropobj=cropitr.next();
				if(cropobj.openstatus<= Firstclass.levelnumber)
				{
					cropobj.Locked=false;
				}
				if(downx>cropobj.x && downx<cropobj.x+69 && downy>cropobj.y && downy<cropobj.y+59 )
				{
					if(cropobj.Locked==false)
					{
						value= cropobj.getTime();
						coins= cropobj.getCoins();
						cropvalue=cropobj.coins;
						texture_number=cropobj.crop_no;
					}
					else
					{
						value=0;
                        Play.font.draw(Play.sb,"locked",10,35);
					}
				}
			}
		}


		// Coin pops are updated and drawn here. They are removed in a separate pass once they have
		// risen 100 units from their start, using the iterator's remove so the list can be changed
		// during iteration.
		coinitr=Play.gnrlanimationlist.iterator();
		while(coinitr.hasNext())
		{
			animation=coinitr.next();
			animation.update(delta);
			animation.draw();
		}

		for(Iterator<GnrlAnimation> coinitr=Play.gnrlanimationlist.iterator();coinitr.hasNext();)
		{
			coinanimation=coinitr.next();
			if(coinanimation.y-coinanimation.tempy>=100)
			{
				coinitr.remove();
			}
		}

		// Only ripe crops, on frame 4, can be harvested, and only with the harvest tool selected
		// and a touch inside the plot.
		for (Iterator<FarmAnimation> farmAnimationiter = Play.animationlist.iterator(); farmAnimationiter.hasNext();)
		{
			farmcropobj=farmAnimationiter.next();
			if(farmcropobj.currentframe==4 )
			{
				if(value==-2 && select)
				{
					if(downx>=farmcropobj.x && downx<farmcropobj.x+120 && downy>farmcropobj.y && downy<farmcropobj.y+62)
					{
						if(Firstclass.soundbool)
						{
							Firstclass.soundManager.getSound("harvest").play();
						}

						// The animation's value is used as the plot's index into
						// Firstclass.farmlist.
						Farm farmobj=Firstclass.farmlist.get(farmcropobj.value);
						// Experience depends on the crop's coin value; for example, 25 coins gives
						// 8. Any value outside the table adds 0, because exp is reset to 0 after
						// every harvest.
						if (farmcropobj.coins == 5)
						{
							exp = 1;
						} else if (farmcropobj.coins == 10)
						{
							exp = 2;
						} else if (farmcropobj.coins == 15)
						{
							exp = 4;
						} else if (farmcropobj.coins == 20)
						{
							exp = 5;
						} else if (farmcropobj.coins == 25)
						{
							exp = 8;
						} else if (farmcropobj.coins == 30)
						{
							exp = 10;
						} else if (farmcropobj.coins == 35)
						{
							exp = 12;
						} else if (farmcropobj.coins == 40)
						{
							exp = 15;
						}
						Firstclass.exp += exp;
						// Reaching the threshold adds the level-up overlay to the stage before
						// Play.updatelevel runs.
						if (Firstclass.exp >= Firstclass.next)
						{
							stage.addActor(Play.rect);
                            stage.addActor(Play.levelactor);
						}

						Play.updatelevel();
						// Returns the plot to empty and clears its boosts. dirtybool is set, so
						// the watering branch skips this plot from now on.
						farmobj.power=0;
						farmobj.halftime=0;
						farmobj.value=0;
						farmobj.watervalue=0;
						farmobj.dirtybool=true;
						farmcoins = new GnrlAnimation(TextureRegion.split(Play.dollar, 30, 30)[0],
								0.1f, farmobj.x + 30, farmobj.y + 50, exp);

						Play.gnrlanimationlist.add(farmcoins);
						addproducts(farmcropobj);
						// Removing through the iterator drops the crop without breaking the loop.
						// Clearing the touch stops the same tap from acting again on later checks.
						farmAnimationiter.remove();
						exp = 0;
						downx=0;
						downy=0;
					}
				}
			}
		}
		for(Iterator<WaterAnimation> wateriter = Play.waterlist.iterator();wateriter.hasNext();)
		{
			waterobj1=wateriter.next();
			// Each splash kind is removed at its own last frame: water (index 0) at 12 and
			// fertilizer (index 1) at 11.
			if(waterobj1.currentframe==12 && waterobj1.index==0)
			{
				wateriter.remove();
			}
			if(waterobj1.currentframe==11 && waterobj1.index==1)
			{
				wateriter.remove();
			}
		}
		if(palletbool)
		{
			Play.sb.draw(lockpallet,400-(lockpallet.getWidth()/2),220);
			Play.font3.draw(Play.sb, "Not Enough Coins ",400-Play.font3.getBounds("Not Enough Coins ").width/2,285);
		}
		// The batch must end before the stages draw, because scene2d uses its own batch.
		Play.sb.end();
		stage.act();
		stage.draw();
		// Icons occupy indices 0 to size-8. A locked crop shows the lock button and an unlocked
		// one shows its own picture; the equals check avoids setting the same drawable on every
		// frame.
		SnapshotArray<Actor>	actors=group.getChildren();
		for(int i=0;i<group.getChildren().size-8;i++)
		{
			actobj1=(Image)actors.get(i);
			cropobj=(Crops)actobj1.getUserObject();
			if(cropobj.Locked)
			{
				if(!actobj1.getDrawable().equals(sp1))
				{
					actobj1.setDrawable(sp1);
				}
			}
			else
			{
				if(!actobj1.getDrawable().equals(cropobj.drawableimg))
				{
					actobj1.setDrawable(cropobj.drawableimg);
				}
			}
		}
		
		// Plates occupy index 8 to the end, and a locked crop's plate switches to lockscore.
		for(int i=8;i<group.getChildren().size;i++)
		{
			actobj1=(Image)actors.get(i);
			cropobj=(Crops)actobj1.getUserObject();
				if(cropobj.Locked)
				{
				actobj1.setDrawable(new SpriteDrawable(new Sprite(lockscore)));
				}
		}
		
		// Price labels are added only after the seed panel has finished sliding up. The act8 check
		// ends the block once the last label is present, and the contains checks stop duplicates
		// while crop 8 is still locked.
		if(seedbool && group.getActions().size==0 && !stage2.getActors().contains(act8, true))
		{
			if(!cropobj1.Locked)
			{
				if(!stage2.getActors().contains(act, true))
				{
					stage2.addActor(act);
				}
			}
			if(!cropobj2.Locked)
			{
				if(!stage2.getActors().contains(act2, true))
				{
					stage2.addActor(act2);
				}
			}
			if(!cropobj3.Locked)
			{
				if(!stage2.getActors().contains(act3, true))
				{
					stage2.addActor(act3);
				}
			}
			if(!cropobj4.Locked)
			{
				if(!stage2.getActors().contains(act4, true))
				{
					stage2.addActor(act4);
				}
			}
			if(!cropobj5.Locked)
			{
				if(!stage2.getActors().contains(act5, true))
				{
					stage2.addActor(act5);
				}
			}
			if(!cropobj6.Locked)
			{
				if(!stage2.getActors().contains(act6, true))
				{
					stage2.addActor(act6);
				}
			}
			if(!cropobj7.Locked)
			{
				if(!stage2.getActors().contains(act7, true))
				{
					stage2.addActor(act7);
				}
			}
			if(!cropobj8.Locked)
			{
				if(!stage2.getActors().contains(act8, true))
				{
					stage2.addActor(act8);
				}
			}
		}
		
		// stage2 holds only the seed price labels, so it is drawn only in seed mode.
		if(seedbool)
		{
			stage2.act();
			stage2.draw();
		}
		// Once the pallet has settled, touching a seed icon shows either the level that unlocks
		// it, on the lock panel, or the seed's name above the bar.
		if(seedbool && pallet.getActions().size==0)
		{
			cropitr=Play.cropiconlist.iterator();
			while(cropitr.hasNext())
			{
				cropobj=cropitr.next();
				if(downx>cropobj.x && downx<cropobj.x+69 && downy>cropobj.y && downy<cropobj.y+59 )
				{	
					if(cropobj.Locked)
					{
						Play.sb.begin();
						Play.sb.draw(lockpallet,400-(lockpallet.getWidth()/2),220);
						Play.font3.draw(Play.sb, "Locked until level "+cropobj.openstatus ,400-Play.font3.getBounds("Locked until level "+cropobj.openstatus).width/2,285);
						Play.sb.end();
					}
					else
					{
						Play.sb.begin();
						Play.font.draw(Play.sb, cropobj.name,400-Play.font.getBounds(cropobj.name).width/2,110);
						Play.sb.end();
					}
				}
			}
		}
		// Tool mode. Instant grow stays locked through level 19; once it unlocks, its plate and
		// the "100" label appear. Adding a5 every frame only moves it to the end of group2, so no
		// duplicates build up.
		if(seedbool==false)
		{
			if(Firstclass.levelnumber<=19)
			{
				instatntgrow.setDrawable(new SpriteDrawable(sp1));
			}
            else
            {
                instatntgrow.setDrawable(new SpriteDrawable(new Sprite(instantgrow)));
                s6.setDrawable(new SpriteDrawable(sp));
                group2.addActor(a5);

            }
			if (Firstclass.levelnumber <= 19 && downx > Cropsconstants.crop5x && downx < Cropsconstants.crop5x + 69 && downy > Cropsconstants.crop5y && downy < Cropsconstants.crop5y + 59)
			{
				Play.sb.begin();
				Play.sb.draw(lockpallet, 400 - (lockpallet.getWidth() / 2), 220);
				Play.font3.draw(Play.sb, "Locked until level 20 ", 400 - Play.font3.getBounds("Locked until level 20").width / 2, 285);
				Play.sb.end();
			}
			// Half time stays locked through level 24; once it unlocks, its plate and the "50"
			// label appear.
			if(Firstclass.levelnumber<=24)
			{
				halftime.setDrawable(new SpriteDrawable(sp1));
			}
            else
            {
                halftime.setDrawable(new SpriteDrawable(new Sprite(reducetime)));
                s7.setDrawable(new SpriteDrawable(sp));
                group2.addActor(a6);
            }
			if(downx>Cropsconstants.crop6x&&downx<Cropsconstants.crop6x +69 && downy>Cropsconstants.crop6y&&downy<Cropsconstants.crop6y+59)
            {
                Play.sb.begin();
			if(Firstclass.levelnumber<=24)
            {
                Play.sb.draw(lockpallet,400-(lockpallet.getWidth()/2),220);
                Play.font3.draw(Play.sb,"Locked until level 25 ",400-Play.font3.getBounds("Locked until level 25").width/2,285);
            }
            else
            {
                Play.font.draw(Play.sb,"Put fertilizer after watering the farms",400-Play.font.getBounds("Put fertilizer after watering the farms").width/2,110);
            }
                Play.sb.end();
            }
			// Slot 3 is the tractor. Below level 5 it shows the lock message; from level 5,
			// without a tractor, touching it buys one for 2000 dollars if affordable.
			if(downx>Cropsconstants.crop3x&&downx<Cropsconstants.crop3x +69 && downy>Cropsconstants.crop3y&&downy<Cropsconstants.crop3y+59)
			{
				if (Firstclass.levelnumber < 5)
				{
					Play.sb.begin();
					Play.sb.draw(lockpallet, 400 - (lockpallet.getWidth() / 2), 220);
					Play.font3.draw(Play.sb, "Locked until level 5 ", 400 - Play.font3.getBounds("Locked until level 5 ").width / 2, 285);
					Play.sb.end();
				}
				if (Firstclass.levelnumber >= 5 && Firstclass.tracvalue == 0)
				{
					if (Firstclass.dolars - 2000 >= 0)
					{
						Firstclass.dolars -= 2000;
						tractorlockbuttondrawble.setSprite(tractoriconsprite);
						Firstclass.tracvalue = 1;
					} else {
						Play.sb.begin();
						Play.sb.draw(lockpallet, 400 - (lockpallet.getWidth() / 2), 220);
						Play.font3.draw(Play.sb, "Not Enough Coins ", 400 - Play.font3.getBounds("Not Enough Coins ").width / 2, 285);
						Play.sb.end();
					}
				}
			}
		}
		
		// Before the tractor is bought the slot shows its price sprite, and afterwards the tractor
		// icon. Below level 5 it keeps the lock button set in the constructor.
		if(Firstclass.levelnumber>=5 && Firstclass.tracvalue== 0)
		{
			tractorlockbuttondrawble.setSprite(tractorcoinsprite);
		}
		
		if(Firstclass.levelnumber>=5)
		{
			s3.setDrawable(new SpriteDrawable(new Sprite(unlockscore)));
			group2.addActor(a3);
		}
		
		// Fuel unlocks with the tractor: its plate and icon switch to the unlocked pictures.
		if(Firstclass.tracvalue==1)
		{
			s4.setDrawable(new SpriteDrawable(sp));
			tractorfuel.setDrawable(new SpriteDrawable(new Sprite(fuel)));
		}
        else
        {
            tractorfuel.setDrawable(new SpriteDrawable(sp1));
        }
		if(Firstclass.tracvalue==1)
		{
			tractorlockbuttondrawble.setSprite(tractoriconsprite);
		}
		// Diesel gauge, shown only in tool mode with the tractor owned and the panel settled. bar1
		// is diselwidth wide over the bar2 background, and refuelling in touchDown sets it to 30.
		if(group.getActions().size==0)
		{
			if(toolbool && Firstclass.tracvalue==1)
			{
				Play.sb.begin();
				Play.sb.draw(Play.bar2,390,10);
				Play.sb.draw(Play.bar1,390,10,Firstclass.diselwidth,5);
				Play.sb.end();
			}
		}
		// Covers the second background with a lock notice until level 20; it follows bgx2 as it
		// scrolls.
		if(Firstclass.levelnumber<=19)
        {
            Play.sb.begin();
            Play.sb.draw(lockpallet,bgx2+400-(lockpallet.getWidth()/2),285);
            Play.font3.draw(Play.sb,"Locked until level 20 ",bgx2+400-Play.font3.getBounds("Locked until level 20").width/2,350);
            Play.sb.end();
        }
        // Touches above the bottom panel are cleared after one frame, so plot actions fire once.
        // Touches on the panel persist, which keeps a selected icon's tooltip on screen.
        if(downy>=120)
        {
            downx=0;
            downy=0;
        }
}

	/**
	 * True while the tool panel is showing; it gates the diesel gauge and refuelling.
	 */
	boolean toolbool;
	/**
	 * Moves both backgrounds 25 units per frame toward the chosen side until the edge guard fails;
	 * for example, bgx2 at 100 reaches 0 after four frames and stops. The flags stay set after
	 * that, so scrolling resumes only if the offsets move back past the guard.
	 */
	private void updatebg() 
	{
		if(drag)
		{
			if(bgx2>0)
			{
				bgx2-=25;
				bgx1-=25;
			}
		}
		else if(drag2)
		{
			if(bgx1<0)
			{
				bgx2+=25;
				bgx1+=25;
			}
		}
	}
	/**
	 * Adds one to the product counter whose Cropsconstants coin value matches the harvested crop's
	 * coins.
	 */
	private void addproducts(FarmAnimation cropobj)
	{
		if(cropobj.coins==Cropsconstants.coin1)
		{
			AllProducts.carrot++;
		}
		if(cropobj.coins==Cropsconstants.coin2)
		{
			AllProducts.corn++;
		}
		if(cropobj.coins==Cropsconstants.coin3)
		{
			AllProducts.cabbage++;
		}
		if(cropobj.coins==Cropsconstants.coin4)
		{
			AllProducts.potato++;
		}
		if(cropobj.coins==Cropsconstants.coin5)
		{
			AllProducts.onion++;
		}
		if(cropobj.coins==Cropsconstants.coin6)
		{
			AllProducts.watermelon++;
		}
		if(cropobj.coins==Cropsconstants.coin7)
		{
			AllProducts.tomato++;
		}
		if(cropobj.coins==Cropsconstants.coin8)
		{
			AllProducts.wheat++;
		}

	}

	@Override
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void pause()
	{
		
	}

	@Override
	public void resume() 
	{
		
	}

	@Override
	public void hide() 
	{
		
	}

	@Override
	public void dispose() 
	{
	}

	@Override
	public boolean keyDown(int keycode)
	{
		return false;
	}

	/**
	 * Keycode 4 is the Android back key. It clears coin pops and splashes, stops the panel slides,
	 * removes the panels and price labels and resets selection and scroll state, so the next
	 * show() starts clean, then pauses the music and returns to Firstclass.playobj. It returns
	 * true for every key.
	 */
	@Override
	public boolean keyUp(int keycode)
	{
		if(keycode == 4)
		{
			Play.gnrlanimationlist.clear();
			group.clearActions();
			pallet.clearActions();
			seed.clearActions();
			tool.clearActions();
            stage2.getRoot().removeActor(act);
            stage2.getRoot().removeActor(act2);
            stage2.getRoot().removeActor(act3);
            stage2.getRoot().removeActor(act4);
            stage2.getRoot().removeActor(act5);
            stage2.getRoot().removeActor(act6);
            stage2.getRoot().removeActor(act7);
            stage2.getRoot().removeActor(act8);
			stage.getRoot().removeActor(group);
			stage.getRoot().removeActor(group2);
			Play.waterlist.clear();
			value=0;
			tempx=0;
			drag=false;
			drag2=false;
			palletbool=false;
			Firstclass.soundManager.getMusic("farmsound").pause();
			((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
		}
		return true;
	}

	@Override
	public boolean keyTyped(char character) 
	{
		return false;
	}


	/**
	 * Records the press in world coordinates for render, clearing the previous lift point and the
	 * coin warning. It then handles the arrow areas and refuelling, and routes the topmost hit
	 * actor by name to switch panels or set a selection code.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		upx =0;upy=0;
        palletbool=false;
        tempx=screenX;
     	// unproject turns screen pixels, which have y pointing down, into camera world
     	// coordinates, which have y pointing up; tempx keeps the raw screen x.
     	Vector3 touch=Cam.camera.unproject(new Vector3(screenX,screenY,0));
		downx=touch.x;
        downy=touch.y;
    	tempy=touch.y;


		// Fixed arrow areas: the right one (730–780) sets drag and the left one (35–85) sets
		// drag2, both between y 365 and 420. Each clears the other flag so only one direction is
		// active.
		if(downx>730 && downx<780 && downy>365 && downy<420)
		{
			drag2=false;
			drag=true;
		}
		if(downx>35 && downx<85 && downy>365 && downy<420)
		{
			drag=false;
			drag2=true;
		}
        // Refuel works only with the tool panel open, the tractor owned and the diesel bar empty.
        // It costs 10 coins, which must be on hand, and refills the bar to 30.
        if(toolbool && downx >Cropsconstants.crop4x&&downx<Cropsconstants.crop4x +69 && downy>Cropsconstants.crop4y&&downy<Cropsconstants.crop4y+59 && Firstclass.tracvalue==1 &&Firstclass.diselwidth<=0 &&(Firstclass.dolars-10)>=0)
            {
                Firstclass.dolars-=10;

                Firstclass.diselwidth=30;
            }

			Actor actobj=stage.hit(downx,downy, false);
			// The tool tab swaps the seed group for the tool group and clears the selection, so a
			// chosen seed cannot be planted from tool mode. The seed tab below does the reverse.
			if(actobj!=null&& actobj.getName().equals("tool1"))
			{
				actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
				actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));

				if(stage.getActors().contains(group, true))
				{
					stage.getRoot().removeActor(group);
				}
				stage.addActor(group2);
				seedbool=false;
				toolbool=true;
				value=0;
			}
			else if(actobj!=null&& actobj.getName().equals("seed1"))
			{
				actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
				actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));

				if(stage.getActors().contains(group2, true))
				{
					stage.getRoot().removeActor(group2);
				}
				stage.addActor(group);
				toolbool=false;
				seedbool=true;
				value=0;

			}
			else if(actobj!=null && !actobj.getName().equals("back") && !actobj.getName().equals("rect") 
					&& !actobj.getName().equals("levelupsprite") && !actobj.getName().equals("fuel") 
					&&!actobj.getName().equals("pallet") &&!actobj.getName().equals("score1")&&!actobj.getName().equals("score2")
					&&!actobj.getName().equals("score3")&&!actobj.getName().equals("score4")&&!actobj.getName().equals("score5")
					&&!actobj.getName().equals("score6")&&!actobj.getName().equals("score7")&&!actobj.getName().equals("score8") && actobj.getParent().getName().equals("group1"))
			{
				actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
				actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
				
			}
			else	
			{

				// Tool icons set selection codes that render acts on. Half time leaves select
				// unchanged because render's half-time check does not test it. Fuel and fertilizer
				// only bounce; their effects come from the refuel check above and the slot-3 check
				// in render.
				if(actobj!=null && actobj.getName().equals("hand"))
				{
					actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
					actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
					select=false;
					value=0;
				}
				if(actobj!=null && actobj.getName().equals("water"))
				{
					actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
					actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
					select=true;
					value=-1;
				}
				
				if(actobj!=null && actobj.getName().equals("harvestor"))
				{
					actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
					actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
					select=true;
					value=-2;
				}
				if(actobj!=null && actobj.getName().equals("instantgrow"))
				{
					actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
					actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
					select=true;
					value=-10;
				}
				if(actobj!=null && actobj.getName().equals("fuel"))
				{
					actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
					actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
				}

				if(actobj!=null && actobj.getName().equals("halftime"))
				{
					actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
					actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));

					value=-11;
				}
				if(actobj!=null && actobj.getName().equals("fertilizer"))
				{
					actobj.setOrigin(actobj.getWidth()/2,actobj.getHeight()/2);
					actobj.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn),Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
				}


			}
			
			// The back button does the same teardown as the hardware back key in keyUp, then
			// switches to Firstclass.playobj.
			if(actobj!=null && actobj.getName().equals("back"))
			{


			Play.gnrlanimationlist.clear();
				group.clearActions();
				pallet.clearActions();
				seed.clearActions();
				tool.clearActions();
				stage.getRoot().removeActor(group);
				stage.getRoot().removeActor(group2);
				Play.waterlist.clear();
			value=0;
			tempx=0;
			stage2.getRoot().removeActor(act);
            stage2.getRoot().removeActor(act2);
            stage2.getRoot().removeActor(act3);
            stage2.getRoot().removeActor(act4);
            stage2.getRoot().removeActor(act5);
            stage2.getRoot().removeActor(act6);
            stage2.getRoot().removeActor(act7);
            stage2.getRoot().removeActor(act8);
			drag=false;
			drag2=false;
			palletbool=false;
			Firstclass.soundManager.getMusic("farmsound").pause();
			((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
			}
		
		return false;
	}
	
	/**
	 * Records the lift point in world coordinates for the release-based checks in render: buying a
	 * plot, instant grow and half time. It also hides the coin warning.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		
		Vector3 touch=Cam.camera.unproject(new Vector3(screenX,screenY,0));
		upx=touch.x;
        upy=touch.y;
        palletbool=false;
		return false;
	}
	static float dragx;
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) 
	{
		// Stores the world x of the current drag point in the static dragx.
		Vector3 touch=Cam.camera.unproject(new Vector3(screenX,screenY,0));
		dragx=touch.x;
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}

	@Override
	public boolean scrolled(int amount) 
	{
		return false;
	}
	
}
