/*
 * Settings screen that reads four scanner toggles from the default SharedPreferences and writes
 * each one back as soon as its switch changes. Two rows open single-choice dialogs: one picks a
 * store domain suffix kept in the PRODUCT_SEARCH file, the other a display language kept in
 * SELECT_LANGUAGE as an index, a name and a code. Both dialogs open on the stored index and save
 * only on OK. Saving a language then rebuilds the resource configuration with that locale, starts
 * Main2Activity and finishes this activity.
 */
package com.pelnera.qrandbarcodescanner;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class SettingActivity extends AppCompatActivity {

    /**
     * Each switch mirrors one boolean in the default preferences: OPENLINK, VIBRATE, BEEP and
     * COPY, in that order.
     */
    Switch openlinkSwitch1, vibrateSwitch2, beepSwitch3, copytectSwitch4;
    /**
     * settings holds the product suffix, languageSharedpreference holds the language choice, and
     * prefs holds the four switch flags.
     */
    SharedPreferences settings, languageSharedpreference, prefs;
    TextView productSearch;
    /**
     * product/position and language/pos carry the current dialog selection from the item callback
     * to the OK handler. language stays empty until a language item is tapped.
     */
    String product, language = "";
    int position, pos;
    Locale myLocale;
    boolean switch1, switch2, switch3, switch4;
    /**
     * Stored dialog indexes, read again on each row click.
     */
    int productSelect, lanSelect;
    RelativeLayout product_relative, language_relative;
    /**
     * Code chosen in the language OK handler; getLocale declares its own local of the same name
     * and reads the stored code instead.
     */
    String mLanguageCode = "";
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        openlinkSwitch1 = (Switch) findViewById(R.id.switch1);
        vibrateSwitch2 = (Switch) findViewById(R.id.switch2);
        beepSwitch3 = (Switch) findViewById(R.id.switch3);
        copytectSwitch4 = (Switch) findViewById(R.id.switch4);
        product_relative = (RelativeLayout) findViewById(R.id.product_relative_layout);
        language_relative = (RelativeLayout) findViewById(R.id.language_relative_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.settings));

        // Keys are "PRODUCT" (index) and "PRODUCTS" (suffix).
        settings = getSharedPreferences("PRODUCT_SEARCH", MODE_PRIVATE);
        languageSharedpreference = getSharedPreferences("SELECT_LANGUAGE", MODE_PRIVATE);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // When nothing has been stored yet, only vibrate starts on.
        switch1 = prefs.getBoolean("OPENLINK", false);
        switch2 = prefs.getBoolean("VIBRATE", true);
        switch3 = prefs.getBoolean("BEEP", false);
        switch4 = prefs.getBoolean("COPY", false);

        Log.d("Switch State=5", "" + productSelect);

        // The switches are set before their listeners are attached, so restoring the stored state
        // does not write the preferences back.
        openlinkSwitch1.setChecked(switch1);
        vibrateSwitch2.setChecked(switch2);
        beepSwitch3.setChecked(switch3);
        copytectSwitch4.setChecked(switch4);

        openlinkSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.v("Switch State=1", "" + isChecked);
                setpreforOpenLink(isChecked);
            }
        });

        vibrateSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.v("Switch State=2", "" + isChecked);
                setpreforVibrate(isChecked);
            }
        });
        beepSwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.v("Switch State=3", "" + isChecked);
                setpreforBeeb(isChecked);
            }
        });
        copytectSwitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.v("Switch State=4", "" + isChecked);
                setpreforCopy(isChecked);
            }
        });

        product_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on each click so the dialog opens on the last saved suffix, or on index
                // 0 (.com) when none is stored.
                productSelect = settings.getInt("PRODUCT", 0);

                productAlertDialog(productSelect);
            }
        });
        language_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Default index 4 is English in the dialog's list, matching the en and English
                // defaults used in the OK handler and getLocale.
                lanSelect = languageSharedpreference.getInt("LANGUAGE", 4);
                languageAlertDialog(lanSelect);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void setpreforOpenLink(Boolean isChecked) {
        // commit writes synchronously, so the value is stored before the listener returns.
        prefs.edit().putBoolean("OPENLINK", isChecked).commit();
    }

    public void setpreforVibrate(Boolean isChecked) {
        prefs.edit().putBoolean("VIBRATE", isChecked).commit();
    }

    public void setpreforBeeb(Boolean isChecked) {
        prefs.edit().putBoolean("BEEP", isChecked).commit();
    }

    public void setpreforCopy(Boolean isChecked) {
        prefs.edit().putBoolean("COPY", isChecked).commit();
    }

    /**
     * The index reopens the dialog at this entry, and the suffix is stored alongside it as text.
     */
    public void setpreforProductsearch(int productIndex, String product) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("PRODUCT", productIndex);
        editor.putString("PRODUCTS", product);
        editor.commit();
    }

    /**
     * Stores the index, display name and locale code together; getLocale reads only the code.
     */
    public void setpreforLanguage(int lan, String language, String mLanguageCode) {
        SharedPreferences.Editor editor = languageSharedpreference.edit();
        editor.putInt("LANGUAGE", lan);
        editor.putString("LANGUAGES", language);
        editor.putString("LANGUAGECODE", mLanguageCode);
        editor.commit();
    }

    private void productAlertDialog(final int checkitem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.productsearch_alert));
        // A stored index is used directly as an index into this array. Reordering or shortening
        // the array changes which suffix a saved index means, and an index past the end throws.
        final String[] productsearch = {".com", ".com.au", ".com.br", ".cz", ".fr", ".de", ".it", ".co.jp", ".nl", ".es", ".ch",
                ".co.uk", ".at", ".be", ".ca", ".dk", ".co.in", ".com.mx", ".no", ".pl", ".ru", ".se", ".com.tr"};
        // The fields start at the stored choice, which the dialog shows checked, so OK without a tap
        // keeps it. A tap only updates fields. Nothing is stored until OK, and Cancel leaves the
        // preferences unchanged.
        position = checkitem;
        product = productsearch[checkitem];
        builder.setSingleChoiceItems(productsearch, checkitem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.v("Switch State=5", "" + checkitem);
                product = productsearch[which];
                position = which;
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index and suffix are joined without a separator; for example, choosing .co.uk
                // shows "Group Name = 11.co.uk".
                Toast.makeText(getApplicationContext(), "Group Name = " + position + product, Toast.LENGTH_SHORT).show();
                setpreforProductsearch(position, product);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        AlertDialog alert = builder.create();
        alert.show();

    }

    private void languageAlertDialog(final int checkitem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_lan));

        // The stored LANGUAGE index points into this order, and the default 4 relies on English
        // sitting at index 4 (Arabic 0 through Dutch 3).
        final String[] languages = {"Arabic", "Croatian", "Czech", "Dutch", "English",
                "Filipino", "French", "German", "Indonesian", "Italian", "Korean", "Malay", "Polish",
                "Portuguese", "Russian", "Serbian", "Slovak", "Slovenian", "Spanish", "Swedish", "Thai", "Turkish",
                "Vietnamese"};
        // Unlike the product dialog, language and pos are not preset from checkitem, so they
        // change only when an item is tapped.
        builder.setSingleChoiceItems(languages, checkitem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.v("Switch State=5", "" + checkitem);
                language = languages[which];
                pos = which;
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the chosen name to the code that getLocale turns into a Locale; for
                // example, Filipino gives fil and Indonesian gives in.
                if (language.equals("Arabic")) {
                    mLanguageCode = "ar";
                } else if (language.equals("Croatian")) {
                    mLanguageCode = "hr";
                } else if (language.equals("Czech")) {
                    mLanguageCode = "cs";
                } else if (language.equals("Dutch")) {
                    mLanguageCode = "nl";
                } else if (language.equals("English")) {
                    mLanguageCode = "en";
                } else if (language.equals("Filipino")) {
                    mLanguageCode = "fil";
                } else if (language.equals("French")) {
                    mLanguageCode = "fr";
                } else if (language.equals("German")) {
                    mLanguageCode = "de";
                } else if (language.equals("Indonesian")) {
                    mLanguageCode = "in";
                } else if (language.equals("Italian")) {
                    mLanguageCode = "it";
                } else if (language.equals("Korean")) {
                    mLanguageCode = "ko";
                } else if (language.equals("Malay")) {
                    mLanguageCode = "ms";
                } else if (language.equals("Polish")) {
                    mLanguageCode = "pl";
                } else if (language.equals("Portuguese")) {
                    mLanguageCode = "pt";
                } else if (language.equals("Russian")) {
                    mLanguageCode = "ru";
                } else if (language.equals("Serbian")) {
                    mLanguageCode = "sr";
                } else if (language.equals("Slovak")) {
                    mLanguageCode = "sk";
                } else if (language.equals("Slovenian")) {
                    mLanguageCode = "sl";
                } else if (language.equals("Spanish")) {
                    mLanguageCode = "es";
                } else if (language.equals("Swedish")) {
                    mLanguageCode = "sv";
                } else if (language.equals("Thai")) {
                    mLanguageCode = "th";
                } else if (language.equals("Turkish")) {
                    mLanguageCode = "tr";
                } else if (language.equals("Vietnamese")) {
                    mLanguageCode = "vi";
                }else if(language.equals("")){
                    mLanguageCode = languageSharedpreference.getString("LANGUAGECODE","en");
                    language =  languageSharedpreference.getString("LANGUAGES","English");
                    pos = languageSharedpreference.getInt("LANGUAGE",4);

                }
                // Saved before getLocale runs, because getLocale reads the code from preferences
                // rather than from mLanguageCode.
                setpreforLanguage(pos, language, mLanguageCode);
                getLocale();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Applies the stored code to the app's resources by setting Configuration.locale and calling
     * updateConfiguration. It then starts Main2Activity and finishes this screen, so the next
     * screen inflates its text under the new locale.
     */
    public void getLocale() {

        // This local hides the field of the same name, so only the persisted code takes effect
        // here, with en when none is stored.
        String mLanguageCode = languageSharedpreference.getString("LANGUAGECODE", "en");
        myLocale = new Locale(mLanguageCode);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        Intent refresh = new Intent(this, Main2Activity.class);
        startActivity(refresh);
        finish();
    }
}
