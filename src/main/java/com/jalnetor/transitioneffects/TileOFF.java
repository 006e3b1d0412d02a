/*
 * Clears the current picture off the screen in one second, as a grid of ROWS by COLS tiles. Each
 * render draws the next sprite, then every tile moved relative to the screen's middle and scaled
 * down by done. It switches to nextScreen once time reaches 1.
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
 * The current picture is cut into tiles that shrink away, uncovering the next picture. Codes: 1
 * the tiles fly off away from the centre, 2 they move to the centre.
 */
public class TileOFF extends ScreenAdapter {
	/**
	 * The grid holds 40 tiles, each an eighth of the width and a fifth of the height.
	 */
	static final int ROWS = 5, COLS = 8;
	Sprite next;
	Screen nextScreen;
	int code;
	TextureRegion[][] tiles;
	float time;

	public TileOFF(Sprite current, Sprite next, Screen nextScreen, int code) {
		this.next = next;
		this.nextScreen = nextScreen;
		this.code = code;
		Texture texture = current.getTexture();
		tiles = TextureRegion.split(texture, texture.getWidth() / COLS, texture.getHeight() / ROWS);
		for (TextureRegion[] row : tiles) {
			for (TextureRegion tile : row) {
				tile.flip(false, true);
			}
		}
		next.setBounds(0, 0, TransitionEffect.screenWidth, TransitionEffect.screenHeight);
	}

	@Override
	public void render(float delta) {
		time += delta;
		float done = Math.min(1, time);
		float w = TransitionEffect.screenWidth / COLS, h = TransitionEffect.screenHeight / ROWS;
		float centrex = TransitionEffect.screenWidth / 2, centrey = TransitionEffect.screenHeight / 2;
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		next.draw(Play.sb);
		for (int r = 0; r < ROWS; r++) {
			for (int c = 0; c < COLS; c++) {
				float x = c * w, y = r * h;
				// Off the screen's middle for code 1, onto it for code 2.
				float away = code == 1 ? done : -done;
				// Any code other than 1 behaves like 2. The tile centre's offset from the middle
				// is multiplied by 1 + away: a tile centred 300 to the right ends 600 to the right
				// for code 1, and at the middle for code 2.
				x += (x + w / 2 - centrex) * away;
				y += (y + h / 2 - centrey) * away;
				// A scale of 1 - done about the tile's centre shrinks each tile to nothing by time
				// 1.
				Play.sb.draw(tiles[r][c], x, y, w / 2, h / 2, w, h, 1 - done, 1 - done, 0);
			}
		}
		Play.sb.end();
		if (time >= 1) {
			((Game) Gdx.app.getApplicationListener()).setScreen(nextScreen);
		}
	}
}
