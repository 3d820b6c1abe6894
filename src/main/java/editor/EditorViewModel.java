package editor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Missing from the first commit: HorizontalCarouselRecyclerView keeps one as its item decoration (the
 * field's name) and uses no member of it, so this is a decoration that adds no offsets and draws nothing.
 */
public final class EditorViewModel extends RecyclerView.ItemDecoration {
}
