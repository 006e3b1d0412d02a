/*
 * Static state of the second hen house, read by EggProduction when its id is 2: the counter and
 * timers come from save slots 57, 56 and 55, and the house unlocks at level 25.
 */
package com.jalnetor.game.Hen;

import com.jalnetor.game.Play;

public class Hen2Constants {
	/**
	 * Counter and timers are copied from Play.allconstants once, at class load.
	 */
	public static int hencounter = Play.allconstants[57];
	public static int waterseconds = Play.allconstants[56];
	public static int feedseconds = Play.allconstants[55];
	public static int waterstatus, feedstatus, upgradewaterstatus,
			upgradefeedstatus;
	public static final int unlocklevel = 25;
}
