/*
 * Acts as a one-shot dispatcher screen. The constructor records the target screen and the
 * transition kind, and prepares two vertically flipped sprites backed by placeholder textures.
 * When libGDX shows this screen, show() at once replaces it with the concrete transition screen
 * for that kind. The sprites and the next screen are handed over unchanged, and an integer code
 * picks the variant inside the move, slide, split and tile transitions. The hand-off only works
 * when the application listener is a Game.
 */
package com.jalnetor.transitioneffects;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

public class TransitionEffect extends ScreenAdapter {
    // using these static values, you can set your own fixed screen values
    public static final float screenHeight = 480;
    /**
     * Together with the height above, this gives a fixed 800 by 480 landscape size, a 5:3 ratio.
     */
    public static final float screenWidth = 800;

    /**
     * Set once in the constructor; it alone decides which transition show() builds.
     */
    private TransitionType type;
    protected Screen nextScreen;
    protected Sprite nextScreenSprite;
    protected Sprite currentScreenSprite;
    protected FrameBuffer nextBuffer;
    protected FrameBuffer currentBuffer;

    // constructor to initialize next screen and transitionType
    public TransitionEffect(final Screen currentScreen,
                            final Screen next, final TransitionType transitionType) {

        this.type = transitionType;
        this.nextScreen = next;

        nextScreenSprite = null;
        currentScreenSprite = null;

        // both sprites start out with a placeholder texture
        nextScreenSprite = new Sprite(new Texture(Gdx.files.internal("dummy.png")));
        nextScreenSprite.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        currentScreenSprite = new Sprite(new Texture(Gdx.files.internal("dummy.png")));
        currentScreenSprite.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Both sprites are mirrored on the y axis only, and every transition receives them already
        // in this orientation.
        currentScreenSprite.flip(false, true);
        nextScreenSprite.flip(false, true);

    }


    @Override
    public void show() {
        // Game.setScreen calls show() on the screen it installs, so installing this effect swaps
        // it straight away for the chosen transition. A null type throws NullPointerException
        // here, and the cast throws ClassCastException if the listener is not a Game.
        switch (type) {
            case Fade:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new FadeTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen));
                break;
            case RoToZoom:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new RotateToZoom
                        (currentScreenSprite, nextScreenSprite, nextScreen));
                break;
            // Move and slide share one direction code scheme, as these cases show: 3 is left, 4 is
            // right, 2 is top and 1 is bottom.
            case MoveTOLeft:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new MoveTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 3));
                break;
            case MoveTORight:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new MoveTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 4));
                break;
            case MoveToTop:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new MoveTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 2));
                break;
            case MoveToBottom:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new MoveTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 1));
                break;
            case SlideLeft:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new SlideTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 3));
                break;
            case SlideRight:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new SlideTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 4));
                break;
            case SlideTop:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new SlideTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 2));
                break;
            case SlideBottom:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new SlideTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 1));
                break;
            // Split codes follow the cases: 1 is columns, 2 is rows, 4 is rows and columns, and 3
            // is split and rotate.
            case SplitColls:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new SplitTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 1));
                break;
            case SplitRows:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new SplitTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 2));
                break;
            case SplitRows_n_Colls:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new SplitTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 4));
                break;
            case Split_n_Rotate:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new SplitTransition
                        (currentScreenSprite, nextScreenSprite, nextScreen, 3));
                break;
            case Row_Sequence_split:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new RowSequenceSplit
                        (currentScreenSprite, nextScreenSprite, nextScreen));
                break;
            case Col_Sequence_split:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new ColSequenceSplit
                        (currentScreenSprite, nextScreenSprite, nextScreen));
                break;
            // TileOFF takes 1 for tiles going off and 2 for tiles moving to the centre.
            case Tile_OFF:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new TileOFF
                        (currentScreenSprite, nextScreenSprite, nextScreen, 1));
                break;
            case Move_Tile_To_Center:
                ((Game) Gdx.app.getApplicationListener()).setScreen(new TileOFF
                        (currentScreenSprite, nextScreenSprite, nextScreen, 2));
                break;
            // Any other type leaves this effect as the current screen, which draws nothing because
            // ScreenAdapter's render is empty.
            default:
                break;

        }
    }

}
