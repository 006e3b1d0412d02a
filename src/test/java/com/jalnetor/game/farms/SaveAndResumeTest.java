/*
 * Saves a game in this JVM and checks that a fresh JVM started on the same home restores it. The
 * test plants two carrots, one of them on a half-time plot, and overwrites level, gold, animals
 * and egg productions. It then calls pause() as the put-away step. ResumeMain prints name=value
 * lines, which are parsed into a map and compared.
 */
package com.jalnetor.game.farms;

import static com.jalnetor.game.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.jalnetor.Cow.Cow2Constants;
import com.jalnetor.Cow.CowConstants;
import com.jalnetor.Goat.GoatConstants;
import com.jalnetor.game.AllProducts;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.GameHarness;
import com.jalnetor.game.Hen.EggProduction;
import com.jalnetor.game.Hen.HenConstants;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class SaveAndResumeTest {
	@Test
	public void aNewGameRestoresWhatWasSavedWhenTheGameWasPutAway() throws Exception {
		start();
		tap(300, 200);
		waitFor(FarmPlay.class, 5);
		fast(70);
		run(() -> Firstclass.dolars = 100);
		FarmFieldTest.water(190, 291);
		FarmFieldTest.plantCarrot(190, 291);
		FarmFieldTest.water(340, 291);
		// Set just before planting, so only the second crop gets the halved delay that halfdelay
		// reports.
		run(() -> Firstclass.farmlist.get(1).halftime = 1);
		FarmFieldTest.plantCarrot(340, 291);
		run(() -> {
			Firstclass.levelnumber = 7;
			Firstclass.exp = 12;
			Firstclass.next = 140;
			Firstclass.dolars = 777;
			Firstclass.tracvalue = 1;
			AllProducts.wool = 3;
			HenConstants.hencounter = 2;
			EggProduction ready = new EggProduction(200, 80, 1, 280, 273, 1);
			Firstclass.eggproductionlist.add(ready);
			Firstclass.eggproductionlist.add(new EggProduction(280, 80, 0, 350, 273, 1));
			CowConstants.cowcounter = 1;
			Cow2Constants.cowcounter = 2;
			GoatConstants.goatcounter = 1;
			GoatConstants.feedseconds = 8;
			GoatConstants.waterseconds = 4;
			Gdx.app.getApplicationListener().pause();
		});

		// Uses the same java binary and classpath as this run, so the child loads the same game
		// and test classes; its error output joins the stream read below.
		Process resumed = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), ResumeMain.class.getName(), GameHarness.home.getPath())
				.redirectErrorStream(true).start();
		Map<String, String> restored = new HashMap<String, String>();
		BufferedReader lines = new BufferedReader(new InputStreamReader(resumed.getInputStream()));
		// The output is read to its end before waitFor, so a full pipe cannot stall the child.
		// Lines without '=' are skipped, and the limit of 2 keeps any later '=' in the value.
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			String[] pair = line.split("=", 2);
			if (pair.length == 2) restored.put(pair[0], pair[1]);
		}
		assertEquals(0, resumed.waitFor());
		assertEquals("7", restored.get("level"));
		assertEquals("12", restored.get("exp"));
		assertEquals("140", restored.get("next"));
		assertEquals("777", restored.get("gold"));
		assertEquals("3", restored.get("wool"));
		assertEquals("1", restored.get("tractor"));
		assertEquals("2", restored.get("hens"));
		assertEquals("2", restored.get("eggs"));
		assertEquals("1", restored.get("eggsready"));
		assertEquals("1", restored.get("cows"));
		assertEquals("2", restored.get("cows2"));
		assertEquals("1", restored.get("goats"));
		assertEquals("8", restored.get("goatfeedseconds"));
		assertEquals("4", restored.get("goatwaterseconds"));
		// The two growing crops are the two carrots planted above; the normal one restores time1
		// as its delay and the half-time one time1 / 2.
		assertEquals("2", restored.get("growing"));
		assertEquals(String.valueOf(Cropsconstants.time1), restored.get("firstdelay"));
		assertEquals(String.valueOf(Cropsconstants.time1 / 2), restored.get("halfdelay"));
	}
}
