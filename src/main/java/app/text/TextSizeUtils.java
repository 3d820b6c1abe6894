package app.text;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text size helper (missing from the first commit; written from its caller, CommonUtils.applyAutoSizeByLength,
 * which hands it a pixel size read from a dimension): sets the view's text size in pixels.
 */
public final class TextSizeUtils {
    private TextSizeUtils() {
    }

    public static void setTextSizePx(TextView textView, int px) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
