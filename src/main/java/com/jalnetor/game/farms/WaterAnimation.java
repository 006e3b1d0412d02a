/*
 * Advances by the dt it is given rather than by the clock, carrying leftover time over so that
 * frames stay evenly spaced.
 */
package com.jalnetor.game.farms;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The water (index 0) or fertilizer (index 1) effect over a plot. It plays its frames once, one
 * every delay seconds, and stops on the last. value is the plot's index in Firstclass.farmlist.
 */
public class WaterAnimation {
	private TextureRegion[] frames;
	private float delay, time;
	public float x, y;
	public int currentframe, value, index;

	public WaterAnimation(TextureRegion[] frames, float delay, float x, float y, int value, int index) {
		this.frames = frames;
		this.delay = delay;
		this.x = x;
		this.y = y;
		this.value = value;
		this.index = index;
	}

	public void update(float dt) {
		// With a delay of 0 or less the animation stays on frame 0.
		if (delay <= 0) return;
		time += dt;
		// One long dt can step several frames: delay 0.1 with dt 0.35 moves three frames and keeps
		// 0.05. The loop stops at the last frame.
		while (time >= delay && currentframe < frames.length - 1) {
			time -= delay;
			currentframe++;
		}
	}

	public TextureRegion getFrames() {
		return frames[currentframe];
	}
}
