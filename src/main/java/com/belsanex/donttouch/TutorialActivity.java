/*
 * Runs a swipeable tutorial: a ViewPager2 fed by TabPagerAdapter, tabs labelled through
 * TabLayoutMediator, and an indicator image swapped to match the current page. On creation it also
 * sets up banner and native ads through the BaseAdActivity helpers. The skip button chains an
 * interstitial request, then a full-screen native ad, and opens MainActivity only after that chain
 * finishes.
 */
package com.belsanex.donttouch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belsanex.donttouch.ads.AdsManager;

public class TutorialActivity extends BaseAdActivity {

    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private ImageView imgPage;
    LinearLayout btnSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        findNativeFullView();
        initBanner();
        loadBanner(false);
        loadNativeAD(R.layout.custom_native_admob_medium);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        imgPage=findViewById(R.id.imgPage);

        btnSkip=findViewById(R.id.btnSkip);
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The interstitial's shown flag is handed to showNativeFullScreenAd, and
                // navigation sits inside that method's callback, so MainActivity opens only when
                // the callback runs.
                AdsManager.getInstance().showInter(shown -> {
                    showNativeFullScreenAd(shown,()->{
                        Intent intent=new Intent(TutorialActivity.this,MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes this activity and the rest of
                        // the task, so pressing back in MainActivity cannot return to the
                        // tutorial.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    });

                },"");

            }
        });


        TabPagerAdapter adapter = new TabPagerAdapter(this);

        viewPager.setAdapter(adapter);

        // Tab labels are 1-based, so position 0 is labelled "Item 1".
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText("Item " + (position + 1))
        ).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the leftmost page in view, so during a swipe from page 0
                // to page 1 the image stays ic_nav_0 until position becomes 1. Positions above 3
                // leave the last image in place.
                if(position==0){
                    imgPage.setImageResource(R.drawable.ic_nav_0);
                }else if(position==1){
                    imgPage.setImageResource(R.drawable.ic_nav_1);
                }else if(position==2){
                    imgPage.setImageResource(R.drawable.ic_nav_2);
                }else if(position==3){
                    imgPage.setImageResource(R.drawable.ic_nav_3);
                }
            }
        });
    }

}
