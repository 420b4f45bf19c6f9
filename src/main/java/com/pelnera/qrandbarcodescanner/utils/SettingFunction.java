/*
 * Static helpers run after a scan. Each takes its on/off setting as the last boolean and does
 * nothing when that is false, except searchProduct, which always acts.
 */
package com.pelnera.qrandbarcodescanner.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.Toast;

/**
 * The actions that the settings switch on or off after a scan. Each acts only when its flag is
 * true.
 */
public class SettingFunction {

    public static void vibrateDevice(Context context, boolean vibrate) {
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // getSystemService can return null for the vibrator service, in which case the
            // vibration is skipped; 200 is milliseconds.
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
    }

    public static void beep(Context context, boolean beep) {
        if (beep) {
            // A new ToneGenerator on the media stream at full volume; the tone lasts 150 ms.
            ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
    }

    public static void copyTextToClipboard(Context context, String text, boolean copy) {
        if (copy) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label only describes the clip; the copied content is the text argument.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openLink(Context context, String link, boolean openLink) {
        if (openLink) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    /** Searches the product code on the shopping search of the given country domain, e.g. ".de". */
    public static void searchProduct(Context context, String domain, String code) {
        // Uri.encode escapes the code, e.g. ABC 123 becomes ABC%20123, so spaces and ampersands
        // can't break the query.
        Uri uri = Uri.parse("https://www.google" + domain + "/search?tbm=shop&q=" + Uri.encode(code));
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
