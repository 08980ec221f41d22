/*
 * Runs a tap-through tutorial screen locked to portrait: a welcome message fades in, then each tap
 * swaps in the next group of arrows and captions until a final tap closes the activity. The
 * tempo_tuto animation on the continue text gates progress, because its listener raises the
 * anim1s..anim5s pending flags only when it ends. onTouchEvent then runs the block of each raised
 * flag, clears that flag and marks the matching step done in anim1..anim4. The listener derives
 * the next pending flags from those done markers.
 */
package com.talririx.ScooterdiceLiteEdition;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class TutoActivity extends Activity {
	
	//on déclare le tuto
	ImageView flechesappuyez = null;
	TextView texteappuyez = null;
	ImageView flechesspot = null;
	TextView textespot = null;
	ImageView spot = null;
	TextView bienvenuetut = null;
	TextView continuer = null;
	ImageView flechesdernier = null;
	TextView textedernier = null;
	TextView textefintuto = null;
	TextView nomtrick = null;
	TextView lastrick = null;
	
	/**
	 * Loaded once in onCreate and shared by several views; tempo carries the listener, so any view
	 * running it triggers the next step when it ends.
	 */
	Animation animationclignotement = null;
	Animation animationapparition = null;
	Animation tempo = null;

/**
 * Flags ending in s mean a step waits for a tap: the listener sets them and onTouchEvent clears
 * them. The others record a step already shown and are never reset.
 */
boolean anim1s = false;
boolean anim2s = false;
boolean anim3s = false;
boolean anim4s = false;
boolean anim5s = false;
boolean anim1 = false;
boolean anim2 = false;
boolean anim3 = false;
boolean anim4 = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tuto);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
		flechesappuyez = (ImageView) findViewById(R.id.flechesxml);
		texteappuyez = (TextView) findViewById(R.id.appuyeztextexml);
		flechesspot = (ImageView) findViewById(R.id.flechesspot);
		textespot = (TextView) findViewById(R.id.textespot);
		nomtrick = (TextView) findViewById(R.id.textView);
		lastrick = (TextView) findViewById(R.id.lastricktext);
		spot = (ImageView) findViewById(R.id.bar);
		bienvenuetut = (TextView) findViewById(R.id.bienvenuetut);
		continuer = (TextView) findViewById(R.id.continuerici);
		flechesdernier = (ImageView) findViewById(R.id.flechesdernier);
		textedernier = (TextView) findViewById(R.id.textedernier);
		textefintuto = (TextView) findViewById(R.id.textefintuto);
		
		
		animationclignotement = AnimationUtils.loadAnimation(this,R.anim.clignotement_normal);
		animationapparition = AnimationUtils.loadAnimation(this, R.anim.apparition_fondu);
		tempo = AnimationUtils.loadAnimation(this, R.anim.tempo_tuto);
		
		// The listener is attached after tempo starts but before it can end. Field initializers
		// run before onCreate, so animationListener is already non-null here.
		bienvenuetut.startAnimation(animationapparition);
		continuer.startAnimation(tempo);
		tempo.setAnimationListener(animationListener);
		
		// Every later step's views start hidden so only the welcome screen shows until the first
		// tempo ends.
		spot.setVisibility(View.INVISIBLE);
		flechesappuyez.setVisibility(View.INVISIBLE);
		texteappuyez.setVisibility(View.INVISIBLE);
		flechesspot.setVisibility(View.INVISIBLE);
		textespot.setVisibility(View.INVISIBLE);
		nomtrick.setVisibility(View.INVISIBLE);
		textedernier.setVisibility(View.INVISIBLE);
		flechesdernier.setVisibility(View.INVISIBLE);
		textefintuto.setVisibility(View.INVISIBLE);
		lastrick.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
    	   // Step 1: replaces the welcome text with the first arrows and caption. Restarting tempo
    	   // on continuer means the next step only arms after it finishes again.
    	   if(anim1s == true) {
               flechesappuyez.setVisibility(View.VISIBLE);
               texteappuyez.setVisibility(View.VISIBLE);
               continuer.clearAnimation();
               bienvenuetut.clearAnimation();
               continuer.setVisibility(View.INVISIBLE);
               bienvenuetut.setVisibility(View.INVISIBLE);
               flechesappuyez.startAnimation(animationclignotement);
               texteappuyez.startAnimation(animationapparition);     
               continuer.startAnimation(tempo);
               
               anim1s = false;
               anim1 = true;
    	   }
    	   
    	   // Step 2: swaps step 1's views for the bar image with its arrows and caption.
    	   if(anim2s == true) {
    		   flechesappuyez.clearAnimation();
               texteappuyez.clearAnimation();
               continuer.clearAnimation();
               continuer.setVisibility(View.INVISIBLE);
               flechesappuyez.setVisibility(View.INVISIBLE);
               texteappuyez.setVisibility(View.INVISIBLE);
               textespot.setVisibility(View.VISIBLE);
               flechesspot.setVisibility(View.VISIBLE);
               spot.setVisibility(View.VISIBLE);
               textespot.startAnimation(animationapparition);
               flechesspot.startAnimation(animationclignotement);
               continuer.startAnimation(tempo);
               spot.startAnimation(animationapparition);
               
    		   anim2s = false;
    		   anim2 = true;
    	   }
    	   
    	   // Step 3: hides the bar group and shows the last arrows, caption and lastricktext view.
    	   if(anim3s == true) {
    		   textespot.clearAnimation();
               flechesspot.clearAnimation();
               continuer.clearAnimation();
               spot.clearAnimation();
               continuer.setVisibility(View.INVISIBLE);
               textespot.setVisibility(View.INVISIBLE);
               flechesspot.setVisibility(View.INVISIBLE);
               spot.setVisibility(View.INVISIBLE);
               textedernier.setVisibility(View.VISIBLE);
               flechesdernier.setVisibility(View.VISIBLE);
               lastrick.setVisibility(View.VISIBLE);
               textedernier.startAnimation(animationapparition);
               flechesdernier.startAnimation(animationclignotement);
               continuer.startAnimation(tempo);
   
               anim3s = false;
    		   anim3 = true;
    	   }   
    	   
    	   // Step 4: leaves only the closing text and restarts tempo one last time so a tap can
    	   // exit.
    	   if(anim4s == true) {
	    		textedernier.clearAnimation();
	            flechesdernier.clearAnimation();
	            continuer.clearAnimation();
	            continuer.setVisibility(View.INVISIBLE);
	            textedernier.setVisibility(View.INVISIBLE);
	            flechesdernier.setVisibility(View.INVISIBLE);
	            lastrick.setVisibility(View.INVISIBLE);
	            textefintuto.setVisibility(View.VISIBLE);
	            textefintuto.startAnimation(animationapparition);
	            continuer.startAnimation(tempo);
		
	            anim4s = false;
		   anim4 = true;
    	   } 
    	   
    	   // Final tap: hides everything and finishes; anim5s is not cleared because the activity
    	   // closes.
    	   if(anim5s == true){
    		   spot.setVisibility(View.INVISIBLE);
    		   flechesappuyez.setVisibility(View.INVISIBLE);
    		   texteappuyez.setVisibility(View.INVISIBLE);
    		   flechesspot.setVisibility(View.INVISIBLE);
    		   textespot.setVisibility(View.INVISIBLE);
    		   nomtrick.setVisibility(View.INVISIBLE);
    		   textedernier.setVisibility(View.INVISIBLE);
    		   flechesdernier.setVisibility(View.INVISIBLE);
    		   textefintuto.setVisibility(View.INVISIBLE);
    		   lastrick.setVisibility(View.INVISIBLE);
    		   finish();
    	   }
		
		// Every motion event is consumed, even when no flag is set and nothing changes.
		return true;
	}

	AnimationListener animationListener = new AnimationListener() {

        @Override
        public void onAnimationEnd(Animation animation) {
        	// Swaps tempo for blinking so the continue text pulses while a tap is awaited.
        	continuer.startAnimation(animationclignotement);
        	
        	
        	// Fires only on the first tempo end, before any step has been shown.
        	if (anim1s == false && anim1 == false){
        		anim1s = true;
        	}
        	
        	// Because done markers stay true, later tempo ends raise earlier flags again. For
        	// example, after step 2 both anim1 and anim2 are true, so this end sets anim2s and
        	// anim3s, and the next touch runs both blocks in order.
        	if (anim1 == true){
        		anim2s = true;
        	}
        	
        	if (anim2 == true){
        		anim3s = true;
        	}
        	
        	if (anim3 == true){
        		anim4s = true;
        	}
        	
        	// Requires step 4 to have been shown, so the exit tap can only arm after the closing
        	// text appears.
        	if (anim4 == true && anim5s == false){
        		anim5s = true;
        		}
       }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

};

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu holding the quit entry handled in onMenuItemSelected.
		getMenuInflater().inflate(R.menu.activity_tuto, menu);
		return true;
	}

	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean returnValue;
		switch(item.getItemId()) {
	
		// Quitting through the menu ends the tutorial at any step without waiting for the tempo
		// gate.
		case R.id.menuQuitterTuto : //Réalisé au clic sur le menu quitter
			this.finish();
			returnValue = true;
			break;


		default :
			// Any other item goes to the default Activity handling, and its result is returned
			// unchanged.
			returnValue = super.onMenuItemSelected(featureId, item);	
		}
		return returnValue;
	}



@Override
protected void onDestroy() {
	// Only calls through; no animations or listeners are released here.
	super.onDestroy();	
}

}
