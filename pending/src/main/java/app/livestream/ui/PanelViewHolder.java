package app.livestream.ui;

import D3.C0_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PanelViewHolder extends C0_2 {
    public final ConstraintLayout container;

    /**
     * The layout must contain a ConstraintLayout with id safeContainer, or construction fails
     * here.
     */
    public PanelViewHolder(View containerView) {
        super(containerView);
        View findViewById = containerView.findViewById(R.id.safeContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (ConstraintLayout) findViewById;
    }
}
