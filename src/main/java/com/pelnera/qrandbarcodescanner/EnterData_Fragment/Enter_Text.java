/*
 * Turns free text into a 400x400 QR code PNG, saves it with a timestamp through
 * Databasehandlerclass and opens CreateResultActivity. On Next, onOptionsItemSelected rejects
 * empty text and text the encoder cannot handle. saveData then writes the row and resets
 * create_getSet_data to it, and the text is also written to the "MyPref" shared preferences under
 * "text". No finish() follows that start, so this screen stays beneath the result screen. The
 * field is kept across recreation through onSaveInstanceState and onRestoreInstanceState, and Back
 * or Up return to Main2Activity with TabNumber "2".
 */
package com.pelnera.qrandbarcodescanner.EnterData_Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Toast;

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

public class Enter_Text extends AppCompatActivity {

    String typeeeee;
    Databasehandlerclass dbclass;
    EditText textedit;
    String text,my_text;

    /**
     * Save timestamps use a 12-hour clock with an AM/PM marker in the default locale.
     */
    SimpleDateFormat sdfdate=new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    ArrayList<Create_GetSet_Data> create_getSet_data = new ArrayList<>();

    TextView savebt;
    ImageButton backbt;
    Toolbar toolbar;
    String type;

    /**
     * Sent to the result screen under the "stuff" key.
     */
    String TestText = "Text";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_enter_text);

        Intent i = getIntent();
        // Replaced by "Text" before saving, so the incoming value is only logged.
        type = i.getStringExtra("type");
        Log.d("hiimankk",""+type);

        dbclass = new Databasehandlerclass(Enter_Text.this);
        Toolbar mtoolbar = (Toolbar) findViewById(R.id.my_toolbar);
        mtoolbar.setClickable(true);
        mtoolbar.setTitle("");
        setSupportActionBar(mtoolbar);


        textedit = findViewById(R.id.text_edit);
        SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();

        sp.getString("text",text);
        edit.commit();


        try {
            // A missing "CREAT_LIST" extra makes the field null and get(0) throw; an empty list
            // throws too. The catch hides both, and saveData rebuilds the list before it is sent
            // on.
            if (getIntent() != null && (create_getSet_data = (ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST")).get(0).getImage() != null) {
                textedit.setText(create_getSet_data.get(0).getTitle());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Intent iii = getIntent();
        my_text = iii.getStringExtra("text_value");
        // Runs after the prefill, so "text_value" wins; a missing extra clears the field.
        textedit.setText(my_text);

    }

    @Override
    public void onBackPressed() {
        // The base call finishes this screen before Main2Activity is started on tab "2".
        super.onBackPressed();
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Text.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        i.putExtras(bundle);
        startActivity(i);
        finish();

    }

    @Override
    public boolean onSupportNavigateUp() {
        Bundle bundle = new Bundle();
        Intent i = new Intent(Enter_Text.this, Main2Activity.class);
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
            // Stored in the field, untrimmed, so saveData and the preference write below use the
            // same value.
            text = textedit.getText().toString();
            if (TextUtils.isEmpty(text)) {
                textedit.setError("Enter Text...");
            } else if (generateQRimage(text) == null) {
                textedit.setError("Text too long for a QR code");
            } else {
                type = "Text";
                saveData(text);

                Create_Frag.isDataadd =true;


                Intent intent = new Intent(this,CreateResultActivity.class);

                    // putExtras merges this bundle into the intent, so "stuff" travels alongside
                    // the extras added below.
                    Bundle b = new Bundle();
                    b.putString("stuff",TestText);
                    intent.putExtras(b);

                    Log.d("Bundle",""+TestText);
                intent.putExtra("FORMATE_TYPE","Text");
                Log.d("aaaaaaaa","Text");
                intent.putExtra("CREAT_LIST",create_getSet_data);
                intent.putExtra("text_value",text);
                // "TYPE" carries "Text", set just above.
                intent.putExtra("TYPE",type);
                Log.d("mfddfd",""+type);

                // store the entered text in shared preferences
                SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                // commit() writes synchronously, so the value is on disk before the next screen
                // starts.
                edit.putString("text",text);
                edit.commit();
                Log.d("TAG",""+text);
        // No finish() follows, so this activity remains on the back stack with the entered text.
        startActivity(intent);



            }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void saveData(String my_text) {


        byte[] img = generateQRimage(my_text);
        Calendar cc = Calendar.getInstance();
        Date date = cc.getTime();
        String currentTime = sdfdate.format(date);


       // Title and payload are the same untrimmed text; the same input already passed the encoding
       // check in onOptionsItemSelected.
       dbclass.adddata_create(textedit.getText().toString(),type,my_text,img,currentTime,0);

        create_getSet_data = new ArrayList<>();
        // Replaces any list that came in through "CREAT_LIST", so only the new row is forwarded.
        create_getSet_data.add(new Create_GetSet_Data(textedit.getText().toString(),type,my_text,img,currentTime,0));
        Log.d("check", ""+create_getSet_data);
    }

    public  byte[] generateQRimage(String my_text) {
        byte[] byte_val = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try{
            // Exceptions end in a null return, and onOptionsItemSelected relies on that null to
            // detect text the encoder cannot handle.
            BitMatrix bitMatrix = multiFormatWriter.encode(my_text, BarcodeFormat.QR_CODE,400,400);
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
        // PNG is lossless and ignores the quality argument.
        bmp.compress(Bitmap.CompressFormat.PNG,0,stream);
        return   stream.toByteArray();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String edit_value = textedit.getText().toString();
        // The key "edit_value" must match the one read in onRestoreInstanceState.
        outState.putString("edit_value", edit_value);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this only with a non-null saved bundle; a missing key yields null, which
        // clears the field, and the "value  found" toast appears on every restore.
        super.onRestoreInstanceState(savedInstanceState);
        try {
            Toast.makeText(Enter_Text.this, "value  found", Toast.LENGTH_SHORT).show();
            textedit.setText(savedInstanceState.getString("edit_value"));

        }catch (Exception e) {
            Toast.makeText(Enter_Text.this, "value not found", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
