/*
 * Lists the saved generated codes in a recycler and shows an empty-state layout when the database
 * has none. The list is rebuilt from the database in onStart each time the fragment becomes
 * visible. The options menu action clears every saved code after confirmation. The refresh button
 * restarts Main2Activity on tab "2". callAction dispatches a record by its type to a phone call,
 * an email composer or a browser.
 */
package com.pelnera.qrandbarcodescanner.Create_Fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnera.qrandbarcodescanner.Main2Activity;
import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.RelateToFragment_OnBack.Rootfragment;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import java.util.ArrayList;

public class Create_Frag extends Rootfragment {

    public static boolean isDataadd = false;
    LinearLayout empty_list_l;
    Databasehandlerclass databaseclass;
    ArrayList<Create_GetSet_Data> createlist;
    create_SaveDataAdapter adapter;
    RecyclerView c_recyler;
    View C_view;
    Context C_context;
    ImageButton plus_btn;
    ImageButton create_btn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        C_view = inflater.inflate(R.layout.frag_create,container,false) ;
        C_context = getContext();
        databaseclass = new Databasehandlerclass(C_context);
        createlist = new ArrayList<>();


        empty_list_l = C_view.findViewById(R.id.create_list_layout);
        c_recyler = C_view.findViewById(R.id.create_recyler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(C_context);
        c_recyler.setLayoutManager(layoutManager);
        c_recyler.setHasFixedSize(false);


        setHasOptionsMenu(true);

        Bundle bundle = new Bundle();

        // getArguments replaces the empty bundle just created, so the fragment must be created
        // with arguments; otherwise getString throws on a null bundle.
        bundle = getArguments();
        String myValue = bundle.getString("stuff");

        create_btn = (ImageButton) C_view.findViewById(R.id.refreshbtn);
        create_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




                // The tab number goes in as the string extra "TabNumber". The current activity is
                // finished so the new Main2Activity replaces it rather than stacking on top of it.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getActivity(), Main2Activity.class);
                String tabNumber = "2";
                bundle.putString("TabNumber", tabNumber);
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().finish();

            }


        });






        return C_view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the list before reloading so that returning to the fragment does not append
        // duplicate rows.
        createlist.clear();

        get_generate_data();
    }

    /**
     * Reads the cursor from its last row back to its first, so the last row returned by the query
     * comes first in the list. With three rows, the loop runs for i = 1..3 and reads rows 2, 1,
     * then 0. Columns 1 to 6 fill title, type, data, image, date and the int image field; column 0
     * is not read. A new adapter is created on every load.
     */
    public void get_generate_data()
    {
        Cursor cur = databaseclass.get_all_generate_data();
        cur.moveToLast();
        // On an empty cursor moveToLast has no row to move to, so this count check is what keeps
        // the loop from reading.
        if(cur.getCount() > 0)
        {
            c_recyler.setVisibility(View.VISIBLE);
            empty_list_l.setVisibility(View.GONE);
            for(int i = 1;i<=cur.getCount();i++)
            {
                Create_GetSet_Data getset_Data = new Create_GetSet_Data();

               getset_Data.setTitle(cur.getString(1));
                getset_Data.setType(cur.getString(2));
                getset_Data.setData(cur.getString(3));
                getset_Data.setImage(cur.getBlob(4));
                getset_Data.setDate(cur.getString(5));
                getset_Data.setDimage(cur.getInt(6));
                createlist.add(getset_Data);
                // After the first row is read, this moves before the first row; the loop then
                // stops because it is bounded by the count, not by the move result.
                cur.moveToPrevious();
            }
            c_recyler.setItemAnimator(new DefaultItemAnimator());
            adapter = new create_SaveDataAdapter(createlist, getActivity());

            adapter.notifyDataSetChanged();

            c_recyler.setAdapter(adapter);
        }
        else {
            c_recyler.setVisibility(View.GONE);
            empty_list_l.setVisibility(View.VISIBLE);
        }
        cur.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {

            Log.d("onOptionsItemSelected", "onOptionsItemSelected");
            // With an empty list nothing happens, but the event is still reported as handled.
            if (createlist.size() == 0) {

            } else {
                AlertDialog();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void AlertDialog() {

        new AlertDialog.Builder(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(R.string.clrhistory));
        builder.setMessage(getResources().getString(R.string.alldelete));
        builder.setPositiveButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {


                        // Clears the table, then empties the list through the adapter. The adapter
                        // is non-null here because the dialog only opens when the list is
                        // non-empty, which happens only after get_generate_data has created an
                        // adapter.
                        databaseclass.deleteallCreatedata();
                        adapter.updateData();
                        empty_list_l.setVisibility(View.VISIBLE);

                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }
    public  void callAction(Create_GetSet_Data getdata){



        // Types other than the four checked here, such as "Text" or "WIFI", take no action.
        if (getdata.getType().equals("Phone")) {
            if (ActivityCompat.checkSelfPermission(C_context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                phonecall(getdata.getData());
            } else {
                // The request code 123 is the one matched in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 123);
            }
        }
        else if (getdata.getType().equals("E-mail")){
            openmailIntent(getdata.getData());
        }
        else if (getdata.getType().equals("SMS")){

        }
        else if (getdata.getType().equals("Website")){
            openLink(getdata.getData());
        }
    }
    private void phonecall(String number){
        // The stored data is parsed as a URI exactly as it is, so ACTION_CALL needs it to already
        // be in tel: form.
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(number));
        // The permission is checked again here; without it the method returns without placing the
        // call.
        if (ActivityCompat.checkSelfPermission(C_context,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The flag lets the call start even though the fragment's stored context may not be an
        // activity.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        C_context.startActivity(callIntent);
    }
    public void openmailIntent(String mailtoUri) {

        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the data is expected
        // to already be a mailto: URI.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(mailtoUri));

        try {

            // If no app can handle the intent, the exception is caught and nothing is shown to the
            // user.
            startActivity(emailIntent);

        } catch (android.content.ActivityNotFoundException ex) {

        }

    }
    public void openSmsIntent(String smsUri) {

        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
        // setData clears a type set earlier, so this intent ends up carrying only the parsed SMS
        // URI.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse(smsUri));
        startActivity(smsIntent);
    }
    public void openLink(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent webpage = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(webpage);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can open the URI, for example when there is no browser.
            Toast.makeText(C_context, "No application can handle this request."
                    + " Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123: {
                // Only the first result is read, which matches the single permission requested
                // with code 123.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
            }
        }

    }



}
