package app.unit;

import androidx.compose.ui.unit.TextUnitType;
import java.lang.reflect.Method;

/** Compose's TextUnit type table: Unspecified, Sp, Em (TextUnitType is a value class; its boxes are made through box-impl). */
public final class TextUnits {
    public static final TextUnitType[] TYPES = types();

    private TextUnits() {}

    private static TextUnitType[] types() {
        try {
            Method box = TextUnitType.class.getMethod("box-impl", long.class);
            return new TextUnitType[] {(TextUnitType) box.invoke(null, 0L), (TextUnitType) box.invoke(null, 0x100000000L), (TextUnitType) box.invoke(null, 0x200000000L)};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
