/*
 * Shows a portrait-only screen with two buttons that both close it. One then opens
 * ScooterActivity. The other opens a store web page through an ACTION_VIEW intent that any app
 * able to view the link may handle.
 */
package com.talririx.ScooterdiceLiteEdition;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Pub extends Activity {

	Button continuer=null;
	Button scooterdicepro=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pub);
		
		
		//Interdiction de paysage
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		continuer=(Button) this.findViewById(R.id.buttoncontinue);
		scooterdicepro=(Button) this.findViewById(R.id.buttonpro);
		
		continuer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// finish() only marks the activity to close once this handler returns, so the
				// startActivity call below still runs.
				finish();
				startActivity(new Intent(Pub.this,ScooterActivity.class));
				
			}
		});
		
		scooterdicepro.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				goToUrl ( "https://play.google.com/store/apps/details?id=com.talririx.scooterdicepro");
				
			}
		});
		
	}
		
	/**
	 * Parses the text into a Uri and hands it to the system as a view intent; the system picks the
	 * app that opens it.
	 */
	private void goToUrl (String url) {
		Uri uriUrl = Uri.parse(url);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}
	
	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	       
			return;
	    }
	
	
	
}
