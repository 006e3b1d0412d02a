/*
 * Holds the fixed 800x480 world size and game values, plus a shared font and crop textures that
 * init() loads and sound registrations that loadSounds() makes. init() creates textures, so it
 * needs the libGDX graphics and file modules ready. loadSounds() needs Firstclass.soundManager to
 * be set, and each asset is registered under the key that later lookups use.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Constants {
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	public static final int FARMS=1;
	public static final int watervalue=5;
	public static final int feedvalue=20;
	public static enum spritename{
		apple,corn,cotton,lemon,onion,watermelon,tomato,wheat
		}
	public static BitmapFont font;
	public static Texture[] textures = new Texture[8];
    public static String defaultUrl = "";
    public static String RateUrl = "";
	public static  void init(){
		font = new BitmapFont(Gdx.files.internal("font/font.fnt"), false);
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		spritename[] temp = spritename.values();
		// The bound 8 matches both the eight enum values and the array size; a new spritename
		// value needs both raised, or it is never loaded. For example, i=0 loads farms/apple.png.
		for(int i = 0;i<8;i++){
			textures[i] = new Texture(Gdx.files.internal("farms/" + temp[i].toString() + ".png"));
			textures[i].setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
	}
	public static void loadSounds() {
		// Background tracks go through loadMusic and short effects through loadSound, each under a
		// key such as "menusound" or "coins".
		Firstclass.soundManager.loadMusic("raw/menumusic.ogg", "menusound");
		Firstclass.soundManager.loadMusic("raw/farmbg.ogg", "farmsound");
		Firstclass.soundManager.loadMusic("raw/animalbg.ogg", "animalbg");
		Firstclass.soundManager.loadSound("raw/specialobject found.wav", "coins");
		Firstclass.soundManager.loadSound("raw/car.ogg", "car");
		Firstclass.soundManager.loadSound("raw/tractor.ogg", "tractor");
		Firstclass.soundManager.loadSound("raw/water.ogg", "water");
		Firstclass.soundManager.loadSound("raw/harvest.ogg", "harvest");
		Firstclass.soundManager.loadSound("raw/levelup.ogg", "level");
		Firstclass.soundManager.loadSound("raw/hen.ogg", "hen");
		Firstclass.soundManager.loadSound("raw/cow.ogg", "cow");
		Firstclass.soundManager.loadSound("raw/goat.ogg", "goat");
		Firstclass.soundManager.loadSound("raw/sheep.ogg", "sheep");

	}
}
