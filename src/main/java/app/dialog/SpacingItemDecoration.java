/*
 * Adds spacing to RecyclerView items in one of two modes. A spacing value gives even gutters: half
 * of it goes around each item and into the list's padding. A Context gives a dimension resource
 * that is applied only to the left of the first item.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    // 0 when built from a spacing value, 1 when built from a Context
    public final int mode;
    public final int spacing;

    public SpacingItemDecoration(int singleSideSpacing) {
        this.mode = 0;
        // Halved with integer division, so 16 gives 8 and 15 gives 7. With 8, an item's 8 plus its
        // neighbour's 8 make a 16 px gap, and the 8 px padding plus an item's 8 also give 16 at
        // the edges.
        this.spacing = singleSideSpacing / 2;
    }

    public SpacingItemDecoration(Context context) {
        this.mode = 1;
        this.spacing = context.getResources().getDimensionPixelSize(2131165275);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mode == 0) {
            // The check stops padding from being set again on every layout pass; clipToPadding
            // false lets items scroll through the padding.
            if(parent.getPaddingLeft() != spacing) {
                parent.setPadding(spacing, spacing, spacing, spacing);
                parent.setClipToPadding(false);
            }

            outRect.top = spacing;
            outRect.bottom = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
        } else {
            // The base call zeroes the rect, so every item except the first gets no offset.
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder != null && holder.getAbsoluteAdapterPosition() == 0) {
                outRect.left = spacing;
            }
        }
    }
}
