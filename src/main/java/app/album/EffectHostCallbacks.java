package app.album;

import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;

import org.json.JSONObject;

/**
 * Minimal form of the first commit's EffectHostCallbacks (the full file is in pending/: its host interfaces
 * (`bitmaps.BitmapCallbacks`, `sessions.SessionCallbacks`, `decoding.DecoderFactory`, `sources.DefaultSourceProvider`
 * …) stand nowhere and its metadata decoders are media3's under other forms). Here its static readUserTextArea,
 * which ArEffectHandler calls, with the first-commit lines. The first-commit file replaces this one when it compiles.
 */
public class EffectHostCallbacks {
    /**
     * Returns the "area" string of the first "userTextAreas" entry in config.json under the effect
     * URI. It returns null when the file can't be read, the JSON is malformed or lacks the key, or
     * the array is empty.
     */
    public static String readUserTextArea(Uri uri) {
        // The file path is the URI string with "config.json" appended as a last path segment.
        String configUri = uri.buildUpon().appendPath("config.json").build().toString();
        Intrinsics.checkNotNullExpressionValue(configUri, "effectUri.buildUpon()\n  \u2026      .build().toString()");
        String area = null;
        String configJson = null;
        try {
            FileInputStream stream = new FileInputStream(new File(configUri));
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
            configJson = new String(bytes, charset);
        } catch (IOException e) {
            // A read failure is only logged; configJson stays null, so the method returns null
            // instead of throwing.
            Log.w("EffectConfigParser", e);
        }
        if (configJson != null) {
            try {
                JSONArray jsonArray = new JSONObject(configJson).getJSONArray("userTextAreas");
                // Only the first entry counts; later text areas are ignored.
                area = jsonArray.length() > 0 ? jsonArray.getJSONObject(0).getString("area") : null;
            } catch (JSONException e) {
                // A missing "area" or "userTextAreas" key also ends here and gives null.
                Log.w("EffectConfigParser", e);
            }
        }
        return area;
    }

}
