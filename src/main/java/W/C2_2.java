package W;

import androidx.compose.runtime.Composer;

/**
 * Invented name for material3's TopAppBarDefaults, as NavActionLambda calls it: a is TopAppBarExpandedHeight (its
 * dp value) and a(colour, composer) topAppBarColors(containerColor), in `B2_2` (x_2.kt).
 */
public final class C2_2 {
    public static final float a = X_2Kt.getTopAppBarExpandedHeight();

    private C2_2() {
    }

    public static B2_2 a(long containerColor, Composer composer) {
        return X_2Kt.topAppBarColorsOf(containerColor, composer, 0);
    }
}
