/*
 * Shows an unlock screen. Tapping the animation sets the shared stopClick flag, stops
 * PocketService and closes the activity, and back presses are swallowed.
 */
package com.belsanex.donttouch;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public class UnlockActivity extends BaseAdActivity {
    LottieAnimationView animationView;
    AudioManager audioManager;
    MediaPlayer mPlayer;
    /**
     * Static, so other classes can read it without a reference to this activity. It is reset to
     * false on each creation and set to true just before the service is stopped.
     */
    public static boolean stopClick;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock);

        animationView=findViewById(R.id.animationView);
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             stopClick=true;
                stopService(new Intent(UnlockActivity.this,PocketService.class));
                finish();
            }
        });
        stopClick=false;

    }


    /**
     * Empty override, so back never finishes this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
