/*
 * Shows video search results in a list and hands three kinds of events to callbacks given at
 * construction: a tap on the avatar or title, a tap on the cover image, and reaching the point
 * where more results should be loaded. createViewHolder inflates the card into a
 * VideoItemViewHolder; bindViewHolder calls the base implementation, checks the paging trigger,
 * then attaches listeners for this position.
 */
package app.search.adapters;

import app.fragments.SearchResultsCallback;

import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;

import app.ui.binding.PhotoTitleCardBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import eg.c_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoListAdapter extends BaseListAdapter {
    public final Function2 onBadgeClick;
    public final Function1 onItemClick;
    public final Function1 onNearEnd;

    public VideoListAdapter(SearchResultsCallback onNearEnd, Function2 onBadgeClick, SearchResultsCallback onItemClick) {
        super(null);
        this.onNearEnd = onNearEnd;
        this.onBadgeClick = onBadgeClick;
        this.onItemClick = onItemClick;
    }

    @Override // app.session.ui.BaseListAdapter
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        c_2.E(recyclerView, "parent");
        PhotoTitleCardBinding inflate = PhotoTitleCardBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(2131558630, recyclerView, false));
        c_2.D(inflate, "inflate(...)");
        return new VideoItemViewHolder(inflate);
    }

    @Override // app.session.ui.BaseListAdapter
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i) {
        super.bindViewHolder(baseViewHolder, i);
        // Three items before the end the next page is requested
        if (i == this.items.size() - 3) {
            this.onNearEnd.invoke(Integer.valueOf(i));
        }
        PhotoTitleCardBinding binding = ((VideoItemViewHolder) baseViewHolder).binding;
        binding.thumbnailImage.setOnClickListener(new ItemClickListener(this, i, 0));
        binding.titleText.setOnClickListener(new ItemClickListener(this, i, 1));
        binding.badgeImage.setOnClickListener(new ItemClickListener(this, i, 2));
    }
}
