/*
 * Fades recycler items in and out over 700 ms on each item view's property animator, then hands
 * the holder to the base animator.
 */
package app.chat.ui;

import app.recycler.RecyclerViewHolder;
import app.recycler.RecyclerItemAnimatorBase;

import android.view.View;

public final class FadeItemAnimator extends RecyclerItemAnimatorBase {
    @Override // app.recycler.RecyclerItemAnimatorBase
    public final boolean animateAdd(RecyclerViewHolder recyclerViewHolder) {
        if (recyclerViewHolder != null) {
            View view = recyclerViewHolder.itemView;
            if (view != null) {
                view.setAlpha(0);
                view.setVisibility(View.VISIBLE);
                // The listener is cleared because the view's property animator is reused: a
                // FadeAnimatorListener left by an earlier removal would otherwise hide the view
                // when this fade-in ends.
                view.animate().alpha(1).setDuration(700L).setListener(null);
            }
        }
        // A null holder or item view skips the fade but still reaches the base class, and true is
        // returned regardless.
        super.animateAdd(recyclerViewHolder);
        return true;
    }

    @Override // app.recycler.RecyclerItemAnimatorBase
    public final void animateRemove(RecyclerViewHolder recyclerViewHolder) {
        if (recyclerViewHolder != null) {
            View view = recyclerViewHolder.itemView;
            if (view != null) {
                view.animate().alpha(0).setDuration(700L).setListener(new FadeAnimatorListener(view, 0));
            }
        }
        super.animateRemove(recyclerViewHolder);
    }
}
