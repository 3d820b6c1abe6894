package app.animation2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import D3.C0_2;

/**
 * Invented name for RecyclerView's ListAdapter over D3.C0_2 holders, under the first commit's member names: j
 * onCreateViewHolder (the parent typed as the RecyclerView it is), h and i onBindViewHolder without and with
 * payloads, t getItem, a getItemCount; q setHasStableIds, s getCurrentList, y submitList, b getItemId.
 */
public abstract class u_2 extends ListAdapter<Object, C0_2> {

    public u_2(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public abstract C0_2 j(RecyclerView parent, int viewType);

    public abstract void h(C0_2 holder, int position);

    public void i(C0_2 holder, int position, List<Object> payloads) {
        h(holder, position);
    }

    public final void q(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    public final List<Object> s() {
        return getCurrentList();
    }

    public final void y(List list) {
        submitList(list);
    }

    public long b(int position) {
        return super.getItemId(position);
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    public final Object t(int position) {
        return getItem(position);
    }

    public final int a() {
        return getItemCount();
    }

    @Override
    public final C0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return j((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(C0_2 holder, int position) {
        h(holder, position);
    }

    @Override
    public final void onBindViewHolder(C0_2 holder, int position, List<Object> payloads) {
        i(holder, position, payloads);
    }
}
