/*
 * Tests the home screen: the play image's pressed state and its first-launch question, the menu's
 * about, tutorial and exit items, the page button, and how a changed version code clears the
 * settings. The first-launch flag and the version code live in the app's own preferences file,
 * apart from the default settings the dice reads.
 */
package com.talririx.ScooterdiceLiteEdition;

import static com.talririx.ScooterdiceLiteEdition.Screens.assertOpensPage;
import static com.talririx.ScooterdiceLiteEdition.Screens.assertStarted;
import static com.talririx.ScooterdiceLiteEdition.Screens.chooseMenuItem;
import static com.talririx.ScooterdiceLiteEdition.Screens.click;
import static com.talririx.ScooterdiceLiteEdition.Screens.pressMenuKey;
import static com.talririx.ScooterdiceLiteEdition.Screens.send;
import static com.talririx.ScooterdiceLiteEdition.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 to 5: the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private ScooterActivity start() {
		return Robolectric.buildActivity(ScooterActivity.class).setup().get();
	}

	private SharedPreferences ownPreferences() {
		// The app's own preferences file, holding the firstrun flag and the stored version code;
		// it is not the default settings that Screens.settings returns.
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.talririx.ScooterdiceLiteEdition", Context.MODE_PRIVATE);
	}

	private AlertDialog tapPlayFirstTime(ScooterActivity home) {
		View jouer = home.findViewById(R.id.jouer);
		View pushed = home.findViewById(R.id.jouerpushed);
		// While the finger is down the pushed image replaces the play image; lifting it swaps them
		// back and counts as the tap.
		send(jouer, MotionEvent.ACTION_DOWN);
		assertEquals(View.VISIBLE, pushed.getVisibility());
		assertEquals(View.INVISIBLE, jouer.getVisibility());
		send(jouer, MotionEvent.ACTION_UP);
		assertEquals(View.INVISIBLE, pushed.getVisibility());
		assertEquals(View.VISIBLE, jouer.getVisibility());
		AlertDialog firstLaunch = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(firstLaunch.isShowing());
		// firstrun reads true when unset, so false here shows the flag was written as soon as the
		// question appeared, before any answer.
		assertFalse(ownPreferences().getBoolean("firstrun", true));
		return firstLaunch;
	}

	@Test
	public void playAsksOnceThenOpensDice() {
		ScooterActivity home = start();
		AlertDialog firstLaunch = tapPlayFirstTime(home);
		// Answering yes opens the tutorial and keeps home open, so play can be tapped again.
		click(firstLaunch.getButton(DialogInterface.BUTTON_POSITIVE));
		assertStarted(home, TutoActivity.class);
		assertFalse(home.isFinishing());

		touch(home.findViewById(R.id.jouer));
		// The latest dialog is still the first one, so the second tap asked nothing and went
		// straight to the dice, closing home.
		assertSame(firstLaunch, ShadowAlertDialog.getLatestAlertDialog());
		assertStarted(home, ScooterDice.class);
		assertTrue(home.isFinishing());
	}

	@Test
	public void firstLaunchNoOpensDice() {
		ScooterActivity home = start();
		// Answering no skips the tutorial and goes straight to the dice.
		click(tapPlayFirstTime(home).getButton(DialogInterface.BUTTON_NEGATIVE));
		assertStarted(home, ScooterDice.class);
		assertTrue(home.isFinishing());
	}

	private ScooterActivity fromMenu(int title) {
		ScooterActivity home = start();
		touch(home.findViewById(R.id.optionbutton));
		chooseMenuItem(home, title);
		return home;
	}

	@Test
	public void menuShowsAboutTutorialAndExit() {
		fromMenu(R.string.menu_about);
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		// The about dialog keeps its title bar.
		assertFalse(about.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// The first button only closes the dialog; the second opens the store page and closes it
		// as well.
		click(about.findViewById(R.id.buttonabout1));
		assertFalse(about.isShowing());

		ScooterActivity home = fromMenu(R.string.menu_about);
		click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonabout2));
		assertOpensPage(home, "https://play.google.com/store/apps/details?id=com.talririx.scooterdice");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		assertStarted(fromMenu(R.string.menu_how_to_play), TutoActivity.class);

		home = start();
		pressMenuKey(home);
		chooseMenuItem(home, R.string.menu_exit);
		assertTrue(home.isFinishing());
	}

	@Test
	public void facebookOpensItsPage() {
		ScooterActivity home = start();
		touch(home.findViewById(R.id.facebook));
		assertOpensPage(home, "http://www.facebook.com/scooterdice");
	}

	@Test
	public void updateClearsSettingsOnlyWhenVersionChanges() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
		// Stores the current version code, so start must see no update and keep the switched-off
		// spot.
		ownPreferences().edit().putInt("update", versionCode).commit();
		Screens.settingsOff("menucurb");
		start();
		assertTrue(Screens.settings().contains("menucurb"));

		// A stored code one above the current one counts as a change, so start clears the default
		// settings and stores the current code again.
		ownPreferences().edit().putInt("update", versionCode + 1).commit();
		start();
		assertFalse(Screens.settings().contains("menucurb"));
		assertEquals(versionCode, ownPreferences().getInt("update", 0));
	}
}
