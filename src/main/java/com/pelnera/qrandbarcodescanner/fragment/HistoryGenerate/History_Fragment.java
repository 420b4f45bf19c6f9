/*
 * Fragment listing saved history. On each start it clears its list, reads every row from
 * Databasehandlerclass.get_all_Hdata in reverse cursor order, and installs a new
 * History_SaveDataAdapter. It switches between the recycler and an empty-history placeholder
 * depending on whether any rows were found. The action_settings menu item asks for confirmation,
 * then deletes all data, clears the adapter and shows the placeholder. The refresh button restarts
 * Main2Activity on tab "0".
 */
package com.pelnera.qrandbarcodescanner.fragment.HistoryGenerate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnera.qrandbarcodescanner.Main2Activity;
import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.RelateToFragment_OnBack.Rootfragment;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import java.util.ArrayList;

public class History_Fragment extends Rootfragment {

    Context context;
    RecyclerView history_recycler_view;
    int formate_typeicon;
    LinearLayout nohistory_layouts;
    /**
     * Stays null until a load finds at least one row.
     */
    History_SaveDataAdapter adapter;
    ArrayList<History_GetSet_Data> history_lists;
    ImageButton refreshbtns;
    Databasehandlerclass dbclass;
    View views;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("Arraylist", "history onAttach");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        views = inflater.inflate(R.layout.frag_history, container, false);
        context = getContext();

        nohistory_layouts = views.findViewById(R.id.no_history_layout);
        refreshbtns = views.findViewById(R.id.refreshbtn);

        dbclass = new Databasehandlerclass(context);
        history_lists = new ArrayList<>();
        Log.d("Arraylist", "history list value" + history_lists);

        refreshbtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                Intent intent = new Intent(getActivity(), Main2Activity.class);
                // Passes the string "0" under TabNumber, then finishes the current activity so the
                // old instance is not left behind the new one.
                args.putString("TabNumber", "0");
                intent.putExtras(args);
                startActivity(intent);
                getActivity().finish();
            }
        });


        history_recycler_view = views.findViewById(R.id.history_recycler);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(context);
        history_recycler_view.setLayoutManager(horizontalLayoutManagaer);
        history_recycler_view.setHasFixedSize(false);

        // Without this call, onOptionsItemSelected is not invoked for this fragment's menu items.
        setHasOptionsMenu(true);

        return views;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //delet all the history
        int id = item.getItemId();

        if (id == R.id.action_settings) {

            Log.d("onOptionsItemSelected", "onOptionsItemSelected");
            // The list is non-empty only after a load that found rows, which is also the only path
            // that creates adapter. So the confirmed delete never reaches a null adapter from
            // here.
            if (history_lists.size() != 0) {
                AlertDialog();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //alert dialog for the delete
    public void AlertDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());

        AlertDialog.Builder a_builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
        a_builder.setTitle(getResources().getString(R.string.clrhistory));
        a_builder.setMessage(getResources().getString(R.string.alldelete));
        a_builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Database rows go first, then the adapter's data, then the placeholder. The
                // recycler stays visible but has no rows.
                dbclass.deletealldata();
                adapter.updateData();
                nohistory_layouts.setVisibility(View.VISIBLE);

            }
        });
        a_builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        //building alert dialog
        AlertDialog dialogs = a_builder.create();
        dialogs.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("fragmentcall", "resume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("fragmentcall", "start");
        // onStart runs on every return to the fragment, and clearing first keeps a reload from
        // appending duplicates of rows already listed.
        history_lists.clear();
        get_allhistory_data();
    }

    //get data from database
    public void get_allhistory_data() {
        Cursor cur = dbclass.get_all_Hdata();

        // Starts at the last row and walks backwards. With 3 rows, i counts 1 to 3 while the
        // cursor reads rows 3, 2, 1; i is only a counter.
        cur.moveToLast();
        if (cur.getCount() > 0) {
            nohistory_layouts.setVisibility(View.GONE);
            history_recycler_view.setVisibility(View.VISIBLE);
            for (int i = 1; i <= cur.getCount(); i++) {

                // Column 0 is not read. Columns 1 to 9 map in order to type, data, data1 to data4,
                // the image blob, date and dimage, so a change to the table's column order needs
                // these indices changed too.
                History_GetSet_Data scan = new History_GetSet_Data();
                scan.setType(cur.getString(1));
                scan.setData(cur.getString(2));
                scan.setData1(cur.getString(3));
                scan.setData2(cur.getString(4));
                scan.setData3(cur.getString(5));
                scan.setData4(cur.getString(6));
                scan.setImage(cur.getBlob(7));
                scan.setDate(cur.getString(8));
                scan.setDimage(cur.getInt(9));
                history_lists.add(scan);
                Log.d("History Data", "value generate" + history_lists.size());
                cur.moveToPrevious();
            }
            history_recycler_view.setItemAnimator(new DefaultItemAnimator());
            // A new adapter is built on each load that finds rows, bound to history_lists with the
            // activity as context.
            adapter = new History_SaveDataAdapter(history_lists, getActivity());
            adapter.notifyDataSetChanged();
            history_recycler_view.setAdapter(adapter);

        } else {
            nohistory_layouts.setVisibility(View.VISIBLE);
            history_recycler_view.setVisibility(View.GONE);
        }
        // Closed on both branches, after every value has been copied out of the cursor.
        cur.close();
    }
}
