/*
 * Shows a three-column grid of ten barcode formats. When one is tapped, it sets Enter_BarCode's
 * static fields (maximum length, minimum length, input type and ZXing BarcodeFormat) and then
 * launches that activity. onCreateView builds the item list and hands it to
 * QrCode_Option_F_adapter together with a click callback. The callback matches the tapped item's
 * name against the same label strings used to build the list. The static fields must be set before
 * opencreate_Barcode starts the activity, because the intent itself carries only the format name
 * under the "format" extra.
 */
package com.pelnera.qrandbarcodescanner.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.pelnera.qrandbarcodescanner.EnterData_Fragment.Enter_BarCode;
import com.pelnera.qrandbarcodescanner.R;
import com.pelnera.qrandbarcodescanner.fragment.Qrcode_Options.QrCode_Option_F_adapter;
import com.pelnera.qrandbarcodescanner.fragment.Qrcode_Options.QrCode_Option_GetSet_Data;

import java.util.ArrayList;

public class BarCode_Option_Fragment extends Fragment {

    View view;
    Context mcontext;
    RecyclerView creat_item_lists;
    ArrayList<QrCode_Option_GetSet_Data> arrayLists;
    LinearLayout LCODE_39,LCODE_128,LDATA_MATRIX,LEAN_8,LEAN_13,LITF,
            LPDF_417,LUPC_A,LAZTEC,LCODABAR;

    /**
     * Set to the item passed into each click and read only inside that same callback, so it holds
     * the most recent tap.
     */
    QrCode_Option_GetSet_Data itemdata;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.frag_qr_option_list_f,container,false);
        mcontext = getContext();
        arrayLists = new ArrayList<>();
        creat_item_lists = view.findViewById(R.id.create_item_list);

        // Three columns for ten entries give four rows (3 + 3 + 3 + 1), with UPC_A alone on the
        // last row.
        GridLayoutManager horizontalLayoutManagaer
                = new GridLayoutManager(mcontext, 3);
        creat_item_lists.setLayoutManager(horizontalLayoutManagaer);
        creat_item_lists.setHasFixedSize(false);

        // Every entry uses the same icon. The label doubles as the key the click callback compares
        // with equals(), so a label changed here must be changed there too, or tapping it does
        // nothing. List order is display order.
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "AZTEC"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "CODABAR"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "CODE_39"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "CODE_128"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "DATA_MATRIX"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "EAN_8"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "EAN_13"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "ITF"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "PDF_417"));
        arrayLists.add(new QrCode_Option_GetSet_Data(mcontext.getResources().getDrawable(R.drawable.barcode_icon_barcode),
                "UPC_A"));


        // The adapter gets the list and the callback at construction, and the callback receives
        // the data object of the tapped row.
        QrCode_Option_F_adapter f_adapter = new QrCode_Option_F_adapter(mcontext, arrayLists,new QrCode_Option_F_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(QrCode_Option_GetSet_Data itemdatas) {
                itemdata = itemdatas;

                // A name that matches none of the branches leaves the static fields as they were
                // and opens nothing.
                if(itemdata.getName().equals("AZTEC"))
                {
                    // AZTEC, DATA_MATRIX, PDF_417 and CODE_128 get input type "both" with a
                    // minimum of 0 and a maximum of 1000 (80 for CODE_128). Every other format
                    // gets "number".
                    Enter_BarCode.maxlength = 1000;
                    Enter_BarCode.minlenght = 0;
                    Enter_BarCode.inputtype ="both";
                    Enter_BarCode.barcodeformat = BarcodeFormat.AZTEC;

                    opencreate_Barcode("AZTEC");
                }
                else if (itemdata.getName().equals("CODABAR"))
                {
                    // CODABAR allows up to 16 characters with no minimum.
                    Enter_BarCode.maxlength = 16;
                    Enter_BarCode.minlenght = 0;
                    Enter_BarCode.inputtype ="number";
                    Enter_BarCode.barcodeformat = BarcodeFormat.CODABAR;

                    opencreate_Barcode("CODABAR");
                }
                else if(itemdata.getName().equals("CODE_39"))
                {
                    Enter_BarCode.maxlength =25;
                    Enter_BarCode.minlenght =0;
                    Enter_BarCode.inputtype ="number";
                    Enter_BarCode.barcodeformat = BarcodeFormat.CODE_39;

                    opencreate_Barcode("CODE_39");
                }
                else if(itemdata.getName().equals("CODE_128"))
                {
                    Enter_BarCode.maxlength =80;
                    Enter_BarCode.minlenght =0;
                    Enter_BarCode.inputtype ="both";
                    Enter_BarCode.barcodeformat = BarcodeFormat.CODE_128;

                    opencreate_Barcode("CODE_128");
                }
                else if(itemdata.getName().equals("DATA_MATRIX"))
                {
                    Enter_BarCode.maxlength =1000;
                    Enter_BarCode.minlenght =0;
                    Enter_BarCode.inputtype ="both";
                    Enter_BarCode.barcodeformat = BarcodeFormat.DATA_MATRIX;

                    opencreate_Barcode("DATA_MATRIX");
                }
                else if(itemdata.getName().equals("EAN_8"))
                {
                    // Equal minimum and maximum pin the input to an exact length, here 7. EAN_13,
                    // ITF and UPC_A follow the same pattern with 12, 14 and 11.
                    Enter_BarCode.maxlength =7;
                    Enter_BarCode.minlenght =7;
                    Enter_BarCode.inputtype ="number";

                    Enter_BarCode.barcodeformat = BarcodeFormat.EAN_8;

                    opencreate_Barcode("EAN_8");
                }
                else if(itemdata.getName().equals("EAN_13"))
                {
                    Enter_BarCode.maxlength =12;
                    Enter_BarCode.minlenght =12;
                    Enter_BarCode.inputtype ="number";

                    Enter_BarCode.barcodeformat = BarcodeFormat.EAN_13;
                    opencreate_Barcode("EAN_13");
                }
                else if(itemdata.getName().equals("ITF"))
                {
                    Enter_BarCode.maxlength =14;
                    Enter_BarCode.minlenght =14;
                    Enter_BarCode.inputtype ="number";

                    Enter_BarCode.barcodeformat = BarcodeFormat.ITF;
                    opencreate_Barcode("ITF");
                }
                else if(itemdata.getName().equals("PDF_417"))
                {
                    Enter_BarCode.maxlength =1000;
                    Enter_BarCode.minlenght =0;
                    Enter_BarCode.inputtype ="both";
                    Enter_BarCode.barcodeformat = BarcodeFormat.PDF_417;
                    opencreate_Barcode("PDF_417");
                }
                else if(itemdata.getName().equals("UPC_A"))
                {
                    Enter_BarCode.maxlength =11;
                    Enter_BarCode.minlenght =11;
                    Enter_BarCode.inputtype ="number";

                    Enter_BarCode.barcodeformat = BarcodeFormat.UPC_A;
                    opencreate_Barcode("UPC_A");
                }

            }
        });
        creat_item_lists.setAdapter(f_adapter);
        return view;
    }

    //start the enter data activity for the chosen format and close this one
    public void opencreate_Barcode(String formatter)
    {
        // The format goes out as the same label string, e.g. "EAN_8". Finishing the host activity
        // after starting Enter_BarCode means going back from it does not return to this screen.
        Intent intent = new Intent(getActivity(),Enter_BarCode.class);
        intent.putExtra("format",formatter);
        startActivity(intent);
        getActivity().finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
