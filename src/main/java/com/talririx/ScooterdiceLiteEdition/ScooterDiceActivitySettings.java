/*
 * Settings screen that lets the player choose which trick groups are enabled, storing every choice
 * in the app's default SharedPreferences. onCreate builds the screen from an XML resource, loads
 * the stored menu flags into fields through getPreferences, greys out four sub-screens and
 * attaches a click listener to each checkbox. The four trick-type checkboxes only flip their
 * cached flag. Each of the four difficulty checkboxes rewrites a block of trickvalidation keys
 * through its set*Preferences method, then calls getPreferences again so the cached flags match
 * storage. The default-parameters entry sets every trickvalidation key from 1 to 189 to true and
 * restarts the activity through reload, so the screen is rebuilt from the stored values.
 */
package com.talririx.ScooterdiceLiteEdition;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

/**
 * A PreferenceActivity whose fields cache the stored menu flags and hold the preferences found in
 * onCreate. The flags are meaningful only after getPreferences has run; until then each holds
 * Java's default of false.
 */
public class ScooterDiceActivitySettings extends PreferenceActivity {
	// Declaration de variables
    boolean optioncurb;
    /**
     * optionflat, optionbar and optionkicker, like optioncurb above, mirror the menuflat, menubar,
     * menukicker and menucurb checkboxes. They are loaded by getPreferences and afterwards flipped
     * in memory by the click listeners, without being written back from this class.
     */
    boolean optionflat;
    boolean optionbar;
    boolean optionkicker;
    /**
     * Each difficulty flag holds its level's checkbox state as last read from storage. A level's
     * listener uses its own flag to choose the new state for its trick group, and
     * setFacilePreferences and setMoyenPreferences read each other's flag to decide
     * trickvalidation65.
     */
    boolean optionfacile;
    boolean optionmoyen;
    boolean optiondifficile;
    boolean optionhardcore;
    /**
     * Loaded from the menufeeble key, defaulting to true like the other flags.
     */
    boolean setfeeble;
    /**
     * Sub-screens found by key in onCreate and disabled there; the null initialisers are replaced
     * before any listener can run.
     */
    PreferenceScreen curbselect = null;
    PreferenceScreen flatselect = null;
    PreferenceScreen barselect = null;
    PreferenceScreen kickerselect = null;
    /**
     * The first four checkboxes are trick-type filters whose clicks only touch a cached flag; the
     * last four are difficulty levels whose clicks rewrite a whole trick group.
     */
    CheckBoxPreference curbo = null;
    CheckBoxPreference flato = null;
    CheckBoxPreference baro = null;
    CheckBoxPreference kickero = null;
    CheckBoxPreference facilo = null;
    CheckBoxPreference moyeno = null;
    CheckBoxPreference difficilo = null;
    CheckBoxPreference hardcoro = null;
	
	/**
	 * Order matters here: the XML must be inflated before findPreference can return anything, and
	 * getPreferences must run before any listener fires, because the difficulty listeners branch
	 * on the cached flags.
	 */
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		
		// composition du layout a partir du fichier xml
		addPreferencesFromResource(R.xml.scooterdiceactivitysettings);
        
        // lecture des préférences settings
        getPreferences();

        // recuperation des preferences via leur android:key
        curbselect = (PreferenceScreen)findPreference("curbselect");
        flatselect = (PreferenceScreen)findPreference("flatselect");
        barselect = (PreferenceScreen)findPreference("barselect");
        kickerselect = (PreferenceScreen)findPreference("kickerselect");
        // As with the screens above, each key must exist in the XML with the matching type. A
        // missing key makes findPreference return null, and the calls further down then throw
        // NullPointerException; a preference of another type makes the cast throw
        // ClassCastException.
        curbo = (CheckBoxPreference)findPreference("menucurb");
        flato = (CheckBoxPreference)findPreference("menuflat");
        baro = (CheckBoxPreference)findPreference("menubar");
        kickero = (CheckBoxPreference)findPreference("menukicker");
        facilo = (CheckBoxPreference)findPreference("menufacile");
        moyeno = (CheckBoxPreference)findPreference("menumoyen");
        difficilo = (CheckBoxPreference)findPreference("menudifficile");
        hardcoro = (CheckBoxPreference)findPreference("menuhardcore");
        
        // With setShouldDisableView(true), the row is drawn in its disabled style once the
        // preference is disabled, so the four sub-screens stay listed but appear greyed out.
        curbselect.setShouldDisableView(true);
        flatselect.setShouldDisableView(true);
        barselect.setShouldDisableView(true);
        kickerselect.setShouldDisableView(true);
        // A disabled preference ignores clicks, so these sub-screens cannot be opened; nothing in
        // this class enables them again.
        curbselect.setEnabled(false);
        flatselect.setEnabled(false);
        barselect.setEnabled(false);
        kickerselect.setEnabled(false);
        
        
        // Trick-type filter: the checkbox keeps its own menucurb value, and this listener only
        // flips the cached optioncurb so it tracks that value between reads.
        curbo.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Starting from the default true, a first click leaves optioncurb false and a
				// second click restores it to true.
				if(optioncurb == true) {
					optioncurb = false;
				}
				else {
					optioncurb = true;
				}
				// Returning false reports the click as not handled, so the framework carries on
				// with its own handling of the preference after this listener.
				return false;
			}
        });
        
        // Same flip as for curb, applied to optionflat and again returning false.
        flato.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				if(optionflat == true) {
					optionflat = false;
				}
				else {
					optionflat = true;
				}
				return false;
			}
        });

        // Flips optionbar on each click in the same way.
        baro.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				if(optionbar == true) {
					optionbar = false;
				}
				else {
					optionbar = true;
				}
				return false;
			}
        });

        // Flips optionkicker on each click in the same way.
        kickero.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				if(optionkicker == true) {
					optionkicker = false;
				}
				else {
					optionkicker = true;
				}
				return false;
			}
        });

        // Difficulty checkbox: a click switches the whole facile trick group. Example: with
        // optionfacile read as true, the click calls setFacilePreferences(false) and turns those
        // keys off; once getPreferences has reloaded optionfacile as false, the next click calls
        // setFacilePreferences(true).
        facilo.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Branches on the flag as last loaded, that is the level's state before this
				// click, and applies its opposite to the trick group.
				if(optionfacile == true) {
					setFacilePreferences(false);
				}
				else {
					setFacilePreferences(true);
				}
				// Reloads every cached flag, so optionfacile matches storage for the next click
				// and optionmoyen is current when setMoyenPreferences next decides
				// trickvalidation65.
				getPreferences();
				// Returning true marks the click as handled, unlike the trick-type listeners, so
				// the framework skips its remaining handling of this click.
				return true;
			}
        });

        // Same pattern for the moyen group. Because that group includes trickvalidation65, turning
        // moyen off leaves that key on while optionfacile is true.
        moyeno.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				if(optionmoyen == true) {
					setMoyenPreferences(false);
				}
				else {
					setMoyenPreferences(true);
				}
				getPreferences();
				return true;
			}
        });

        // Same pattern for the difficile group, whose keys are all written straight from the
        // chosen state with no shared-key condition.
        difficilo.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				if(optiondifficile == true) {
					setDifficilePreferences(false);
				}
				else {
					setDifficilePreferences(true);
				}
				getPreferences();
				return true;
			}
        });

        // Same pattern for the hardcore group, also written with no shared-key condition.
        hardcoro.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				if(optionhardcore == true) {
					setHardcorePreferences(false);
				}
				else {
					setHardcorePreferences(true);
				}
				getPreferences();
				return true;
			}
        });

        // Default parameters: switches every trick back on and reopens this screen.
        findPreference("defaultparam").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// setAllDifficultyPreferences commits before it reloads, so the restarted screen
				// reads the all-true values. It writes only trickvalidation keys and leaves the
				// menu checkbox keys as they are.
				setAllDifficultyPreferences();
				return true;
			}
        });



	}
	

	/*
     * Procedure de recuperation des options du menu
     */
    public void getPreferences() {
        // This overloads Activity.getPreferences(int), which returns a file private to the
        // activity. This no-argument version instead reads the app-wide default SharedPreferences,
        // the same store the set*Preferences methods write to, and copies each menu flag into its
        // field.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Every read defaults to true, so on a first run with no stored keys each filter and each
        // difficulty level counts as enabled.
        optioncurb = prefs.getBoolean("menucurb", true);
        optionflat = prefs.getBoolean("menuflat", true);	
        optionbar = prefs.getBoolean("menubar", true);
        optionkicker = prefs.getBoolean("menukicker", true);
        optionfacile = prefs.getBoolean("menufacile", true);
        optionmoyen = prefs.getBoolean("menumoyen", true);
        optiondifficile = prefs.getBoolean("menudifficile", true);
        optionhardcore = prefs.getBoolean("menuhardcore", true);
        // setfeeble is read with the same true default as the other flags.
        setfeeble = prefs.getBoolean("menufeeble", true);
	}
	
	/*
     * Activation ou desactivation des tricks de niveau Facile
     */
    public void setFacilePreferences(boolean typetrick) {
        // Writes typetrick to every facile trick key in a single editor and commits it.
        // trickvalidation65 also depends on optionmoyen: with typetrick false and optionmoyen true
        // it is written true; with both false it is written false; with typetrick true it is true
        // whatever optionmoyen holds.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// All puts are staged in this editor and reach the store together at commit, so no reader
		// sees a half-updated group.
		SharedPreferences.Editor prefEditor = settings.edit();
		// Enregistrement des types de tricks
		prefEditor.putBoolean("trickvalidation8", typetrick);
		prefEditor.putBoolean("trickvalidation10", typetrick);
		prefEditor.putBoolean("trickvalidation18", typetrick);
		prefEditor.putBoolean("trickvalidation21", typetrick);
		prefEditor.putBoolean("trickvalidation25", typetrick);
		prefEditor.putBoolean("trickvalidation28", typetrick);
		prefEditor.putBoolean("trickvalidation29", typetrick);
		prefEditor.putBoolean("trickvalidation35", typetrick);
		prefEditor.putBoolean("trickvalidation41", typetrick);
		prefEditor.putBoolean("trickvalidation43", typetrick);
		prefEditor.putBoolean("trickvalidation47", typetrick);
		prefEditor.putBoolean("trickvalidation53", typetrick);
		prefEditor.putBoolean("trickvalidation54", typetrick);
		prefEditor.putBoolean("trickvalidation55", typetrick);
		prefEditor.putBoolean("trickvalidation59", typetrick);
		prefEditor.putBoolean("trickvalidation62", typetrick);
		// trickvalidation65 is also written by setMoyenPreferences, so it stays on while either
		// level is on.
		prefEditor.putBoolean("trickvalidation65", typetrick || optionmoyen);
		prefEditor.putBoolean("trickvalidation66", typetrick);
		prefEditor.putBoolean("trickvalidation68", typetrick);
		prefEditor.putBoolean("trickvalidation69", typetrick);
		prefEditor.putBoolean("trickvalidation74", typetrick);
		prefEditor.putBoolean("trickvalidation75", typetrick);
		prefEditor.putBoolean("trickvalidation77", typetrick);
		prefEditor.putBoolean("trickvalidation78", typetrick);
		prefEditor.putBoolean("trickvalidation83", typetrick);
		prefEditor.putBoolean("trickvalidation89", typetrick);
		prefEditor.putBoolean("trickvalidation93", typetrick);
		prefEditor.putBoolean("trickvalidation94", typetrick);
		prefEditor.putBoolean("trickvalidation95", typetrick);
		prefEditor.putBoolean("trickvalidation98", typetrick);
		prefEditor.putBoolean("trickvalidation99", typetrick);
		prefEditor.putBoolean("trickvalidation104", typetrick);
		prefEditor.putBoolean("trickvalidation108", typetrick);
		prefEditor.putBoolean("trickvalidation109", typetrick);
		prefEditor.putBoolean("trickvalidation111", typetrick);
		prefEditor.putBoolean("trickvalidation146", typetrick);
		prefEditor.putBoolean("trickvalidation147", typetrick);
        // commit applies the batch synchronously, so by the time the listener's getPreferences
        // runs, the new values are already in the store.
        prefEditor.commit();
	}
	
	/*
     * Activation ou desactivation des tricks de niveau Moyen
     */
    public void setMoyenPreferences(boolean typetrick) {
        // Writes typetrick to every moyen trick key and commits, in the same way as
        // setFacilePreferences.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefEditor = settings.edit();
		// Enregistrement des types de tricks
		prefEditor.putBoolean("trickvalidation3", typetrick);
		prefEditor.putBoolean("trickvalidation4", typetrick);
		prefEditor.putBoolean("trickvalidation9", typetrick);
		prefEditor.putBoolean("trickvalidation12", typetrick);
		prefEditor.putBoolean("trickvalidation16", typetrick);
		prefEditor.putBoolean("trickvalidation17", typetrick);
		prefEditor.putBoolean("trickvalidation20", typetrick);
		prefEditor.putBoolean("trickvalidation23", typetrick);
		prefEditor.putBoolean("trickvalidation24", typetrick);
		prefEditor.putBoolean("trickvalidation27", typetrick);
		prefEditor.putBoolean("trickvalidation30", typetrick);
		prefEditor.putBoolean("trickvalidation36", typetrick);
		prefEditor.putBoolean("trickvalidation37", typetrick);
		prefEditor.putBoolean("trickvalidation39", typetrick);
		prefEditor.putBoolean("trickvalidation42", typetrick);
		prefEditor.putBoolean("trickvalidation44", typetrick);
		prefEditor.putBoolean("trickvalidation46", typetrick);
		prefEditor.putBoolean("trickvalidation52", typetrick);
		prefEditor.putBoolean("trickvalidation61", typetrick);
		prefEditor.putBoolean("trickvalidation63", typetrick);
		prefEditor.putBoolean("trickvalidation64", typetrick);
		// Shared with the facile group; it stays on while either level is on.
		prefEditor.putBoolean("trickvalidation65", typetrick || optionfacile);
		prefEditor.putBoolean("trickvalidation71", typetrick);
		prefEditor.putBoolean("trickvalidation82", typetrick);
		prefEditor.putBoolean("trickvalidation86", typetrick);
		prefEditor.putBoolean("trickvalidation90", typetrick);
		prefEditor.putBoolean("trickvalidation96", typetrick);
		prefEditor.putBoolean("trickvalidation100", typetrick);
		prefEditor.putBoolean("trickvalidation101", typetrick);
		prefEditor.putBoolean("trickvalidation103", typetrick);
		prefEditor.putBoolean("trickvalidation105", typetrick);
		prefEditor.putBoolean("trickvalidation107", typetrick);
		prefEditor.putBoolean("trickvalidation110", typetrick);
		prefEditor.putBoolean("trickvalidation114", typetrick);
		prefEditor.putBoolean("trickvalidation117", typetrick);
		prefEditor.putBoolean("trickvalidation125", typetrick);
		prefEditor.putBoolean("trickvalidation131", typetrick);
		prefEditor.putBoolean("trickvalidation132", typetrick);
		prefEditor.putBoolean("trickvalidation138", typetrick);
		prefEditor.putBoolean("trickvalidation139", typetrick);
		prefEditor.putBoolean("trickvalidation145", typetrick);
		prefEditor.putBoolean("trickvalidation150", typetrick);
		prefEditor.putBoolean("trickvalidation151", typetrick);
		prefEditor.putBoolean("trickvalidation153", typetrick);
		prefEditor.putBoolean("trickvalidation160", typetrick);
		prefEditor.putBoolean("trickvalidation165", typetrick);
		prefEditor.putBoolean("trickvalidation176", typetrick);
		prefEditor.putBoolean("trickvalidation177", typetrick);
		prefEditor.putBoolean("trickvalidation188", typetrick);
		prefEditor.putBoolean("trickvalidation189", typetrick);

        // Same synchronous commit as in setFacilePreferences, finished before the listener reloads
        // the flags.
        prefEditor.commit();
	}
	/*
     * Activation ou desactivation des tricks de niveau Difficile
     */
    public void setDifficilePreferences(boolean typetrick) {
        // Writes typetrick to every difficile trick key and commits. Unlike the facile and moyen
        // writers, no key here depends on another level's flag.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefEditor = settings.edit();
		// Enregistrement des types de tricks
		prefEditor.putBoolean("trickvalidation1", typetrick);
		prefEditor.putBoolean("trickvalidation2", typetrick);
		prefEditor.putBoolean("trickvalidation6", typetrick);
		prefEditor.putBoolean("trickvalidation11", typetrick);
		prefEditor.putBoolean("trickvalidation13", typetrick);
		prefEditor.putBoolean("trickvalidation14", typetrick);
		prefEditor.putBoolean("trickvalidation15", typetrick);
		prefEditor.putBoolean("trickvalidation19", typetrick);
		prefEditor.putBoolean("trickvalidation22", typetrick);
		prefEditor.putBoolean("trickvalidation31", typetrick);
		prefEditor.putBoolean("trickvalidation32", typetrick);
		prefEditor.putBoolean("trickvalidation33", typetrick);
		prefEditor.putBoolean("trickvalidation34", typetrick);
		prefEditor.putBoolean("trickvalidation38", typetrick);
		prefEditor.putBoolean("trickvalidation40", typetrick);
		prefEditor.putBoolean("trickvalidation45", typetrick);
		prefEditor.putBoolean("trickvalidation49", typetrick);
		prefEditor.putBoolean("trickvalidation50", typetrick);
		prefEditor.putBoolean("trickvalidation51", typetrick);
		prefEditor.putBoolean("trickvalidation56", typetrick);
		prefEditor.putBoolean("trickvalidation57", typetrick);
		prefEditor.putBoolean("trickvalidation58", typetrick);
		prefEditor.putBoolean("trickvalidation60", typetrick);
		prefEditor.putBoolean("trickvalidation67", typetrick);
		prefEditor.putBoolean("trickvalidation70", typetrick);
		prefEditor.putBoolean("trickvalidation73", typetrick);
		prefEditor.putBoolean("trickvalidation79", typetrick);
		prefEditor.putBoolean("trickvalidation80", typetrick);
		prefEditor.putBoolean("trickvalidation85", typetrick);
		prefEditor.putBoolean("trickvalidation87", typetrick);
		prefEditor.putBoolean("trickvalidation88", typetrick);
		prefEditor.putBoolean("trickvalidation91", typetrick);
		prefEditor.putBoolean("trickvalidation92", typetrick);
		prefEditor.putBoolean("trickvalidation97", typetrick);
		prefEditor.putBoolean("trickvalidation102", typetrick);
		prefEditor.putBoolean("trickvalidation106", typetrick);
		prefEditor.putBoolean("trickvalidation115", typetrick);
		prefEditor.putBoolean("trickvalidation116", typetrick);
		prefEditor.putBoolean("trickvalidation118", typetrick);
		prefEditor.putBoolean("trickvalidation121", typetrick);
		prefEditor.putBoolean("trickvalidation122", typetrick);
		prefEditor.putBoolean("trickvalidation123", typetrick);
		prefEditor.putBoolean("trickvalidation124", typetrick);
		prefEditor.putBoolean("trickvalidation126", typetrick);
		prefEditor.putBoolean("trickvalidation127", typetrick);
		prefEditor.putBoolean("trickvalidation128", typetrick);
		prefEditor.putBoolean("trickvalidation129", typetrick);
		prefEditor.putBoolean("trickvalidation130", typetrick);
		prefEditor.putBoolean("trickvalidation133", typetrick);
		prefEditor.putBoolean("trickvalidation135", typetrick);
		prefEditor.putBoolean("trickvalidation136", typetrick);
		prefEditor.putBoolean("trickvalidation137", typetrick);
		prefEditor.putBoolean("trickvalidation140", typetrick);
		prefEditor.putBoolean("trickvalidation141", typetrick);
		prefEditor.putBoolean("trickvalidation148", typetrick);
		prefEditor.putBoolean("trickvalidation152", typetrick);
		prefEditor.putBoolean("trickvalidation154", typetrick);
		prefEditor.putBoolean("trickvalidation155", typetrick);
		prefEditor.putBoolean("trickvalidation156", typetrick);
		prefEditor.putBoolean("trickvalidation157", typetrick);
		prefEditor.putBoolean("trickvalidation161", typetrick);
		prefEditor.putBoolean("trickvalidation163", typetrick);
		prefEditor.putBoolean("trickvalidation164", typetrick);
		prefEditor.putBoolean("trickvalidation166", typetrick);
		prefEditor.putBoolean("trickvalidation167", typetrick);
		prefEditor.putBoolean("trickvalidation168", typetrick);
		prefEditor.putBoolean("trickvalidation169", typetrick);
		prefEditor.putBoolean("trickvalidation170", typetrick);
		prefEditor.putBoolean("trickvalidation172", typetrick);
		prefEditor.putBoolean("trickvalidation178", typetrick);
		prefEditor.putBoolean("trickvalidation179", typetrick);
		prefEditor.putBoolean("trickvalidation180", typetrick);
		prefEditor.putBoolean("trickvalidation187", typetrick);

        prefEditor.commit();
	}
	/*
     * Activation ou desactivation des tricks de niveau Hardcore
     */
    public void setHardcorePreferences(boolean typetrick) {
        // Writes typetrick to every hardcore trick key and commits; as with difficile, each key
        // gets typetrick directly.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefEditor = settings.edit();
		// Enregistrement des types de tricks
		prefEditor.putBoolean("trickvalidation5", typetrick);
		prefEditor.putBoolean("trickvalidation7", typetrick);
		prefEditor.putBoolean("trickvalidation26", typetrick);
		prefEditor.putBoolean("trickvalidation48", typetrick);
		prefEditor.putBoolean("trickvalidation72", typetrick);
		prefEditor.putBoolean("trickvalidation76", typetrick);
		prefEditor.putBoolean("trickvalidation81", typetrick);
		prefEditor.putBoolean("trickvalidation84", typetrick);
		prefEditor.putBoolean("trickvalidation112", typetrick);
		prefEditor.putBoolean("trickvalidation113", typetrick);
		prefEditor.putBoolean("trickvalidation119", typetrick);
		prefEditor.putBoolean("trickvalidation120", typetrick);
		prefEditor.putBoolean("trickvalidation134", typetrick);
		prefEditor.putBoolean("trickvalidation142", typetrick);
		prefEditor.putBoolean("trickvalidation143", typetrick);
		prefEditor.putBoolean("trickvalidation144", typetrick);
		prefEditor.putBoolean("trickvalidation149", typetrick);
		prefEditor.putBoolean("trickvalidation158", typetrick);
		prefEditor.putBoolean("trickvalidation159", typetrick);
		prefEditor.putBoolean("trickvalidation162", typetrick);
		prefEditor.putBoolean("trickvalidation171", typetrick);
		prefEditor.putBoolean("trickvalidation173", typetrick);
		prefEditor.putBoolean("trickvalidation174", typetrick);
		prefEditor.putBoolean("trickvalidation175", typetrick);
		prefEditor.putBoolean("trickvalidation181", typetrick);
		prefEditor.putBoolean("trickvalidation182", typetrick);
		prefEditor.putBoolean("trickvalidation183", typetrick);
		prefEditor.putBoolean("trickvalidation184", typetrick);
		prefEditor.putBoolean("trickvalidation185", typetrick);
		prefEditor.putBoolean("trickvalidation186", typetrick);

        prefEditor.commit();
	}
	/*
     * Activation de tous les niveaux de difficultees
     */
    public void setAllDifficultyPreferences() {
        // Unlike the level writers, this sets each trickvalidation key from 1 through 189 to true
        // whatever the cached flags hold, then restarts the screen.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefEditor = settings.edit();
		// Enregistrement des types de tricks
		prefEditor.putBoolean("trickvalidation1", true);
		prefEditor.putBoolean("trickvalidation2", true);
		prefEditor.putBoolean("trickvalidation3", true);
		prefEditor.putBoolean("trickvalidation4", true);
		prefEditor.putBoolean("trickvalidation5", true);
		prefEditor.putBoolean("trickvalidation6", true);
		prefEditor.putBoolean("trickvalidation7", true);
		prefEditor.putBoolean("trickvalidation8", true);
		prefEditor.putBoolean("trickvalidation9", true);
		prefEditor.putBoolean("trickvalidation10", true);
		prefEditor.putBoolean("trickvalidation11", true);
		prefEditor.putBoolean("trickvalidation12", true);
		prefEditor.putBoolean("trickvalidation13", true);
		prefEditor.putBoolean("trickvalidation14", true);
		prefEditor.putBoolean("trickvalidation15", true);
		prefEditor.putBoolean("trickvalidation16", true);
		prefEditor.putBoolean("trickvalidation17", true);
		prefEditor.putBoolean("trickvalidation18", true);
		prefEditor.putBoolean("trickvalidation19", true);
		prefEditor.putBoolean("trickvalidation20", true);
		prefEditor.putBoolean("trickvalidation21", true);
		prefEditor.putBoolean("trickvalidation22", true);
		prefEditor.putBoolean("trickvalidation23", true);
		prefEditor.putBoolean("trickvalidation24", true);
		prefEditor.putBoolean("trickvalidation25", true);
		prefEditor.putBoolean("trickvalidation26", true);
		prefEditor.putBoolean("trickvalidation27", true);
		prefEditor.putBoolean("trickvalidation28", true);
		prefEditor.putBoolean("trickvalidation29", true);
		prefEditor.putBoolean("trickvalidation30", true);
		prefEditor.putBoolean("trickvalidation31", true);
		prefEditor.putBoolean("trickvalidation32", true);
		prefEditor.putBoolean("trickvalidation33", true);
		prefEditor.putBoolean("trickvalidation34", true);
		prefEditor.putBoolean("trickvalidation35", true);
		prefEditor.putBoolean("trickvalidation36", true);
		prefEditor.putBoolean("trickvalidation37", true);
		prefEditor.putBoolean("trickvalidation38", true);
		prefEditor.putBoolean("trickvalidation39", true);
		prefEditor.putBoolean("trickvalidation40", true);
		prefEditor.putBoolean("trickvalidation41", true);
		prefEditor.putBoolean("trickvalidation42", true);
		prefEditor.putBoolean("trickvalidation43", true);
		prefEditor.putBoolean("trickvalidation44", true);
		prefEditor.putBoolean("trickvalidation45", true);
		prefEditor.putBoolean("trickvalidation46", true);
		prefEditor.putBoolean("trickvalidation47", true);
		prefEditor.putBoolean("trickvalidation48", true);
		prefEditor.putBoolean("trickvalidation49", true);
		prefEditor.putBoolean("trickvalidation50", true);
		prefEditor.putBoolean("trickvalidation51", true);
		prefEditor.putBoolean("trickvalidation52", true);
		prefEditor.putBoolean("trickvalidation53", true);
		prefEditor.putBoolean("trickvalidation54", true);
		prefEditor.putBoolean("trickvalidation55", true);
		prefEditor.putBoolean("trickvalidation56", true);
		prefEditor.putBoolean("trickvalidation57", true);
		prefEditor.putBoolean("trickvalidation58", true);
		prefEditor.putBoolean("trickvalidation59", true);
		prefEditor.putBoolean("trickvalidation60", true);
		prefEditor.putBoolean("trickvalidation61", true);
		prefEditor.putBoolean("trickvalidation62", true);
		prefEditor.putBoolean("trickvalidation63", true);
		prefEditor.putBoolean("trickvalidation64", true);
		prefEditor.putBoolean("trickvalidation65", true);
		prefEditor.putBoolean("trickvalidation66", true);
		prefEditor.putBoolean("trickvalidation67", true);
		prefEditor.putBoolean("trickvalidation68", true);
		prefEditor.putBoolean("trickvalidation69", true);
		prefEditor.putBoolean("trickvalidation70", true);
		prefEditor.putBoolean("trickvalidation71", true);
		prefEditor.putBoolean("trickvalidation72", true);
		prefEditor.putBoolean("trickvalidation73", true);
		prefEditor.putBoolean("trickvalidation74", true);
		prefEditor.putBoolean("trickvalidation75", true);
		prefEditor.putBoolean("trickvalidation76", true);
		prefEditor.putBoolean("trickvalidation77", true);
		prefEditor.putBoolean("trickvalidation78", true);
		prefEditor.putBoolean("trickvalidation79", true);
		prefEditor.putBoolean("trickvalidation80", true);
		prefEditor.putBoolean("trickvalidation81", true);
		prefEditor.putBoolean("trickvalidation82", true);
		prefEditor.putBoolean("trickvalidation83", true);
		prefEditor.putBoolean("trickvalidation84", true);
		prefEditor.putBoolean("trickvalidation85", true);
		prefEditor.putBoolean("trickvalidation86", true);
		prefEditor.putBoolean("trickvalidation87", true);
		prefEditor.putBoolean("trickvalidation88", true);
		prefEditor.putBoolean("trickvalidation89", true);
		prefEditor.putBoolean("trickvalidation90", true);
		prefEditor.putBoolean("trickvalidation91", true);
		prefEditor.putBoolean("trickvalidation92", true);
		prefEditor.putBoolean("trickvalidation93", true);
		prefEditor.putBoolean("trickvalidation94", true);
		prefEditor.putBoolean("trickvalidation95", true);
		prefEditor.putBoolean("trickvalidation96", true);
		prefEditor.putBoolean("trickvalidation97", true);
		prefEditor.putBoolean("trickvalidation98", true);
		prefEditor.putBoolean("trickvalidation99", true);
		prefEditor.putBoolean("trickvalidation100", true);
		prefEditor.putBoolean("trickvalidation101", true);
		prefEditor.putBoolean("trickvalidation102", true);
		prefEditor.putBoolean("trickvalidation103", true);
		prefEditor.putBoolean("trickvalidation104", true);
		prefEditor.putBoolean("trickvalidation105", true);
		prefEditor.putBoolean("trickvalidation106", true);
		prefEditor.putBoolean("trickvalidation107", true);
		prefEditor.putBoolean("trickvalidation108", true);
		prefEditor.putBoolean("trickvalidation109", true);
		prefEditor.putBoolean("trickvalidation110", true);
		prefEditor.putBoolean("trickvalidation111", true);
		prefEditor.putBoolean("trickvalidation112", true);
		prefEditor.putBoolean("trickvalidation113", true);
		prefEditor.putBoolean("trickvalidation114", true);
		prefEditor.putBoolean("trickvalidation115", true);
		prefEditor.putBoolean("trickvalidation116", true);
		prefEditor.putBoolean("trickvalidation117", true);
		prefEditor.putBoolean("trickvalidation118", true);
		prefEditor.putBoolean("trickvalidation119", true);
		prefEditor.putBoolean("trickvalidation120", true);
		prefEditor.putBoolean("trickvalidation121", true);
		prefEditor.putBoolean("trickvalidation122", true);
		prefEditor.putBoolean("trickvalidation123", true);
		prefEditor.putBoolean("trickvalidation124", true);
		prefEditor.putBoolean("trickvalidation125", true);
		prefEditor.putBoolean("trickvalidation126", true);
		prefEditor.putBoolean("trickvalidation127", true);
		prefEditor.putBoolean("trickvalidation128", true);
		prefEditor.putBoolean("trickvalidation129", true);
		prefEditor.putBoolean("trickvalidation130", true);
		prefEditor.putBoolean("trickvalidation131", true);
		prefEditor.putBoolean("trickvalidation132", true);
		prefEditor.putBoolean("trickvalidation133", true);
		prefEditor.putBoolean("trickvalidation134", true);
		prefEditor.putBoolean("trickvalidation135", true);
		prefEditor.putBoolean("trickvalidation136", true);
		prefEditor.putBoolean("trickvalidation137", true);
		prefEditor.putBoolean("trickvalidation138", true);
		prefEditor.putBoolean("trickvalidation139", true);
		prefEditor.putBoolean("trickvalidation140", true);
		prefEditor.putBoolean("trickvalidation141", true);
		prefEditor.putBoolean("trickvalidation142", true);
		prefEditor.putBoolean("trickvalidation143", true);
		prefEditor.putBoolean("trickvalidation144", true);
		prefEditor.putBoolean("trickvalidation145", true);
		prefEditor.putBoolean("trickvalidation146", true);
		prefEditor.putBoolean("trickvalidation147", true);
		prefEditor.putBoolean("trickvalidation148", true);
		prefEditor.putBoolean("trickvalidation149", true);
		prefEditor.putBoolean("trickvalidation150", true);
		prefEditor.putBoolean("trickvalidation151", true);
		prefEditor.putBoolean("trickvalidation152", true);
		prefEditor.putBoolean("trickvalidation153", true);
		prefEditor.putBoolean("trickvalidation154", true);
		prefEditor.putBoolean("trickvalidation155", true);
		prefEditor.putBoolean("trickvalidation156", true);
		prefEditor.putBoolean("trickvalidation157", true);
		prefEditor.putBoolean("trickvalidation158", true);
		prefEditor.putBoolean("trickvalidation159", true);
		prefEditor.putBoolean("trickvalidation160", true);
		prefEditor.putBoolean("trickvalidation161", true);
		prefEditor.putBoolean("trickvalidation162", true);
		prefEditor.putBoolean("trickvalidation163", true);
		prefEditor.putBoolean("trickvalidation164", true);
		prefEditor.putBoolean("trickvalidation165", true);
		prefEditor.putBoolean("trickvalidation166", true);
		prefEditor.putBoolean("trickvalidation167", true);
		prefEditor.putBoolean("trickvalidation168", true);
		prefEditor.putBoolean("trickvalidation169", true);
		prefEditor.putBoolean("trickvalidation170", true);
		prefEditor.putBoolean("trickvalidation171", true);
		prefEditor.putBoolean("trickvalidation172", true);
		prefEditor.putBoolean("trickvalidation173", true);
		prefEditor.putBoolean("trickvalidation174", true);
		prefEditor.putBoolean("trickvalidation175", true);
		prefEditor.putBoolean("trickvalidation176", true);
		prefEditor.putBoolean("trickvalidation177", true);
		prefEditor.putBoolean("trickvalidation178", true);
		prefEditor.putBoolean("trickvalidation179", true);
		prefEditor.putBoolean("trickvalidation180", true);
		prefEditor.putBoolean("trickvalidation181", true);
		prefEditor.putBoolean("trickvalidation182", true);
		prefEditor.putBoolean("trickvalidation183", true);
		prefEditor.putBoolean("trickvalidation184", true);
		prefEditor.putBoolean("trickvalidation185", true);
		prefEditor.putBoolean("trickvalidation186", true);
		prefEditor.putBoolean("trickvalidation187", true);
		prefEditor.putBoolean("trickvalidation188", true);
		prefEditor.putBoolean("trickvalidation189", true);


        // The commit must finish before reload, because the restarted activity rebuilds its
        // checkboxes and cached flags from the store.
        prefEditor.commit();

        reload();
	}
	
    /**
     * Procedure de rechargement de l'activite
     */
    public void reload() {
	     // Restarts this activity with the intent that launched it. The current instance is
	     // finished and a fresh one goes through onCreate, which rebuilds the preference views and
	     // rereads the cached flags.
	     Intent intent = getIntent();
	     // Passing 0 and 0 asks for no enter or exit animation, so the restart looks like an
	     // in-place refresh.
	     overridePendingTransition(0, 0);
	     // This flag suppresses the window animation when the new instance starts.
	     intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	     // finish only requests the end of this instance; it is torn down after the current
	     // callback returns, so the statements below still run.
	     finish();
	     // overridePendingTransition takes effect when called right after finish or startActivity;
	     // here it follows finish.
	     overridePendingTransition(0, 0);
	     // The same intent object is reused, so any extras it carried are delivered to the new
	     // instance.
	     startActivity(intent);
     }

}
