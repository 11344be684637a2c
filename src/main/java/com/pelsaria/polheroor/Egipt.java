/*
 * Plays one bundled audio clip while a chronometer counts up from the moment the screen is
 * created. The player is paused in onPause, continued in onResume and released in onDestroy, and
 * stop leaves for the main menu.
 */
package com.pelsaria.polheroor;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

public class Egipt extends Activity {
	/**
	 * Created in onCreate and shared by every lifecycle method here, so it lives as long as this
	 * activity instance.
	 */
	MediaPlayer mp_toot;
	 Chronometer chronometer;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_egipt);
		mp_toot = MediaPlayer
		          .create(Egipt.this, R.raw.eg);
		 		            mp_toot.start();
		 	         chronometer = findViewById(R.id.chronometer);
					 // Set the Base time to 0 i.e. The time when Chronometer Starts
					 chronometer.setBase(SystemClock.elapsedRealtime());
					 chronometer.start();
					 

	}
	
	public void stop(View v) {

		try {
			Class cls_frm = Class.forName("com.pelsaria.polheroor.MainActivity");			
			Intent int1= new Intent(Egipt.this, cls_frm);
			startActivity(int1);
			finish(); 
			System.exit(0); 
			if(mp_toot.isPlaying()){
			mp_toot.stop();
			}
			chronometer.stop();
			}	
						
		 catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}
	protected void onDestroy() {
		mp_toot.release();
		super.onDestroy();
	}

	/**
	 * Continues the clip from the point where onPause paused it.
	 */
	protected void onResume() {
		super.onResume();
		mp_toot.start();
	}

	protected void onPause() {

		super.onPause();
        
       if (mp_toot != null) {
            
            mp_toot.pause();
        }
        }
		
}
