/*
 * Picks a random scooter trick out of 189 numbered tricks and shows it with the spot where it is
 * done. The tricks are filtered by spot switches, trick-family switches and per-trick switches,
 * all read from the default SharedPreferences. Releasing the check image runs Check. Check first
 * rejects option sets that cannot give a trick for an enabled spot, showing a toast and opening
 * ScooterDiceActivitySettings. Otherwise it keeps drawing numbers until a case passes its switches
 * with a name different from the last trick shown. The hit leaves a spot code in spotc, which
 * AffichageSpot reads after a 750 ms delay to reveal the matching image. Every twentieth press
 * that reaches that step opens PubDelay instead, and returning from settings or the tutorial
 * reloads every switch through onActivityResult.
 */
package com.talririx.ScooterdiceLiteEdition;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * All state lives in instance fields: the switches filled by getPreferences, the views found in
 * onCreate, and the draw bookkeeping (spotc, i, notricks, compteurpub, redo, trickT). Check
 * updates these on the UI thread, and the callback posted by AffichageSpot reads spotc.
 */
public class ScooterDice extends Activity {
	/**
	 * Number of tricks. Check draws alea from 1 to Ntricks, and trickvalidation has Ntricks + 1
	 * slots so a trick number indexes it directly. Every value from 1 to 189 has its own case in
	 * Check: 69 curb, 48 flat, 46 kicker and 26 bar. Adding a trick means raising this value,
	 * adding a case with the new number and adding a trickvalidation line in getPreferences.
	 */
	static int Ntricks = 189;
	/**
	 * Length of the cycle counted by compteurpub. With 20, presses 1 to 19 that reach the display
	 * step are animated, the 20th opens PubDelay, and the count then restarts at 1.
	 */
	static int pubdelay = 20;

	// ~~~ variables des options et trickvalidation ~~~
	boolean optioncurb;
	/**
	 * optioncurb, optionflat, optionkicker and optionbar switch whole spots on or off; the other
	 * fields are family switches. In the switch cases of Check, every family name ending in c is
	 * tested only with optioncurb, f only with optionflat, k only with optionkicker and b only
	 * with optionbar. All of them are false until getPreferences fills them, which onCreate does
	 * before the touch listeners that call Check are attached.
	 */
	boolean optionflat;
	boolean optionkicker;
	boolean optionbar;
	boolean optionfeeblec;
	boolean optionsmithc;
	boolean optionboardc;
	boolean optionhurricanec;
	boolean optionlipslidec;
	boolean optionnosebluntslidec;
	boolean optionBarspinf;
	boolean optiontailwhipf;
	boolean optionheelwhipf;
	boolean optionbartwistf;
	boolean optiondoublewhipf;
	boolean optiondecadef;
	boolean optionbriflipf;
	boolean optionfingerwhipf;
	boolean optionrotationf;
	boolean optionfakief;
	boolean optionBarspink;
	boolean optiontailwhipk;
	boolean optionheelwhipk;
	boolean optionbartwistk;
	boolean optiondoublewhipk;
	boolean optiondecadek;
	boolean optionrotationk;
	boolean optionfingerwhipk;
	boolean optionbriflipk;
	boolean optiontriplewhipk;
	boolean optionfrontscootk;
	boolean optionboardb;
	boolean optionlipslideb;
	boolean optionhurricaneb;
	boolean optionBarspinb;
	boolean optiontailwhipb;
	boolean optionheelwhipb;
	boolean optiondoublewhipb;
	/**
	 * Per-trick switches indexed by trick number, filled from the keys trickvalidation1 to
	 * trickvalidation189. Slot 0 is never written and no case reads it. A case fires only when its
	 * slot is true, on top of its family and spot switches.
	 */
	boolean[] trickvalidation = new boolean[Ntricks + 1];
	// ~~~ variables des options et trickvalidation ~~~

	// ~~~ on déclare tout ce qu'il faut pour le layout ~~~
	TextView trick = null;
	/**
	 * Shows the name that was current before the press, or the dice_last_trick_none string until a
	 * press first reaches the draw loop.
	 */
	TextView lastrick = null;
	ImageView curb = null;
	ImageView bar = null;
	ImageView flat = null;
	ImageView kick = null;
	/**
	 * Wheel image that plays the basse animation on each animated press.
	 */
	ImageView roue = null;
	/**
	 * Chosen in onCreate between bas_large and bas_normal from the screen size, then reused by
	 * every animated press.
	 */
	Animation basse = null;
	/**
	 * Played on the trick TextView each time a new trick is shown.
	 */
	Animation clash = null;
	/**
	 * check and checkpushed form a pair; the touch listener shows one of them at a time, so the
	 * button looks pressed while a finger is down.
	 */
	ImageView check = null;
	ImageView checkpushed = null;
	/**
	 * Same two-image pressed and released pair as check, driven by its own touch listener.
	 */
	ImageView settingsbutton = null;
	ImageView settingsbuttonpushed = null;
	// ~~~ on déclare tout ce qu'il faut pour le layout ~~~

	// ~~~ divers ~~~
	int spotc = 0;
	int lastc = 5;
	/**
	 * Counts draws over all presses and is never reset. Check only tests it against 0, which holds
	 * until the first press that reaches the draw loop.
	 */
	int i = 0;
	/**
	 * Draws made during the current press; reset at the start of Check and capped at 5000.
	 */
	int notricks = 0;
	/**
	 * Position in the PubDelay cycle, running from 1 up to pubdelay.
	 */
	int compteurpub = 1;
	/**
	 * Deadline in milliseconds, set by AffichageSpot 750 ms ahead and polled by its empty wait
	 * loop.
	 */
	long tempo = 0;
	/**
	 * Exit flag of the draw loop, which repeats while it is false. Each pass starts it at false, a
	 * matching case sets it true, the duplicate test clears it again, and the 5000 limit forces it
	 * true.
	 */
	boolean redo;
	// ~~~ divers ~~~

	// ~~~ Variables et identification pour le vocabulaire :d ~~~
	String grindType = null;
	String sens = null;
	String entree = null;
	String sortie = null;
	String trickF = null;
	String trickP = null;
	String trickB = null;
	String rotation = null;
	String fakie = null;
	/**
	 * Name of the last trick shown; null until the first animated press. Check compares each
	 * draw's name against it and copies it into lastrick at the next press.
	 */
	String trickT = null;
	/**
	 * Name read back from the trick TextView after each draw and compared with trickT.
	 */
	String trickFait = null;

	String grindTypeT = null;
	String sensT = null;
	String entreeT = null;
	String sortieT = null;
	String trickFT = null;
	String trickPT = null;
	String trickBT = null;
	String rotationT = null;
	String fakieT = null;
	// ~~~ Variables et identification pour le vocabulaire :d ~~~

	// ~~~ La fonction random ~~~
	int alea = 1;
	// ~~~ La fonction random ~~~

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout has to be set before the findViewById calls below, which would otherwise find
		// nothing.
		setContentView(R.layout.activity_dice);
		// Locks this screen to portrait whatever the device orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// ~~~ on selctionne les views du layout ~~~
		trick = (TextView) findViewById(R.id.textView);
		lastrick = (TextView) findViewById(R.id.lastrick);
		curb = (ImageView) findViewById(R.id.curb);
		bar = (ImageView) findViewById(R.id.bar);
		flat = (ImageView) findViewById(R.id.flat);
		kick = (ImageView) findViewById(R.id.kicker);
		roue = (ImageView) findViewById(R.id.wheel);
		check = (ImageView) findViewById(R.id.check);
		checkpushed = (ImageView) findViewById(R.id.checkpushed);
		settingsbutton = (ImageView) findViewById(R.id.optionbutton);
		settingsbuttonpushed = (ImageView) findViewById(R.id.optionbuttonpushed);
		// ~~~ on selctionne les views du layout ~~~

		// ~~~ Mettre à zéro les textes et animations au départ ~~~
		trick.setVisibility(View.INVISIBLE);
		bar.setVisibility(View.INVISIBLE);
		flat.setVisibility(View.INVISIBLE);
		curb.setVisibility(View.INVISIBLE);
		kick.setVisibility(View.INVISIBLE);

		// Only the released button images start visible; the touch listeners swap in the pressed
		// images.
		check.setVisibility(View.VISIBLE);
		checkpushed.setVisibility(View.INVISIBLE);
		settingsbutton.setVisibility(View.VISIBLE);
		settingsbuttonpushed.setVisibility(View.INVISIBLE);
		// ~~~~~~~~

		// ~~~~~~~ Détermination de la résolution déprécié) ~~~~~~

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		// The sum of width and height picks the animation, so the choice is the same in either
		// orientation. Example: 480 x 800 gives 1280, below 1624, so bas_normal; 720 x 1280 gives
		// 2000, so bas_large; a sum of exactly 1624 also gives bas_large.
		if (width + height >= 1624) {
			basse = AnimationUtils.loadAnimation(this, R.anim.bas_large);
		} else {
			basse = AnimationUtils.loadAnimation(this, R.anim.bas_normal);
		}

		// ~~~ Création des diverses animations ~~~
		clash = AnimationUtils.loadAnimation(this, R.anim.clash);

		// ~~~ Récupération et stockage des préférences utilisateurs ~~~
		getPreferences();

		// ~~~ gestion du touchlistener ~~~
		check.setOnTouchListener(new View.OnTouchListener() {
			// Swaps the check images on press and release and runs Check on release.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The raw action is compared directly with ACTION_DOWN and ACTION_UP.
				final int action = event.getAction();
				boolean handled = true;
				// Returning true for ACTION_DOWN claims the gesture, which Android requires for
				// this listener to get the later ACTION_UP that triggers Check.
				if (action == MotionEvent.ACTION_DOWN) {
					checkpushed.setVisibility(View.VISIBLE);
					check.setVisibility(View.INVISIBLE);
				} else if (action == MotionEvent.ACTION_UP) {
					checkpushed.setVisibility(View.INVISIBLE);
					check.setVisibility(View.VISIBLE);
					// Check runs inside onTouch on the UI thread, so the whole draw loop finishes
					// before this event returns.
					Check();
				} else {
					// Moves, cancels and other actions are not handled, and the button keeps
					// whichever image the last DOWN or UP set.
					handled = false;
				}
				return handled;
			}
		});

		// Same pressed and released pattern as the check listener, but a release opens the options
		// menu instead of drawing.
		settingsbutton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int action = event.getAction();
				boolean handled = true;
				if (action == MotionEvent.ACTION_DOWN) {
					settingsbuttonpushed.setVisibility(View.VISIBLE);
					settingsbutton.setVisibility(View.INVISIBLE);
				} else if (action == MotionEvent.ACTION_UP) {
					settingsbuttonpushed.setVisibility(View.INVISIBLE);
					settingsbutton.setVisibility(View.VISIBLE);
					// Shows the menu built by onCreateOptionsMenu, so this image is a second way
					// into onMenuItemSelected.
					openOptionsMenu();
				} else {
					handled = false;
				}
				return handled;
			}
		});
	}

	/**
	 * Handles one press of the check button. Five nested option tests run first; the first that
	 * fails shows its toast, opens ScooterDiceActivitySettings for result and ends the press
	 * without drawing. Only when all five pass does it update lastrick, loop over random trick
	 * numbers until a hit, and then either animate the trick or open PubDelay. It reads the
	 * switches last loaded by getPreferences, so saved changes matter only after onCreate or
	 * onActivityResult reloads them.
	 */
	public void Check() {
		// Reset here so the 5000 limit counts only the draws of this press.
		notricks = 0;

		// Toasts des messages d'erreur lors de merdages d'options
		if (optionflat == false && optionkicker == false
				&& optioncurb == false && optionbar == false) {
			// With no spot switch on, no case could ever match, so the draw loop is skipped.
			Toast.makeText(getApplicationContext(),
					R.string.toast_not_enough_spot, Toast.LENGTH_SHORT).show();
			// CODE_RETOUR makes onActivityResult reload the switches when the settings screen
			// returns. Nothing redraws on return; the user must press check again.
			startActivityForResult(new Intent(this,
					ScooterDiceActivitySettings.class), CODE_RETOUR);
		} else {
			// A spot is on but none of its families is, so its cases could never match. Each later
			// test runs only if the earlier ones pass, so with several such spots only the first
			// one's toast appears. Each curb family has at least one case needing only that
			// family.
			if (optionfeeblec == false && optionsmithc == false
					&& optionboardc == false && optionhurricanec == false
					&& optionlipslidec == false
					&& optionnosebluntslidec == false && optioncurb == true) {
				Toast.makeText(getApplicationContext(),
						R.string.toast_not_enough_curb_tricks,
						Toast.LENGTH_SHORT).show();
				startActivityForResult(new Intent(this,
						ScooterDiceActivitySettings.class), CODE_RETOUR);
			} else {
				// The flat test only asks for one flat family, which does not guarantee a flat
				// trick. With optionfakief as the only flat family, every fakie case also needs a
				// second flat family, so no flat case can match. The draw then relies on other
				// spots or ends at the 5000 limit.
				if (optionfakief == false && optionBarspinf == false
						&& optiontailwhipf == false
						&& optionheelwhipf == false
						&& optionbartwistf == false
						&& optiondoublewhipf == false
						&& optiondecadef == false && optionbriflipf == false
						&& optionfingerwhipf == false
						&& optionrotationf == false && optionflat == true) {
					Toast.makeText(getApplicationContext(),
							R.string.toast_not_enough_flat_tricks,
							Toast.LENGTH_SHORT).show();
					startActivityForResult(new Intent(this,
							ScooterDiceActivitySettings.class), CODE_RETOUR);
				} else {
					// Each kicker family here has at least one kicker case that needs only that
					// family. Passing this test with optionkicker on therefore leaves some kicker
					// case its family switches allow, though per-trick switches can still turn
					// those off.
					if (optionBarspink == false
							&& optiontailwhipk == false
							&& optiondoublewhipk == false
							&& optiontriplewhipk == false
							&& optionheelwhipk == false
							&& optionfingerwhipk == false
							&& optionbartwistk == false
							&& optiondecadek == false
							&& optionbriflipk == false
							&& optionrotationk == false
							&& optionfrontscootk == false
							&& optionkicker == true) {
						Toast.makeText(getApplicationContext(),
								R.string.toast_not_enough_kicker_tricks,
								Toast.LENGTH_SHORT).show();
						startActivityForResult(new Intent(this,
								ScooterDiceActivitySettings.class), CODE_RETOUR);
					} else {
						// Only optionboardb, optionlipslideb and optionhurricaneb have bar cases
						// of their own; the Barspin, tail, heel and double whip bar families
						// appear only paired with one of those. Example: bar on with
						// optionBarspinb as its only family passes this test, yet case 176 also
						// needs optionboardb, so no bar trick can be drawn.
						if (optionboardb == false
								&& optionlipslideb == false
								&& optionhurricaneb == false
								&& optionBarspinb == false
								&& optiontailwhipb == false
								&& optionheelwhipb == false
								&& optiondoublewhipb == false && optionbar == true) {
							Toast.makeText(getApplicationContext(),
									R.string.toast_not_enough_bar_tricks,
									Toast.LENGTH_SHORT).show();
							startActivityForResult(new Intent(this,
									ScooterDiceActivitySettings.class),
									CODE_RETOUR);
						} else {

							// Shows the previous press's trick before drawing, so it stays right
							// even when this press ends at the 5000 limit or in PubDelay.
							lastrick.setText(trickT);
							// i is still 0 only if no press has reached the draw loop yet; trickT
							// is then still null, so the none string is shown instead.
							if(i == 0){
								lastrick.setText(R.string.dice_last_trick_none);
							}
							// Each pass draws one number and tests its case. The loop repeats
							// until a case hits with a new name or the 5000 limit forces an exit.
							do { // ~~~~~~~~~~~Do while de tout le reste
									// ~~~~~~~~~~~
								redo = false;

								// Math.random is in [0, 1), so Math.random() * 189 + 1 lies in [1,
								// 190), and the cast truncates it to 1..189 with each value
								// equally likely. Example: 0.5 gives 95.5, so case 95; 0.999 gives
								// 189.811, so case 189. Setting redo to false just above means a
								// miss keeps the loop running.
								alea = (int) (Math.random() * Ntricks + 1);

								// Cases are grouped by spot, not by number. Each fires only if its
								// family switch or switches, its trickvalidation slot and its spot
								// switch are all true. It then writes its name into the trick
								// view, sets redo and stores a spot code in spotc. A case whose
								// test fails changes nothing, so the view keeps its earlier text.
								// With everything on, a draw is a curb trick 69 times in 189
								// (about 37%) and a bar trick 26 times in 189 (about 14%).
								switch (alea) {

							// ~~~~~~~~~~~~~~~~~~~~~~ CURB
							// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
						case 1:
							// Curb cases store spot code 0, which AffichageSpot shows as the curb
							// image. Each curb case here needs a single curb family.
							if (optionsmithc == true && trickvalidation[1] == true && optioncurb == true) {
								trick.setText("Barspin to BS Smith 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 2:
							if (optionsmithc == true && trickvalidation[2] == true && optioncurb == true) {
								trick.setText("Barspin to FS Smith 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 3:
							if  (optionsmithc == true && trickvalidation[3] == true && optioncurb == true) {
								trick.setText("BS Smith whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 4:
							if  (optionfeeblec == true && trickvalidation[4] == true && optioncurb == true) {
								trick.setText("FS Feeble Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 5:
							if  (optionboardc == true && trickvalidation[5] == true && optioncurb == true) {
								trick.setText("Barspin to FS Boardslide Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 6:
							if  (optionboardc == true && trickvalidation[6] == true && optioncurb == true) {
								trick.setText("FS Boardslide whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 7:
							if  (optionsmithc == true && trickvalidation[7] == true && optioncurb == true) {
								trick.setText("Barspin to BS Smith whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 8:
							if (optionfeeblec == true && trickvalidation[8] == true && optioncurb == true) {
								trick.setText("FS Feeble 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 9:
							if (optionboardc == true && trickvalidation[9] == true && optioncurb == true) {
								trick.setText("Barspin to BS Boardslide");
								redo = true;
								spotc = 0;
							}
							break;
						case 10:
							if  (optionsmithc== true && trickvalidation[10] == true && optioncurb == true) {
								trick.setText("BS Smith");
								redo = true;
								spotc = 0;
							}
							break;
						case 11:
							if (optionboardc == true && trickvalidation[11] == true && optioncurb == true) {
								trick.setText("FS Boardslide Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 12:
							if (optionboardc == true && trickvalidation[12] == true && optioncurb == true) {
								trick.setText("BS Boardslide Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 13:
							if(optionfeeblec == true && trickvalidation[13] == true && optioncurb == true) {
								trick.setText("Barspin to FS Feeble Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 14:
							if(optionfeeblec == true && trickvalidation[14] == true && optioncurb == true) {
								trick.setText("Barspin to BS Feeble 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 15:
							if (optionsmithc == true && trickvalidation[15] == true && optioncurb == true) {
								trick.setText("Barspin to FS Smith whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 16:
							if(optionboardc == true && trickvalidation[16] == true && optioncurb == true) {
								trick.setText("BS Boardslide 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 17:
							if(optionsmithc == true && trickvalidation[17] == true && optioncurb == true) {
								trick.setText("FS Smith Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 18:
							if(optionfeeblec == true && trickvalidation[18] == true && optioncurb == true) {
								trick.setText("BS Feeble");
								redo = true;
								spotc = 0;
							}
							break;
						case 19:
							if (optionboardc == true && trickvalidation[19] == true && optioncurb == true) {
								trick.setText("Barspin to BS Boardslide 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 20:
							if (optionfeeblec == true && trickvalidation[20] == true && optioncurb == true) {
								trick.setText("Barspin to BS Feeble Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 21:
							if (optionfeeblec== true && trickvalidation[21] == true && optioncurb == true) {
								trick.setText("BS Feeble 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 22:
							if (optionboardc == true && trickvalidation[22] == true && optioncurb == true) {
								trick.setText("Barspin to FS Boardslide");
								redo = true;
								spotc = 0;
							}
							break;
						case 23:
							if (optionfeeblec == true && trickvalidation[23] == true && optioncurb == true) {
								trick.setText("Barspin to BS Feeble");
								redo = true;
								spotc = 0;
							}
							break;
						case 24:
							if (optionboardc == true && trickvalidation[24] == true && optioncurb == true) {
								trick.setText("BS Boardslide whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 25:
							if (optionsmithc == true && trickvalidation[25] == true && optioncurb == true) {
								trick.setText("FS Smith");
								redo = true;
								spotc = 0;
							}
							break;
						case 26:
							if (optionboardc == true && trickvalidation[26] == true && optioncurb == true) {
								trick.setText("Barspin to FS Boardslide whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 27:
							if (optionsmithc == true && trickvalidation[27] == true && optioncurb == true) {
								trick.setText("BS Smith Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 28:
							if(optionboardc == true && trickvalidation[28] == true && optioncurb == true) {
								trick.setText("FS Boardslide");
								redo = true;
								spotc = 0;
							}
							break;
						case 29:
							if  (optionfeeblec == true && trickvalidation[29] == true && optioncurb == true) {
								trick.setText("BS Feeble Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 30:
							if(optionsmithc == true && trickvalidation[30] == true && optioncurb == true) {
								trick.setText("FS Smith 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 31:
							if (optionboardc == true && trickvalidation[31] == true && optioncurb == true) {
								trick.setText("FS Boardslide 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 32:
							if (optionsmithc == true && trickvalidation[32] == true && optioncurb == true){
								trick.setText("Barspin to BS Smith Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 33:
							if(optionfeeblec == true && trickvalidation[33] == true && optioncurb == true) {
								trick.setText("Barspin to FS Feeble whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 34:
							if (optionsmithc == true && trickvalidation[34] == true && optioncurb == true) {
								trick.setText("Barspin to FS Smith");
								redo = true;
								spotc = 0;
								}
							break;
						case 35:
							if(optionfeeblec == true && trickvalidation[35] == true && optioncurb == true) {
								trick.setText("FS Feeble whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 36:
							if (optionfeeblec == true && trickvalidation[36] == true && optioncurb == true) {
								trick.setText("Barspin to FS Feeble 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 37:
							if(optionsmithc == true && trickvalidation[37] == true && optioncurb == true) {
								trick.setText("FS Smith whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 38:
							if  (optionboardc == true && trickvalidation[38] == true && optioncurb == true) {
								trick.setText("Barspin to BS Boardslide whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 39:
							if(optionsmithc == true && trickvalidation[39] == true && optioncurb == true) {
								trick.setText("BS Smith 180 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 40:
							if(optionsmithc == true && trickvalidation[40] == true && optioncurb == true) {
								trick.setText("Barspin to FS Smith Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 41:
							if(optionboardc == true && trickvalidation[41] == true && optioncurb == true) {
								trick.setText("BS Boardslide");
								redo = true;
								spotc = 0;
							}
							break;
						case 42:
							if (optionsmithc == true && trickvalidation[42] == true && optioncurb == true) {
								trick.setText("Barspin to BS Smith");
								redo = true;
								spotc = 0;
							}
							break;
						case 43:
							if(optionfeeblec == true && trickvalidation[43] == true && optioncurb == true) {
								trick.setText("BS Feeble whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 44:
							if(optionfeeblec == true && trickvalidation[44] == true && optioncurb == true) {
								trick.setText("Barspin to FS Feeble");
								redo = true;
								spotc = 0;
							}
							break;
						case 45:
							if (optionboardc == true && trickvalidation[45] == true && optioncurb == true) {
								trick.setText("Barspin to BS Boardslide Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 46:
							if(optionfeeblec == true && trickvalidation[46] == true && optioncurb == true) {
								trick.setText("Barspin to BS Feeble whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 47:
							if(optionfeeblec == true && trickvalidation[47] == true && optioncurb == true) {
								trick.setText("FS Feeble");
								redo = true;
								spotc = 0;
							}
							break;
						case 48:
							if(optionboardc == true && trickvalidation[48] == true && optioncurb == true) {
								trick.setText("Barspin to FS Boardslide 180 out");
								redo = true;
								spotc = 0;
							}
							break;
							// Hurricane
						case 49:
							// Curb hurricanes use optionhurricanec, a different switch from the
							// bar's optionhurricaneb.
							if(optionhurricanec == true && trickvalidation[49] == true && optioncurb == true) {
								trick.setText("BS Hurricane");
								redo = true;
								spotc = 0;
							}
							break;
						case 50:
							if(optionhurricanec == true && trickvalidation[50] == true && optioncurb == true) {
								trick.setText("FS Hurricane");
								redo = true;
								spotc = 0;
							}
							break;
							// ~~~~~~~~~~~~~~~~~~~~~~EdC
							// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
							// lipslide
						case 51:
							// Bar cases store spot code 3, which AffichageSpot shows as the bar
							// image.
							if(optionlipslideb == true && trickvalidation[51] == true && optionbar == true) {
								trick.setText("BS LipSlide");
								redo = true;
								spotc = 3;
							}
							break;
						case 52:
							if(optionlipslideb == true && trickvalidation[52] == true && optionbar == true) {
								trick.setText("FS LipSlide");
								redo = true;
								spotc = 3;
							}
							break;
						case 53:
							if(optionboardb == true && trickvalidation[53] == true && optionbar == true) {
								// Curb case 28 has the same name. The duplicate test compares
								// names only, so after either one is shown, the other is rejected
								// on the next press too.
								trick.setText("FS Boardslide");
								redo = true;
								spotc = 3;
							}
							break;
						case 54:
							if(optionboardb == true && trickvalidation[54] == true && optionbar == true) {
								trick.setText("BS Boardslide");
								redo = true;
								spotc = 3;
							}
							break;
						case 142:
							// Flat cases store spot code 1. This run from 142 to 159 sits ahead of
							// the other flat cases but follows the same rule.
							if(optionheelwhipf == true && trickvalidation[142] == true && optionflat == true) {
								trick.setText("Double Heelwhip");
								redo = true;
								spotc = 1;
							}
							break;
						case 143:
							if(optionbriflipf == true && trickvalidation[143] == true && optionflat == true) {
								// Same name as kicker case 160, so these two block each other in
								// the duplicate test.
								trick.setText("Bri Flip");
								redo = true;
								spotc = 1;
							}
							break;
						case 144:
							if(optionfingerwhipf == true && trickvalidation[144] == true && optionflat == true) {
								trick.setText("Finger Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 145:
							// Fakie cases need optionfakief plus a second flat family, which is
							// why optionfakief on its own yields no flat trick.
							if(optionfakief == true && optiontailwhipf == true && trickvalidation[145] == true && optionflat == true) {
								trick.setText("Fakie Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 146:
							if(optionfakief == true && optionrotationf == true && trickvalidation[146] == true && optionflat == true) {
								trick.setText("Fakie BS 180");
								redo = true;
								spotc = 1;
							}
							break;
						case 147:
							if(optionfakief == true && optionrotationf == true && trickvalidation[147] == true && optionflat == true) {
								trick.setText("Fakie FS 180");
								redo = true;
								spotc = 1;
							}
							break;
						case 148:
							if(optionfakief == true && optionrotationf == true && trickvalidation[148] == true && optionflat == true) {
								trick.setText("Fakie BS 360");
								redo = true;
								spotc = 1;
							}
							break;
						case 149:
							if (optionfakief == true && optionrotationf == true && trickvalidation[149] == true && optionflat == true) {
								trick.setText("Fakie FS 360");
								redo = true;
								spotc = 1;
							}
							break;
						case 150:
							if (optionfakief == true && optiontailwhipf == true && trickvalidation[150] == true && optionflat == true) {
								trick.setText("Fakie BS 180 Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 151:
							if (optionfakief == true && optiontailwhipf == true && trickvalidation[151] == true && optionflat == true) {
								trick.setText("Fakie FS 180 Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 152:
							if (optionfakief == true && optionBarspinf== true && trickvalidation[152] == true && optionflat == true) {
								trick.setText("Fakie FS 180 Barspin");
								redo = true;
								spotc = 1;
							}
							break;
						case 153:
							if (optionfakief == true && optionBarspinf == true && trickvalidation[153] == true && optionflat == true) {
								trick.setText("Fakie BS 180 Barspin");
								redo = true;
								spotc = 1;
							}
							break;
						case 154:
							if (optionfakief == true && optiondoublewhipf == true && trickvalidation[154] == true && optionflat == true) {
								trick.setText("Fakie Double Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 155:
							if(optionfakief == true && optionheelwhipf == true && trickvalidation[155] == true && optionflat == true) {
								trick.setText("Fakie Heelwhip");
								redo = true;
								spotc = 1;
							}
							break;
						case 156:
							if(optionfakief == true && optionheelwhipf == true && trickvalidation[156] == true && optionflat == true) {
								trick.setText("Fakie BS 180 Heelwhip");
								redo = true;
								spotc = 1;
							}
							break;
						case 157:
							if (optionfakief == true && optionbartwistf == true && trickvalidation[157] == true && optionflat == true) {
								trick.setText("Fakie BS 180 BarTwist");
								redo = true;
								spotc = 1;
							}
							break;
						case 158:
							if (optionfakief == true && optionBarspinf == true && trickvalidation[158] == true && optionflat == true) {
								trick.setText("Fakie BS 360 Barspin");
								redo = true;
								spotc = 1;
							}
							break;
						case 159:
							if (optionfakief == true && optiontailwhipf == true && trickvalidation[159] == true && optionflat == true) {
								trick.setText("Fakie BS 360 Whip");
								redo = true;
								spotc = 1;
							}
							break;
							
							// ~~~~~~~~~~~~~~~~~~~~~~~~~~FLAT
							// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
						case 55:
							// Each of these flat cases needs a single flat family besides
							// optionflat.
							if (optionheelwhipf == true && trickvalidation[55] == true && optionflat == true) {
								trick.setText("Heelwhip");
								redo = true;
								spotc = 1;
							}
							break;
						case 56:
							if (optiondoublewhipf == true && trickvalidation[56] == true && optionflat == true) {
								trick.setText("Double whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 57:
							if  (optiondecadef == true && trickvalidation[57] == true && optionflat == true) {
								trick.setText("Decade");
								redo = true;
								spotc = 1;
							}
							break;
						case 58:
							if (optiontailwhipf == true && trickvalidation[58] == true && optionflat == true) {
								trick.setText("BS 360 Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 59:
							if (optionrotationf == true && trickvalidation[59] == true && optionflat == true) {
								trick.setText("BS 180");
								redo = true;
								spotc = 1;
							}
							break;
						case 60:
							if  (optionbartwistf == true && trickvalidation[60] == true && optionflat == true) {
								trick.setText("FS 180 Bartwist");
								redo = true;
								spotc = 1;
							}
							break;
						case 61:
							if  (optionBarspinf == true && trickvalidation[61] == true && optionflat == true) {
								trick.setText("FS 180 Barspin");
								redo = true;
								spotc = 1;
							}
							break;
						case 62:
							if (optiontailwhipf == true && trickvalidation[62] == true && optionflat == true) {
								trick.setText("Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 63:
							if  (optionbartwistf == true && trickvalidation[63] == true && optionflat == true) {
								trick.setText("Bartwist");
								redo = true;
								spotc = 1;
							}
							break;
						case 64:
							if (optionheelwhipf == true && trickvalidation[64] == true && optionflat == true) {
								trick.setText("BS 180 Heelwhip");
								redo = true;
								spotc = 1;
							}
							break;
						case 65:
							if  (optionrotationf == true && trickvalidation[65] == true && optionflat == true) {
								trick.setText("FS 360");
								redo = true;
								spotc = 1;
							}
							break;
						case 66:
							if  (optionrotationf == true && trickvalidation[66] == true && optionflat == true) {
								trick.setText("FS 180");
								redo = true;
								spotc = 1;
							}
							break;
						case 67:
							if (optionbartwistf == true && trickvalidation[67] == true && optionflat == true) {
								trick.setText("BS 180 Bartwist");
								redo = true;
								spotc = 1;
							}
							break;
						case 68:
							if (optionBarspinf == true && trickvalidation[68] == true && optionflat == true) {
								trick.setText("BS 180 Barspin");
								redo = true;
								spotc = 1;
							}
							break;
						case 69:
							if  (optionBarspinf == true && trickvalidation[69] == true && optionflat == true) {
								trick.setText("Barspin");
								redo = true;
								spotc = 1;
							}
							break;
						case 70:
							if  (optionBarspinf == true && trickvalidation[70] == true && optionflat == true) {
								trick.setText("BS 360 Barspin");
								redo = true;
								spotc = 1;
							}
							break;
						case 71:
							if  (optiontailwhipf == true && trickvalidation[71] == true && optionflat == true) {
								trick.setText("BS 180 Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 72:
							if (optiontailwhipf == true && trickvalidation[72] == true && optionflat == true) {
								trick.setText("FS 360 Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 73:
							if (optionheelwhipf == true && trickvalidation[73] == true && optionflat == true) {
								trick.setText("FS 180 Heelwhip");
								redo = true;
								spotc = 1;
							}
							break;
						case 74:
							if (optiontailwhipf == true && trickvalidation[74] == true && optionflat == true) {
								trick.setText("FS 180 Whip");
								redo = true;
								spotc = 1;
							}
							break;
						case 75:
							if (optionrotationf == true && trickvalidation[75] == true && optionflat == true) {
								trick.setText("BS 360");
								redo = true;
								spotc = 1;
							}
							break;
						case 76:
							if (optionBarspinf == true && trickvalidation[76] == true && optionflat == true) {
								trick.setText("FS 360 Barspin");
								redo = true;
								spotc = 1;
							}
							break;
/////////////FS////////////
						case 168:
							// Same name as kicker case 188, so the duplicate test treats them as
							// one trick.
							if ( optionBarspinf == true && trickvalidation[168] == true && optionflat == true){
								trick.setText("Barspin to Barspin");
								redo =true;
								spotc = 1;
							}
							break;
						case 169:
							// Needs three flat families at once; turning off any of
							// optionrotationf, optionfakief or optiondoublewhipf removes this
							// case.
							if ( optionrotationf == true && optionfakief == true && optiondoublewhipf==true && trickvalidation[169] == true && optionflat == true){
								trick.setText("Fakie FS 180 Double Whip");
								redo =true;
								spotc = 1;
							}
							break;
						case 170:
							if ( optiondoublewhipf==true && optionfakief == true &&optionrotationf == true && trickvalidation[170] == true && optionflat == true){
								trick.setText("Fakie BS 180 Double Whip");
								redo =true;
								spotc = 1;
							}
							break;
						case 171:
							if ( optionheelwhipf==true && optionrotationf == true && trickvalidation[171] == true && optionflat == true){
								trick.setText("BS 360 Heelwhip");
								redo =true;
								spotc = 1;
							}
							break;
						case 172:
							// Same name as kicker case 189.
							if ( optiontailwhipf==true && optionheelwhipf == true && trickvalidation[172] == true && optionflat == true){
								trick.setText("Tailwhip to Heelwhip");
								redo =true;
								spotc = 1;
							}
							break;
						case 173:
							if ( optiontailwhipf==true && optionheelwhipf == true && trickvalidation[173] == true && optionflat == true){
								trick.setText("Heelwhip to Tailwhip");
								redo =true;
								spotc = 1;
							}
							break;
						case 174:
							if ( optiontailwhipf==true && optionBarspinf == true && trickvalidation[174] == true && optionflat == true){
								trick.setText("Tailwhip to Barspin");
								redo =true;
								spotc = 1;
							}
							break;
						case 175:
							if ( optionBarspinf==true && optiontailwhipf == true && trickvalidation[175] == true && optionflat == true){
								trick.setText("Barspin to Tailwhip");
								redo =true;
								spotc = 1;
							}
							break;
/////////////////BAR////////////////
						case 176:
							// This is the only case that reads optionBarspinb, and it also needs
							// optionboardb.
							if (optionBarspinb == true && optionboardb == true && trickvalidation[176] == true && optionbar == true) {
								trick.setText("BS Boardslide Barspin out");
								redo = true;
								spotc = 3;
							}
							break;
						case 177:
							if (optionheelwhipb == true && optionboardb== true && trickvalidation[177] == true && optionbar == true) {
								trick.setText("BS Boardslide Heelwhip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 178:
							if (optionheelwhipb == true && optionboardb == true && trickvalidation[178] == true && optionbar == true) {
								trick.setText("FS Boardslide Heelwhip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 179:
							if (optiondoublewhipb == true && optionboardb == true && trickvalidation[179] == true && optionbar == true) {
								trick.setText("FS Boardslide Double Tailwhip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 180:
							if (optiondoublewhipb == true && optionboardb == true && trickvalidation[180] == true && optionbar == true) {
								trick.setText("BS Boardslide Double Tailwhip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 181:
							if (optionboardb == true && optionlipslideb == true && trickvalidation[181] == true && optionbar == true) {
								trick.setText("BS Boardslide to BS Lipslide");
								redo = true;
								spotc = 3;
							}
							break;
						case 182:
							if (optionboardb == true && optionlipslideb == true && trickvalidation[182] == true && optionbar == true) {
								trick.setText("FS Boardslide to FS Lipslide");
								redo = true;
								spotc = 3;
							}
							break;
						case 183:
							// Same name as curb case 112, which needs only optionhurricanec; this
							// bar version also needs optiontailwhipb.
							if(optionhurricaneb == true && optiontailwhipb == true && trickvalidation[183] == true && optionbar == true) {
								trick.setText("BS Hurricane FS 180 Whip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 184:
							if(optionhurricaneb == true && optionheelwhipb == true && trickvalidation[184] == true && optionbar == true) {
								trick.setText("FS Hurricane BS 180 Heelwhip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 185:
							if(optionhurricaneb == true && optiontailwhipb == true && trickvalidation[185] == true && optionbar == true) {
								trick.setText("BS Hurricane Whip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 186:
							if(optionhurricaneb == true && optiontailwhipb == true && trickvalidation[186] == true && optionbar == true) {
								trick.setText("FS Hurricane Whip out");
								redo = true;
								spotc = 3;
							}
							break;
							// ~~~~~~~~~~~~~~~~~~~~~~~~~KICKER
							// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
						case 160:
							// Kicker cases store spot code 2, which AffichageSpot shows as the
							// kicker image.
							if (optionbriflipk == true && trickvalidation[160] == true && optionkicker == true) {
								trick.setText("Bri Flip");
								redo = true;
								spotc = 2;
							}
							break;
						case 161:
							if (optionbriflipk == true && trickvalidation[161] == true && optionkicker == true) {
								trick.setText("BS 180 Bri Flip");
								redo = true;
								spotc = 2;
							}
							break;
						case 162:
							if (optionbriflipk == true && trickvalidation[162] == true && optionkicker == true) {
								trick.setText("BS 360 Bri Flip");
								redo = true;
								spotc = 2;
							}
							break;
						case 163:
							if (optiontailwhipk == true && optionBarspink == true && trickvalidation[163] == true && optionkicker == true) {
								trick.setText("Whip to Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 164:
							if (optiontailwhipk == true && optionBarspink == true && trickvalidation[164] == true && optionkicker == true) {
								trick.setText("Barspin To Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 165:
							if (optiontailwhipk == true && optionheelwhipk == true && trickvalidation[165] == true && optionkicker == true) {
								trick.setText("Whip to Heelwhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 166:
							if (optionheelwhipk == true && trickvalidation[166] == true && optionkicker == true) {
								trick.setText("Double Heel Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 167:
							if (optiontriplewhipk == true && trickvalidation[167] == true && optionkicker == true) {
								trick.setText("Triple Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 187:
							if (optionfrontscootk == true && trickvalidation[187] == true && optionkicker == true) {
								trick.setText("Frontscooterflip");
								redo = true;
								spotc = 2;
							}
							break;
						case 188:
							if (optionBarspink == true && trickvalidation[188] == true && optionkicker == true) {
								// Same name as flat case 168.
								trick.setText("Barspin to Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 189:
							if (optiontailwhipk == true && optionheelwhipk == true && trickvalidation[189] == true && optionkicker == true) {
								trick.setText("Tailwhip to Heelwhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 77:
							if  (optionheelwhipk == true && trickvalidation[77] == true && optionkicker == true) {
								trick.setText("HeelWhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 78:
							if (optionBarspink == true && trickvalidation[78] == true && optionkicker == true) {
								trick.setText("FS 180 Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 79:
							if (optionfingerwhipk == true && trickvalidation[79] == true && optionkicker == true) {
								trick.setText("BS 180 Finger Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 80:
							if (optiontailwhipk == true && trickvalidation[80] == true && optionkicker == true) {
								trick.setText("BS 360 TailWhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 81:
							if  (optionheelwhipk == true && optionBarspink==true && trickvalidation[81] == true && optionkicker == true) {
								trick.setText("Double Heelwhip to Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 82:
							if (optiondoublewhipk == true && trickvalidation[82] == true && optionkicker == true) {
								trick.setText("BS 180 Double Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 83:
							if (optiontailwhipk == true && trickvalidation[83] == true && optionkicker == true) {
								trick.setText("BS 180 TailWhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 84:
							if  (optiondoublewhipk == true &&optionBarspink==true && trickvalidation[84] == true && optionkicker == true) {
								trick.setText("Double Tailwhip to Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 85:
							if  (optionheelwhipk == true && optionBarspink==true && trickvalidation[85] == true && optionkicker == true) {
								trick.setText("Heelwhip to Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 86:
							if  (optiondecadek == true && trickvalidation[86] == true && optionkicker == true) {
								trick.setText("Decade");
								redo = true;
								spotc = 2;
							}
							break;
						case 87:
							if (optionBarspink == true && optionheelwhipk == true && trickvalidation[87] == true && optionkicker == true) {
								trick.setText("Barspin to Heelwhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 88:
							if (optionBarspink == true && trickvalidation[88] == true && optionkicker == true) {
								trick.setText("FS 360 Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 89:
							if  (optiondoublewhipk== true && trickvalidation[89] == true && optionkicker == true) {
								trick.setText("Double Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 90:
							if (optionfingerwhipk== true && trickvalidation[90] == true && optionkicker == true) {
								trick.setText("Finger Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 91:
							if (optionfingerwhipk == true && optiondoublewhipk== true && trickvalidation[91] == true && optionkicker == true) {
								trick.setText("Finger Double Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 92:
							if (optionrotationk == true && optiondoublewhipk == true && trickvalidation[92] == true && optionkicker == true) {
								trick.setText("FS 360 Double Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 93:
							if (optionBarspink == true && trickvalidation[93] == true && optionkicker == true) {
								trick.setText("BS 180 Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 94:
							if (optiontailwhipk == true && trickvalidation[94] == true && optionkicker == true) {
								trick.setText("FS 180 TailWhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 95:
							if  (optionrotationk == true && trickvalidation[95] == true && optionkicker == true) {
								trick.setText("BS 360");
								redo = true;
								spotc = 2;
							}
							break;
						case 96:
							if (optionheelwhipk == true && trickvalidation[96] == true && optionkicker == true) {
								trick.setText("BS 180 HeelWhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 97:
							if (optiontailwhipk == true && trickvalidation[97] == true && optionkicker == true) {
								trick.setText("FS 360 TailWhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 98:
							if (optiontailwhipk == true && trickvalidation[98] == true && optionkicker == true) {
								trick.setText("TailWhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 99:
							if (optionrotationk ==true && trickvalidation[99] == true && optionkicker == true) {
								trick.setText("FS 360");
								redo = true;
								spotc = 2;
							}
							break;
						case 100:
							if (optionbartwistk == true && trickvalidation[100] == true && optionkicker == true) {
								trick.setText("BS 180 BarTwist");
								redo = true;
								spotc = 2;
							}
							break;
						case 101:
							if  (optionbartwistk == true && trickvalidation[101] == true && optionkicker == true) {
								trick.setText("FS 180 BarTwist");
								redo = true;
								spotc = 2;
							}
							break;
						case 102:
							if (optionrotationk==true && optiondoublewhipk ==true && trickvalidation[102] == true && optionkicker == true) {
								trick.setText("BS 360 Double Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 103:
							if (optionBarspink == true && trickvalidation[103] == true && optionkicker == true) {
								trick.setText("BS 360 Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 104:
							if (optionrotationk == true && trickvalidation[104] == true && optionkicker == true) {
								trick.setText("FS 180");
								redo = true;
								spotc = 2;
							}
							break;
						case 105:
							if (optiondoublewhipk == true && trickvalidation[105] == true && optionkicker == true) {
								trick.setText("FS 180 Double Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 106:
							if  (optionfingerwhipk == true && trickvalidation[106] == true && optionkicker == true) {
								trick.setText("FS 180 Finger Whip");
								redo = true;
								spotc = 2;
							}
							break;
						case 107:
							if (optionheelwhipk == true && optiontailwhipk == true && trickvalidation[107] == true && optionkicker == true) {
								trick.setText("Heelwhip to Tailwhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 108:
							if  (optionBarspink == true && trickvalidation[108] == true && optionkicker == true) {
								trick.setText("Barspin");
								redo = true;
								spotc = 2;
							}
							break;
						case 109:
							if  (optionbartwistk== true && trickvalidation[109] == true && optionkicker == true) {
								trick.setText("BarTwist");
								redo = true;
								spotc = 2;
							}
							break;
						case 110:
							if (optionheelwhipk== true && trickvalidation[110] == true && optionkicker == true) {
								trick.setText("FS 180 HeelWhip");
								redo = true;
								spotc = 2;
							}
							break;
						case 111:
							if  (optionrotationk == true && trickvalidation[111]== true && optionkicker == true) {
								trick.setText("BS 180");
								redo = true;
								spotc = 2;
							}
							break;
				
						case 112:
							// These curb hurricanes share names with bar cases 183 and 184 but
							// need only optionhurricanec, with no whip switch.
							if (optionhurricanec == true && trickvalidation[112] == true && optioncurb == true) {
								trick.setText("BS Hurricane FS 180 Whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 113:
							if (optionhurricanec == true && trickvalidation[113] == true && optioncurb == true) {
								trick.setText("FS Hurricane BS 180 Heelwhip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 114:
							if (optionfeeblec == true && trickvalidation[114] == true && optioncurb == true) {
								trick.setText("BS Feeble Heelwhip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 115:
							if  (optionfeeblec == true && trickvalidation[115] == true && optioncurb == true) {
								trick.setText("FS Feeble Heelwhip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 116:
							if (optionsmithc == true && trickvalidation[116] == true && optioncurb == true) {
								trick.setText("BS Smith Heelwhip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 117:
							if(optionsmithc == true && trickvalidation[117] == true && optioncurb == true) {
								trick.setText("FS Smith Heelwhip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 118:
							if(optionlipslidec == true && trickvalidation[118] == true && optioncurb == true) {
								trick.setText("FS Lipslide");
								redo = true;
								spotc = 0;
							}
							break;
						case 119:
							if(optionlipslidec == true && trickvalidation[119] == true && optioncurb == true) {
								trick.setText("FS Lipslide whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 120:
							if (optionnosebluntslidec== true && trickvalidation[120] == true && optioncurb == true) {
								trick.setText("FS Nosebluntslide");
								redo = true;
								spotc = 0;
							}
							break;
						case 121:
							if (optionfeeblec == true && trickvalidation[121] == true && optioncurb == true) {
								trick.setText("BS Feeble BarTwist out");
								redo = true;
								spotc = 0;
							}
							break;
						case 122:
							if (optionfeeblec == true && trickvalidation[122] == true && optioncurb == true) {
								trick.setText("FS Feeble BarTwist out");
								redo = true;
								spotc = 0;
							}
							break;
						case 123:
							if (optionsmithc == true && trickvalidation[123] == true && optioncurb == true) {
								trick.setText("FS Smith BarTwist out");
								redo = true;
								spotc = 0;
							}
							break;
						case 124:
							if (optionsmithc == true && trickvalidation[124] == true && optioncurb == true) {
								trick.setText("BS Smith BarTwist out");
								redo = true;
								spotc = 0;
							}
							break;
						case 125:
							if (optionfeeblec == true && trickvalidation[125] == true && optioncurb == true) {
								trick.setText("FS Feeble 360 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 126:
							if (optionfeeblec == true && trickvalidation[126] == true && optioncurb == true) {
								trick.setText("BS Feeble 360 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 127:
							if (optionsmithc == true && trickvalidation[127] == true && optioncurb == true) {
								trick.setText("FS Smith 360 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 128:
							if (optionsmithc == true && trickvalidation[128] == true && optioncurb == true) {
								trick.setText("BS Smith 360 out");
								redo = true;
								spotc = 0;
							}
							break;
						case 129:
							if (optionfeeblec == true && trickvalidation[129] == true && optioncurb == true) {
								trick.setText("FS Feeble BS 360 whip out");
								redo = true;
								spotc = 0;
							}
							break;
						case 130:
							if (optionfeeblec == true && trickvalidation[130] == true && optioncurb == true) {
								trick.setText("FS Feeble BS 360 Barspin out");
								redo = true;
								spotc = 0;
							}
							break;
						case 131:
							// Bar whip-outs from boardslides and lipslides need optiontailwhipb
							// plus the slide's family. This name also exists as curb case 24.
							if (optionboardb == true && optiontailwhipb == true && trickvalidation[131] == true && optionbar == true) {
								trick.setText("BS Boardslide whip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 132:
							if (optionboardb == true && optiontailwhipb == true && trickvalidation[132] == true && optionbar == true) {
								trick.setText("FS Boardslide whip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 133:
							if (optionlipslideb == true && optiontailwhipb == true && trickvalidation[133] == true && optionbar == true) {
								trick.setText("FS Lipslide whip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 134:
							if (optionlipslideb == true && optiontailwhipb == true && trickvalidation[134] == true && optionbar == true) {
								trick.setText("BS Lipslide whip out");
								redo = true;
								spotc = 3;
							}
							break;
						case 135:
							if (optionhurricaneb == true && trickvalidation[135] == true && optionbar == true) {
								trick.setText("BS Hurricane");
								redo = true;
								spotc = 3;
							}
							break;
						case 136:
							if (optionhurricaneb == true && trickvalidation[136] == true && optionbar == true) {
								trick.setText("FS Hurricane");
								redo = true;
								spotc = 3;
							}
							break;
						case 137:
							if (optionboardb == true && trickvalidation[137] == true && optionbar == true) {
								trick.setText("FS Boardslide 360 out");
								redo = true;
								spotc = 3;
							}
							break;
						case 138:
							if (optionboardb == true && trickvalidation[138] == true && optionbar == true) {
								trick.setText("FS Boardslide 180 out");
								redo = true;
								spotc = 3;
							}
							break;
						case 139:
							if (optionboardb == true && trickvalidation[139] == true && optionbar == true) {
								trick.setText("BS Boardslide 180 out");
								redo = true;
								spotc = 3;
							}
							break;
						case 140:
							if (optionlipslideb == true && trickvalidation[140] == true && optionbar == true) {
								trick.setText("BS Lipslide 180 out");
								redo = true;
								spotc = 3;
							}
							break;
						case 141:
							if (optionlipslideb == true && trickvalidation[141] == true && optionbar == true) {
								trick.setText("FS Lispslide 180 out");
								redo = true;
								spotc = 3;
							}
							break;

						} // Switch (alea)

								// Counted after the case runs, so each draw is tested before the
								// limit check below sees the new count.
								notricks++;
								// Only the test against 0 uses this, so after the first pass its
								// value no longer matters.
								i++;
								// Read back from the view rather than from the case. After a miss
								// this is the text left from before; when that is the trick shown
								// last press, the test below keeps the loop going.
								trickFait = trick.getText().toString(); 
								//vérification que le trick sélectionné est bien différent
								if(trickFait.equals(trickT)){
									// A hit whose name equals the last trick shown is cancelled,
									// so the same name never shows twice in a row, even from a
									// case on another spot. On the first press trickT is null, and
									// equals(null) is false, so nothing is rejected.
									redo = false;
								}
								// With k usable tricks other than the last one, each draw hits
								// with chance k/189. For k = 1, the chance of 5000 misses in a row
								// is (188/189)^5000, about e^-26.5. Reaching the limit in practice
								// means no usable trick is left, for example when the only trick
								// the switches allow is the one shown last.
								if (notricks >= 5000) {
									Toast.makeText(getApplicationContext(),R.string.toast_not_enough_tricks,Toast.LENGTH_SHORT).show();
									startActivityForResult(new Intent(this,ScooterDiceActivitySettings.class),CODE_RETOUR);
									// Forcing redo true is what ends the loop here. Without it,
									// the loop would keep drawing and reopen the settings screen
									// on every later pass.
									redo = true;
								}
								
							}// ~~~~~~~~~~~fin de la boucle do~~~~~~~~~~~

							while (redo != true);

							// A count below 5000 means the loop ended on a hit, not at the limit.
							// A press that gives up shows nothing new and leaves trickT unchanged.
							if (notricks < 5000) {
								// compteurpub runs from 1 to 20. At 1 to 19 the trick is animated
								// and the count rises; at 20 the else branch opens PubDelay and
								// resets it.
								if (compteurpub < pubdelay) {
									// The wheel animation starts at once, while the spot image
									// waits about 750 ms in AffichageSpot.
									roue.startAnimation(basse);
									// AffichageSpot reads spotc only when its UI callback runs,
									// about 750 ms later, so it shows the spot of the latest draw
									// at that moment.
									new Thread(new AffichageSpot()).start();
									// The new name is already in the view, so the clash animation
									// plays on the trick just drawn.
									trick.startAnimation(clash);
									// Stored only for animated presses; it feeds the duplicate
									// test and lastrick on the next press.
									trickT = trick.getText().toString();
									compteurpub++;
								} else {
									// On the PubDelay press, the drawn trick is not animated and
									// trickT is not updated; its name is put back, so the trick
									// shown stays. The next press therefore still lists
									// the trick shown before as the last one, and still rejects
									// only that one as a duplicate.
									trick.setText(trickT);
									// Restarting at 1 begins the next cycle of 19 animated
									// presses.
									compteurpub = 1;
									// Started with startActivity, not for result, so returning
									// from PubDelay skips onActivityResult and the switches are
									// not reloaded.
									startActivity(new Intent(this,
											PubDelay.class));
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Inflates activity_dice into the options menu. Returning true lets the menu be shown,
	 * including when the settings image calls openOptionsMenu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_dice, menu);
		return true;
	}

	/**
	 * Handles the three menu items. The settings and tutorial screens are both started with
	 * CODE_RETOUR, so returning from either goes through onActivityResult and reloads every
	 * switch.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		int id = item.getItemId();
		boolean handled = true;
		if (id == R.id.menuOptions) {
			Intent settings = new Intent(this,
					ScooterDiceActivitySettings.class);
			// Same request code as the option tests in Check, so this path reloads the switches
			// the same way.
			startActivityForResult(settings, CODE_RETOUR);
		} else if (id == R.id.menuTuto) {
			Intent tutoActivity = new Intent(this, TutoActivity.class);
			startActivityForResult(tutoActivity, CODE_RETOUR);
		} else if (id == R.id.menuQuitter) {
			// finish closes only this activity.
			finish();
		}else{
			// Any other item goes to the base implementation, and its answer is returned.
			handled = super.onMenuItemSelected(featureId, item);
		}
		return handled;
	}

	/**
	 * Copies every switch from the default SharedPreferences into the fields Check reads. Each key
	 * falls back to true, so on a fresh install, or for any key never saved, the spot, family or
	 * trick counts as on. A key spelled differently from the one a value is saved under always
	 * reads true.
	 */
	private void getPreferences() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The four spot switches come first; Check's first option test needs at least one of them
		// to be true.
		optioncurb = preferences.getBoolean("menucurb", true);
		optionflat = preferences.getBoolean("menuflat", true);
		optionkicker = preferences.getBoolean("menukicker", true);
		optionbar = preferences.getBoolean("menubar", true);
		optionfeeblec = preferences.getBoolean("menufeeblec", true);
		optionsmithc = preferences.getBoolean("menusmithc", true);
		optionboardc = preferences.getBoolean("menuboardc", true);
		optionhurricanec = preferences.getBoolean("menuhurricanec", true);
		optionlipslidec = preferences.getBoolean("menulipslidec", true);
		optionnosebluntslidec = preferences.getBoolean("menunosebluntslidec",
				true);
		optionBarspinf = preferences.getBoolean("menuBarspinf", true);
		optiontailwhipf = preferences.getBoolean("menutailwhipf", true);
		optionheelwhipf = preferences.getBoolean("menuheelwhipf", true);
		optionbartwistf = preferences.getBoolean("menubartwistf", true);
		optiondoublewhipf = preferences.getBoolean("menudoublewhipf", true);
		optiondecadef = preferences.getBoolean("menudecadef", true);
		optionbriflipf = preferences.getBoolean("menubriflipf", true);
		optionfingerwhipf = preferences.getBoolean("menufingerwhipf", true);
		optionrotationf = preferences.getBoolean("menurotationf", true);
		optionfakief = preferences.getBoolean("menufakief", true);
		optionBarspink = preferences.getBoolean("menuBarspink", true);
		optiontailwhipk = preferences.getBoolean("menutailwhipk", true);
		optionheelwhipk = preferences.getBoolean("menuheelwhipk", true);
		optionbartwistk = preferences.getBoolean("menubartwistk", true);
		optiondoublewhipk = preferences.getBoolean("menudoublewhipk", true);
		optiondecadek = preferences.getBoolean("menudecadek", true);
		optionrotationk = preferences.getBoolean("menurotationk", true);
		optionfingerwhipk = preferences.getBoolean("menufingerwhipk", true);
		optionbriflipk = preferences.getBoolean("menubriflipk", true);
		optiontriplewhipk = preferences.getBoolean("menutriplewhipk", true);
		optionfrontscootk = preferences.getBoolean("menufrontscootk", true);
		optionboardb = preferences.getBoolean("menuboardb", true);
		optionlipslideb = preferences.getBoolean("menulipslideb", true);
		optionhurricaneb = preferences.getBoolean("menuhurricaneb", true);
		optionBarspinb = preferences.getBoolean("menuBarspinb", true);
		optiontailwhipb = preferences.getBoolean("menutailwhipb", true);
		optionheelwhipb = preferences.getBoolean("menuheelwhipb", true);
		optiondoublewhipb = preferences.getBoolean("menudoublewhipb", true);
		// Key trickvalidationN fills slot N, so the key number must equal the case number in
		// Check.
		trickvalidation[1] = preferences.getBoolean("trickvalidation1", true);
		trickvalidation[2] = preferences.getBoolean("trickvalidation2", true);
		trickvalidation[3] = preferences.getBoolean("trickvalidation3", true);
		trickvalidation[4] = preferences.getBoolean("trickvalidation4", true);
		trickvalidation[5] = preferences.getBoolean("trickvalidation5", true);
		trickvalidation[6] = preferences.getBoolean("trickvalidation6", true);
		trickvalidation[7] = preferences.getBoolean("trickvalidation7", true);
		trickvalidation[8] = preferences.getBoolean("trickvalidation8", true);
		trickvalidation[9] = preferences.getBoolean("trickvalidation9", true);
		trickvalidation[10] = preferences.getBoolean("trickvalidation10", true);
		trickvalidation[11] = preferences.getBoolean("trickvalidation11", true);
		trickvalidation[12] = preferences.getBoolean("trickvalidation12", true);
		trickvalidation[13] = preferences.getBoolean("trickvalidation13", true);
		trickvalidation[14] = preferences.getBoolean("trickvalidation14", true);
		trickvalidation[15] = preferences.getBoolean("trickvalidation15", true);
		trickvalidation[16] = preferences.getBoolean("trickvalidation16", true);
		trickvalidation[17] = preferences.getBoolean("trickvalidation17", true);
		trickvalidation[18] = preferences.getBoolean("trickvalidation18", true);
		trickvalidation[19] = preferences.getBoolean("trickvalidation19", true);
		trickvalidation[20] = preferences.getBoolean("trickvalidation20", true);
		trickvalidation[21] = preferences.getBoolean("trickvalidation21", true);
		trickvalidation[22] = preferences.getBoolean("trickvalidation22", true);
		trickvalidation[23] = preferences.getBoolean("trickvalidation23", true);
		trickvalidation[24] = preferences.getBoolean("trickvalidation24", true);
		trickvalidation[25] = preferences.getBoolean("trickvalidation25", true);
		trickvalidation[26] = preferences.getBoolean("trickvalidation26", true);
		trickvalidation[27] = preferences.getBoolean("trickvalidation27", true);
		trickvalidation[28] = preferences.getBoolean("trickvalidation28", true);
		trickvalidation[29] = preferences.getBoolean("trickvalidation29", true);
		trickvalidation[30] = preferences.getBoolean("trickvalidation30", true);
		trickvalidation[31] = preferences.getBoolean("trickvalidation31", true);
		trickvalidation[32] = preferences.getBoolean("trickvalidation32", true);
		trickvalidation[33] = preferences.getBoolean("trickvalidation33", true);
		trickvalidation[34] = preferences.getBoolean("trickvalidation34", true);
		trickvalidation[35] = preferences.getBoolean("trickvalidation35", true);
		trickvalidation[36] = preferences.getBoolean("trickvalidation36", true);
		trickvalidation[37] = preferences.getBoolean("trickvalidation37", true);
		trickvalidation[38] = preferences.getBoolean("trickvalidation38", true);
		trickvalidation[39] = preferences.getBoolean("trickvalidation39", true);
		trickvalidation[40] = preferences.getBoolean("trickvalidation40", true);
		trickvalidation[41] = preferences.getBoolean("trickvalidation41", true);
		trickvalidation[42] = preferences.getBoolean("trickvalidation42", true);
		trickvalidation[43] = preferences.getBoolean("trickvalidation43", true);
		trickvalidation[44] = preferences.getBoolean("trickvalidation44", true);
		trickvalidation[45] = preferences.getBoolean("trickvalidation45", true);
		trickvalidation[46] = preferences.getBoolean("trickvalidation46", true);
		trickvalidation[47] = preferences.getBoolean("trickvalidation47", true);
		trickvalidation[48] = preferences.getBoolean("trickvalidation48", true);
		trickvalidation[49] = preferences.getBoolean("trickvalidation49", true);
		trickvalidation[50] = preferences.getBoolean("trickvalidation50", true);
		trickvalidation[51] = preferences.getBoolean("trickvalidation51", true);
		trickvalidation[52] = preferences.getBoolean("trickvalidation52", true);
		trickvalidation[53] = preferences.getBoolean("trickvalidation53", true);
		trickvalidation[54] = preferences.getBoolean("trickvalidation54", true);
		trickvalidation[55] = preferences.getBoolean("trickvalidation55", true);
		trickvalidation[56] = preferences.getBoolean("trickvalidation56", true);
		trickvalidation[57] = preferences.getBoolean("trickvalidation57", true);
		trickvalidation[58] = preferences.getBoolean("trickvalidation58", true);
		trickvalidation[59] = preferences.getBoolean("trickvalidation59", true);
		trickvalidation[60] = preferences.getBoolean("trickvalidation60", true);
		trickvalidation[61] = preferences.getBoolean("trickvalidation61", true);
		trickvalidation[62] = preferences.getBoolean("trickvalidation62", true);
		trickvalidation[63] = preferences.getBoolean("trickvalidation63", true);
		trickvalidation[64] = preferences.getBoolean("trickvalidation64", true);
		trickvalidation[65] = preferences.getBoolean("trickvalidation65", true);
		trickvalidation[66] = preferences.getBoolean("trickvalidation66", true);
		trickvalidation[67] = preferences.getBoolean("trickvalidation67", true);
		trickvalidation[68] = preferences.getBoolean("trickvalidation68", true);
		trickvalidation[69] = preferences.getBoolean("trickvalidation69", true);
		trickvalidation[70] = preferences.getBoolean("trickvalidation70", true);
		trickvalidation[71] = preferences.getBoolean("trickvalidation71", true);
		trickvalidation[72] = preferences.getBoolean("trickvalidation72", true);
		trickvalidation[73] = preferences.getBoolean("trickvalidation73", true);
		trickvalidation[74] = preferences.getBoolean("trickvalidation74", true);
		trickvalidation[75] = preferences.getBoolean("trickvalidation75", true);
		trickvalidation[76] = preferences.getBoolean("trickvalidation76", true);
		trickvalidation[77] = preferences.getBoolean("trickvalidation77", true);
		trickvalidation[78] = preferences.getBoolean("trickvalidation78", true);
		trickvalidation[79] = preferences.getBoolean("trickvalidation79", true);
		trickvalidation[80] = preferences.getBoolean("trickvalidation80", true);
		trickvalidation[81] = preferences.getBoolean("trickvalidation81", true);
		trickvalidation[82] = preferences.getBoolean("trickvalidation82", true);
		trickvalidation[83] = preferences.getBoolean("trickvalidation83", true);
		trickvalidation[84] = preferences.getBoolean("trickvalidation84", true);
		trickvalidation[85] = preferences.getBoolean("trickvalidation85", true);
		trickvalidation[86] = preferences.getBoolean("trickvalidation86", true);
		trickvalidation[87] = preferences.getBoolean("trickvalidation87", true);
		trickvalidation[88] = preferences.getBoolean("trickvalidation88", true);
		trickvalidation[89] = preferences.getBoolean("trickvalidation89", true);
		trickvalidation[90] = preferences.getBoolean("trickvalidation90", true);
		trickvalidation[91] = preferences.getBoolean("trickvalidation91", true);
		trickvalidation[92] = preferences.getBoolean("trickvalidation92", true);
		trickvalidation[93] = preferences.getBoolean("trickvalidation93", true);
		trickvalidation[94] = preferences.getBoolean("trickvalidation94", true);
		trickvalidation[95] = preferences.getBoolean("trickvalidation95", true);
		trickvalidation[96] = preferences.getBoolean("trickvalidation96", true);
		trickvalidation[97] = preferences.getBoolean("trickvalidation97", true);
		trickvalidation[98] = preferences.getBoolean("trickvalidation98", true);
		trickvalidation[99] = preferences.getBoolean("trickvalidation99", true);
		trickvalidation[100] = preferences.getBoolean("trickvalidation100",
				true);
		trickvalidation[101] = preferences.getBoolean("trickvalidation101",
				true);
		trickvalidation[102] = preferences.getBoolean("trickvalidation102",
				true);
		trickvalidation[103] = preferences.getBoolean("trickvalidation103",
				true);
		trickvalidation[104] = preferences.getBoolean("trickvalidation104",
				true);
		trickvalidation[105] = preferences.getBoolean("trickvalidation105",
				true);
		trickvalidation[106] = preferences.getBoolean("trickvalidation106",
				true);
		trickvalidation[107] = preferences.getBoolean("trickvalidation107",
				true);
		trickvalidation[108] = preferences.getBoolean("trickvalidation108",
				true);
		trickvalidation[109] = preferences.getBoolean("trickvalidation109",
				true);
		trickvalidation[110] = preferences.getBoolean("trickvalidation110",
				true);
		trickvalidation[111] = preferences.getBoolean("trickvalidation111",
				true);
		trickvalidation[112] = preferences.getBoolean("trickvalidation112",
				true);
		trickvalidation[113] = preferences.getBoolean("trickvalidation113",
				true);
		trickvalidation[114] = preferences.getBoolean("trickvalidation114",
				true);
		trickvalidation[115] = preferences.getBoolean("trickvalidation115",
				true);
		trickvalidation[116] = preferences.getBoolean("trickvalidation116",
				true);
		trickvalidation[117] = preferences.getBoolean("trickvalidation117",
				true);
		trickvalidation[118] = preferences.getBoolean("trickvalidation118",
				true);
		trickvalidation[119] = preferences.getBoolean("trickvalidation119",
				true);
		trickvalidation[120] = preferences.getBoolean("trickvalidation120",
				true);
		trickvalidation[121] = preferences.getBoolean("trickvalidation121",
				true);
		trickvalidation[122] = preferences.getBoolean("trickvalidation122",
				true);
		trickvalidation[123] = preferences.getBoolean("trickvalidation123",
				true);
		trickvalidation[124] = preferences.getBoolean("trickvalidation124",
				true);
		trickvalidation[125] = preferences.getBoolean("trickvalidation125",
				true);
		trickvalidation[126] = preferences.getBoolean("trickvalidation126",
				true);
		trickvalidation[127] = preferences.getBoolean("trickvalidation127",
				true);
		trickvalidation[128] = preferences.getBoolean("trickvalidation128",
				true);
		trickvalidation[129] = preferences.getBoolean("trickvalidation129",
				true);
		trickvalidation[130] = preferences.getBoolean("trickvalidation130",
				true);
		trickvalidation[131] = preferences.getBoolean("trickvalidation131",
				true);
		trickvalidation[132] = preferences.getBoolean("trickvalidation132",
				true);
		trickvalidation[133] = preferences.getBoolean("trickvalidation133",
				true);
		trickvalidation[134] = preferences.getBoolean("trickvalidation134",
				true);
		trickvalidation[135] = preferences.getBoolean("trickvalidation135",
				true);
		trickvalidation[136] = preferences.getBoolean("trickvalidation136",
				true);
		trickvalidation[137] = preferences.getBoolean("trickvalidation137",
				true);
		trickvalidation[138] = preferences.getBoolean("trickvalidation138",
				true);
		trickvalidation[139] = preferences.getBoolean("trickvalidation139",
				true);
		trickvalidation[140] = preferences.getBoolean("trickvalidation140",
				true);
		trickvalidation[141] = preferences.getBoolean("trickvalidation141",
				true);
		trickvalidation[142] = preferences.getBoolean("trickvalidation142",
				true);
		trickvalidation[143] = preferences.getBoolean("trickvalidation143",
				true);
		trickvalidation[144] = preferences.getBoolean("trickvalidation144",
				true);
		trickvalidation[145] = preferences.getBoolean("trickvalidation145",
				true);
		trickvalidation[146] = preferences.getBoolean("trickvalidation146",
				true);
		trickvalidation[147] = preferences.getBoolean("trickvalidation147",
				true);
		trickvalidation[148] = preferences.getBoolean("trickvalidation148",
				true);
		trickvalidation[149] = preferences.getBoolean("trickvalidation149",
				true);
		trickvalidation[150] = preferences.getBoolean("trickvalidation150",
				true);
		trickvalidation[151] = preferences.getBoolean("trickvalidation151",
				true);
		trickvalidation[152] = preferences.getBoolean("trickvalidation152",
				true);
		trickvalidation[153] = preferences.getBoolean("trickvalidation153",
				true);
		trickvalidation[154] = preferences.getBoolean("trickvalidation154",
				true);
		trickvalidation[155] = preferences.getBoolean("trickvalidation155",
				true);
		trickvalidation[156] = preferences.getBoolean("trickvalidation156",
				true);
		trickvalidation[157] = preferences.getBoolean("trickvalidation157",
				true);
		trickvalidation[158] = preferences.getBoolean("trickvalidation158",
				true);
		trickvalidation[159] = preferences.getBoolean("trickvalidation159",
				true);
		trickvalidation[160] = preferences.getBoolean("trickvalidation160",
				true);
		trickvalidation[161] = preferences.getBoolean("trickvalidation161",
				true);
		trickvalidation[162] = preferences.getBoolean("trickvalidation162",
				true);
		trickvalidation[163] = preferences.getBoolean("trickvalidation163",
				true);
		trickvalidation[164] = preferences.getBoolean("trickvalidation164",
				true);
		trickvalidation[165] = preferences.getBoolean("trickvalidation165",
				true);
		trickvalidation[166] = preferences.getBoolean("trickvalidation166",
				true);
		trickvalidation[167] = preferences.getBoolean("trickvalidation167",
				true);
		trickvalidation[168] = preferences.getBoolean("trickvalidation168",
				true);
		trickvalidation[169] = preferences.getBoolean("trickvalidation169",
				true);
		trickvalidation[170] = preferences.getBoolean("trickvalidation170",
				true);
		trickvalidation[171] = preferences.getBoolean("trickvalidation171",
				true);
		trickvalidation[172] = preferences.getBoolean("trickvalidation172",
				true);
		trickvalidation[173] = preferences.getBoolean("trickvalidation173",
				true);
		trickvalidation[174] = preferences.getBoolean("trickvalidation174",
				true);
		trickvalidation[175] = preferences.getBoolean("trickvalidation175",
				true);
		trickvalidation[176] = preferences.getBoolean("trickvalidation176",
				true);
		trickvalidation[177] = preferences.getBoolean("trickvalidation177",
				true);
		trickvalidation[178] = preferences.getBoolean("trickvalidation178",
				true);
		trickvalidation[179] = preferences.getBoolean("trickvalidation179",
				true);
		trickvalidation[180] = preferences.getBoolean("trickvalidation180",
				true);
		trickvalidation[181] = preferences.getBoolean("trickvalidation181",
				true);
		trickvalidation[182] = preferences.getBoolean("trickvalidation182",
				true);
		trickvalidation[183] = preferences.getBoolean("trickvalidation183",
				true);
		trickvalidation[184] = preferences.getBoolean("trickvalidation184",
				true);
		trickvalidation[185] = preferences.getBoolean("trickvalidation185",
				true);
		trickvalidation[186] = preferences.getBoolean("trickvalidation186",
				true);
		trickvalidation[187] = preferences.getBoolean("trickvalidation187",
				true);
		trickvalidation[188] = preferences.getBoolean("trickvalidation188",
				true);
		trickvalidation[189] = preferences.getBoolean("trickvalidation189",
				true);
	}

	/**
	 * Request code shared by every startActivityForResult call in this class; onActivityResult
	 * reloads the switches only for this code.
	 */
	private static int CODE_RETOUR = 1;

	/**
	 * Reloads whatever the resultCode is, so switches saved before leaving the settings screen
	 * apply even when it is closed with back.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == CODE_RETOUR) {

			// Replaces every field Check reads; the next press uses the new values.
			getPreferences();

		}

		// The base class still gets the result after the reload.
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Only calls the base class; no switch reload happens on restart.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Only calls the base class; a worker thread started by Check keeps running and still posts
	 * its UI update.
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Runnable given to a new Thread on each animated press. It waits about 750 ms off the UI
	 * thread, then swaps the spot images on the UI thread.
	 */
	class AffichageSpot implements Runnable {
		@Override
		public void run() {

			// The one-argument setThreadPriority lowers the calling worker thread, so its wait
			// loop competes less with the UI thread.
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

			// The deadline is kept in the tempo field; the empty loop below spins until the clock
			// passes it.
			tempo = System.currentTimeMillis() + 750;
			// Temporisation
			while (System.currentTimeMillis() < tempo)
				;

			// Views may only be changed on the UI thread, so the visibility changes are posted
			// there.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					// All four images are hidden first, so only the new spot stays visible.
					bar.setVisibility(View.INVISIBLE);
					flat.setVisibility(View.INVISIBLE);
					curb.setVisibility(View.INVISIBLE);
					kick.setVisibility(View.INVISIBLE);

					// spotc is read when this runs: 0 shows the curb image, 1 flat, 2 kicker and 3
					// bar, and any other value leaves all four hidden.
					switch (spotc) {
					case 0:
						curb.setVisibility(View.VISIBLE);
						break;
					case 1:
						flat.setVisibility(View.VISIBLE);
						break;
					case 2:
						kick.setVisibility(View.VISIBLE);
						break;
					case 3:
						bar.setVisibility(View.VISIBLE);
						break;
					}
				}
			});

		}

	}
}
