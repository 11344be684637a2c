/*
 * Main menu of the app: it shows a banner ad pinned to the bottom of the window and an
 * interstitial ad, starts one of ten clip screens from the handlers play1 to play10, asks for
 * confirmation before leaving, and opens a store page. Each play handler resolves its screen by
 * fully qualified class name, starts it, then loads and shows the interstitial again with the
 * shared adReq built in onCreate, so onCreate must run before any play handler.
 */
package com.pelsaria.polheroor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    /**
     * Built once in onCreate and reused by every playN handler for each interstitial load.
     */
    AdRequest adReq;
	/**
	 * Created and given its ad unit in onCreate; the play handlers reload it before each show
	 * call.
	 */
	com.google.android.gms.ads.InterstitialAd interstitial;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		 Window w = getWindow(); // in Activity's onCreate() for instance
		 
		    // Sizes the banner's container to content width and full window height; with gravity
		    // BOTTOM set on the container below, the banner sits at the bottom of the screen.
		    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
		    		RelativeLayout.LayoutParams.WRAP_CONTENT, 
		    	            RelativeLayout.LayoutParams.MATCH_PARENT);
		    
		    RelativeLayout layout2 = new RelativeLayout(this);
            AdView adView = new AdView(this);
		    
		    layout2.setGravity(Gravity.BOTTOM);
            // SMART_BANNER lets the ad library size the banner to the screen width.
            adView.setAdSize(AdSize.SMART_BANNER);
		    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		    
		    layout2.addView(adView);
		    
            AdRequest adRequest = new AdRequest.Builder().build();
		    
		    adView.loadAd(adRequest);
		    
		    // addContentView layers the banner container on top of the layout set above instead of
		    // replacing it.
		    w.addContentView(layout2, lp2);
		    
   		 interstitial = new InterstitialAd(this);
         
         String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
         interstitial.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
         
		// Kept in a field, unlike the banner's local request, so the play handlers can reuse it.
		adReq = new AdRequest.Builder().build();
         interstitial.loadAd(adReq);
         
         interstitial.show();
         
		    
           
	}
	
	/**
	 * Handlers map to screens as play1 Sudia, play2 Syria, play3 Egipt, play4 Iraq, play5 Magrb,
	 * play6 Sudia1, play7 Egipt1, play8 Syria1, play9 Iraq1, play10 Magrb1.
	 */
	public void play1(View view) {
		
		try {
			// A class name that does not resolve throws ClassNotFoundException, so startActivity
			// and the ad calls are skipped and only the stack trace is printed.
			Class cls_frm = Class.forName("com.pelsaria.polheroor.Sudia");			
			Intent int1= new Intent(MainActivity.this, cls_frm);
			startActivity(int1);
			
            interstitial.loadAd(adReq);
	        
	        interstitial.show();
			}
						
		 catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}
	
	public void play2(View view) {
		
		try {
			Class cls_frm = Class.forName("com.pelsaria.polheroor.Syria");			
			Intent int1= new Intent(MainActivity.this, cls_frm);
			startActivity(int1);
			
			interstitial.loadAd(adReq);

	        
	        interstitial.show();
			}
						
		 catch (ClassNotFoundException e) {
			e.printStackTrace();
		}	
		

	}
	
	public void play3(View view) {
		
		try {
			Class cls_frm = Class.forName("com.pelsaria.polheroor.Egipt");			
			Intent int1= new Intent(MainActivity.this, cls_frm);
			startActivity(int1);
			
			interstitial.loadAd(adReq);
			        
	        interstitial.show();
			}
						
		 catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
		
		public void play4(View view) {
			
			try {
				Class cls_frm = Class.forName("com.pelsaria.polheroor.Iraq");			
				Intent int1= new Intent(MainActivity.this, cls_frm);
				startActivity(int1);
				
				interstitial.loadAd(adReq);
				        
		        interstitial.show();
				}
							
			 catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
	}
			
			public void play5(View view) {
				
				try {
					Class cls_frm = Class.forName("com.pelsaria.polheroor.Magrb");			
					Intent int1= new Intent(MainActivity.this, cls_frm);
					startActivity(int1);
					
					interstitial.loadAd(adReq);
					        
			        interstitial.show();
					}
								
				 catch (ClassNotFoundException e) {
					e.printStackTrace();
				}	
				

			}
			
			public void play6(View view) {
				
				try {
					Class cls_frm = Class.forName("com.pelsaria.polheroor.Sudia1");			
					Intent int1= new Intent(MainActivity.this, cls_frm);
					startActivity(int1);
					interstitial.loadAd(adReq);

			        
			        interstitial.show();
					}
								
				 catch (ClassNotFoundException e) {
					e.printStackTrace();
				}	
				

			}
			
			
			public void play7(View view) {
				
				try {
					Class cls_frm = Class.forName("com.pelsaria.polheroor.Egipt1");			
					Intent int1= new Intent(MainActivity.this, cls_frm);
					startActivity(int1);
					interstitial.loadAd(adReq);

			        
			        interstitial.show();
					}
								
				 catch (ClassNotFoundException e) {
					e.printStackTrace();
				}	
				

			}
			public void play8(View view) {
				
				try {
					Class cls_frm = Class.forName("com.pelsaria.polheroor.Syria1");			
					Intent int1= new Intent(MainActivity.this, cls_frm);
					startActivity(int1);
					interstitial.loadAd(adReq);

			        
			        interstitial.show();
					}
								
				 catch (ClassNotFoundException e) {
					e.printStackTrace();
				}	
				

			}
			
			public void play9(View view) {
				
				try {
					Class cls_frm = Class.forName("com.pelsaria.polheroor.Iraq1");			
					Intent int1= new Intent(MainActivity.this, cls_frm);
					startActivity(int1);
					interstitial.loadAd(adReq);

			        
			        interstitial.show();
					}
								
				 catch (ClassNotFoundException e) {
					e.printStackTrace();
				}	
				

			}
			public void play10(View view) {
				
				try {
					Class cls_frm = Class.forName("com.pelsaria.polheroor.Magrb1");			
					Intent int1= new Intent(MainActivity.this, cls_frm);
					startActivity(int1);
					interstitial.loadAd(adReq);

			        
			        interstitial.show();
					}
								
				 catch (ClassNotFoundException e) {
					e.printStackTrace();
				}	
				

			}
			
		
		/**
		 * Shows a yes/no dialog; only the positive button acts.
		 */
		public void exit(View v) {
			
			AlertDialog.Builder alert= new AlertDialog.Builder(this);
			alert.setTitle("اغلاق التطبيق");
			alert.setMessage("هل تريد الخروج من التطبيق ؟");
			
			alert.setPositiveButton("نعم", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					// Sends the user to the home screen; this activity is not finished, so it
					// stays in the back stack.
					Intent HOME = new Intent(Intent.ACTION_MAIN);
					HOME.addCategory(Intent.CATEGORY_HOME);
					startActivity(HOME);
				}
			});
			
			// The negative handler is empty: dismissing the dialog is all the No button does.
			alert.setNegativeButton("لا", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			alert.show();
		}
		
		
		/**
		 * Opens a fixed store web address with ACTION_VIEW, so the system picks the app that
		 * handles it, such as the store app or a browser.
		 */
		public void playg(View v) {
			
			
				String wsite="https://play.google.com/store/apps/developer?id=Sample+Studio";
				Uri url= Uri.parse(wsite);
				Intent int3=new Intent(Intent.ACTION_VIEW, url);
				startActivity(int3);
				}
				
				
				protected void onDestroy(){
						super.onDestroy();
						// Only a closing menu goes home: a rotation also destroys it, but not finishing.
						if (isFinishing()) {
						 // Only the action and category are set, so the system resolves the intent
						 // to the default home app.
						 Intent HOME = new Intent(Intent.ACTION_MAIN);
						 HOME.addCategory(Intent.CATEGORY_HOME);
						 this.startActivity(HOME);
						}
				}
}
