/*
 * Tests the tutorial's steps with frames under the test's control. Each step's images become
 * visible only for a touch that comes after the step's delay, and a touch before the delay changes
 * nothing. A touch after the last step closes the screen, and the menu's exit item closes it too.
 */
package com.talririx.ScooterdiceLiteEdition;

import static com.talririx.ScooterdiceLiteEdition.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 12: the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class TutoTest {

	/**
	 * Length of one frame; waitForDelay moves the clock in steps of this size.
	 */
	private static final Duration FRAME = Duration.ofMillis(20);

	private TutoActivity tuto;

	private void assertShown(int... ids) {
		for (int id : ids) {
			assertEquals(View.VISIBLE, tuto.findViewById(id).getVisibility());
		}
	}

	private void assertHidden(int... ids) {
		for (int id : ids) {
			// Hidden means INVISIBLE, so a GONE view fails this check.
			assertEquals(View.INVISIBLE, tuto.findViewById(id).getVisibility());
		}
	}

	/** Frames, and so the tutorial's animations, run only as the test moves the clock. */
	@Before
	public void holdFrames() {
		// With frames paused, animations advance only while idleFor moves the looper's clock.
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(FRAME);
	}

	private void waitForDelay() {
		// Eighty frames of 20 ms move the clock 1600 ms, which must outlast each step's delay for
		// the next touch to count.
		for (int frame = 0; frame < 80; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(FRAME);
		}
	}

	@Test
	public void eachStepWaitsForItsDelayThenATouch() {
		tuto = Robolectric.buildActivity(TutoActivity.class).setup().get();
		assertShown(R.id.bienvenuetut, R.id.continuerici);
		// A touch before any delay has passed leaves the next step hidden.
		touch(tuto);
		assertHidden(R.id.flechesxml, R.id.appuyeztextexml);

		waitForDelay();
		touch(tuto);
		assertShown(R.id.flechesxml, R.id.appuyeztextexml);
		assertHidden(R.id.bienvenuetut, R.id.continuerici);
		// A touch right after a step appears, with no wait, does not advance.
		touch(tuto);
		assertHidden(R.id.textespot, R.id.flechesspot, R.id.bar);

		waitForDelay();
		touch(tuto);
		assertShown(R.id.textespot, R.id.flechesspot, R.id.bar);
		assertHidden(R.id.flechesxml, R.id.appuyeztextexml);

		waitForDelay();
		touch(tuto);
		assertShown(R.id.textedernier, R.id.flechesdernier, R.id.lastricktext);
		assertHidden(R.id.textespot, R.id.flechesspot, R.id.bar);

		waitForDelay();
		touch(tuto);
		assertShown(R.id.textefintuto);
		assertHidden(R.id.textedernier, R.id.flechesdernier, R.id.lastricktext);
		assertFalse(tuto.isFinishing());

		waitForDelay();
		touch(tuto);
		assertTrue(tuto.isFinishing());
	}

	@Test
	public void menuQuitCloses() {
		tuto = Robolectric.buildActivity(TutoActivity.class).setup().get();
		Screens.pressMenuKey(tuto);
		Screens.chooseMenuItem(tuto, R.string.menu_exit);
		assertTrue(tuto.isFinishing());
	}
}
