/*
 * Second tutorial page: inflates tutorial_tab1 and, when btnNext is tapped, moves the ViewPager2
 * it was given to page 2.
 */
package com.belsanex.donttouch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

public class Item1Fragment extends Fragment {
    ViewPager2 viewPager2;
    LinearLayout btnNext;

    public Item1Fragment(ViewPager2 viewPager2){
        this.viewPager2 = viewPager2;
    }

    /**
     * Leaves viewPager2 null, as when the system recreates the fragment with this constructor. The
     * button then does nothing because the click handler checks for null.
     */
    public Item1Fragment(){
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tutorial_tab1, container,false);
        btnNext = root.findViewById(R.id.btnNext);

        btnNext.setOnClickListener(v -> {
            if(viewPager2!= null)
            {
                viewPager2.setCurrentItem(2);
            }
        });
        return root;
    }
}
