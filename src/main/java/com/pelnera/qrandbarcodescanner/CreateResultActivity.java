/*
 * Shows a code image passed in from an entry screen and lets the user save it to the gallery,
 * share it, or go back and edit it. onCreate copies the type-specific text extras into fields,
 * decodes the image bytes of element 0 of the received list, and picks an icon from the
 * "FORMATE_TYPE" extra. For most types it also builds a payload string (tel:, SMSTO:, mailto:,
 * WIFI: or MeCard) and hands it to saveData. saveData turns the payload into QR PNG bytes through
 * generateQRimage and getByte, then writes a database row and appends the same values to the list.
 * Up and back navigation both remove element 0 from the database and list, then reopen the entry
 * screen that matches the type.
 */
package com.pelnera.qrandbarcodescanner;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pelnera.qrandbarcodescanner.Create_Fragment.Create_Frag;
import com.pelnera.qrandbarcodescanner.Create_Fragment.Create_GetSet_Data;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_BarCode;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Clipboard;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Contact;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Email;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_MeCard;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Message;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Phone;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Text;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Url;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Wifi;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import it.auron.library.mecard.MeCard;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The state belongs to one screen: the list received from the entry screen, the bitmap that is
 * shown, saved and shared, and the text extras kept so navigation can send them back.
 */
public class CreateResultActivity extends AppCompatActivity {
    ImageView image;
    /**
     * Decoded from the image bytes of element 0. It stays null when that element has no image;
     * saveImage then throws and saveAndShareImage returns early.
     */
    Bitmap bitmap, bitmapp;
    ImageButton share,save_btn,backbtn;
    TextView savebtn, save;
    public ImageView scan_result_image;
    public TextView scan_result_time_TV,scan_result_formate_TV;
    String filename, type,first,last, phonee, ssid_text, password_value,phone_valuee,bar_text;
    String phone_num,msg,url_value,first_name,last_name,phone_number,address,birth_day,companyy,email_value;
    String url,text_clip,text_value,email_data,sub_data,body_data,f_type,typee,text1;
    TextView date, data, ftype;
    public Context mcontext;
    /**
     * Replaced in onCreate by the "CREAT_LIST" extra. Element 0 is the entry on display, and
     * saveData appends new entries after it.
     */
    ArrayList<Create_GetSet_Data> create_getSet_data = new ArrayList<>();
    boolean saveimage = false;
    Toolbar toolbar;
    EditText textedit,urledit,ssid,pass,phonenumber,texteditet,adress,birthday,editText;
    EditText firstname,lastname,phone,email,Url,company;
    /**
     * Uses a 12-hour clock with an AM/PM marker and default-locale month abbreviations. The string
     * it produces becomes the entry's date, which displayPopupWindow later uses as the database
     * key.
     */
    SimpleDateFormat sdfdate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
    Databasehandlerclass db;
    EditText firstnamee,lastnamee,phoneeee,emaill,note;
    EditText phonee_number,message;
    String securityType;
    EditText  cc, subject, body;

    String text;
    String mytext;
    private Bitmap qrBitmap;

    private List<Create_GetSet_Data> dataModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_test);

        image = findViewById(R.id.generatecode_image);
        scan_result_time_TV = findViewById(R.id.scan_result_time_TV);
        scan_result_formate_TV = findViewById(R.id.scan_result_formate_TV);
        scan_result_image = findViewById(R.id.scan_result_image);


        share = findViewById(R.id.share_tv);
        save_btn = findViewById(R.id.save_btn);
        // setSupportActionBar needs the androidx Toolbar type, so this local declaration shadows
        // the field of the same name.
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle("");
        toolbar.setClickable(true);
        // Makes the toolbar the action bar, so the items inflated in onCreateOptionsMenu appear on
        // it.
        setSupportActionBar(toolbar);


          // Follows the same path as the menu's save item. The toast appears only when saveImage
          // returns; with a null bitmap the IOException is only printed.
          save_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    saveImage(bitmap);
                    showToast(CreateResultActivity.this, "Saved to Gallery");

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        // The handler has to exist before the type branches below call saveData.
        db = new Databasehandlerclass(this);
        // Every extra comes from the same launching intent. getStringExtra returns null for any
        // key that was not put, so fields for other types stay null.
        Intent i = getIntent();
        email_data = i.getStringExtra("emailtext");
        sub_data = i.getStringExtra("subjecttext");
        body_data = i.getStringExtra("bodytext");
        Log.d("jordan_check", sub_data + body_data);



        Intent va = getIntent();
        // The "firstname", "lastname" and "phone" keys are read again below into different fields.
        // Contact navigation sends these copies back, while MeCard navigation sends the later
        // ones.
        first = va.getStringExtra("firstname");
        last = va.getStringExtra("lastname");
        phonee = va.getStringExtra("phone");
        Log.d("jordan_check", last + phonee);

        Intent v = getIntent();
        ssid_text = v.getStringExtra("ssid");
        password_value = v.getStringExtra("pass");
        Log.d("jordan_check", "" + ssid_text);



        Intent p = getIntent();
        phone_num = p.getStringExtra("phone_num");
        msg = p.getStringExtra("msg");
        Log.d("jordan_check", "" + phone_num);



        Intent intent = getIntent();
        // The "url" and "phone" keys are also read again into url_value and phone_valuee, which
        // the Website and Phone return paths forward.
        first_name = intent.getStringExtra("firstname");
        last_name = intent.getStringExtra("lastname");
        phone_number = intent.getStringExtra("phone");
        email_value = intent.getStringExtra("email");
        url = intent.getStringExtra("url");
        address = intent.getStringExtra("address");
        birth_day = intent.getStringExtra("birthday");
        companyy = intent.getStringExtra("company");

        Log.d("birthday_check", ""+birth_day);

        // Forwarded under the different key "copythetext" when navigating up to the clipboard
        // screen.
        text_clip = CreateResultActivity.this.getIntent().getStringExtra("text_clip");
        Log.d("ds", "" + text_clip);


        text_value = CreateResultActivity.this.getIntent().getStringExtra("text_value");
        Log.d("sdsd", "" + text_clip);

        url_value = CreateResultActivity.this.getIntent().getStringExtra("url");
        Log.d("sdsd", "" + url_value);

        phone_valuee = CreateResultActivity.this.getIntent().getStringExtra("phone");
        Log.d("sdsd", "" + phone_valuee);

        bar_text = CreateResultActivity.this.getIntent().getStringExtra("bartext");
        Log.d("sdsd", "" + bar_text);

        // Drives the icon choice and which entry screen navigation reopens. A null value makes
        // every f_type.equals call throw: the ones in onCreate are caught, but those in the
        // navigation methods are not.
        f_type = i.getStringExtra("FORMATE_TYPE");
        Log.d("type_valueee", "" + f_type);
        typee = i.getStringExtra("TYPE");
        Log.d("typee_check", "" + typee);
        // Precondition: the extra must hold a non-empty list, because get(0) is called straight
        // away. A missing extra or an empty list throws here, before any view is filled.
        create_getSet_data = (ArrayList<Create_GetSet_Data>) i.getSerializableExtra("CREAT_LIST");
        if (create_getSet_data.get(0).getImage() != null) {
            // decodeByteArray returns null for bytes it cannot decode, which leaves the image view
            // empty and bitmap null.
            bitmap = BitmapFactory.decodeByteArray(create_getSet_data.get(0).getImage(), 0, create_getSet_data.get(0).getImage().length);
            image.setImageBitmap(bitmap);
        }


        scan_result_formate_TV.setText(f_type);
        // The empty-string concatenation shows a null date as the text "null" instead of throwing.
        scan_result_time_TV.setText("" + create_getSet_data.get(0).getDate());
        // Any exception from the type branches, including one thrown inside saveData, is
        // swallowed. The screen therefore still appears, and the share listener, which is set
        // after the catch, is still registered.
        try {
            // The branches are separate ifs compared against distinct literals, so at most one
            // matches. Each one sets an icon, builds a payload for saveData and then sets the
            // flag.
            if (f_type.equals("Text")) {
                scan_result_image.setImageResource(R.drawable.text_history);
                saveData(textedit.getText().toString().trim());
                // The static flag on Create_Frag is set only when saveData returns without
                // throwing.
                Create_Frag.isDataadd = true;
            }

            if (f_type.equals("Website")) {
                scan_result_image.setImageResource(R.drawable.weblink_history);
                saveData(urledit.getText().toString().trim());
                Create_Frag.isDataadd = true;
            }
            if (f_type.equals("Phone")) {
                scan_result_image.setImageResource(R.drawable.phone_history);
                // Only the phone branch skips trim. For example, input "12345" gives "tel:12345",
                // and surrounding spaces are kept.
                saveData("tel:" + phonenumber.getText().toString());
                Create_Frag.isDataadd = true;
            }

            if (f_type.equals("Contact")) {
                scan_result_image.setImageResource(R.drawable.contact_history);
                // Builds a MeCard holding only a name, a surname and one telephone; the string
                // buildString returns is trimmed before saving.
                String firstname1 = firstname.getText().toString().trim();

                String lastname1 = lastname.getText().toString().trim();
                String phone1 = phone.getText().toString().trim();
                MeCard meCard = new MeCard();

                meCard.setName(firstname1);
                meCard.setSurname(lastname1);
                meCard.addTelephone(phone1);

                saveData(meCard.buildString().trim());
                Create_Frag.isDataadd = true;
            }
            if (f_type.equals("WIFI")) {
                scan_result_image.setImageResource(R.drawable.wifi_history);
                String myssid = ssid.getText().toString().trim();
                String mypass = pass.getText().toString().trim();
               // Payload layout is WIFI:T:<security>;S:<ssid>;P:<password>;; and the password's
               // \ ; , : and " are escaped with a backslash. Example: security "WPA", SSID "Home"
               // and password "a;b" give "WIFI:T:WPA;S:Home;P:a\;b;;".
               String wep = "WIFI:T:" + securityType + ";S:" + myssid + ";P:" + mypass.replaceAll("([\\\\;,:\"])", "\\\\$1") + ";;";

                saveData(wep);
                Create_Frag.isDataadd = true;
            }

            if (f_type.equals("Message")) {
                scan_result_image.setImageResource(R.drawable.sms_history);
                String phone = phonee_number.getText().toString().trim();

                String mess = message.getText().toString().trim();
                // The local msg shadows the field read from the "msg" extra, so navigation still
                // forwards the original extra. Example: phone "555" and message "hi there" give
                // "SMSTO:555:hi%20there".
                String msg = "SMSTO:" + phone +":" + Uri.encode(mess);

                saveData(msg );
                Create_Frag.isDataadd = true;
            }

            if (f_type.equals("E-Mail")) {
                scan_result_image.setImageResource(R.drawable.email_history);
                String email1 = email.getText().toString().trim();
                String subject1 = subject.getText().toString().trim();
                String body2 = body.getText().toString().trim();
                String encodedb1 = Uri.encode(body2);
                String emm = "mailto:"+email1 + "?subject=" +Uri.encode(subject1)+ "&body=" + encodedb1;

                saveData(emm);
                Create_Frag.isDataadd = true;
            }

            if (f_type.equals("MeCard")) {
                scan_result_image.setImageResource(R.drawable.mecard_history);
                String firstNamee = firstnamee.getText().toString().trim();

                String lastNamee = lastnamee.getText().toString().trim();
                String phoneeee1 = phoneeee.getText().toString().trim();
                String emaill1 = emaill.getText().toString().trim();
                String url1 = Url.getText().toString().trim();
                String adress1 = adress.getText().toString().trim();
                String birthday1 = birthday.getText().toString().trim();
                String company1 = company.getText().toString().trim();

                MeCard meCard = new MeCard();
                meCard.setName(firstNamee);
                meCard.setSurname(lastNamee);
                meCard.setEmail(emaill1);
                meCard.setDate(birthday1);
                meCard.setOrg(company1);
                meCard.addTelephone(phoneeee1);
                meCard.setUrl(url1);
                meCard.setAddress(adress1);

                // This branch adds email, birthday (as the date), company, url and address to the
                // card. Unlike the Contact branch, it does not trim the built string.
                saveData(meCard.buildString());
                Create_Frag.isDataadd = true;

            }
            if (f_type.equals("Clipboard")) {
                scan_result_image.setImageResource(R.drawable.clipboard_history);
                String clipboard = texteditet.getText().toString().trim();
                // The clipboard text is also kept in the text field.
                text = clipboard;
                saveData(text);
                Create_Frag.isDataadd = true;
            }
            // For Product ID only the icon is set. No payload is saved and the flag stays
            // unchanged.
            if (f_type.equals("Product ID")) {
                scan_result_image.setImageResource(R.drawable.barcode_icon_barcode);

            }



            Log.e("create_getSet_data", "" + create_getSet_data.get(0).getType());
        } catch (Exception e) {

        }
        Log.e("create_getSet_data", "" + create_getSet_data.get(0).getType());
        // Sharing uses the bitmap decoded above, not a freshly saved one.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAndShareImage();
            }
        });

    }


    /**
     * For each type it removes element 0, then reopens the matching entry screen with the
     * shortened list and the original extras so the fields can be refilled, and finishes. It
     * returns true even when no type matches and nothing opens.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if(f_type.equals("Product ID")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            // Removal happens before putExtra, so the list sent on no longer contains this entry;
            // a one-element list arrives empty.
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_BarCode.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            intent.putExtra("bartext",bar_text);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("Clipboard")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));

        Intent intent = new Intent(this, Enter_Clipboard.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
        // The receiving screen reads the clipboard text under "copythetext", not under the
        // "text_clip" key it arrived with.
        intent.putExtra("copythetext",text_clip);
            Log.d("ssss",""+text_clip);

        startActivity(intent);
        finish();
    }
        if(f_type.equals("Contact")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));

        Intent intent = new Intent(this, Enter_Contact.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
        // Uses the first set of copies read in onCreate.
        intent.putExtra("firstname",first);
        intent.putExtra("lastname",last);
        intent.putExtra("phone",phonee);
            Log.d("support",last + phonee);

        startActivity(intent);
        finish();
    }
        if(f_type.equals("E-Mail")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));

        Intent intent = new Intent(this, Enter_Email.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
        intent.putExtra("emailtext",email_data);
        intent.putExtra("subjecttext",sub_data);
        intent.putExtra("bodytext",body_data);
            Log.d("support",sub_data + body_data);

        startActivity(intent);
        finish();
    }
        if(f_type.equals("MeCard")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));

        Intent intent = new Intent(this, Enter_MeCard.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
            // Uses the second set of copies, which cover all eight MeCard fields.
            intent.putExtra("firstname", first_name);
            intent.putExtra("lastname", last_name);
            intent.putExtra("phone", phone_number);
            intent.putExtra("email", email_value);
            intent.putExtra("url", url);
            intent.putExtra("address", address);
            intent.putExtra("birthday", birth_day);
            intent.putExtra("company", companyy);

        startActivity(intent);
        finish();
    }
        if(f_type.equals("Message")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));

        Intent intent = new Intent(this, Enter_Message.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
        intent.putExtra("phone_num",phone_num);
        intent.putExtra("msg",msg);
        startActivity(intent);
        finish();
    }
        if(f_type.equals("Phone")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));

        Intent intent = new Intent(this, Enter_Phone.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
        intent.putExtra("phone",phone_valuee);
        startActivity(intent);
        finish();
    }
        if(f_type.equals("Text")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));
            Log.d("data_deleter", "" + f_type);
        Intent intent = new Intent(this, Enter_Text.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
        intent.putExtra("text_value",text_value);
        // The Text screen also gets its "TYPE" extra back.
        intent.putExtra("TYPE",typee);

        startActivity(intent);
        finish();
    }
        if(f_type.equals("Website")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));

        Intent intent = new Intent(this, Enter_Url.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
        intent.putExtra("url",url_value);
        startActivity(intent);
        finish();
    }
        if(f_type.equals("WIFI")) {
        Create_GetSet_Data data = create_getSet_data.get(0);
        displayPopupWindow(create_getSet_data.get(0));

        Intent intent = new Intent(this, Enter_Wifi.class);
        intent.putExtra("CREAT_LIST", create_getSet_data);
        intent.putExtra("ssid",ssid_text);
        intent.putExtra("pass",password_value);
        startActivity(intent);
        finish();
    }
        return true;
    }


    // Deletes the entry from the database and drops it from the list
    private void displayPopupWindow(Create_GetSet_Data data) {
        // The entry is matched in the database by its date string, in the format produced by
        // sdfdate.
        db.removeSingleCreateData(data.getDate());
        // Removes the first element equal to the argument. Callers pass element 0 itself, so the
        // remaining elements shift down by one.
        create_getSet_data.remove(data);


    }

    /**
     * Writes a JPEG at quality 90 to the Barcode folder on external storage, using the name
     * exactly as given. Any write error is only printed.
     */
    private void saveQRImage(Bitmap bitmap, String name) {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/Barcode");
        myDir.mkdirs();
        File file = new File(myDir, name);
        Log.i("filename", "" + file);
        // Deleting first ensures the new image replaces an existing file of the same name.
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            Toast.makeText(this, "Save File", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a JPEG at quality 100 into the barcode folder on external storage.
     */
    public boolean storeImage(Bitmap image, String name) {

        File pictureFile = new File(Environment.getExternalStorageDirectory() + "/barcode");
        if (!pictureFile.exists()) {
            pictureFile.mkdirs();
        }
        try {
            String filename=pictureFile.toString()+File.separator+name;
            FileOutputStream fos = new FileOutputStream(filename);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // The toast is shown before compress runs, and compress's own boolean result is
            // ignored.
            Toast.makeText(this, "Image Saved at----" + filename, Toast.LENGTH_LONG).show();
            image.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // The method returns true once the stream is flushed and closed. It returns false only
            // on an IOException, FileNotFoundException included, which is logged under "TAG".
            return true;
        } catch (FileNotFoundException e) {
            Log.w("TAG", "Error saving image file: " + e.getMessage());
            return false;
        } catch (IOException e) {
            Log.w("TAG", "Error saving image file: " + e.getMessage());
            return false;
        }
    }
    /**
     * Static and given a Context, so anonymous listeners can pass the activity explicitly.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.finish, menu);
        // Returning true makes the inflated menu visible.
        return true;

    }

    /**
     * The "Saved to Gallery" toast appears whenever saveImage does not throw; its boolean result
     * is not checked. The finish action writes nothing itself, because the entry screen already
     * stored the entry. It opens Main2Activity with TabNumber passed as the string
     * "2".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.save) {
            try {
                saveImage(bitmap);
                showToast(CreateResultActivity.this, "Saved to Gallery");

            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }
        else if (id == R.id.finish) {


            // Main2Activity reads these as string extras, so the tab number travels as the text
            // "2", not as an int.
            Bundle bundle = new Bundle();
            final Intent intent = new Intent(this, Main2Activity.class);
            bundle.putString("TabNumber", "2");
            bundle.putString("stuff",text1);
            Log.d("finishhhh",""+text1);
            intent.putExtras(bundle);
            Toast.makeText(this, "Saved to History", Toast.LENGTH_SHORT).show();
            startActivity(intent);

            // Finishing keeps this screen from reappearing when the user presses back in
            // Main2Activity.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares the displayed bitmap, with element 0's payload string as the accompanying text. With
     * no image there is nothing to share.
     */
    private void saveAndShareImage() {
        if (bitmap == null) return;
        // The share text is element 0's payload string, so the list must still hold at least one
        // element.
        shareImagee(bitmap, create_getSet_data.get(0).getData());
    }



    /**
     * Stores the same six values in the database row and in the list, so both stay in step. The
     * timestamp is taken once and used for both.
     */
    public void saveData(String data) {

        // Null when QR encoding fails; null is then stored as the image in both places.
        byte[] image = generateQRimage(data);

        Date date = Calendar.getInstance().getTime();
        String dateString = sdfdate.format(date);
        db.adddata_create(textedit.getText().toString(), type, data, image, dateString, 0);
        create_getSet_data.add(new Create_GetSet_Data(textedit.getText().toString(), type, data, image, dateString, 0));
        Log.d("check",""+create_getSet_data);

    }



    /**
     * Encodes the contents as a 400x400 QR matrix, renders it with BarcodeEncoder, and returns PNG
     * bytes. Any failure, such as empty contents, which ZXing rejects, is printed and gives null.
     */
    public byte[] generateQRimage(String contents) {
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            com.google.zxing.common.BitMatrix matrix = writer.encode(contents, BarcodeFormat.QR_CODE, 400, 400);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(matrix);
            return getByte(bitmap);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }


    /**
     * Compresses the bitmap into memory and returns the bytes.
     */
    public byte[] getByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 0.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }



    /**
     * Writes name plus ".png" into saved_images on external storage. An existing file of that name
     * is deleted first, and errors are only printed.
     */
    private void saveImage1(Bitmap bitmap, String name) {
        File myDir=Environment.getExternalStorageDirectory();
        String r = myDir.toString()+"/saved_images";
        File root = new File(r);
        root.mkdirs();
        new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fname = name + ".png";
        File file = new File (root, fname);
        if (file.exists ()) file.delete ();
        try {
            Log.w("TAG", "saving image file: " + name);
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call inserts a new MediaStore row with display name "filename", then writes the bitmap
     * to it as JPEG at quality 50. If that write fails, nothing is shared.
     */
    public void shareImagee(Bitmap bitmap, String shareText) {

        // From Q on, the primary external volume's image collection is addressed explicitly;
        // earlier versions use the legacy external content URI.
        Uri imgCollection = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver resolver = getApplicationContext().getContentResolver();

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "filename");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        Uri uri = resolver.insert(imgCollection, contentValues);

        // try-with-resources closes the descriptor whether the write succeeds or fails. Mode "w"
        // opens the new row for writing.
        try (ParcelFileDescriptor pdf = resolver.openFileDescriptor(uri, "w", null)) {
            FileDescriptor fd = pdf.getFileDescriptor();
            FileOutputStream fos = new FileOutputStream(fd);
            BufferedOutputStream out = new BufferedOutputStream(fos);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();

        } catch (IOException e) {
            showToast(this, "Could not share the image");
            return;
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // The read grant lets the chosen app open the content URI without storage permission.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        // The chooser lets the user pick the receiving app each time instead of using a default.
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    /**
     * Returns true only for MEDIA_MOUNTED; a read-only mount and every other state return false.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }



    /**
     * Performs the same removal and reopening as up navigation, but sends only the list, without
     * the text extras.
     */
    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity first; the code below still runs
        // afterwards and can start the entry screen.
        super.onBackPressed();
        if(f_type.equals("Product ID")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_BarCode.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("Clipboard")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_Clipboard.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("Contact")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_Contact.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("E-Mail")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_Email.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("MeCard")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_MeCard.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("Message")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_Message.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("Phone")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_Phone.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("Text")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_Text.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("Website")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_Url.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }
        if(f_type.equals("WIFI")) {
            Create_GetSet_Data data = create_getSet_data.get(0);
            displayPopupWindow(create_getSet_data.get(0));

            Intent intent = new Intent(this, Enter_Wifi.class);
            intent.putExtra("CREAT_LIST", create_getSet_data);
            startActivity(intent);
            finish();
        }

    }

    /**
     * From Q on, the image goes through MediaStore into DCIM/WeScan. Before Q, it is written to
     * DCIM/QR/<millis>.png as a file. The result is whatever compress returns. With no image, or
     * when the file cannot be opened, it throws IOException.
     */
    private boolean saveImage(Bitmap bitmap) throws IOException {
        if (bitmap == null) throw new IOException("No image to save");
        boolean saved;
        OutputStream fos = null;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            // A millisecond timestamp as the display name keeps consecutive saves from sharing a
            // name.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // RELATIVE_PATH exists only from Q on, which is why it is set only in this branch.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + "WeScan");
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                fos = resolver.openOutputStream(imageUri);
            } catch (FileNotFoundException e) {
                throw e;
            }
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "QR";
            File file = new File(imagesDir);
            if (!file.exists()) {
                // mkdir creates only the last level, so the public DCIM directory must already
                // exist.
                file.mkdir();
            }
            File image = new File(imagesDir, System.currentTimeMillis() + ".png");
            try {
                fos = new FileOutputStream(image);
            } catch (FileNotFoundException e) {
                throw e;
            }
        }
        // PNG ignores the quality value. A false result from compress is returned, not thrown.
        saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.flush();
        fos.close();

        return saved;
    }

}
