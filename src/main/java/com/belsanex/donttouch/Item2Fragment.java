/*
 * Tutorial page that inflates tutorial_tab2 and, when its next button is tapped, moves the
 * ViewPager2 handed to its constructor to page index 3.
 */
package com.belsanex.donttouch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

public class Item2Fragment extends Fragment {

    LinearLayout btnNext;
    ViewPager2 viewPager2;

    public Item2Fragment(ViewPager2 viewPager2){
        this.viewPager2 = viewPager2;
    }

    /**
     * With this constructor viewPager2 stays null, so the next button does nothing; Android
     * recreates fragments through this no-argument form.
     */
    public Item2Fragment()
    {

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.tutorial_tab2, container,false);

        btnNext = v.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(clickedView ->{
            if(viewPager2!=null)
            {
                // ViewPager2 pages are zero-based, so index 3 is the fourth page.
                viewPager2.setCurrentItem(3);
            }
        });
        return v;
    } }
