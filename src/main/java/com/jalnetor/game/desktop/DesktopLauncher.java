/*
 * Builds the LWJGL desktop backend around Firstclass, passing a DesktopAdService as the
 * ActionResolver that Firstclass keeps in googleservice.
 */
package com.jalnetor.game.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.jalnetor.game.Constants;
import com.jalnetor.game.Firstclass;

/**
 * Desktop start: one window of Constants.WIDTH x Constants.HEIGHT running the game.
 */
public class DesktopLauncher {
	public static void main(String[] arg) {
		// Sizing the window from Constants matches the camera's world, giving one pixel per unit.
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = Constants.WIDTH;
		config.height = Constants.HEIGHT;
		new LwjglApplication(new Firstclass(new DesktopAdService()), config);
	}
}
