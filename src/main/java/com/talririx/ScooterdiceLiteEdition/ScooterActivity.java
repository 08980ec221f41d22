/*
 * Runs the main menu screen in portrait. Each of its three image buttons has a pushed twin image
 * that is swapped in on touch down and back out on touch up. The button's action fires on release:
 * play, open the options menu, or open an external page. On creation it compares the version code
 * saved in a private preference file with the installed one and wipes a second preference file
 * when they differ. Play shows a one-time popup offering the tutorial first; after that it starts
 * ScooterDice and closes this screen.
 */
package com.talririx.ScooterdiceLiteEdition;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class ScooterActivity extends Activity {

	/**
	 * Request code passed with every activity this screen starts for a result.
	 */
	private static int CODE_RETOUR=1;

	ImageView jouer=null;
	ImageView jouerpushed=null;
	ImageView settingsbutton=null;
	ImageView settingsbuttonpushed=null;
	ImageView facebookbutton=null;
	ImageView facebookbuttonpushed=null;
	
	/**
	 * Holds the saved version code under "update" and the first-run flag under "firstrun".
	 */
	SharedPreferences prefspremierlancement=null;
	/**
	 * Stays 0 if the package lookup below fails, and then never matches a stored code other than
	 * 0.
	 */
	int mVersionNumber;
	
	/**
	 * Lets the anonymous listeners and dialogs below reach this activity without qualifying this.
	 */
	final Context context = this;
	Button ok=null;
	Button market=null;
	ImageView version;
	Animation flot=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scooter);
		
		//Interdiction de paysage
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		prefspremierlancement = getSharedPreferences("com.talririx.ScooterdiceLiteEdition",Context.MODE_PRIVATE);
		
		String pkg = context.getPackageName();
		try {
			mVersionNumber = context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		jouer=(ImageView) findViewById(R.id.jouer);
		jouerpushed=(ImageView) findViewById(R.id.jouerpushed);
		version=(ImageView) findViewById(R.id.lite);
		
		
		settingsbutton=(ImageView) findViewById(R.id.optionbutton);
		settingsbuttonpushed=(ImageView) findViewById(R.id.optionbuttonpushed);
		
		facebookbutton=(ImageView) findViewById(R.id.facebook);
		facebookbuttonpushed=(ImageView) findViewById(R.id.facebookpushed);
		
		jouerpushed.setVisibility(View.INVISIBLE);
		jouer.setVisibility(View.VISIBLE);
		settingsbutton.setVisibility(View.VISIBLE);
		settingsbuttonpushed.setVisibility(View.INVISIBLE);
		facebookbutton.setVisibility(View.VISIBLE);
		facebookbuttonpushed.setVisibility(View.INVISIBLE); 
		
		flot=AnimationUtils.loadAnimation(this, R.anim.version);
		version.startAnimation(flot);
		
		//Réinitialise les paramètres si mise à jour
		if (prefspremierlancement.getInt("update",2)!=mVersionNumber) {
		// The default of 2 applies when nothing is saved yet. An install whose version code is 2
		// then keeps this file, while any other code, or a change such as 3 to 4, clears it.
		SharedPreferences defaultSharedPreferences = context.getSharedPreferences("com.talririx.scooterdice_preferences", MODE_PRIVATE);
		defaultSharedPreferences.edit().clear().commit();
		}
		
		// Saved after the check, so later launches of the same version leave the file alone.
		prefspremierlancement.edit().putInt("update", mVersionNumber).commit();
		
		jouer.setOnTouchListener(new OnTouchListener()
		{
		    @Override
		    public boolean onTouch(View v, MotionEvent event)
		    {
		        int action = event.getAction();
		        // Returning true for ACTION_DOWN claims the gesture; without it the view would not
		        // get the matching ACTION_UP.
		        boolean res = false;
		        
		        if (action == MotionEvent.ACTION_DOWN)
		        {
		            jouerpushed.setVisibility(View.VISIBLE);
		            jouer.setVisibility(View.INVISIBLE);
		            res = true;
		        }
		        else if (action == MotionEvent.ACTION_UP)
		        {
		        	jouerpushed.setVisibility(View.INVISIBLE);
		            jouer.setVisibility(View.VISIBLE);
		            res = true;
		            // firstrun defaults to true and is set false right after the popup is shown,
		            // so the popup appears only once, even if it is dismissed.
		            if (prefspremierlancement.getBoolean("firstrun", true))
		            {
		            	PopupFirstLaunch();
		            	prefspremierlancement.edit().putBoolean("firstrun", false).commit();
		            }
		            	
		            else
		            {	startActivityForResult( new Intent(ScooterActivity.this,ScooterDice.class), CODE_RETOUR);
		            	// Finishing after the start leaves the game without this menu under it in
		            	// the back stack.
		            	finish();
		            }
		        }
		        
		        return (res);
		    }
		    


		}

		
		
		);
		
settingsbutton.setOnTouchListener(new OnTouchListener()
		
		{
		    @Override
		    public boolean onTouch(View v, MotionEvent event)
		    {
		        int action = event.getAction();
		        boolean res = false;
		        
		        if (action == MotionEvent.ACTION_DOWN)
		        {
		            settingsbuttonpushed.setVisibility(View.VISIBLE);
		            settingsbutton.setVisibility(View.INVISIBLE);
		            res = true;
		        }
		        else if (action == MotionEvent.ACTION_UP)
		        {
		        	settingsbuttonpushed.setVisibility(View.INVISIBLE);
		        	settingsbutton.setVisibility(View.VISIBLE);
		            res = true;
		           // Opens the menu built in onCreateOptionsMenu; a chosen item is handled by
		           // onMenuItemSelected.
		           openOptionsMenu();
		            	}
		        
		        return (res);
		    }
		    

		}

		
		
		);
		
		facebookbutton.setOnTouchListener(new OnTouchListener()
		
		{
		    @Override
		    public boolean onTouch(View v, MotionEvent event)
		    {
		        int action = event.getAction();
		        boolean res = false;
		        
		        if (action == MotionEvent.ACTION_DOWN)
		        {
		        	facebookbuttonpushed.setVisibility(View.VISIBLE);
		        	facebookbutton.setVisibility(View.INVISIBLE);
		            res = true;
		        }
		        else if (action == MotionEvent.ACTION_UP)
		        {
		        	facebookbuttonpushed.setVisibility(View.INVISIBLE);
		        	facebookbutton.setVisibility(View.VISIBLE);
		            res = true;
		        	// Goes through goToUrl, so the system picks the app that shows the page.
		        	goToUrl ( "http://www.facebook.com/scooterdice");
		        }
		        
		        return (res);
		    }
		    

		}

		
		
		);
		
		
	}
	
	private void goToUrl (String url) {
	    Uri uriUrl = Uri.parse(url);
	    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	    startActivity(launchBrowser);
	}
	
	/**
	 * The positive button opens the tutorial and keeps this screen below it. The negative one
	 * starts the game and closes this screen, as a later play tap would.
	 */
	public void PopupFirstLaunch()
	{
		AlertDialog.Builder popupfirst=new AlertDialog.Builder(this);
		popupfirst
		.setTitle("Hey!! ^^")
		.setMessage(R.string.first_launch_message)
		.setPositiveButton(R.string.first_launch_of_course, new DialogInterface.OnClickListener() {
					
			@Override
			public void onClick(DialogInterface dialog, int which) {
			startActivityForResult( new Intent(ScooterActivity.this,TutoActivity.class), CODE_RETOUR);

			}
				}
				)
				
				.setNegativeButton(R.string.first_launch_no, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					startActivityForResult( new Intent(ScooterActivity.this,ScooterDice.class), CODE_RETOUR);
					finish();
					}
						}
						)
		.show();
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_scooter, menu);
		return true;
	}
	
	@Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        int id = item.getItemId();
        
        // The about dialog and its two button handlers are built for every menu choice, but the
        // dialog is shown only for the about item.
        final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.about);
		dialog.setTitle(R.string.popup_about_title);
		
		ok=(Button) dialog.findViewById(R.id.buttonabout1);
		market=(Button) dialog.findViewById(R.id.buttonabout2);
		
		
		
		ok.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {dialog.dismiss();
				
			}
		});
		
		market.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Closes the dialog before leaving for the store page.
				goToUrl ( "https://play.google.com/store/apps/details?id=com.talririx.scooterdice");
			}
		});

		
		
        if (id == R.id.about) {
        	 dialog.show();
             
             return true;
        } else if (id == R.id.menuTuto) {
        	// This branch returns nothing itself and falls through to the superclass call, whose
        	// result is returned.
        	startActivityForResult(new Intent(this, TutoActivity.class), CODE_RETOUR);
        } else if (id ==R.id.menuQuitter) {
        	finish();
        	return true;
        }
        return super.onMenuItemSelected(featureId, item);
    }
	
	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	       
			return;
	    }
	 
	

}
