/*
 * Slides the two pictures over one second. Each render turns elapsed time into done, clamped to 1,
 * places both sprites from it for the chosen code, and draws them. It switches to nextScreen at
 * time 1. The next sprite always sits exactly one screen away from the current one, so together
 * they cover the screen the whole time.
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
 * Both pictures slide together: the current one out, the next one in behind it. The code names
 * where they slide to: 1 bottom, 2 top, 3 left, 4 right.
 */
public class SlideTransition extends ScreenAdapter {
	Sprite current, next;
	Screen nextScreen;
	int code;
	float time;

	public SlideTransition(Sprite current, Sprite next, Screen nextScreen, int code) {
		this.current = current;
		this.next = next;
		this.nextScreen = nextScreen;
		this.code = code;
		current.setSize(TransitionEffect.screenWidth, TransitionEffect.screenHeight);
		// Only sizes are set here; positions come from render. For a code outside 1 to 4, no
		// branch there moves either sprite.
		next.setSize(TransitionEffect.screenWidth, TransitionEffect.screenHeight);
	}

	@Override
	public void render(float delta) {
		time += delta;
		float done = Math.min(1, time);
		float w = TransitionEffect.screenWidth, h = TransitionEffect.screenHeight;
		if (code == 1) {
			// At done 0.25, current is a quarter screen below its start, and next starts at 0.75
			// h, touching current's top edge.
			current.setPosition(0, -h * done);
			next.setPosition(0, h * (1 - done));
		}
		if (code == 2) {
			current.setPosition(0, h * done);
			next.setPosition(0, -h * (1 - done));
		}
		if (code == 3) {
			current.setPosition(-w * done, 0);
			// At done 0.5, current starts at -w/2 and next at w/2, so their edges meet in the
			// middle.
			next.setPosition(w * (1 - done), 0);
		}
		if (code == 4) {
			current.setPosition(w * done, 0);
			next.setPosition(-w * (1 - done), 0);
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		current.draw(Play.sb);
		next.draw(Play.sb);
		Play.sb.end();
		if (time >= 1) {
			((Game) Gdx.app.getApplicationListener()).setScreen(nextScreen);
		}
	}
}
