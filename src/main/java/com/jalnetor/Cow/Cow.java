/*
 * Runs the cow pasture screen: it draws a left scene with cows one to six and a second scene,
 * offset by bgx2, with cows seven to twelve, plus feed and water bars, milk cans and a scene2d
 * stage of buttons. Each render first calls updatestatus to drain feed and water over time, then
 * draws everything with the shared batch Play.sb, collects a can under the last tap, moves
 * floating coin animations, and finally acts and draws the stage. touchDown turns a tap into world
 * coordinates and branches on the hit actor's name to open option groups, buy feed, water or cows,
 * or leave the screen. Most state is shared through static fields of CowConstants, Firstclass and
 * Play. The constructor builds the actors; show must then run to reveal them and slide in the
 * button column.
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

/**
 * Acts as both the screen and its own input processor; show installs this instance with
 * Gdx.input.setInputProcessor, so touches reach touchDown only while this screen is shown.
 */
public class Cow implements Screen, InputProcessor {
	/**
	 * Uses Cam.camera as its viewport camera, so stage.hit in touchDown works in the same world
	 * coordinates that touchDown gets from Cam.camera.unproject.
	 */
	public static Stage stage;
	/**
	 * bgx1 is the drawn width of the left background sprite; bgx2 is the left x of the second
	 * background, where 800 puts it wholly off the right edge and 0 puts it on screen.
	 */
	public static int bgx1 = 800, bgx2 = 800;
	float alpha = 1;
	Sprite bg1;
	/**
	 * Reassigned to a fresh iterator over Firstclass.milkproductionlist on every pass, so no
	 * iterator outlives a single loop.
	 */
	static Iterator<MilkProduction> milkitr, milkitr1;
	private Group group, group2, group3, textgroup;
	Texture lockscore, unlockscore;
	Image score1, score2, score4, score5, score6, score7, score3;
	GeneralAnimation cowobj, cowobj1, cowobj2, cowobj3, cowobj4, cowobj5,
			cowobj6;
	GeneralAnimation2 cowobj7, cowobj8, cowobj9, cowobj10, cowobj11, cowobj12;
	GeneralAnimation coinobj2;
	Image img2, img3, img4, img5, img6, img7, img8, back;
	Image lockupwaterimg,lockupfeedimg,textpallet1,textpallet2;
	Image unlockupfeedimg, unlockupwaterimg;
	public static List<MilkProduction> list1;
	TextActor locktext;
	/**
	 * drag2 selects the left scene and drag the second; they decide which cows are drawn, which
	 * way updatebg scrolls and which purchase branch in touchDown applies.
	 */
	public static boolean drag, drag2;
	/**
	 * Feed timing uses starttime, currenttime and seconds; water uses the fields ending in 1. A
	 * start time of zero means the timer has not started and is set on the next updatestatus call.
	 */
	public static long currenttime, currenttime1, starttime, starttime1,
			seconds, seconds1, seconds2, seconds3;
	public static TextActor info, act, act2, act5, act4, act3, text;
	/**
	 * Price of the next cow, shown by act3 and charged in touchDown; it starts as (cowcounter + 1)
	 * * 200 / 2, so 100 with no cows and 400 with three.
	 */
	public static int tempvalue;
	Iterator<GnrlAnimation> coinitr;
	GnrlAnimation coinobj;
	/**
	 * Last tap in world coordinates, written by touchDown and read once by render to collect a
	 * milk can.
	 */
	float downx, downy;
	boolean updatefeedstatus, updatewaterstatus;
	int val;
	float x1;
	Image newpallet;
	boolean textbool;

	/**
	 * Builds every texture, animation and actor but adds only the back button to the stage; the
	 * three option groups stay hidden until show.
	 */
	public Cow() {
		Cow.drag2 = true;
		bg1 = new Sprite(AssestsClass.cowbg2);
		bg1.setBounds(0, 0, bgx1, 480);
		stage = new Stage();
		stage.getViewport().setCamera(Cam.camera);
		text = new TextActor(800, 350, "Locked until level 8", "");
		text.setPosition(800, 350);
		text.setScale(0.45f);
		text.setName("text");
		group = new Group();
		group2 = new Group();
		group3 = new Group();
		textgroup = new Group();
		lockscore = new Texture("lockscore.png");
		lockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		unlockscore = new Texture("unlockscore.png");
		unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		score1 = new Image(unlockscore);
		score2 = new Image(unlockscore);
		score4 = new Image(unlockscore);
		score5 = new Image(unlockscore);
		score6 = new Image(unlockscore);
		score7 = new Image(unlockscore);
		score3 = new Image(lockscore);
		score1.setName("score1");
		score2.setName("score2");
		score3.setName("score3");
		score4.setName("score4");
		score5.setName("score5");
		score6.setName("score6");
		score7.setName("score7");
		// Replaces the shared coin animation list each time a screen is built, so coins left by an
		// earlier instance are dropped.
		Play.gnrlanimationlist = new ArrayList<GnrlAnimation>();
		// Each cow cuts the sprite sheet into 100 by 66 frames and keeps only the first row,
		// playing it at 0.25 seconds per frame at the given x and y.
		cowobj = new GeneralAnimation(TextureRegion.split(
				AssestsClass.cowsprite, 100, 66)[0], 0.25f, 500f, 230f, 0);
		cowobj1 = new GeneralAnimation(TextureRegion.split(
				AssestsClass.cowsprite, 100, 66)[0], 0.25f, 500f, 230f, 3);
		cowobj2 = new GeneralAnimation(TextureRegion.split(
				AssestsClass.cowsprite, 100, 66)[0], 0.25f, 460f, 190f, 1);
		cowobj3 = new GeneralAnimation(TextureRegion.split(
				AssestsClass.cowsprite, 100, 66)[0], 0.25f, 280, 170f, 4);
		cowobj4 = new GeneralAnimation(TextureRegion.split(
				AssestsClass.cowsprite, 100, 66)[0], 0.25f, 230f, 205f, 6);
		cowobj5 = new GeneralAnimation(TextureRegion.split(
				AssestsClass.cowsprite, 100, 66)[0], 0.25f, 120f, 285f, 7);
		cowobj6 = new GeneralAnimation(TextureRegion.split(
				AssestsClass.cowsprite, 100, 66)[0], 0.25f, 160f, 260f, 1);
		// Cows seven to twelve start beyond x 800, off the visible width; buying one subtracts 800
		// from its x, so 974 becomes 174.
		cowobj7 = new GeneralAnimation2(TextureRegion.split(
				AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 974f, 235f, 0);
		cowobj8 = new GeneralAnimation2(TextureRegion.split(
				AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 1020f, 197f, 0);
		cowobj9 = new GeneralAnimation2(TextureRegion.split(
				AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 1102f, 145f, 0);
		cowobj10 = new GeneralAnimation2(TextureRegion.split(
				AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 1169f, 97f, 0);
		cowobj11 = new GeneralAnimation2(TextureRegion.split(
				AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 1315f, 155f, 0);
		cowobj12 = new GeneralAnimation2(TextureRegion.split(
				AssestsClass.cow2sprite, 100, 66)[0], 0.25f, 1361f, 197f, 0);
		// Mirrors these cows horizontally; for cows three to six their bars and milk positions use
		// an x offset of 60 instead of 0.
		cowobj3.setflip(true, false);
		cowobj4.setflip(true, false);
		cowobj5.setflip(true, false);
		cowobj6.setflip(true, false);
		cowobj11.setflip(true, false);
		cowobj12.setflip(true, false);
		Texture coin1 = new Texture("dollar.png");
		// Coin icon beside the dollar count, cut into 30 by 30 frames at 0.1 seconds each.
		coinobj2 = new GeneralAnimation(TextureRegion.split(coin1, 30, 30)[0],
				0.1f, 100, 420f, 0);
		img2 = new Image(Play.water);
		img2.setName("img2");
		img3 = new Image(AssestsClass.cowgrass);
		img3.setName("img3");
		img4 = new Image(Play.lockbt);
		img4.setName("img4");
		// Positions are relative to group, which show slides to (0, 50): water at y 50, feed at
		// 150 and the cow purchase button at 250.
		img2.setBounds(10, 50, 64, 57);
		img3.setBounds(10, 150, 64, 57);
		img4.setBounds(10, 250, 64, 57);
		Texture g1 = new Texture("secondgrass.png");
		g1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture gr1 = new Texture("grass.png");
		gr1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		img5 = new Image(g1);
		img5.setName("img5");
		img6 = new Image(gr1);
		img6.setName("img6");
		// group2 holds the two feed offers (img5 costs 5, img6 costs 20) and group3 the two water
		// offers (img7 and img8), all matched by name in touchDown.
		img5.setBounds(10, 0, 64, 92);
		img6.setBounds(90, 0, 64, 92);
		Texture g2 = new Texture("seconddrops.png");
		g2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture gr2 = new Texture("thirddrops.png");
		gr2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		img7 = new Image(g2);
		img8 = new Image(gr2);
		img7.setName("img7");
		img8.setName("img8");
		img7.setBounds(10, 0, 64, 92);
		img8.setBounds(90, 0, 64, 92);
		// Shown after a feed or water purchase and removed again by the next tap.
		info = new TextActor(250, 300, "Hold quantity for 200 seconds", "info");
		info.setScale(0.4f);
		// Price labels for feed (act, act2) and water (act4, act5); touchDown puts them back at
		// these start points before animating them out.
		act = new TextActor(40, 205, String.valueOf(5), "");
		act.setScale(0.4f);
		act2 = new TextActor(110, 205, String.valueOf(20), "");
		act2.setScale(0.4f);
		act4 = new TextActor(40, 105, String.valueOf(5), "");
		act4.setScale(0.4f);
		act5 = new TextActor(110, 105, String.valueOf(20), "");
		act5.setScale(0.4f);
		// Uses the same formula as tempvalue, so with two cows the label reads 300, which matches
		// the label set after the second purchase.
		act3 = new TextActor(40, 305,
				String.valueOf((CowConstants.cowcounter + 1) * 200 / 2), "");
		tempvalue = (CowConstants.cowcounter + 1) * 200 / 2;
		act3.setScale(0.4f);
		// The order of adding matters: render picks img4 as child index 2 and score3 as index 3
		// when it swaps their pictures.
		group.addActor(img2);
		group.addActor(img3);
		group.addActor(img4);
		group.addActor(score3);
		group2.addActor(img5);
		group2.addActor(img6);
		group3.addActor(img7);
		group3.addActor(img8);
		// Kept hidden so nothing in these groups shows or reacts before show runs.
		group.setVisible(false);
		group2.setVisible(false);
		group3.setVisible(false);
		back = new Image(Play.backbutton);
		back.setBounds(20, 40, 50, 50);
		back.setName("back");
		back.setOrigin(Play.back.getWidth(), Play.back.getHeight() / 2);
		// Pulses forever: grows by 0.05 in 0.1 seconds, shrinks back in 0.1 seconds, then waits 2
		// seconds.
		back.addAction(Actions.forever(Actions.sequence(
				Actions.scaleBy(.05f, .05f, .1f),
				Actions.scaleBy(-.05f, -.05f, .1f), Actions.delay(2))));
		stage.addActor(back);
		lockupwaterimg = new Image(Play.lockup);
		lockupwaterimg.setBounds(680,250, Play.lockup.getWidth(),
				Play.lockup.getHeight());
		lockupwaterimg.setName("lockwater");
		lockupfeedimg = new Image(Play.lockup);
		lockupfeedimg.setBounds(520,370, Play.lockup.getWidth(),
				Play.lockup.getHeight());
		lockupfeedimg.setName("lockfeed");
		textpallet1 = new Image(Play.textpallet);
		textpallet1.setBounds(Play.lockup.getWidth()+130,150, Play.textpallet.getWidth(),
				Play.textpallet.getHeight());
		textpallet1.setName("textpallet1");
		textpallet2 = new Image(Play.textpallet);
		textpallet2.setBounds(670-Play.textpallet.getWidth(),150, Play.textpallet.getWidth(),
				Play.textpallet.getHeight());
		textpallet2.setName("textpallet2");
	}

	@Override
	public void show() {
		// Catches the Android back key so keyDown gets Keys.BACK instead of the app closing.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(this);
		group.setVisible(true);
		group2.setVisible(true);
		group3.setVisible(true);
		// Swaps the menu music for the looping animal track only when music is enabled.
		if (Firstclass.musicbool) {
			if (Firstclass.soundManager.getMusic("menusound").isPlaying())
				Firstclass.soundManager.getMusic("menusound").pause();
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
		// Starts the button column 103 units left of the screen and moves it to x 0 over one
		// second.
		group.setPosition(-103, 50);
		stage.addActor(group);
		// Adds textgroup, which carries the cow price label, only after the slide ends, so the
		// label does not appear ahead of its button.
		group.addAction(Actions.sequence(Actions.moveTo(0, 50, 1),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						stage.addActor(textgroup);
					}
				})));
	}

	/**
	 * Draws one frame in a fixed order: status update, batch drawing of both scenes, bars, milk
	 * and coins, then the stage on top after the batch ends.
	 */
	@Override
	public void render(float delta) {
		try {
			// Shows and aligns the bottom ad on every frame while this screen renders.
			Firstclass.googleservice.showBottomAdd();
			Firstclass.googleservice.alignBottomAdd(2);
			Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			// Drains feed and water before drawing, so the bars show this frame's values.
			updatestatus();
			Play.sb.begin();
			bg1.draw(Play.sb, alpha);
			// Centers the lock pallet and text on x 400 by subtracting half their widths.
			if (Firstclass.levelnumber < CowConstants.unlocklevel) {
				Play.sb.draw(FarmPlay.lockpallet, 400
						- FarmPlay.lockpallet.getWidth() / 2, 235);
				Play.font3.draw(Play.sb, "Locked until level 8 ", 400
						- Play.font3.getBounds("Locked until level 8 ").width
						/ 2, 300);
			}
			drawfirstgroup(delta);
			Play.sb.draw(Play.shortpallet, 40, 410);
			// Centers the dollar text on the short pallet: with a pallet 100 wide and text 30
			// wide, x1 is 40 + 50 - 15 = 75, and the coin is drawn right after the text's end.
			x1 = 40 + (Play.shortpallet.getWidth() / 2)
					- (Play.font3.getBounds("" + Firstclass.dolars).width / 2);
			Play.font3.draw(Play.sb, "" + Firstclass.dolars, x1 - 10,
					Play.shortpallet.getHeight() + 425);
			coinobj2.update(delta);
			Play.sb.draw(coinobj2.getFrames(),
					x1 + Play.font3.getBounds("" + Firstclass.dolars).width, 427, 20, 20);
			Play.sb.draw(Play.hand, 700, 400);
			// The second background is stretched to the full screen size at x bgx2, so it is off
			// screen while bgx2 is 800.
			Play.sb.draw(AssestsClass.cowbg, bgx2, 0, Constants.WIDTH, Constants.HEIGHT, 0, 0,
					AssestsClass.cowbg.getWidth(),
					AssestsClass.cowbg.getHeight(), false, false);
			Play.sb.draw(Play.hand, bgx2 + 20, 400, Play.hand.getWidth(),
					Play.hand.getHeight(), 0, 0, Play.hand.getWidth(),
					Play.hand.getHeight(), true, false);
			// Uses <=, so the second scene stays locked while the level equals
			// Cow2Constants.unlocklevel as well as below it.
			if (Firstclass.levelnumber <= Cow2Constants.unlocklevel) {
				Play.sb.draw(FarmPlay.lockpallet, bgx2 + 400
						- FarmPlay.lockpallet.getWidth() / 2, 235);
				Play.font3.draw(Play.sb, "Locked until level 30 ", bgx2 + 400
						- Play.font3.getBounds("Locked until level 30").width
						/ 2, 300);
			}
			drawsecondgroup(delta);
			Play.sb.draw(Play.waterback, 520, 350);
			Play.sb.draw(Play.grassback, 650, 240);
			// Each bar's width is the status value in pixels, so a status of 50 draws 50 wide; a
			// negative status draws nothing.
			if (CowConstants.waterstatus>= 0) {
				Play.sb.draw(Play.waterbar, 520, 350, CowConstants.waterstatus, Play.waterbar.getHeight());
			}
			if (CowConstants.feedstatus>= 0) {
				Play.sb.draw(Play.grassbar, 650, 240, CowConstants.feedstatus,Play.waterbar.getHeight());
			}

			milkitr = Firstclass.milkproductionlist.iterator();
			while (milkitr.hasNext()) {
				MilkProduction milkobj = milkitr.next();
				milkobj.update(delta);
				// The production bar grows as seconds / 4, so 120 seconds gives a bar 30 units
				// wide.
				if (milkobj.seconds > 0)
					Play.sb.draw(Play.bar1, milkobj.x1, milkobj.y1,
							(3 * milkobj.seconds) / 12, Play.bar1.getHeight());
				if (milkobj.value1 > 0) {
					Play.sb.draw(AssestsClass.milkcan, milkobj.x, milkobj.y);
					Play.font4.draw(Play.sb, "" + milkobj.value1,
							milkobj.x
									- Play.font4.getBounds("" + milkobj.value1).width
									/ 2 + 10, milkobj.y + 70);
					// The can counts as tapped when the tap falls inside its texture rectangle;
					// the left edge is inclusive and the others are exclusive.
					if (downx >= milkobj.x
							&& downx < milkobj.x + AssestsClass.milkcan.getWidth()
							&& downy > milkobj.y
							&& downy < milkobj.y
									+ AssestsClass.milkcan.getHeight()) {
						// Experience rises by twice the milk collected, and the coin animation
						// carries the same amount, so 3 milk gives 6.
						Firstclass.exp += milkobj.value1 * 2;
						// The level-up overlay actors are added before Play.updatelevel runs.
						if (Firstclass.exp >= Firstclass.next) {
							stage.addActor(Play.rect);
							stage.addActor(Play.levelactor);
						}
						Play.updatelevel();
						coinobj = new GnrlAnimation(TextureRegion.split(Play.dollar, 30,
								30)[0], 0.1f, milkobj.x, milkobj.y, milkobj.value1*2);
						Play.gnrlanimationlist.add(coinobj);
						AllProducts.cowmilk += milkobj.value1;
						// Empties the can and restarts its production timers; tempseconds keeps
						// the seconds reached before collection and delay is set to 120.
						milkobj.value1 = 0;
						milkobj.delay = 120;
						milkobj.tempseconds = milkobj.seconds;
						milkobj.starttime = 0;
						milkobj.currenttime = 0;
						// Clears the tap so the same tap does not also collect a later can in this
						// pass.
						downx = 0;
						downy = 0;
					}
				}

			}
			// A tap counts only in the frame after it, so a product that appears later under an old
			// tap is not collected without a new one.
			downx=0;downy=0;
			// Each coin animation is advanced and drawn before any is removed, so a coin shows on
			// the frame it passes its limit.
			if(Play.gnrlanimationlist!=null)
			{
				coinitr=Play.gnrlanimationlist.iterator();
				while(coinitr.hasNext())
				{
					GnrlAnimation anim=coinitr.next();
					anim.update(delta);
					anim.draw();
				}
			}
			// Drops a coin once it has risen 100 or more units above its tempy, using the
			// iterator's remove to edit the list while iterating.
			Iterator<GnrlAnimation> obj=Play.gnrlanimationlist.iterator();
	        while(obj.hasNext())
	        {
	        	GnrlAnimation coinanimation=obj.next();
	        	if(coinanimation.y-coinanimation.tempy>=100)
	        		obj.remove();
	        }
			Play.sb.end();
			// The stage is drawn after Play.sb.end, since it draws with its own batch.
			stage.act();
			stage.draw();
			// Runs on every frame while the level is unlocked: img4 (child index 2) gets the cow
			// icon, score3 (index 3) the unlocked picture, and act3 is added to textgroup.
			if (Firstclass.levelnumber >= CowConstants.unlocklevel) {
				((Image) group.getChildren().get(2)).setDrawable(new SpriteDrawable(new Sprite(AssestsClass.cowicon)));
				((Image) group.getChildren().get(3)).setDrawable(new SpriteDrawable(new Sprite(unlockscore)));
				textgroup.addActor(act3);
			}
		} catch (Exception e) {
			// A frame that fails while drawing still ends the batch, so the next frame can begin it.
			if (Play.sb.isDrawing())
				Play.sb.end();
			Gdx.app.error("Cow", "render failed", e);
		}
	}
	/**
	 * Scrolls between scenes in steps: while drag, bgx2 falls by 25 toward 0 and bgx1 by 20 until
	 * it is at most 400, dimming the left scene to 0.6; drag2 reverses both and restores alpha 1.
	 * From 800, bgx2 reaches 0 after 32 steps.
	 */
	private void updatebg() {
		if (drag) {
			if (bgx2 > 0) {
				bgx2 -= 25;
				if (bgx1 > 400) {
					bgx1 -= 20;
					alpha = 0.6f;
				}
			}

			bg1.setBounds(0, 0, bgx1, 480);
		}
		if (drag2) {
			if (bgx2 < 800) {
				bgx2 += 25;
				if (bgx1 < 800) {
					bgx1 += 20;
					alpha = 1;
				}
			}
			bg1.setBounds(0, 0, bgx1, 480);
		}
	}
	/**
	 * Draws only while the second scene is selected or not yet fully off screen; cow n is drawn
	 * once cowcounter exceeds n - 1, so a count of 8 shows cows seven and eight.
	 */
	private void drawsecondgroup(float delta) {
		if (drag || bgx2 < 800) {
			if (CowConstants.cowcounter > 6) {
				cowobj7.update(delta);
				Play.sb.draw(cowobj7.getFrames(), cowobj7.x, cowobj7.y);
				Play.sb.draw(Play.bar2, cowobj7.x + 60, cowobj7.y + 70);
			}
			if (CowConstants.cowcounter > 7) {
				cowobj8.update(delta);
				Play.sb.draw(cowobj8.getFrames(), cowobj8.x, cowobj8.y);
				Play.sb.draw(Play.bar2, cowobj8.x + 60, cowobj8.y + 70);
			}
			if (CowConstants.cowcounter > 8) {
				cowobj9.update(delta);
				Play.sb.draw(cowobj9.getFrames(), cowobj9.x, cowobj9.y);
				Play.sb.draw(Play.bar2, cowobj9.x + 40, cowobj9.y + 70);
			}
			if (CowConstants.cowcounter > 9) {
				cowobj10.update(delta);
				Play.sb.draw(cowobj10.getFrames(), cowobj10.x, cowobj10.y);
				Play.sb.draw(Play.bar2, cowobj10.x + 40, cowobj10.y + 70);
			}
			if (CowConstants.cowcounter > 10) {
				cowobj11.update(delta);
				Play.sb.draw(cowobj11.getFrames(), cowobj11.x, cowobj11.y);
				Play.sb.draw(Play.bar2, cowobj11.x + 40, cowobj11.y + 70);
			}
			if (CowConstants.cowcounter > 11) {
				cowobj12.update(delta);
				Play.sb.draw(cowobj12.getFrames(), cowobj12.x, cowobj12.y);
				Play.sb.draw(Play.bar2, cowobj12.x + 40, cowobj12.y + 70);
			}
		}

	}
	/**
	 * Draws only while the left scene is selected or the second scene has not fully covered it; a
	 * count of 3 shows cows one to three.
	 */
	private void drawfirstgroup(float delta) {
		if (drag2 || bgx2 > 0) {
			if (CowConstants.cowcounter > 0) {
				Play.sb.draw(cowobj1.getFrames(), cowobj1.x, cowobj1.y);
				cowobj1.update(delta);
				Play.sb.draw(Play.bar2, cowobj1.x, cowobj1.y + 70);
			}
			if (CowConstants.cowcounter > 1) {
				cowobj2.update(delta);
				Play.sb.draw(cowobj2.getFrames(), cowobj2.x, cowobj2.y);
				Play.sb.draw(Play.bar2, cowobj2.x, cowobj2.y + 70);
			}
			if (CowConstants.cowcounter > 2) {
				cowobj3.update(delta);
				Play.sb.draw(cowobj3.getFrames(), cowobj3.x, cowobj3.y);
				Play.sb.draw(Play.bar2, cowobj3.x + 60, cowobj3.y + 70);
			}
			if (CowConstants.cowcounter > 3) {
				cowobj4.update(delta);
				Play.sb.draw(cowobj4.getFrames(), cowobj4.x, cowobj4.y);
				Play.sb.draw(Play.bar2, cowobj4.x + 60, cowobj4.y + 70);
			}
			if (CowConstants.cowcounter > 4) {
				cowobj5.update(delta);
				Play.sb.draw(cowobj5.getFrames(), cowobj5.x, cowobj5.y);
				Play.sb.draw(Play.bar2, cowobj5.x + 60, cowobj5.y + 70);
			}
			if (CowConstants.cowcounter > 5) {
				cowobj6.update(delta);
				Play.sb.draw(cowobj6.getFrames(), cowobj6.x, cowobj6.y);
				Play.sb.draw(Play.bar2, cowobj6.x + 60, cowobj6.y + 70);
			}

		}
	}
	// Drains feed and water levels over time and advances milk production.
	public static void updatestatus() {
		// Feed and water drain only while at least one cow is owned.
		if (CowConstants.cowcounter > 0) {
			if (starttime == 0)
				starttime = System.currentTimeMillis();
			currenttime = System.currentTimeMillis();
			// Integer division gives whole seconds, so 4999 ms counts as 4.
			seconds = (currenttime - starttime) / 1000;
			if (starttime1 == 0)
				starttime1 = System.currentTimeMillis();
			currenttime1 = System.currentTimeMillis();
			seconds1 = (currenttime1 - starttime1) / 1000;
			// Feed drops by 3 once the elapsed seconds exceed feedseconds, then the timer
			// restarts. With feedseconds 4, each drop takes about 5 seconds, and a full 50 falls
			// through 47, 44 and so on to -1 in 17 drops, about 85 seconds, after which the bar
			// stops drawing.
			if (CowConstants.feedstatus >= 0
					&& seconds > CowConstants.feedseconds) {
				CowConstants.feedstatus -= 3;
				seconds = 0;
				currenttime = 0;
				starttime = 0;
			}

			if (CowConstants.waterstatus >= 0
					&& seconds1 > CowConstants.waterseconds) {
				CowConstants.waterstatus -= 3;
				seconds1 = 0;
				currenttime1 = 0;
				starttime1 = 0;
			}

		}
		// Advances every milk product by the frame time whatever the cow count; being static and
		// reading only static state, this runs without a screen instance.
		milkitr = Firstclass.milkproductionlist.iterator();
		while (milkitr.hasNext()) {
			MilkProduction milkobj = milkitr.next();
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

	/**
	 * The back key runs the same teardown as the back button, then returns to Firstclass.playobj;
	 * any key returns true and counts as handled.
	 */
	@Override
	public boolean keyDown(int keycode) {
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
			((Game) Gdx.app.getApplicationListener())
					.setScreen(Firstclass.playobj);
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
		// Converts the screen touch to world coordinates so it can be compared with batch
		// positions and stage actors.
		Vector3 touch = Cam.camera.unproject(new Vector3(screenX, screenY, 0));
		downx = touch.x;
		downy = touch.y;
		// Any tap dismisses the purchase message.
		stage.getRoot().removeActor(info);
		// A tap on the hand icon at (700, 400) tears the screen down like the back button, but
		// leaves the music playing, and slides to Play.cow2.
		if (downx > 700
				&& downx < Play.hand.getWidth() + 700
				&& downy > 400
				&& downy < Play.hand.getHeight() + 400) {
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
			((Game) Gdx.app.getApplicationListener()).setScreen(new TransitionEffect(this, Play.cow2, TransitionType.SlideLeft));

		}
		if (downx > bgx2 + 20
				&& downx < bgx2 + 20 + Play.hand.getWidth()
				&& downy > 400
				&& downy < Play.hand.getHeight() + 400) {

		}
		if (textbool) {
			textbool = false;
		}
		// Hit-tests the stage in world coordinates without respecting touchability; the named
		// score images are left out of the bounce effect.
		Actor actobj = stage.hit(downx, downy, false);
		if (actobj != null && !actobj.getName().equals("pallet")
				&& !actobj.getName().equals("score1")
				&& !actobj.getName().equals("score2")
				&& !actobj.getName().equals("score3"))
		{
			actobj.setOrigin(actobj.getWidth() / 2, actobj.getHeight() / 2);
			actobj.addAction(Actions
					.sequence(
							Actions.scaleBy(0.1f, 0.1f, 0.2f,
									Interpolation.bounceIn),
							Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
		}

		// The feed button toggles group2: if it is on the stage it is removed with its labels,
		// otherwise the labels are reset and slid out while the group moves from x 10 to 80.
		if (actobj != null && actobj.getName().equals("img3")) {
			if (stage.getActors().contains(group2, true)) {
				group2.removeActor(act);
				group2.removeActor(act2);
				stage.getRoot().removeActor(group2);
			} else {
				group2.setPosition(10, 165);
				act.setPosition(40, 205);
				act.addAction(Actions.moveTo(120, 205, 0.5f,
						Interpolation.swingOut));
				act2.setPosition(110, 205);
				act2.addAction(Actions.moveTo(200, 205, 0.46f,
						Interpolation.swingOut));
				group2.addActor(act);
				group2.addActor(act2);
				group2.addAction(Actions.sequence(Actions.moveTo(80, 165, 0.5f,
						Interpolation.swingOut), Actions.run(new Runnable() {
					@Override
					public void run() {
					}
				})));
				stage.addActor(group2);
			}
		}
		// The small feed offer needs 5 dollars, at least one cow and feed at or below 40; for
		// example, 12 dollars and feed 30 become 7 dollars and feed 50.
		if (actobj != null && actobj.getName().equals("img5")) {
			if ((Firstclass.dolars - 5) >= 0 && CowConstants.cowcounter > 0
					&& CowConstants.feedstatus<=40) {
				// Only when feed had run out are every milk product's timers zeroed.
				for(int i=0;i<Firstclass.milkproductionlist.size();i++)
				{
					if(CowConstants.feedstatus<=0)
					{
						MilkProduction milkobj=Firstclass.milkproductionlist.get(i);
						milkobj.starttime=0;
						milkobj.currenttime=0;
					}
				}
				info.setText("Hold quantity for 200 seconds");
				stage.addActor(info);
				// feedseconds 4 sets the drain pace that updatestatus uses, and restarting the
				// timer gives the new stock a full interval.
				CowConstants.feedseconds = 4;
				CowConstants.feedstatus = 50;
				Firstclass.dolars -= 5;
				starttime = 0;
				currenttime = 0;
				seconds = 0;
			}

		}
		// The large feed offer costs 20 and sets feedseconds to 8, so each drop of 3 takes about 9
		// seconds and a full 50 lasts about 153 seconds.
		if (actobj != null && actobj.getName().equals("img6")) {
			if ((Firstclass.dolars - 20) >= 0 && CowConstants.cowcounter > 0
					&& CowConstants.feedstatus<=40) {
				for(int i=0;i<Firstclass.milkproductionlist.size();i++)
				{
					if(CowConstants.feedstatus<=0){
						MilkProduction milkobj=Firstclass.milkproductionlist.get(i);
						milkobj.starttime=0;
						milkobj.currenttime=0;
					}
				}
				info.setText("Hold quantity for 400 seconds");
				stage.addActor(info);
				CowConstants.feedseconds = 8;
				CowConstants.feedstatus = 50;
				Firstclass.dolars -= 20;
				starttime = 0;
				currenttime = 0;
				seconds = 0;
			}
		}
		// The water button toggles group3 the same way the feed button toggles group2.
		if (actobj != null && actobj.getName().equals("img2")) {
			if (stage.getActors().contains(group3, true)) {
				group3.removeActor(act4);
				group3.removeActor(act5);
				stage.getRoot().removeActor(group3);
			} else {
				group3.setPosition(10, 65);
				act4.setPosition(40, 105);
				act4.addAction(Actions.moveTo(120, 105, 0.5f,
						Interpolation.swingOut));
				act5.setPosition(110, 105);
				act5.addAction(Actions.moveTo(200, 105, 0.46f,
						Interpolation.swingOut));
				group3.addActor(act4);
				group3.addActor(act5);
				group3.addAction(Actions.sequence(Actions.moveTo(80, 65, 0.5f,
						Interpolation.swingOut), Actions.run(new Runnable() {
					@Override
					public void run() {

					}
				})));
				stage.addActor(group3);
			}
		}
		// Water purchases match the feed ones but use waterstatus, waterseconds and the second
		// timer fields.
		if (actobj != null && actobj.getName().equals("img7")) {
			if ((Firstclass.dolars - 5) >= 0 && CowConstants.cowcounter > 0
					&& CowConstants.waterstatus<=40) {
				for(int i=0;i<Firstclass.milkproductionlist.size();i++)
				{
					if(CowConstants.waterstatus<=0)
					{
						MilkProduction milkobj=Firstclass.milkproductionlist.get(i);
						milkobj.starttime=0;
						milkobj.currenttime=0;
					}
				}
				info.setText("Hold quantity for 200 seconds");
				stage.addActor(info);
				CowConstants.waterseconds = 4;
				CowConstants.waterstatus = 50;
				Firstclass.dolars -= 5;
				starttime1 = 0;
				currenttime1 = 0;
				seconds1 = 0;
			}

		}
		// The large water offer costs 20 and sets waterseconds to 8, so water drains more slowly
		// than after the small offer.
		if (actobj != null && actobj.getName().equals("img8")) {
			if ((Firstclass.dolars - 20) >= 0 && CowConstants.cowcounter > 0
					&& CowConstants.waterstatus<=40) {
				for(int i=0;i<Firstclass.milkproductionlist.size();i++)
				{
					if(CowConstants.waterstatus<=0)
					{
						MilkProduction milkobj=Firstclass.milkproductionlist.get(i);
						milkobj.starttime=0;
						milkobj.currenttime=0;
					}
				}
				info.setText("Hold quantity for 400 seconds");
				stage.addActor(info);
				CowConstants.waterseconds = 8;
				CowConstants.waterstatus = 50;
				Firstclass.dolars -= 20;
				starttime1 = 0;
				currenttime1 = 0;
				seconds1 = 0;
			}
		}
		// Detaches labels and groups, clears the coins and pauses the music before switching, so
		// returning to this screen starts without leftover overlays.
		if (actobj != null && actobj.getName().equals("back")) {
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
			((Game) Gdx.app.getApplicationListener())
					.setScreen(Firstclass.playobj);
		}
		// A cow can be bought only once the level reaches CowConstants.unlocklevel, the player can
		// pay tempvalue and fewer than six cows are owned.
		if (Firstclass.levelnumber >= CowConstants.unlocklevel && actobj != null
				&& actobj.getName().equals("img4")) {
			if ((Firstclass.dolars - tempvalue) >= 0
					&& CowConstants.cowcounter < 6) {
				// Keeps the old count so the code below can tell whether a purchase happened.
				int tempcowcounter = CowConstants.cowcounter;
				// Left-scene purchases require drag2.
				if (CowConstants.cowcounter < 6 && drag2) {
					CowConstants.cowcounter++;
					Firstclass.dolars -= tempvalue;
				}
				// This branch needs six or more cows, the second scene selected and level 31 or
				// higher.
				if (CowConstants.cowcounter >= 6 && drag
						&& Firstclass.levelnumber >= 31) {
					CowConstants.cowcounter++;
					Firstclass.dolars -= tempvalue;
				}
				// Sets the next price from the new count; for example, buying the first cow for
				// 100 leaves a count of 1 and a next price of 200.
				if (CowConstants.cowcounter > tempcowcounter) {
					if (CowConstants.cowcounter == 1) {
						act3.setText("200");
						tempvalue = 200;
					}
					if (CowConstants.cowcounter == 2) {
						act3.setText("300");
						tempvalue = 300;
					}
					if (CowConstants.cowcounter == 3) {
						act3.setText("400");
						tempvalue = 400;
					}
					if (CowConstants.cowcounter == 4) {
						act3.setText("500");
						tempvalue = 500;
					}
					if (CowConstants.cowcounter == 5) {
						act3.setText("600");
						tempvalue = 600;
					}
					if (CowConstants.cowcounter == 6) {
						act3.setText("700");
						tempvalue = 700;
					}
					if (CowConstants.cowcounter == 7) {
						act3.setText("800");
						tempvalue = 800;
						// Moving the cow 800 to the left brings it from its start beyond the
						// screen width into view.
						cowobj7.x = cowobj7.x - 800;
					}
					if (CowConstants.cowcounter == 8) {
						act3.setText("900");
						tempvalue = 900;
						cowobj8.x = cowobj8.x - 800;
					}
					if (CowConstants.cowcounter == 9) {
						act3.setText("1000");
						tempvalue = 900;
						cowobj9.x = cowobj9.x - 800;
					}
					if (CowConstants.cowcounter == 10) {
						act3.setText("1100");
						tempvalue = 900;
						cowobj10.x = cowobj10.x - 800;
					}
					if (CowConstants.cowcounter == 11) {
						act3.setText("1200");
						tempvalue = 900;
						cowobj11.x = cowobj11.x - 800;
					}
					if (CowConstants.cowcounter == 12) {
						act3.setText("1300");
						tempvalue = 900;
						cowobj12.x = cowobj12.x - 800;
					}
					// For counts one to six, a milk product is added with a can position and a bar
					// position just above that cow, using the same x offsets drawfirstgroup uses
					// for its bar.
					if (CowConstants.cowcounter == 1) {
						MilkProduction milkobj = new MilkProduction(550, 280,
								0, (int) cowobj1.x, (int) cowobj1.y + 70, 1);
						Firstclass.milkproductionlist.add(milkobj);
						if (Firstclass.soundbool)
							Firstclass.soundManager.getSound("cow").play();
					}
					if (CowConstants.cowcounter == 2) {
						MilkProduction milkobj = new MilkProduction(470, 190,
								0, (int) cowobj2.x, (int) cowobj2.y + 70, 1);
						Firstclass.milkproductionlist.add(milkobj);
						if (Firstclass.soundbool)
							Firstclass.soundManager.getSound("cow").play();
					}
					if (CowConstants.cowcounter == 3) {
						MilkProduction milkobj = new MilkProduction(350, 150,
								0, (int) cowobj3.x + 60, (int) cowobj3.y + 70,
								1);
						Firstclass.milkproductionlist.add(milkobj);
						if (Firstclass.soundbool)
							Firstclass.soundManager.getSound("cow").play();
					}
					if (CowConstants.cowcounter == 4) {
						MilkProduction milkobj = new MilkProduction(320, 240,
								0, (int) cowobj4.x + 60, (int) cowobj4.y + 70,
								1);
						Firstclass.milkproductionlist.add(milkobj);
						if (Firstclass.soundbool)
							Firstclass.soundManager.getSound("cow").play();
					}
					if (CowConstants.cowcounter == 5) {
						MilkProduction milkobj = new MilkProduction(220, 260,
								0, (int) cowobj5.x + 60, (int) cowobj5.y + 70,
								1);
						Firstclass.milkproductionlist.add(milkobj);
						if (Firstclass.soundbool)
							Firstclass.soundManager.getSound("cow").play();
					}
					if (CowConstants.cowcounter == 6) {
						MilkProduction milkobj = new MilkProduction(250, 300,
								0, (int) cowobj6.x + 60, (int) cowobj6.y + 70,
								1);
						Firstclass.milkproductionlist.add(milkobj);
						if (Firstclass.soundbool)
							Firstclass.soundManager.getSound("cow").play();
					}
				}

			}
		}
		// Returns false, reporting the touch as unhandled to the input system.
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
