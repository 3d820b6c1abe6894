package O;

import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;

/**
 * Invented name for foundation's InlineTextContentKt as the coin cards use it: n(builder) appends the inline content
 * "imageId" (the key of the cards' inline-content maps); placeholder(width, height) is the Placeholder of that
 * content, centred on the text line. Placeholder's constructor takes value classes, so it is reached by reflection.
 */
public final class h0_2 {
    private h0_2() {
    }

    /**
     * foundation's CoreTextFieldRootBox (private there), as ComposeContentLambda kind 1 restarts it: the field's content
     * in a box that passes its minimum size on (its selection manager is the tree's own T.X_2, so no context menu).
     */
    public static void e(androidx.compose.ui.Modifier modifier, T.X_2 manager, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        app.lazy.RestartTargetsKt.TextFieldRootBox(modifier, manager, content, composer, changed);
    }

    public static void n(AnnotatedString.Builder builder) {
        InlineTextContentKt.appendInlineContent(builder, "imageId", "\uFFFD");
    }

    public static Placeholder placeholder(long width, long height) {
        try {
            Object center = PlaceholderVerticalAlign.Companion.getClass().getMethod("getCenter-J6kI3mc")
                    .invoke(PlaceholderVerticalAlign.Companion);
            return Placeholder.class.getConstructor(long.class, long.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance(width, height, center, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
