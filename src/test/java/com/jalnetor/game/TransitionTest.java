/*
 * Sets each of the 18 TransitionType values up as a TransitionEffect in turn. For each one it
 * checks the screen class the effect becomes, that the effect is still showing ten frames later,
 * and that it then hands over to Firstclass.playobj. All runs share one game, started once for the
 * class.
 */
package com.jalnetor.game;

import static com.jalnetor.game.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.jalnetor.transitioneffects.ColSequenceSplit;
import com.jalnetor.transitioneffects.FadeTransition;
import com.jalnetor.transitioneffects.MoveTransition;
import com.jalnetor.transitioneffects.RotateToZoom;
import com.jalnetor.transitioneffects.RowSequenceSplit;
import com.jalnetor.transitioneffects.SlideTransition;
import com.jalnetor.transitioneffects.SplitTransition;
import com.jalnetor.transitioneffects.TileOFF;
import com.jalnetor.transitioneffects.TransitionEffect;
import com.jalnetor.transitioneffects.TransitionType;
import org.junit.BeforeClass;
import org.junit.Test;

public class TransitionTest {
	@BeforeClass
	public static void startGame() throws Exception {
		start();
	}

	@Test
	public void everyTransitionAnimatesAndEndsOnItsNextScreen() throws Exception {
		// Expected screen class for each type, in the order TransitionType.values() returns them.
		// Several types share a class, so adding or reordering a type means editing this array at
		// the same index.
		Class<?>[] screens = {FadeTransition.class, RotateToZoom.class, MoveTransition.class, MoveTransition.class,
				MoveTransition.class, MoveTransition.class, SlideTransition.class, SlideTransition.class,
				SlideTransition.class, SlideTransition.class, SplitTransition.class, SplitTransition.class,
				SplitTransition.class, SplitTransition.class, RowSequenceSplit.class, ColSequenceSplit.class,
				TileOFF.class, TileOFF.class};
		TransitionType[] types = TransitionType.values();
		// Guards the index pairing above, since any other count would misalign the two arrays.
		assertEquals(18, types.length);
		for (int i = 0; i < types.length; i++) {
			TransitionType type = types[i];
			run(() -> ((Game) Gdx.app.getApplicationListener()).setScreen(
					new TransitionEffect(Play.hen, Firstclass.playobj, type)));
			Screen transition = screen();
			assertEquals(type.toString(), screens[i], transition.getClass());
			frames(10);
			// Ten frames must not finish the effect, so a transition that ends at once fails here
			// instead of passing unseen.
			assertSame(type.toString(), transition, screen());
			assertSame(type.toString(), Firstclass.playobj, waitFor(Play.class, 3));
		}
	}
}
