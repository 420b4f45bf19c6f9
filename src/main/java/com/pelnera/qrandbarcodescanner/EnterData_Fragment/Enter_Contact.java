/*
 * Collects a first name, last name and phone number, turns them into a MeCard contact string,
 * renders that string as a QR image, stores it in the local database and opens the result screen.
 * onCreate prefills the three fields, first from the title of a passed CREAT_LIST entry and then
 * from the "firstname", "lastname" and "phone" extras. The Next menu item validates the fields,
 * then calls saveData, which calls generateQRimage and getByte, before the result intent is built.
 * Back and Up both open the main screen on tab "2".
 */
package com.pelnera.qrandbarcodescanner.EnterData_Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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

import it.auron.library.mecard.MeCard;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Enter_Contact extends AppCompatActivity {
    ImageButton backbt;
    TextView savebt;
    EditText firstname, lastname, phone, email, Url, adress, birthday, company, note;
    /**
     * Timestamp format for each saved row: two-digit day, abbreviated month name, four-digit year,
     * then a 12-hour time with seconds and an AM/PM marker, in the device's default locale.
     */
    SimpleDateFormat sdfdate= new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");

    Databasehandlerclass dbclass;
    /**
     * type starts as the "type" extra, but onOptionsItemSelected overwrites it with "Contact"
     * before saveData stores it.
     */
    String firstnametext,phonetext,lastnametext, type;
    /**
     * Holds the list received as CREAT_LIST, or, after saveData, a single entry for the code just
     * saved; the current list is what goes to the result screen.
     */
    ArrayList<Create_GetSet_Data> create_getSet_data = new ArrayList<Create_GetSet_Data>();
    Toolbar toolbar;
    String firsttt,lasttt,phoneeeeee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_contact);
        type = getIntent().getStringExtra("type");
        dbclass= new Databasehandlerclass(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle("");
        toolbar.setClickable(true);
        this.setSupportActionBar(toolbar);

        firstname = (EditText)findViewById(R.id.firstname_edit);
        lastname = (EditText)findViewById(R.id.lastname_edit);
        phone = (EditText)findViewById(R.id.phone_edit);

        create_getSet_data=new ArrayList();
        try{
            if(getIntent()!=null){
                // If CREAT_LIST is missing, the list becomes null and get(0) throws, as it also
                // does for an empty list; the catch below absorbs this, and saveData later
                // replaces the list anyway.
                create_getSet_data =(ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST");
                // Only an entry that carries an image supplies a title here; the extras below are
                // applied afterwards, so they replace this text.
                if (create_getSet_data.get(0).getImage()!=null)
                {
                    firstname.setText(create_getSet_data.get(0).getTitle());

                }

            }}
        catch (Exception e){

            e.printStackTrace();

        }

        Intent i = getIntent();
        firsttt= i.getStringExtra("firstname");
        lasttt=i.getStringExtra("lastname");
        phoneeeeee=i.getStringExtra("phone");

        // getStringExtra returns null for a missing key, and setText(null) leaves the field empty.
        firstname.setText(firsttt);
        lastname.setText(lasttt);
        phone.setText(phoneeeeee);
        Log.d("dick",lasttt+phoneeeeee);


    }



    @Override
    public void onBackPressed() {
        // The default back handling runs first; the explicit intent then opens Main2Activity with
        // TabNumber "2" so the main screen shows that tab.
        super.onBackPressed();
        Bundle mainIntentData = new Bundle();
        Intent intent = new Intent(Enter_Contact.this,Main2Activity.class);
        mainIntentData.putString("TabNumber","2");
        intent.putExtras(mainIntentData);
        startActivity(intent);
        finish();
    }
    /**
     * Toolbar Up does the same as back without the default handler, and returns true to mark the
     * navigation as handled.
     */
    public boolean onSupportNavigateUp() {
        Bundle mainIntentData = new Bundle();
        Intent intent = new Intent(Enter_Contact.this,Main2Activity.class);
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

        // Fields are checked in the order first name, last name, phone; only the first empty one
        // gets an error, and true is returned either way so the menu event is consumed. Example:
        // first name "  Ann " and last name "" trim to "Ann" and "", so only the last-name field
        // shows its error.
        if(item.getItemId() == R.id.next){
            Log.d("onOptionsItemSelected","onOptionsItemSelected");
            firstnametext=firstname.getText().toString().trim();
            lastnametext=lastname.getText().toString().trim();
            phonetext=phone.getText().toString().trim();

            if (TextUtils.isEmpty(firstnametext)){
                firstname.setError("Enter FirstName...");

            }
            else if (TextUtils.isEmpty(lastnametext)){
                lastname.setError("Enter LastName...");

            }
            else if (TextUtils.isEmpty(phonetext)){
                phone.setError("Enter Phone...");

            }
            else {
                MeCard card = new MeCard();
                card.setName(firstnametext);
                card.setSurname(lastnametext);
                card.addTelephone(phonetext);
                // The MeCard library builds the contact text from the trimmed values; this string
                // is both the QR content and the stored content.
                String cardString = card.buildString().trim();
                type="Contact";
                // saveData must run before the intent is filled, because it replaces
                // create_getSet_data with the new entry that CREAT_LIST forwards.
                saveData(cardString);
                Create_Frag.isDataadd = true;
                Intent intent=new Intent(Enter_Contact.this,CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE","Contact");
                intent.putExtra("CREAT_LIST",create_getSet_data);
                // onCreate reads these same keys, so an intent carrying them back reopens this
                // form already filled in.
                intent.putExtra("firstname",firstnametext);
                intent.putExtra("lastname",lastnametext);
                intent.putExtra("phone",phonetext);

                startActivity(intent);
                finish();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes one row whose title is the untrimmed first-name field, followed by the type label,
     * the content string, the PNG bytes (null if encoding failed), the timestamp and a trailing 0.
     * It then rebuilds the in-memory list with the same six values so the list matches the row.
     */
    public void saveData(String s) {
        byte[] generaedImage = generateQRimage(s);
        Date currentTime = Calendar.getInstance().getTime();
        String dataTime = sdfdate.format(currentTime);
        dbclass.adddata_create(firstname.getText().toString(), type, s, generaedImage, dataTime, 0);
        // update save data list
        create_getSet_data = new ArrayList<Create_GetSet_Data>();
        create_getSet_data.add(new Create_GetSet_Data(firstname.getText().toString(), type, s, generaedImage, dataTime, 0));
    }

    public byte[] generateQRimage(String userInputValue) {
 
    	MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // ZXing encodes into a 400 by 400 BitMatrix, which BarcodeEncoder turns into a bitmap
            // of that size. Any exception, such as a WriterException for content too long for a QR
            // code, is printed, and the method returns null.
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
        // PNG is lossless, so the quality argument 0 has no effect; the whole bitmap is compressed
        // into memory and returned as a byte array.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }
}
