/*
 * Creates the shared camera only on the first construction; every construction refreshes its
 * matrices, so later instances reuse the same camera.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Holds the one camera every screen shares: 800x480 world units with y up, so touch points
 * unprojected through it match where the screens draw.
 */
public class Cam {
	public static OrthographicCamera camera;

	public Cam() {
		if (camera == null) {
			camera = new OrthographicCamera();
			camera.setToOrtho(false, Constants.WIDTH, Constants.HEIGHT);
		}
		camera.update();
	}
}
