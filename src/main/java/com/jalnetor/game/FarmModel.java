/*
 * A plain record for one plot: lock flag, position, timing fields, coin, value and water amounts,
 * and texture and frame indices, with no behaviour.
 */
package com.jalnetor.game;

public class FarmModel {

	public boolean Locked;
	public int x,y;
	public long time_stamp;
	public float delay;
	public int halftime;
	public int coins;
	public int value;
	public int watervalue;
	public int texture_no;
	public int frame_no;
	public int power;
	/**
	 * Leaves every field at its default, false or 0.
	 */
	public FarmModel() {

	}

	/**
	 * time_stamp, delay, halftime and power stay 0.
	 */
	public FarmModel(boolean locked, int x,int y, int coins,
					int value, int watervalue, int texture_no, int frame_no) {
		Locked = locked;
		this.x = x;
		this.y = y;
		this.coins = coins;
		this.value = value;
		this.watervalue = watervalue;
		this.texture_no = texture_no;
		this.frame_no = frame_no;
	}
}
