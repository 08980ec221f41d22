/*
 * Shows a portrait-only waiting screen whose continue button stays blank and disabled until a
 * countdown ends. onCreate starts a worker thread that counts the shared field i down from delay
 * to 0, one tick per second, and posts each value to the UI thread. Positive values appear in the
 * counter with an animation; 0 enables and labels the button and clears the counter. With back
 * ignored, the only exits are that button, which just closes this screen, and the store button.
 */
package com.talririx.ScooterdiceLiteEdition;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class PubDelay extends Activity {

	Button continuer=null;
	Button scooterdicepro=null;
	TextView cmpt=null;
	int i=0;
	long tempo;
	/**
	 * With 7, the counter shows 7 through 1, one second each, and the button is enabled about
	 * seven seconds after the thread starts, on the tick where i is 0.
	 */
	static int delay = 7;
	Animation clashanimation=null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pub_delay);
		
		
		//Interdiction de paysage
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		continuer=(Button) this.findViewById(R.id.buttoncontinue);
		scooterdicepro=(Button) this.findViewById(R.id.buttonpro);
		cmpt=(TextView) this.findViewById(R.id.compteur);
		
		
		continuer.setEnabled(false);
		continuer.setText("");
		
		clashanimation=AnimationUtils.loadAnimation(this, R.anim.clash);
		
		continuer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				
			}
		});
		
		scooterdicepro.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				goToUrl ( "https://play.google.com/store/apps/details?id=com.talririx.scooterdicepro");
				
			}
		});
		 
		Thread PremiereTache= new Thread(new PremiereTache());
		 PremiereTache.start();
	
	}
	
	private void goToUrl (String url) {
		Uri uriUrl = Uri.parse(url);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}
		
	/**
	 * Pressing back does nothing, so the countdown cannot be skipped this way.
	 */
	@Override
		public void onBackPressed() {}
		
		
	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	       
			return;
	    }
	 
	 class PremiereTache implements Runnable {
			
			public void run() {
				
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
				
				i=delay;
				
		while( i>=0) {	
			
			
				
				
				// Views may only be touched on the UI thread, so each tick posts its changes
				// there, with its own count.
				final int n = i;
				runOnUiThread(new Runnable() {
										
					public void run() {
						
						PubDelay.this.cmpt.setVisibility(View.VISIBLE);
						// Only the last tick, posted with 0, swaps the counter for the enabled
						// button.
						if (n>0)
						{
						 PubDelay.this.cmpt.setText(String.valueOf(n));
						 PubDelay.this.cmpt.startAnimation(clashanimation);}
						else {
							PubDelay.this.continuer.setEnabled(true);
							PubDelay.this.continuer.setText(R.string.pub_continuer);
							PubDelay.this.cmpt.setText("");}
					}
				});
		 
			// Spins until one second after the post, which sets the pace of the countdown; after
			// the 0 tick, i goes to -1 and the loop ends.
			tempo = System.currentTimeMillis()+1000;
		    while (System.currentTimeMillis()<tempo){}
			
		    i--;
		
		}
		
		}
		}

	
}
