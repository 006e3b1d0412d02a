/*
 * Holds the textures for the pens, the crop field and the market, split into six loaders by asset
 * folder. Each loader fills its group of public statics through load, and those fields stay null
 * until it runs. Textures need a GL context, so the loaders must run on the render thread after
 * the application has started.
 */
package com.jalnetor.game.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

/**
 * The textures of the pens, the crops and the market, loaded once by Play's constructor. None is
 * final: Market swaps selloff for sellon and back.
 */
public class AssestsClass {
	/**
	 * Hen house textures, filled by loadHen from the Hen folder.
	 */
	public static Texture henanimation, newhen, oldhen1, oldhen2, bg, henbg2, henfood, henicon, eggbucket;
	/**
	 * Field crops, their palette icons and the water strip, filled by loadfarms.
	 */
	public static Texture apple, corn, cotton, lemon, onion, strawberry, wheat, appleicon, cornicon, cottonicon, lemonicon, onionicon, strawberryicon, berryicon, wheaticon, water;
	/**
	 * Market goods plus the two states of the sell button, filled by loadmarket.
	 */
	public static Texture cabbage, carrotveg, corns, eggveg, goatmilk, milkproduct, onionveg, potatoveg, tomatoveg, watermelonfruit, wheats, wools, selloff, sellon;
	/**
	 * Cow pen textures, filled by loadCow.
	 */
	public static Texture cowsprite, cow2sprite, cowbg, cowbg2, cowgrass, cowicon, milkcan;
	/**
	 * Goat pen textures, filled by loadgoat.
	 */
	public static Texture goatsprite, secondgoat, goatbg, goatbg2, goatgrass, goaticon, goatmilkbottle;
	/**
	 * Sheep pen textures, filled by loadsheep.
	 */
	public static Texture sheepsprite, secondsheepsprite, sheepbg, sheepbg2, sheepgrass, sheepicon, wool;

	/**
	 * Calling a loader again makes new textures and replaces the references held in the fields.
	 */
	public static void loadHen() {
		henanimation = load("Hen/henanimation.png");
		newhen = load("Hen/newhensprite.png");
		oldhen1 = load("Hen/oldhen1.png");
		oldhen2 = load("Hen/oldhen2.png");
		bg = load("Hen/henbg.jpg");
		henbg2 = load("Hen/henbg2.jpg");
		henfood = load("Hen/henfood.png");
		henicon = load("Hen/henicon.png");
		eggbucket = load("Hen/eggbucket.png");
	}

	public static void loadfarms() {
		apple = load("farms/apple.png");
		corn = load("farms/corn.png");
		cotton = load("farms/cotton.png");
		lemon = load("farms/lemon.png");
		onion = load("farms/onion.png");
		strawberry = load("farms/watermelon.png");
		wheat = load("farms/wheat.png");
		appleicon = load("farms/appleicon.png");
		cornicon = load("farms/cornicon.png");
		cottonicon = load("farms/cottonicon.png");
		lemonicon = load("farms/lemonicon.png");
		onionicon = load("farms/onionicon.png");
		strawberryicon = load("farms/strawberryicon.png");
		berryicon = load("farms/berryicon.png");
		wheaticon = load("farms/wheaticon.png");
		water = load("farms/watersprite.png");
	}

	public static void loadmarket() {
		cabbage = load("market/cabbage.png");
		carrotveg = load("market/carrotveg.png");
		corns = load("market/corns.png");
		eggveg = load("market/eggveg.png");
		goatmilk = load("market/goatmilk.png");
		milkproduct = load("market/milkproduct.png");
		onionveg = load("market/onionveg.png");
		potatoveg = load("market/potatoveg.png");
		tomatoveg = load("market/tomatoveg.png");
		watermelonfruit = load("market/watermelonfruit.png");
		wheats = load("market/wheats.png");
		wools = load("market/wools.png");
		selloff = load("market/selloff.png");
		sellon = load("market/sellon.png");
	}

	public static void loadCow() {
		cowsprite = load("Cow/cowsprite.png");
		cow2sprite = load("Cow/cow2sprite.png");
		cowbg = load("Cow/cowbg.jpg");
		cowbg2 = load("Cow/cowbg2.jpg");
		cowgrass = load("Cow/cowgrass.png");
		cowicon = load("Cow/cowicon.png");
		milkcan = load("Cow/milkcan.png");
	}

	public static void loadgoat() {
		goatsprite = load("Goat/goatcombine.png");
		secondgoat = load("Goat/secondgoat.png");
		goatbg = load("Goat/goatbg.jpg");
		goatbg2 = load("Goat/goatbg2.jpg");
		goatgrass = load("Goat/goatgrass.png");
		goaticon = load("Goat/goaticon.png");
		goatmilkbottle = load("Goat/goatmilkbottle.png");
	}

	public static void loadsheep() {
		sheepsprite = load("Sheep/sheepsprite.png");
		secondsheepsprite = load("Sheep/secondsheepsprite.png");
		sheepbg = load("Sheep/sheepbg.jpg");
		sheepbg2 = load("Sheep/sheepbg2.jpg");
		sheepgrass = load("Sheep/sheepgrass.png");
		sheepicon = load("Sheep/sheepicon.png");
		wool = load("Sheep/wool.png");
	}

	/**
	 * Reads from the internal assets and sets linear filtering both ways, so scaled sprites blend
	 * instead of pixelating; a missing file throws GdxRuntimeException.
	 */
	private static Texture load(String path) {
		Texture texture = new Texture(Gdx.files.internal(path));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return texture;
	}
}
