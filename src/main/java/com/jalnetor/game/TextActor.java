/*
 * Draws a string in the shared Constants.font as a scene2d actor that can be moved, rotated,
 * scaled and tinted. The text is laid out into a BitmapFontCache at (0,0), and draw places that
 * cached layout through a batch transform built from the actor's state.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextActor extends Actor {

    private Matrix4 matrix = new Matrix4();
    private Matrix4 oldMatrix = new Matrix4();
    /**
     * Built from Constants.font at construction, so that font must be loaded before any TextActor
     * is created.
     */
    private BitmapFontCache bitmapFontCache = new BitmapFontCache(Constants.font);
    private BitmapFont.TextBounds textBounds;
    public String fontText;

    public TextActor(float x, float y, String text, String name) {

        textBounds = bitmapFontCache.setMultiLineText(text, 0, 0);
        this.fontText = text;

        setX(x);
        setY(y);
        // The cache lays text downward from y 0, so this origin is the centre of the text block;
        // draw maps it onto (x, y), making x and y the text's centre.
        setOrigin(textBounds.width / 2, -textBounds.height / 2);
        setName(name);


    }

    @Override
    public void draw(Batch batch, float alpha) {

        // The actor's colour, faded by its parents' alpha, tints the text.
        Color color = getColor();
        bitmapFontCache.setColors(color.r, color.g, color.b, color.a * alpha);

        // Apply position, rotation and scale around the origin through the batch transform
        matrix.idt();
        matrix.translate(getX(), getY(), 0);
        matrix.rotate(0, 0, 1, getRotation());
        matrix.scale(getScaleX(), getScaleY(), 1);
        // Moves the origin to (0,0) so rotation and scale act around it; e.g. "12" 20 wide and 10
        // tall has origin (10, -5) and is centred on the actor's position.
        matrix.translate(-getOriginX(), -getOriginY(), 0);
        // The old transform is restored after drawing, so later batch draws are not moved by this
        // label.
        oldMatrix.set(batch.getTransformMatrix());
        batch.setTransformMatrix(matrix);

        bitmapFontCache.draw(batch);
        batch.setTransformMatrix(oldMatrix);

    }

    public void setAlpha(float a) {
        Color color = getColor();
        setColor(color.r, color.g, color.b, a);
    }

    public void setText(String text) {
        fontText = text;
        // Relayout and a new origin keep the text centred when its width changes, e.g. when a
        // count drops from 10 to 9.
        textBounds = bitmapFontCache.setMultiLineText(fontText, 0, 0);
        setOrigin(textBounds.width / 2, -textBounds.height / 2);
    }


}
