/*
 * Collects a phone number and a message, turns them into an SMSTO payload and renders that payload
 * as a 400x400 QR code PNG. When Next is tapped, onOptionsItemSelected validates both fields.
 * saveData then stores the payload, image and a timestamp through Databasehandlerclass and
 * rebuilds create_getSet_data as a one-item list, which is handed to CreateResultActivity. On
 * open, the fields are filled from the "phone_num" and "msg" intent extras, the same keys this
 * screen sends forward. Back and Up both return to Main2Activity with TabNumber "2".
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
import android.view.MenuInflater;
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

public class Enter_Message extends AppCompatActivity {
    Databasehandlerclass dbclass;
    String msg_valuee;

    EditText phonenumber,message;
    /**
     * Formats save timestamps as day, abbreviated month name, four-digit year and 12-hour time (hh
     * runs 01 to 12) with an AM/PM marker, using the device's default locale.
     */
    SimpleDateFormat sdfdate=new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");

    /**
     * Holds the item passed to CreateResultActivity; after saveData it contains exactly the one
     * row just written.
     */
    ArrayList<Create_GetSet_Data> create_getSet_data = new ArrayList<>();
    Context context;
    TextView savebt;
    ImageButton backbt;
    Toolbar toolbar;
    View view;
    String type,phone_num;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_enter_message);
        Intent i = getIntent();
        // Read here but replaced with "SMS" before anything is saved.
        type = i.getStringExtra("type");
        dbclass = new Databasehandlerclass(Enter_Message.this);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setTitle("");
        mToolbar.setClickable(true);
        setSupportActionBar(mToolbar);




        phonenumber = findViewById(R.id.phone_edit);
        message = findViewById(R.id.message_edit);

        create_getSet_data = new ArrayList<>();
        try {
            // The list is assigned inside the condition. If the "CREAT_LIST" extra is absent, the
            // field becomes null and get(0) throws; an empty list also throws on get(0). The catch
            // absorbs both cases, and saveData rebuilds the field before it is used again.
            if (getIntent() != null && (create_getSet_data = (ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST")).get(0).getImage() != null) {
                message.setText(create_getSet_data.get(0).getTitle());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        Intent iii = getIntent();
        phone_num = iii.getStringExtra("phone_num");
        msg_valuee = iii.getStringExtra("msg");
        // Runs after the CREAT_LIST prefill, so these extras win; an absent extra passes null,
        // which leaves the field empty.
        phonenumber.setText(phone_num);
        message.setText(msg_valuee);
        Log.d("dick",""+phone_num);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity; the explicit intent then reopens
        // Main2Activity on tab "2".
        super.onBackPressed();
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Message.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        i.putExtras(bundle);
        startActivity(i);
        finish();

    }

    @Override
    public boolean onSupportNavigateUp() {
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Message.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        i.putExtras(bundle);
        startActivity(i);
        finish();

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.next_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.next) {

            Log.d("onOptionsItemSelected","onOptionsItemSelected");
            // Both values are trimmed, so input made only of spaces counts as empty and fails
            // validation.
            String phone = phonenumber.getText().toString().trim();
            String msg = message.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                phonenumber.setError("Enter Phone Number...");
            } else if (TextUtils.isEmpty(msg)) {
                message.setError("Enter Message...");
            }else {

                // Uri.encode percent-escapes the message, including any colon, so the colon after
                // the number stays the only separator. For example, phone 5551234 and message "hi
                // there" give SMSTO:5551234:hi%20there.
                String sms_payload = "SMSTO:"+phone+":"+ Uri.encode(msg);
                type = "SMS";
                saveData(sms_payload);

                // Static flag on Create_Frag, set only after the row has been written.
                Create_Frag.isDataadd =true;

                Intent intent = new Intent(this, CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE","Message");
                // Must come after saveData, which replaces this list with the freshly saved item;
                // the trimmed phone and message go along under the keys onCreate reads.
                intent.putExtra("CREAT_LIST",create_getSet_data);
                intent.putExtra("phone_num",phone);
                intent.putExtra("msg",msg);
                startActivity(intent);

                finish();
            }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void saveData(String sms_payload) {


        byte[] img = generateQRimage(sms_payload);
        Calendar cc = Calendar.getInstance();
        Date date = cc.getTime();
        String currentTime = sdfdate.format(date);


       // The title is the untrimmed field text while the payload uses the trimmed copy; img is
       // null if encoding failed, and the trailing 0 is stored as given.
       dbclass.adddata_create(message.getText().toString(),type,sms_payload,img,currentTime,0);

        create_getSet_data = new ArrayList<>();
        // Built from the same values as the database row, so the next screen receives exactly what
        // was saved.
        create_getSet_data.add(new Create_GetSet_Data(message.getText().toString(),type,sms_payload,img,currentTime,0));
    }

    public  byte[] generateQRimage(String sms_payload) {
        byte[] byte_val = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try{
            // Encodes into a 400x400 matrix; any exception, such as content too large for a QR
            // code, is caught below and leaves byte_val null.
            BitMatrix bitMatrix = multiFormatWriter.encode(sms_payload, BarcodeFormat.QR_CODE,400,400);
            BarcodeEncoder encoder = new BarcodeEncoder();
            Bitmap bitmap = encoder.createBitmap(bitMatrix);
            byte_val = getByte(bitmap);

        } catch (Exception e){
            e.printStackTrace();
        }

        return byte_val;
    }

    public byte[] getByte(Bitmap bmp) {
        ByteArrayOutputStream stream  = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 is ignored and the bytes hold the full image.
        bmp.compress(Bitmap.CompressFormat.PNG,0,stream);
        return   stream.toByteArray();
    }

}
