/*
 * Collects a network name, password and security type, assembles a WIFI: payload from them,
 * renders it as a QR PNG, writes one created-table row, and forwards to CreateResultActivity. The
 * next menu item drives the whole sequence: saveData relies on the type field already holding WIFI
 * and refills create_getSet_data, which the forwarded intent then carries along with the raw
 * entries. Back and up both replace this screen with Main2Activity on tab index 2, the QR options
 * tab.
 */
package com.pelnera.qrandbarcodescanner.EnterData_Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pelnera.qrandbarcodescanner.CreateResultActivity;
import com.pelnera.qrandbarcodescanner.Create_Fragment.Create_Frag;
import com.pelnera.qrandbarcodescanner.Create_Fragment.Create_GetSet_Data;
import com.pelnera.qrandbarcodescanner.Main2Activity;
import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen that takes a network name, a password and a security type, builds a WIFI payload, stores
 * it with its QR image, then opens the result screen.
 */
public class Enter_Wifi extends AppCompatActivity {
    Databasehandlerclass dbclass;
    EditText ssid, pass;
    Spinner spinner;
    /**
     * Twelve-hour clock with an AM/PM marker in the default locale; this exact string later
     * identifies the row, since the database delete methods match on date.
     */
    SimpleDateFormat sdfdate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    ArrayList<Create_GetSet_Data> create_getSet_data = new ArrayList<>();
    /**
     * Starts as the caller's type extra but is overwritten with WIFI before each save.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_wifi);
        type = getIntent().getStringExtra("type");
        dbclass = new Databasehandlerclass(Enter_Wifi.this);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setTitle("");
        mToolbar.setClickable(true);
        setSupportActionBar(mToolbar);

        ssid = findViewById(R.id.ssid);
        pass = findViewById(R.id.pass);
        spinner = findViewById(R.id.spinner);
        // The selected text goes into the payload verbatim after T:.
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"WPA", "WEP", "nopass"}));

        // The result screen's up action hands back the entered values.
        ssid.setText(getIntent().getStringExtra("ssid"));
        // A missing extra yields null, which setText shows as an empty field.
        pass.setText(getIntent().getStringExtra("pass"));
    }

    @Override
    public void onBackPressed() {
        // The default back finishes this screen; the fresh Main2Activity on tab 2 then takes its
        // place.
        super.onBackPressed();
        openCreateTab();
    }

    @Override
    public boolean onSupportNavigateUp() {
        openCreateTab();
        return true;
    }

    private void openCreateTab() {
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Wifi.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        i.putExtras(bundle);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.next) {
            String myssid = ssid.getText().toString().trim();
            String mypass = pass.getText().toString().trim();
            // The check uses the trimmed text, so a name of only spaces is refused with the field
            // error and nothing is saved.
            if (TextUtils.isEmpty(myssid)) {
                ssid.setError("Enter Network Name...");
            } else {
                // The password's \ ; , : and " are escaped with a backslash, as on the result screen.
                String wifi = "WIFI:T:" + spinner.getSelectedItem() + ";S:" + myssid + ";P:" + mypass.replaceAll("([\\\\;,:\"])", "\\\\$1") + ";;";
                // Must come before saveData, which stores this field as the row type.
                type = "WIFI";
                saveData(myssid, wifi);
                Create_Frag.isDataadd = true;

                Intent intent = new Intent(this, CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE", "WIFI");
                // Holds exactly the one row saveData just built.
                intent.putExtra("CREAT_LIST", create_getSet_data);
                intent.putExtra("ssid", myssid);
                intent.putExtra("pass", mypass);
                startActivity(intent);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row and mirrors it as the only item in create_getSet_data.
     */
    public void saveData(String title, String wifi) {
        byte[] img = generateQRimage(wifi);
        String currentTime = sdfdate.format(Calendar.getInstance().getTime());
        // dimage is always 0 here; a null img from a failed encode is stored as a null blob.
        dbclass.adddata_create(title, type, wifi, img, currentTime, 0);
        // A new list replaces the old one, so it never holds more than the latest row.
        create_getSet_data = new ArrayList<>();
        create_getSet_data.add(new Create_GetSet_Data(title, type, wifi, img, currentTime, 0));
    }

    /**
     * Returns PNG bytes of a 400x400 QR code, or null when encoding fails.
     */
    public byte[] generateQRimage(String wifi) {
        try {
            // Content the QR writer rejects surfaces as an exception and ends in the null return
            // below.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(wifi, BarcodeFormat.QR_CODE, 400, 400);
            Bitmap bitmap = new BarcodeEncoder().createBitmap(bitMatrix);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG ignores the quality argument, so 0 still gives a lossless image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
            return stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
