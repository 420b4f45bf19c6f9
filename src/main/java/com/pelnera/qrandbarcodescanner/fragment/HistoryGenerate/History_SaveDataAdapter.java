/*
 * Shows saved scan history rows in a RecyclerView and lets the user open or delete each one.
 * onBindViewHolder turns a row's stored type string into an icon and a display label, writes them
 * to the row's views, and wires two click handlers. The delete button opens a popup whose confirm
 * action removes the entry from the database and from dataModels. The row body sends all stored
 * fields to ScanHistoryResultActivity and then finishes the host activity. The list passed to the
 * constructor is kept by reference, so the adapter and its caller see the same removals and
 * clears.
 */
package com.pelnera.qrandbarcodescanner.fragment.HistoryGenerate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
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

import com.pelnera.qrandbarcodescanner.Main2Activity;
import com.pelnera.qrandbarcodescanner.ScanHistoryResultActivity;
import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletion is keyed on the entry's date string: each delete path passes getDate() to the database
 * handler and then drops the same object from the in-memory list.
 */
public class History_SaveDataAdapter extends RecyclerView.Adapter<History_SaveDataAdapter.ViewHolder> {
    /**
     * type and formate_typeicon are shared by every bind, not kept per row, so each bind sets both.
     */
    String type;
    /**
     * Drawable resource id for the row being bound or clicked; it is overwritten on every bind and
     * on every row click.
     */
    int formate_typeicon;
    private Context context;
    private List<History_GetSet_Data> dataModels;
    Databasehandlerclass db;

    /**
     * Copies of the last clicked row's fields, filled in the row click handler just before the
     * result activity is launched.
     */
    String i_data, i_data1, i_data2, i_data3, i_type, i_date;
    int  i_formate_typeicon;


    /**
     * Holds the views of one items_history_adapter row, looked up once when the row view is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView type, data, date;
        ImageButton delete;
        ImageView imageView;
        LinearLayout linearLayout;

        public ViewHolder(final View itemView) {
            super(itemView);
            this.data = (TextView) itemView.findViewById(R.id.data);
            this.date = (TextView) itemView.findViewById(R.id.datetxt);
            this.delete = (ImageButton) itemView.findViewById(R.id.delete_Bt);
            this.imageView = (ImageView) itemView.findViewById(R.id.img);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout);
        }
    }



        // update dataset
        public void updateData() {
            // Clears the very list the caller passed in, then redraws so the RecyclerView shows
            // zero rows; getItemCount returns 0 afterwards.
            dataModels.clear();
            notifyDataSetChanged();
        }

        /**
         * Stores the caller's list without copying it, so any change the caller makes later needs
         * a notify call before it shows up.
         */
        public History_SaveDataAdapter(ArrayList<History_GetSet_Data> data, Context context) {
            this.dataModels = data;
            this.context = context;
        }

        @Override
        public History_SaveDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflating against parent with attachToRoot false keeps the row's XML layout params
            // while leaving RecyclerView to attach the view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.items_history_adapter, parent, false);

            return new History_SaveDataAdapter.ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // position is valid only for this bind, so the click handlers below either capture
            // dataModel or read the position back from the view tag.
            final History_GetSet_Data dataModel = dataModels.get(position);

            // A new database handler is made on every bind. The popup's delete action uses this
            // field, which is already set because the popup can only be opened from a bound row.
            db = new Databasehandlerclass(context);

            Log.d("value", "items.getType()" + dataModel.getType());

            // A null type is shown as an unknown one: the product icon and its (empty) type as label.
            if (dataModel.getType() == null) {
                formate_typeicon = R.drawable.product_icon_history;
                type = null;
            } else {

                // The eight known type strings are tested separately; at most one can match, and a
                // match sets both the icon and the readable label. For example, "TEL" gives the
                // phone icon and the label "Phone".
                if (dataModel.getType().equals("URI")) {
                    formate_typeicon = R.drawable.weblink_history;
                    type = "Web Link";
                }
                if (dataModel.getType().equals("TEXT")) {
                    formate_typeicon = R.drawable.text_history;
                    type = "Text";
                }
                if (dataModel.getType().equals("EMAIL_ADDRESS")) {
                    formate_typeicon = R.drawable.email_history;
                    type = "Email";
                }
                if (dataModel.getType().equals("TEL")) {
                    formate_typeicon = R.drawable.phone_history;
                    type = "Phone";
                }
                if (dataModel.getType().equals("SMS")) {
                    formate_typeicon = R.drawable.sms_history;
                    type = "SMS";
                }
                if (dataModel.getType().equals("WIFI")) {
                    formate_typeicon = R.drawable.wifi_history;
                    type = "Wi-Fi";
                }
                if (dataModel.getType().equals("ADDRESSBOOK")) {
                    formate_typeicon = R.drawable.contact_history;
                    type = "Contact";
                }
                if (dataModel.getType().equals("PRODUCT")) {
                    formate_typeicon = R.drawable.product_icon_history;
                    type = "Product";
                }


                // Any type outside the eight known strings ends up here: it gets the product icon
                // and the raw stored string as its label, so a stored "ISBN" would be shown as
                // "ISBN".
                if (!dataModel.getType().equals("TEXT")) {
                    if (!dataModel.getType().equals("URI")) {
                        if (!dataModel.getType().equals("TEL")) {
                            if (!dataModel.getType().equals("WIFI")) {
                                if (!dataModel.getType().equals("SMS")) {
                                    if (!dataModel.getType().equals("EMAIL_ADDRESS")) {
                                        if (!dataModel.getType().equals("ADDRESSBOOK")) {
                                            if (!dataModel.getType().equals("PRODUCT")) {
                                                formate_typeicon = R.drawable.product_icon_history;
                                                type = dataModel.getType();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The view named data shows the type label, and the view named date shows the stored
            // data text.
            holder.data.setText(type);
            holder.date.setText(dataModel.getData());
            holder.imageView.setImageResource(formate_typeicon);


            // The tag carries this bind's position to the click handler. After a delete,
            // notifyDataSetChanged rebinds every row, so the tags are rewritten to match the
            // shorter list.
            holder.delete.setTag(position);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // The entry is looked up at click time from the tag, so it reflects the list
                    // as of the last rebind.
                    displayPopupWindow(view, dataModels.get(position));
                }
            });

            //////// history send on result
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The icon is worked out again here because the shared formate_typeicon may
                    // hold the value of whichever row was bound last, not this one. A null type is
                    // read as "", an unknown type.
                    String storedType = dataModel.getType() == null ? "" : dataModel.getType();
                    // Same mapping as in the bind, but only the icon is needed here; the label is
                    // not sent. Both "" and any unknown type get the product icon through the
                    // nested check below.
                    if (storedType.equals("URI")) {
                        formate_typeicon = R.drawable.weblink_history;
                    }
                    if (storedType.equals("TEXT")) {
                        formate_typeicon = R.drawable.text_history;
                    }
                    if (storedType.equals("EMAIL_ADDRESS")) {
                        formate_typeicon = R.drawable.email_history;
                    }
                    if (storedType.equals("TEL")) {
                        formate_typeicon = R.drawable.phone_history;
                    }
                    if (storedType.equals("SMS")) {
                        formate_typeicon = R.drawable.sms_history;
                    }
                    if (storedType.equals("WIFI")) {
                        formate_typeicon = R.drawable.wifi_history;
                    }
                    if (storedType.equals("ADDRESSBOOK")) {
                        formate_typeicon = R.drawable.contact_history;
                    }
                    if (storedType.equals("PRODUCT")) {
                        formate_typeicon = R.drawable.product_icon_history;
                    }


                    if (!storedType.equals("TEXT")) {
                        if (!storedType.equals("URI")) {
                            if (!storedType.equals("TEL")) {
                                if (!storedType.equals("WIFI")) {
                                    if (!storedType.equals("SMS")) {
                                        if (!storedType.equals("EMAIL_ADDRESS")) {
                                            if (!storedType.equals("ADDRESSBOOK")) {
                                                if (!storedType.equals("PRODUCT")) {
                                                    formate_typeicon = R.drawable.product_icon_history;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Copies every field of the clicked entry into the adapter's i_ fields; the
                    // intent below is built from dataModel directly.
                    i_formate_typeicon = formate_typeicon;
                    i_data=dataModel.getData();
                    i_data1=dataModel.getData1();
                    i_data2=dataModel.getData2();
                    i_data3=dataModel.getData3();
                    i_type=dataModel.getType();
                    i_date=dataModel.getDate();

                    Log.d("rowan", "items.getType()" + dataModel.getData() + dataModel.getData1() + dataModel.getData2() + dataModel.getData3() + dataModel.getType() + dataModel.getDate());

                    // ScanHistoryResultActivity reads these extra keys. ICON is passed as a
                    // drawable resource id.
                    Intent intent = new Intent(context, ScanHistoryResultActivity.class);

                    intent.putExtra("SCAN_RESULT", dataModel.getData());
                    intent.putExtra("SCAN_RESULT1", dataModel.getData1());
                    intent.putExtra("SCAN_RESULT2", dataModel.getData2());
                    intent.putExtra("SCAN_RESULT3", dataModel.getData3());
                    // SCAN_FORMATE carries the raw stored type, or "" when it was null, rather
                    // than the display label.
                    intent.putExtra("SCAN_FORMATE", storedType);
                    intent.putExtra("ICON", formate_typeicon);
                    intent.putExtra("DATE", dataModel.getDate());

                    // The next step finishes the host, which requires context to be a
                    // Main2Activity. Any other Context makes that cast throw a ClassCastException
                    // after the new activity has already been started.
                    context.startActivity(intent);

                    ((Main2Activity) context).finish();

                }
            });
        }
        @Override
        public int getItemCount() {
            return dataModels.size();
        }

        /**
         * Asks for confirmation. On yes, it deletes the entry from the database by its date and
         * from the list, then redraws all rows.
         */
        private void AlertDialog(final History_GetSet_Data scanlist) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Replaces the first builder so that the dialog uses the AlertDialogTheme style
            // wrapped around context.
            builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogTheme));
            builder.setMessage(context.getResources().getString(R.string.singledelete));

            // Add the buttons
            builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Databasehandlerclass databaseHandler = new Databasehandlerclass(context);
                    databaseHandler.removeSingleHistory(scanlist.getDate());
                    // List.remove(Object) removes the first element equal to scanlist.
                    // notifyDataSetChanged then rebinds every row so that positions and tags line
                    // up again.
                    dataModels.remove(scanlist);
                    notifyDataSetChanged();
                }
            });

            builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The no button only closes the dialog; nothing is deleted.
                    dialog.cancel();
                }
            });
            builder.create().show();
        }

        /**
         * Shows pop_up_layout as a dropdown under the tapped delete button. Tapping its rec view
         * is the confirmation, with no further dialog.
         */
        private void displayPopupWindow(View view, final History_GetSet_Data scanlist) {
            final PopupWindow popup = new PopupWindow(context);
            // Inflated with a null root because the popup window, not a view parent, hosts the
            // layout; its size then comes from the wrap_content values set below.
            View layout = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_up_layout, null);
            popup.setContentView(layout);
            // Set content width and height
            popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            // Closes the popup window when touch outside of it - when looses focus
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            // Show anchored to button
            popup.setBackgroundDrawable(new BitmapDrawable());
            popup.showAsDropDown(view);

            // The rec view must exist in pop_up_layout; otherwise findViewById returns null and
            // setting the listener throws.
            TextView done = (TextView) layout.findViewById(R.id.rec);

            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is closed first. The entry is then removed from the database by
                    // date and from the list, and every row is rebound.
                    popup.dismiss();
                    db.removeSingleHistory(scanlist.getDate());
                    dataModels.remove(scanlist);
                    notifyDataSetChanged();
                }
            });
        }
    }
