package app.coins;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/** Reads a composed screen's texts and content descriptions, and runs clicks, through its semantics tree. */
public final class ComposeSemantics {
    private ComposeSemantics() {
    }

    public static SemanticsNode root(ComposeView view) {
        ViewRootForTest owner = (ViewRootForTest) view.getChildAt(0);
        // Lazy lists measure their new items in the layout pass, which Robolectric doesn't run by itself.
        owner.measureAndLayoutForTest();
        return owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    public static List<String> texts(ComposeView view) {
        List<String> out = new ArrayList<>();
        collect(root(view), out);
        return out;
    }

    private static List<String> own(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString t : text) out.add(t.getText().replace("\uFFFD", "").trim());
        List<String> desc = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (desc != null) out.addAll(desc);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        out.addAll(own(node));
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** Runs the click of the nearest clickable node that holds (or is above) the given text. */
    @SuppressWarnings("unchecked")
    public static void click(ComposeView view, String text) {
        // The text may show only after the next recomposition (a state that an answer from the backend sets).
        long end = System.currentTimeMillis() + 20_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!clickIn(root(view), text, null)) {
            assertTrue(text, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            app.friends.FriendsScreens.INSTANCE.runComposeDispatch();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static boolean clickIn(SemanticsNode node, String text, SemanticsNode clickable) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) clickable = node;
        if (own(node).contains(text) && clickable != null) {
            ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) clickable.getConfig()
                    .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) if (clickIn(child, text, clickable)) return true;
        return false;
    }
}
