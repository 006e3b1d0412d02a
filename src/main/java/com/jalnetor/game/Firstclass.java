/*
 * The game root, which every screen reads through public statics. create restores
 * Play.allconstants, gold and the production lists from libGDX Preferences, or seeds a new game.
 * It then copies the slots into the working statics and loads sounds, and only then builds Play.
 * render draws the current screen and then ticks all eight pens every frame. pause writes slots,
 * gold, farms and lists back and flushes them once.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.jalnetor.Cow.Cow;
import com.jalnetor.Cow.Cow2;
import com.jalnetor.Cow.MilkProduction;
import com.jalnetor.Goat.Goat;
import com.jalnetor.Goat.Goat2;
import com.jalnetor.Goat.GoatMilk;
import com.jalnetor.Sheep.Sheep;
import com.jalnetor.Sheep.Sheep2;
import com.jalnetor.Sheep.SheepWool;
import com.jalnetor.game.Hen.EggProduction;
import com.jalnetor.game.Hen.Hen2;
import com.jalnetor.game.Hen.HenPlay;
import com.jalnetor.game.farms.Farm;
import com.jalnetor.game.utility.SoundManager;

import java.util.ArrayList;

/**
 * The game. It holds the state every screen shares, restores the saved progress before the first
 * screen is built, keeps the pens running on every screen and saves when the game is put away.
 */
public class Firstclass extends Game {
	/**
	 * The launcher's ActionResolver, stored by the constructor.
	 */
	public static ActionResolver googleservice;
	public static Play playobj;
	public static SoundManager soundManager;
	public static boolean musicbool = true, soundbool = true;
	public static int dolars, tempdollars, levelnumber, exp, next, tracvalue, farmlistcounter;
	/**
	 * The tractor's diesel bar, 30 when full; each ploughed plot takes 10.
	 */
	public static int diselwidth = 30;
	public static ArrayList<Farm> farmlist;
	/**
	 * The first list of each pair starts empty and is re-created if it is missing from a save. The
	 * second starts null and stays null when its key was never saved.
	 */
	public static ArrayList<EggProduction> eggproductionlist = new ArrayList<EggProduction>(), eggproductionlist2;
	public static ArrayList<MilkProduction> milkproductionlist = new ArrayList<MilkProduction>(), milkproductionlist2;
	public static ArrayList<GoatMilk> goatmilklist = new ArrayList<GoatMilk>(), goatmilklist2;
	public static ArrayList<SheepWool> woollist = new ArrayList<SheepWool>(), woollist2;
	/**
	 * Set by create; savearray, getfarmlist and pause all use it, so create must run before any of
	 * them.
	 */
	static Preferences prefs;
	static Json json = new Json();

	public Firstclass(ActionResolver googleservice) {
		Firstclass.googleservice = googleservice;
	}

	@Override
	public void create() {
		prefs = Gdx.app.getPreferences("jalnetor.farm");
		// A save is detected by the allconstants key alone; without it, create loads none of the
		// lists and starts a new game.
		if (prefs.contains("allconstants")) {
			String[] saved = prefs.getString("allconstants").split(",");
			// Copies up to the shorter length, so a shorter save leaves later slots as they were
			// and extra saved entries are dropped; a non-numeric entry throws
			// NumberFormatException.
			for (int i = 0; i < saved.length && i < Play.allconstants.length; i++) {
				Play.allconstants[i] = Integer.parseInt(saved[i]);
			}
			dolars = prefs.getInteger("dolars");
			eggproductionlist = load("eggproductionlist", EggProduction.class);
			eggproductionlist2 = load("eggproductionlist2", EggProduction.class);
			milkproductionlist = load("milkproductionlist", MilkProduction.class);
			milkproductionlist2 = load("milkproductionlist2", MilkProduction.class);
			goatmilklist = load("goatmilklist", GoatMilk.class);
			goatmilklist2 = load("goatmilklist2", GoatMilk.class);
			woollist = load("woollist", SheepWool.class);
			woollist2 = load("woollist2", SheepWool.class);
			if (eggproductionlist == null) eggproductionlist = new ArrayList<EggProduction>();
			if (milkproductionlist == null) milkproductionlist = new ArrayList<MilkProduction>();
			if (goatmilklist == null) goatmilklist = new ArrayList<GoatMilk>();
			if (woollist == null) woollist = new ArrayList<SheepWool>();
		} else {
			// The start state of Play.reset: level 1, next 5, every feed and water interval 4,
			// the second field one screen to the right, and 100 gold.
			Play.allconstants[16] = 1;
			Play.allconstants[18] = 5;
			// These are the feed and water slot pairs of the eight pens; the hen and sheep
			// constants read 22/23, 55/56, 34/35 and 50/51 from them.
			int[] seconds = {22, 23, 26, 27, 30, 31, 34, 35, 40, 41, 45, 46, 50, 51, 55, 56};
			for (int slot : seconds) {
				Play.allconstants[slot] = 4;
			}
			Play.allconstants[37] = 800;
			dolars = 100;
		}
		// Working copies of slots 16 to 19, taken after either branch so a new game also gets
		// level 1 and next 5.
		levelnumber = Play.allconstants[16];
		exp = Play.allconstants[17];
		next = Play.allconstants[18];
		tracvalue = Play.allconstants[19];
		// Product stocks come from slots 4 to 15, in this order.
		AllProducts.cabbage = Play.allconstants[4];
		AllProducts.carrot = Play.allconstants[5];
		AllProducts.corn = Play.allconstants[6];
		AllProducts.egg = Play.allconstants[7];
		AllProducts.goatmilk = Play.allconstants[8];
		AllProducts.cowmilk = Play.allconstants[9];
		AllProducts.onion = Play.allconstants[10];
		AllProducts.potato = Play.allconstants[11];
		AllProducts.tomato = Play.allconstants[12];
		AllProducts.watermelon = Play.allconstants[13];
		AllProducts.wheat = Play.allconstants[14];
		AllProducts.wool = Play.allconstants[15];

		// soundManager must exist before Constants.loadSounds, which names the keys it is filled
		// with; Play is built last, once every slot is in place.
		Constants.init();
		soundManager = new SoundManager();
		Constants.loadSounds();
		playobj = new Play();
		setScreen(playobj);
	}

	@Override
	public void render() {
		// Pen status advances after the screen draws, every frame, so the pens keep running
		// whichever screen is shown.
		super.render();
		HenPlay.updatestatus();
		Hen2.updatestatus();
		Cow.updatestatus();
		Cow2.updatestatus();
		Goat.updatestatus();
		Goat2.updatestatus();
		Sheep.updatestatus();
		Sheep2.updatestatus();
	}

	@Override
	public void pause() {
		super.pause();
		// Play.savealldata goes first, so whatever it puts is written by the single flush at the
		// end.
		Play.savealldata();
		prefs.putInteger("dolars", dolars);
		// While farmlist is null no farm entry is put, so the farms saved earlier stay in place.
		if (farmlist != null) {
			ArrayList<FarmModel> models = new ArrayList<FarmModel>();
			for (Farm farm : farmlist) {
				FarmModel model = new FarmModel(farm.Locked, farm.x, farm.y, farm.coins, farm.value,
						farm.watervalue, farm.texture_no, farm.animationobj == null ? 0 : farm.animationobj.currentframe);
				model.time_stamp = farm.time;
				model.halftime = farm.halftime;
				model.power = farm.power;
				models.add(model);
			}
			prefs.putString("farmlist", json.toJson(models, ArrayList.class, FarmModel.class));
		}
		// save skips a null list, which leaves that key's earlier value in place.
		save("eggproductionlist", eggproductionlist, EggProduction.class);
		save("eggproductionlist2", eggproductionlist2, EggProduction.class);
		save("milkproductionlist", milkproductionlist, MilkProduction.class);
		save("milkproductionlist2", milkproductionlist2, MilkProduction.class);
		save("goatmilklist", goatmilklist, GoatMilk.class);
		save("goatmilklist2", goatmilklist2, GoatMilk.class);
		save("woollist", woollist, SheepWool.class);
		save("woollist2", woollist2, SheepWool.class);
		prefs.flush();
	}

	/**
	 * Stores the slots of Play.savealldata, in order.
	 */
	public static void savearray(int[] allconstants) {
		// Joins the slots with commas, e.g. {1, 0, 5} becomes "1,0,5", the form that create splits
		// back.
		StringBuilder saved = new StringBuilder();
		for (int i = 0; i < allconstants.length; i++) {
			if (i > 0) saved.append(',');
			saved.append(allconstants[i]);
		}
		prefs.putString("allconstants", saved.toString());
	}

	/**
	 * The saved farms rebuilt as Farm objects, or null when none were saved.
	 */
	public static ArrayList<Farm> getfarmlist() throws ClassNotFoundException, NoSuchFieldException, SecurityException {
		if (!prefs.contains("farmlist")) {
			return null;
		}
		// Only texture_no, time, halftime and power are copied onto each new Farm after its
		// constructor, so every rebuilt plot starts with no animation and not dirty.
		ArrayList<FarmModel> models = json.fromJson(ArrayList.class, FarmModel.class, prefs.getString("farmlist"));
		ArrayList<Farm> farms = new ArrayList<Farm>();
		for (FarmModel model : models) {
			Farm farm = new Farm(model.Locked, model.x, model.y, model.coins, model.value, model.watervalue);
			farm.texture_no = model.texture_no;
			farm.time = model.time_stamp;
			farm.halftime = model.halftime;
			farm.power = model.power;
			farms.add(farm);
		}
		return farms;
	}

	private static void save(String key, ArrayList<?> list, Class<?> type) {
		if (list != null) {
			prefs.putString(key, json.toJson(list, ArrayList.class, type));
		}
	}

	/**
	 * Returns null for a missing key; create then swaps in an empty list for the first list of
	 * each pair only.
	 */
	private static <T> ArrayList<T> load(String key, Class<T> type) {
		if (!prefs.contains(key)) {
			return null;
		}
		return json.fromJson(ArrayList.class, type, prefs.getString(key));
	}
}
