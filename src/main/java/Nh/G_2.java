package Nh;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Invented name for several library helpers: Compose's Updater.set (O0), kotlin.math rounding
 * (M0, L0, N0), mutableMapOf (v0) and Hilt's Preconditions.checkState (F). Each hands straight on.
 */
public final class G_2 {
    private G_2() {
    }

    /** Compose's Updater.set: stores the value and applies it to the node when it changed. */
    public static void O0(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int M0(float value) {
        return MathKt.roundToInt(value);
    }

    public static int L0(double value) {
        return MathKt.roundToInt(value);
    }

    public static int M0(double value) {
        return MathKt.roundToInt(value);
    }

    public static long N0(float value) {
        return MathKt.roundToLong(value);
    }

    public static long N0(double value) {
        return MathKt.roundToLong(value);
    }

    public static Map v0(Pair pair) {
        return MapsKt.mutableMapOf(pair);
    }

    public static void F(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
