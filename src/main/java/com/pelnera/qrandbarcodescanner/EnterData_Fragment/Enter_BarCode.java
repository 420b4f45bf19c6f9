/*
 * Lets the user type an ID and encodes it as a 400 by 400 barcode image in the format held by the
 * static barcodeformat. It then saves the record and opens the result screen. The static format,
 * length limits and input type must be set before this activity starts, because onCreate uses them
 * to choose the keyboard and the hint. Next checks the entry in order (empty, length, encodable).
 * NextData then writes the record to the database and wraps it in a one-item list, sent as
 * CREAT_LIST to CreateResultActivity. Back and Up both return to Main2Activity on tab "2".
 */
package com.pelnera.qrandbarcodescanner.EnterData_Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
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

public class Enter_BarCode extends AppCompatActivity {


    /**
     * Because these are static, they keep whatever the last screen set. If barcodeformat is null,
     * encoding fails and Next shows the format error.
     */
    public static BarcodeFormat barcodeformat;
    /**
     * Both default to 0. Until another screen sets them, every non-empty ID fails the length
     * check, since its length is greater than 0.
     */
    public static int minlenght, maxlength;
    /**
     * Only "number" and "both" change the keyboard; any other value keeps the layout's own input
     * type.
     */
    public static String inputtype = "number";
    EditText ideditet;

    TextView savebtn,nextbT;
    ImageButton backbt;
    Toolbar toolbar;
    View view;
    Databasehandlerclass dbcl;

    String mformat, barcode;
    Context context;
    /**
     * Uses a 12-hour clock with an AM/PM marker, to the second. The formatted string is saved as
     * the record's date, which the history adapter deletes by.
     */
    SimpleDateFormat sdfdate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    ArrayList<Create_GetSet_Data> create_getSet_data=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_enter_bar_code);

        mformat = getIntent().getStringExtra("format");

        dbcl = new Databasehandlerclass(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle("");
        toolbar.setClickable(true);
        setSupportActionBar(toolbar);

        ideditet = (EditText) findViewById(R.id.id_edit);

        create_getSet_data=new ArrayList<>();

        try {
            if (getIntent()!=null){
                // With no CREAT_LIST extra this is null, get(0) throws, and the catch skips the
                // prefill. The title is prefilled only when the first item has an image.
                create_getSet_data = (ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST");

                if (create_getSet_data.get(0).getImage()!=null) {
                    ideditet.setText(create_getSet_data.get(0).getTitle());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (inputtype.equals("number")) {
            ideditet.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputtype.equals("both")) {
            ideditet.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Equal limits, for example 13 and 13, give the fixed-length hint. Otherwise, for example
        // 8 and 13, the hint names both ends of the range.
        if (minlenght == maxlength) {
            ideditet.setHint(getResources().getString(R.string.idmustbe) + " " + maxlength + " " + getResources().getString(R.string.lo));
        } else {
            ideditet.setHint(getResources().getString(R.string.between) + " " + minlenght + " " + getResources().getString(R.string.t) + " " + maxlength + " " + getResources().getString(R.string.lo));
        }

        // Runs after the prefill and replaces it. When no "bartext" extra is sent, setText(null)
        // leaves the field empty.
        barcode = getIntent().getStringExtra("bartext");
        ideditet.setText(barcode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        final Bundle bundle = new Bundle();
        // Started after the super call, so Main2Activity is opened on tab "2" and not just
        // returned to.
        final Intent intent = new Intent(Enter_BarCode.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        final Bundle bundle = new Bundle();
        final Intent intent = new Intent(Enter_BarCode.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.next_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.next) {

            Log.d("onOptionsItemSelected", "onOptionsItemSelected");

            String enteridet = ideditet.getText().toString();

            if (TextUtils.isEmpty(enteridet)) {
                ideditet.setError("Enter ID");

            } else if (enteridet.length() < minlenght || enteridet.length() > maxlength) {
                ideditet.setError("Please Enter the Correct Format");
            } else if (generateQRimage(enteridet) == null) {
                // The chosen format rejects the ID, for example for a wrong check digit.
                ideditet.setError("Please Enter the Correct Format");
            } else {
                // The saved type is always "Product ID", whatever "format" extra arrived. The
                // history adapter has no case for that name and shows the product icon.
                mformat="Product ID";
                // Encodes again inside NextData; the check above used the result only to reject
                // bad input.
                NextData(enteridet);
                Create_Frag.isDataadd=true;

                Intent intent=new Intent(this,CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE","Product ID");
                intent.putExtra("CREAT_LIST",create_getSet_data);
                intent.putExtra("bartext",enteridet);
                startActivity(intent);
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void NextData(String enteridet) {

        byte[] imgData = generateQRimage(enteridet);

        Calendar c = Calendar.getInstance();
        Date currentDate = c.getTime();

        String date = sdfdate.format(currentDate);

        // The title comes from the field and the data from enteridet. Here both are the same
        // string, because onOptionsItemSelected passes in the field text.
        dbcl.adddata_create(ideditet.getText().toString(), mformat, enteridet, imgData, date,0);
        // Replaces any list that arrived as CREAT_LIST with just the new record.
        create_getSet_data=new ArrayList<>();
        create_getSet_data.add(new Create_GetSet_Data(ideditet.getText().toString(), mformat, enteridet, imgData, date,0));
    }

    public byte[] generateQRimage(String text) {

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Any encoder failure, including a null format or content the format rejects, lands in
            // the catch. The catch returns null, which the Next check shows as a format error.
            BitMatrix bitMatrix = multiFormatWriter.encode(text, barcodeformat, 400, 400);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);

            byte[] iconValueByteArray = getByte(bitmap);
            return iconValueByteArray;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public byte[] getByte(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
        byte[] iconValueByteArray = bos.toByteArray();
        return iconValueByteArray;
    }
}
