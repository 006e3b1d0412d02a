/*
 * Static state that MilkProduction reads when its id is 2; the counter and timers are copied from
 * Play.allconstants slots at class load.
 */
package com.jalnetor.Cow;

import com.jalnetor.game.Play;

public class Cow2Constants {
	public static int cowcounter = Play.allconstants[42];
	public static int waterseconds = Play.allconstants[41];
	public static int feedseconds = Play.allconstants[40];
	public static int waterstatus, feedstatus, upgradewaterstatus,
			upgradefeedstatus;
	public static final int unlocklevel = 30;

}
