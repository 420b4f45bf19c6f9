/*
 * RecyclerView adapter for history entries. Each row shows a label and icon derived from the
 * entry's type string, the entry's data text, and a delete button. A row tap goes through
 * CustomViewHolder.bind to the OnItemClickListener given to the constructor. The delete button
 * opens a drop-down popup whose action removes the entry from the database by its date and from
 * the list, then rebinds all rows. The list passed in is held by reference, so removals and
 * updateData also change the caller's list.
 */
package com.pelnera.qrandbarcodescanner.fragment.HistoryGenerate;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import java.util.ArrayList;

public class History_F_Adapter extends RecyclerView.Adapter<History_F_Adapter.CustomViewHolder> {

    public Context mcontext;
    ArrayList<History_GetSet_Data> user_dataLists;
    int formate_typeicon;
    String type;
    /**
     * Holds only the entry of the most recently bound row. The click handlers capture their own
     * references and never read this field.
     */
    History_GetSet_Data item;

    /**
     * With this constructor the context and listener stay unset, so the popup and row-tap paths
     * rely on the three-argument constructor.
     */
    public History_F_Adapter(Context context) {
        this.user_dataLists = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    public History_F_Adapter(Context context, ArrayList<History_GetSet_Data> user_dataLists, OnItemClickListener listeners) {

        this.user_dataLists = new ArrayList<>();
        mcontext = context;
        // The caller's list is kept by reference, not copied, so deletions here and updateData's
        // clear change the list the caller holds.
        this.user_dataLists = user_dataLists;
        this.listeners = listeners;

    }

    @Override
    public History_F_Adapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        View layoutView;

        // Inflating with a null parent drops the root's XML layout params, which is why
        // full-width, wrap-height params are set explicitly on the next line.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_history_adapter, null);
        layoutView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        History_F_Adapter.CustomViewHolder rcv = new History_F_Adapter.CustomViewHolder(layoutView);

        return rcv;

    }

    @Override
    public int getItemCount() {
        return user_dataLists.size();
    }

    @Override
    public void onBindViewHolder(final History_F_Adapter.CustomViewHolder holder, int i) {

        // item, formate_typeicon and type are fields, not locals, so each bind sets both. A null type
        // is shown as an unknown one: the product icon and its (empty) type as label.
        item = user_dataLists.get(i);


        //bind data with list items
        if (item.getType() != null) {
            // These are separate if statements rather than an else-if chain. At most one matches
            // because the type strings differ, and the combined check below handles every other
            // type.
            if (item.getType().equals("URI")) {
                formate_typeicon = R.drawable.weblink_history;
                type = "Web Link";
            }
            if (item.getType().equals("TEXT")) {
                formate_typeicon = R.drawable.text_history;
                type = "Text";
            }

            if (item.getType().equals("EMAIL_ADDRESS")) {
                formate_typeicon = R.drawable.email_history;
                type = "Email";
            }
            if (item.getType().equals("TEL")) {
                formate_typeicon = R.drawable.phone_history;
                type = "Phone";
            }
            if (item.getType().equals("SMS")) {
                formate_typeicon = R.drawable.sms_history;
                type = "SMS";
            }
            if (item.getType().equals("WIFI")) {
                formate_typeicon = R.drawable.wifi_history;
                type = "Wi-Fi";
            }
            if (item.getType().equals("ADDRESSBOOK")) {
                formate_typeicon = R.drawable.contact_history;
                type = "Contact";
            }
            if (item.getType().equals("PRODUCT")) {
                formate_typeicon = R.drawable.product_icon_history;
                type = "Product";
            }
            // Types outside the eight above fall to the else branch, which uses the product icon
            // and the raw type string as the label; a type "ISBN" would show as "ISBN".
            if (item.getType().equals("TEXT") || item.getType().equals("URI") || item.getType().equals("TEL") ||
                    item.getType().equals("WIFI") ||
                    item.getType().equals("SMS") ||
                    item.getType().equals("EMAIL_ADDRESS") ||
                    item.getType().equals("ADDRESSBOOK") ||
                    item.getType().equals("PRODUCT")) {
            } else {
                formate_typeicon = R.drawable.product_icon_history;
                type = item.getType();
            }
        } else {
            formate_typeicon = R.drawable.product_icon_history;
            type = null;
        }
        // The label goes into the view field named data, and the entry's data text into the one
        // named date (id datetxt).
        holder.data.setText(type);
        holder.date.setText(item.getData());
        holder.imageView.setImageResource(formate_typeicon);
        // Runs again on every bind, so a recycled holder's click reports the entry now shown, not
        // the one it showed before.
        holder.bind(item, listeners);

        // The position is stored on the button at bind time and read back on click. Every deletion
        // calls notifyDataSetChanged, so visible rows are rebound and their tags renumbered.
        holder.delete.setTag(i);


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = (Integer) v.getTag();
                displayPopupWindow(v, user_dataLists.get(position));
            }
        });
    }

    private void AlertDialog(final History_GetSet_Data scanlist) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(mcontext);

        AlertDialog.Builder a_builder = new AlertDialog.Builder(new ContextThemeWrapper(mcontext, R.style.AlertDialogTheme));
        a_builder.setMessage(mcontext.getResources().getString(R.string.singledelete));
        a_builder.setPositiveButton(mcontext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Databasehandlerclass dataha = new Databasehandlerclass(mcontext);
                dataha.removeSingleHistory(scanlist.getDate());
                user_dataLists.remove(scanlist);
                notifyDataSetChanged();
            }
        });
        a_builder.setNegativeButton(mcontext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        //building alert dialog
        AlertDialog dialogs = a_builder.create();
        dialogs.show();
    }

    /**
     * Empties the list in place and redraws. Because the list is the caller's, the caller's list
     * ends up empty too.
     */
    public void updateData() {
        user_dataLists.clear();
        notifyDataSetChanged();
    }

    //pop up window for list items
    private PopupWindow pwindo;

    private void initiatePopupWindow(final History_GetSet_Data scanlist) {
        try {
            LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.pop_up_layout, null);

            pwindo = new PopupWindow(layout, 300, 100, true);
            pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);

            TextView rec = layout.findViewById(R.id.rec);

            rec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Databasehandlerclass dataha = new Databasehandlerclass(mcontext);
                    dataha.removeSingleHistory(scanlist.getDate());
                    user_dataLists.remove(scanlist);
                    notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //pop up window
    private void displayPopupWindow(View anchorView, final History_GetSet_Data scanlist) {
        // Builds a drop-down below the tapped delete button, holding one action view (id rec) that
        // deletes the entry.
        final PopupWindow popup = new PopupWindow(mcontext);
        LayoutInflater layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.pop_up_layout, null);
        popup.setContentView(layout);
        // Set content width and height
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Closes the popup window when touch outside of it - when looses focus
        popup.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key close it
        // without deleting anything.
        popup.setFocusable(true);

        // A non-null background is what lets a PopupWindow respond to outside touches on older
        // Android releases.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAsDropDown(anchorView);

        TextView rec = layout.findViewById(R.id.rec);

        rec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup, deletes the database row keyed by the entry's date, removes
                // that same object from the list, then rebinds all rows.
                popup.dismiss();
                Databasehandlerclass dataha = new Databasehandlerclass(mcontext);
                dataha.removeSingleHistory(scanlist.getDate());
                user_dataLists.remove(scanlist);
                notifyDataSetChanged();
            }
        });
    }


    // View Holder Class to handle Recycler View.
    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView data, date, type;
        ImageButton delete;
        LinearLayout linearLayout;
        ImageView imageView;

        /**
         * Looks up the row views once per holder, so each bind only sets their contents.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);
            data = itemView.findViewById(R.id.data);
            date = itemView.findViewById(R.id.datetxt);
            delete = itemView.findViewById(R.id.delete_Bt);
            imageView = itemView.findViewById(R.id.img);
            linearLayout = itemView.findViewById(R.id.linear_layout);
        }

        public void bind(final History_GetSet_Data item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Set only by the three-argument constructor and passed to every holder's bind. A row tap
     * invokes it with that row's entry.
     */
    private OnItemClickListener listeners;

    public interface OnItemClickListener {
        void onItemClick(History_GetSet_Data item);
    }


    public interface OnLongClickListener {
        void onLongItemClick(History_GetSet_Data item);
    }

}
