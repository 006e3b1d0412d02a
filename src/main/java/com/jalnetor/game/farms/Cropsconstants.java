/*
 * Seed values step evenly from seed 1 to seed 8, and all of them are mutable statics shared by
 * whatever reads them.
 */
package com.jalnetor.game.farms;

/**
 * The eight seeds of the palette: icon slots, growth step in seconds, planting price (which also
 * picks the exp and the product at harvest), lock and unlock level, and the market's sale price.
 */
public class Cropsconstants {
	/**
	 * Icon slots sit 80 units apart in one row at y 40, from x 100 to 660.
	 */
	public static int crop1x = 100, crop1y = 40;
	public static int crop2x = 180, crop2y = 40;
	public static int crop3x = 260, crop3y = 40;
	public static int crop4x = 340, crop4y = 40;
	public static int crop5x = 420, crop5y = 40;
	public static int crop6x = 500, crop6y = 40;
	public static int crop7x = 580, crop7y = 40;
	public static int crop8x = 660, crop8y = 40;
	/**
	 * For seed N: time is 15 + 15N seconds, coin is 5N, level is N, and dollar is 2 × coin + 2.
	 * For example, seed 3 has 60 s steps, costs 15, opens at level 3 and sells for 32.
	 */
	public static int time1 = 30, coin1 = 5, level1 = 1, value1 = 0, dollar1 = 12;
	public static int time2 = 45, coin2 = 10, level2 = 2, value2 = 0, dollar2 = 22;
	public static int time3 = 60, coin3 = 15, level3 = 3, value3 = 0, dollar3 = 32;
	public static int time4 = 75, coin4 = 20, level4 = 4, value4 = 0, dollar4 = 42;
	public static int time5 = 90, coin5 = 25, level5 = 5, value5 = 0, dollar5 = 52;
	public static int time6 = 105, coin6 = 30, level6 = 6, value6 = 0, dollar6 = 62;
	public static int time7 = 120, coin7 = 35, level7 = 7, value7 = 0, dollar7 = 72;
	public static int time8 = 135, coin8 = 40, level8 = 8, value8 = 0, dollar8 = 82;
	/**
	 * Only the first seed starts open.
	 */
	public static boolean crop1lock = false;
	public static boolean crop2lock = true;
	public static boolean crop3lock = true;
	public static boolean crop4lock = true;
	public static boolean crop5lock = true;
	public static boolean crop6lock = true;
	public static boolean crop7lock = true;
	public static boolean crop8lock = true;
}
