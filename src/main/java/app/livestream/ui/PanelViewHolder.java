/*
 * Wraps one panel row and looks up its safeContainer once, so each bind can resize it and set its
 * click without searching the view tree again.
 */
package app.livestream.ui;

import androidx.recyclerview.widget.RecyclerView;
import com.app.ellatro.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PanelViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;

    public PanelViewHolder(View containerView) {
        super(containerView);
        // A layout without safeContainer makes this check throw at creation rather than at bind.
        View findViewById = containerView.findViewById(R.id.safeContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (ConstraintLayout) findViewById;
    }
}
