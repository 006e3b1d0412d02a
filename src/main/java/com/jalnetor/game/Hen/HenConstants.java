/*
 * Static state of the first hen house, read by EggProduction when its id is 1: the counter and
 * timers come from save slots 0, 23 and 22, and the house is open from level 1.
 */
package com.jalnetor.game.Hen;

import com.jalnetor.game.Play;

public class HenConstants {
	/**
	 * Counter and timers are copied from Play.allconstants once, at class load.
	 */
	public static int hencounter = Play.allconstants[0];
	public static int waterseconds = Play.allconstants[23];
	public static int feedseconds = Play.allconstants[22];
	public static int waterstatus, feedstatus, upgradewaterstatus,
			upgradefeedstatus;
	public static final int unlocklevel = 1;
}
