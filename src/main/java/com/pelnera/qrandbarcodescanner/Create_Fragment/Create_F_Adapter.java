/*
 * Shows a list of created-code records as rows with a title, a date and an icon picked from the
 * record's type. Tapping a row passes its record to the listener given to the constructor. Tapping
 * the icon opens a dialog with the record's stored image bytes decoded to a bitmap. The delete
 * button asks for confirmation, then removes the row from the database by its date and from the
 * list. The adapter holds the caller's list by reference, so each removal or clear here also
 * changes that list.
 */
package com.pelnera.qrandbarcodescanner.Create_Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import java.util.ArrayList;

public class Create_F_Adapter extends RecyclerView.Adapter<Create_F_Adapter.CustomViewHolder> {
    public   Context mcontext ;
    /**
     * Starts as an empty list but is replaced by the constructor's argument, so the initial
     * instance is never used once the adapter exists.
     */
    ArrayList<Create_GetSet_Data> user_dataLists = new ArrayList<Create_GetSet_Data>();

    private   OnItemClickListener listeners;
    /**
     * Reused by every bind call instead of being local, so it only holds the most recently bound
     * record.
     */
    Create_GetSet_Data  items;
    int formate_typeicon;

    public interface OnItemClickListener{
        void onItemClick(Create_GetSet_Data item);
    }
    /**
     * Keeps the given list itself rather than a copy, so rows removed by the delete dialog or by
     * updateData disappear from the caller's list too.
     */
    public Create_F_Adapter(Context con, ArrayList<Create_GetSet_Data> Data_UserLists, OnItemClickListener listener) {
        mcontext = con;
        this.user_dataLists = Data_UserLists;
        this.listeners = listener;

    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with no parent, so the layout params from its XML root are dropped;
        // the next line sets full width and wrapped height in their place.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_history_adapter,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        CustomViewHolder viewHolder = new CustomViewHolder(view);


        return  viewHolder;

    }

    @Override
    public int getItemCount() {
        return user_dataLists.size();
    }






    @Override
    public void onBindViewHolder(CustomViewHolder viewHolder, final int i) {

        // items and formate_typeicon are fields shared by every bind, so the icon is reset first:
        // a row with a null type shows none.
        items = user_dataLists.get(i);
        formate_typeicon = 0;
        Log.d("value", "items.getType()" + items.getType());
        if (items.getType() != null) {
            if (items.getType().equals("Website"))
                formate_typeicon = R.drawable.weblink_history;
            if (items.getType().equals("Text"))
                formate_typeicon = R.drawable.text_history;
            if (items.getType().equals("E-mail"))
                formate_typeicon = R.drawable.email_history;
            if (items.getType().equals("Phone"))
                formate_typeicon = R.drawable.phone_history;
            if (items.getType().equals("SMS"))
                formate_typeicon = R.drawable.sms_history;
            if (items.getType().equals("WIFI"))
                formate_typeicon = R.drawable.wifi_history;
            if (items.getType().equals("Contact"))
                formate_typeicon = R.drawable.contact_history;
            if (items.getType().equals("MeCard"))
                formate_typeicon = R.drawable.mecard_history;
            if (items.getType().equals("Clipboard"))
                formate_typeicon = R.drawable.clipboard_history;
            // Any non-null type that matches none of the nine names above gets the product icon,
            // for example a type of "ISBN".
            if (!items.getType().equals("Text") && !items.getType().equals("Website") && !items.getType().equals("Phone") &&
                    !items.getType().equals("WIFI") && !items.getType().equals("SMS") &&
                    !items.getType().equals("E-mail") &&
                    !items.getType().equals("Contact") && !items.getType().equals("Clipboard") &&
                    !items.getType().equals("MeCard"))
                formate_typeicon = R.drawable.product_icon_history;
        }
        viewHolder.Cdata.setText(items.getTitle());

        viewHolder.Cdate.setText(items.getDate());
        viewHolder.CimageView.setImageResource(formate_typeicon);
        // The position is stored as the view's tag so the click handler reads the position of the
        // latest bind; a recycled view has its tag overwritten on rebind.
        viewHolder.CimageView.setTag(i);
        viewHolder.CimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();

                OpenImg(user_dataLists.get(position));

            }
        });


        // Rebinding replaces the row's click listener, so a recycled row always forwards the
        // record it currently shows.
        viewHolder.bind(items, listeners);


        viewHolder.delete.setTag(i);
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                AlertDialog(user_dataLists.get(position));

            }
        });


    }

    /**
     * Builds a themed yes/no dialog. On yes, the database row whose date matches this record is
     * removed, then the same record object is removed from the list and every row is redrawn. The
     * date string serves as the record's key, so two records with the same date would both match
     * the database delete.
     */
    private void AlertDialog(final Create_GetSet_Data userdatalist) {
        new AlertDialog.Builder(mcontext);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mcontext, R.style.AlertDialogTheme));
        builder.setMessage(mcontext.getResources().getString(R.string.singledelete));
        builder.setPositiveButton(mcontext.getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Databasehandlerclass DB = new Databasehandlerclass(mcontext);
                        DB.removeSingleCreateData(userdatalist.getDate());
                        user_dataLists.remove(userdatalist);
                        notifyDataSetChanged();
                    }
                });
        builder.setNegativeButton(mcontext.getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Shows the record's image in a title-less dialog with a transparent window background, so
     * only the image is visible. A record with a null image shows an empty ImageView.
     */
    public void OpenImg(Create_GetSet_Data getSet_data) {
        final Dialog dialog = new Dialog(mcontext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {

            }


        });
        ImageView img = new ImageView(mcontext);

        if (getSet_data.getImage() != null) {
            img.setImageBitmap(BitmapFactory.decodeByteArray(getSet_data.getImage(), 0, getSet_data.getImage().length));
        }

        dialog.addContentView(img, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();

    }

    /**
     * Empties the shared list, so the caller's list is emptied as well, and redraws the now empty
     * recycler.
     */
    public void updateData() {
        user_dataLists.clear();
        notifyDataSetChanged();
    }


    /**
     * The field initializers run after super(itemView) has set itemView, so each findViewById here
     * searches the row passed to the constructor.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView Cdata = (TextView) itemView.findViewById(R.id.data);
        TextView Cdate = (TextView) itemView.findViewById(R.id.datetxt);
        ImageButton delete = (ImageButton) itemView.findViewById(R.id.delete_Bt);
        TextView Ctype;
        ImageView CimageView = (ImageView) itemView.findViewById(R.id.img);
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout);

        public CustomViewHolder(View itemView) {
            super(itemView);


        }

        /**
         * Every call sets a new listener on the row that captures the given item and listener.
         */
        public void bind(final Create_GetSet_Data item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });

        }


    }

    /**
     * Opens a popup menu below the anchor view at fixed pixel offsets. Its single option deletes
     * the record from the history table by date, removes it from the list and closes the popup.
     */
    private void displayPopupWindow(View anchorView, final Create_GetSet_Data scanlist) {
        final PopupWindow popup = new PopupWindow(mcontext);
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //Inflate the view from a predefined XML layout
        View layout = inflater.inflate(R.layout.pop_up_layout, null);
        popup.setContentView(layout);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);


        popup.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        popup.setFocusable(true);
        popup.setBackgroundDrawable(null);
        popup.showAsDropDown(anchorView, -247, -75);
        TextView menuOption = (TextView) layout.findViewById(R.id.rec);
        // below used to handle click events of popup menu items
        menuOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Databasehandlerclass DB = new Databasehandlerclass(mcontext);
                DB.removeSingleHistory(scanlist.getDate());
                user_dataLists.remove(scanlist);
                notifyDataSetChanged();
                popup.dismiss();
            }
        });

    }
}
