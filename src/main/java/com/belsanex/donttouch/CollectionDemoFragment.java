/*
 * Fragment that adds no behaviour; its onViewCreated only forwards to the superclass.
 */
package com.belsanex.donttouch;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

class CollectionDemoFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
