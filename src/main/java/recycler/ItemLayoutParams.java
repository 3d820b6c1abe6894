package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invented name for RecyclerView.LayoutParams, as the media3-ui copies' settings list (OptionsAdapter) sizes a row
 * (width, height).
 */
public class ItemLayoutParams extends RecyclerView.LayoutParams {

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
