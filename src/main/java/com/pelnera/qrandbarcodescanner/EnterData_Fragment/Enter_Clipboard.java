/*
 * Lets the user enter or paste text, encodes it as a 400 by 400 QR image, saves it with type
 * "Clipboard" and opens the result screen. The field is prefilled from a CREAT_LIST extra and then
 * from a "copythetext" extra if one is present. Back and Up both return to Main2Activity on tab
 * "2" and send that same copied text back. Next checks that the trimmed text is non-empty and
 * encodable. saveData then stores the record and wraps it as a one-item CREAT_LIST for
 * CreateResultActivity.
 */
package com.pelnera.qrandbarcodescanner.EnterData_Fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

public class Enter_Clipboard extends AppCompatActivity {

    EditText texteditet;
    String text, copyedText,copyclipboard,text_clipboard,ftype,past;
    Toolbar toolbar;
    View view;
    ImageButton backbt;
    Databasehandlerclass dbclass;
    Context context;
    TextView savebt;
    SimpleDateFormat sdfdate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    ClipboardManager clipboard;
    ArrayList<Create_GetSet_Data> create_getSet_data=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_clipboard);

        // This value is overwritten with "Clipboard" on Next, so the "type" extra never reaches
        // the saved record.
        ftype = getIntent().getStringExtra("type");

        dbclass = new Databasehandlerclass(this);

        try {
            // Null when the extra is missing. The later setText and both back intents pass it on
            // as it is.
            copyclipboard = getIntent().getStringExtra("copythetext");
            Log.d("copythetext", "" + copyclipboard);
        } catch (Exception e) {

        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle("");
        toolbar.setClickable(true);
        setSupportActionBar(toolbar);
        texteditet = (EditText) findViewById(R.id.text_edit);

        create_getSet_data=new ArrayList<>();

        try {
            if (getIntent()!=null){
                // A missing CREAT_LIST leaves this null; get(0) then throws and the catch skips
                // the prefill.
                create_getSet_data = (ArrayList<Create_GetSet_Data>) getIntent().getSerializableExtra("CREAT_LIST");
                if (create_getSet_data.get(0).getImage()!=null) {
                    texteditet.setText(create_getSet_data.get(0).getTitle());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This overrides the title prefilled from CREAT_LIST when a "copythetext" extra is given.
        if (copyclipboard != null) texteditet.setText(copyclipboard);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        final Bundle bundle = new Bundle();
        final Intent intent = new Intent(Enter_Clipboard.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        // Sends the copied text back to Main2Activity, or null when none was given.
        intent.putExtra("copythetext", copyclipboard);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        final Bundle bundle = new Bundle();
        final Intent intent = new Intent(Enter_Clipboard.this, Main2Activity.class);
        bundle.putString("TabNumber", "2");
        intent.putExtra("copythetext", copyclipboard);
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

            // Trimmed, so input made only of spaces counts as empty.
            text = texteditet.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // Flags the field with a one-space message rather than a worded one.
                texteditet.setError(" ");
            } else if (generateQRimage(text) == null) {
                texteditet.setError("Text too long for a QR code");
            } else {
                // Set before saveData so that the stored type is "Clipboard", which the history
                // adapter maps to the clipboard icon.
                ftype= "Clipboard";
                saveData(text);
                Create_Frag.isDataadd=true;

                Intent intent=new Intent(this,CreateResultActivity.class);
                intent.putExtra("FORMATE_TYPE","Clipboard");
                intent.putExtra("CREAT_LIST",create_getSet_data);
                intent.putExtra("text_clip",text);
                startActivity(intent);
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void saveData( String text_clipboard) {

        // Encodes a second time. The result matches the check in onOptionsItemSelected, since the
        // text is the same.
        byte[] imgData = generateQRimage(text_clipboard);

        Calendar c = Calendar.getInstance();
        Date currentDate = c.getTime();

        String date = sdfdate.format(currentDate);

        // The title is the raw field text, while the data is the trimmed text. For example, an
        // entry "  hi " is saved with the title "  hi " and the data "hi".
        dbclass.adddata_create(texteditet.getText().toString(), ftype, text_clipboard, imgData, date,0);
        // Drops any list received as CREAT_LIST, so the result screen gets only this record.
        create_getSet_data=new ArrayList<>();
        create_getSet_data.add(new Create_GetSet_Data(texteditet.getText().toString(), ftype, text_clipboard, imgData, date,0));
    }

    public byte[] generateQRimage(String text) {

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // The code is always a 400 by 400 QR. If encoding fails, this returns null and Next
            // shows an error instead of saving.
            BitMatrix bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.QR_CODE, 400, 400);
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
