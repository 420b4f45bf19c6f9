/*
 * Displays a stored code that arrives entirely as intent extras: PNG bytes under IMAGE, the
 * payload under DATA, and the type and date as text. The decoded bitmap and the payload stay in
 * fields so the save and share listeners can use them later. Both buttons go through saveImage,
 * which writes a fresh PNG into the shared image collection and returns its content URI. Leaving
 * by back or up starts Main2Activity on tab index 4, which Main2Activity builds as the
 * created-codes fragment, and then finishes this screen.
 */
package com.pelnera.qrandbarcodescanner;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnera.qrandbarcodescanner.databinding.TestLayoutBinding;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows one created code from the created-codes tab: its image, type and date, with save to the
 * gallery and share.
 */
public class CreateHistoryResultpage extends AppCompatActivity {

    TestLayoutBinding binding;
    /**
     * Null when no IMAGE extra came; saveImage then returns null, so the save button shows no
     * toast.
     */
    Bitmap bitmap;
    String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        byte[] image = intent.getByteArrayExtra("IMAGE");
        data = intent.getStringExtra("DATA");
        if (image != null) {
            // decodeByteArray returns null for bytes that are not a decodable image, which also
            // leaves bitmap null.
            bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
            binding.generatecodeImage.setImageBitmap(bitmap);
        }
        binding.scanResultFormateTV.setText(intent.getStringExtra("FORMATE_TYPE"));
        binding.scanResultTimeTV.setText(intent.getStringExtra("DATE"));

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast appears only when a gallery entry was actually written.
                if (saveImage(bitmap) != null) {
                    Toast.makeText(CreateHistoryResultpage.this, "Saved to Gallery", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // Each share first writes another gallery copy and sends that content URI; the
                // read-grant flag set below lets the receiving app open it.
                shareIntent.putExtra(Intent.EXTRA_STREAM, saveImage(bitmap));
                shareIntent.putExtra(Intent.EXTRA_TEXT, data);
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
            }
        });
    }

    /**
     * Writes the image into the gallery (DCIM/WeScan) through MediaStore; null when there is no
     * image or the write fails.
     */
    private Uri saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ContentResolver resolver = getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The current milliseconds become the display name, so saves made at different
        // milliseconds get distinct gallery entries.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()));
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/WeScan");
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // insert can return null; opening a stream on null throws, and the RuntimeException branch
        // turns that into a null result. try-with-resources closes the stream before the URI is
        // returned.
        try (OutputStream fos = resolver.openOutputStream(imageUri)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            return imageUri;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        openCreatedTab();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openCreatedTab();
    }

    private void openCreatedTab() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, Main2Activity.class);
        bundle.putString("TabNumber", "4");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
