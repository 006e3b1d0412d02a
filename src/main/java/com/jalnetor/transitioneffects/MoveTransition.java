/*
 * A one-second slide screen: current is fixed at full screen, next is placed by code on each
 * render and drawn over it, and at one second the game switches to nextScreen.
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
 * The next picture moves in over the current one, which stays still. The code names where it
 * moves to: 1 bottom, 2 top, 3 left, 4 right.
 */
public class MoveTransition extends ScreenAdapter {
	Sprite current, next;
	Screen nextScreen;
	int code;
	float time;

	public MoveTransition(Sprite current, Sprite next, Screen nextScreen, int code) {
		this.current = current;
		this.next = next;
		this.nextScreen = nextScreen;
		this.code = code;
		current.setBounds(0, 0, TransitionEffect.screenWidth, TransitionEffect.screenHeight);
		// Only the size is set here; render sets the position, and with a code outside 1-4 next
		// keeps whatever position it already had.
		next.setSize(TransitionEffect.screenWidth, TransitionEffect.screenHeight);
	}

	@Override
	public void render(float delta) {
		time += delta;
		// left falls from 1 to 0 over the second. Example: code 3 at 0.25 s puts next at x = 0.75
		// × width, sliding in from the right; code 1 starts it a full screen above and lowers it.
		float left = 1 - Math.min(1, time);
		float w = TransitionEffect.screenWidth, h = TransitionEffect.screenHeight;
		if (code == 1) next.setPosition(0, h * left);
		if (code == 2) next.setPosition(0, -h * left);
		if (code == 3) next.setPosition(w * left, 0);
		if (code == 4) next.setPosition(-w * left, 0);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Play.sb.begin();
		// current is drawn first so that next covers it.
		current.draw(Play.sb);
		next.draw(Play.sb);
		Play.sb.end();
		if (time >= 1) {
			((Game) Gdx.app.getApplicationListener()).setScreen(nextScreen);
		}
	}
}
