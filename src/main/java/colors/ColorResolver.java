package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A colour resource resolved against a context (missing from the first commit; written from its caller,
 * AnswerViewHolder's delete-icon tint).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
