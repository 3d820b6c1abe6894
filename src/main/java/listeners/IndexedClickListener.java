package listeners;

import android.view.View;

import app.ui.binding.EditorPanelBinding;

/**
 * Missing from the first commit: a click listener whose kind picks the action. Kind 4 is the recorder's preview
 * (CreateVideoFragment): a tap on the camera picture shows or hides the filter carousel. Kind 5 is the filter sheet's
 * title (FiltersListSheet): it clears the chosen filter, as the first commit's ClickListener kind 5 does.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            new app.animation2.ClickListener(target, 5).onClick(view);
            return;
        }
        if (kind == 4) {
            View carousel = ((EditorPanelBinding) target).carouselRecycler;
            carousel.setVisibility(carousel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
