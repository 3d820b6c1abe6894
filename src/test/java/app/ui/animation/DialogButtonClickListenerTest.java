/*
 * Checks that DialogButtonClickListener sends a click to the callback method its kind selects, and
 * that it dismisses the dialog whichever callback runs, even when the callback is null. Each kind
 * gets a newly shown dialog. The shared calls list records the order of the callbacks across the
 * whole loop.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dialog button's kind picks the callback (1, 2 positive; 4 neutral; 5 close; any other negative) and always dismisses. */
@RunWith(ProgramTestRunner.class)
public class DialogButtonClickListenerTest {

    /**
     * Gets one entry per callback, in call order, so a single list comparison after the loop
     * checks all seven kinds.
     */
    private final List<String> calls = new ArrayList<>();

    private final DialogCallback callback = new DialogCallback() {
        @Override public void onPositiveClick() { calls.add("positive"); }
        @Override public void onNegativeClick() { calls.add("negative"); }
        @Override public void onNeutralClick() { calls.add("neutral"); }
        @Override public void onCloseClick() { calls.add("close"); }
    };

    private AlertDialog shown() {
        AlertDialog dialog = new AlertDialog.Builder(RuntimeEnvironment.getApplication()).create();
        dialog.show();
        return dialog;
    }

    @Test
    public void kindPicksTheCallbackAndTheDialogCloses() {
        // Kinds 0, 3 and 9 fall in the "any other" case, so three of the seven expected entries
        // are negative.
        int[] kinds = {0, 1, 2, 3, 4, 5, 9};
        for (int kind : kinds) {
            AlertDialog dialog = shown();
            new DialogButtonClickListener(callback, dialog, kind).onClick(null);
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("negative", "positive", "positive", "negative", "neutral", "close", "negative"), calls);

        AlertDialog dialog = shown();
        // This runs after the list comparison, so it proves only that a null callback still closes
        // the dialog without throwing.
        new DialogButtonClickListener(null, dialog, 1).onClick(null);
        assertFalse(dialog.isShowing());
    }
}
