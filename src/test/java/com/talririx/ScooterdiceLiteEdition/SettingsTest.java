/*
 * Tests the settings screen by clicking its rows and reading the default settings it writes. It
 * covers the spot and level checkboxes, the disabled trick choice rows and the reset to defaults.
 * It also checks that a level switched off keeps its tricks out of the dice's draw.
 */
package com.talririx.ScooterdiceLiteEdition;

import static com.talririx.ScooterdiceLiteEdition.Screens.clickPreference;
import static com.talririx.ScooterdiceLiteEdition.Screens.settings;
import static com.talririx.ScooterdiceLiteEdition.Screens.settingsOff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.Preference;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11: the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private ScooterDiceActivitySettings start() {
		return Robolectric.buildActivity(ScooterDiceActivitySettings.class).setup().get();
	}

	private boolean on(String key) {
		// An unwritten key counts as on; checks that need a key written true read it with a false
		// default instead.
		return settings().getBoolean(key, true);
	}

	@Test
	public void spotCheckboxStoresItsChoice() {
		ScooterDiceActivitySettings screen = start();
		clickPreference(screen, "menukicker");
		assertFalse(on("menukicker"));
		clickPreference(screen, "menukicker");
		// Read with a false default, so the second click must have written true, not just removed
		// the key.
		assertTrue(settings().getBoolean("menukicker", false));
	}

	@Test
	public void levelCheckboxSwitchesItsWholeGroup() {
		ScooterDiceActivitySettings screen = start();
		clickPreference(screen, "menufacile");
		// Switching off the facile level switches off tricks in its group, such as 8 and 147, and
		// leaves others, such as 3, on.
		assertFalse(on("menufacile") || on("trickvalidation8") || on("trickvalidation147"));
		assertTrue(on("trickvalidation3"));
		clickPreference(screen, "menufacile");
		assertTrue(settings().getBoolean("trickvalidation8", false) && settings().getBoolean("trickvalidation147", false));

		clickPreference(screen, "menuhardcore");
		assertFalse(on("trickvalidation186") || on("trickvalidation162"));
		// Trick 8 stays on here, so hardcore's group does not reach it.
		assertTrue(on("trickvalidation8"));
		clickPreference(screen, "menuhardcore");
		assertTrue(settings().getBoolean("trickvalidation186", false));
	}

	@Test
	public void trickChoicesAreShownButDisabled() {
		ListAdapter rows = start().getListView().getAdapter();
		int shown = 0;
		for (int row = 0; row < rows.getCount(); row++) {
			// Every row is cast to Preference; String.valueOf turns a null key into the text null,
			// so such a row never matches.
			Preference preference = (Preference) rows.getItem(row);
			if (String.valueOf(preference.getKey()).endsWith("select")) {
				assertFalse(preference.isEnabled());
				shown++;
			}
		}
		// Exactly four rows end in select, and each is disabled.
		assertEquals(4, shown);
	}

	@Test
	public void defaultParametersSwitchEveryTrickBackOn() {
		settingsOff("trickvalidation1", "trickvalidation99", "trickvalidation189");
		ScooterDiceActivitySettings screen = start();
		clickPreference(screen, "defaultparam");
		// Every trick from 1 to Ntricks must be written true, including the three switched off
		// before.
		for (int n = 1; n <= ScooterDice.Ntricks; n++) {
			assertTrue(settings().getBoolean("trickvalidation" + n, false));
		}
		assertTrue(screen.isFinishing());
		// The screen closes and starts a new copy of itself.
		Screens.assertStarted(screen, ScooterDiceActivitySettings.class);
	}

	@Test
	public void levelSwitchedOffKeepsItsTricksOutOfTheDraw() {
		settingsOff(DiceTest.allTricksBut(8));
		// Trick 65 is in both the facile and moyen groups, so it stays on while moyen is.
		settingsOff("menumoyen");
		// Clicking facile switches off trick 8, the only trick left, so the dice built afterwards
		// has nothing to draw.
		clickPreference(start(), "menufacile");
		ScooterDice dice = Robolectric.buildActivity(ScooterDice.class).setup().get();
		Screens.touch(dice.findViewById(R.id.check));
		assertEquals(dice.getString(R.string.toast_not_enough_tricks), ShadowToast.getTextOfLatestToast());
	}
}
