/*
 * Plays a one-second wipe. The constructor cuts the current sprite's texture into ROWS full-width
 * strips. Each render draws the next sprite first, then every strip shifted sideways by its own
 * progress, and switches to nextScreen once time reaches 1.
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
 * The current picture is cut into rows that slide off sideways one after another, each the other
 * way from the one before, uncovering the next picture.
 */
public class RowSequenceSplit extends ScreenAdapter {
	static final int ROWS = 8;
	Sprite next;
	Screen nextScreen;
	TextureRegion[][] rows;
	float time;

	public RowSequenceSplit(Sprite current, Sprite next, Screen nextScreen) {
		this.next = next;
		this.nextScreen = nextScreen;
		Texture texture = current.getTexture();
		// The tile width is the whole texture width, so split returns ROWS arrays of one region
		// each, read below as rows[r][0].
		rows = TextureRegion.split(texture, texture.getWidth(), texture.getHeight() / ROWS);
		for (TextureRegion[] row : rows) {
			// Every strip is flipped vertically once here, not on each frame.
			row[0].flip(false, true);
		}
		next.setBounds(0, 0, TransitionEffect.screenWidth, TransitionEffect.screenHeight);
	}

	@Override
	public void render(float delta) {
		time += delta;
		float w = TransitionEffect.screenWidth, h = TransitionEffect.screenHeight / ROWS;
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		next.draw(Play.sb);
		for (int r = 0; r < ROWS; r++) {
			// Each row waits its turn, then takes half a second to leave.
			float done = Math.max(0, Math.min(1, (time - r * 0.5f / ROWS) * 2));
			// Even rows go left and odd rows go right, each a full screen width at done = 1; row r
			// sits at height r * h, counted from the bottom.
			Play.sb.draw(rows[r][0], (r % 2 == 0 ? -1 : 1) * done * w, r * h, w, h);
		}
		Play.sb.end();
		if (time >= 1) {
			((Game) Gdx.app.getApplicationListener()).setScreen(nextScreen);
		}
	}
}
