/*
 * Per-plot state driven by FarmPlay's statics, which supply the textures, the last tap and the
 * scroll flags; Firstclass supplies the tractor, diesel and sound. Firstclass.pause copies the
 * fields into FarmModel, and getfarmlist builds new Farms from them, setting texture_no, time,
 * halftime and power after the constructor.
 */
package com.jalnetor.game.farms;

import com.jalnetor.game.Firstclass;
import com.jalnetor.game.Play;

/**
 * One plot of the field. value is 0 empty, 2 watered, 1 planted; time is when it was planted, in
 * milliseconds. FarmModel is its saved form, without the dirt.
 */
public class Farm {
	public boolean Locked;
	public int x, y, coins, value, watervalue;
	public boolean dirtybool;
	public int halftime, power, texture_no;
	public long time;
	public FarmAnimation animationobj;

	/**
	 * dirtybool starts false, time at 0 and animationobj null; setAnimatiom sets the last two.
	 */
	public Farm(boolean Locked, int x, int y, int coins, int value, int watervalue) {
		this.Locked = Locked;
		this.x = x;
		this.y = y;
		this.coins = coins;
		this.value = value;
		this.watervalue = watervalue;
	}

	/**
	 * Keeps the crop's growth animation and stamps the planting time.
	 */
	public void setAnimatiom(FarmAnimation animationobj) {
		this.animationobj = animationobj;
		time = System.currentTimeMillis();
	}

	/**
	 * Draws the plot by its state, inside Play.sb's begin and end. A tap on a dirty plot ploughs it
	 * while the tractor is owned and has diesel. The plot then moves with the scroll by the same
	 * step as FarmPlay moves the crop and water animations.
	 */
	public void drawfarms() {
		if (Locked) {
			Play.sb.draw(FarmPlay.lockedfarm, x, y, 120, 62);
			Play.sb.draw(FarmPlay.buy, x + 2, y - 15);
		} else {
			if (dirtybool) {
				Play.sb.draw(FarmPlay.dirtyfield, x, y, 120, 62);
			} else if (value == 2) {
				// A halftime of 0 shows rain; any other value shows the fertilized ground.
				Play.sb.draw(halftime == 0 ? FarmPlay.rainfield : FarmPlay.fertilizedfield, x, y, 120, 62);
			} else {
				Play.sb.draw(FarmPlay.farm, x, y, 120, 62);
			}
			Play.sb.draw(Play.blankbar, x + 20, y - 5);
		}
		// The tap must fall strictly inside the plot's 120x62 box.
		if (dirtybool && Firstclass.tracvalue == 1 && Firstclass.diselwidth > 0 && FarmPlay.downx > x
				&& FarmPlay.downx < x + 120 && FarmPlay.downy > y && FarmPlay.downy < y + 62) {
			dirtybool = false;
			// A full bar of 30 ploughs three plots, going 30, 20, 10, and then 0 stops further
			// ploughing.
			Firstclass.diselwidth -= 10;
			if (Firstclass.soundbool) {
				Firstclass.soundManager.getSound("tractor").play();
			}
			// Clearing the tap stops one touch from ploughing a second plot later in the same
			// frame.
			FarmPlay.downx = 0;
			FarmPlay.downy = 0;
		}
		// Scrolling moves 25 units a frame: drag moves the plot left while the second background's
		// x is positive, and drag2 moves it right while the first's is negative.
		if (FarmPlay.drag && FarmPlay.bgx2 > 0) {
			x -= 25;
		}
		if (FarmPlay.drag2 && FarmPlay.bgx1 < 0) {
			x += 25;
		}
	}
}
