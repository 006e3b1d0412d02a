/*
 * A plain holder for one palette seed: the constructor stores every argument as given and derives
 * only drawableimg, from the icon texture.
 */
package com.jalnetor.game.farms;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

/**
 * One seed of the palette: where its icon sits, its growth step in seconds, its price, and the
 * level that unlocks it. crop_no is its index in Play.cropiconlist and Constants.textures.
 */
public class Crops {
	public Texture texture, icon;
	public int x, y, time, coins;
	public boolean Locked;
	public int openstatus, value, texture_no, frame_no, crop_no;
	public String name;
	/**
	 * Made once, so FarmPlay can tell by identity whether the icon already shows it.
	 */
	public SpriteDrawable drawableimg;

	public Crops(Texture texture, Texture icon, int x, int y, int time, int coins, boolean Locked, int openstatus,
			int value, int texture_no, int frame_no, int crop_no, String name) {
		this.texture = texture;
		this.icon = icon;
		this.x = x;
		this.y = y;
		this.time = time;
		this.coins = coins;
		this.Locked = Locked;
		this.openstatus = openstatus;
		this.value = value;
		this.texture_no = texture_no;
		this.frame_no = frame_no;
		this.crop_no = crop_no;
		this.name = name;
		// Built from icon at construction; assigning a new icon later leaves drawableimg showing
		// the old one.
		drawableimg = new SpriteDrawable(new Sprite(icon));
	}

	/**
	 * Seconds per growth step, as passed in; nothing here checks that it is positive.
	 */
	public int getTime() {
		return time;
	}

	/**
	 * Planting price, as passed in.
	 */
	public int getCoins() {
		return coins;
	}
}
