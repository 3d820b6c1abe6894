/*
 * A single-method contract that turns a long value into text for a given Locale.
 */
package app.effects7;

import java.util.Locale;

public interface TimeFormatter {

    String format(long value, Locale locale);
}
