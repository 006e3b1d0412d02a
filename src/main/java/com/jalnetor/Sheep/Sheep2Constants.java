/*
 * Static state of the second sheep pen, read by SheepWool when its id is 2: the counter and timers
 * come from save slots 52, 51 and 50, and the pen unlocks at level 50.
 */
package com.jalnetor.Sheep;

import com.jalnetor.game.Play;

public class Sheep2Constants {
	/**
	 * Counter and timers are copied from Play.allconstants once, at class load.
	 */
	public static int sheepcounter = Play.allconstants[52];
	public static int waterseconds = Play.allconstants[51];
	public static int feedseconds = Play.allconstants[50];
	public static int waterstatus, feedstatus, upgradewaterstatus,
			upgradefeedstatus;
	public static final int unlocklevel = 50;
}
