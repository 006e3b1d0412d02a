/*
 * Growth is worked out on every update from elapsed wall-clock time rather than summed from dt, so
 * slow or skipped frames do not change the stage reached.
 */
package com.jalnetor.game.farms;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A growing crop: frames 0-4 of its strip, one step every delay seconds of wall-clock time from
 * starttime (0 starts it now). It never wraps, since the harvest needs frame 4. value is its
 * farm's index in Firstclass.farmlist, coins the price of its seed.
 */
public class FarmAnimation {
	private TextureRegion[] frames;
	public float x, y;
	/**
	 * loadingbar starts at 10, the width for frame 0.
	 */
	public int currentframe, value, coins, loadingbar;
	public long starttime, currenttime, seconds;
	public int delay, tempdelay;

	public FarmAnimation(TextureRegion[] frames, int delay, float x, float y, int value, int coins) {
		this.frames = frames;
		this.delay = delay;
		this.tempdelay = delay;
		this.x = x;
		this.y = y;
		this.value = value;
		this.coins = coins;
		loadingbar = 10;
	}

	/**
	 * The bar grows 10 a reached step. A stage below the current frame is kept, so a crop never
	 * shrinks.
	 */
	public void update(float dt) {
		if (starttime == 0) {
			starttime = System.currentTimeMillis();
		}
		currenttime = System.currentTimeMillis();
		seconds = (currenttime - starttime) / 1000;
		// delay must be positive, since 0 makes the long division throw ArithmeticException.
		// Example: with delay 30 and 95 s gone, 95 / 30 = 3, giving frame 3 and a bar of 40; from
		// 120 s on, the stage stays at 4 and the bar at 50.
		int stage = (int) Math.min(4, seconds / delay);
		if (stage > currentframe) {
			currentframe = stage;
			loadingbar = (stage + 1) * 10;
		}
	}

	public TextureRegion getFrames() {
		// frames needs at least five entries once frame 4 is reached.
		return frames[currentframe];
	}

	/**
	 * Sets the frame directly without touching loadingbar; update only ever moves it further up.
	 */
	public void setCurrentframe(int currentframe) {
		this.currentframe = currentframe;
	}
}
