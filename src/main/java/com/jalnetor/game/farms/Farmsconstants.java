/*
 * Plot layout and prices as mutable statics: two rows of four plots per field, with the second
 * field a copy of the first shifted 800 units right.
 */
package com.jalnetor.game.farms;

/**
 * The sixteen plots, 120x62: farms 1-8 on the first field, 9-16 on the second one screen to the
 * right, locked until bought. coin is a plot's price, value its start state (empty).
 */
public class Farmsconstants {
	/**
	 * First field: columns 150 apart from x 130 to 580, rows at y 260 and 150, and every plot
	 * free.
	 */
	public static int farm1x = 130, farm1y = 260, coin1 = 0, value1 = 0;
	public static int farm2x = 280, farm2y = 260, coin2 = 0, value2 = 0;
	public static int farm3x = 430, farm3y = 260, coin3 = 0, value3 = 0;
	public static int farm4x = 580, farm4y = 260, coin4 = 0, value4 = 0;
	public static int farm5x = 130, farm5y = 150, coin5 = 0, value5 = 0;
	public static int farm6x = 280, farm6y = 150, coin6 = 0, value6 = 0;
	public static int farm7x = 430, farm7y = 150, coin7 = 0, value7 = 0;
	public static int farm8x = 580, farm8y = 150, coin8 = 0, value8 = 0;
	/**
	 * Second field: each x is the matching first-field x plus 800, e.g. farm9x 930 = farm1x 130 +
	 * 800; each plot here costs 500.
	 */
	public static int farm9x = 930, farm9y = 260, coin9 = 500, value9 = 0;
	public static int farm10x = 1080, farm10y = 260, coin10 = 500, value10 = 0;
	public static int farm11x = 1230, farm11y = 260, coin11 = 500, value11 = 0;
	public static int farm12x = 1380, farm12y = 260, coin12 = 500, value12 = 0;
	public static int farm13x = 930, farm13y = 150, coin13 = 500, value13 = 0;
	public static int farm14x = 1080, farm14y = 150, coin14 = 500, value14 = 0;
	public static int farm15x = 1230, farm15y = 150, coin15 = 500, value15 = 0;
	public static int farm16x = 1380, farm16y = 150, coin16 = 500, value16 = 0;
	/**
	 * The lock flags match the prices: free plots start open and 500-coin plots start locked.
	 */
	public static boolean farm1lock = false;
	public static boolean farm2lock = false;
	public static boolean farm3lock = false;
	public static boolean farm4lock = false;
	public static boolean farm5lock = false;
	public static boolean farm6lock = false;
	public static boolean farm7lock = false;
	public static boolean farm8lock = false;
	public static boolean farm9lock = true;
	public static boolean farm10lock = true;
	public static boolean farm11lock = true;
	public static boolean farm12lock = true;
	public static boolean farm13lock = true;
	public static boolean farm14lock = true;
	public static boolean farm15lock = true;
	public static boolean farm16lock = true;
	/**
	 * One starting water value shared by all sixteen plots.
	 */
	public static int watervalue = 0;
}
