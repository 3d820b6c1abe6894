/*
 * Country list adapter built on BaseListAdapter. createViewHolder inflates an ImageTwoTextBinding
 * row into a CountryViewHolder. bindViewHolder lets the base class bind first, then makes a tap
 * hand the row's item to the CountrySelectFragmentHolder given to the constructor. submitList
 * replaces the items through setItems.
 */
package app.onboarding.adapter;

import app.onboarding.CountrySelectFragmentHolder;

import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;

import app.ui.binding.ImageTwoTextBinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eg.c_2;

public final class CountryAdapterDelegate extends BaseListAdapter {

    @Override // app.session.ui.BaseListAdapter
    public final BaseViewHolder createViewHolder(RecyclerView parent) {
        c_2.E(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        ImageTwoTextBinding imageTwoTextBinding = ImageTwoTextBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558729, parent, false));
        c_2.D(imageTwoTextBinding, "inflate(...)");
        ConstraintLayout root = (ConstraintLayout) imageTwoTextBinding.getRoot();
        c_2.D(root, "getRoot(...)");
        CountryViewHolder countryViewHolder = new CountryViewHolder(root);
        // CountryViewHolder.bind reads binding directly, so it must be set here before the holder
        // is ever bound.
        countryViewHolder.binding = imageTwoTextBinding;
        return countryViewHolder;
    }

    /** What a row's tap hands its country to. */
    private final CountrySelectFragmentHolder onCountryClick;

    public CountryAdapterDelegate(CountrySelectFragmentHolder countrySelectFragmentHolder) {
        super(countrySelectFragmentHolder);
        this.onCountryClick = countrySelectFragmentHolder;
    }

    @Override // app.session.ui.BaseListAdapter
    public final void bindViewHolder(BaseViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        Object item = this.items.get(position);
        // The listener captures the item looked up at bind time and replaces any earlier listener
        // on the row, so a recycled row taps through to the item from its latest bind.
        holder.itemView.setOnClickListener(view -> this.onCountryClick.invoke(item));
    }

    /** The whole list, as `CountrySelectCollector` and `CountrySearchCoroutine` hand it. */
    public final void submitList(java.util.List items) {
        // Any refresh of the list is left to BaseListAdapter.setItems; nothing here compares the
        // old and new lists.
        setItems(items);
    }
}
