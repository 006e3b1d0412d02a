/*
 * Holds one static count per product, each starting at zero and shared by all code; the
 * constructor sets nothing.
 */
package com.jalnetor.game;

public class AllProducts {

	public static int corn=0;
	public static int onion=0;
	public static int cabbage=0;
	public static int tomato=0;
	public static int watermelon=0;
	public static int wheat=0;
	public static int goatmilk=0;
	public static int cowmilk=0;
	public static int wool=0;
	public static int egg=0;
	public static int carrot=0;
	public static int potato=0;
	public AllProducts(){
		
	}
}
