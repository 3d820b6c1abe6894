/*
 * Turns a duration in milliseconds into display text through string resources, with the variant
 * given at construction choosing the layout. Variant 0 gives whole seconds plus a tenths digit,
 * variant 1 gives whole seconds only, and any other value gives minutes and seconds. The text
 * comes from the Context's resources, and the locale argument is only checked for null.
 */
package app.model;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.effects7.TimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DurationFormatter implements TimeFormatter {

    public final Context context;
    public final int variant;

    public DurationFormatter(Context context, int variant) {
        this.variant = variant;
        // Every branch checks and stores the context in the same way, so the final field is
        // assigned on each path whatever the variant.
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    @Override
    public String format(long millis, Locale locale) {
        String string;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Produces whole seconds and a tenths digit taken only from the sub-second
                // remainder: 2,345 ms gives 2 and 3, and 12,999 ms gives 12 and 9.
                string = this.context.getString(2132017750, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis)), Long.valueOf((millis % 1000) / 100));
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     …   millis / 100\n        )");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(locale, "locale");
                string = this.context.getString(2132017752, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis)));
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ration_formater, seconds)");
                break;
            default:
                Intrinsics.checkNotNullParameter(locale, "locale");
                // For example, 125,400 ms is 125 s, giving minutes 2 and secondsLeft 5, and both
                // texts are joined with a space. 120,000 ms gives only the minutes text, while
                // 45,000 ms, or anything under 1,000 ms, gives only the seconds text.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
                long minutes = seconds / 60;
                String minutesString = this.context.getString(2132018355, Long.valueOf(minutes));
                Intrinsics.checkNotNullExpressionValue(minutesString, "context.getString(R.stri…rmatter_minutes, minutes)");
                long secondsLeft = seconds % 60;
                string = this.context.getString(2132018356, Long.valueOf(secondsLeft));
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ter_seconds, secondsLeft)");
                // Minutes and seconds together, only minutes, or only seconds (also when both are zero).
                if (minutes > 0 && secondsLeft > 0) {
                    string = minutesString + ' ' + string;
                    break;
                } else if (minutes != 0) {
                    string = minutesString;
                    break;
                }
                break;
        }
        return string;
    }
}
