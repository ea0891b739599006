/*
 * Help screen: it shows the how-to layout and fills its ad slots, which are the full-screen native
 * views, the banner and a medium native ad. The back button only finishes the activity.
 */
package com.belsanex.donttouch;

import android.os.Bundle;

import com.belsanex.donttouch.databinding.ActivityInforBinding;

/**
 * Help screen with the how-to-use text; back closes it.
 */
public class InforActivity extends BaseAdActivity {
    ActivityInforBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInforBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findNativeFullView();
        initBanner();
        loadBanner(false);
        loadNativeAD(R.layout.custom_native_admob_medium);
        binding.btnBack.setOnClickListener(view -> finish());
    }
}
