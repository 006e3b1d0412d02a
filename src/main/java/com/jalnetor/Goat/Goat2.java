/*
 * Runs the goat pen screen of the farm game: it draws up to six animated goats, their milk
 * products, the water and feed bars and the coin count, and turns taps into purchases and
 * collections. The constructor builds the scene2d groups and images once. show slides the side
 * menu in and takes input, render draws each frame with the shared Play sprite batch and then the
 * stage, and touchDown decides what to do from the tapped actor's name. Game state lives in static
 * fields shared with other classes, among them goatcounter, the feed and water levels with their
 * second thresholds, coins, experience and the milk list in Firstclass. updatestatus drains feed
 * and water on wall-clock timers kept in this class's static fields, and touchDown restarts those
 * timers when supplies are bought.
 */
package com.jalnetor.Goat;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.jalnetor.Goat.Goat2Constants.feedseconds;
import static com.jalnetor.Goat.Goat2Constants.feedstatus;
import static com.jalnetor.Goat.Goat2Constants.goatcounter;
import static com.jalnetor.Goat.Goat2Constants.waterseconds;
import static com.jalnetor.Goat.Goat2Constants.waterstatus;
import static com.jalnetor.game.Firstclass.dolars;
import static com.jalnetor.game.Firstclass.exp;
import static com.jalnetor.game.Firstclass.levelnumber;
import static com.jalnetor.game.Firstclass.next;
import static com.jalnetor.game.Firstclass.playobj;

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
 * Screen and input processor in one: show points Gdx.input at this object, so touchDown and
 * keyDown receive every tap and key while the screen is current.
 */
public class Goat2 implements Screen, InputProcessor {
    public static float bgx2 = 800;

    float bgx1 = 800;

    /**
     * Price labels: act and act2 show 5 and 20 in the grass menu (group2), act4 and act5 the same
     * prices in the water menu (group3), and act3 the price of the next goat inside textgroup.
     */
    public static TextActor act;
    public static TextActor act2;
    public static TextActor act3;
    public static TextActor act4;
    public static TextActor act5;
    TextActor info;
    /**
     * Side menu holding the water (img2), grass (img3) and goat (img4) buttons plus score3; render
     * swaps its children by index, so their order matters.
     */
    private Group group;
    /**
     * Pop-out grass menu with the two feed offers img5 and img6, toggled by tapping img3.
     */
    private Group group2;
    /**
     * Pop-out water menu with the two water offers img7 and img8, toggled by tapping img2.
     */
    private Group group3;
    /**
     * Holds act3, the goat price; show adds it to the stage only after the side menu has finished
     * sliding in.
     */
    private Group textgroup;
    /**
     * Its viewport uses Cam.camera, the same camera touchDown unprojects with, so stage.hit and
     * the hand-made hit tests work in the same coordinates.
     */
    public static Stage stage;
    Sprite bg1;
    TextActor text;

    float x1;
    public static int tempvalue;
    int val;

    float alpha;
    /**
     * World coordinates of the last tap, written by touchDown and read by render's milk hit test;
     * render sets both to 0 every frame.
     */
    float downx, downy;
    GeneralAnimation goatobj1;
    GeneralAnimation goatobj2;
    GeneralAnimation goatobj3;
    GeneralAnimation goatobj4;
    GeneralAnimation goatobj5;
    GeneralAnimation goatobj6;
    GeneralAnimation coinobj2;

    GeneralAnimation2 goatobj7;
    GeneralAnimation2 goatobj8;
    GeneralAnimation2 goatobj9;
    GeneralAnimation2 goatobj10;
    GeneralAnimation2 goatobj11;
    GeneralAnimation2 goatobj12;

    GnrlAnimation coinobj;

    public static List<GoatMilk> list1;
    /**
     * Feed timer: starttime is the millisecond mark at which the current interval began, with 0
     * meaning no interval yet, and seconds is the whole seconds elapsed since then.
     */
    public static long starttime;
    public static long currenttime;
    public static long seconds;

    /**
     * Water timer, kept the same way as the feed timer above.
     */
    public static long starttime1;
    public static long currenttime1;
    public static long seconds1;

    /**
     * Shared by render and updatestatus; each of them takes a fresh iterator from
     * Firstclass.goatmilklist2 before looping.
     */
    static Iterator<GoatMilk> goatitr;
    Iterator<GnrlAnimation> coinitr;

    public static long seconds2;
    public static long seconds3;

    Texture lockscore;
    Texture unlockscore;

    Image score1;
    Image score2;
    Image score3;

    Image img2;
    Image img3;
    Image img4;

    Image img5;
    Image img6;

    Image img7;
    Image img8;

    Image back;

    Image lockupwaterimg;
    Image lockupfeedimg;

    /**
     * Unlock flags for the water and feed lock images: a paid unlock needs its flag to be true and
     * then clears it, so a second tap cannot charge again.
     */
    boolean updatewaterstatus;
    boolean updatefeedstatus;
    /**
     * While true, render draws the level-15 lock message; a lock tap with fewer than 100 coins
     * sets it and the next tap clears it.
     */
    boolean textbool;

    TextActor locktext;

    Image newpallet;
    Image textpallet1;
    Image textpallet2;
    Image unlockupwaterimg;
    Image unlockupfeedimg;


    /**
     * Builds every texture and actor the screen uses but shows nothing yet: the three groups start
     * hidden, and only group and back go on the stage here, the rest being added later by show and
     * touchDown.
     */
    public Goat2() {


        // The milk list lives in Firstclass and is made only when absent, so products of goats
        // bought earlier outlast a new Goat2.
        if (Firstclass.goatmilklist2 == null) {
            Firstclass.goatmilklist2 = new ArrayList<GoatMilk>();

        }

        // Hint shown after buying feed or water; touchDown rewrites its text for the offer bought
        // and removes it on the next tap.
        info = new TextActor(250, 300, "Hold quantity for 200 seconds", "info");
        info.setScale(0.4f);

        stage = new Stage();


        group = new Group();
        group2 = new Group();
        group3 = new Group();

        textgroup = new Group();


        bg1 = new Sprite(AssestsClass.goatbg);
        bg1.setBounds(0, 0, Constants.WIDTH, Constants.HEIGHT);
        stage.getViewport().setCamera(Cam.camera);


        // Label named text; leaving the screen removes it from the stage and clears its actions.
        text = new TextActor(800, 350, "Locked until level 15", "");
        text.setPosition(800, 350);
        text.setScale(0.45f);
        text.setName("text");


        alpha = 1;


        // Each goat plays row 0 of the secondgoat sheet cut into 78 by 80 cells at a fixed spot in
        // the pen; drawfirstgroup shows goat n only once goatcounter reaches n.
        goatobj1 = new GeneralAnimation(TextureRegion.split(AssestsClass.secondgoat, 78, 80)[0], 0.5f, 220, 197, 0);
        goatobj2 = new GeneralAnimation(TextureRegion.split(AssestsClass.secondgoat, 78, 80)[0], 0.5f, 263, 173, 9);
        goatobj3 = new GeneralAnimation(TextureRegion.split(AssestsClass.secondgoat, 78, 80)[0], 0.5f, 480, 102, 13);

        goatobj4 = new GeneralAnimation(TextureRegion.split(AssestsClass.secondgoat, 78, 80)[0], 0.5f, 529, 155, 0);
        goatobj5 = new GeneralAnimation(TextureRegion.split(AssestsClass.secondgoat, 78, 80)[0], 0.5f, 600, 202, 9);
        goatobj6 = new GeneralAnimation(TextureRegion.split(AssestsClass.secondgoat, 78, 80)[0], 0.5f, 637, 252, 13);


        // Goats three to six are mirrored horizontally.
        goatobj3.setflip(true, false);
        goatobj4.setflip(true, false);
        goatobj5.setflip(true, false);
        goatobj6.setflip(true, false);


        // Spinning coin beside the coin count, taken from row 0 of dollar.png in 30 by 30 cells
        // and advanced by render every frame.
        coinobj2 = new GeneralAnimation(TextureRegion.split(new Texture("dollar.png"), 30, 30)[0], 0.1f, 100, 420, 0);


        // Play's shared coin animation list is replaced with an empty one each time this screen is
        // built.
        Play.gnrlanimationlist = new ArrayList<GnrlAnimation>();

        lockscore = new Texture("lockscore.png");
        lockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        unlockscore = new Texture("unlockscore.png");
        unlockscore.setFilter(TextureFilter.Linear, TextureFilter.Linear);


        // Only score3 is put in a group; it starts as the locked badge, and above level 40 render
        // switches it to unlockscore.
        score1 = new Image(unlockscore);
        score2 = new Image(unlockscore);
        score3 = new Image(lockscore);

        score1.setName("score1");
        score2.setName("score2");
        score3.setName("score3");


        img2 = new Image(Play.water);
        img2.setName("img2");
        img3 = new Image(AssestsClass.goatgrass);
        img3.setName("img3");
        img4 = new Image(Play.lockbt);
        img4.setName("img4");

        // Side menu buttons stacked 100 units apart inside group: water at y 50, grass at 150 and
        // the goat button at 250.
        img2.setBounds(10, 50, 64, 57);
        img3.setBounds(10, 150, 64, 57);
        img4.setBounds(10, 250, 64, 57);


        Texture secondGrass = new Texture("secondgrass.png");
        secondGrass.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        Texture grass = new Texture("grass.png");
        grass.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        img5 = new Image(secondGrass);
        img5.setName("img5");
        img6 = new Image(grass);
        img6.setName("img6");
        // Feed offers side by side; touchDown charges 5 coins for img5 and 20 for img6.
        img5.setBounds(10, 0, 64, 92);
        img6.setBounds(90, 0, 64, 92);


        Texture secondDrops = new Texture("seconddrops.png");
        secondDrops.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        Texture thirdDrops = new Texture("thirddrops.png");
        thirdDrops.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        img7 = new Image(secondDrops);
        img8 = new Image(thirdDrops);
        img7.setName("img7");
        img8.setName("img8");

        // Water offers side by side; touchDown charges 5 coins for img7 and 20 for img8.
        img7.setBounds(10, 0, 64, 92);
        img8.setBounds(90, 0, 64, 92);


        // These start positions are the ones touchDown restores before sliding the labels 80 units
        // right each time a menu opens.
        act = new TextActor(40, 205, String.valueOf(5), "");
        act.setScale(0.4f);
        act2 = new TextActor(110, 205, String.valueOf(20), "");
        act2.setScale(0.4f);

        act4 = new TextActor(40, 105, String.valueOf(5), "");
        act4.setScale(0.4f);
        act5 = new TextActor(110, 105, String.valueOf(20), "");
        act5.setScale(0.4f);

        // price of the next goat
        tempvalue = (goatcounter + 1) * 500 / 2;
        // Worked values: with no goats the price is (0 + 1) * 500 / 2 = 250, with three goats 4 *
        // 250 = 1000, the same figures touchDown writes after each purchase.
        act3 = new TextActor(40, 305, String.valueOf(tempvalue), "");
        act3.setScale(0.4f);


        group.addActor(img2);
        group.addActor(img3);
        group.addActor(img4);

        // Children of group end up in the order img2, img3, img4, score3, so index 2 is the goat
        // button and index 3 the badge that render replaces; reordering these lines changes what
        // it replaces.
        group.addActor(score3);
        group2.addActor(img5);
        group2.addActor(img6);
        group3.addActor(img7);
        group3.addActor(img8);

        group.setVisible(false);
        group2.setVisible(false);
        group3.setVisible(false);

        stage.addActor(group);

        back = new Image(Play.backbutton);
        back.setBounds(20, 40, 50, 50);
        back.setName("back");
        // The button pulses forever: it grows by 0.05 in 0.1 seconds, shrinks back in 0.1 seconds,
        // then waits 2 seconds.
        back.setOrigin(Play.back.getWidth(), Play.back.getHeight() / 2);
        back.addAction(forever(sequence(scaleBy(0.05f, 0.05f, 0.1f), scaleBy(-0.05f, -0.05f, 0.1f), delay(2.0f))));
        stage.addActor(back);


        // Lock images over the water and feed at x 120 and 640, named lockwater and lockfeed for
        // touchDown's name checks.
        lockupwaterimg = new Image(Play.lockup);
        lockupwaterimg.setBounds(120, 200, Play.lockup.getWidth(), Play.lockup.getHeight());
        lockupwaterimg.setName("lockwater");

        lockupfeedimg = new Image(Play.lockup);
        lockupfeedimg.setBounds(640, 200, Play.lockup.getWidth(), Play.lockup.getHeight());
        lockupfeedimg.setName("lockfeed");


        // textpallet1 begins 10 units past the right edge of the left lock, and textpallet2 ends
        // at x 670, 30 units right of where the feed lock begins.
        textpallet1 = new Image(Play.textpallet);
        textpallet1.setBounds(130 + Play.lockup.getWidth(), 150, Play.textpallet.getWidth(), Play.textpallet.getHeight());
        textpallet1.setName("textpallet1");

        textpallet2 = new Image(Play.textpallet);
        textpallet2.setBounds(670 - Play.textpallet.getWidth(), 150, Play.textpallet.getWidth(), Play.textpallet.getHeight());
        textpallet2.setName("textpallet2");

    }

    @Override
    public void show() {

        group.setVisible(true);
        group2.setVisible(true);
        group3.setVisible(true);

        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

        if (Firstclass.musicbool) {
            if (Firstclass.soundManager.getMusic("menusound").isPlaying()) {

                Firstclass.soundManager.getMusic("menusound").pause();


            }
            Firstclass.soundManager.getMusic("animalbg").play();
            Firstclass.soundManager.getMusic("animalbg").setLooping(true);
        }


        score1.setPosition(10, 15);
        score2.setPosition(10, 115);
        score3.setPosition(10, 215);


        // The side menu starts 103 units past the left edge and slides to x 0 over one second;
        // only then is textgroup added, so the goat price appears with the menu already in place.
        group.setPosition(-103, 50);
        group.addAction(sequence(moveTo(0, 50, 1), run(new Runnable() {
            @Override
            public void run() {
                stage.addActor(textgroup);

            }
        })));


    }

    @Override
    public void render(float delta) {

        try {

            Firstclass.googleservice.showBottomAdd();
            Firstclass.googleservice.alignBottomAdd(2);
            Gdx.gl.glClearColor(1, 1, 1, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


            // Runs before any drawing, so the bars and milk drawn this frame show the levels just
            // updated.
            updatestatus();

            Play.sb.begin();

            // The pen background is stretched over the screen, sampling a source rectangle the
            // size of cowbg.
            Play.sb.draw(AssestsClass.goatbg2, 0, 0, Constants.WIDTH, Constants.HEIGHT, 0, 0, AssestsClass.cowbg.getWidth(), AssestsClass.cowbg.getHeight(), false, false);

            drawfirstgroup(delta);


            // Drawn while textbool is set, centred on x 80 near the top.
            if (textbool)
                Play.font.draw(Play.sb, "Locked until level 15", 80 - Play.font.getBounds("Locked until level 15").width / 2, 390);

            Play.sb.draw(Play.shortpallet, 40, 410);
            Play.sb.draw(Play.hand, 700, 400, Play.hand.getWidth(), Play.hand.getHeight(), 0, 0, Play.hand.getWidth(),
                    Play.hand.getHeight(), true, false);
            // x1 centres the coin count on the short pallet at x 40; the text is drawn 10 units
            // left of x1 and the coin icon at x1 plus the text's width, 20 by 20.
            x1 = 40 + Play.shortpallet.getWidth() / 2 - Play.font3.getBounds("" + dolars).width / 2;
            Play.font3.draw(Play.sb, "" + dolars, x1 - 10, Play.shortpallet.getHeight() + 425);
            coinobj2.update(delta);
            Play.sb.draw(coinobj2.getFrames(), x1 + Play.font3.getBounds("" + dolars).width, 427, 20, 20);

            // Bar backgrounds go first and the fills on top, each fill as wide as its level in
            // units, so a level of 50 fills 50 units and nothing is drawn once the level drops
            // below 0.
            Play.sb.draw(Play.waterback, 540, 330);
            Play.sb.draw(Play.grassback, 680, 260);



            if (waterstatus >= 0)
                Play.sb.draw(Play.waterbar, 540, 330, waterstatus, Play.waterbar.getHeight());

            if (feedstatus >= 0)
                Play.sb.draw(Play.grassbar, 680, 260, feedstatus, Play.waterbar.getHeight());

            // Each milk product shows a progress bar while its seconds are positive, for example 2
            // * 80 / 16 = 10 units wide at 80 seconds, and a bottle with its quantity once value1
            // is positive.
            goatitr = Firstclass.goatmilklist2.iterator();
            for (; goatitr.hasNext();) {

                GoatMilk milkobj = goatitr.next();
                milkobj.update(delta);


                if (milkobj.seconds > 0) {
                    Play.sb.draw(Play.bar1, milkobj.x1, milkobj.y1, 2 * milkobj.seconds / 16, Play.bar1.getHeight());
                }

                if (milkobj.value1 > 0) {
                    Play.sb.draw(Play.goatmilk2, milkobj.x, milkobj.y, 30, 50);
                    Play.font4.draw(Play.sb, "" + milkobj.value1, milkobj.x - Play.font4.getBounds("" + milkobj.value1).width / 2 + 10, milkobj.y + 90);
                    // A tap collects the bottle when it lands inside a box the size of the
                    // goatmilk2 texture, measured from the bottle's corner.
                    if (downx >= milkobj.x && downx < milkobj.x + Play.goatmilk2.getWidth() && downy > milkobj.y
                            && downy < (milkobj.y + Play.goatmilk2.getHeight())) {

                        // Each unit of milk gives 7 experience and a coin animation carrying 7 per
                        // unit, so a value1 of 3 gives 21; the level-up overlay is added when exp
                        // reaches next, before Play.updatelevel runs.
                        exp = exp + milkobj.value1 * 7;
                        if (exp >= next) {
                            stage.addActor(Play.rect);
                            stage.addActor(Play.levelactor);
                        }
                        Play.updatelevel();

                        coinobj = new GnrlAnimation(TextureRegion.split(Play.dollar, 30, 30)[0], 0.1f,
                                milkobj.x, milkobj.y, milkobj.value1 * 7);

                        Play.gnrlanimationlist.add(coinobj);
                        // Stock grows by the quantity, and setting value1 to 0 stops the bottle
                        // from being drawn or collected again.
                        AllProducts.goatmilk = AllProducts.goatmilk + milkobj.value1;
                        milkobj.value1 = 0;

                        // Restarts the product's cycle: delay becomes 240, tempseconds keeps the
                        // seconds already reached, and both timestamps go back to 0.
                        milkobj.delay = 240;
                        milkobj.tempseconds = milkobj.seconds;
                        milkobj.starttime = 0;
                        milkobj.currenttime = 0;

                        // Clearing the tap here keeps one tap from also collecting a later bottle
                        // in this same loop.
                        downx = 0;
                        downy = 0;

                    }

                }

            }

            // A tap counts only in the frame after it, so a product that appears later under an old
            // tap is not collected without a new one.
            downx=0;downy=0;
            // Every coin animation is advanced and drawn inside the open batch; a separate pass
            // below removes the finished ones.
            if (Play.gnrlanimationlist != null) {

                for (coinitr = Play.gnrlanimationlist.iterator(); coinitr.hasNext();) {

                    GnrlAnimation animation = coinitr.next();
                    animation.update(delta);
                    animation.draw();

                }

            }


            // A coin is dropped once its y is at least 100 above its tempy; Iterator.remove
            // deletes it while the list is being walked.
            for (Iterator<GnrlAnimation> obj = Play.gnrlanimationlist.iterator(); obj.hasNext();) {

                GnrlAnimation coinanimation = obj.next();
                if (coinanimation.y - coinanimation.tempy >= 100) {
                    obj.remove();
                }
            }

            // Up to and including level 40 a lock panel and its notice cover the centre; they are
            // drawn in the batch, so stage actors still draw over them.
            if (levelnumber <= 40) {
                Play.sb.draw(FarmPlay.lockpallet, 400 - FarmPlay.lockpallet.getWidth() / 2, 235);
                Play.font3.draw(Play.sb, "Locked until level 40 ", 400 - Play.font3.getBounds("Locked until level 40").width / 2, 300);
            }


            Play.sb.end();

            // The stage acts and draws after the batch has ended, so its menus and overlays sit
            // above everything drawn above.
            stage.act();
            stage.draw();
            // Above level 40 the goat button (child 2) gets the newgoat picture, score3 (child 3)
            // the unlocked badge, and the price label joins textgroup; this runs every frame and
            // builds new drawables each time.
            if (levelnumber > 40) {
                ((Image) group.getChildren().get(2)).setDrawable(new SpriteDrawable(new Sprite(Play.newgoat)));
                ((Image) group.getChildren().get(3)).setDrawable(new SpriteDrawable(new Sprite(unlockscore)));

                textgroup.addActor(act3);

            }

        }
        catch (Exception e) {
            // A frame that fails while drawing still ends the batch, so the next frame can begin it.
            if (Play.sb.isDrawing())
                Play.sb.end();
            Gdx.app.error("Goat2", "render failed", e);
        }

    }

    /**
     * Must run between Play.sb.begin and end, as render calls it; goat n and its bar2, 70 units
     * above it, are updated and drawn only when goatcounter is at least n, so with goatcounter 3
     * goats four to six are skipped. Goat one keeps its frame size while the others are drawn at
     * 80 by 72.
     */
    private void drawfirstgroup(float delta) {

        if (goatcounter > 0) {
            goatobj1.update(delta);
            Play.sb.draw(goatobj1.getFrames(), goatobj1.x, goatobj1.y);
            Play.sb.draw(Play.bar2, goatobj1.x, goatobj1.y + 70);

        }
        if (goatcounter > 1) {
            goatobj2.update(delta);
            Play.sb.draw(goatobj2.getFrames(), goatobj2.x, goatobj2.y, 80, 72);
            Play.sb.draw(Play.bar2, goatobj2.x, goatobj2.y + 70);
        }
        if (goatcounter > 2) {
            goatobj3.update(delta);
            Play.sb.draw(goatobj3.getFrames(), goatobj3.x, goatobj3.y, 80, 72);
            Play.sb.draw(Play.bar2, goatobj3.x, goatobj3.y + 70);
        }
        if (goatcounter > 3) {
            goatobj4.update(delta);
            Play.sb.draw(goatobj4.getFrames(), goatobj4.x, goatobj4.y, 80, 72);
            Play.sb.draw(Play.bar2, goatobj4.x, goatobj4.y + 70);
        }
        if (goatcounter > 4) {
            goatobj5.update(delta);
            Play.sb.draw(goatobj5.getFrames(), goatobj5.x, goatobj5.y, 80, 72);
            Play.sb.draw(Play.bar2, goatobj5.x, goatobj5.y + 70);
        }
        if (goatcounter > 5) {
            goatobj6.update(delta);
            Play.sb.draw(goatobj6.getFrames(), goatobj6.x, goatobj6.y, 80, 72);
            Play.sb.draw(Play.bar2, goatobj6.x, goatobj6.y + 70);
        }

    }


    /**
     * While at least one goat is owned, feed and water each lose 3 whenever their timer passes
     * feedseconds or waterseconds; afterwards every milk product is advanced by the frame's delta
     * time.
     */
    public static void updatestatus() {
        if (goatcounter > 0) {
            // A start of 0 means no interval is running, so the first call stamps it and reports 0
            // seconds.
            if (starttime == 0)
                starttime = System.currentTimeMillis();

            currenttime = System.currentTimeMillis();
            // Whole seconds by long division, so 4999 milliseconds still count as 4.
            seconds = ((currenttime - starttime) / 1000);


            if (starttime1 == 0)
                starttime1 = System.currentTimeMillis();

            currenttime1 = System.currentTimeMillis();
            seconds1 = ((currenttime1 - starttime1) / 1000);

            if (feedstatus >= 0) {

                // The test is strictly greater, so with feedseconds 4 a step comes after 5 whole
                // seconds: 50 falls to 47, 44 and on, reaching -1 after 17 steps, about 85
                // seconds, where the feedstatus >= 0 guard stops it. Zeroing starttime makes the
                // next call begin a new interval.
                if (seconds > feedseconds) {
                    feedstatus = feedstatus - 3;
                    seconds = 0;
                    currenttime = 0;
                    starttime = 0;
                }
            }

            // Water drains the same way on its own timer, with waterseconds as the threshold.
            if (waterstatus >= 0)
                if (seconds1 > waterseconds) {
                    waterstatus = waterstatus - 3;
                    seconds1 = 0;
                    currenttime1 = 0;
                    starttime1 = 0;
                }

        }

        // Milk products are advanced here whether or not a goat is owned.
        goatitr = Firstclass.goatmilklist2.iterator();

        for (; goatitr.hasNext();) {

            GoatMilk milkobj = goatitr.next();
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
     * Only the back key acts: it does the same cleanup as tapping the back actor and returns to
     * playobj. Returning true marks every key as handled.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Keys.BACK) {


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
            Firstclass.soundManager.getMusic("animalbg").pause();
            ((Game) Gdx.app.getApplicationListener()).setScreen(playobj);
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

    /**
     * Converts the tap to world coordinates with Cam.camera and stores it for render's milk test,
     * then runs a series of independent checks: the hand area, the tapped stage actor by name, and
     * the lock images; more than one can match a single tap.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        Vector3 touch = Cam.camera.unproject(new Vector3(screenX, screenY, 0));

        downx = touch.x;
        downy = touch.y;
        // Any tap hides the purchase hint.
        stage.getRoot().removeActor(info);


        // The hand drawn at 700, 400 leads to Play.goat with a slide-right transition, after the
        // same cleanup as leaving by back except that the animal music keeps playing.
        if (downx > 700 && downx < 700 + Play.hand.getWidth() && downy > 400 && downy < 400 + Play.hand.getHeight()) {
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

            group.setVisible(false);
            group2.setVisible(false);
            group3.setVisible(false);


            ((Game) Gdx.app.getApplicationListener()).setScreen(new TransitionEffect(this, Play.goat, TransitionType.SlideRight));

        }

        if (downx > bgx2 + 20 && downx < bgx2 + 20 + Play.hand.getWidth() && downy > 400
                && downy < 400 + Play.hand.getHeight()) {

        }

        // Each tap clears the lock message; a lock tap further down can set it again within the
        // same call.
        if (textbool)
            textbool = false;

        int index;
        // Passing false makes the hit test ignore each actor's touchable setting.
        Actor actobj = stage.hit(downx, downy, false);

        // The tapped actor bounces, except the pallet and score badges: it grows by 0.1 in 0.2
        // seconds with bounceIn, then shrinks back.
        if (actobj != null && !actobj.getName().equals("pallet") && !actobj.getName().equals("score1")
                && !actobj.getName().equals("score2") && !actobj.getName().equals("score3")) {
            actobj.setOrigin(actobj.getWidth() / 2, actobj.getHeight() / 2);
            actobj.addAction(sequence(scaleBy(0.1f, 0.1f, 0.2f, Interpolation.bounceIn), scaleBy(-0.1f, -0.1f, 0.2f)));
        }

        // img3 toggles the grass menu: when group2 is on the stage it is removed along with its
        // labels, otherwise the group slides from x 10 to 80 and its price labels from 40 and 110
        // to 120 and 200.
        if (actobj != null && actobj.getName().equals("img3")) {

            if (stage.getActors().contains(group2, true)) {
                group2.removeActor(act);
                group2.removeActor(act2);
                stage.getRoot().removeActor(group2);

            } else {

                group2.setPosition(10, 165);

                act.setPosition(40, 205);
                act.addAction(moveTo(120, 205, 0.5f, Interpolation.swingOut));
                act2.setPosition(110, 205);
                act2.addAction(moveTo(200, 205, 0.46f, Interpolation.swingOut));

                group2.addActor(act);
                group2.addActor(act2);

                group2.addAction(sequence(moveTo(80, 165, 0.5f, Interpolation.swingOut), run(new Runnable() {
                    @Override
                    public void run() {

                    }
                })));
                stage.addActor(group2);

            }
        }

        // Grass for 5 coins needs at least 5 coins, a goat, and feedstatus below 40, so after a
        // refill to 50 four drain steps (47, 44, 41, 38) must pass before the next purchase.
        if (actobj != null && actobj.getName().equals("img5") && dolars - 5 >= 0 && goatcounter > 0
                && feedstatus < 40) {

            // The test does not depend on index, so when feed had run out every product's
            // timestamps are zeroed and all restart together; otherwise none are touched.
            for (index = 0; index < Firstclass.goatmilklist2.size(); index++) {
                if (feedstatus <= 0) {
                    GoatMilk milkobj = Firstclass.goatmilklist2.get(index);
                    milkobj.starttime = 0;
                    milkobj.currenttime = 0;
                }
            }
            info.setText("Hold quantity for 200 seconds");
            stage.addActor(info);
            feedseconds = 4;
            feedstatus = 50;
            dolars = dolars - 5;

            // Restarting the feed timer gives the new feed a full interval before its first drain.
            Goat2.starttime = 0;
            Goat2.currenttime = 0;
            Goat2.seconds = 0;
        }

        if (actobj != null && actobj.getName().equals("img6") && dolars - 20 >= 0 && goatcounter > 0
                && feedstatus < 40) {

            for (index = 0; index < Firstclass.goatmilklist2.size(); index++) {
                if (feedstatus <= 0) {
                    GoatMilk milkobj = Firstclass.goatmilklist2.get(index);
                    milkobj.starttime = 0;
                    milkobj.currenttime = 0;
                }
            }
            info.setText("Hold quantity for 400 seconds");
            stage.addActor(info);
            // feedseconds 8 means one 3-point step every 9 seconds, about 153 seconds from 50 down
            // to -1.
            feedseconds = 8;
            feedstatus = 50;
            dolars = dolars - 20;

            Goat2.starttime = 0;
            Goat2.currenttime = 0;
            Goat2.seconds = 0;
        }

        // img2 toggles the water menu the same way img3 toggles the grass menu, with group3 at y
        // 65 and act4 and act5 at y 105.
        if (actobj != null && actobj.getName().equals("img2")) {

            if (stage.getActors().contains(group3, true)) {

                group3.removeActor(act4);
                group3.removeActor(act5);
                stage.getRoot().removeActor(group3);

            } else {
                group3.setPosition(10, 65);

                act4.setPosition(40, 105);
                act4.addAction(moveTo(120, 105, 0.5f, Interpolation.swingOut));

                act5.setPosition(110, 105);
                act5.addAction(moveTo(200, 105, 0.46f, Interpolation.swingOut));

                group3.addActor(act4);
                group3.addActor(act5);

                group3.addAction(sequence(moveTo(80, 65, 0.5f, Interpolation.swingOut), run(new Runnable() {
                    @Override
                    public void run() {

                    }
                })));
                stage.addActor(group3);

            }

        }

        // Water for 5 coins needs more than 5 coins, a goat, and waterstatus of 40 or less;
        // starting from 50, four drain steps bring it to 38.
        if (actobj != null && actobj.getName().equals("img7") && dolars - 5 > 0 && goatcounter > 0
                && waterstatus <= 40) {

            for (index = 0; index < Firstclass.goatmilklist2.size(); index++) {
                if (waterstatus <= 0) {
                    GoatMilk milkobj = Firstclass.goatmilklist2.get(index);
                    milkobj.starttime = 0;
                    milkobj.currenttime = 0;
                }
            }

            info.setText("Hold quantity for 200 seconds");
            stage.addActor(info);
            waterseconds = 4;
            waterstatus = 50;
            dolars = dolars - 5;

            Goat2.starttime1 = 0;
            Goat2.currenttime1 = 0;
            Goat2.seconds1 = 0;

        }

        // Water for 20 coins takes the same checks with more than 20 coins; waterseconds 8 slows
        // the drain to one 3-point step every 9 seconds.
        if (actobj != null && actobj.getName().equals("img8") && dolars - 20 > 0 && goatcounter > 0
                && waterstatus <= 40) {

            for (index = 0; index < Firstclass.goatmilklist2.size(); index++) {
                if (waterstatus <= 0) {
                    GoatMilk milkobj = Firstclass.goatmilklist2.get(index);
                    milkobj.starttime = 0;
                    milkobj.currenttime = 0;
                }
            }
            info.setText("Hold quantity for 400 seconds");
            stage.addActor(info);
            waterseconds = 8;
            waterstatus = 50;
            dolars = dolars - 20;

            Goat2.starttime1 = 0;
            Goat2.currenttime1 = 0;
            Goat2.seconds1 = 0;

        }

        // A goat can only be bought above level 40, while fewer than six are owned and the coins
        // cover tempvalue. tempgoatcounter records the count before the purchase, so the price and
        // milk updates below run only when a goat was really added.
        if (levelnumber >= 15 && actobj != null && actobj.getName().equals("img4") && dolars - tempvalue >= 0
                && goatcounter < 6 && levelnumber > 40) {



            int tempgoatcounter = goatcounter;

            if (goatcounter < 6) {
                goatcounter++;
                dolars = dolars - tempvalue;
            }


            if (goatcounter > tempgoatcounter) {
                // Price of the next goat, 250 higher after each purchase: 500 after the first goat
                // and 1750 after the sixth, matching (goatcounter + 1) * 500 / 2.
                if (goatcounter == 1) {
                    act3.setText("500");
                    tempvalue = 500;
                }
                if (goatcounter == 2) {
                    act3.setText("750");
                    tempvalue = 750;
                }
                if (goatcounter == 3) {
                    act3.setText("1000");
                    tempvalue = 1000;
                }
                if (goatcounter == 4) {
                    act3.setText("1250");
                    tempvalue = 1250;
                }
                if (goatcounter == 5) {
                    act3.setText("1500");
                    tempvalue = 1500;
                }
                if (goatcounter == 6) {
                    act3.setText("1750");
                    tempvalue = 1750;
                }


                // The new goat's milk product is made at a fixed spot in the pen, with its fourth
                // and fifth arguments at that goat's position raised by 70, the height where
                // drawfirstgroup draws its bar2; the goat sound plays only when sound is on.
                if (goatcounter == 1) {
                    GoatMilk milkobj = new GoatMilk(220, 280, 0, (int) goatobj1.x, (int) goatobj1.y + 70, 2);
                    Firstclass.goatmilklist2.add(milkobj);
                    if (Firstclass.soundbool)
                        Firstclass.soundManager.getSound("goat").play();

                }

                if (goatcounter == 2) {
                    GoatMilk milkobj = new GoatMilk(340, 240, 0, (int) goatobj2.x, (int) goatobj2.y + 70, 2);
                    Firstclass.goatmilklist2.add(milkobj);
                    if (Firstclass.soundbool)
                        Firstclass.soundManager.getSound("goat").play();

                }
                if (goatcounter == 3) {
                    GoatMilk milkobj = new GoatMilk(430, 240, 0, (int) goatobj3.x, (int) goatobj3.y + 70, 2);
                    Firstclass.goatmilklist2.add(milkobj);
                    if (Firstclass.soundbool)
                        Firstclass.soundManager.getSound("goat").play();

                }
                if (goatcounter == 4) {
                    GoatMilk milkobj = new GoatMilk(460, 260, 0, (int) goatobj4.x, (int) goatobj4.y + 70, 2);
                    Firstclass.goatmilklist2.add(milkobj);
                    if (Firstclass.soundbool)
                        Firstclass.soundManager.getSound("goat").play();

                }
                if (goatcounter == 5) {
                    GoatMilk milkobj = new GoatMilk(570, 260, 0, (int) goatobj5.x, (int) goatobj5.y + 70, 2);
                    Firstclass.goatmilklist2.add(milkobj);
                    if (Firstclass.soundbool)
                        Firstclass.soundManager.getSound("goat").play();

                }
                if (goatcounter == 6) {
                    GoatMilk milkobj = new GoatMilk(530, 290, 0, (int) goatobj6.x, (int) goatobj6.y + 70, 2);
                    Firstclass.goatmilklist2.add(milkobj);
                    if (Firstclass.soundbool)
                        Firstclass.soundManager.getSound("goat").play();

                }

            }
        }

        // The back actor leaves as the back key does: popups and labels detached, groups hidden,
        // coin animations cleared, animal music paused, playobj shown.
        if (actobj != null && actobj.getName().equals("back")) {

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
            Firstclass.soundManager.getMusic("animalbg").pause();
            ((Game) Gdx.app.getApplicationListener()).setScreen(playobj);

        }

        // Unlocking water costs 100 coins and needs the lock image on the stage and
        // updatewaterstatus true; feed below works the same way with its own image and flag.
        if (actobj != null && actobj.getName().equals("lockwater") && stage.getActors().contains(lockupwaterimg, true)
                && updatewaterstatus) {
            stage.getRoot().removeActor(lockupwaterimg);
            dolars = dolars - 100;
            updatewaterstatus = false;

        }

        if (actobj != null && actobj.getName().equals("lockfeed") && stage.getActors().contains(lockupfeedimg, true)
                && updatefeedstatus) {

            stage.getRoot().removeActor(lockupfeedimg);
            dolars = dolars - 100;
            updatefeedstatus = false;
        }


        // With fewer than 100 coins a lock tap sets textbool, so render shows the lock message
        // until the next tap; a lock already unlocked above is off the stage by now, so one tap
        // never does both.
        if (actobj != null && actobj.getName().equals("lockwater")
                && stage.getActors().contains(lockupwaterimg, true) && dolars < 100) {
            textbool = true;

        }

        if (actobj != null && actobj.getName().equals("lockfeed")
                && stage.getActors().contains(lockupfeedimg, true) && dolars < 100) {
            textbool = true;

        }


        // Returns false, so the tap is not marked as handled.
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
