package app.session.ui;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

/**
 * Row holder built over a view binding's root.
 */
public abstract class BaseItemViewHolder extends BaseViewHolder {

    public BaseItemViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    /** Loads url into image; placeholderResId shows while loading and when the load fails. */
    public static void loadImage(ImageView image, String url, int placeholderResId) {
        Glide.with(image.getContext()).load(url).placeholder(placeholderResId).error(placeholderResId).into(image);
    }
}
