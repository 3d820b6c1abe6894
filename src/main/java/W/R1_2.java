package W;

import androidx.compose.material3.SwitchColors;

/**
 * Invented name for material3's SwitchColors, whose constructor (the sixteen colours, checked, unchecked, disabled
 * checked and disabled unchecked, each thumb, track, border and icon) the settings rows' switch calls
 * (GoalsScreenLambda kind 2). Its JVM form takes Kotlin's constructor marker, so of(…) hands on through reflection.
 */
public final class R1_2 {
    private R1_2() {
    }

    public static SwitchColors of(long... colors) {
        try {
            Class<?>[] types = new Class<?>[17];
            Object[] args = new Object[17];
            for (int i = 0; i < 16; i++) {
                types[i] = long.class;
                args[i] = colors[i];
            }
            types[16] = kotlin.jvm.internal.DefaultConstructorMarker.class;
            return SwitchColors.class.getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
