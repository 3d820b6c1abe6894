package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.MangledCalls;

/** Invented name for foundation-layout's PaddingKt and SpacerKt: each member hands straight on. */
public final class b_2 {
    private b_2() {
    }

    /** padding(start, top, end, bottom), the arguments whose bit is set in mask left at 0. */
    public static Modifier q(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier) MangledCalls.call(PaddingKt.class, "padding-qDBjuR0$default",
                new Class<?>[] {Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class},
                modifier, start, top, end, bottom, mask, null);
    }

    /** padding(start, top, end, bottom) */
    public static Modifier p(Modifier modifier, float start, float top, float end, float bottom) {
        return (Modifier) MangledCalls.call(PaddingKt.class, "padding-qDBjuR0",
                new Class<?>[] {Modifier.class, float.class, float.class, float.class, float.class},
                modifier, start, top, end, bottom);
    }

    /** padding(horizontal, vertical), the arguments whose bit is set in mask left at 0. */
    public static Modifier o(Modifier modifier, float horizontal, float vertical, int mask) {
        return (Modifier) MangledCalls.call(PaddingKt.class, "padding-VpY3zN4$default",
                new Class<?>[] {Modifier.class, float.class, float.class, int.class, Object.class},
                modifier, horizontal, vertical, mask, null);
    }

    /** padding(paddingValues) */
    public static Modifier l(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /** padding(all) */
    public static Modifier m(Modifier modifier, float all) {
        return (Modifier) MangledCalls.call(PaddingKt.class, "padding-3ABfNKs",
                new Class<?>[] {Modifier.class, float.class}, modifier, all);
    }

    /** Spacer(modifier) */
    public static void d(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** padding(horizontal, vertical) */
    public static Modifier n(Modifier modifier, float horizontal, float vertical) {
        return (Modifier) MangledCalls.call(PaddingKt.class, "padding-VpY3zN4",
                new Class<?>[] {Modifier.class, float.class, float.class}, modifier, horizontal, vertical);
    }

    /** PaddingValues(horizontal, vertical), the arguments whose bit is set in mask left at 0. */
    public static PaddingValues a(float horizontal, float vertical, int mask) {
        return (PaddingValues) MangledCalls.call(PaddingKt.class, "PaddingValues-YgX7TsA$default",
                new Class<?>[] {float.class, float.class, int.class, Object.class}, horizontal, vertical, mask, null);
    }

    /** calculateStartPadding. */
    public static float f(PaddingValues paddingValues, androidx.compose.ui.unit.LayoutDirection direction) {
        return PaddingKt.calculateStartPadding(paddingValues, direction);
    }

    /** calculateEndPadding. */
    public static float e(PaddingValues paddingValues, androidx.compose.ui.unit.LayoutDirection direction) {
        return PaddingKt.calculateEndPadding(paddingValues, direction);
    }

    /** Modifier.offset(offset), the offset computed in the density (UiLambda kind 6's tab indicator). */
    public static Modifier j(Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return androidx.compose.foundation.layout.OffsetKt.offset(modifier, offset);
    }
}
