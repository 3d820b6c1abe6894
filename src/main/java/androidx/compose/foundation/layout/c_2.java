package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import app.compose.MangledCalls;

/** Invented name for foundation-layout's SizeKt: each member hands straight on to the library. */
public final class c_2 {
    private static final Class<?>[] MOD_DP = {Modifier.class, float.class};

    private c_2() {
    }

    /** fillMaxWidth(fraction) */
    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxHeight(fraction) */
    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    /** width(dp) */
    public static Modifier e(Modifier modifier, float width) {
        return (Modifier) MangledCalls.call(SizeKt.class, "width-3ABfNKs", MOD_DP, modifier, width);
    }

    /** height(dp) */
    public static Modifier n(Modifier modifier, float height) {
        return (Modifier) MangledCalls.call(SizeKt.class, "height-3ABfNKs", MOD_DP, modifier, height);
    }

    /** size(dp) */
    public static Modifier j(Modifier modifier, float size) {
        return (Modifier) MangledCalls.call(SizeKt.class, "size-3ABfNKs", MOD_DP, modifier, size);
    }

    /** fillMaxSize(), the modifier element itself */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    /** heightIn(min, max), the arguments whose bit is set in mask left at their defaults */
    public static Modifier g(Modifier modifier, float min, float max, int mask) {
        return (Modifier) MangledCalls.call(SizeKt.class, "heightIn-VpY3zN4$default",
                new Class<?>[] {Modifier.class, float.class, float.class, int.class, Object.class}, modifier, min, max, mask, null);
    }

    /** widthIn(min, max), the arguments whose bit is set in mask left at their defaults (the goal card's width, 80 at
     * least: a reading, beside heightIn) */
    public static Modifier m(Modifier modifier, float min, float max, int mask) {
        return (Modifier) MangledCalls.call(SizeKt.class, "widthIn-VpY3zN4$default",
                new Class<?>[] {Modifier.class, float.class, float.class, int.class, Object.class}, modifier, min, max, mask, null);
    }

    /** wrapContentHeight() at its defaults (centred vertically, bounded); just before wrapContentSize in SizeKt */
    public static Modifier p(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
    }

    /** wrapContentSize(align, unbounded), the arguments whose bit is set in mask left at their defaults */
    public static Modifier q(Modifier modifier, androidx.compose.ui.Alignment align, int mask) {
        return (Modifier) MangledCalls.call(SizeKt.class, "wrapContentSize$default",
                new Class<?>[] {Modifier.class, androidx.compose.ui.Alignment.class, boolean.class, int.class, Object.class},
                modifier, align, false, mask, null);
    }

    /** heightIn(min, max) under the name the level sheet calls (the arguments whose bit is set in mask at their defaults). */
    public static Modifier b(Modifier modifier, float min, float max, int mask) {
        return g(modifier, min, max, mask);
    }
}
