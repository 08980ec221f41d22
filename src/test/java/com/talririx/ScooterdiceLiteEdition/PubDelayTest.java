/*
 * Tests the countdown screen in real time: the continue button stays disabled and blank until the
 * count runs from 7 down to 1. The back key cannot leave the screen, and the pro button opens the
 * store page and closes it.
 */
package com.talririx.ScooterdiceLiteEdition;

import static com.talririx.ScooterdiceLiteEdition.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the countdown screen. */
@RunWith(RobolectricTestRunner.class)
public class PubDelayTest {

	@Test
	public void countsDownThenLetsContinue() throws Exception {
		long start = System.currentTimeMillis();
		PubDelay pub = Robolectric.buildActivity(PubDelay.class).setup().get();
		Button continuer = pub.findViewById(R.id.buttoncontinue);
		TextView compteur = pub.findViewById(R.id.compteur);
		assertFalse(continuer.isEnabled());
		assertEquals("", continuer.getText().toString());

		List<String> shown = new ArrayList<>();
		// Polls until continue is enabled, recording each count text once when it first changes,
		// so repeated polls of the same number add nothing.
		Screens.waitFor(() -> {
			String count = compteur.getText().toString();
			if (!count.isEmpty() && (shown.isEmpty() || !count.equals(shown.get(shown.size() - 1)))) {
				shown.add(count);
			}
			return continuer.isEnabled();
		});
		assertEquals(List.of("7", "6", "5", "4", "3", "2", "1"), shown);
		// The count must have taken at least 6900 ms of real time, so it was neither skipped nor
		// sped up.
		assertTrue(System.currentTimeMillis() - start >= 6900);
		assertEquals(pub.getString(R.string.pub_continuer), continuer.getText().toString());

		// Back must not close the screen; only continue does.
		Screens.pressKey(pub, KeyEvent.KEYCODE_BACK);
		assertFalse(pub.isFinishing());
		click(continuer);
		assertTrue(pub.isFinishing());
	}

	@Test
	public void proOpensStorePageAndCloses() {
		PubDelay pub = Robolectric.buildActivity(PubDelay.class).setup().get();
		click(pub.findViewById(R.id.buttonpro));
		Screens.assertOpensPage(pub, LaunchTest.PRO_PAGE);
		assertTrue(pub.isFinishing());
	}
}
