/*
 * Drives the market through taps on the shared running game. Sold goods raise tempdollars at once,
 * but gold is credited only after the car animation has run. A pending sale blocks leaving the
 * market, and the reset dialog's pixel is checked after a sale.
 */
package com.jalnetor.game;

import static com.jalnetor.game.GameHarness.*;
import static org.junit.Assert.*;

import com.jalnetor.game.farms.Cropsconstants;
import com.jalnetor.game.utility.AssestsClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MarketTest {
	@BeforeClass
	public static void startGame() throws Exception {
		start();
	}

	@Test
	public void unitsSoldAreCreditedOnceWhenTheCarHasDrivenOff() throws Exception {
		run(() -> {
			// Two carrots and 100 gold make the expected totals below exact.
			AllProducts.carrot = 2;
			Firstclass.dolars = 100;
		});
		// This point opens the Market, as the next assert requires.
		tap(495, 400);
		assertTrue(screen() instanceof Market);
		tap(335, 265);
		tap(335, 265);
		// The third tap finds no carrot left, so tempdollars stays at 2 * dollar1.
		tap(335, 265);
		assertEquals(0, (int) get(() -> AllProducts.carrot));
		assertEquals(2 * Cropsconstants.dollar1, (int) get(() -> Firstclass.tempdollars));
		assertSame(AssestsClass.sellon, get(() -> AssestsClass.selloff));

		// With gold pending, neither the back key nor the back button leaves.
		back();
		tap(125, 30);
		assertTrue(screen() instanceof Market);

		// Leaving sets Market.sell, but dolars remains 100 until the car animation ends.
		tap(575, 25);
		assertSame(Firstclass.playobj, screen());
		assertTrue(get(() -> Market.sell));
		assertEquals(100, (int) get(() -> Firstclass.dolars));
		// The field cannot be opened while the car drives.
		tap(300, 200);
		assertSame(Firstclass.playobj, screen());

		// The 400 fast frames run the car animation to its end; the two real frames let the credit
		// land.
		fast(400);
		frames(2);
		assertEquals(100 + 2 * Cropsconstants.dollar1, (int) get(() -> Firstclass.dolars));
		assertEquals(0, (int) get(() -> Firstclass.tempdollars));
		assertFalse(get(() -> Market.sell));
		// A further 100 frames must not credit the sale a second time.
		fast(100);
		assertEquals(100 + 2 * Cropsconstants.dollar1, (int) get(() -> Firstclass.dolars));
	}

	@Test
	public void withNothingPendingBackReturnsAndTheSellButtonDoesNothing() throws Exception {
		tap(495, 400);
		assertTrue(screen() instanceof Market);
		// With nothing pending, the sell button leaves the screen unchanged.
		tap(575, 25);
		assertTrue(screen() instanceof Market);
		back();
		assertSame(Firstclass.playobj, screen());
		tap(495, 400);
		tap(125, 30);
		assertSame(Firstclass.playobj, screen());
	}

	@Test
	public void afterASaleTheResetDialogIsDrawnInTheMiddle() throws Exception {
		run(() -> AllProducts.carrot = 1);
		tap(495, 400);
		tap(335, 265);
		tap(575, 25);
		fast(400);
		frames(2);
		// This point opens the reset dialog; ResetTest shows the same tap attaching resetbox to a
		// stage.
		tap(745, 145);
		// The pixel is read while the dialog is open; the tap after it closes the dialog with No.
		int drawn = pixel(400, 350);
		tap(480, 205);
		assertEquals(colour("resetbox.png"), drawn);
	}
}
