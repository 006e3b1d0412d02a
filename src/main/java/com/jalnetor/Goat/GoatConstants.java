package com.jalnetor.Goat;

import com.jalnetor.game.Play;

public class GoatConstants {
	/**
	 * The counter and the timers come from Play.allconstants at class load.
	 */
	public static int goatcounter = Play.allconstants[2];
	public static int waterseconds = Play.allconstants[31];
	public static int feedseconds = Play.allconstants[30];
	public static int waterstatus, feedstatus,
			upgradewaterstatus = Play.allconstants[31],
			upgradefeedstatus = Play.allconstants[30];
	public static final int unlocklevel = 15;

}
