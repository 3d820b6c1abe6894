/*
 * Lists equalizer effects: it creates an EffectViewHolder for each inflated row and binds the
 * EqualizerEffectData at each position. One click listener is built here and shared by every
 * holder. It forwards the tapped row's tag, which EffectViewHolder.bind sets to its data, to the
 * EffectEditorLambda given at construction.
 */
package app.editor.music;

import app.haptics.ImageLoader;

import effects.EqualizerEffectData;

import app.ui3.UiHelpersKt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class EffectListAdapter extends app.animation2.u_2 {
    public final ImageLoader imageLoader;
    public final Function1 onItemClick;
    public final View.OnClickListener clickListener;

    public EffectListAdapter(ImageLoader imageLoader2, EffectEditorLambda effectEditorLambda) {
        super(ListSpacers.spacer);
        eg.c_2.E(imageLoader2, "imageLoader");
        this.imageLoader = imageLoader2;
        this.onItemClick = effectEditorLambda;
        // The listener looks up onItemClick only when a click happens; a row that has not been
        // bound yet has no tag and passes null.
        this.clickListener = view -> onItemClick.invoke(view.getTag());
    }

    @Override
    public final void h(D3.C0_2 viewHolder, int i10) {
        EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
        // Position i10 indexes the list returned by s(), and the cast needs every element to be
        // EqualizerEffectData.
        Object obj = s().get(i10);
        eg.c_2.D(obj, "currentList[position]");
        effectViewHolder.bind((EqualizerEffectData) obj);
    }

    @Override
    public final D3.C0_2 j(RecyclerView recyclerView, int i10) {
        eg.c_2.E(recyclerView, "parent");
        // The row is inflated with the parent for its layout params but is not attached (false),
        // which leaves attaching it to the RecyclerView.
        View inflate = UiHelpersKt.getLayoutInflater(recyclerView.getContext()).inflate(2131558596, recyclerView, false);
        eg.c_2.D(inflate, "parent.context.layoutInf\u2026          false\n        )");
        return new EffectViewHolder(this, inflate);
    }
}
