/*
 * Plays a one-second transition. Each frame adds delta to time, clamps it to a progress of at most
 * 1, and scales and rotates the next sprite by that progress. The next sprite is drawn over the
 * current one, which does not change, and the game switches to nextScreen once time reaches 1.
 */
package com.jalnetor.transitioneffects;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.game.Play;

/**
 * The next picture turns a full circle while it grows from nothing to the whole screen, over the
 * current one.
 */
public class RotateToZoom extends ScreenAdapter {
	Sprite current, next;
	Screen nextScreen;
	float time;

	public RotateToZoom(Sprite current, Sprite next, Screen nextScreen) {
		this.current = current;
		this.next = next;
		this.nextScreen = nextScreen;
		current.setBounds(0, 0, TransitionEffect.screenWidth, TransitionEffect.screenHeight);
		next.setBounds(0, 0, TransitionEffect.screenWidth, TransitionEffect.screenHeight);
		// Scale and rotation act about the origin, so without this the picture would grow and spin
		// from its bottom-left corner instead of its middle.
		next.setOriginCenter();
	}

	@Override
	public void render(float delta) {
		time += delta;
		// At time 0.25 the sprite is a quarter size and turned 90 degrees; at 0.5 it is half size
		// and turned 180.
		float progress = Math.min(1, time);
		next.setScale(progress);
		next.setRotation(360 * progress);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		current.draw(Play.sb);
		// Drawn second, so it lies over current.
		next.draw(Play.sb);
		Play.sb.end();
		if (time >= 1) {
			((Game) Gdx.app.getApplicationListener()).setScreen(nextScreen);
		}
	}
}
