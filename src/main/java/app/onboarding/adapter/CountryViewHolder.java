/*
 * Fills one country row. The name goes to secondTextView and the phone code to firstTextView.
 * Glide loads a flag image into imageView from a string resource formatted with the country's name
 * code.
 */
package app.onboarding.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.session.ui.BaseViewHolder;

import app.ui.binding.ImageTwoTextBinding;

import android.content.Context;
import android.view.View;

import com.app.ellatro.features.onboarding.data.CountryItem;
import com.bumptech.glide.Glide;

import eg.c_2;

public final class CountryViewHolder extends BaseViewHolder {
    /**
     * Left null by the constructor and set by CountryAdapterDelegate; bind uses it without a
     * check.
     */
    public ImageTwoTextBinding binding;

    public CountryViewHolder(View view) {
        super(view);
    }

    @Override // app.session.ui.BaseViewHolder
    public final void bind(int i, Object obj) {
        // Items bound here must be CountryItem, and anything else fails the cast.
        CountryItem countryItem = (CountryItem) obj;
        c_2.E(countryItem, "item");
        ImageTwoTextBinding imageTwoTextBinding = this.binding;
        imageTwoTextBinding.secondTextView.setText(countryItem.getName());
        Context context = imageTwoTextBinding.getRoot().getContext();
        imageTwoTextBinding.firstTextView.setText(countryItem.getPhoneCode());
        // DiskCacheStrategy.ALL keeps both the source data and the transformed image on disk, so
        // showing the same flag again need not fetch it again.
        Glide.with(context).load(context.getString(2132017417, countryItem.getNameCode())).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageTwoTextBinding.imageView);
    }
}
