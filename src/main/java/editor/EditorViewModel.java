package editor;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Missing from the first commit: HorizontalCarouselRecyclerView keeps one under the field name itemDecoration, and
 * HorizontalCarouselScaler attaches it to the carousel once laid out: the snap helper that settles the recorder's
 * filter carousel on the item nearest its centre.
 */
public final class EditorViewModel extends LinearSnapHelper {
}
