/*
 * Same flow as the other clip screens: a raw audio clip starts together with a chronometer
 * counting up from creation, onPause and onResume pause and continue playback, onDestroy releases
 * the player, and stop opens the main menu.
 */
package com.pelsaria.polheroor;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

public class Egipt1 extends Activity {
	MediaPlayer mp_toot;
	Chronometer chronometer;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_egipt1);
		mp_toot = MediaPlayer.create(Egipt1.this, R.raw.eg1);
		mp_toot.start();
		chronometer = findViewById(R.id.chronometer);
		// Set the Base time to 0 i.e. The time when Chronometer Starts
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();

	}

	/**
	 * Starts MainActivity, finishes this screen and then calls System.exit(0), which ends the
	 * process.
	 */
	public void stop(View v) {

		try {
			Class cls_frm = Class.forName("com.pelsaria.polheroor.MainActivity");
			Intent int1 = new Intent(Egipt1.this, cls_frm);
			startActivity(int1);
			finish();
			System.exit(0);
			if (mp_toot.isPlaying()) {
				mp_toot.stop();
			}
			chronometer.stop();
		}

		catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}

	protected void onDestroy() {
		// Frees the player's native resources; the object must not be used after this.
		mp_toot.release();
		super.onDestroy();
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
