/*
 * Starts one desktop game per test JVM and lets tests run code on its render thread. start
 * launches the app and waits until two frames are drawn. After that, get posts each step before
 * the next frame and blocks on a latch for its result or its failure. The input helpers turn y-up
 * world points into y-down screen points for the current input processor. The pixel helpers read
 * the framebuffer. Every helper relies on start having run first.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.jalnetor.game.desktop.DesktopAdService;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game as the launcher does, once per test JVM, with its saves in a new temporary home,
 * and runs test steps on the game's own thread between frames.
 */
public class GameHarness {
	/**
	 * A test may set this before start so the game loads saves written there; otherwise start
	 * creates a fresh directory.
	 */
	public static File home;
	/**
	 * Non-null once the game has started, so later calls to start return at once without reading a
	 * new home.
	 */
	static Firstclass game;

	public static synchronized void start() throws Exception {
		if (game != null) {
			return;
		}
		if (home == null) {
			home = Files.createTempDirectory("farmhome").toFile();
		}
		// The desktop backend keeps preferences under user.home, so saves go into the temporary
		// directory.
		System.setProperty("user.home", home.getPath());
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = Constants.WIDTH;
		config.height = Constants.HEIGHT;
		// Stops closing the application from calling System.exit, which would end the test JVM.
		config.forceExit = false;
		game = new Firstclass(new DesktopAdService());
		new LwjglApplication(game, config);
		long end = System.currentTimeMillis() + 60000;
		// Waits up to 60 s until graphics exist and two frames have run, so create has finished
		// before any step is posted.
		while (Gdx.graphics == null || Gdx.graphics.getFrameId() < 2) {
			if (System.currentTimeMillis() > end) throw new IllegalStateException("the game did not start");
			Thread.sleep(50);
		}
	}

	/** Runs the step on the game's thread before the next frame and returns its result. */
	public static <T> T get(final Callable<T> step) throws Exception {
		// Holders in arrays, because the runnable can only capture effectively final variables.
		final Object[] result = new Object[1];
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				try {
					result[0] = step.call();
				} catch (Throwable t) {
					// Catching everything keeps the latch counting down, so a failing step is
					// rethrown on the test thread instead of leaving it waiting.
					failure[0] = t;
				}
				done.countDown();
			}
		});
		// If the game thread does not answer within 30 s, the wait fails rather than blocking
		// forever.
		if (!done.await(30, TimeUnit.SECONDS)) throw new IllegalStateException("the game thread did not answer");
		if (failure[0] instanceof Exception) throw (Exception) failure[0];
		// An Error such as a failed assertion arrives wrapped in a RuntimeException.
		if (failure[0] != null) throw new RuntimeException(failure[0]);
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	public static void run(final Runnable step) throws Exception {
		get(new Callable<Object>() {
			@Override
			public Object call() {
				step.run();
				return null;
			}
		});
	}

	/** Lets the game draw at least n frames. */
	public static void frames(int n) throws Exception {
		for (int i = 0; i < n; i++) {
			// Each pass waits until the frame id changes. The id may jump by more than one between
			// checks, so at least n frames pass.
			long frame = Gdx.graphics.getFrameId();
			while (Gdx.graphics.getFrameId() == frame) {
				Thread.sleep(2);
			}
		}
	}

	public static Screen screen() throws Exception {
		return get(() -> game.getScreen());
	}

	/** Puts the main screen back, for a test that must start there whatever the one before left. */
	public static void showMainScreen() throws Exception {
		// The comparison is by identity with the main screen instance.
		if (screen() != Firstclass.playobj) {
			run(() -> game.setScreen(Firstclass.playobj));
			frames(1);
		}
	}

	/** Touches down at a point in world coordinates (y up), as the screen's input processor gets it. */
	public static void down(final float x, final float y) throws Exception {
		// World y is flipped to screen y with Constants.HEIGHT, and the cast truncates toward
		// zero; pointer and button are both 0.
		run(() -> Gdx.input.getInputProcessor().touchDown((int) x, (int) (Constants.HEIGHT - y), 0, 0));
		frames(1);
	}

	public static void up(final float x, final float y) throws Exception {
		run(() -> Gdx.input.getInputProcessor().touchUp((int) x, (int) (Constants.HEIGHT - y), 0, 0));
		frames(1);
	}

	/** A tap: down, a frame, up, a frame. */
	public static void tap(float x, float y) throws Exception {
		down(x, y);
		up(x, y);
	}

	/** The back key, pressed and released. */
	public static void back() throws Exception {
		// Both key events run in one step, so no frame passes between press and release.
		run(() -> {
			Gdx.input.getInputProcessor().keyDown(Keys.BACK);
			Gdx.input.getInputProcessor().keyUp(Keys.BACK);
		});
		frames(1);
	}

	/** Waits, drawing frames, until the game shows a screen of the given type. */
	public static Screen waitFor(Class<?> type, int seconds) throws Exception {
		// Multiplying by 1000L keeps a large seconds value from overflowing an int.
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!type.isInstance(screen())) {
			if (System.currentTimeMillis() > end) throw new AssertionError("no " + type.getSimpleName() + " but " + screen());
			frames(1);
		}
		return screen();
	}

	/** Taps the middle of the named actor of a stage, found in the stage's own coordinates. */
	public static void tapActor(final Stage stage, final String name) throws Exception {
		Vector2 middle = get(() -> {
			Actor actor = stage.getRoot().findActor(name);
			if (actor == null) throw new AssertionError("no actor " + name + " on the stage");
			// tap flips this point with Constants.HEIGHT, so it hits the actor only while stage
			// coordinates match the window's.
			return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		});
		tap(middle.x, middle.y);
	}

	/** Draws n frames at once, each with the frame's own delta, to run scripted animations quicker. */
	public static void fast(final int n) throws Exception {
		run(() -> {
			for (int i = 0; i < n; i++) {
				// All n renders run inside one posted step, so Game.render reads the same delta
				// each time, and time-driven animations advance n times that delta.
				game.render();
			}
		});
	}

	/** The colour drawn at a point, as RGBA8888, after drawing a frame. */
	public static int pixel(final int x, final int y) throws Exception {
		return get(() -> {
			// Rendering first puts a fresh frame in the buffer. The read takes one RGBA pixel with
			// its origin at the bottom left, and getInt reads it big-endian, matching Pixmap's
			// RGBA8888 values.
			game.render();
			return ByteBuffer.wrap(ScreenUtils.getFrameBufferPixels(x, y, 1, 1, false)).getInt();
		});
	}

	/** The colour of a placeholder image, as RGBA8888. */
	public static int colour(final String path) throws Exception {
		// Reads the image's top-left pixel.
		return get(() -> new Pixmap(Gdx.files.internal(path)).getPixel(0, 0));
	}
}
