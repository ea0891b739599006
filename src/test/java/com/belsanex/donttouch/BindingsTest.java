/*
 * Inflates each generated view binding class with the app theme to check that every layout builds
 * a root view. Each class is called through reflection, so one loop covers all the layouts.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.belsanex.donttouch.databinding.ActivityInforBinding;
import com.belsanex.donttouch.databinding.ActivityItemSettingBinding;
import com.belsanex.donttouch.databinding.ActivityLanguageBinding;
import com.belsanex.donttouch.databinding.ActivityLoadingBinding;
import com.belsanex.donttouch.databinding.ActivityMainBinding;
import com.belsanex.donttouch.databinding.ActivityPermissionBinding;
import com.belsanex.donttouch.databinding.ActivitySettingsBinding;
import com.belsanex.donttouch.databinding.ActivityTutorialBinding;
import com.belsanex.donttouch.databinding.FragmentNativeAdBinding;
import com.belsanex.donttouch.databinding.TutorialTab0Binding;
import com.belsanex.donttouch.databinding.TutorialTab1Binding;
import com.belsanex.donttouch.databinding.TutorialTab2Binding;
import com.belsanex.donttouch.databinding.TutorialTab3Binding;
import com.belsanex.donttouch.databinding.XOverlayLayoutBinding;

import org.junit.Test;

public class BindingsTest extends AppTestBase {

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        // The inflater is wrapped in the app theme so theme attributes in the layouts can resolve;
        // the bare application context might not carry that theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        Class<?>[] bindings = {ActivityInforBinding.class, ActivityItemSettingBinding.class,
                ActivityLanguageBinding.class, ActivityLoadingBinding.class, ActivityMainBinding.class,
                ActivityPermissionBinding.class, ActivitySettingsBinding.class, ActivityTutorialBinding.class,
                FragmentNativeAdBinding.class, TutorialTab0Binding.class, TutorialTab1Binding.class,
                TutorialTab2Binding.class, TutorialTab3Binding.class, XOverlayLayoutBinding.class};
        for (Class<?> binding : bindings) {
            // Each generated binding has a static `inflate(LayoutInflater)`, so the receiver is
            // null. If a layout fails to inflate, the error comes back as an
            // `InvocationTargetException` and fails the test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The binding's simple name is the failure message, so a null root points to the
            // layout at fault.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
