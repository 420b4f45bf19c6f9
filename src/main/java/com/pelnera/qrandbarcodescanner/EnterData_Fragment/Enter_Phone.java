/*
 * Takes a phone number, prefixes it with "tel:", encodes the result as a 400x400 QR code PNG and
 * stores it. On Next, onOptionsItemSelected checks the field. saveData then writes the payload,
 * image and timestamp through Databasehandlerclass and resets create_getSet_data to that single
 * row, which is passed to CreateResultActivity along with the raw number. onCreate refills the
 * field from the "phone" extra, the key sent on to the result screen. Back and Up go to
 * Main2Activity with TabNumber "2".
 */
package com.pelnera.qrandbarcodescanner.EnterData_Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Enter_Phone extends AppCompatActivity {
    Databasehandlerclass dbclass;
    String phone_value;

    EditText phonenumber;
    /**
     * Timestamp pattern with a 12-hour clock and AM/PM marker in the default locale.
     */
    SimpleDateFormat sdfdate=new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    /**
     * After saveData this holds only the single row just written, and that list is forwarded to
     * the result screen.
     */
    ArrayList<Create_GetSet_Data> create_getSet_data = new ArrayList<>();

    TextView savebt;
    ImageButton backbt;
    Toolbar toolbar;

    String type;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_enter_phone);
        Intent i = getIntent();
         // Replaced by "Phone" before saving, so the incoming value is only logged.
         type = i.getStringExtra("type");
        Log.d("ghghghghgh",""+type);
        dbclass = new Databasehandlerclass(Enter_Phone.this);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setTitle("");
        mToolbar.setClickable(true);
        setSupportActionBar(mToolbar);

        phonenumber = findViewById(R.id.phone_edit);

        create_getSet_data = new ArrayList<>();
        try {
            // If the "CREAT_LIST" extra is missing, the assignment stores null and get(0) throws;
            // an empty list also throws. The catch absorbs both, and saveData rebuilds the list
            // later.
            if (getIntent() != null && (create_getSet_data = (ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST")).get(0).getImage() != null) {
                phonenumber.setText(create_getSet_data.get(0).getTitle());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Intent iii = getIntent();
        phone_value = iii.getStringExtra("phone");
        // Overrides the prefill above; with no "phone" extra the field is set to null and shows
        // empty.
        phonenumber.setText(phone_value);

    }

    @Override
    public void onBackPressed() {
        // The base call finishes this screen; Main2Activity is then started on tab "2".
        super.onBackPressed();
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Phone.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        i.putExtras(bundle);
        startActivity(i);
        finish();

    }

    @Override
    public boolean onSupportNavigateUp() {
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Phone.this, Main2Activity.class);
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
            // The number is not trimmed, so surrounding spaces are kept and a value made only of
            // spaces passes the empty check.
            String phone = phonenumber.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                phonenumber.setError("Enter Phone Number...");
            } else {

               // For example, 5551234 becomes tel:5551234; no other formatting or digit check is
               // applied.
               String my_phone_number = "tel:" + phone;
               type = "Phone";
               saveData(my_phone_number);

                Create_Frag.isDataadd =true;

                Intent intent = new Intent(this, CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE","Phone");
                // saveData has just replaced this list, so it holds only the new row.
                intent.putExtra("CREAT_LIST",create_getSet_data);
                intent.putExtra("phone",phone);
                startActivity(intent);

               finish();
            }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void saveData(String my_phone_number) {


        byte[] img = generateQRimage(my_phone_number);
        Calendar cc = Calendar.getInstance();
        Date date = cc.getTime();
        String currentTime = sdfdate.format(date);


       // The title is the plain field text and the payload is the tel: string; img is null if
       // encoding failed.
       dbclass.adddata_create(phonenumber.getText().toString(),type,my_phone_number,img,currentTime,0);

        create_getSet_data = new ArrayList<>();
        create_getSet_data.add(new Create_GetSet_Data(phonenumber.getText().toString(),type,my_phone_number,img,currentTime,0));
        Log.d("hhhhhhhhh",""+type);
    }

    public  byte[] generateQRimage(String my_phone_number) {
        byte[] byte_val = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try{
            // Any encoder exception, for instance oversize content, is caught and the method
            // returns null instead of throwing.
            BitMatrix bitMatrix = multiFormatWriter.encode(my_phone_number, BarcodeFormat.QR_CODE,400,400);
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
        // PNG ignores the quality value, so 0 does not reduce image fidelity.
        bmp.compress(Bitmap.CompressFormat.PNG,0,stream);
        return   stream.toByteArray();
    }

}
