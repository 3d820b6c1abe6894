/*
 * Gives each RecyclerView item half of each configured offset on every side, so where two items
 * meet, their halves add up to one full offset.
 */
package app.editor5;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import intrinsics.Intrinsics;

public final class OffsetDecoration extends RecyclerView.ItemDecoration {
    public final Offset offsets;

    public OffsetDecoration(Offset offset) {
        this.offsets = offset;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        Intrinsics.E(rect, "outRect");
        Intrinsics.E(view, "view");
        Intrinsics.E(recyclerView, "parent");
        Intrinsics.E(recyclerState, "state");
        // Integer division truncates: an odd offset of 5 gives 2 per side and 4 where two items
        // meet, while 1 gives nothing at all.
        rect.left = this.offsets.left / 2;
        rect.top = this.offsets.top / 2;
        rect.right = this.offsets.right / 2;
        rect.bottom = this.offsets.bottom / 2;
    }
}
