/*
 * A scene2d actor whose whole look is one half-transparent black pixel, stretched over its bounds
 * each time it draws.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Translucent dark overlay over its bounds, shown behind the level-up sprite.
 */
public class RectActor extends Actor {
	Texture texture;

	public RectActor(float x, float y, float width, float height) {
		Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmap.setColor(0, 0, 0, 0.5f);
		pixmap.fill();
		texture = new Texture(pixmap);
		// The texture holds its own copy of the pixel, so the pixmap can be freed at once.
		pixmap.dispose();
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// parentAlpha is not applied, so the overlay stays at half alpha.
		batch.draw(texture, getX(), getY(), getWidth(), getHeight());
	}
}
