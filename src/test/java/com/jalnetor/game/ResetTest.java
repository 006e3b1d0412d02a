/*
 * Writes a save file into a new home before the game starts, with level 3, 700 gold and one
 * planted plot, then checks the reset dialog. No keeps everything, while Yes restores every value
 * to a new game's. start only reads this home if no other class in the same JVM started the game
 * first.
 */
package com.jalnetor.game;

import static com.jalnetor.game.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.utils.Json;
import com.jalnetor.game.Hen.EggProduction;
import com.jalnetor.game.Hen.HenConstants;
import com.jalnetor.game.farms.Farm;
import com.jalnetor.game.farms.FarmPlay;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Properties;

public class ResetTest {
	/** A save from an earlier run: level 3 and a planted plot. */
	@BeforeClass
	public static void startGameOnASave() throws Exception {
		home = Files.createTempDirectory("farmhome").toFile();
		// Twenty values are given here, and the loop adds slots 20 to 57, giving 58 slots in all.
		StringBuilder slots = new StringBuilder("0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,3,10,80,0");
		for (int i = 20; i < 58; i++) slots.append(i == 37 ? ",800" : ",4");
		ArrayList<FarmModel> farms = new ArrayList<FarmModel>();
		// The plot is stamped with the current time so it stays planted when loaded.
		FarmModel planted = new FarmModel(false, 130, 260, 0, 1, 0, 0, 0);
		planted.time_stamp = System.currentTimeMillis();
		farms.add(planted);
		Properties saved = new Properties();
		saved.setProperty("allconstants", slots.toString());
		saved.setProperty("dolars", "700");
		// The farm list is stored as JSON with FarmModel as the element type.
		saved.setProperty("farmlist", new Json().toJson(farms, ArrayList.class, FarmModel.class));
		new File(home, ".prefs").mkdirs();
		// The desktop backend reads preferences named jalnetor.farm from this file, as Properties
		// XML.
		try (FileOutputStream out = new FileOutputStream(new File(home, ".prefs/jalnetor.farm"))) {
			saved.storeToXML(out, null);
		}
		start();
	}

	@Test
	public void noKeepsTheGameAndYesBringsEveryValueBackToTheStartForGood() throws Exception {
		Play play = Firstclass.playobj;
		assertEquals(3, (int) get(() -> Firstclass.levelnumber));
		// This point opens the dialog, shown by resetbox having a stage; 480, 205 is No.
		tap(745, 145);
		assertNotNull(get(() -> play.resetbox.getStage()));
		tap(480, 205);
		assertNull(get(() -> play.resetbox.getStage()));
		assertEquals(3, (int) get(() -> Firstclass.levelnumber));
		assertEquals(700, (int) get(() -> Firstclass.dolars));

		run(() -> {
			AllProducts.carrot = 3;
			HenConstants.hencounter = 2;
			// State is changed before Yes so the reset has something to clear.
			Firstclass.eggproductionlist.add(new EggProduction(200, 80, 0, 280, 273, 1));
			Firstclass.tracvalue = 1;
		});
		tap(745, 145);
		// This point is Yes; afterwards the dialog is closed and the main screen stays.
		tap(350, 205);
		assertNull(get(() -> play.resetbox.getStage()));
		assertSame(play, screen());
		assertEquals(1, (int) get(() -> Firstclass.levelnumber));
		assertEquals(0, (int) get(() -> Firstclass.exp));
		assertEquals(5, (int) get(() -> Firstclass.next));
		assertEquals(100, (int) get(() -> Firstclass.dolars));
		assertEquals(0, (int) get(() -> Firstclass.tracvalue));
		assertEquals(0, (int) get(() -> AllProducts.carrot));
		assertEquals(0, (int) get(() -> HenConstants.hencounter));
		assertEquals(50, (int) get(() -> HenConstants.feedstatus));
		assertTrue(get(() -> Firstclass.eggproductionlist.isEmpty()));

		// The field was not opened before the reset: the saved planted plot must not come back.
		tap(300, 200);
		waitFor(FarmPlay.class, 5);
		// Sixteen empty plots prove the saved planted one was not loaded back.
		assertEquals(16, (int) get(() -> Firstclass.farmlist.size()));
		for (Farm farm : get(() -> new ArrayList<Farm>(Firstclass.farmlist))) {
			assertEquals(0, farm.value);
		}
		assertTrue(get(() -> Play.animationlist.isEmpty()));
		assertEquals(0, (int) get(() -> FarmPlay.bgx1));
		// The field's background offsets are back at 0 and 800.
		assertEquals(800, (int) get(() -> FarmPlay.bgx2));
	}
}
