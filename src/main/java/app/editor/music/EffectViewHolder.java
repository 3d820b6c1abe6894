/*
 * Binds one EqualizerEffectData to a row inflated by EffectListAdapter. bind finds the
 * CheckableEffectView once and keeps it in viewCache, then shows the effect and its preview image.
 * It draws a border and animates the scale according to the checked flag, and finally stores the
 * data as the row's tag. The adapter's shared click listener reads that tag, so a tap delivers the
 * data that was bound last.
 */
package app.editor.music;

import app.dialog.ItemViewHolder;

import effects.EqualizerEffectData;

import android.net.Uri;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.fenriro.sdk.core.ui.widget.CheckableEffectView;

import java.util.LinkedHashMap;

import app.coins.CoinsScreenKt;

public final class EffectViewHolder extends ItemViewHolder {
    public final EffectListAdapter adapter;
    /**
     * Maps a view id to the view found for it, so findViewById runs once per id for this holder.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public EffectViewHolder(EffectListAdapter effectListAdapter, View view) {
        super(view);
        this.adapter = effectListAdapter;
        // Every row shares the adapter's single listener; rows are told apart only by the tag set
        // in bind.
        getContainerView().setOnClickListener(effectListAdapter.clickListener);
    }

    @Override
    public final void bind(Object obj) {
        // The generic bind casts, so any item that is not EqualizerEffectData throws
        // ClassCastException.
        bind((EqualizerEffectData) obj);
    }

    public final void bind(EqualizerEffectData equalizerEffectData) {
        LinkedHashMap linkedHashMap = this.viewCache;
        // The cache is checked first. A view that is not found is not cached, so it is searched
        // for again on the next bind.
        View view = (View) linkedHashMap.get(2131362415);
        if (view == null) {
            view = getContainerView().findViewById(2131362415);
            if (view != null) {
                linkedHashMap.put(2131362415, view);
            } else {
                view = null;
            }
        }
        CheckableEffectView checkableEffectView = (CheckableEffectView) view;
        com.fenriro.sdk.core.effects.CheckableEffect checkableEffect = equalizerEffectData.effect;
        checkableEffectView.setEffect(checkableEffect);
        Uri uri = checkableEffect.effect.previewUri;
        if (uri != null) {
            // A non-null preview URI is loaded through the adapter's image loader, with two
            // drawable resources passed along; without a URI, a fixed resource is set directly.
            CoinsScreenKt.loadImageInto(this.adapter.imageLoader, checkableEffectView.getEffectImage(), uri, 2131231532, 2131231529, null, null, 240);
        } else {
            checkableEffectView.getEffectImage().setImageResource(2131099861);
        }
        checkableEffectView.getEffectImage().setDrawBorder(checkableEffect.checked);
        ViewPropertyAnimator animate = checkableEffectView.animate();
        com.fenriro.sdk.core.effects.CheckableEffect viewEffect = checkableEffectView.getEffect();
        if (viewEffect == null) {
            eg.c_2.a1("checkableEffect");
            throw null;
        }
        float f10;
        // Checked effects scale to the view's pressed scale and others to its normal scale,
        // animated over 200 ms. Because the animation moves toward a target, binding the same
        // state again keeps the size.
        if (viewEffect.checked) {
            f10 = checkableEffectView.getPressedScale();
        } else {
            f10 = checkableEffectView.getScale();
        }
        animate.scaleX(f10);
        animate.scaleY(f10);
        animate.setDuration(200);
        animate.start();
        // The tag is set after all drawing, and it is the value the adapter's click listener
        // passes on.
        getContainerView().setTag(equalizerEffectData);
    }
}
