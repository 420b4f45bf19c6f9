/*
 * Takes a URL, encodes the trimmed text unchanged as a 400x400 QR code PNG, and saves it with a
 * timestamp and type "Website" through Databasehandlerclass. It then opens CreateResultActivity
 * with the saved row and the URL. saveData must run before that intent is built, because it
 * replaces create_getSet_data with the new row. onCreate refills the field from the "url" extra,
 * the same key passed forward. Back and Up both leave for Main2Activity with TabNumber "2".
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

public class Enter_Url extends AppCompatActivity {
    Databasehandlerclass dbclass;
    String urlll;

    EditText urledit;
    /**
     * Timestamp pattern with a 12-hour clock and AM/PM marker in the default locale.
     */
    SimpleDateFormat sdfdate=new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    ArrayList<Create_GetSet_Data> create_getSet_data = new ArrayList<>();

    TextView savebtn;
    ImageButton backbtn;
    Toolbar toolbar;

    String type;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_enter_url);
        Intent i = getIntent();
        // Replaced with "Website" before saving, so the incoming value is not stored.
        type = i.getStringExtra("type");

        dbclass = new Databasehandlerclass(Enter_Url.this);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setTitle("");
        mToolbar.setClickable(true);
        setSupportActionBar(mToolbar);


        urledit = findViewById(R.id.url_edit);

        create_getSet_data = new ArrayList<>();
        try {
            // A missing "CREAT_LIST" extra leaves the field null and makes get(0) throw; an empty
            // list also throws. The catch absorbs both, and saveData rebuilds the list.
            if (getIntent() != null && (create_getSet_data = (ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST")).get(0).getImage() != null) {
                urledit.setText(create_getSet_data.get(0).getTitle());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Intent iii = getIntent();
        urlll = iii.getStringExtra("url");
        // Overrides the prefill above; with no "url" extra the field ends up empty.
        urledit.setText(urlll);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen; Main2Activity is then opened on tab "2".
        super.onBackPressed();
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Url.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        i.putExtras(bundle);
        startActivity(i);
        finish();

    }

    @Override
    public boolean onSupportNavigateUp() {
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Url.this, Main2Activity.class);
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
            // Trimmed, so spaces alone fail the check; no scheme is added or validated, so the
            // text is encoded exactly as typed.
            String url = urledit.getText().toString().trim();
            if (TextUtils.isEmpty(url)) {
                urledit.setError("Enter Url...");
            } else {
                type = "Website";
                saveData(url);

                Create_Frag.isDataadd =true;


                Intent intent = new Intent(this, CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE","Website");
                // Holds only the row saveData just wrote.
                intent.putExtra("CREAT_LIST",create_getSet_data);
                intent.putExtra("url",url);
                startActivity(intent);


             finish();
            }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void saveData(String my_url) {


        byte[] img = generateQRimage(my_url);
        Calendar cc = Calendar.getInstance();
        Date date = cc.getTime();
        String currentTime = sdfdate.format(date);


       // The title is the untrimmed field text while the payload is the trimmed URL; img is null
       // if encoding failed.
       dbclass.adddata_create(urledit.getText().toString(),type,my_url,img,currentTime,0);

        create_getSet_data = new ArrayList<>();
        create_getSet_data.add(new Create_GetSet_Data(urledit.getText().toString(),type,my_url,img,currentTime,0));
    }

    public  byte[] generateQRimage(String my_url) {
        byte[] byte_val = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try{
            // Any encoder exception, such as content too long for a QR code, is caught and yields
            // a null return.
            BitMatrix bitMatrix = multiFormatWriter.encode(my_url, BarcodeFormat.QR_CODE,400,400);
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
        // PNG ignores the quality argument, so 0 keeps a full lossless image.
        bmp.compress(Bitmap.CompressFormat.PNG,0,stream);
        return   stream.toByteArray();
    }

}
