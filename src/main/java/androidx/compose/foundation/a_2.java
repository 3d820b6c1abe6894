/*
 * Static shortcuts over Compose foundation's scroll, background, border, clickable, image and
 * scrolling-container functions. Kotlin functions that take Color or Dp value classes have hashed
 * JVM names that Java cannot call directly. Those go through MangledCalls by name and exact
 * parameter-type list, with the raw long or float. The rest call the library directly.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.Role;

import app.compose.MangledCalls;

import kotlin.jvm.functions.Function0;

/** Invented name for foundation's Background, Border, Clickable and Image functions: each hands straight on. */
public final class a_2 {
    /**
     * No instances are made; every member is static.
     */
    private a_2() {
    }

    /** rememberScrollState(0) */
    public static ScrollState o(Composer composer) {
        // The state is remembered in the composition, so each recomposition gets the same
        // ScrollState, which starts at offset 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) */
    public static Modifier r(Modifier modifier, ScrollState state) {
        // enabled is fixed to true and reverse scrolling to false. A null fling behaviour lets the
        // library use its default.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** background(color, shape) */
    public static Modifier e(Modifier modifier, long color, Shape shape) {
        // color is a packed Color long, passed as the long that the hashed signature expects.
        return (Modifier) MangledCalls.call(BackgroundKt.class, "background-bw27NRU",
                new Class<?>[] {Modifier.class, long.class, Shape.class}, modifier, color, shape);
    }

    /** clickable(enabled, onClickLabel, onClick), the arguments whose bit is set in mask left at their defaults. */
    public static Modifier l(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        // mask | 4 always sets the role bit, so role takes its default whatever mask the caller
        // gives. For example, mask 0 becomes 4, while enabled, the label and onClick stay as
        // given.
        return (Modifier) MangledCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                new Class<?>[] {Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class},
                modifier, enabled, onClickLabel, null, onClick, mask | 4, null);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's change and default bit fields, passed through
        // unaltered with the caller's composer.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** BorderStroke(width, color) */
    public static BorderStroke a(long color, float width) {
        // This method takes color before width, but the library takes width first, so the two
        // arguments are swapped back here.
        return (BorderStroke) MangledCalls.call(BorderStrokeKt.class, "BorderStroke-cXLIe8U",
                new Class<?>[] {float.class, long.class}, width, color);
    }

    /** border(width, brush, shape) */
    public static Modifier h(float width, Modifier modifier, Brush brush, Shape shape) {
        // In this method's arguments the width comes before the modifier; the call puts the
        // modifier first, as the receiver.
        return (Modifier) MangledCalls.call(BorderKt.class, "border-ziNgDLE",
                new Class<?>[] {Modifier.class, float.class, Brush.class, Shape.class}, modifier, width, brush, shape);
    }

    /** border(width, color, shape) */
    public static Modifier g(Modifier modifier, float width, long color, Shape shape) {
        // width is a raw Dp float and color a packed Color long.
        return (Modifier) MangledCalls.call(BorderKt.class, "border-xT4_qwU",
                new Class<?>[] {Modifier.class, float.class, long.class, Shape.class}, modifier, width, color, shape);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick), those whose bit is set in mask left at their defaults. */
    public static Modifier k(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Indication indication, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        // role is always passed as null, and the caller's mask goes on unchanged, unlike l, which
        // forces the role bit.
        return (Modifier) MangledCalls.call(ClickableKt.class, "clickable-O2vRcR0$default",
                new Class<?>[] {Modifier.class, androidx.compose.foundation.interaction.MutableInteractionSource.class,
                        Indication.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class},
                modifier, interactionSource, indication, enabled, onClickLabel, null, onClick, mask, null);
    }

    /** clickable(interactionSource, indication, enabled, role = role, onClick) as the first commit's SearchField calls it (role an app.semantics.Role). */
    public static Modifier k(Modifier modifier, androidx.compose.foundation.interaction.InteractionSource interactionSource,
            Indication indication, boolean enabled, Object role, Function0 onClick, int mask) {
        // role must be an app.semantics.Role, and any other object throws ClassCastException. Its
        // int value is boxed through the library Role's box-impl into that value class.
        Object boxedRole = MangledCalls.call(Role.class, "box-impl", new Class<?>[] {int.class}, ((app.semantics.Role) role).value);
        // interactionSource is cast to MutableInteractionSource, so an InteractionSource that is
        // not mutable throws ClassCastException. onClickLabel is always null.
        return (Modifier) MangledCalls.call(ClickableKt.class, "clickable-O2vRcR0$default",
                new Class<?>[] {Modifier.class, androidx.compose.foundation.interaction.MutableInteractionSource.class,
                        Indication.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class},
                modifier, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, indication, enabled, null, boxedRole, onClick, mask, null);
    }

    /** scrollingContainer(state, orientation, enabled, reverseScrolling, flingBehavior, interactionSource, bringIntoViewSpec). */
    public static Modifier p(Modifier modifier, androidx.compose.foundation.gestures.ScrollableState state,
            androidx.compose.foundation.gestures.Orientation orientation, boolean enabled, boolean reverseScrolling,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.gestures.BringIntoViewSpec bringIntoViewSpec, Composer composer, int changed) {
        // Every setting is forwarded in the order it arrives, together with the caller's composer
        // and changed bits.
        return ScrollingContainerKt.scrollingContainer(modifier, state, orientation, enabled, reverseScrolling, flingBehavior, interactionSource,
                bringIntoViewSpec, composer, changed, 0);
    }
}
