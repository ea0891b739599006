/*
 * Screen that asks the user to grant the draw-over-other-apps permission. The button opens the
 * system overlay settings for this package through an activity-result launcher. When that screen
 * returns, the callback checks the permission again and, if it is granted, replaces the whole task
 * with MainActivity. Construct switches the window to sticky immersive full screen.
 */
package com.belsanex.donttouch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class PermissionActivity extends BaseAdActivity {
    ActivityResultLauncher<Intent> someActivityResultLauncher;

    LinearLayout btnPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // The launcher must be registered here, before the activity starts; registering it later
        // throws.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The overlay settings screen returns no useful result code, so the
                        // permission itself is queried again. If it is still denied, the user
                        // stays on this screen.
                        if (Settings.canDrawOverlays(PermissionActivity.this)) {
                            Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK discards this activity and its
                            // back stack, so Back from MainActivity does not return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }
                });
        btnPermission = findViewById(R.id.btnPermission);
        btnPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestPermission();
            }
        });
    }

    void RequestPermission() {
        // If the permission is already granted, a tap does nothing.
        if (!Settings.canDrawOverlays(this))
            OpenSetting();
    }

    void OpenSetting(){
        // The package URI opens this app's own entry instead of the list of all apps.
        @SuppressLint("InlinedApi") Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        someActivityResultLauncher.launch(intent);
    }

    void Construct() {
        // Hides the status and navigation bars; with IMMERSIVE_STICKY, a swipe shows them only
        // briefly before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }
}
