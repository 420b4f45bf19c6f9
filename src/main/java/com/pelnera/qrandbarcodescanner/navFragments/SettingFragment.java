/*
 * Builds the settings screen: four switches mirror boolean flags in the default SharedPreferences,
 * and a row opens a single-choice dialog of domain suffixes kept in the separate "PRODUCT_SEARCH"
 * file. onCreateView reads each flag once to set its switch, then attaches listeners that write
 * every toggle straight back. The dialog flow reads the stored index on each row click. Taps in
 * the dialog only update the position and product fields, and OK commits both together.
 */
package com.pelnera.qrandbarcodescanner.navFragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.utils.SharedPreference;

public class SettingFragment extends Fragment {
    View views;
    Switch openlinkSwitch1, vibrateSwitch2, beepSwitch3, copytectSwitch4;
    boolean switch1, switch2, switch3, switch4;
    public SharedPreference sharedPreferenceisboolen;
    Context context;
    Boolean isboolean = true;
    RelativeLayout product_relative;
    SharedPreferences prefs;
    TextView productSearch;
    SharedPreferences settings;
    int productSelect;
    String product;
    int pos;
    int position;
    SharedPreferences languageSharedpreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.activity_setting, container, false);
         context = getContext();
        Log.d("SCANGALLARY", "Setting Activity call resume");
        setHasOptionsMenu(true);
        openlinkSwitch1 = views.findViewById(R.id.switch1);
        vibrateSwitch2 = views.findViewById(R.id.switch2);
        beepSwitch3 = views.findViewById(R.id.switch3);
        copytectSwitch4 = views.findViewById(R.id.switch4);
        product_relative = views.findViewById(R.id.product_relative_layout);
        // Two private preference files sit beside the default one: "PRODUCT_SEARCH" holds the
        // suffix choice and "SELECT_LANGUAGE" holds what setpreforLanguage writes.
        settings = getActivity().getSharedPreferences("PRODUCT_SEARCH", Context.MODE_PRIVATE);
        languageSharedpreference = getActivity().getSharedPreferences("SELECT_LANGUAGE", Context.MODE_PRIVATE);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        switch1 = prefs.getBoolean("OPENLINK", false);
        // Defaults differ: vibrate is on when the key is absent, while the other three switches
        // are off.
        switch2 = prefs.getBoolean("VIBRATE", true);
        switch3 = prefs.getBoolean("BEEP", false);
        switch4 = prefs.getBoolean("COPY", false);
        Log.d("Switch State=5", "" + productSelect);
        // The states are set before any listener is attached, so restoring them does not fire
        // onCheckedChanged or rewrite the same values.
        openlinkSwitch1.setChecked(switch1);
        vibrateSwitch2.setChecked(switch2);
        beepSwitch3.setChecked(switch3);
        copytectSwitch4.setChecked(switch4);

        openlinkSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                Log.v("Switch State=1", "" + checked);
                setpreforOpenLink(checked);
            }
        });
        vibrateSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                Log.v("Switch State=2", "" + checked);
                setpreforVibrate(checked);
            }
        });

        beepSwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                Log.v("Switch State=3", "" + checked);
                setpreforBeeb(checked);
            }
        });

        copytectSwitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                Log.v("Switch State=4", "" + checked);
                setpreforCopy(checked);
            }
        });

        product_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read again on every click, so the dialog opens on the last
                // committed choice, or on 0 (".com") if nothing has been saved yet.
                productSelect = settings.getInt("PRODUCT", 0);
                productAlertDialog(productSelect);
            }
        });

        return views;
    }

    public void setpreforOpenLink(Boolean isChecked) {
        // commit() writes synchronously, so the new flag is on disk when the listener returns; the
        // other switch setters follow the same pattern.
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
     * The index and its suffix are saved in one commit under "PRODUCT" and "PRODUCTS", so they
     * stay in step; choosing index 11 stores 11 and ".co.uk".
     */
    public void setpreforProductsearch(int i, String productSearch) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("PRODUCT", i);
        editor.putString("PRODUCTS", productSearch);
        editor.commit();
    }

    public void setpreforLanguage(int i, String language, String code) {
        SharedPreferences.Editor editor = languageSharedpreference.edit();
        editor.putInt("LANGUAGE", i);
        editor.putString("LANGUAGES", language);
        editor.putString("LANGUAGECODE", code);
        editor.commit();
    }

    private void productAlertDialog(int checkitem) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(getResources().getString(R.string.productsearch_alert));
        // The stored "PRODUCT" int is an index into this array, so reordering it changes what
        // saved choices mean, and a stored value outside 0..22 would throw at the lookup below.
        final String[] productsearch = {".com", ".com.au", ".com.br", ".cz", ".fr", ".de", ".it", ".co.jp", ".nl", ".es", ".ch", ".co.uk", ".at", ".be", ".ca", ".dk",
                ".co.in", ".com.mx", ".no", ".pl", ".ru", ".se", ".com.tr"};
        // The fields start at the stored choice, which the dialog shows checked, so OK without a tap
        // keeps it and no value from an earlier dialog is saved.
        position = checkitem;
        product = productsearch[checkitem];
        alertDialog.setSingleChoiceItems(productsearch, checkitem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                Log.v("Switch State=5", "" + checkitem);
                product = productsearch[position];
                // The callback's position parameter shadows the field, so the field has to be
                // qualified here.
                SettingFragment.this.position = position;

            }
        });

        alertDialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The toast joins the index and the suffix without a separator, e.g. "Group Name =
                // 11.co.uk".
                Toast.makeText(context, "Group Name = " + position + product, Toast.LENGTH_SHORT).show();
                setpreforProductsearch(position, product);
                dialog.dismiss();
            }
        });

        // A null listener means Cancel only closes the dialog and nothing is written.
        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), null);

        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("SCANGALLARY", "Setting1 Activity call resume");
    }
}
