/*
 * Checks every animal's two pens by entering them from the main screen and tapping named stage
 * actors. The animal classes keep their counts as public static fields, and their production lists
 * hang off Firstclass. One helper reads and writes these through reflection, so the same steps
 * serve hens, cows, goats and sheep. The main screen is put back before each test.
 */
package com.jalnetor.game;

import static com.jalnetor.game.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalnetor.Cow.Cow;
import com.jalnetor.Cow.Cow2;
import com.jalnetor.Cow.Cow2Constants;
import com.jalnetor.Cow.CowConstants;
import com.jalnetor.Goat.Goat;
import com.jalnetor.Goat.Goat2;
import com.jalnetor.Goat.Goat2Constants;
import com.jalnetor.Goat.GoatConstants;
import com.jalnetor.Sheep.Sheep;
import com.jalnetor.Sheep.Sheep2;
import com.jalnetor.Sheep.Sheep2Constants;
import com.jalnetor.Sheep.SheepConstants;
import com.jalnetor.game.Hen.Hen2;
import com.jalnetor.game.Hen.Hen2Constants;
import com.jalnetor.game.Hen.HenConstants;
import com.jalnetor.game.Hen.HenPlay;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

/**
 * Each animal's two pens, reached from the main screen and through the hand: buy, feed, water,
 * production after 120 s, collect, and back.
 */
public class PensTest {
	@BeforeClass
	public static void startGame() throws Exception {
		start();
	}

	@Before
	public void fromTheMainScreen() throws Exception {
		showMainScreen();
	}

	static int stat(Class<?> constants, String field) throws Exception {
		// Reads a public static int; the null receiver works only for static fields.
		return get(() -> constants.getField(field).getInt(null));
	}

	static void setStat(Class<?> constants, String field, int value) throws Exception {
		run(() -> {
			try {
				// Wrapped in an unchecked exception because Runnable.run cannot throw a checked
				// one.
				constants.getField(field).setInt(null, value);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}

	static long producerField(Object producer, String field) throws Exception {
		// Reads a public long field of one producer instance.
		return get(() -> producer.getClass().getField(field).getLong(producer));
	}

	static int producerValue(Object producer) throws Exception {
		return get(() -> producer.getClass().getField("value1").getInt(producer));
	}

	/**
	 * On the pen's screen: buys an animal, feeds and waters it, lets 120 s pass, collects its
	 * product.
	 */
	static void keepThePen(Class<?> screen, Class<?> constants, String counter, String list, String product,
			int expPerUnit) throws Exception {
		waitFor(screen, 5);
		fast(70);
		// Each pen screen keeps its stage in a public static field named stage.
		Stage stage = (Stage) screen.getField("stage").get(null);
		run(() -> {
			// High level, next and gold values keep the purchase below from being refused for
			// level or money.
			Firstclass.levelnumber = 51;
			Firstclass.next = 100000;
			Firstclass.dolars = 10000;
		});
		// Zeroing the counter and both bars gives the asserts fixed starting values.
		setStat(constants, counter, 0);
		setStat(constants, "feedstatus", 0);
		setStat(constants, "waterstatus", 0);
		tapActor(stage, "img4");
		assertEquals(1, stat(constants, counter));
		assertTrue(get(() -> Firstclass.dolars) < 10000);
		List<?> producers = get(() -> (List<?>) Firstclass.class.getField(list).get(null));
		// The producer just bought is taken as the last one in the list.
		Object producer = get(() -> producers.get(producers.size() - 1));

		int gold = get(() -> Firstclass.dolars);
		tapActor(stage, "img3");
		fast(40);
		tapActor(stage, "img5");
		assertEquals(50, stat(constants, "feedstatus"));
		tapActor(stage, "img2");
		fast(40);
		tapActor(stage, "img7");
		assertEquals(50, stat(constants, "waterstatus"));
		// Feed and water together cost exactly 10 gold.
		assertEquals(gold - 10, (int) get(() -> Firstclass.dolars));

		frames(2);
		long started = producerField(producer, "starttime");
		run(() -> {
			try {
				// Moving starttime back 121 s, past the 120 s production time, lets the next
				// frames finish one unit.
				producer.getClass().getField("starttime").setLong(producer, started - 121000);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
		frames(2);
		assertEquals(1, producerValue(producer));

		int exp = get(() -> Firstclass.exp);
		int units = get(() -> AllProducts.class.getField(product).getInt(null));
		// The producer's int position is read as float for tap.
		float x = get(() -> (float) producer.getClass().getField("x").getInt(producer));
		float y = get(() -> (float) producer.getClass().getField("y").getInt(producer));
		int textures = get(() -> Texture.getNumManagedTextures());
		// The tap lands 2 units inside the producer's corner.
		tap(x + 2, y + 2);
		assertEquals(0, producerValue(producer));
		assertEquals("a collection loads no texture", textures, (int) get(() -> Texture.getNumManagedTextures()));
		assertEquals(units + 1, (int) get(() -> AllProducts.class.getField(product).getInt(null)));
		assertEquals(exp + expPerUnit, (int) get(() -> Firstclass.exp));
		assertFalse(get(() -> Play.gnrlanimationlist.isEmpty()));
	}

	static void both(float x, float y, Class<?> first, Class<?> second, Class<?> constants1, Class<?> constants2,
			String counter, String list, String product, int exp1, int exp2) throws Exception {
		assertSame(Firstclass.playobj, screen());
		tap(x, y);
		// The second pen uses the same counter field on its own constants class, and a list named
		// with a trailing 2.
		keepThePen(first, constants1, counter, list, product, exp1);
		Screen firstPen = screen();
		// This point moves from the first pen to the second; the same tap from the second returns
		// to the first.
		tap(725, 425);
		keepThePen(second, constants2, counter, list + "2", product, exp2);
		tap(725, 425);
		// The first pen's screen instance is reused, not rebuilt.
		assertSame(firstPen, waitFor(first, 5));
		fast(70);
		// The back actor and, after re-entering, the back key must both return to the main screen.
		tapActor((Stage) first.getField("stage").get(null), "back");
		assertSame(Firstclass.playobj, screen());
		tap(x, y);
		waitFor(first, 5);
		back();
		assertSame(Firstclass.playobj, screen());
	}

	@Test
	public void henPens() throws Exception {
		// Hens give 1 experience per egg in the first pen and 5 in the second.
		both(640, 390, HenPlay.class, Hen2.class, HenConstants.class, Hen2Constants.class, "hencounter",
				"eggproductionlist", "egg", 1, 5);
	}

	@Test
	public void cowPens() throws Exception {
		both(320, 390, Cow.class, Cow2.class, CowConstants.class, Cow2Constants.class, "cowcounter",
				"milkproductionlist", "cowmilk", 2, 6);
	}

	@Test
	public void goatPens() throws Exception {
		both(150, 390, Goat.class, Goat2.class, GoatConstants.class, Goat2Constants.class, "goatcounter",
				"goatmilklist", "goatmilk", 3, 7);
	}

	@Test
	public void sheepPens() throws Exception {
		both(90, 200, Sheep.class, Sheep2.class, SheepConstants.class, Sheep2Constants.class, "sheepcounter",
				"woollist", "wool", 4, 8);
	}

	@Test
	public void feedAndWaterAreSoldOnlyToALowBarDrainByThreeAndProductionNeedsBoth() throws Exception {
		tap(640, 390);
		waitFor(HenPlay.class, 5);
		fast(70);
		run(() -> {
			Firstclass.dolars = 10000;
			HenConstants.hencounter = 0;
			HenConstants.feedstatus = 0;
			HenConstants.waterstatus = 0;
		});
		tapActor(HenPlay.stage, "img3");
		fast(40);
		tapActor(HenPlay.stage, "img5");
		// Feed is not sold while the pen holds no hen.
		assertEquals("no feed without a hen", 0, stat(HenConstants.class, "feedstatus"));

		tapActor(HenPlay.stage, "img4");
		List<?> producers = get(() -> Firstclass.eggproductionlist);
		Object producer = get(() -> producers.get(producers.size() - 1));
		frames(2);
		long started = producerField(producer, "starttime");
		// The producer is an EggProduction, so its field is set directly instead of through
		// reflection.
		run(() -> ((com.jalnetor.game.Hen.EggProduction) producer).starttime = started - 121000);
		frames(2);
		// Neither bar has been filled yet, so no egg is produced even after 121 s.
		assertEquals("nothing is laid while unfed", 0, producerValue(producer));

		int gold = get(() -> Firstclass.dolars);
		tapActor(HenPlay.stage, "img5");
		tapActor(HenPlay.stage, "img5");
		// The second feed tap finds the bar full and charges nothing, so only 5 gold goes.
		assertEquals("a full bar is not topped up", gold - 5, (int) get(() -> Firstclass.dolars));
		assertEquals(4, stat(HenConstants.class, "feedseconds"));
		run(() -> HenPlay.starttime = System.currentTimeMillis() - 4500);
		frames(2);
		assertEquals(50, stat(HenConstants.class, "feedstatus"));
		run(() -> HenPlay.starttime = System.currentTimeMillis() - 5500);
		frames(2);
		// The bar holds at 50 at 4.5 s and has dropped by 3 at 5.5 s, just after feedseconds of 4
		// has run out.
		assertEquals(47, stat(HenConstants.class, "feedstatus"));

		setStat(HenConstants.class, "feedstatus", 40);
		tapActor(HenPlay.stage, "img6");
		// img6 on a bar of 40 costs 20 more, making 25 in all; it refills the bar to 50 and
		// doubles feedseconds to 8.
		assertEquals(gold - 25, (int) get(() -> Firstclass.dolars));
		assertEquals(8, stat(HenConstants.class, "feedseconds"));
		run(() -> HenPlay.starttime = System.currentTimeMillis() - 8500);
		frames(2);
		assertEquals(50, stat(HenConstants.class, "feedstatus"));
		run(() -> HenPlay.starttime = System.currentTimeMillis() - 9500);
		frames(2);
		assertEquals(47, stat(HenConstants.class, "feedstatus"));
		// Water drains on a timer of its own.
		assertEquals(0, stat(HenConstants.class, "waterstatus"));
	}

	@Test
	public void theFirstHenPenHoldsEightHensAndTheSheepPenWaitsForLevelTwenty() throws Exception {
		tap(640, 390);
		waitFor(HenPlay.class, 5);
		fast(70);
		run(() -> {
			Firstclass.dolars = 10000;
			HenConstants.hencounter = 8;
		});
		tapActor(HenPlay.stage, "img4");
		// Eight hens fill the first pen, so img4 buys nothing and takes no gold.
		assertEquals(8, stat(HenConstants.class, "hencounter"));
		assertEquals(10000, (int) get(() -> Firstclass.dolars));
		back();

		run(() -> Firstclass.levelnumber = 19);
		tap(90, 200);
		waitFor(Sheep.class, 5);
		fast(70);
		int sheep = stat(SheepConstants.class, "sheepcounter");
		tapActor(Sheep.stage, "img4");
		// At level 19 the sheep pen refuses the purchase; at level 20 it accepts.
		assertEquals(sheep, stat(SheepConstants.class, "sheepcounter"));
		run(() -> Firstclass.levelnumber = 20);
		tapActor(Sheep.stage, "img4");
		assertEquals(sheep + 1, stat(SheepConstants.class, "sheepcounter"));

		// The next sheep costs (sheep + 1) * 200, after a purchase as in a newly built screen.
		setStat(SheepConstants.class, "sheepcounter", 2);
		// With the counter at 2, this purchase makes 3 sheep, and the price shown next is (3 + 1)
		// * 200 = 800.
		tapActor(Sheep.stage, "img4");
		assertEquals(3, stat(SheepConstants.class, "sheepcounter"));
		assertEquals(800, (int) get(() -> Sheep.tempvalue));
	}
}
