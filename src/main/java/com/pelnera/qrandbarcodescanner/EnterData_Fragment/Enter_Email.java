/*
 * Collects an email address, subject and body, joins them into a mailto URI, renders that URI as a
 * QR image, stores it in the local database and opens the result screen. onCreate prefills the
 * address from the title of a passed CREAT_LIST entry, then applies the "emailtext", "subjecttext"
 * and "bodytext" extras. The Next menu item validates the three fields, then calls saveData, which
 * calls generateQRimage and getByte, before the result intent is built. Back and Up both open the
 * main screen on tab "2".
 */
package com.pelnera.qrandbarcodescanner.EnterData_Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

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
import java.util.Date;

public class Enter_Email extends AppCompatActivity {
    ImageButton backbt;
    TextView savebt;
    EditText email, subject, body;
    /**
     * Timestamp format for each saved row: day, abbreviated month name, year, then a 12-hour time
     * with seconds and an AM/PM marker, in the default locale.
     */
    SimpleDateFormat sdfdate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    Databasehandlerclass dbclass;
    /**
     * type starts as the "type" extra but is overwritten with "E-mail" just before saveData stores
     * it.
     */
    String mailtext, subjecttext, bodytext, type;
    /**
     * Holds the list received as CREAT_LIST, or, after saveData, one entry for the code just
     * saved; it is forwarded to the result screen.
     */
    ArrayList<Create_GetSet_Data> create_getSet = new ArrayList<Create_GetSet_Data>();
    Toolbar toolbar;
    Context context;
    View view;
    String ema,sub,bod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_enter_email);
        type = getIntent().getStringExtra("type");
        dbclass = new Databasehandlerclass(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle("");
        toolbar.setClickable(true);
        this.setSupportActionBar(toolbar);
        email = (EditText) findViewById(R.id.email_edit);
        subject = (EditText) findViewById(R.id.subject_edit);
        body = (EditText) findViewById(R.id.body_edit);

        create_getSet = new ArrayList();
        try {
            if (getIntent() != null) {
                // A missing CREAT_LIST leaves the list null, so get(0) throws; an empty list
                // throws too. The catch absorbs both, and saveData replaces the list before it is
                // forwarded.
                create_getSet = (ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST");
                // Only an entry that has an image supplies the address prefill.
                if (create_getSet.get(0).getImage() != null) {
                    email.setText(create_getSet.get(0).getTitle());
                    Log.d("check_robin", "" + subject + body);
                }

            }
        }  catch (Exception e) {

            e.printStackTrace();

        }

        Intent intent =getIntent();

         ema = intent.getStringExtra("emailtext");
         sub = intent.getStringExtra("subjecttext");
         bod = intent.getStringExtra("bodytext");

        // Only a non-null "emailtext" overwrites the address, so a title taken from CREAT_LIST
        // survives when that extra is absent. Subject and body are set even when null, which
        // leaves them empty.
        if (ema != null) email.setText(ema);
        subject.setText(sub);
        body.setText(bod);
        Log.d("dick",sub+bod);

    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first; the explicit intent then opens Main2Activity on
        // tab "2".
        super.onBackPressed();
        Bundle mainIntentData = new Bundle();
        Intent intent = new Intent(Enter_Email.this,Main2Activity.class);
        mainIntentData.putString("TabNumber","2");
        intent.putExtras(mainIntentData);
        startActivity(intent);
        finish();
    }
    /**
     * Toolbar Up opens the same tab without the default back handler and returns true to mark the
     * event handled.
     */
    public boolean onSupportNavigateUp() {
        Bundle mainIntentData = new Bundle();
        Intent intent = new Intent(Enter_Email.this,Main2Activity.class);
        mainIntentData.putString("TabNumber","2");
        intent.putExtras(mainIntentData);
        startActivity(intent);
        finish();
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Address, subject and body are checked in that order; only the first empty field shows an
        // error, and true is returned either way so the menu event is consumed.
        if(item.getItemId() == R.id.next){
            Log.d("onOptionsItemSelected","onOptionsItemSelected");
            mailtext = email.getText().toString().trim();
            subjecttext=subject.getText().toString().trim();
            bodytext=body.getText().toString().trim();
            if (TextUtils.isEmpty(mailtext)){
                email.setError("Enter Email...");

            }
            else if (TextUtils.isEmpty(subjecttext))
            {
                subject.setError("Enter subject...");
            }
            else if (TextUtils.isEmpty(bodytext))
            {
                body.setError("Enter Body...");
            }
            else {
                // Subject and body go through Uri.encode so spaces and reserved characters are
                // percent-escaped; for example, the subject "Hi there & more" becomes
                // "Hi%20there%20%26%20more". The address is appended as typed.
                String mailto = "mailto:" + mailtext +
                        "?subject=" + Uri.encode(subjecttext) +
                        "&body=" + Uri.encode(bodytext);

                // The stored type label is "E-mail", while the result screen receives "E-Mail"
                // under FORMATE_TYPE.
                type="E-mail";
                // saveData runs first so that create_getSet already holds the new entry when it is
                // put into the intent.
                saveData(mailto);
                Create_Frag.isDataadd = true;
                Intent intent=new Intent(Enter_Email.this,CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE","E-Mail");
                intent.putExtra("CREAT_LIST",create_getSet);
                // onCreate reads these same keys, so an intent carrying them back reopens this
                // form filled in.
                intent.putExtra("emailtext",mailtext);
                intent.putExtra("subjecttext",subjecttext);
                intent.putExtra("bodytext",bodytext);

                startActivity(intent);
                finish();


            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row whose title is the untrimmed address field, followed by the type, the mailto
     * string, the PNG bytes (null if encoding failed), the timestamp and 0. It then rebuilds
     * create_getSet with the same values.
     */
    public void saveData(String s) {
        byte[] generaedImage = generateQRimage(s);
        Date currentTime = Calendar.getInstance().getTime();
        String dataTime = sdfdate.format(currentTime);
        dbclass.adddata_create(email.getText().toString(), type, s, generaedImage, dataTime, 0);
        // update save data list
        create_getSet = new ArrayList<Create_GetSet_Data>();
        create_getSet.add(new Create_GetSet_Data(email.getText().toString(), type, s, generaedImage, dataTime, 0));
    }

    public byte[] generateQRimage(String userInputValue) {
 
    	MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Encodes into a 400 by 400 QR BitMatrix and draws it as a bitmap; any exception is
            // printed, and the method returns null.
            BitMatrix bitMatrix = multiFormatWriter.encode(userInputValue, BarcodeFormat.QR_CODE, 400, 400);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            return getByte(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public byte[] getByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The quality argument is ignored for lossless PNG; the encoded bytes are collected in
        // memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }
}
