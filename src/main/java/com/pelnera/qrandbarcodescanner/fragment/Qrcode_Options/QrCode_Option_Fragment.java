/*
 * Shows a three-column grid of QR code content types and opens the matching data entry activity
 * when one is tapped. onCreateView first reads the clipboard's first item into copyedText, then
 * builds nine options from drawables and string resources and hands them to
 * QrCode_Option_F_adapter along with a listener. The listener compares the tapped option's name
 * against the same string resources to pick an opencreate method. Each of these methods starts its
 * activity with the option name as the "type" extra and then finishes the hosting activity.
 */
package com.pelnera.qrandbarcodescanner.fragment.Qrcode_Options;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Clipboard;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Contact;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Email;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_MeCard;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Message;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Phone;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Text;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Url;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_Wifi;
import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.RelateToFragment_OnBack.Rootfragment;

import java.util.ArrayList;

/**
 * The lifecycle overrides below only call super, so all of the setup happens in onCreateView.
 */
public class QrCode_Option_Fragment extends Rootfragment {
    Context mcontext;
    View view;
    RecyclerView creat_item_lists;
    ArrayList<QrCode_Option_GetSet_Data> arrayLists;
    private FragmentTabHost mTabHost;
    /**
     * Text of the clipboard's first item as read when the view was created. It stays null if
     * reading failed and no earlier read succeeded.
     */
    String copyedText;
    QrCode_Option_GetSet_Data itemdata;
    boolean mTabHost1 = false;
    ClipboardManager clipboard;
    ClipData clip;

    public QrCode_Option_Fragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("Arraylist", "onAttach value");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_qr_option_list_f, container, false);
        mcontext = getContext();
        // The clipboard is read once here, before the options are built, so the clipboard option
        // sends the text that was present when the view was created, not at tap time.
        getClipboardContent();
        arrayLists = new ArrayList<>();
        Log.d("Arraylist", "array value" + arrayLists);
        creat_item_lists = (RecyclerView) view.findViewById(R.id.create_item_list);
        // Three columns, so the nine options below fill three full rows.
        GridLayoutManager manager = new GridLayoutManager(mcontext, 3);
        creat_item_lists.setLayoutManager(manager);
        creat_item_lists.setHasFixedSize(false);

        // Insertion order sets grid order: row one holds text, website and phone; row two holds
        // contact, Wi-Fi and SMS; row three holds email, MeCard and clipboard.
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.text_icon_create_qr), getResources().getString(R.string.text)));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.website_icon_create_qr), getResources().getString(R.string.website)));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.phone_icon_create_qr), getResources().getString(R.string.phone)));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.contact_icon_create_qr), getResources().getString(R.string.contact)));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.wifi_icon_create_qr), getResources().getString(R.string.wf)));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.sms_icon_create_qr), getResources().getString(R.string.sms)));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.email_icon_create_qr), getResources().getString(R.string.e_mail)));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.mecard_icon_create_qr), getResources().getString(R.string.mecard)));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.clipboard_icon_create_qr), getResources().getString(R.string.clipboard)));


        QrCode_Option_F_adapter f_adapter = new QrCode_Option_F_adapter(mcontext, arrayLists, new QrCode_Option_F_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(QrCode_Option_GetSet_Data itemdata) {
                // Saves the tapped option in the fragment field so it outlives the callback.
                QrCode_Option_Fragment.this.itemdata = itemdata;

                // Names are matched against the same localized string resources used to build the
                // list, so the dispatch works in any language. An option whose name matches none
                // of these does nothing. If two of these resources held the same text, the first
                // matching branch here would win.
                if (itemdata.getName().equals(getResources().getString(R.string.mecard))) {
                    opencreateMeCard(itemdata);
                } else if (itemdata.getName().equals(getResources().getString(R.string.e_mail))) {
                    opencreateemail(itemdata);
                } else if (itemdata.getName().equals(getResources().getString(R.string.sms))) {
                    opencreateMessage(itemdata);
                } else if (itemdata.getName().equals(getResources().getString(R.string.phone))) {
                    opencreatePhone(itemdata);
                } else if (itemdata.getName().equals(getResources().getString(R.string.website))) {
                    opencreateURL(itemdata);
                } else if (itemdata.getName().equals(getResources().getString(R.string.text))) {
                    opencreateText(itemdata);
                } else if (itemdata.getName().equals(getResources().getString(R.string.clipboard))) {
                    opencreateclipboard(itemdata);
                } else if (itemdata.getName().equals(getResources().getString(R.string.wf))) {
                    opencreateWIFI(itemdata);
                } else if (itemdata.getName().equals(getResources().getString(R.string.contact))) {
                    opencreatecontact(itemdata);
                }
            }

        });

        creat_item_lists.setAdapter(f_adapter);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // ////////////////////open class

    public void opencreateemail(QrCode_Option_GetSet_Data itemdata) {
        // Each opencreate method follows one pattern: start the entry activity with the option
        // name under "type", then finish the host activity so that it is no longer on the back
        // stack.
        Intent intent = new Intent(getActivity(), Enter_Email.class);
        intent.putExtra("type", itemdata.getName());
        startActivity(intent);
        // getActivity() is dereferenced, so these methods must run while the fragment is attached.
        getActivity().finish();
    }

    public void opencreateclipboard(QrCode_Option_GetSet_Data itemdata) {
        Intent intent = new Intent(getActivity(), Enter_Clipboard.class);
        intent.putExtra("type", itemdata.getName());
        // copythetext may be null when the clipboard was empty or unreadable at view creation.
        intent.putExtra("copythetext", copyedText);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Reads only the first item of the primary clip as text. A missing clip, a clip with no items
     * or an item without text each throw, and the catch then leaves copyedText unchanged.
     */
    public void getClipboardContent() {
        String pasteData = "";
        try {
            clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // getPrimaryClip can return null, and getItemAt(0) fails on an empty clip; both cases
            // land in the catch below.
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            pasteData = item.getText().toString();
            copyedText = pasteData;
            Log.d("fsde", pasteData + "");

        } catch (Exception e) {

        }
    }

    public void opencreatecontact(QrCode_Option_GetSet_Data itemdata) {
        Intent intent = new Intent(getActivity(), Enter_Contact.class);
        intent.putExtra("type", itemdata.getName());
        startActivity(intent);
        getActivity().finish();
    }

    public void opencreateMessage(QrCode_Option_GetSet_Data itemdata) {
        Intent intent = new Intent(getActivity(), Enter_Message.class);
        intent.putExtra("type", itemdata.getName());
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * The Wi-Fi option is matched on R.string.wf and opens Enter_Wifi.
     */
    public void opencreateWIFI(QrCode_Option_GetSet_Data itemdata) {
        Intent intent = new Intent(getActivity(), Enter_Wifi.class);
        intent.putExtra("type", itemdata.getName());
        startActivity(intent);
        getActivity().finish();
    }

    public void opencreatePhone(QrCode_Option_GetSet_Data itemdata) {
        Intent intent = new Intent(getActivity(), Enter_Phone.class);
        intent.putExtra("type", itemdata.getName());
        startActivity(intent);
        getActivity().finish();
    }

    public void opencreateURL(QrCode_Option_GetSet_Data itemdata) {
        Intent intent = new Intent(getActivity(), Enter_Url.class);
        intent.putExtra("type", itemdata.getName());
        startActivity(intent);
        getActivity().finish();
    }

    public void opencreateText(QrCode_Option_GetSet_Data itemdata) {
        Intent intent = new Intent(getActivity(), Enter_Text.class);
        intent.putExtra("type", itemdata.getName());
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Last branch of the same pattern; MeCard has its own entry activity, separate from the
     * contact option's Enter_Contact.
     */
    public void opencreateMeCard(QrCode_Option_GetSet_Data itemdata) {
        Intent intent = new Intent(getActivity(), Enter_MeCard.class);
        intent.putExtra("type", itemdata.getName());
        startActivity(intent);
        getActivity().finish();
    }

}
