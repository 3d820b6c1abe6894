/*
 * Shows live streams as list rows, each made from an inflated layout wrapped in a
 * LiveStreamViewHolder. The three listeners are taken at construction: the view and watch
 * listeners go into every holder for its click handling, and the bind listener is called after
 * each row of that holder type is bound. RecyclerView's bind call is routed into bindViewHolder,
 * so both entry points take the same path.
 */
package app.livestream.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;

import app.ui.binding.ZaltaRexBinding;



import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class LiveStreamAdapter extends BaseListAdapter {
    public final Function2 bindListener;
    public final Function2 watchListener;
    public final Function3 viewListener;

    public LiveStreamAdapter(Context context, Function2 bindListener, Function2 watchListener, Function3 viewListener) {
        super(null);
        this.bindListener = bindListener;
        this.watchListener = watchListener;
        this.viewListener = viewListener;
    }

    @Override // D3.d0_2
    public final void onBindViewHolder(ViewHolder holder, int i10) {
        bindViewHolder((BaseViewHolder) holder, i10);
    }

    @Override // D3.d0_2
    public final void onViewRecycled(ViewHolder c0) {
        BaseViewHolder holder = (BaseViewHolder) c0;
    }

    @Override // app.session.ui.BaseListAdapter
    public final BaseViewHolder createViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ZaltaRexBinding zaltaRexBinding = ZaltaRexBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558602, parent, false));
        Intrinsics.checkNotNullExpressionValue(zaltaRexBinding, "inflate(...)");
        // The view and watch listeners must be non-null by now, since the holder's constructor
        // checks both and throws otherwise.
        return new LiveStreamViewHolder(zaltaRexBinding, this.viewListener, this.watchListener);
    }

    @Override // app.session.ui.BaseListAdapter
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i10) {
        // The base bind runs before the bind listener, which gets the holder and the position
        // boxed as an Integer; a holder of any other type gets no listener call.
        super.bindViewHolder(baseViewHolder, i10);
        if (baseViewHolder instanceof LiveStreamViewHolder) {
            this.bindListener.invoke(baseViewHolder, Integer.valueOf(i10));
        }
    }
}
