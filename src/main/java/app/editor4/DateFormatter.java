/*
 * Supplies a SimpleDateFormat in the device's default locale with the pattern day, short month
 * name, four-digit year.
 */
package app.editor4;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatter implements DateFormatProvider {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
}
