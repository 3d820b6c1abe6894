/*
 * Row holder for the effect list that keeps its adapter and row view, and attaches one click
 * listener built from itself, the constant 11 and the session callback.
 */
package app.dialog;

import android.view.View;

import app.audio.adapter.ActionClickListener;

import com.fenriro.sdk.core.ui.widget.CheckableArEffectView;

import D3.C0_2;

public final class EffectItemViewHolder extends C0_2 {
    public final CheckableArEffectView checkableEffectView;
    public final EffectListAdapter adapter;

    public EffectItemViewHolder(EffectListAdapter adapter, View view, SessionConfigCallback callback) {
        super(view);

        this.adapter = adapter;
        // The row's root view must be a CheckableArEffectView, or this cast throws
        // ClassCastException.
        this.checkableEffectView = (CheckableArEffectView) view;

        this.checkableEffectView.setOnClickListener(new ActionClickListener(
            this,
            11,
            callback
        ));
    }
}
