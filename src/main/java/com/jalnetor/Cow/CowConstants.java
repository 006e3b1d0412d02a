/*
 * Static state that MilkProduction reads when its id is 1, with values copied from
 * Play.allconstants slots at class load.
 */
package com.jalnetor.Cow;

import com.jalnetor.game.Play;

public class CowConstants {
	public static int cowcounter = Play.allconstants[1];
	public static int waterseconds = Play.allconstants[27];
	public static int feedseconds = Play.allconstants[26];
	public static int waterstatus, feedstatus, upgradewaterstatus,
			upgradefeedstatus;
	public static final int unlocklevel = 8;
}
