/*
 * Static state that GoatMilk reads for id 2; the counter and timers come from Play.allconstants
 * slots at class load.
 */
package com.jalnetor.Goat;

import com.jalnetor.game.Play;

public class Goat2Constants {
	public static int goatcounter = Play.allconstants[47];
	public static int waterseconds = Play.allconstants[46];
	public static int feedseconds = Play.allconstants[45];
	public static int waterstatus, feedstatus;
	public static final int unlocklevel = 15;

}
