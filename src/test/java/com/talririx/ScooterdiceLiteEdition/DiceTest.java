/*
 * Tests the dice screen through its own views. Each test writes the default settings first, then
 * builds the screen and presses the check view. It then reads the drawn trick, the last-trick
 * line, the spot images, the toasts and the screens started. A press that draws nothing leaves the
 * trick text empty, and the tests take that as the dice refusing to draw.
 */
package com.talririx.ScooterdiceLiteEdition;

import static com.talririx.ScooterdiceLiteEdition.Screens.assertStarted;
import static com.talririx.ScooterdiceLiteEdition.Screens.chooseMenuItem;
import static com.talririx.ScooterdiceLiteEdition.Screens.clickPreference;
import static com.talririx.ScooterdiceLiteEdition.Screens.settingsOff;
import static com.talririx.ScooterdiceLiteEdition.Screens.touch;
import static com.talririx.ScooterdiceLiteEdition.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6, 7 and 9, and the dice screen's side of job 8: the draw. */
@RunWith(RobolectricTestRunner.class)
public class DiceTest {

	/**
	 * The four spot images, in the same order as their keys in SPOT_KEYS.
	 */
	static final int[] SPOTS = {R.id.curb, R.id.flat, R.id.kicker, R.id.bar};
	/**
	 * Settings keys that switch each spot on or off; writing all four false leaves no spot to
	 * draw.
	 */
	static final String[] SPOT_KEYS = {"menucurb", "menuflat", "menukicker", "menubar"};

	private ScooterDice dice;

	private void start() {
		// setup() runs the screen up to resumed, so any settings a test needs must be written
		// before this call.
		dice = Robolectric.buildActivity(ScooterDice.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) dice.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the drawn trick's name, or an empty string when the press drew nothing.
	 */
	private String press() {
		touch(dice.findViewById(R.id.check));
		return text(R.id.textView);
	}

	/** Waits for the spot image to be shown after the draw, and checks it is the only one. */
	private void assertSpotShown(int spot) throws InterruptedException {
		// The spot appears some time after the draw, so this runs the main looper in real time
		// until it does, failing after twenty seconds.
		waitFor(() -> dice.findViewById(spot).getVisibility() == View.VISIBLE);
		for (int other : SPOTS) {
			// Each spot image must be visible exactly when it is the expected one, so a second
			// visible spot fails too.
			assertEquals(other == spot, dice.findViewById(other).getVisibility() == View.VISIBLE);
		}
	}

	/** The keys of every trick but those given. */
	static String[] allTricksBut(int... enabled) {
		List<String> keys = new ArrayList<>();
		// Starts from every trick key, trickvalidation1 up to trickvalidation plus Ntricks, then
		// drops the enabled ones. With no arguments every key is returned, which switches all
		// tricks off; allTricksBut(1, 2) gives Ntricks minus two keys, starting at
		// trickvalidation3.
		for (int n = 1; n <= ScooterDice.Ntricks; n++) {
			keys.add("trickvalidation" + n);
		}
		for (int n : enabled) {
			// remove(Object) drops the first equal key, so a number out of range or given twice
			// changes nothing.
			keys.remove("trickvalidation" + n);
		}
		return keys.toArray(new String[0]);
	}

	@Test
	public void drawsAnEnabledTrickNeverTheSameTwiceThenItsSpot() throws Exception {
		// Leaves only tricks 1 and 2 on, so every draw must be one of the two names asserted
		// below.
		settingsOff(allTricksBut(1, 2));
		start();
		String first = press();
		assertTrue(first, first.equals("Barspin to BS Smith 180 out") || first.equals("Barspin to FS Smith 180 out"));
		// No trick has been drawn before, so the last-trick line keeps its empty-state text.
		assertEquals(dice.getString(R.string.dice_last_trick_none), text(R.id.lastrick));
		assertNotNull(dice.findViewById(R.id.textView).getAnimation());
		assertSpotShown(R.id.curb);

		String second = press();
		// With two tricks and no repeat allowed, the second press must give the other trick and
		// the third the first again, while the last-trick line trails one press behind.
		assertNotEquals(first, second);
		assertEquals(first, text(R.id.lastrick));
		assertEquals(first, press());
		assertEquals(second, text(R.id.lastrick));
	}

	@Test
	public void onlyBarLeftGivesBarTricks() throws Exception {
		// Only the bar spot is left on, so the draw must show its image and no other.
		settingsOff("menucurb", "menuflat", "menukicker");
		start();
		press();
		assertSpotShown(R.id.bar);
	}

	/** Checks that the press opened the settings screen for result, and returns its request. */
	private IntentForResult assertSettingsStartedForResult() {
		// Takes the next activity started for result, so each call needs its own start.
		IntentForResult settings = shadowOf(dice).getNextStartedActivityForResult();
		assertEquals(ScooterDiceActivitySettings.class.getName(), settings.intent.getComponent().getClassName());
		return settings;
	}

	private void assertSendsToSettings(int toast, String... off) {
		// Clears the default settings so each call starts from all-on, with only its own keys
		// switched off.
		Screens.settings().edit().clear().commit();
		settingsOff(off);
		start();
		// Nothing is drawn: the trick text stays empty, a toast names the missing choice and the
		// settings screen opens for result.
		assertEquals("", press());
		assertEquals(dice.getString(toast), ShadowToast.getTextOfLatestToast());
		assertSettingsStartedForResult();
	}

	@Test
	public void settingsThatLeaveNothingToDrawOpenSettings() {
		// Each call switches off a different group of keys and expects the toast for that case;
		// the last one switches off every trick.
		assertSendsToSettings(R.string.toast_not_enough_spot, SPOT_KEYS);
		assertSendsToSettings(R.string.toast_not_enough_curb_tricks, "menufeeblec", "menusmithc", "menuboardc",
				"menuhurricanec", "menulipslidec", "menunosebluntslidec");
		assertSendsToSettings(R.string.toast_not_enough_flat_tricks, "menufakief", "menuBarspinf", "menutailwhipf",
				"menuheelwhipf", "menubartwistf", "menudoublewhipf", "menudecadef", "menubriflipf", "menufingerwhipf",
				"menurotationf");
		assertSendsToSettings(R.string.toast_not_enough_kicker_tricks, "menuBarspink", "menutailwhipk",
				"menudoublewhipk", "menutriplewhipk", "menuheelwhipk", "menufingerwhipk", "menubartwistk",
				"menudecadek", "menubriflipk", "menurotationk", "menufrontscootk");
		assertSendsToSettings(R.string.toast_not_enough_bar_tricks, "menuboardb", "menulipslideb", "menuhurricaneb",
				"menuBarspinb", "menutailwhipb", "menuheelwhipb", "menudoublewhipb");
		assertSendsToSettings(R.string.toast_not_enough_tricks, allTricksBut());
	}

	@Test
	public void everyTwentiethPressOpensTheCountdown() {
		start();
		String shown = null;
		// Presses pubdelay minus one times, each drawing a trick without starting any screen.
		for (int n = 1; n < ScooterDice.pubdelay; n++) {
			shown = press();
			assertNull(shadowOf(dice).getNextStartedActivity());
		}
		// The pubdelay-th press opens the countdown instead of drawing, so the trick text keeps
		// the last draw.
		assertEquals(shown, press());
		assertStarted(dice, PubDelay.class);
		// The press after the countdown draws again, a trick unlike the last, while the last-trick
		// line shows the one drawn before the countdown and no screen opens.
		assertNotEquals(shown, press());
		assertEquals(shown, text(R.id.lastrick));
		assertNull(shadowOf(dice).getNextStartedActivity());
	}

	@Test
	public void menuOpensSettingsWhoseChoicesCountOnReturn() {
		start();
		touch(dice.findViewById(R.id.optionbutton));
		chooseMenuItem(dice, R.string.menu_settings);
		IntentForResult options = assertSettingsStartedForResult();

		// Runs the settings screen from the intent the dice sent; each spot starts on, so clicking
		// the four spot rows switches every spot off.
		ScooterDiceActivitySettings settings = Robolectric.buildActivity(ScooterDiceActivitySettings.class, options.intent).setup().get();
		for (String spot : SPOT_KEYS) {
			clickPreference(settings, spot);
		}
		settings.finish();
		// The result comes back cancelled, yet the dice must still read the new choices, so the
		// next press finds no spot to draw.
		shadowOf(dice).receiveResult(options.intent, Activity.RESULT_CANCELED, null);
		assertEquals("", press());
		assertEquals(dice.getString(R.string.toast_not_enough_spot), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuOpensTutorialAndExits() {
		start();
		Screens.pressMenuKey(dice);
		chooseMenuItem(dice, R.string.menu_how_to_play);
		assertStarted(dice, TutoActivity.class);

		// A second dice screen, used for the exit path.
		start();
		touch(dice.findViewById(R.id.optionbutton));
		chooseMenuItem(dice, R.string.menu_exit);
		assertTrue(dice.isFinishing());
	}
}
