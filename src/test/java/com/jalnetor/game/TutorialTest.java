/*
 * Drives the tutorial from the main screen's help icon in one game started for the class: once to
 * its natural end, and once out through its close button.
 */
package com.jalnetor.game;

import static com.jalnetor.game.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Screen;
import com.jalnetor.Tutorial.FarmPlaydemo;
import com.jalnetor.Tutorial.HenPlaydemo;
import com.jalnetor.Tutorial.Marketdemo;
import com.jalnetor.Tutorial.Playdemo;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TutorialTest {
	@BeforeClass
	public static void startGame() throws Exception {
		start();
	}

	@Test
	public void theHelpIconRunsTheTutorialThroughItsScreensBackToTheMainScreen() throws Exception {
		tap(745, 325);
		List<Class<?>> shown = new ArrayList<Class<?>>();
		long end = System.currentTimeMillis() + 120000;
		Screen current;
		do {
			current = screen();
			// Only changes of screen class are recorded, so a screen shown over many frames
			// appears once, while each return to Playdemo between demos adds it again.
			if (shown.isEmpty() || shown.get(shown.size() - 1) != current.getClass()) shown.add(current.getClass());
			fast(10);
		} while (current != Firstclass.playobj && System.currentTimeMillis() < end);
		assertEquals(Arrays.asList(FarmPlaydemo.class, Playdemo.class, HenPlaydemo.class, Playdemo.class, Marketdemo.class,
				Playdemo.class, Play.class), shown);
	}

	@Test
	public void theCloseButtonLeavesTheTutorialAtOnce() throws Exception {
		tap(745, 325);
		assertTrue(screen() instanceof FarmPlaydemo);
		frames(5);
		tap(725, 425);
		assertSame(Firstclass.playobj, screen());
	}
}
