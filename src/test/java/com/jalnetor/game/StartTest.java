/*
 * Checks a new game's starting values, the music and sound toggles, the privacy link and the slot
 * layout of the save. Every action runs on the game's thread through the shared harness.
 */
package com.jalnetor.game;

import static com.jalnetor.game.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.jalnetor.Cow.Cow2Constants;
import com.jalnetor.Cow.CowConstants;
import com.jalnetor.Goat.Goat2Constants;
import com.jalnetor.Goat.GoatConstants;
import com.jalnetor.Sheep.Sheep2Constants;
import com.jalnetor.Sheep.SheepConstants;
import com.jalnetor.game.Hen.Hen2Constants;
import com.jalnetor.game.Hen.HenConstants;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class StartTest {
	@BeforeClass
	public static void startGame() throws Exception {
		start();
	}

	@Test
	public void aNewGameOpensOnTheMainScreenAtLevelOneWithHundredGold() throws Exception {
		// These are a new game's values only when this class is the first to start the game in its
		// JVM.
		assertSame(Firstclass.playobj, screen());
		assertEquals(1, (int) get(() -> Firstclass.levelnumber));
		assertEquals(0, (int) get(() -> Firstclass.exp));
		assertEquals(5, (int) get(() -> Firstclass.next));
		assertEquals(100, (int) get(() -> Firstclass.dolars));
	}

	@Test
	public void theMusicAndSoundIconsSwitchTheirFlagsAndIcons() throws Exception {
		Play play = Firstclass.playobj;
		tap(740, 265);
		assertFalse(get(() -> Firstclass.musicbool));
		assertSame(play.musicoff, get(() -> ((SpriteDrawable) play.music.getDrawable()).getSprite().getTexture()));
		// Each toggle is tapped twice, so flags and icons end as they began.
		tap(740, 265);
		assertTrue(get(() -> Firstclass.musicbool));
		assertSame(play.musicon, get(() -> ((SpriteDrawable) play.music.getDrawable()).getSprite().getTexture()));

		tap(740, 205);
		assertFalse(get(() -> Firstclass.soundbool));
		assertSame(play.bgsoundoff, get(() -> ((SpriteDrawable) play.sound.getDrawable()).getSprite().getTexture()));
		tap(740, 205);
		assertTrue(get(() -> Firstclass.soundbool));
		assertSame(play.bgsoundon, get(() -> ((SpriteDrawable) play.sound.getDrawable()).getSprite().getTexture()));
	}

	@Test
	public void thePrivacyIconHandsItsAddressToTheNet() throws Exception {
		final List<String> opened = new ArrayList<String>();
		final Net net = Gdx.net;
		// A proxy records openURI and returns true without opening anything; every other Net call
		// goes to the saved original.
		run(() -> Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
				(proxy, method, args) -> {
					if (method.getName().equals("openURI")) {
						opened.add((String) args[0]);
						return true;
					}
					return method.invoke(net, args);
				}));
		tap(745, 75);
		// The original Net is put back right after the tap.
		run(() -> Gdx.net = net);
		assertEquals(1, opened.size());
		assertTrue(opened.get(0).startsWith("http"));
		assertSame(Firstclass.playobj, screen());
	}

	@Test
	public void theSaveKeepsEachValueInItsSlot() throws Exception {
		run(() -> {
			HenConstants.hencounter = 1;
			CowConstants.cowcounter = 2;
			GoatConstants.goatcounter = 3;
			SheepConstants.sheepcounter = 4;
			Cow2Constants.cowcounter = 5;
			Goat2Constants.goatcounter = 6;
			Sheep2Constants.sheepcounter = 7;
			Hen2Constants.hencounter = 8;
			AllProducts.egg = 9;
			HenConstants.feedstatus = 50;
			HenConstants.feedseconds = 4;
			// savealldata copies the values into Play.allconstants, which is then cloned on the
			// game thread.
			Play.savealldata();
		});
		int[] slots = get(() -> Play.allconstants.clone());
		// The first four slots hold the first pens' counters in the order hen, cow, goat, sheep.
		assertArrayEquals(new int[] {1, 2, 3, 4}, java.util.Arrays.copyOf(slots, 4));
		// The second pens' counters sit at slots 42, 47, 52 and 57; the egg count is at slot 7.
		assertEquals(5, slots[42]);
		assertEquals(6, slots[47]);
		assertEquals(7, slots[52]);
		assertEquals(8, slots[57]);
		assertEquals(9, slots[7]);
		// Slots 20 and 22 follow the hen feed values set above, and slot 37 is checked against
		// 800.
		assertEquals(200, slots[20]);
		assertEquals(4, slots[22]);
		assertEquals(800, slots[37]);
	}
}
