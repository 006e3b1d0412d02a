/*
 * Static state of the first sheep pen, read by SheepWool when its id is 1: the counter and timers
 * come from save slots 3, 35 and 34, and the pen unlocks at level 20.
 */
package com.jalnetor.Sheep;

import com.jalnetor.game.Play;

public class SheepConstants {
	/**
	 * Counter and timers are copied from Play.allconstants once, at class load.
	 */
	public static int sheepcounter = Play.allconstants[3];
	public static int waterseconds = Play.allconstants[35];
	public static int feedseconds = Play.allconstants[34];
	public static int waterstatus, feedstatus, upgradewaterstatus,
			upgradefeedstatus;
	public static final int unlocklevel = 20;
}
