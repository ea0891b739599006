/*
 * Lets the user pick one of five languages with radio buttons, then stores the choice and applies
 * it to the app's resources. onCreate checks the button that matches
 * DataManager.currentLanguage().id, using "en" when that id is empty. The next button shows an
 * image interstitial, and its callback maps the checked button to a code, calls setLocale and
 * DataManager.SetLanguage, and stores the code's position in arrLang under "language". setLocale
 * also stores the code under "lang", then either closes the screen or opens the tutorial as a new
 * task.
 */
package com.belsanex.donttouch;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.belsanex.donttouch.ads.AdsManager;

import java.util.Locale;

public class LanguageActivity extends BaseAdActivity {

    RadioButton btnEN, btnID, btnTH, btnPH, btnBR;
    LinearLayout btnNext;
    String lang = "";

    public void setLocale(String lang)
    {
        PlayerPrefs playerPrefs = new PlayerPrefs(this);

        playerPrefs.setString("lang", lang);
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        // updateConfiguration changes this Resources object in place, so strings and layouts
        // loaded after this use the new locale.
        res.updateConfiguration(conf, dm);

        // With the haveRoot extra set, finishing returns to whatever started this screen; without
        // it, the tutorial starts in a new task that clears this one.
        boolean haveRoot = getIntent().getBooleanExtra("haveRoot",false);
        if(haveRoot)
        {
            finish();
        }
        else {
            Intent intent= new Intent(this, TutorialActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        initBanner();
        loadBanner(false);
        loadNativeAD(R.layout.custom_native_admob_medium);
        btnEN = findViewById(R.id.btnEN);
        btnID = findViewById(R.id.btnID);
        btnTH = findViewById(R.id.btnTH);
        btnPH = findViewById(R.id.btnPH);
        btnBR = findViewById(R.id.btnBR);
        btnNext = findViewById(R.id.btnNext);

        lang = DataManager.currentLanguage().id;
        if(lang.isEmpty())
        {
            lang = "en";
        }
        if(lang==("en"))
        {
            btnEN.setChecked(true);
        }
        else if(lang==("id"))
        {
            btnID.setChecked(true);
        }
        else if(lang==("th"))
        {
            btnTH.setChecked(true);
        }
        else if(lang==("ilp"))
        {
            btnPH.setChecked(true);
        }
        else if(lang==("br"))
        {
            btnBR.setChecked(true);
        }
        btnNext.setOnClickListener(view ->{
            AdsManager.getInstance().showImageInter(()->{
                // If no button is checked, lang keeps the value set in onCreate.
                if(btnEN.isChecked())
                {
                    lang = "en";
                }
                else if(btnID.isChecked())
                {
                    lang = "id";
                }
                else if(btnTH.isChecked())
                {
                    lang = "th";
                }
                else if(btnPH.isChecked())
                {
                    lang = "ilp";
                }
                else if(btnBR.isChecked())
                {
                    lang = "br";
                }
                setLocale(lang);
                DataManager.SetLanguage(lang);
                // Linear search for the code's position in arrLang; when no id matches, the stored
                // "language" index is left as it was.
                for(int i = 0; i < DataManager.arrLang.length; i++)
                {
                    if(DataManager.arrLang[i].id.equals(lang))
                    {
                        PlayerPrefs playerPrefs = new PlayerPrefs(this);
                        playerPrefs.setInt("language", i);
                        break;
                    }
                }
            });

        });

        // Each of the five listeners sets all five states itself, so exactly one button stays
        // checked after any tap.
        btnEN.setOnClickListener(view ->{
            btnEN.setChecked(true);
            btnID.setChecked(false);
            btnTH.setChecked(false);
            btnPH.setChecked(false);
            btnBR.setChecked(false);
        });

        btnID.setOnClickListener(view ->{
            btnEN.setChecked(false);
            btnID.setChecked(true);
            btnTH.setChecked(false);
            btnPH.setChecked(false);
            btnBR.setChecked(false);
        });

        btnTH.setOnClickListener(view ->{
            btnEN.setChecked(false);
            btnID.setChecked(false);
            btnTH.setChecked(true);
            btnPH.setChecked(false);
            btnBR.setChecked(false);
        });

        btnPH.setOnClickListener(view ->{
            btnEN.setChecked(false);
            btnID.setChecked(false);
            btnTH.setChecked(false);
            btnPH.setChecked(true);
            btnBR.setChecked(false);
        });
        btnBR.setOnClickListener(view ->{
            btnEN.setChecked(false);
            btnID.setChecked(false);
            btnTH.setChecked(false);
            btnPH.setChecked(false);
            btnBR.setChecked(true);
        });
    }
}
