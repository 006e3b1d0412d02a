/*
 * A one-second transition screen. The constructor slices the current sprite's texture into eight
 * column regions and sizes the next sprite to fill the screen. Each render draws next, then draws
 * the columns at their offsets, and hands over to nextScreen at one second.
 */
package com.jalnetor.transitioneffects;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.game.Play;

/**
 * The current picture is cut into columns that slide off up or down one after another, each the
 * other way from the one before, uncovering the next picture.
 */
public class ColSequenceSplit extends ScreenAdapter {
	static final int COLS = 8;
	Sprite next;
	Screen nextScreen;
	TextureRegion[] cols;
	float time;

	public ColSequenceSplit(Sprite current, Sprite next, Screen nextScreen) {
		this.next = next;
		this.nextScreen = nextScreen;
		Texture texture = current.getTexture();
		// Row 0 of the split holds every column, each texture width / 8 pixels wide, so leftover
		// pixels on the right are dropped when the width is not a multiple of 8.
		cols = TextureRegion.split(texture, texture.getWidth() / COLS, texture.getHeight())[0];
		for (TextureRegion col : cols) {
			// Each column is flipped on y once here, and render draws them without flipping again.
			col.flip(false, true);
		}
		next.setBounds(0, 0, TransitionEffect.screenWidth, TransitionEffect.screenHeight);
	}

	@Override
	public void render(float delta) {
		time += delta;
		// Columns are drawn screen width / 8 wide, so they stretch to fit the screen whatever the
		// texture size.
		float w = TransitionEffect.screenWidth / COLS, h = TransitionEffect.screenHeight;
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		next.draw(Play.sb);
		for (int c = 0; c < COLS; c++) {
			// Each column waits its turn, then takes half a second to leave.
			float done = Math.max(0, Math.min(1, (time - c * 0.5f / COLS) * 2));
			// Example: column 3 starts moving at 0.1875 s and is gone by 0.6875 s. Even columns
			// move down and odd ones up, and the last, column 7, is gone by 0.9375 s.
			Play.sb.draw(cols[c], c * w, (c % 2 == 0 ? -1 : 1) * done * h, w, h);
		}
		Play.sb.end();
		// setScreen calls this screen's hide and nextScreen's show.
		if (time >= 1) {
			((Game) Gdx.app.getApplicationListener()).setScreen(nextScreen);
		}
	}
}
