/*
 * Shows one decoded scan passed in through Intent extras: a type label, an icon, a scan time, the
 * result text, and up to four action buttons whose icons, labels and behaviour depend on the
 * SCAN_FORMATE extra. onCreate copies the extras and two preference values into fields, and the
 * four click handlers read those same fields later to pick an action: web search, browser, email,
 * dialer, SMS, contact insert, Wi-Fi connection, clipboard copy or share sheet. For a URI result
 * with the OPENLINK preference on, the link is opened at once through SettingFunction. Back and up
 * navigation both start Main2Activity with TabNumber "0" and finish this screen.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnera.qrandbarcodescanner.utils.SettingFunction;
import com.pelnera.qrandbarcodescanner.utils.SharedPreference;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScanHistoryResultActivity extends AppCompatActivity {

    ImageButton image1, image2, image3, image4;
    String date, mail, sub, body;
    /**
     * d1 to d3 carry the format-specific parts read from SCAN_RESULT1 to SCAN_RESULT3: for WIFI
     * they are type, network and password; for EMAIL_ADDRESS address, subject and body; for SMS
     * number and message; for ADDRESSBOOK name, phone and email.
     */
    String d1, d2, d3, d4, d5;
    TextView text1, text2, text3, text4, text5;
    LinearLayout l1, l2, l3, l4;
    private String scanResult;
    private TextView scanResult_tv;
    private TextView scanTime_tv;
    private TextView scanformate_tv;
    private ImageView formate_type_icon;
    private Context mcontext;
    private String scanResultFormate;
    /**
     * Drawable resource id from the ICON extra, passed straight to setImageResource; it is 1 when
     * the extra is absent.
     */
    int icon;
    android.widget.Toolbar toolbar;
    /**
     * productSelect comes from the PRODUCTS key of the PRODUCT_SEARCH preferences, with "product"
     * as the default, which onImage1Click turns into ".com".
     */
    String productSelect, type;
    SharedPreferences settings;
    SharedPreference sharedPreferenceisboolen;
    SharedPreferences prefs;
    /**
     * Value of the OPENLINK default preference; when true, a URI scan is opened as soon as this
     * screen is created.
     */
    boolean openLinkValue;

    SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a");
    Boolean isboolean = true;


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


        // Each handler is bound once. It decides what to do only at click time, by testing
        // scanResultFormate again, so the label and icon choices below must stay in step with
        // those handlers.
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

        // This local androidx Toolbar shadows the toolbar field of the same name. The field is
        // never assigned here.
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle(R.string.scan_result_activity);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black_shade));
        toolbar.setClickable(true);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();

        // getStringExtra returns null for any key the caller did not send. Which of d1 to d3 are
        // filled depends on the format.
        scanResult = intent.getStringExtra("SCAN_RESULT");
        Log.d("scan_result1111", "result" + scanResult);
        d1 = intent.getStringExtra("SCAN_RESULT1");
        d2 = intent.getStringExtra("SCAN_RESULT2");
        d3 = intent.getStringExtra("SCAN_RESULT3");
        date = intent.getStringExtra("DATE");
        scanResultFormate = intent.getStringExtra("SCAN_FORMATE");
        icon = intent.getIntExtra("ICON", 1);

        Log.d("Scan formate", "scan formate" + scanResultFormate + d1 + d2 + d3);


        settings = getSharedPreferences("PRODUCT_SEARCH", MODE_PRIVATE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once at creation, so a provider change made elsewhere is seen only the next time
        // this screen opens.
        productSelect = settings.getString("PRODUCTS", "product");

        // The try logs any exception from the preference read or from SettingFunction.openLink, so
        // a failing auto-open does not stop the screen from being built.
        try {
            openLinkValue = prefs.getBoolean("OPENLINK", false);
            if (scanResultFormate.equals("URI") && openLinkValue) {
                SettingFunction.openLink(this, scanResult, openLinkValue);
            }
        } catch (Exception ed) {
            Log.d("Exception", "" + ed);
        }


        // Uses whatever resource id the caller sent. With no ICON extra, the id is 1.
        formate_type_icon.setImageResource(icon);

        // Shows the stored scan date. A fresh scan sends no DATE, so it shows the time this screen
        // was opened, formatted by currentDate.
        if (date != null) {
            scanTime_tv.setText(date);
        } else {
            currentDate();
        }

        // Each branch sets the type label and result text, assigns icons and labels to slots 1 to
        // 3 (and slot 4 for WIFI), and hides the slots it does not use. A slot's layout, image and
        // text are hidden together so no empty gap remains.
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

        } else if (scanResultFormate.equals("TEL")) {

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

        } else if (scanResultFormate.equals("SMS")) {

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
        } else if (scanResultFormate.equals("WIFI")) {
            scanformate_tv.setText(getResources().getString(R.string.wifi));


            // WIFI does not show the raw scan. It shows a three-line summary built from d2, d3 and
            // d1. It is the only branch that keeps all four slots visible.
            scanResult_tv.setText("Network: " + d2 + "\nPassword: " + d3 + "\nType: " + d1);
            image1.setBackgroundResource(R.drawable.wifi_scan_result);
            image2.setBackgroundResource(R.drawable.clipboard_scan_result);
            image3.setBackgroundResource(R.drawable.clipboard_scan_result);
            image4.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.connect));
            text2.setText(getResources().getString(R.string.copyname));
            text3.setText(getResources().getString(R.string.copypass));
            text4.setText(getResources().getString(R.string.share));


        } else if (scanResultFormate.equals("ADDRESSBOOK")) {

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
        } else if (scanResultFormate.equals("PRODUCT")) {
            scanformate_tv.setText(getResources().getString(R.string.product));

            scanResult_tv.setText(scanResult);

            image1.setBackgroundResource(R.drawable.product_search_scan_result);
            image2.setBackgroundResource(R.drawable.web_search_scan_result);
            image3.setBackgroundResource(R.drawable.share_scan_result);
            text1.setText(getResources().getString(R.string.productsearch));
            text2.setText(getResources().getString(R.string.websearch));
            text3.setText(getResources().getString(R.string.share));

            // PRODUCT assigns a share icon and label to slot 3 but then hides it, so only product
            // search and web search are reachable.
            image3.setVisibility(View.GONE);
            image4.setVisibility(View.GONE);
            text3.setVisibility(View.GONE);
            text4.setVisibility(View.GONE);
            l3.setVisibility(View.GONE);
            l4.setVisibility(View.GONE);
        } else if (!scanResultFormate.equals("TEXT") && !scanResultFormate.equals("URI")
                && !scanResultFormate.equals("TEL") && !scanResultFormate.equals("WIFI")
                && !scanResultFormate.equals("SMS") && !scanResultFormate.equals("EMAIL_ADDRESS")
                && !scanResultFormate.equals("ADDRESSBOOK") && !scanResultFormate.equals("PRODUCT")) {

            // Reached for every format not named above, e.g. a plain barcode symbology. The raw
            // format string is shown as the type label, and only web search and share are offered.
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

    @Override
    public boolean onSupportNavigateUp() {
        Bundle bundle = new Bundle();

        Intent intent = new Intent(this, Main2Activity.class);

        bundle.putString("TabNumber", "0");
        intent.putExtras(bundle);
        startActivity(intent);

        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, Main2Activity.class);

        bundle.putString("TabNumber", "0");
        intent.putExtras(bundle);
        startActivity(intent);

        finish();
    }

    /**
     * Fallback scan time used when no DATE extra was sent. It formats the current moment with
     * dashes between day, month and year, a 12-hour clock and an AM/PM marker, a different pattern
     * from sdfDate.
     */
    public void currentDate() {
        Date d = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        String formattedDate = simpleDateFormat.format(d);

        scanTime_tv.setText(formattedDate);
    }

    /**
     * The query is URL-encoded as UTF-8 before it is appended, so "a b&c" becomes "a+b%26c" and
     * cannot break the query string. Any failure, including no app to handle the view intent, is
     * only logged.
     */
    public void webSearch(String query) {

        try {
            Uri uri = Uri.parse("http://www.google.com/search?q=" + URLEncoder.encode(query, "UTF-8"));


            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            Log.d("rrrrrrr", "" + uri.toString());
            startActivity(intent);

        } catch (Exception e) {
            Log.d("Exception", "message" + e);
        }


    }

    /**
     * Always goes through a chooser titled "Share via", with the message as plain text in
     * EXTRA_TEXT.
     */
    public void share1(String message) {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, message);
        Log.d("vbv", "" + share);
        startActivity(Intent.createChooser(share, "Share via"));


    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The recipient goes
     * in EXTRA_EMAIL as a one-element array, and subject and body are prefilled.
     */
    private void sendEmail(String email, String sub, String body) {
        Intent email_intent = new Intent(Intent.ACTION_SENDTO);
        email_intent.setData(Uri.parse("mailto:"));
        email_intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        email_intent.putExtra(Intent.EXTRA_SUBJECT, sub);
        email_intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(email_intent, "Email via..."));
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still has to place the
     * call.
     */
    private void diaiNum(String phone) {

        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(i);


    }

    /**
     * Opens the system contact editor with the phone number prefilled, using request code 1.
     */
    private void addtoContact(String phone) {

        Intent addContact = new Intent(Intent.ACTION_INSERT);
        addContact.setType(ContactsContract.RawContacts.CONTENT_TYPE);

        addContact.putExtra(ContactsContract.Intents.Insert.PHONE, phone);

        startActivityForResult(addContact, 1);

    }

    /**
     * Same as addtoContact, but prefills the email field instead of the phone.
     */
    private void addtoContact1(String email) {

        Intent addContact = new Intent(Intent.ACTION_INSERT);
        addContact.setType(ContactsContract.RawContacts.CONTENT_TYPE);

        addContact.putExtra(ContactsContract.Intents.Insert.EMAIL, email);

        startActivityForResult(addContact, 1);

    }

    /**
     * The smsto: URI selects the recipient, and the sms_body extra prefills the message text.
     */
    private void sendSms(String number, String msg) {

        Uri uri = Uri.parse("smsto:" + number);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", msg);
        startActivity(it);

    }


    /**
     * Called from onImage1Click with d2 as the SSID, d3 as the password and d1 as the security
     * type. Any exception thrown here is caught and logged there.
     */
    public void connectToWifi(String ssid, String passwordWifi, String security) {

        WifiConfiguration wifiConfig = new WifiConfiguration();
        // WifiConfiguration expects an ASCII SSID and key wrapped in double quotes, so MyNet is
        // stored as "MyNet" with the quote characters included. An open network ("nopass" or no
        // type) gets no key.
        wifiConfig.SSID = String.format("\"%s\"", ssid);
        if (TextUtils.isEmpty(security) || security.equals("nopass")) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            wifiConfig.preSharedKey = String.format("\"%s\"", passwordWifi);
        }

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched on first so the network can be added and enabled.
        wifiManager.setWifiEnabled(true);
        // addNetwork returns the new network id, or -1 if the network could not be added, e.g.
        // because it is already saved; then the saved one is used, and with none the request stops.
        int netId = wifiManager.addNetwork(wifiConfig);
        if (netId == -1) netId = getExistingNetworkId(wifiConfig.SSID);
        if (netId == -1) {
            Toast.makeText(this, "WIFI Connection failed", Toast.LENGTH_LONG).show();
            return;
        }
        // Disconnecting first, then enabling the chosen network with true and reconnecting, asks
        // the system to move to this network. The toast reports only that the request was made,
        // not that it succeeded.
        wifiManager.disconnect();
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();

        Toast.makeText(this, "Request to WIFI Connection", Toast.LENGTH_LONG).show();

    }

    /**
     * Looks up a saved network by SSID. The caller passes the quoted form, which is the form saved
     * configurations use, so "MyNet" with its quotes matches. It returns -1 when the list is null
     * or no entry matches.
     */
    private int getExistingNetworkId(String SSID) {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration existingConfig : configuredNetworks) {
                if (existingConfig.SSID.equals(SSID)) {

                    return existingConfig.networkId;
                }
            }
        }
        return -1;
    }

    /**
     * Opens the contact editor with name, phone and email all prefilled from the ADDRESSBOOK
     * parts, using request code 1.
     */
    private void addtocontactforAdd(String name, String phone, String email) {

        Intent addContact = new Intent(Intent.ACTION_INSERT);
        addContact.setType(ContactsContract.RawContacts.CONTENT_TYPE);

        addContact
                .putExtra(ContactsContract.Intents.Insert.NAME, name)
                .putExtra(ContactsContract.Intents.Insert.PHONE, phone)
                .putExtra(ContactsContract.Intents.Insert.EMAIL, email);


        startActivityForResult(addContact, 1);

    }

    public void openURLinBrowser(String url) {
        try {

            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        } catch (Exception e) {
            Log.d("Exception", "message" + e);
        }


    }

    /**
     * Static so it can be called with any Context. It puts the text on the clipboard as plain text
     * labelled "label" and confirms with a toast.
     */
    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Text Copied", Toast.LENGTH_LONG).show();
    }

    /**
     * The checks are separate ifs, not an else chain, but at most one can match because the format
     * names differ. The last check catches every other format.
     */
    private void onImage1Click(View view) {

        if (scanResultFormate.equals("TEXT")) {
            webSearch(scanResult);
        }
        if (scanResultFormate.equals("URI")) {
            openURLinBrowser(scanResult);

        }
        if (scanResultFormate.equals("EMAIL_ADDRESS")) {
            // For EMAIL_ADDRESS, d1 is the address, d2 the subject and d3 the body.
            sendEmail(d1, d2, d3);

        }
        if (scanResultFormate.equals("TEL")) {
            diaiNum(scanResult);
        }
        if (scanResultFormate.equals("SMS")) {
            sendSms(d1, d2);
        }
        if (scanResultFormate.equals("WIFI")) {


            try {

                // Order matters: the network name is d2, the password d3, and the security type
                // d1.
                connectToWifi(d2, d3, d1);
            } catch (Exception e) {
                Log.d("NullP", "" + e.getMessage());
            }
        }
        if (scanResultFormate.equals("ADDRESSBOOK")) {


            addtocontactforAdd(d1, d2, d3);
        }
        if (scanResultFormate.equals("PRODUCT")) {

            // The default value "product" means no provider was chosen, so ".com" is passed to
            // searchProduct. Any other stored value is passed as is.
            if (productSelect.equals("product")) {
                SettingFunction.searchProduct(this, ".com", scanResult);
            } else {
                SettingFunction.searchProduct(this, productSelect, scanResult);
            }


        }
        if (!scanResultFormate.equals("TEXT") && !scanResultFormate.equals("URI")
                && !scanResultFormate.equals("TEL") && !scanResultFormate.equals("WIFI")
                && !scanResultFormate.equals("SMS") && !scanResultFormate.equals("EMAIL_ADDRESS")
                && !scanResultFormate.equals("ADDRESSBOOK") && !scanResultFormate.equals("PRODUCT")) {
            webSearch(scanResult); // web search for other formats such as UPC
        }
    }

    private void onImage2Click(View view) {
        // Matches only when slot 2's displayed label reads exactly Share, which only the fallback
        // branch puts in slot 2. For the named formats the format checks below choose the action.
        if (text2.getText().equals("Share")) {
            share1(scanResult);

        }
        if (scanResultFormate.equals("TEL")) {
            addtoContact(scanResult);
        }
        if (scanResultFormate.equals("EMAIL_ADDRESS")) {
            addtoContact1(d1);
        }
        if (scanResultFormate.equals("WIFI")) {
            // For WIFI, slot 2 copies the network name. Slot 3 copies the password.
            copyTextToClipboard(this, d2);
        }
        if (scanResultFormate.equals("PRODUCT")) {
            webSearch(scanResult);
        }
        if (scanResultFormate.equals("SMS")) {
            // For SMS, the recipient number in d1 is added as a contact phone.
            addtoContact(d1);
        }
        if (scanResultFormate.equals("TEXT")) {
            copyTextToClipboard(this, scanResult);
        }
        if (scanResultFormate.equals("URI")) {
            copyTextToClipboard(this, scanResult);
        }

        if (scanResultFormate.equals("ADDRESSBOOK")) {
            // For ADDRESSBOOK, slot 2 dials the phone number held in d2.
            diaiNum(d2);
        }

    }

    /**
     * Slot 3 is share for TEXT, URI, EMAIL_ADDRESS, TEL, SMS and ADDRESSBOOK. For WIFI it copies
     * the password, and for PRODUCT and the fallback formats it is hidden.
     */
    private void onImage3Click(View view) {
        if (text3.getText().equals("Share")) {
            share1(scanResult);

        }
        // The WIFI password from d3 is copied, not the whole scan text.
        if (scanResultFormate.equals("WIFI")) {
            copyTextToClipboard(this, d3);

        }
    }

    private void onImage4Click(View view) {
        // The fourth slot is visible only for WIFI. It shares the raw scan result rather than the
        // formatted network and password text, once, whatever its label reads.
        if (text4.getText().equals("Share")) {
            share1(scanResult);

        } else if (scanResultFormate.equals("WIFI")) {
            share1(scanResult);
        }
    }
}
