/*
 * Runs in a second JVM. It points GameHarness.home at args[0] before start, so the game loads what
 * the first process saved there, and it prints the restored values for the parent test to parse.
 */
package com.jalnetor.game.farms;

import static com.jalnetor.game.GameHarness.*;

import com.jalnetor.Cow.Cow2Constants;
import com.jalnetor.Cow.CowConstants;
import com.jalnetor.Goat.GoatConstants;
import com.jalnetor.game.AllProducts;
import com.jalnetor.game.Firstclass;
import com.jalnetor.game.GameHarness;
import com.jalnetor.game.Hen.HenConstants;
import com.jalnetor.game.Play;

import java.io.File;

/**
 * A new game on the home a test saved to: it opens the field, so the saved farms are rebuilt, and
 * prints what it restored as name=value lines.
 */
public class ResumeMain {
	public static void main(String[] args) throws Exception {
		GameHarness.home = new File(args[0]);
		start();
		tap(300, 200);
		waitFor(FarmPlay.class, 5);
		// eggsready reads value1 of the first egg production, so at least one must have been
		// restored. halfdelay and firstdelay are the crop delays of plots 1 and 0.
		System.out.println(get(() -> "level=" + Firstclass.levelnumber + "\nexp=" + Firstclass.exp + "\nnext="
				+ Firstclass.next + "\ngold=" + Firstclass.dolars + "\nwool=" + AllProducts.wool + "\nhens="
				+ HenConstants.hencounter + "\neggs=" + Firstclass.eggproductionlist.size() + "\neggsready="
				+ Firstclass.eggproductionlist.get(0).value1 + "\ncows=" + CowConstants.cowcounter + "\ncows2="
				+ Cow2Constants.cowcounter + "\ngoats=" + GoatConstants.goatcounter + "\ngoatfeedseconds="
				+ GoatConstants.feedseconds + "\ngoatwaterseconds=" + GoatConstants.waterseconds + "\ntractor="
				+ Firstclass.tracvalue + "\ngrowing=" + Play.animationlist.size() + "\nhalfdelay="
				+ Firstclass.farmlist.get(1).animationobj.delay + "\nfirstdelay="
				+ Firstclass.farmlist.get(0).animationobj.delay));
		// Exits with 0 explicitly, since the parent test fails on any other exit code.
		System.exit(0);
	}
}
