/*
 * Shows the market screen, where the player sells stored farm products one unit per tap and then
 * leaves through the sell button. The constructor builds a stage with twelve product images,
 * twelve count labels kept in a separate group in the same order, and a pulsing back button. Each
 * time the screen opens, show refreshes the labels from AllProducts. touchDown matches a tapped
 * image to its label by z-index, lowers the stored count and adds that product's price to
 * Firstclass.tempdollars through updateproductsvalues. A press on the sell button sets sell, and
 * touchUp then plays sounds and returns to Firstclass.playobj; Back and the back button leave only
 * while tempdollars is zero.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jalnetor.game.farms.Cropsconstants;
import com.jalnetor.game.utility.AssestsClass;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class Market implements Screen, InputProcessor {
    /**
     * Static and public, so constructing another Market replaces the stage seen through this
     * field.
     */
    public static Stage stage;
    Texture marketbg;
    /**
     * The sell button's "off" texture, put back after each sale.
     */
    Texture sellofftexture;
    Group group;
    /**
     * Holds the twelve count labels in product order; touchDown uses a label's child index to find
     * the label for a tapped image.
     */
    Group textgroup;
    /**
     * Each label's user object holds the same count as its text, as an Integer; touchDown reads
     * and decrements the user object, not the text.
     */
    TextActor act, act2, act3, act4, act5, act6, act7, act8, act9, act10, act11, act12;
    Image img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, img13;
    /**
     * Set by touchDown when a press lands on the sell button while tempdollars is above zero, and
     * read by touchUp to finish the sale.
     */
    public static boolean sell;
    Image back;

    /**
     * downx and downy hold the last press in world coordinates; both are zeroed before the screen
     * switches away.
     */
    float downx, downy, x1;

    public Market() {
        stage = new Stage();
        // Sharing Cam.camera makes the points that touchDown unprojects through that camera line
        // up with the coordinates the stage hit-tests.
        stage.getViewport().setCamera(Cam.camera);
        sell = false;
        marketbg = new Texture("market.jpg");
        marketbg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Read once here, before touchDown can point AssestsClass.selloff at sellon.
        sellofftexture = AssestsClass.selloff;
        group = new Group();
        textgroup = new Group();


        // Each label is centred on its position (see TextActor), giving four columns 80 apart and
        // three rows 100 apart, each row 60 above the bottom of its images; scale .4 shrinks the
        // text around that centre.
        act = new TextActor(280, 300, String.valueOf(AllProducts.cabbage), "");
        act.setScale(.4f);
        // The user object starts equal to the shown count, and touchDown treats it as the
        // authoritative number.
        act.setUserObject(AllProducts.cabbage);
        act2 = new TextActor(360, 300, String.valueOf(AllProducts.carrot), "");
        act2.setScale(.4f);
        act2.setUserObject(AllProducts.carrot);
        act3 = new TextActor(440, 300, String.valueOf(AllProducts.corn), "");
        act3.setScale(.4f);
        act3.setUserObject(AllProducts.corn);
        act4 = new TextActor(520, 300, String.valueOf(AllProducts.egg), "");
        act4.setScale(.4f);
        act4.setUserObject(AllProducts.egg);
        act5 = new TextActor(280, 200, String.valueOf(AllProducts.goatmilk), "");
        act5.setScale(.4f);
        act5.setUserObject(AllProducts.goatmilk);
        act6 = new TextActor(360, 200, String.valueOf(AllProducts.cowmilk), "");
        act6.setScale(.4f);
        act6.setUserObject(AllProducts.cowmilk);
        act7 = new TextActor(440, 200, String.valueOf(AllProducts.onion), "");
        act7.setScale(.4f);
        act7.setUserObject(AllProducts.onion);
        act8 = new TextActor(520, 200, String.valueOf(AllProducts.potato), "");
        act8.setScale(.4f);
        act8.setUserObject(AllProducts.potato);
        act9 = new TextActor(280, 100, String.valueOf(AllProducts.tomato), "");
        act9.setScale(.4f);
        act9.setUserObject(AllProducts.tomato);
        act10 = new TextActor(360, 100, String.valueOf(AllProducts.watermelon), "");
        act10.setScale(.4f);
        act10.setUserObject(AllProducts.watermelon);
        act11 = new TextActor(440, 100, String.valueOf(AllProducts.wheat), "");
        act11.setScale(.4f);
        act11.setUserObject(AllProducts.wheat);
        act12 = new TextActor(520, 100, String.valueOf(AllProducts.wool), "");
        act12.setScale(.4f);
        act12.setUserObject(AllProducts.wool);

        textgroup.addActor(act);
        textgroup.addActor(act2);
        textgroup.addActor(act3);
        textgroup.addActor(act4);
        textgroup.addActor(act5);
        textgroup.addActor(act6);
        textgroup.addActor(act7);
        textgroup.addActor(act8);
        textgroup.addActor(act9);
        textgroup.addActor(act10);
        textgroup.addActor(act11);
        textgroup.addActor(act12);

        // The order here and in group.addActor below must match the label order, because an
        // image's z-index picks its label and updateproductsvalues picks the product from that
        // same index.
        img1 = new Image(AssestsClass.cabbage);
        img2 = new Image(AssestsClass.carrotveg);
        img3 = new Image(AssestsClass.corns);
        img4 = new Image(AssestsClass.eggveg);
        img5 = new Image(AssestsClass.goatmilk);
        img6 = new Image(AssestsClass.milkproduct);
        img7 = new Image(AssestsClass.onionveg);
        img8 = new Image(AssestsClass.potatoveg);
        img9 = new Image(AssestsClass.tomatoveg);
        img10 = new Image(AssestsClass.watermelonfruit);
        img11 = new Image(AssestsClass.wheats);
        img12 = new Image(AssestsClass.wools);
        img13 = new Image(AssestsClass.selloff);

        img1.setPosition(230, 240);
        img2.setPosition(310, 240);
        img3.setPosition(390, 240);
        img4.setPosition(470, 240);
        img5.setPosition(230, 140);
        img6.setPosition(310, 140);
        img7.setPosition(390, 140);
        img8.setPosition(470, 140);
        img9.setPosition(230, 40);
        img10.setPosition(310, 40);
        img11.setPosition(390, 40);
        img12.setPosition(470, 40);
        img13.setPosition(500, .5f);
        img1.setName("img1");
        img2.setName("img2");
        img3.setName("img3");
        img4.setName("img4");
        img5.setName("img5");
        img6.setName("img6");
        img7.setName("img7");
        img8.setName("img8");
        img9.setName("img9");
        img10.setName("img10");
        img11.setName("img11");
        img12.setName("img12");
        img13.setName("img13");

        // The z-index of each product image matches the index of its counter in textgroup
        group.addActor(img1);
        group.addActor(img2);
        group.addActor(img3);
        group.addActor(img4);
        group.addActor(img5);
        group.addActor(img6);
        group.addActor(img7);
        group.addActor(img8);
        group.addActor(img9);
        group.addActor(img10);
        group.addActor(img11);
        group.addActor(img12);

        // textgroup is added after the twelve images, so it becomes child 12 and the images keep
        // z-indices 0 to 11.
        group.addActor(textgroup);
        stage.addActor(group);

        back = new Image(Play.backbutton);
        back.setBounds(100, 5, 50, 50);
        back.setName("back");
        // The origin comes from Play.back's width and half its height, so the pulse scales around
        // a point on that height's midline.
        back.setOrigin(Play.back.getWidth(), Play.back.getHeight() / 2);
        // Each cycle grows the scale by .05 over 0.1 s, shrinks it by .05 over 0.1 s and waits 2
        // s, so the button returns to its starting scale every 2.2 s.
        back.addAction(forever(sequence(scaleBy(.05f, .05f, 0.1f), scaleBy(-.05f, -.05f, 0.1f), delay(2f))));
        stage.addActor(back);


    }

    @Override
    public void show() {
        // Input goes to this screen, not to the stage, so stage actors get no events and touchDown
        // does its own hit test.
        Gdx.input.setInputProcessor(this);
        // Catching Back keeps the Android Back key from closing the app, so keyDown can handle it.
        Gdx.input.setCatchBackKey(true);

        // Counts may change on other screens after construction, so each label's user object and
        // text are reset from AllProducts whenever the screen is shown.
        act.setUserObject(AllProducts.cabbage);
        act.setText(String.valueOf(AllProducts.cabbage));
        act2.setUserObject(AllProducts.carrot);
        act2.setText(String.valueOf(AllProducts.carrot));
        act3.setUserObject(AllProducts.corn);
        act3.setText(String.valueOf(AllProducts.corn));
        act4.setUserObject(AllProducts.egg);
        act4.setText(String.valueOf(AllProducts.egg));
        act5.setUserObject(AllProducts.goatmilk);
        act5.setText(String.valueOf(AllProducts.goatmilk));
        act6.setUserObject(AllProducts.cowmilk);
        act6.setText(String.valueOf(AllProducts.cowmilk));
        act7.setUserObject(AllProducts.onion);
        act7.setText(String.valueOf(AllProducts.onion));
        act8.setUserObject(AllProducts.potato);
        act8.setText(String.valueOf(AllProducts.potato));
        act9.setUserObject(AllProducts.tomato);
        act9.setText(String.valueOf(AllProducts.tomato));
        act10.setUserObject(AllProducts.watermelon);
        act10.setText(String.valueOf(AllProducts.watermelon));
        act11.setUserObject(AllProducts.wheat);
        act11.setText(String.valueOf(AllProducts.wheat));
        act12.setUserObject(AllProducts.wool);
        act12.setText(String.valueOf(AllProducts.wool));

        // Asks the platform service for a full-page ad and the top banner each time the market
        // opens.
        Firstclass.googleservice.fullpage();
        Firstclass.googleservice.showTopAdd();

    }

    @Override
    public void render(float delta) {
        // The banner calls run every frame, not only in show.
        Firstclass.googleservice.showTopAdd();
        Firstclass.googleservice.alignTopAdd(2);
        // The background is drawn at 0,0 over this red clear, so red shows only where marketbg
        // does not cover the view.
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Play.sb.begin();
        Play.sb.draw(marketbg, 0, 0);
        // Draws whatever texture AssestsClass.selloff points to at that moment, so after touchDown
        // swaps in sellon the button appears on until touchUp puts the off texture back.
        Play.sb.draw(AssestsClass.selloff, 500, .5f);
        Play.sb.end();

        // The stage is drawn after the batch ends, so the images, labels and back button appear
        // over the background.
        stage.act();
        stage.draw();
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
        // Only the stage and the background are freed here; the product and button textures come
        // from AssestsClass and Play.
        stage.dispose();
        marketbg.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back works only while tempdollars is zero; with money owed the player has to leave
        // through the sell button.
        if (keycode == Input.Keys.BACK && Firstclass.tempdollars == 0) {
            // The screen changes only when hideFullPage returns false; a true result leaves the
            // player on the market.
            if (!Firstclass.googleservice.hideFullPage()) {
                downx = 0;
                downy = 0;
                ((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
            }
        }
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

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Converts the screen point, whose y grows downward, into the world coordinates used for
        // positions in the constructor.
        Vector3 touch = Cam.camera.unproject(new Vector3(screenX, screenY, 0));
        downx = touch.x;
        downy = touch.y;

        // The sell area is the off texture's rectangle at (500, .5); a press there counts only
        // while tempdollars is above zero, such as after a product has been sold here.
        if ((touch.x > 500 && touch.x < 500 + AssestsClass.selloff.getWidth()) && Firstclass.tempdollars > 0)
            if ((touch.y > .5f && touch.y < .5f + AssestsClass.selloff.getHeight()))
                sell = true;
        // stage.hit returns the deepest touchable actor under the point, or null when the press
        // misses every actor.
        Actor actobj = stage.hit(downx, downy, false);
        if (actobj != null && !actobj.getName().equals("back")) {
            // Putting the origin at the top-right corner keeps that corner fixed, so the tap pop
            // grows left and down.
            actobj.setOrigin(actobj.getWidth(), actobj.getHeight());
            // Grows by .1 on a swingIn curve over 0.1 s, then shrinks by .1, so each tap ends at
            // the scale it started from.
            actobj.addAction(sequence(scaleBy(.1f, .1f, 0.1f, Interpolation.swingIn), scaleBy(-.1f, -.1f, 0.1f)));

            // Relies on the image's z-index equalling its label's index in textgroup; e.g. tapping
            // img4 (z-index 3) fetches act4, the egg count.
            TextActor textactor = (TextActor) textgroup.getChildren().get(actobj.getZIndex());
            int index = actobj.getZIndex();
            textactor.addAction(sequence(scaleBy(.1f, .1f, 0.1f, Interpolation.swingIn), scaleBy(-.1f, -.1f, 0.1f)));
            int value = (Integer) textactor.getUserObject();
            // At zero the tap still animates, but the count, AllProducts and tempdollars stay
            // untouched.
            if (value > 0) {
                // Turns the sell button on by pointing the shared selloff reference at the on
                // texture, which render draws from.
                AssestsClass.selloff = AssestsClass.sellon;
                value = value - 1;
                textactor.setText(String.valueOf(value));
                // e.g. with 5 eggs, value becomes 4, AllProducts.egg is set to 4 and tempdollars
                // grows by 12.
                updateproductsvalues(value, index);
            }

            // Written back even when unchanged, so the user object always holds the current count.
            textactor.setUserObject(value);
        }

        // The back button leaves only while tempdollars is zero, matching the Back key rule.
        if (actobj != null && actobj.getName().equals("back") && Firstclass.tempdollars == 0) {
            downx = 0;
            downy = 0;
            ((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
        }


        return false;
    }

    /**
     * Maps a label index to its product field, stores the new count and adds that product's price
     * to tempdollars. The index order matches the constructor's label order, and an index outside
     * 0 to 11 changes nothing.
     */
    private void updateproductsvalues(int value, int index) {
        if (index == 0) {
            AllProducts.cabbage = value;
            Firstclass.tempdollars = Firstclass.tempdollars + Cropsconstants.dollar3;
        } else if (index == 1) {
            AllProducts.carrot = value;
            Firstclass.tempdollars = Firstclass.tempdollars + Cropsconstants.dollar1;
        } else if (index == 2) {
            AllProducts.corn = value;
            Firstclass.tempdollars = Firstclass.tempdollars + Cropsconstants.dollar2;
        } else if (index == 3) {
            AllProducts.egg = value;
            Firstclass.tempdollars = Firstclass.tempdollars + 12;
        } else if (index == 4) {
            AllProducts.goatmilk = value;
            Firstclass.tempdollars = Firstclass.tempdollars + 72;
        } else if (index == 5) {
            AllProducts.cowmilk = value;
            Firstclass.tempdollars = Firstclass.tempdollars + 36;
        } else if (index == 6) {
            AllProducts.onion = value;
            Firstclass.tempdollars = Firstclass.tempdollars + Cropsconstants.dollar5;
        } else if (index == 7) {
            AllProducts.potato = value;
            Firstclass.tempdollars = Firstclass.tempdollars + Cropsconstants.dollar4;
        } else if (index == 8) {
            AllProducts.tomato = value;
            Firstclass.tempdollars = Firstclass.tempdollars + Cropsconstants.dollar7;
        } else if (index == 9) {
            AllProducts.watermelon = value;
            Firstclass.tempdollars = Firstclass.tempdollars + Cropsconstants.dollar6;
        } else if (index == 10) {
            AllProducts.wheat = value;
            Firstclass.tempdollars = Firstclass.tempdollars + Cropsconstants.dollar8;
        } else if (index == 11) {
            AllProducts.wool = value;
            Firstclass.tempdollars = Firstclass.tempdollars + 108;
        }
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Once touchDown has set sell, any release restores the off texture, plays the coin and
        // car sounds and switches back to Firstclass.playobj.
        if (sell) {
            AssestsClass.selloff = sellofftexture;

            Firstclass.soundManager.getSound("coins").play();
            Firstclass.soundManager.getSound("car").play();
            ((Game) Gdx.app.getApplicationListener()).setScreen(Firstclass.playobj);
        }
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
