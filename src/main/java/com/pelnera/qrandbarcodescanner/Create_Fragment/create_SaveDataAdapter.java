/*
 * Shows saved, created codes as RecyclerView rows and handles three touch actions on each row.
 * onBindViewHolder maps each item's stored type to an icon. It then wires the icon to OpenImg,
 * which shows the stored PNG bytes in a dialog. It wires the delete button to displayPopupWindow,
 * whose confirm view removes the item from the database by its date string and from the list. It
 * wires the row itself to an Intent that opens CreateHistoryResultpage. The context must be a
 * Main2Activity, because a row tap casts it in order to finish that screen.
 */
package com.pelnera.qrandbarcodescanner.Create_Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnera.qrandbarcodescanner.CreateHistoryResultpage;
import com.pelnera.qrandbarcodescanner.Main2Activity;
import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import java.util.ArrayList;
import java.util.List;

public class create_SaveDataAdapter extends RecyclerView.Adapter<create_SaveDataAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so removals here and the clear() in updateData act on the
     * same list the caller passed in.
     */
    private List<Create_GetSet_Data> dataModels;
    private Context context;
    TextView Cdata;

    String i_data,type,i_date,i_type,mytype;
    int formate_typeicon;
    byte[] i_image;
    int aa;
    /**
     * Created anew on every bind. displayPopupWindow uses this field, and it is already set by
     * then because a delete button can only be tapped on a bound row.
     */
    Databasehandlerclass db;

    public create_SaveDataAdapter(ArrayList<Create_GetSet_Data> dataModels, Context context) {
        this.dataModels = dataModels;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_history_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Final so that the row-click listener below reads this item directly, unlike the icon and
        // delete listeners, which look up their item through the position tag.
        final Create_GetSet_Data dataModel = dataModels.get(i);

        Log.d("value", "items.getType()" + dataModel.getType());

        db = new Databasehandlerclass(context);

        // formate_typeicon and type are fields, not locals, so the icon is reset first: a row with
        // a null type shows none.
        formate_typeicon = 0;
        // Maps the stored type to an icon and a label by exact, case-sensitive match. For example
        // "E-mail" gives email_history and "Email", and "WIFI" gives wifi_history and "Wi-Fi".
        if (dataModel.getType()!=null) {

            if (dataModel.getType().equals("Website")) {

                formate_typeicon = R.drawable.weblink_history;
                type = "Website";
            }
            if (dataModel.getType().equals("Text")) {

                formate_typeicon = R.drawable.text_history;
                type = "Text";
            }
            if (dataModel.getType().equals("E-mail")) {

                formate_typeicon = R.drawable.email_history;
                type = "Email";
            }
            if (dataModel.getType().equals("Phone")) {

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
            if (dataModel.getType().equals("Contact")) {

                formate_typeicon = R.drawable.contact_history;
                type = "Contact";
            }

            if (dataModel.getType().equals("MeCard")) {

                formate_typeicon = R.drawable.mecard_history;
                type = "MeCard";
            }
            if (dataModel.getType().equals("Clipboard")) {

                formate_typeicon = R.drawable.clipboard_history;
                type = "Clipboard";
            }
            // Any type outside the nine known names, such as the "Product ID" that Enter_BarCode
            // saves, falls to the product icon and the "Product" label.
            if (dataModel.getType().equals("Text") ||
                    dataModel.getType().equals("Website")||
                    dataModel.getType().equals("Phone")||
                    dataModel.getType().equals("WIFI")||
                    dataModel.getType().equals("SMS")||
                    dataModel.getType().equals("E-mail")||
                    dataModel.getType().equals("Contact")||
                    dataModel.getType().equals("Clipboard")||
                    dataModel.getType().equals("MeCard"))
            {

            }else {
                formate_typeicon = R.drawable.product_icon_history;
                type="Product";
            }
        }

        viewHolder.Cdata.setText(type);
        viewHolder.Cdata.setText(dataModel.getType());
        viewHolder.Cdate.setText(dataModel.getTitle());

        viewHolder.CimageView.setImageResource(formate_typeicon);
        // The position is stored as a tag at bind time. notifyDataSetChanged after a delete
        // rebinds the rows, so the tags are refreshed before the next tap reads them.
        viewHolder.CimageView.setTag(i);

        viewHolder.CimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                OpenImg(dataModels.get(position));
            }
        });

        viewHolder.delete.setTag(i);
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                displayPopupWindow(view, dataModels.get(position));
            }
        });

        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                i_image=dataModel.getImage();
                i_data=dataModel.getData();
                i_date=dataModel.getDate();
                i_type=dataModel.getType();

                Log.d("rere","" + i_type);

                // Sends the item's type under three keys, FORMATE_TYPE, MY_TYPE and TYPE, along
                // with its data, date and PNG bytes.
                Intent intent = new Intent(context,CreateHistoryResultpage.class);
                intent.putExtra("FORMATE_TYPE",dataModel.getType());
                Log.d("yuyu","" + dataModel.getType());

                intent.putExtra("MY_TYPE",i_type);

                intent.putExtra("TYPE",dataModel.getType());
                intent.putExtra("DATA",dataModel.getData());
                intent.putExtra("DATE",dataModel.getDate());
                intent.putExtra("IMAGE",dataModel.getImage());
                // The host screen is closed right after the result page starts. The cast throws
                // ClassCastException if the adapter was built with any other context.
                context.startActivity(intent);
                ((Main2Activity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Cdata;
        TextView Ctype;
        TextView Cdate;
        ImageButton delete;
        ImageView CimageView;
        LinearLayout linearLayout;

        public ViewHolder(final View itemView) {
            super(itemView);

            Cdata = (TextView) itemView.findViewById(R.id.data);
            Cdate = (TextView) itemView.findViewById(R.id.datetxt);
            delete = (ImageButton) itemView.findViewById(R.id.delete_Bt);
            CimageView = (ImageView) itemView.findViewById(R.id.img);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout);
        }
    }

    /**
     * A null image leaves the ImageView empty, so the dialog opens with nothing in it. Bytes that
     * BitmapFactory cannot decode also give a null bitmap and an empty view.
     */
    public void OpenImg(final Create_GetSet_Data scanlist){

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        ImageView imageView = new ImageView(context);
        if (scanlist.getImage()!=null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(scanlist.getImage(), 0, scanlist.getImage().length));
        }
        dialog.addContentView(imageView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * Empties the shared list in place and redraws, so the caller's list ends up empty as well.
     */
    public void updateData() {
        dataModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Opens a drop-down under the tapped delete button. Only its rec view deletes; touching
     * outside dismisses the popup without deleting.
     */
    private void displayPopupWindow(View anchorView, final Create_GetSet_Data scanlist) {
        final PopupWindow popup = new PopupWindow(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.pop_up_layout, null);
        popup.setContentView(layout);
        // Set content width and height
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Closes the popup window when touch outside of it - when looses focus
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Show anchored to button
        popup.setBackgroundDrawable(null);
        popup.showAsDropDown(anchorView);

        layout.findViewById(R.id.rec).setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // The date string, formatted to the second by the create screens, is the key the
                // database record is removed by. The list entry is removed with
                // List.remove(Object), which drops the first element equal to scanlist.
                db.removeSingleCreateData(scanlist.getDate());
                dataModels.remove(scanlist);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows a confirm dialog. Yes removes the item by date through a fresh database handler and
     * from the list, then redraws; No cancels the dialog.
     */
    private void AlertDialog(final Create_GetSet_Data userdatalist) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // Built on a ContextThemeWrapper so that the dialog uses AlertDialogTheme.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogTheme));
        builder.setMessage(context.getResources().getString(R.string.singledelete));
        builder.setPositiveButton(context.getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Databasehandlerclass db = new Databasehandlerclass(context);
                        db.removeSingleCreateData(userdatalist.getDate());
                        dataModels.remove(userdatalist);
                        notifyDataSetChanged();
                    }
                });

        builder.setNegativeButton(context.getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        // Show the Alert Dialog box
        alertDialog.show();
    }
}
