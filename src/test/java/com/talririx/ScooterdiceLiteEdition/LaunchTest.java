/*
 * Tests the first screen a launcher opens, whichever activity the manifest names, and its two
 * buttons. Continue opens home and pro opens the pro store page, and each closes the screen.
 */
package com.talririx.ScooterdiceLiteEdition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher screen, found the way a launcher finds it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * The pro edition's store page, also checked by PubDelayTest.
	 */
	static final String PRO_PAGE = "https://play.google.com/store/apps/details?id=com.talririx.scooterdicepro";

	private Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Asks the package manager for the launch intent, then loads and builds the activity it
		// names with that same intent, so the test follows the manifest rather than a fixed class.
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, main).setup().get();
	}

	@Test
	public void continueOpensHomeAndCloses() throws Exception {
		Activity pub = launch();
		Button continuer = pub.findViewById(R.id.buttoncontinue);
		assertEquals(pub.getString(R.string.pub_continuer), continuer.getText().toString());
		Screens.click(continuer);
		Screens.assertStarted(pub, ScooterActivity.class);
		assertTrue(pub.isFinishing());
	}

	@Test
	public void proOpensStorePageAndCloses() throws Exception {
		Activity pub = launch();
		Screens.click(pub.findViewById(R.id.buttonpro));
		Screens.assertOpensPage(pub, PRO_PAGE);
		assertTrue(pub.isFinishing());
	}
}
