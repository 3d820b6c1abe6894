package app.editor4;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * EN: Creates a color value from String. The hashcode of the string is calculated and the color is composed from it.
 *
 * RU: Создаёт значение цвета из string. Подсчитывает hashcode строки и составляет цвет из него.
 */
public final class StringColorGenerator {
    private static final String TAG = "StringColorGenerator";

    /**
     * EN: Calculates the color value from the randomizer.
     *
     * RU: Вычисляет из randomizer значение цвета
     */
    public static @ColorInt int colorForString(@NonNull final String randomizer){
        // Returned if parsing fails. A null randomizer throws NullPointerException, which is not
        // caught.
        var color = Color.WHITE;
        try {
            // The mask keeps the low 24 bits, so even a negative hash gives exactly six hex
            // digits. "a" hashes to 97 and gives "#000061", which parses as fully opaque.
            final String colorHex = String.format("#%06X", (0xFFFFFF & randomizer.hashCode()));
            color = Color.parseColor(colorHex);
        } catch (final IllegalArgumentException ex) {
            Log.w(TAG, ex);
        }

        return color;
    }
}
