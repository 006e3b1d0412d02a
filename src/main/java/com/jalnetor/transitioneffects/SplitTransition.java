/*
 * Splits the current picture over one second. The constructor chooses a grid from the code, cuts
 * the current texture into parts, and flips each part vertically. Each render draws the next
 * sprite underneath, then every part moved outwards (and for code 3 turned) by done, and switches
 * to nextScreen at time 1.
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
 * The current picture splits and its parts move apart over the next one. Codes: 1 into left and
 * right halves, 2 into bottom and top halves, 3 into halves that turn as they part, 4 into quarters
 * that go to the corners.
 */
public class SplitTransition extends ScreenAdapter {
	Sprite next;
	Screen nextScreen;
	int code, rows, cols;
	TextureRegion[][] parts;
	float time;

	public SplitTransition(Sprite current, Sprite next, Screen nextScreen, int code) {
		this.next = next;
		this.nextScreen = nextScreen;
		this.code = code;
		// Code 2 gives one column, and codes 1 and 3 give one row; code 4, like any other code,
		// gives a 2 by 2 grid.
		cols = code == 2 ? 1 : 2;
		rows = code == 1 || code == 3 ? 1 : 2;
		Texture texture = current.getTexture();
		// parts is indexed [row][column], and each region is a half or a quarter of the texture.
		parts = TextureRegion.split(texture, texture.getWidth() / cols, texture.getHeight() / rows);
		for (TextureRegion[] row : parts) {
			for (TextureRegion part : row) {
				part.flip(false, true);
			}
		}
		next.setBounds(0, 0, TransitionEffect.screenWidth, TransitionEffect.screenHeight);
	}

	@Override
	public void render(float delta) {
		time += delta;
		float done = Math.min(1, time);
		// The size one part takes on screen, matching its share of the texture.
		float w = TransitionEffect.screenWidth / cols, h = TransitionEffect.screenHeight / rows;
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		next.draw(Play.sb);
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				// Left parts move left and right parts move right, by up to their own width, so at
				// done 1 a half or quarter is wholly off screen. A single column does not move
				// sideways.
				float dx = cols == 2 ? (c == 0 ? -1 : 1) * done * w : 0;
				float dy = rows == 2 ? (r == 0 ? -1 : 1) * done * h : 0;
				// Only code 3 turns the parts: the left half a quarter turn one way and the right
				// half the other. Each part turns about its own centre, given as the origin w/2,
				// h/2 in the call below.
				float rotation = code == 3 ? (c == 0 ? 90 : -90) * done : 0;
				Play.sb.draw(parts[r][c], c * w + dx, r * h + dy, w / 2, h / 2, w, h, 1, 1, rotation);
			}
		}
		Play.sb.end();
		if (time >= 1) {
			((Game) Gdx.app.getApplicationListener()).setScreen(nextScreen);
		}
	}
}
