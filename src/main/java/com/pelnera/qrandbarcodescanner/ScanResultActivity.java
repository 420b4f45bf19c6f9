/*
 * Shows one scan result that another screen passes in by Intent extras, and offers up to four
 * actions on it that depend on the result's format string. onCreate reads the extras and two
 * preference stores, may open a URI result at once, then fills the format label, result text, time
 * and the icon and label of each action slot. Four click handlers check the same format string
 * again and call helper methods that start dialer, SMS, mail, contacts, browser, share or Wi-Fi
 * actions, or copy to the clipboard. The format chosen in onCreate and the checks in the click
 * handlers must match for each slot to do what its label says.
 */
package com.pelnera.qrandbarcodescanner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnera.qrandbarcodescanner.utils.SettingFunction;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanResultActivity extends AppCompatActivity {
    private Context mcontext;
    private String scanResult;
    private String scanResultFormate;
    private TextView scanResult_tv, scanformate_tv, scanTime_tv;
    private ImageView formate_type_icon;
    ImageButton image1, image2, image3, image4;
    Toolbar toolbar;
    TextView text1, text2, text3, text4;
    String d1, d2, d3, d4, d5;
    int icon;
    LinearLayout l1, l2, l3, l4;
    SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a");
    String sub, mail, type, body, actiivityname, productSelect;

    SharedPreferences settings;
    SharedPreferences prefs;
    boolean openLinkValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_result_layout);

        scanResult_tv = (TextView) findViewById(R.id.scan_result_TV);
        scanformate_tv = (TextView) findViewById(R.id.scan_result_formate_TV);
        scanTime_tv = (TextView) findViewById(R.id.scan_result_time_TV);
        formate_type_icon = (ImageView) findViewById(R.id.scan_result_image);
        image1 = (ImageButton) findViewById(R.id.image1);
        image2 = (ImageButton) findViewById(R.id.image2);
        image3 = (ImageButton) findViewById(R.id.image3);
        image4 = (ImageButton) findViewById(R.id.image4);

        image1.setOnClickListener(this::onImage1Click);
        image2.setOnClickListener(this::onImage2Click);
        image3.setOnClickListener(this::onImage3Click);
        image4.setOnClickListener(this::onImage4Click);

        l1 = (LinearLayout) findViewById(R.id.l1);
        l2 = (LinearLayout) findViewById(R.id.l2);
        l3 = (LinearLayout) findViewById(R.id.l3);
        l4 = (LinearLayout) findViewById(R.id.l4);

        text1 = (TextView) findViewById(R.id.t1);
        text2 = (TextView) findViewById(R.id.t2);
        text3 = (TextView) findViewById(R.id.t3);
        text4 = (TextView) findViewById(R.id.t4);
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle(R.string.scan_result_activity);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black_shade));
        toolbar.setClickable(true);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // The meaning of SCAN_RESULT1 to SCAN_RESULT3 (d1 to d3) depends on the format, as the
        // handlers below use them. For WIFI they are type, network name and password. For
        // EMAIL_ADDRESS they are address, subject and body. For SMS they are number and message.
        // For ADDRESSBOOK they are name, phone and email.
        scanResult = intent.getStringExtra("SCAN_RESULT");
        Log.d("scan_result1111", "result" + scanResult);
        d1 = intent.getStringExtra("SCAN_RESULT1");
        d2 = intent.getStringExtra("SCAN_RESULT2");
        d3 = intent.getStringExtra("SCAN_RESULT3");
        scanResultFormate = intent.getStringExtra("SCAN_FORMATE");
        // If no ICON extra is sent, the fallback is 1, and that value is later passed to
        // setImageResource as a drawable id.
        icon = intent.getIntExtra("ICON", 1);
        Log.d("Scan formate", "scan formate" + scanResultFormate + d1 + d2 + d3);

//When the activity starts  this pics up the data
        settings = getSharedPreferences("PRODUCT_SEARCH", MODE_PRIVATE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // "product" is the default when no store has been saved under PRODUCTS; onImage1Click
        // treats that value as a request for the ".com" search.
        productSelect = settings.getString("PRODUCTS", "product");
        Log.d("mycall2", productSelect);
        try {

            // Auto-open runs only when the format is URI and the OPENLINK preference is true. Any
            // exception from the preference read or the open call is logged, so the layout below
            // is still set up.
            openLinkValue = prefs.getBoolean("OPENLINK", false);
            if (scanResultFormate.equals("URI")) {
                if (openLinkValue == true) {
                    SettingFunction.openLink(ScanResultActivity.this, scanResult, openLinkValue);
                }
            }
        } catch (Exception e) {
            Log.d("Exception", "" + e);
        }
        ;
        // The format string picks one branch below. Each branch sets the format label, the result
        // text, and the icon and label of each slot, and hides unused slots. It hides the button,
        // its label and its LinearLayout together so no empty space is left.
        formate_type_icon.setImageResource(icon);
        currentDate();
        if (scanResultFormate.equals("TEXT")) {
            scanformate_tv.setText(getResources().getString(R.string.text));
            scanResult_tv.setText(scanResult);
            image1.setBackgroundResource(R.drawable.web_search_scan_result);
            image2.setBackgroundResource(R.drawable.clipboard_scan_result);
            image3.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.websearch));
            text2.setText(getResources().getString(R.string.copytext));
            text3.setText(getResources().getString(R.string.share));
            image4.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
        } else if (scanResultFormate.equals("URI")) {
            scanformate_tv.setText(getResources().getString(R.string.weblink));
            scanResult_tv.setText(scanResult);
            image1.setBackgroundResource(R.drawable.open_link_scan_result);
            image2.setBackgroundResource(R.drawable.clipboard_scan_result);
            image3.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.open));
            text2.setText(getResources().getString(R.string.copylink));
            text3.setText(getResources().getString(R.string.share));
            image4.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
        } else if (scanResultFormate.equals("EMAIL_ADDRESS")) {
            scanformate_tv.setText(getResources().getString(R.string.email));
            scanResult_tv.setText(scanResult);
            image1.setBackgroundResource(R.drawable.email_scan_result);
            image2.setBackgroundResource(R.drawable.add_contact_scan_result);
            image3.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.sendemail));
            text2.setText(getResources().getString(R.string.addcontact));
            text3.setText(getResources().getString(R.string.share));
            image4.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
        } else if (scanResultFormate.equals(("TEL"))) {
            scanformate_tv.setText(getResources().getString(R.string.phone));
            scanResult_tv.setText(scanResult);
            image1.setBackgroundResource(R.drawable.phone_scan_result);
            image2.setBackgroundResource(R.drawable.add_contact_scan_result);
            image3.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.call));
            text2.setText(getResources().getString(R.string.addcontact));
            text3.setText(getResources().getString(R.string.share));
            image4.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
        } else if (scanResultFormate.equals(("SMS"))) {
            scanformate_tv.setText(getResources().getString(R.string.sms));
            scanResult_tv.setText(scanResult);
            image1.setBackgroundResource(R.drawable.sms_scan_result);
            image2.setBackgroundResource(R.drawable.add_contact_scan_result);
            image3.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.sendsms));
            text2.setText(getResources().getString(R.string.addcontact));
            text3.setText(getResources().getString(R.string.share));
            image4.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
        } else if (scanResultFormate.equals(("WIFI"))) {
            scanformate_tv.setText(getResources().getString(R.string.wifi));
            // Wi-Fi data arrives split into extras, so the shown text is built from d2, d3 and d1.
            // With network Home, password abc and type WPA, it reads "Network: Home", "Password:
            // abc", "Type: WPA" on three lines.
            scanResult_tv.setText("Network: " + d2 + "\n" + "Password: " + d3 + "\n" + "Type: " + d1);
            image1.setBackgroundResource(R.drawable.wifi_scan_result);
            image2.setBackgroundResource(R.drawable.clipboard_scan_result);
            image3.setBackgroundResource(R.drawable.clipboard_scan_result);
            image4.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.connect));
            text2.setText(getResources().getString(R.string.copyname));
            text3.setText(getResources().getString(R.string.copypass));
            // WIFI is the only branch that leaves slot 4 visible. Slots 2 and 3 both use the
            // clipboard icon: one copies the name and the other copies the password.
            text4.setText(getResources().getString(R.string.share));

        } else if (scanResultFormate.equals(("ADDRESSBOOK"))) {
            scanformate_tv.setText(getResources().getString(R.string.contact));
            scanResult_tv.setText(scanResult);
            image1.setBackgroundResource(R.drawable.add_contact_scan_result);
            image2.setBackgroundResource(R.drawable.phone_scan_result);
            image3.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.addcontact));
            text2.setText(getResources().getString(R.string.call));
            text3.setText(getResources().getString(R.string.share));
            image4.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
        } else if (scanResultFormate.equals((("PRODUCT")))) {
            scanformate_tv.setText(getResources().getString(R.string.product));
            scanResult_tv.setText(scanResult);
            image1.setBackgroundResource(R.drawable.product_search_scan_result);
            image2.setBackgroundResource(R.drawable.web_search_scan_result);
            image3.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.productsearch));
            text2.setText(getResources().getString(R.string.websearch));
            text3.setText(getResources().getString(R.string.share));
            // The share icon and label are set on slot 3, but the slot is then hidden, so a
            // product result offers only product search and web search.
            image3.setVisibility(View.GONE);
            image4.setVisibility(View.GONE);
            text3.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
            l3.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
        } else if (!(scanResultFormate.equals("TEXT")) && !(scanResultFormate.equals("URI")) && !(scanResultFormate.equals("TEL")) && !(scanResultFormate.equals("WIFI")) && !(scanResultFormate.equals("SMS")) && !(scanResultFormate.equals("EMAIL_ADDRESS")) && !(scanResultFormate.equals("ADDRESSBOOK")) && !(scanResultFormate.equals("PRODUCT"))) {
            scanformate_tv.setText(scanResultFormate);
            scanResult_tv.setText(scanResult);
            image1.setBackgroundResource(R.drawable.web_search_scan_result);
            image2.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.websearch));
            text2.setText(getResources().getString(R.string.share));
            image3.setVisibility(View.GONE);
            image4.setVisibility(View.GONE);
            text3.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
            l3.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
        }

    }

    /**
     * Navigates back to the main screen on the first tab.
     */
    @Override
    public boolean onSupportNavigateUp() {

        // Back navigation does not return to the previous screen. It starts Main2Activity with
        // TabNumber "0", sent as a string, then finishes this activity; onBackPressed below
        // repeats the same steps.
        Bundle b = new Bundle();
        Intent in = new Intent(this, Main2Activity.class);
        b.putString("TabNumber", "0");
        in.putExtras(b);
        startActivity(in);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Uses the same restart and finish steps as onSupportNavigateUp, so both back paths land
        // on the first tab.
        Bundle b = new Bundle();
        Intent in = new Intent(this, Main2Activity.class);
        b.putString("TabNumber", "0");
        in.putExtras(b);
        startActivity(in);
        finish();
    }

    /**
     * Find the date and time
     */
    public void currentDate() {
        // The time shown is when this screen builds its layout, not a time passed in with the
        // scan. It uses a 12-hour clock with an AM/PM marker, in the pattern dd-MMM-yyyy hh:mm:ss
        // a.
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        String date = simpleDateFormat.format(now);
        scanTime_tv.setText(date);
    }

    /***
     * WebSearching
     *
     * **/
    public void webSearch(String query) {

        try {
            // The query is URL-encoded as UTF-8 before it is added to the search URL, so the text
            // "a b&c" becomes a+b%26c and cannot break the query string. Encoding errors or a
            // missing handler for the view are caught and logged.
            Uri uri = Uri.parse("http://www.google.com/search?q=" + URLEncoder.encode(query, "UTF-8"));
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            Log.d("rrrrrrr", "" + uri.toString());
            startActivity(i);
        } catch (Exception e) {
            Log.d("Exception", "message" + e);
        }
    }

    /***
     * Share
     *
     * **/

    public void share1(String Share) {
        // The chooser lets the user pick any app that takes plain text, and the scan result is
        // sent as EXTRA_TEXT.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Share);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /***
     * Email
     *
     * **/
    private void sendEmail(String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI picks mail handlers. The address goes in
        // EXTRA_EMAIL as a one-element array because that extra expects a String array.
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, "Email via..."));
    }

    /***
     * Call to person
     * * */
    private void diaiNum(String number) {
        String uri = "tel:" + number;
        // ACTION_DIAL only fills in the dialer with the number; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
        startActivity(intent);

    }

    /***
     * Add TO contacts
     *
     * **/
    private void addtoContact(String phone) {

        // Opens the system insert-contact form with only the phone number filled in, using request
        // code 1.
        Intent openContactsIntent = new Intent(Intent.ACTION_INSERT);
        openContactsIntent.setType(android.provider.ContactsContract.RawContacts.CONTENT_TYPE);
        openContactsIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        startActivityForResult(openContactsIntent, 1);
    }

    private void addtoContact1(String email) {

        // Works like addtoContact, but fills in the email field. It is used for EMAIL_ADDRESS
        // results, where d1 holds the address.
        Intent openContactsIntent = new Intent(Intent.ACTION_INSERT);
        openContactsIntent.setType(android.provider.ContactsContract.RawContacts.CONTENT_TYPE);
        openContactsIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
        startActivityForResult(openContactsIntent, 1);
    }

    /***
     * Send SMS
     * * */
    private void sendSms(String number, String text) {
        // The smsto: URI gives the recipient, and the sms_body extra fills in the message so the
        // user can review it before sending.
        String uri = "smsto:" + number;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
        intent.putExtra("sms_body", text);
        startActivity(intent);
    }

    /***
     * To internet  connect to wifi
     * * */
    public void connectToWifi(String networkSSID, String networkPass) {
        // WifiConfiguration expects the name and passphrase as quoted strings, so Home becomes
        // "Home" with the quotes included. An open network (security type d1 "nopass") gets no
        // key; any other type gets a pre-shared key.
        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = String.format("\"%s\"", networkSSID);
        if ("nopass".equals(d1)) {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            conf.preSharedKey = String.format("\"%s\"", networkPass);
        }

        // The WifiManager is fetched from the application context, not the activity. The radio is
        // then turned on before the network is added.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        // The network is added, then the current link is dropped. The new id is enabled with
        // disableOthers true, and reconnect comes last, so the device moves to this network. If
        // the network cannot be added (-1), the current link is kept. The toast only reports that
        // the request was sent.
        int netId = wifiManager.addNetwork(conf);
        if (netId != -1) {
            wifiManager.disconnect();
            wifiManager.enableNetwork(netId, true);
            wifiManager.reconnect();
        }
        Toast.makeText(ScanResultActivity.this, "Request to WIFI Connection", Toast.LENGTH_LONG).show();
    }


    /***
     * Add to contact
     ********/

    private void addtocontactforAdd(String actName, String actNo, String actEmail) {
        // Fills the insert-contact form with name, phone and email in one intent, matching the
        // three fields of an ADDRESSBOOK scan.
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(android.provider.ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, actName)
                .putExtra(ContactsContract.Intents.Insert.PHONE, actNo)
                .putExtra(ContactsContract.Intents.Insert.EMAIL, actEmail);

        startActivityForResult(intent, 1);

    }

    /***
     * Open Browser
     * * */

    public void openURLinBrowser(String url) {
        try {
            //if no such protocol ....append http ....if no such in url
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Log.d("Exception", "message" + e);
        }
    }

    /**
     * Copy to clipboard
     ***/
    public static void copyTextToClipboard(Context mContext, String text) {

        // Static, so it uses the passed Context for both the clipboard service and the toast
        // rather than this activity.
        String textToCopy = text;

        ClipboardManager clipboardmanager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        // Sets one plain-text clip under the label "label", which replaces whatever was on the
        // primary clipboard before.
        ClipData clipdata = ClipData.newPlainText("label", textToCopy);
        clipboardmanager.setPrimaryClip(clipdata);
        Toast.makeText(mContext, "Text Copied", Toast.LENGTH_LONG).show();

    }

    /**
     * Slot 1's action is chosen by format only. The format string holds one value, so at most one
     * of these independent checks runs.
     */
    private void onImage1Click(View view) {
        if (scanResultFormate.equals(("TEXT"))) {
            webSearch(scanResult);
        }
        if (scanResultFormate.equals(("URI"))) {
            openURLinBrowser(scanResult);
        }
        if (scanResultFormate.equals(("EMAIL_ADDRESS"))) {
            //use for sending email
            sendEmail(d1, d2, d3);
        }
        if (scanResultFormate.equals(("TEL"))) {
            //use for call to mobile
            diaiNum(scanResult);
        }
        if (scanResultFormate.equals(("SMS"))) {
            //use for send msg to telephon
            sendSms(d1, d2);
        }
        // Connection is wrapped in a try, so a failure in connectToWifi, such as from the Wi-Fi
        // service, is logged under the tag NullP and does not close the screen.
        if (scanResultFormate.equals(("WIFI"))) {
            //use to connect to wifi
            try {
                connectToWifi(d2, d3);
            } catch (Exception e) {
                Log.d("NullP", "" + e.getMessage());
            }
        }
        if (scanResultFormate.equals(("ADDRESSBOOK"))) {
            // use to add contact to mobile
            addtocontactforAdd(d1, d2, d3);
        }
        if (scanResultFormate.equals(("PRODUCT"))) {
            // With the default value, product search uses ".com"; otherwise the saved store value
            // is passed to SettingFunction.searchProduct with the scanned code.
            if (productSelect.equals("product")) {
                SettingFunction.searchProduct(ScanResultActivity.this, ".com", scanResult);
            } else {
                SettingFunction.searchProduct(ScanResultActivity.this, productSelect, scanResult);
            }
        }
        // This check is the same as the catch-all branch in onCreate, so unknown formats get the
        // web search shown on slot 1.
        if (!(scanResultFormate.equals("TEXT")) && !(scanResultFormate.equals("URI")) && !(scanResultFormate.equals("TEL")) && !(scanResultFormate.equals("WIFI")) && !(scanResultFormate.equals("SMS")) && !(scanResultFormate.equals("EMAIL_ADDRESS")) && !(scanResultFormate.equals("ADDRESSBOOK")) && !(scanResultFormate.equals("PRODUCT")))
            webSearch(scanResult);
    }


    private void onImage2Click(View view) {
        // Share is chosen by the label text, not the format. This matters only for catch-all
        // formats, where slot 2 is share, and it works only while that label is exactly "Share".
        if (text2.getText().equals("Share")) {
            share1(scanResult);
        }
        if (scanResultFormate.equals(("TEL"))) {
            // For TEL, SMS and EMAIL_ADDRESS, slot 2 is "add contact". TEL passes the whole result
            // as the phone, SMS passes only the number in d1, and EMAIL_ADDRESS passes the address
            // in d1.
            addtoContact(scanResult);
        }
        if (scanResultFormate.equals(("EMAIL_ADDRESS"))) {
            addtoContact1(d1);
        }

        if (scanResultFormate.equals(("WIFI"))) {
            // For Wi-Fi, slot 2 copies only the network name (d2), not the combined text shown on
            // screen.
            copyTextToClipboard(this, d2);
        }

        if (scanResultFormate.equals(("PRODUCT"))) {
            webSearch(scanResult);
        }
        if (scanResultFormate.equals(("SMS"))) {

            addtoContact((d1));
        }
        if (scanResultFormate.equals(("TEXT"))) {
            copyTextToClipboard(this, scanResult);
        }
        if (scanResultFormate.equals(("URI"))) {
            copyTextToClipboard(this, scanResult);
        }
        if (scanResultFormate.equals(("ADDRESSBOOK"))) {
            // For a contact card, slot 2 dials the phone field (d2) instead of adding the contact;
            // adding is on slot 1.
            diaiNum(d2);
        }

    }


    private void onImage3Click(View view) {
        // Slot 3 is labelled share for TEXT, URI, EMAIL_ADDRESS, TEL, SMS and ADDRESSBOOK, so the
        // label check covers all of them. For WIFI the label is copy password, so only the format
        // check below applies.
        if (text3.getText().equals("Share")) {
            share1(scanResult);
        }
        if (scanResultFormate.equals(("WIFI"))) {
            // Copies the Wi-Fi password (d3) alone.
            copyTextToClipboard(this, d3);
        }

    }

    private void onImage4Click(View view) {
        // Slot 4 is visible only for WIFI, and both branches share scanResult, the raw SCAN_RESULT
        // extra, not the Network/Password/Type text built in onCreate.
        if (text4.getText().equals("Share")) {
            share1(scanResult);
        } else if (scanResultFormate.equals(("WIFI"))) {
            share1(scanResult);
        }

    }
}
