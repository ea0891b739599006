/*
 * Last tutorial page: it inflates tutorial_tab3, and its next button leaves the tutorial by
 * starting MainActivity as the root of a fresh task.
 */
package com.belsanex.donttouch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

public class Item3Fragment extends Fragment {

    LinearLayout btnNext;
    ViewPager2 viewPager2;

    public Item3Fragment(ViewPager2 viewPager2){
        this.viewPager2 = viewPager2;
    }

    /**
     * Android recreates fragments through this no-argument constructor, which leaves viewPager2
     * null.
     */
    public Item3Fragment()
    {

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.tutorial_tab3, container,false);

        btnNext = v.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(clickedView ->{
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, so pressing
            // back from MainActivity cannot return to the tutorial.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        return v;
    } }
