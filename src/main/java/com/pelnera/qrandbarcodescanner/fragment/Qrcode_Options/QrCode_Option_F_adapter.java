/*
 * Feeds a list of creation options into a RecyclerView, with each row showing an icon drawable and
 * a name. The click listener given to the constructor is attached to each row at bind time and
 * receives that row's data object, so the caller decides what each option does.
 */
package com.pelnera.qrandbarcodescanner.fragment.Qrcode_Options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnera.qrandbarcodescanner.R;

import java.util.ArrayList;

public class QrCode_Option_F_adapter extends RecyclerView.Adapter<QrCode_Option_F_adapter.CustomViewHolder> {

    public Context mcontext;
    /**
     * Replaced by the constructor's list, which is kept by reference.
     */
    ArrayList<QrCode_Option_GetSet_Data> user_dataLists = new ArrayList<>();
    private OnItemClickListener listeners;

    public QrCode_Option_F_adapter(Context mcontext, ArrayList<QrCode_Option_GetSet_Data> user_dataLists, OnItemClickListener listeners) {
        this.mcontext = mcontext;
        this.user_dataLists = user_dataLists;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_qr_option, null);
        // Inflating with a null root drops the XML layout params, so the row is given the full
        // parent width and its own content height here.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return user_dataLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        QrCode_Option_GetSet_Data data = user_dataLists.get(position);
        // bind runs on every bind and replaces the row's click listener, so a recycled view
        // reports its new item.
        holder.bind(user_dataLists.get(position), listeners);

        holder.imageView.setImageDrawable(data.getPath());
        holder.name.setText(data.getName());
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView name;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.circle);
            name = (TextView) itemView.findViewById(R.id.name);
        }

        public void bind(final QrCode_Option_GetSet_Data item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is the one given to the constructor; a null listener would fail
                    // only here, at click time.
                    listener.onItemClick(item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(QrCode_Option_GetSet_Data item);
    }

}
