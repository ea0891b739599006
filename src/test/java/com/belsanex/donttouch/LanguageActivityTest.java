/*
 * Exercises the language picker. On first run, the chosen language is saved in `PlayerPrefs`, the
 * app locale is switched and the tutorial opens. On a later start, the choice is reloaded and
 * shown as checked. When the picker is opened from settings (`haveRoot` true), it saves the choice
 * and just closes.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LanguageActivityTest extends AppTestBase {

    /**
     * The "haveRoot" extra selects between the first-run flow and the flow opened from settings.
     */
    LanguageActivity open(boolean haveRoot) {
        Intent intent = new Intent(app, LanguageActivity.class).putExtra("haveRoot", haveRoot);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    @Test
    public void chosenLanguageIsStoredAndPreselectedAfterARestart() {
        LanguageActivity language = open(false);
        // English is checked by default because the base class resets the language index to 0.
        assertTrue(language.btnEN.isChecked());
        language.btnID.performClick();
        language.btnTH.performClick();
        // After the Thai tap, every other button is unchecked, so the buttons act as a single
        // choice.
        assertFalse(language.btnEN.isChecked() || language.btnID.isChecked() || language.btnPH.isChecked()
                || language.btnBR.isChecked());
        language.btnNext.performClick();
        idle();
        // Two keys are stored: the language code string and the list index, which is 2 for Thai.
        assertEquals("th", new PlayerPrefs(app).getString("lang"));
        assertEquals(2, new PlayerPrefs(app).getInt("language"));
        assertEquals("th", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = nextStarted();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        idle();
        ViewGroup tutorialNext = tutorial.findViewById(R.id.btnNext);
        // The tutorial's next button must show the Thai text, which proves the locale change
        // reached the resources.
        assertEquals("ถัดไป", ((TextView) tutorialNext.getChildAt(0)).getText().toString());

        // A new process: start-up reloads the language from the settings.
        DataManager.currentLanguage = 0;
        // Starting the launcher activity, as a new process would, must restore index 2 from the
        // stored settings.
        Robolectric.buildActivity(LoadingActivity.class, launcherIntent()).setup();
        assertTrue(open(false).btnTH.isChecked());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Thai", ((TextView) settings.findViewById(R.id.txtLanguage)).getText().toString());
    }

    @Test
    public void withARootItOnlyCloses() {
        LanguageActivity language = open(true);
        language.btnBR.performClick();
        language.btnNext.performClick();
        idle();
        assertTrue(language.isFinishing());
        assertNull(nextStarted());
        // BR is saved as index 4 even though no screen follows.
        assertEquals(4, new PlayerPrefs(app).getInt("language"));
    }
}
