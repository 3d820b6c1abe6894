package app.files;

import android.content.Context;
import android.util.TypedValue;

import com.bumptech.glide.util.Preconditions;

/**
 * Invented name for a set of helpers; the members here hand on to the libraries (Kotlin's
 * require/check, Glide's Preconditions) or to the framework. Parts add the app's own members.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Kotlin's require(value): IllegalArgumentException when false. */
    public static void requireTrue(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** Kotlin's check(value): IllegalStateException when false. */
    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static Object requireNotNullWithMessage(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static void checkArgumentWithMessage(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /** The long clamped into the int range. */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
