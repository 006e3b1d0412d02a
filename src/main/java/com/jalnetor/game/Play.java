/*
 * Runs the farm's main hub screen: it draws the background, idle animal animations and a top bar
 * with level, experience, next threshold and coins, and turns taps into screen changes by testing
 * fixed rectangles in camera coordinates. The constructor loads every texture and font, builds the
 * stage with its music, sound and privacy buttons, and creates the screens touchDown switches to.
 * After a sale, show starts a car and a message moving across, and render pays the pending coins
 * once the car's actions end. savealldata packs game counters into one array and updatelevel
 * raises the level.
 */
package com.jalnetor.game;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.jalnetor.Cow.Cow;
import com.jalnetor.Cow.Cow2;
import com.jalnetor.Cow.Cow2Constants;
import com.jalnetor.Cow.CowConstants;
import com.jalnetor.Goat.Goat;
import com.jalnetor.Goat.Goat2;
import com.jalnetor.Goat.Goat2Constants;
import com.jalnetor.Goat.GoatConstants;
import com.jalnetor.Sheep.Sheep;
import com.jalnetor.Sheep.Sheep2;
import com.jalnetor.Sheep.Sheep2Constants;
import com.jalnetor.Sheep.SheepConstants;
import com.jalnetor.Tutorial.FarmPlaydemo;
import com.jalnetor.game.Hen.Hen2;
import com.jalnetor.game.Hen.Hen2Constants;
import com.jalnetor.game.Hen.HenConstants;
import com.jalnetor.game.Hen.HenPlay;
import com.jalnetor.game.farms.Crops;
import com.jalnetor.game.farms.Farm;
import com.jalnetor.game.farms.FarmAnimation;
import com.jalnetor.game.farms.FarmPlay;
import com.jalnetor.game.farms.WaterAnimation;
import com.jalnetor.game.utility.AssestsClass;

import java.util.ArrayList;

/**
 * Serves as both the Screen and its own InputProcessor: show registers this object, so taps arrive
 * at touchDown and the stage is only asked hit queries from there, never receiving input events
 * itself.
 */
public class Play extends Cam implements Screen, InputProcessor, ApplicationListener
{

    public FarmPlaydemo farmdemo;
    float upx, upy;
    Image hensprite;
    /**
     * Holds the hen, music, sound and privacy actors for the whole life of the screen, plus the
     * car, earnings text and reset dialog while they are shown; it uses the camera inherited from
     * Cam, so its hit coordinates match the unprojected touch.
     */
    private Stage stage;
    float downx,downy;
    public static Sprite bg;
    /**
     * Shared sprite batch; its projection is taken from Cam.camera once, in the constructor.
     */
    public static SpriteBatch sb;
    public static Texture backbutton,mainbg1,lockbt,hand;
    public static BitmapFont font;
    public static Texture farmbar, blankbar,bar1,bar2;
    public static Texture grassbar,waterbar;
    public static Image backbut;
    SpriteActor hensprite1;
    SpriteDrawable firstdirectioncar;
    public static ArrayList<WaterAnimation> waterlist;
    public static ArrayList<GnrlAnimation> gnrlanimationlist;
    public static ArrayList<FarmAnimation> animationlist;
    public static Cow cow;
    public static Cow2 cow2;
    public static Goat goat;
    public static Goat2 goat2;
    public static Sheep sheep;
    public static Sheep2 sheep2;
    public static Hen2 hen2;
    public static BitmapFont font3,font4,font5;
    Sprite storage;
    GeneralAnimation cowobj,farmsprite1,goatobj,sheepobj1,coinobj;
    public static HenPlay hen;
    public static Texture grassback, waterback;
    Texture yes2,no2;
    public FarmPlay farmplay;
    Image car;
    /**
     * True while the reset dialog is open; every navigation zone except the reset icon requires it
     * to be false, and the yes and no buttons clear it.
     */
    boolean resetbool;
    RectActor rexc;
    TextActor text;
    public static Texture levelupimg1;
    Image yes,no,resetbox;
    public static Texture textpallet, back;
    Texture musicon,musicoff,bgsoundon,bgsoundoff;
    ScrollPane pan;
	public Market market;
	public static ArrayList<Crops> cropiconlist;
	/**
	 * Set true in show and false just before each setScreen in touchDown, so it tells whether this
	 * hub is the active screen.
	 */
	public static boolean playbool;
	public static Texture newhen,newcow,newgoat,newsheep,milkcan2,eggbucket2,goatmilk2,wool2;
	/**
	 * Save buffer of 58 ints filled by savealldata at indices 0 to 57; being static and never
	 * cleared, a slot skipped in one save keeps its value from an earlier one.
	 */
	public static int allconstants[]=new int[58];
	/**
	 * Full-screen actor from (0,0) to Constants.WIDTH by Constants.HEIGHT; the level-up loop
	 * removes it once the level-up animation finishes.
	 */
	public static RectActor rect;
	public static SpriteActor levelactor;
	public static Texture toppannel,shortpallet,dia,cursor,reset,help;
	public static Texture lockup,unlockup,water,farmsprite;
	public static Texture privacy;
	/**
	 * Loaded once: the coin of every collection and harvest, and the car driving off after a sale.
	 */
	public static Texture dollar, seconddirectioncar;
	Image music,sound,imgprivacy;
	public FarmPlaydemo tutorial;

	public Play()
	{
		newhen=new Texture("newhen.png");
		newcow=new Texture("newcow.png");
		newgoat=new Texture("newgoat.png");
		newsheep=new Texture("newsheep.png");
		milkcan2=new Texture("milkcan2.png");
		goatmilk2=new Texture("goatmilk2.png");
		eggbucket2=new Texture("eggbucket2.png");
		wool2=new Texture("wool2.png");
		hand=new Texture("hand.png");
		hand.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		dia=new Texture("resetbox.png");
		dia.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		resetbox=new Image(dia);
		resetbox.setName("resetbox");
		// Centers the dialog on x=400 with its bottom at y=200: a 300-pixel-wide box would start
		// at x=250.
		resetbox.setBounds(400-resetbox.getWidth()/2,200,resetbox.getWidth(),resetbox.getHeight());

		font=new BitmapFont();
		font4=new BitmapFont();
		font3=new BitmapFont();
		AssestsClass.loadHen();
		AssestsClass.loadfarms();
		AssestsClass.loadmarket();
		AssestsClass.loadCow();
		AssestsClass.loadgoat();
		AssestsClass.loadsheep();

		rect=new RectActor(0,0,Constants.WIDTH,Constants.HEIGHT);
		rect.setName("rect");

		levelupimg1 = new Texture(Gdx.files.internal("levelupsprite.png"));
		levelupimg1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The sheet is one row of 15 equal frames; split returns rows of regions and [0] takes
		// that row. For a 1500-pixel-wide sheet each frame is 100 wide and the actor starts at
		// x=400-50=350.
		levelactor=new SpriteActor(TextureRegion.split(levelupimg1,levelupimg1.getWidth()/15,levelupimg1.getHeight())[0],levelupimg1.getWidth()/15,levelupimg1.getHeight(),400-levelupimg1.getWidth()/15/2,50,"levelimg",15,false);
		levelactor.setBounds(400-levelupimg1.getWidth()/15/2,0,levelupimg1.getWidth()/15,levelupimg1.getHeight());
		levelactor.setOrigin(levelactor.getWidth()/2,levelactor.getHeight()/2);
		// First play: rises 200 pixels from y=0 while doubling in size over 0.6 seconds.
		levelactor.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(levelactor.getX(),levelactor.getY()+200,0.6f),Actions.scaleTo(2,2,0.6f))));
		// restart the level-up animation once it has finished
		levelactor.addAction(Actions.forever(Actions.run(new Runnable() {
			@Override
			public void run() {

				if(levelactor.isFinish())
				{
					levelactor.setX(400 - levelupimg1.getWidth() / 15 / 2);
					levelactor.setY(0);
					// After scaleTo(2,2) the scale is 2, so subtracting 1 returns it to 1 before
					// the rise and growth run again.
					levelactor.scaleBy(-1,-1);
					levelactor.setOrigin(levelactor.getWidth() / 2, levelactor.getHeight() / 2);
					levelactor.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(levelactor.getX(), levelactor.getY() + 200, 0.6f), Actions.scaleTo(2, 2, 0.6f))));
					// Takes the full-screen rect off the stage at the same moment, so it stays
					// only until one level-up play completes.
					rect.remove();
				}
			}
		})));
		levelactor.setName("levelupsprite");

		yes2=new Texture("yes.png");
		this.no2=new Texture("no.png");
		yes2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		no2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		this.yes=new Image(yes2);
		this.no=new Image(no2);
		yes.setName("yes");
		no.setName("no");
		yes.setBounds(300,180,yes.getWidth(),yes.getHeight());
		// The no button reuses the yes image's size and sits 130 pixels to its right, both at
		// y=180 over the dialog.
		no.setBounds(430,180,yes.getWidth(),yes.getHeight());


		 bgsoundon=new Texture("bgsoundon.png");
		 bgsoundoff=new Texture("bgsoundoff.png");
		 musicon=new Texture("musicon.png");
		 musicoff=new Texture("musicoff.png");
		musicon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		musicoff.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		bgsoundon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		bgsoundoff.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		 lockup=new Texture("lockup.png");
		 unlockup=new Texture("unlockup.png");
		 water=new Texture("water.png");
		help=new Texture("help.png");
		privacy=new Texture(Gdx.files.internal("privacy.png"));
		reset=new Texture("reset.png");
		help.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		privacy.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		reset.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);



        cursor=new Texture("cursor.png");
		textpallet=new Texture("textpallet.png");
        cursor.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		water.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);



		Texture henobj=new Texture(Gdx.files.internal("1.png"));
		 shortpallet=new Texture("shortpallet.png");
		 bar1=new Texture("bar1.png");
		 bar2=new Texture("bar2.png");
		// The hen sheet is cut into 13 equal columns taken from its first row; the actor sits at
		// (580,400), inside the hen touch zone.
		hensprite1=new SpriteActor(TextureRegion.split(henobj,henobj.getWidth()/13,henobj.getHeight())[0],17,35,580,400,"hen",8,true);
		backbutton=new Texture("backbutton.png");
        backbutton.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		toppannel=new Texture("toppannel.png");

		font.setColor(Color.CYAN);

		this.font3=new BitmapFont(Gdx.files.internal("font/font.fnt"), false);
		font3.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);/// setting smooth fonts
		font3.setScale(0.5f);
		font3.setColor(Color.WHITE);

		font4=new BitmapFont(Gdx.files.internal("font/font.fnt"), false);
		font4.setScale(0.3f);
		font4.setColor(Color.YELLOW);

		font5=new BitmapFont(Gdx.files.internal("font/font.fnt"), false);
		font5.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);/// setting smooth fonts
		font5.setScale(0.3f);
		font5.setColor(Color.WHITE);

		backbut=new Image(backbutton);
		backbut.setName("backbutton");

		stage  =  new Stage();
		// Sharing the camera means stage.hit can take the same unprojected coordinates that the
		// touch zones use.
		stage.getViewport().setCamera(camera);


		sb= new SpriteBatch();
		sb.setProjectionMatrix(Cam.camera.combined);

        mainbg1=new Texture("bg.jpg");
        mainbg1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		bg = new Sprite(mainbg1);

		lockbt=new Texture("lockbt.png");
        lockbt.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		firstdirectioncar=new SpriteDrawable(new Sprite(new Texture("firstdirectioncar.png")));

		grassbar=new Texture("grassbar.png");
		waterbar=new Texture("waterbar.png");
		farmbar=new Texture("farmbar.png");
		blankbar=new Texture("blankbar.png");
		waterback=new Texture("waterback.png");
		grassback=new Texture("grassback.png");
		back=new Texture("backbutton.png");


		bg.setBounds(0,0,Constants.WIDTH,Constants.HEIGHT);

		// Each animation takes the first row of a sheet cut into fixed-size frames; 1/4f is 0.25
		// seconds per frame and 1/6f about 0.17 seconds.
		cowobj=new GeneralAnimation(TextureRegion.split(new Texture("Cow/cowsprite.png"), 100, 66)[0], 1 / 4f, 340, 380, 0);
		farmsprite1=new GeneralAnimation(TextureRegion.split(new Texture("scarecrow.png"), 98, 72)[0], 1 / 6f, 260, 280, 0);
		goatobj=new GeneralAnimation(TextureRegion.split(new Texture("Goat/goatcombine.png"), 100, 92)[0], 1 / 4f, 70, 340, 0);
		sheepobj1=new GeneralAnimation(TextureRegion.split(new Texture("Sheep/sheepsprite.png"), 100, 82)[0], 1 / 4f, 110, 180, 3);
		// Mirrors the sheep horizontally only.
		sheepobj1.setflip(true, false);
		dollar=new Texture("dollar.png");
		// The coin uses 30-by-30 frames cut from the dollar texture, 0.1 seconds each, and render
		// draws it at 20 by 20.
		coinobj=new GeneralAnimation(TextureRegion.split(dollar,30,30)[0],1/10f,100,440, 0);
		seconddirectioncar=new Texture("seconddirectioncsr.png");
		car=new Image(new Texture("firstdirectioncar.png"));
		// The car's start: x=480, y=300, 41 by 74 pixels; show sets the same bounds again before
		// each sale run.
		car.setBounds(480,300,41,74);

		cow=new Cow();
		cow2=new Cow2();
		goat=new Goat();
		sheep=new Sheep();
		farmplay=new FarmPlay();
		goat2=new Goat2();
		sheep2=new Sheep2();
		hen2=new Hen2();
		hen=new HenPlay();
		market=new Market();

		// Starts off-screen at x=-200; show rewrites the text with the current pending coins
		// before each use, so the amount built here is not the one displayed.
		text=new TextActor(-200,200,"you earned "+Firstclass.tempdollars +" gold \n for your shipment","");
		text.setScale(0.5f);

		hensprite1.setBounds(580,400,17,35);
		// Endless patrol: the hen walks 65 pixels down in 2 s, waits 2 s, flips, walks back up in
		// 2 s, waits 4 s and flips again, so one cycle lasts 10 seconds.
		hensprite1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(580, 400 - 65, 2), Actions.delay(2), Actions.run(new Runnable() {
			@Override
			public void run() {
				hensprite1.setFlip(false,true);
			}
		}),Actions.moveTo(580, 400, 2), Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {
				hensprite1.setFlip(false,true);
			}
		}))));
		stage.addActor(hensprite1);
		music=new Image(musicon);
		// The names given to these buttons are what touchDown compares against the actor returned
		// by stage.hit.
		music.setName("music");
		music.setBounds(715,240,musicon.getWidth(),musicon.getHeight());
		stage.addActor(music);
		sound=new Image(bgsoundon);
		sound.setBounds(715,180,bgsoundon.getWidth(),bgsoundon.getHeight());
		sound.setName("sound");
		stage.addActor(sound);
		imgprivacy=new Image(privacy);
		imgprivacy.setName("privacy");
		imgprivacy.setBounds(720,50,musicon.getWidth(),musicon.getHeight());
		stage.addActor(imgprivacy);

	}



	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(false);
		System.out.println(" calling Play page loading full page ");
		Firstclass.googleservice.loadFullPage(); /// load full page at the time of calling Play
		playbool=true;
		// Music starts only when enabled; setLooping keeps the menu track repeating.
		if(Firstclass.musicbool)
		{
			Firstclass.soundManager.getMusic("menusound").play();
			Firstclass.soundManager.getMusic("menusound").setLooping(true);
		}
		car.setBounds(480, 300, 41, 74);
		if(market.sell) ////coming From market
		{
			// During a sale the car drives down to y=50 in 1.5 s, swaps to the side sprite at 100
			// by 60, drives left to x=-100 in 2.5 s and removes itself, four seconds in all;
			// render waits for this sequence to end before paying out.
			car.setDrawable(firstdirectioncar);

			car.addAction(Actions.sequence(Actions.moveTo(480, 50, 1.5f), Actions.run(new Runnable() {
				@Override
				public void run() {
					car.setSize(100, 60);
					car.setDrawable(new SpriteDrawable(new Sprite(seconddirectioncar)));
				}
			}), Actions.moveTo(-100, 50, 2.5f),Actions.run(new Runnable() {
				@Override
				public void run() {

					car.remove();

				}
			})));
			stage.addActor(car);
			text.setPosition(0,300);
			text.setText("you earned "+Firstclass.tempdollars +" gold \n for your shipment");
			// The message swings in to x=150 over 2 seconds and back out to x=-200 over 2 more,
			// matching the car's four seconds.
			text.addAction(Actions.sequence(Actions.moveTo(150,300,2,Interpolation.swingOut),Actions.moveTo(-200,300,2, Interpolation.swingIn)));
			stage.addActor(text);

		}
	}

	@Override
	public void render(float delta) {
		Firstclass.googleservice.showBottomAdd();
		Gdx.gl.glClearColor(1,1,1,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sb.begin();
		bg.draw(sb);
		sb.draw(help,720, 300, 50, 50);
		sb.draw(toppannel, 0, 432);
		sb.draw(reset,720, 120, 50, 50);
		sb.draw(cowobj.getFrames(), cowobj.x, cowobj.y, 60, 40);
		cowobj.update(delta);
		sb.draw(goatobj.getFrames(), goatobj.x, goatobj.y, 40, 32);
		goatobj.update(delta);
		sb.draw(sheepobj1.getFrames(), sheepobj1.x, sheepobj1.y, 40, 32);
		sheepobj1.update(delta);
		sb.draw(farmsprite1.getFrames(), farmsprite1.x, farmsprite1.y, 88, 62);
		farmsprite1.update(delta);

		// Each label is centered on a fixed x by subtracting half its width: if "Level : 3"
		// measures 80 pixels it starts at 200-40=160, all at y=495.
		font3.draw(sb, "Level : " + Firstclass.levelnumber, 200 - font3.getBounds("Level : " + Firstclass.levelnumber).width / 2, 495);
		font3.draw(sb, "Exp : " + Firstclass.exp, 500 - font3.getBounds("Exp : " + Firstclass.exp).width / 2, 495);
		font3.draw(sb, "Next : " + Firstclass.next, 700 - font3.getBounds("Next : " + Firstclass.next).width / 2, 495);
		font3.draw(sb, "" + Firstclass.dolars, 40 - font3.getBounds("" + Firstclass.dolars).width / 2, 495);
		coinobj.update(delta);
		// The coin's x is 40 - w/2 + w = 40 + w/2, the right end of the centered coin count; with
		// w=30 it lands at x=55.
		sb.draw(coinobj.getFrames(), 40 - font3.getBounds("" + Firstclass.dolars).width / 2 + font3.getBounds("" + Firstclass.dolars).width, 447, 20, 20);

		sb.end();

		// The car has no actions both when no sale ran and once its sale sequence has finished,
		// since libGDX drops completed actions. So this runs on every idle frame, not only after a
		// sale: it adds any pending amount and zeroes it, e.g. 100 coins plus 40 pending gives
		// 140, and clearing market.sell reopens the touch zones.
		if(car.getActions().size==0)
		{
			Firstclass.dolars+=Firstclass.tempdollars;

			Firstclass.tempdollars=0;
			market.sell=false;



		}

		// act with no argument uses the frame's delta time from Gdx.graphics, capped at 1/30 s by
		// libGDX, and advances the car, text and hen actions before they are drawn.
		stage.act();
		stage.draw();
		if(market.sell) {
			sb.begin();
			sb.end();
		}



	}



	@Override
	public void create() {

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void render() {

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
	 * Key events are not handled and return false; with setCatchBackKey(false) in show the back
	 * key goes to the system.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}


	/**
	 * called when the screen was touched or a mouse button was pressed.
	 *
	 * @param screenX touch coordinate
	 * @param screenY touch coordinate
	 * @param pointer index
	 * @param button  id
	 * @return returns false;
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// unproject turns window pixels, with y growing downward, into camera units with y growing
		// upward; every zone below and stage.hit use these units.
		Vector3 touch = camera.unproject(new Vector3(screenX, screenY, 0));
		downx = touch.x;
		downy = touch.y;
		// With touchable false the hit test ignores each actor's touchable flag; it returns the
		// topmost actor under the point, or null.
		Actor actobj=stage.hit(downx,downy,false);


		if(!market.sell)
		{
			// The farm zone is tested before the dialog buttons clear resetbool: the yes and no
			// buttons at y=180 overlap this rectangle, so a tap on them while the dialog is open
			// is blocked here and handled only below.
			if(touch.x>210&&touch.x<420&&!resetbool&&touch.y>140&&touch.y<270)
			{
				// The car is taken off the stage before leaving, so the next show starts without
				// it.
				car.remove();
				playbool=false;
				((Game) Gdx.app.getApplicationListener()).setScreen(farmplay);
			}


		}

			// Each name check first rules out a null result and actors without a name, so those
			// never reach equals.
			if(actobj!=null&&actobj.getName()!=null&&actobj.getName().equals("yes"))
			{

				// Confirming wipes progress through reset() and then closes the dialog by
				// detaching all three actors.
				reset();
				stage.getRoot().removeActor(yes);
				stage.getRoot().removeActor(no);
				stage.getRoot().removeActor(resetbox);
				resetbool=false;
			}
		if(actobj!=null&&actobj.getName()!=null&&actobj.getName().equals("no"))
		{
			stage.getRoot().removeActor(yes);
			stage.getRoot().removeActor(no);
			stage.getRoot().removeActor(resetbox);
			resetbool=false;
		}
		if(actobj!=null&&actobj.getName()!=null&&actobj.getName().equals("music"))
		{
			// Pausing keeps the track's position, so turning music back on resumes where it
			// stopped; the icon gets a fresh drawable on each toggle.
			if(Firstclass.musicbool)
			{
				Firstclass.musicbool=false;
				Firstclass.soundManager.getMusic("menusound").pause();
				music.setDrawable(new SpriteDrawable(new Sprite(musicoff)));
			}
			else
			{
				Firstclass.musicbool=true;
				Firstclass.soundManager.getMusic("menusound").play();
				music.setDrawable(new SpriteDrawable(new Sprite(musicon)));



			}
		}
		if(actobj!=null&&actobj.getName()!=null&&actobj.getName().equals("sound"))
		{
			// Only the flag and icon change here; code that plays effects reads soundbool first,
			// as updatelevel does.
			if(Firstclass.soundbool)
			{
				Firstclass.soundbool=false;
				sound.setDrawable(new SpriteDrawable(new Sprite(bgsoundoff)));
			}
			else
			{
				Firstclass.soundbool=true;
				sound.setDrawable(new SpriteDrawable(new Sprite(bgsoundon)));

			}
		}
		if(actobj!=null&&actobj.getName()!=null&&actobj.getName().equals("privacy"))
		{
			// Opens the privacy page through the platform's URI handler.
			Gdx.net.openURI("http://privacy-policy.example/");
		}
		// The reset zone covers the reset icon drawn at (720,120), 50 by 50; it does not test
		// resetbool, so it opens the dialog whether or not one is already showing.
		if(!market.sell&&touch.x>720&&touch.x<770&&touch.y>120&&touch.y<170)
		{
			resetbool=true;
			stage.addActor(resetbox);
			stage.addActor(yes);
			stage.addActor(no);
		}
		// Help zone over the icon drawn at (720,300); a new tutorial screen is made on each tap
		// rather than reusing the tutorial field.
		if(!market.sell&&touch.x>720&&touch.x<770&&!resetbool&&touch.y>300&&touch.y<350)
		{
			playbool=false;
			((Game) Gdx.app.getApplicationListener()).setScreen(new FarmPlaydemo());
		}
		// Top-row zones along x, left to right: goat 60 to 240, cow 245 to 395, market 420 to 570,
		// hen 570 to 720. The bounds are strict, so a tap at exactly x=570 opens neither market
		// nor hen; a tap at (500,400) opens the market.
		if(!market.sell&&touch.x>420&&touch.x<570&&!resetbool&&touch.y>340&&touch.y<460)
		{
			playbool=false;
			((Game) Gdx.app.getApplicationListener()).setScreen(market);
		}
		if(!market.sell&&touch.x>570&&touch.x<720&&!resetbool&&touch.y>340&&touch.y<440)
		{
			playbool=false;
			((Game) Gdx.app.getApplicationListener()).setScreen(hen);


		}
		if(!market.sell&&touch.x>245&&touch.x<395&&!resetbool&&touch.y>340&&touch.y<440)
		{

			playbool=false;
			((Game) Gdx.app.getApplicationListener()).setScreen(cow);


		}
		if(!market.sell&&touch.x>60&&touch.x<240&&!resetbool&&touch.y>340&&touch.y<440)
		{
			playbool=false;
			((Game) Gdx.app.getApplicationListener()).setScreen(goat);


		}
		// Sheep zone on the left, 20 to 160 along x and 130 to 280 along y.
		if(!market.sell&&touch.x>20&&touch.x<160&&!resetbool&&touch.y>130&&touch.y<280)
		{
			playbool=false;
			((Game) Gdx.app.getApplicationListener()).setScreen(sheep);


		}

		// Returns false for every tap, so the event counts as unhandled.
		return false;
	}

	/**
	 * Puts the game back to a new start: no animals or products, level 1 with 0 experience and 5
	 * needed, 100 coins, and for all eight animal groups 4-second feed and water timers and status
	 * 50. The screens are rebuilt only after all these statics are set.
	 */
	private void reset() {
		HenConstants.hencounter = 0;
		CowConstants.cowcounter = 0;
		GoatConstants.goatcounter = 0;
		SheepConstants.sheepcounter = 0;

		Hen2Constants.hencounter = 0;
		Cow2Constants.cowcounter = 0;
		Goat2Constants.goatcounter = 0;
		Sheep2Constants.sheepcounter = 0;
		AllProducts.cabbage= 0;
		AllProducts.carrot= 0;
		AllProducts.corn= 0;
		AllProducts.egg= 0;
		AllProducts.goatmilk= 0;
		AllProducts.cowmilk= 0;
		AllProducts.onion= 0;
		AllProducts.potato = 0;
		AllProducts.tomato = 0;
		AllProducts.watermelon= 0;
		AllProducts.wheat= 0;
		AllProducts.wool = 0;
		Firstclass.levelnumber = 1;
		Firstclass.exp = 0;
		// With next=5 the first level-up comes once experience reaches 5.
		Firstclass.next = 5;
		Firstclass.tracvalue = 0;

		HenPlay.seconds2 = 0;

		HenPlay.seconds3 = 0;
		HenConstants.feedseconds = 4;
		HenConstants.waterseconds = 4;
		Cow.seconds2 = 0;

		Cow.seconds3 = 0;
		CowConstants.feedseconds = 4;
		CowConstants.waterseconds = 4;
		Goat.seconds2 = 0;

		Goat.seconds3 = 0;
		GoatConstants.feedseconds = 4;
		GoatConstants.waterseconds = 4;
		Sheep.seconds2 = 0;

		Sheep.seconds3 = 0;
		SheepConstants.feedseconds = 4;
		SheepConstants.waterseconds = 4;
		Firstclass.dolars = 100;
		if(animationlist != null)
		{
			animationlist.clear();
		}
		// Each list is cleared only if it already exists. A farm list not loaded yet is made here,
		// so the field never loads the saved one after a reset. After the farm list is cleared, the
		// scroll offsets go back to 0 and 800, one screen width apart, before FarmPlay.createfarm
		// rebuilds it.
		if(Firstclass.farmlist == null)
		{
			Firstclass.farmlist = new ArrayList<Farm>();
			Firstclass.farmlistcounter = 1;
			animationlist = new ArrayList<FarmAnimation>();
		}
		if(Firstclass.farmlist != null)
		{
			Firstclass.farmlist.clear();
			FarmPlay.bgx1=0;
			FarmPlay.bgx2=800;
			FarmPlay.createfarm();
		}
		if(Firstclass.eggproductionlist != null)
		{
			Firstclass.eggproductionlist.clear();
		}
		if(Firstclass.milkproductionlist != null)
		{
			Firstclass.milkproductionlist.clear();
		}
		if(Firstclass.woollist != null)
		{
			Firstclass.woollist.clear();
		}
		if(Firstclass.goatmilklist != null)
		{
			Firstclass.goatmilklist.clear();
		}
		if(Firstclass.eggproductionlist2 != null) {
			Firstclass.eggproductionlist2.clear();
		}
		if(Firstclass.milkproductionlist2 != null) {
			Firstclass.milkproductionlist2.clear();
		}
		if(Firstclass.woollist2 != null) {
			Firstclass.woollist2.clear();
		}
		if(Firstclass.goatmilklist2 != null) {
			Firstclass.goatmilklist2.clear();
		}

		Hen2.seconds2 = 0;

		Hen2.seconds3 = 0;
		Hen2Constants.feedseconds = 4;
		Hen2Constants.waterseconds = 4;
		Cow2.seconds2 = 0;

		Cow2.seconds3 = 0;
		Cow2Constants.feedseconds = 4;
		Cow2Constants.waterseconds = 4;
		Goat2.seconds2 = 0;

		Goat2.seconds3 = 0;
		Goat2Constants.feedseconds = 4;
		Goat2Constants.waterseconds = 4;
		Sheep2.seconds2 = 0;

		Sheep2.seconds3 = 0;
		Sheep2Constants.feedseconds = 4;
		Sheep2Constants.waterseconds = 4;



		HenConstants.feedstatus = 50;
		HenConstants.waterstatus = 50;
		CowConstants.feedstatus = 50;
		CowConstants.waterstatus = 50;
		GoatConstants.feedstatus = 50;
		GoatConstants.waterstatus = 50;
		SheepConstants.feedstatus = 50;
		SheepConstants.waterstatus = 50;
		Hen2Constants.feedstatus = 50;
		Hen2Constants.waterstatus = 50;
		Cow2Constants.feedstatus = 50;
		Cow2Constants.waterstatus = 50;
		Goat2Constants.feedstatus = 50;
		Goat2Constants.waterstatus = 50;
		Sheep2Constants.feedstatus = 50;
		Sheep2Constants.waterstatus = 50;

		// New screen objects replace the old ones in these static fields and the farmplay field,
		// so later taps in touchDown open fresh screens; the market object is kept.
		cow=new Cow();
		hen=new HenPlay();
		farmplay=new FarmPlay();
		goat=new Goat();
		sheep=new Sheep();
		cow2=new Cow2();
		goat2=new Goat2();
		sheep2=new Sheep2();
		hen2=new Hen2();
	}

	/**
	 * called when a finger was lifted or a mouse button was released.
	 *
	 * @param screenX touch coordinate
	 * @param screenY touch coordinate
	 * @param pointer index
	 * @param button  id
	 * @return returns false;
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Vector3 touch = camera.unproject(new Vector3(screenX, screenY, 0));
		upx = touch.x;
		upy = touch.y;

		return false;
	}

	/**
	 * called when a finger or the mouse was dragged.
	 *
	 * @param screenX touch coordinate
	 * @param screenY touch coordinate
	 * @param pointer index
	 * @return returns false;
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	/**
	 * called when the mouse was moved without any buttons being pressed.
	 *
	 * @param screenX touch coordinate
	 * @param screenY touch coordinate
	 * @return returns false;
	 */
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	/**
	 * called when the mouse wheel was scrolled.
	 *
	 * @param amount position
	 * @return returns false;
	 */
	@Override
	public boolean scrolled(int amount) {
		return false;
	}
	/**
	 * Slot layout: 0 to 3 first-group animal counts, 4 to 15 product totals, 16 to 19 level,
	 * experience, next and tracvalue, 20 to 35 four slots per first group (feed product, water
	 * product, feed seconds, water seconds) for hen, cow, goat and sheep, 36 and 37 the farm
	 * scroll offsets, then 38 to 57 five slots per second group for cow, goat, sheep and hen, each
	 * ending with its count. Whatever reads the saved array must use the same indices.
	 */
	public static void savealldata()  ///save all datas unrelated to updation
	{
		allconstants[0] = HenConstants.hencounter;
		allconstants[1] = CowConstants.cowcounter;
		allconstants[2] = GoatConstants.goatcounter;
		allconstants[3] = SheepConstants.sheepcounter;
		allconstants[4]= AllProducts.cabbage;
		allconstants[5]= AllProducts.carrot ;
		allconstants[6]= AllProducts.corn;
		allconstants[7]= AllProducts.egg;
		allconstants[8]=AllProducts.goatmilk;
		allconstants[9]= AllProducts.cowmilk;
		allconstants[10]=AllProducts.onion;
		allconstants[11]=AllProducts.potato ;
		allconstants[12]= AllProducts.tomato ;
		allconstants[13]=AllProducts.watermelon;
		allconstants[14]=AllProducts.wheat;
		allconstants[15]=AllProducts.wool ;
		allconstants[16]=Firstclass.levelnumber;
		allconstants[17]=Firstclass.exp;
		allconstants[18]=Firstclass.next;
		allconstants[19]=Firstclass.tracvalue;
		// Feed and water are stored as status times seconds, e.g. status 50 with 4 seconds saves
		// 200. With no animals in a group its two slots are skipped and keep their earlier value
		// in the static array, 0 if never written.
		if(HenConstants.hencounter>0) {

			allconstants[20] = HenConstants.feedstatus * HenConstants.feedseconds;

			allconstants[21] = HenConstants.waterstatus * HenConstants.waterseconds;
		}
			allconstants[22]=HenConstants.feedseconds;
			allconstants[23]=HenConstants.waterseconds;
			if(CowConstants.cowcounter>0) {
				allconstants[24] = CowConstants.feedstatus * CowConstants.feedseconds;
				allconstants[25] = CowConstants.waterstatus * CowConstants.waterseconds;
			}
			allconstants[26]=CowConstants.feedseconds;
			allconstants[27]=CowConstants.waterseconds;
			if(GoatConstants.goatcounter>0) {
				allconstants[28] = GoatConstants.feedstatus * GoatConstants.feedseconds;
				allconstants[29] = GoatConstants.waterstatus * GoatConstants.waterseconds;
			}
			allconstants[30]=GoatConstants.feedseconds;
			allconstants[31]=GoatConstants.waterseconds;
			if(SheepConstants.sheepcounter>0) {
				allconstants[32] = SheepConstants.feedstatus * SheepConstants.feedseconds;
			allconstants[33] = SheepConstants.waterstatus * SheepConstants.waterseconds;
			}
			allconstants[34]=SheepConstants.feedseconds;
			allconstants[35]=SheepConstants.waterseconds;
		allconstants[36]=FarmPlay.bgx1;
		allconstants[37]=FarmPlay.bgx2;
		if(Cow2Constants.cowcounter>0) {
		allconstants[38]=Cow2Constants.feedstatus*Cow2Constants.feedseconds;
		allconstants[39]=Cow2Constants.waterstatus*Cow2Constants.waterseconds;
		}
		allconstants[40]=Cow2Constants.feedseconds;
		allconstants[41]=Cow2Constants.waterseconds;
		allconstants[42]=Cow2Constants.cowcounter;
		if(Goat2Constants.goatcounter>0) {
		allconstants[43]=Goat2Constants.feedstatus*Goat2Constants.feedseconds;
		allconstants[44]=Goat2Constants.waterstatus*Goat2Constants.waterseconds;
		}
			allconstants[45]=Goat2Constants.feedseconds;
			allconstants[46]=Goat2Constants.waterseconds;
			allconstants[47]=Goat2Constants.goatcounter;
			if(Sheep2Constants.sheepcounter>0) {
			allconstants[48]=Sheep2Constants.feedstatus*Sheep2Constants.feedseconds;
			allconstants[49]=Sheep2Constants.waterstatus*Sheep2Constants.waterseconds;
			}
			allconstants[50]=Sheep2Constants.feedseconds;
			allconstants[51]=Sheep2Constants.waterseconds;
			allconstants[52]=Sheep2Constants.sheepcounter;
			if(Hen2Constants.hencounter>0) {
			allconstants[53]=Hen2Constants.feedstatus*Hen2Constants.feedseconds;
			allconstants[54]=Hen2Constants.waterstatus*Hen2Constants.waterseconds;
			}
			allconstants[55]=Hen2Constants.feedseconds;
			allconstants[56]=Hen2Constants.waterseconds;
			allconstants[57]=Hen2Constants.hencounter;
		// Hands the whole array to Firstclass.savearray once every slot is filled.
		Firstclass.savearray(allconstants);
	}
	/**
	 * One call raises at most one level, even if experience passes several thresholds, and
	 * experience is not reduced. The threshold grows by the new level times 15: from level 1 with
	 * next 5, reaching 5 experience gives level 2 and next 5+30=35, and level 3 then sets next
	 * 35+45=80. The level sound plays only while soundbool is on.
	 */
	public static void updatelevel() ///update the level
	{
		if(Firstclass.exp>=Firstclass.next)
		{
			if(Firstclass.soundbool)
			{
				Firstclass.soundManager.getSound("level").play();
			}
			   Firstclass.levelnumber++;
			   Firstclass.next+=(Firstclass.levelnumber*15);
		}
	}

}
