/*
 * Collects first and last name, phone, email, URL, address, birthday and company, builds a MeCard
 * string from them, renders it as a QR image, stores it in the local database and opens the result
 * screen. onCreate prefills the email field from the title of a passed CREAT_LIST entry, then
 * fills the fields from the matching extras, and makes the birthday field open a date picker. The
 * Next menu item requires all eight fields, then calls saveData, which calls generateQRimage and
 * getByte, before the result intent is built. Back and Up both open the main screen on tab "2".
 */
package com.pelnera.qrandbarcodescanner.EnterData_Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Enter_MeCard extends AppCompatActivity {
    ImageButton backbt;
    TextView savebt;
    EditText firstname,lastname,phone,email,Url,adress,birthday,company,note;
    /**
     * Timestamp format for each saved row: day, abbreviated month name, year, then a 12-hour time
     * with seconds and an AM/PM marker, in the default locale.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");

    Databasehandlerclass dbclass;
    /**
     * type starts as the "type" extra but is overwritten with "MeCard" just before saveData stores
     * it.
     */
    String type;
    /**
     * Holds the list received as CREAT_LIST, or, after saveData, one entry for the code just
     * saved; it is the list forwarded to the result screen.
     */
    ArrayList<Create_GetSet_Data> create_getSet_data = new ArrayList<Create_GetSet_Data>();
    Toolbar toolbar;
    Context context;
    View view;
    /**
     * Raw extras read in onCreate, one per form field, under the keys that onOptionsItemSelected
     * also writes.
     */
    String firstnamee,lastnamee,mobile,emailll,urlll,addressss,birthdayyy,companyyyy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_enter_me_card);
        type = getIntent().getStringExtra("type");
        dbclass = new Databasehandlerclass(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle("");
        toolbar.setClickable(true);
        this.setSupportActionBar(toolbar);
        firstname = (EditText)findViewById(R.id.firstname_edit);
        lastname = (EditText)findViewById(R.id.lastname_edit);
        phone=(EditText)findViewById(R.id.phone_edit);
        email=(EditText)findViewById(R.id.email_edit);
        Url=(EditText)findViewById(R.id.url_edit);
        adress=(EditText)findViewById(R.id.adress_edit);
        birthday=(EditText)findViewById(R.id.birthday_edit);
        company=(EditText)findViewById(R.id.company_edit);

        create_getSet_data=new ArrayList();
       try{
            if(getIntent()!=null){
                // If CREAT_LIST is absent, the list becomes null and get(0) throws; an empty list
                // throws as well. The catch prints the exception and continues, and saveData
                // replaces the list before it is forwarded.
                create_getSet_data =(ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST");
                // Only an entry that carries an image prefills the email field, using the entry's
                // title.
                if (create_getSet_data.get(0).getImage()!=null)
                {
                    email.setText(create_getSet_data.get(0).getTitle());

                }

            }}
        catch (Exception e){

            e.printStackTrace();

        }
       Intent i =getIntent();
        firstnamee=i.getStringExtra("firstname");
         lastnamee=i.getStringExtra("lastname");
          mobile=i.getStringExtra("phone");
          emailll=i.getStringExtra("email");
          urlll=i.getStringExtra("url");
          addressss=i.getStringExtra("address");
          birthdayyy=i.getStringExtra("birthday");
          companyyyy=i.getStringExtra("company");

        firstname.setText(firstnamee);
        lastname.setText(lastnamee);
        phone.setText(mobile);
        // Email is overwritten only by a non-null extra, so a title from CREAT_LIST stays when
        // "email" is absent. The other fields are set unconditionally, and a null extra leaves
        // them empty.
        if (emailll != null) email.setText(emailll);
        Url.setText(urlll);
        adress.setText(addressss);
        birthday.setText(birthdayyy);
        company.setText(companyyyy);
        Log.d("dfdffdff",firstnamee+birthday);

        // Tapping the birthday field opens the date picker, which writes a formatted date into the
        // field.
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendata_picker();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the explicit intent then opens Main2Activity with
        // TabNumber "2".
        super.onBackPressed();
        Bundle mainIntentData = new Bundle();
        Intent intent = new Intent(Enter_MeCard.this,Main2Activity.class);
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
        Intent intent = new Intent(Enter_MeCard.this,Main2Activity.class);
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

        // All eight trimmed values are read before checking, so the card is built from the same
        // strings that were validated.
        if(item.getItemId() == R.id.next){
            Log.d("onOptionsItemSelected","onOptionsItemSelected");
            String firstnametext=firstname.getText().toString().trim();
            String lastnametext=lastname.getText().toString().trim();
            String phonetext=phone.getText().toString().trim();
            String emailtext=email.getText().toString().trim();
            String urltext=Url.getText().toString().trim();
            String adresstext=adress.getText().toString().trim();
            String birthdaytext=birthday.getText().toString().trim();
            String companytext=company.getText().toString().trim();
            // Fields are checked in form order: first name, last name, phone, email, URL, address,
            // birthday, company. Only the first empty one gets an error, so with phone and company
            // both blank only phone is marked. Every branch returns true, which consumes the menu
            // event.
            if (TextUtils.isEmpty(firstnametext)){
                firstname.setError("Enter FirstName...");

            }
            else if (TextUtils.isEmpty(lastnametext)){
                lastname.setError("Enter LastName...");

            }
            else if (TextUtils.isEmpty(phonetext)){
                phone.setError("Enter Phone...");

            }
            else if (TextUtils.isEmpty(emailtext))
            {
                email.setError("Enter Email...");
            }
            else if (TextUtils.isEmpty(urltext))
            {
                Url.setError("Enter Url...");
            }
            else if (TextUtils.isEmpty(adresstext))
            {
                adress.setError("Enter Adress...");
            }
            else if (TextUtils.isEmpty(birthdaytext))
            {
                birthday.setError("Enter BirthDay...");
            }
            else if (TextUtils.isEmpty(companytext))
            {
                company.setError("Enter Company...");
            }
            else {
                // Each trimmed value goes to the matching MeCard setter; the birthday text is
                // passed as it appears in the field, in the format the date picker produced.
                MeCard card = new MeCard();
                card.setName(firstnametext);
                card.setSurname(lastnametext);
                card.setEmail(emailtext);
                card.setDate(birthdaytext);
                card.setOrg(companytext);
                card.addTelephone(phonetext);
                card.setUrl(urltext);
                card.setAddress(adresstext);
                // Unlike the plain contact screen, the built string is not trimmed before it is
                // used as QR content and stored.
                String cardString = card.buildString();
                type="MeCard";
                // saveData must run before the intent is filled, because it replaces
                // create_getSet_data with the entry that CREAT_LIST forwards.
                saveData(cardString);
                Create_Frag.isDataadd = true;
                Intent intent=new Intent(Enter_MeCard.this,CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE","MeCard");
                intent.putExtra("CREAT_LIST",create_getSet_data);
                // onCreate reads these same eight keys, so an intent carrying them back reopens
                // this form with every field filled.
                intent.putExtra("firstname",firstnametext);
                intent.putExtra("lastname",lastnametext);
                intent.putExtra("phone",phonetext);
                intent.putExtra("email",emailtext);
                intent.putExtra("url",urltext);
                intent.putExtra("address",adresstext);
                intent.putExtra("birthday",birthdaytext);
                intent.putExtra("company",companytext);
                startActivity(intent);
                finish();
            }


            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row whose title is the untrimmed email field, followed by the type, the MeCard
     * string, the PNG bytes (null if encoding failed), the timestamp and 0. It then rebuilds the
     * list with the same six values so it mirrors the row.
     */
    public void saveData(String s) {
        byte[] generaedImage = generateQRimage(s);
        Date currentTime = Calendar.getInstance().getTime();
        String dataTime = sdfDate.format(currentTime);
        dbclass.adddata_create(email.getText().toString(), type, s, generaedImage, dataTime, 0);
        create_getSet_data = new ArrayList<Create_GetSet_Data>();
        create_getSet_data.add(new Create_GetSet_Data(email.getText().toString(), type, s, generaedImage, dataTime, 0));
    }

    public byte[] generateQRimage(String userInputValue) {

    	MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Encodes the card into a 400 by 400 QR BitMatrix and draws it as a bitmap of the same
            // size. Any exception, such as content too long for a QR code, is printed, and the
            // method returns null.
            BitMatrix bitMatrix = multiFormatWriter.encode(userInputValue, BarcodeFormat.QR_CODE, 400, 400);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            return getByte(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Shows a date picker and writes the chosen date into the birthday field as text; nothing is
     * stored until Next is pressed.
     */
    public void opendata_picker() {
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // A fresh calendar is reset with setTimeInMillis(0) so that no milliseconds
                // remain, then set to midnight on the chosen day. monthOfYear is zero-based, which
                // matches what Calendar.set expects.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(0);
                cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                Date chosenDate = cal.getTime();
                // MEDIUM style in the UK locale writes the day, the abbreviated month name and the
                // year, in that order; this text is what setDate later receives.
                DateFormat df_medium_uk = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.UK);
                String df_medium_uk_str = df_medium_uk.format(chosenDate);
                birthday.setText(df_medium_uk_str);
            }
        };
        // The dialog opens on the current date, taken from the outer calendar read when the picker
        // is requested.
        new DatePickerDialog(this, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();

    }


    public byte[] getByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The quality argument 0 is ignored for lossless PNG; the compressed image is gathered in
        // memory and returned as bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }
}
