package com.pelsaria.polheroor;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

public class Iraq1 extends Activity {
	MediaPlayer mp_toot;
	 Chronometer chronometer;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iraq1);
		// create returns null if R.raw.qq1 cannot be prepared, and start is called on the result
		// unchecked, so the clip must decode.
		mp_toot = MediaPlayer
		          .create(Iraq1.this, R.raw.qq1);
				mp_toot.start();
		 	         chronometer = findViewById(R.id.chronometer);
					 // Set the Base time to 0 i.e. The time when Chronometer Starts
					 chronometer.setBase(SystemClock.elapsedRealtime());
					 // The time shown is elapsedRealtime minus base: base 1000 ms read at 31000 ms
					 // shows 00:30.
					 chronometer.start();
					 
	}
	public void stop(View v) {

		try {
			Class cls_frm = Class.forName("com.pelsaria.polheroor.MainActivity");			
			Intent int1= new Intent(Iraq1.this, cls_frm);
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
	protected void onDestroy(){
		// onPause runs before this and has already paused the player, so this branch usually
		// finds it idle. mp_toot must be non-null here.
		if(mp_toot.isPlaying()){
			mp_toot.stop();
			}
		mp_toot.release();
		super.onDestroy();
		finish();
}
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
