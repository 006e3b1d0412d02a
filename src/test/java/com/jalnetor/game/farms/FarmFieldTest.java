/*
 * Plays the crop field through taps on screen points and then checks the game's static state. The
 * tools or seeds button opens a row of icons at ICON_Y, and the next tap on a plot applies the
 * chosen icon, so water, plantCarrot and harvest each take three taps in that order. All tests
 * share one running game and its field, so each test uses its own plot index and the matching
 * screen point, and leftovers from one test do not meet another.
 */
package com.jalnetor.game.farms;

import static com.jalnetor.game.GameHarness.*;
import static org.junit.Assert.*;

import com.jalnetor.game.AllProducts;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.Play;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The crop field, opened from the main screen. Each test works on a plot of its own.
 */
public class FarmFieldTest {
	/**
	 * Screen points of the field's buttons; X values that share ICON_Y are slots in the icon row,
	 * so WATER_X and CARROT_X are the same spot in the tools row and the seeds row.
	 */
	static final float TOOLS_X = 30, TOOLS_Y = 22, SEEDS_X = 30, SEEDS_Y = 65;
	static final float WATER_X = 132, HARVESTER_X = 212, TRACTOR_X = 292, FUEL_X = 372, INSTANT_X = 452, HALF_X = 532;
	static final float CARROT_X = 132, CORN_X = 212, ICON_Y = 68;

	@BeforeClass
	public static void startGame() throws Exception {
		start();
	}

	@Before
	public void openTheField() throws Exception {
		// The field stays open between tests, so it is only reopened from the main screen when a
		// test, such as the back-button one, has left it.
		if (!(screen() instanceof FarmPlay)) {
			tap(300, 200);
			waitFor(FarmPlay.class, 5);
			fast(70);
		}
	}

	static Farm plot(int index) throws Exception {
		return get(() -> Firstclass.farmlist.get(index));
	}

	static void water(float x, float y) throws Exception {
		tap(TOOLS_X, TOOLS_Y);
		tap(WATER_X, ICON_Y);
		tap(x, y);
	}

	static void plantCarrot(float x, float y) throws Exception {
		tap(SEEDS_X, SEEDS_Y);
		tap(CARROT_X, ICON_Y);
		tap(x, y);
	}

	static void ripen(Farm farm) throws Exception {
		// Moves the growth start back by four growth steps plus half a second, so the next frames
		// find the crop fully grown; the extra 500 ms keeps the elapsed time clear of the fourth
		// step boundary.
		run(() -> farm.animationobj.starttime -= 4 * Cropsconstants.time1 * 1000L + 500);
		frames(2);
	}

	static void harvest(float x, float y) throws Exception {
		tap(TOOLS_X, TOOLS_Y);
		tap(HARVESTER_X, ICON_Y);
		tap(x, y);
	}

	@Test
	public void aCarrotIsWateredPlantedGrownAndHarvested() throws Exception {
		run(() -> Firstclass.dolars = 100);
		Farm farm = plot(0);
		water(190, 291);
		// Watering costs 1 gold and a carrot 5, so 100 becomes 99 and then 94; farm.value goes 2
		// after water, 1 while growing and 0 once harvested.
		assertEquals(99, (int) get(() -> Firstclass.dolars));
		assertEquals(2, farm.value);
		assertEquals(1, (int) get(() -> Play.waterlist.size()));

		plantCarrot(190, 291);
		assertEquals(94, (int) get(() -> Firstclass.dolars));
		assertEquals(1, farm.value);
		assertTrue(get(() -> Play.animationlist.contains(farm.animationobj)));
		assertEquals(0, farm.animationobj.currentframe);

		ripen(farm);
		assertEquals(4, farm.animationobj.currentframe);
		assertEquals(50, farm.animationobj.loadingbar);

		int exp = get(() -> Firstclass.exp);
		int carrots = get(() -> AllProducts.carrot);
		harvest(190, 291);
		assertEquals(exp + 1, (int) get(() -> Firstclass.exp));
		assertEquals(carrots + 1, (int) get(() -> AllProducts.carrot));
		assertEquals(0, farm.value);
		assertTrue(farm.dirtybool);
		assertFalse(get(() -> Play.animationlist.contains(farm.animationobj)));
		assertEquals("exp +1", "exp +" + get(() -> Play.gnrlanimationlist.get(0).coins));
	}

	@Test
	public void reachingNextRaisesTheLevelByOneAndNextByTheNewLevelTimesFifteen() throws Exception {
		run(() -> {
			Firstclass.dolars = 100;
			Firstclass.levelnumber = 1;
			Firstclass.exp = 4;
			Firstclass.next = 5;
		});
		water(340, 291);
		plantCarrot(340, 291);
		ripen(plot(1));
		harvest(340, 291);
		assertEquals(2, (int) get(() -> Firstclass.levelnumber));
		// The harvest takes exp from 4 to 5, which reaches next = 5, so the level becomes 2 and
		// next grows by 2 * 15 to 35; the level banner and its rect leave the stage within 120
		// fast frames.
		assertEquals(35, (int) get(() -> Firstclass.next));
		assertNotNull(get(() -> Play.levelactor.getStage()));
		assertNotNull(get(() -> Play.rect.getStage()));
		fast(120);
		assertNull(get(() -> Play.levelactor.getStage()));
		assertNull(get(() -> Play.rect.getStage()));
	}

	@Test
	public void aLockedSeedPlantsNothingAndTellsItsLevel() throws Exception {
		run(() -> {
			Firstclass.levelnumber = 1;
			FarmPlay.cropobj2.Locked = true;
		});
		tap(SEEDS_X, SEEDS_Y);
		tap(CORN_X, ICON_Y);
		assertEquals(0, (int) get(() -> FarmPlay.value));
		assertEquals(colour("lockpallet.png"), pixel(400, 270));
	}

	@Test
	public void theHandsScrollToTheSecondFieldAndBackWithThePlots() throws Exception {
		Farm first = plot(8);
		assertEquals(930, first.x);
		tap(755, 390);
		fast(40);
		assertEquals(0, (int) get(() -> FarmPlay.bgx2));
		assertEquals(-800, (int) get(() -> FarmPlay.bgx1));
		assertTrue(first.x < 800);
		tap(60, 390);
		fast(40);
		assertEquals(0, (int) get(() -> FarmPlay.bgx1));
		assertEquals(800, (int) get(() -> FarmPlay.bgx2));
		assertEquals(930, first.x);
	}

	@Test
	public void aLockedPlotIsBoughtAtLevelTwentyForItsPriceOrNotEnoughCoins() throws Exception {
		Farm ninth = plot(8), tenth = plot(9);
		run(() -> {
			Firstclass.levelnumber = 20;
			Firstclass.dolars = Farmsconstants.coin9 + 10;
		});
		tap(755, 390);
		fast(40);
		tap(ninth.x + 30, ninth.y - 3);
		assertFalse(ninth.Locked);
		// The ninth plot cost exactly Farmsconstants.coin9 and left the extra 10, which is not
		// enough for the tenth plot, so that plot stays locked and the lock pallet shows.
		assertEquals(10, (int) get(() -> Firstclass.dolars));

		down(tenth.x + 30, tenth.y - 3);
		up(tenth.x + 30, tenth.y - 3);
		assertTrue(tenth.Locked);
		assertEquals(10, (int) get(() -> Firstclass.dolars));
		assertEquals(colour("lockpallet.png"), pixel(400, 270));
		// Scrolls back so later tests find their plots at the usual screen points.
		tap(60, 390);
		fast(40);
	}

	@Test
	public void theTractorIsBoughtAtLevelFivePloughsDirtyPlotsAndRefuelsOnceEmpty() throws Exception {
		run(() -> {
			Firstclass.levelnumber = 5;
			Firstclass.dolars = 1999;
			Firstclass.tracvalue = 0;
			Firstclass.diselwidth = 30;
		});
		tap(TOOLS_X, TOOLS_Y);
		tap(TRACTOR_X, ICON_Y);
		assertEquals(0, (int) get(() -> Firstclass.tracvalue));
		// 1999 gold is one short; the purchase from 2100 down to 100 shows that the tractor costs
		// 2000.
		assertEquals(1999, (int) get(() -> Firstclass.dolars));

		run(() -> Firstclass.dolars = 2100);
		tap(TRACTOR_X, ICON_Y);
		assertEquals(1, (int) get(() -> Firstclass.tracvalue));
		assertEquals(100, (int) get(() -> Firstclass.dolars));

		Farm farm = plot(2);
		water(490, 291);
		plantCarrot(490, 291);
		ripen(farm);
		harvest(490, 291);
		assertTrue(farm.dirtybool);
		// A dirty plot cannot be watered.
		run(() -> Firstclass.diselwidth = 0);
		water(490, 291);
		assertTrue(farm.dirtybool);
		assertEquals(0, farm.value);

		int gold = get(() -> Firstclass.dolars);
		tap(FUEL_X, ICON_Y);
		// Refuelling costs 10 and fills diselwidth to 30; a second tap while fuel remains charges
		// nothing.
		assertEquals(gold - 10, (int) get(() -> Firstclass.dolars));
		assertEquals(30, (int) get(() -> Firstclass.diselwidth));
		tap(FUEL_X, ICON_Y);
		assertEquals(gold - 10, (int) get(() -> Firstclass.dolars));

		tap(490, 291);
		assertFalse(farm.dirtybool);
		// Ploughing uses 10 of the 30 fuel, and the cleared plot takes water again.
		assertEquals(20, (int) get(() -> Firstclass.diselwidth));
		water(490, 291);
		assertEquals(2, farm.value);
	}

	@Test
	public void instantGrowAtLevelTwentyRipensACropAStepASecond() throws Exception {
		run(() -> {
			Firstclass.levelnumber = 20;
			Firstclass.dolars = 200;
		});
		Farm farm = plot(3);
		water(640, 291);
		plantCarrot(640, 291);
		tap(TOOLS_X, TOOLS_Y);
		tap(INSTANT_X, ICON_Y);
		int gold = get(() -> Firstclass.dolars);
		tap(640, 291);
		assertEquals(gold - 100, (int) get(() -> Firstclass.dolars));
		assertEquals(1, farm.power);
		assertEquals(1, farm.animationobj.delay);
		// With a one-second step, 2.5 s elapsed gives frame 2; another 10 s only reaches frame 4,
		// the last one.
		run(() -> farm.animationobj.starttime -= 2500);
		frames(2);
		assertEquals(2, farm.animationobj.currentframe);
		run(() -> farm.animationobj.starttime -= 10000);
		frames(2);
		assertEquals(4, farm.animationobj.currentframe);
	}

	@Test
	public void halfTimeAtLevelTwentyFiveHalvesTheGrowthStepOfTheNextCrop() throws Exception {
		run(() -> {
			Firstclass.levelnumber = 25;
			Firstclass.dolars = 49;
		});
		Farm farm = plot(4);
		water(190, 181);
		tap(HALF_X, ICON_Y);
		tap(190, 181);
		// 49 gold is one short of the 50 that half time costs, so nothing is bought and the lock
		// pallet shows.
		assertEquals(0, farm.halftime);
		assertEquals(colour("lockpallet.png"), pixel(400, 270));
		run(() -> Firstclass.dolars = 100);
		tap(190, 181);
		assertEquals(1, farm.halftime);
		assertEquals(50, (int) get(() -> Firstclass.dolars));
		plantCarrot(190, 181);
		assertEquals(Cropsconstants.time1 / 2, farm.animationobj.delay);
		// Half time makes the step time1 / 2 seconds, so rolling back one full time1 plus half a
		// second covers two steps: frame 2 and loading bar 30.
		run(() -> farm.animationobj.starttime -= Cropsconstants.time1 * 1000L + 500);
		frames(2);
		assertEquals(2, farm.animationobj.currentframe);
		assertEquals(30, farm.animationobj.loadingbar);
	}

	@Test
	public void theBackButtonAndTheBackKeyReturnToTheMainScreen() throws Exception {
		tap(55, 155);
		assertSame(Firstclass.playobj, screen());
		openTheField();
		back();
		assertSame(Firstclass.playobj, screen());
	}
}
