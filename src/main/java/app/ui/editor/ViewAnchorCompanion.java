/*
 * Linear search over ViewAnchor values for the one whose id equals the argument. Any id outside 0
 * to 3 throws NoSuchElementException instead of returning null.
 */
package app.ui.editor;

import java.util.NoSuchElementException;

public final class ViewAnchorCompanion {
    public static ViewAnchor findById(int i) {
        for (ViewAnchor viewAnchor : ViewAnchor.values()) {
            if (viewAnchor.getId() == i) {
                return viewAnchor;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
