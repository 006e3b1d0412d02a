/*
 * Plays a frame animation as a scene2d Image. Each act advances elapsedTime and swaps in the
 * matching frame, and draw renders that frame with the actor's position, origin, scale and
 * rotation. Callers poll isFinish to detect the end of a run, which also removes the actor from
 * its parent.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SpriteActor extends Image {

    public Animation animation;

    public float elapsedTime;
    float frameSpeed;
    boolean loopvar;

    public SpriteActor(TextureRegion[] textureRegion, float x, float y, float width, float height, String name,
                       float frameSpeed, boolean loopvar) {
        // The first frame becomes the drawable at once, so the image has something to draw before
        // the first act.
        super(textureRegion[0]);

        this.frameSpeed = frameSpeed;
        this.loopvar = loopvar;

        setName(name);

        // frameSpeed is frames per second; e.g. 10 gives each frame 0.1 s.
        animation = new Animation(1 / frameSpeed, textureRegion);

        setWidth(width);
        setHeight(height);
        // x and y give the centre of the actor
        setPosition(x - getWidth() / 2, y - getHeight() / 2);

    }

    /**
     * Flips the frame regions themselves, so a second call with the same flags undoes the first,
     * and any other holder of these regions sees the flip too.
     */
    public void setFlip(boolean x, boolean y) {
        TextureRegion[] frames = animation.getKeyFrames();
        for (TextureRegion region : frames) {
            region.flip(x, y);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        elapsedTime += delta;
        // loopvar decides whether the frame index wraps around or stays on the last frame.
        setDrawable(new TextureRegionDrawable(animation.getKeyFrame(elapsedTime, loopvar)));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The actor's colour, faded by its parents' alpha, tints the frame.
        batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
        ((TextureRegionDrawable) getDrawable()).draw(
                batch,
                getX(), getY(),
                getOriginX(), getOriginY(),
                getWidth(), getHeight(),
                getScaleX(), getScaleY(),
                getRotation());
    }

    /**
     * Once elapsedTime passes the last frame's end, elapsedTime returns to 0 and the actor leaves
     * its parent, so a later add plays from the first frame.
     */
    public boolean isFinish() {
        boolean res = false;
        if (animation.isAnimationFinished(elapsedTime)) {
            reset();
            this.remove();
            res = true;
        }
        return res;
    }

    private void reset() {
        elapsedTime = 0f;
    }


}
