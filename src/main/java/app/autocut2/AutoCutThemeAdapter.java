/*
 * Binds auto-cut themes to item views in a RecyclerView list, with each theme wrapped in
 * CheckableData together with its checked flag. onCreateViewHolder inflates an item and ties it to
 * this adapter through an EditorScreen holder; the binds later read the adapter back through that
 * holder to get the image loader. A full bind loads the theme's cover and title and then hands the
 * item to the holder. A bind whose first payload is Boolean.TRUE only hands the item to the holder
 * again, so a change of check state does not reload the image.
 */
package app.autocut2;

import recycler.RecyclerViewHolder;

import app.ui2.BoundActionFunction;
import com.app.ellatro.R;

import android.net.Uri;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.animation2.QuizAdapter;

import app.autocut.data.AutoCutTheme;

import app.binding.AutoCutThemeItemBinding;

import app.coins.CoinsScreenKt;

import app.effects7.CheckableData;

import app.haptics.ImageLoader;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AutoCutThemeAdapter extends QuizAdapter {

    public final ImageLoader imageLoader;
    public final Function1 callback;

    public AutoCutThemeAdapter(ImageLoader imageLoader, final BoundActionFunction callback) {
        super(new com.airbnb.epoxy.t_2(19));
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");

        this.callback = callback;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        EditorScreen holder = (EditorScreen) viewHolder;

        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        CheckableData data = (CheckableData) item;

        // The loader comes from the holder's adapter, which onCreateViewHolder set to this
        // adapter, so it is the loader given to the constructor.
        ImageLoader loader = holder.adapter.imageLoader;
        AutoCutThemeItemBinding binding = holder.binding;
        BorderedImageView themeImage = binding.autocutThemeImage;
        AutoCutTheme theme = (AutoCutTheme) data.data;
        // Uri.parse does not validate the string, so a malformed cover URL reaches the loader as
        // it is.
        Uri uri = Uri.parse(theme.trackCoverUrl);
        // getDimensionPixelSize turns the dimension resource into whole pixels for the device's
        // density.
        int dimensionPixelSize = binding.root.getResources().getDimensionPixelSize(2131165273);
        Intrinsics.checkNotNullExpressionValue(themeImage, "autocutThemeImage");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(item.data.trackCoverUrl)");
        // The placeholder drawable stands in until the cover has loaded.
        CoinsScreenKt.loadImageWithPlaceholder(loader, themeImage, uri, R.drawable.haptica, dimensionPixelSize, false, 212);
        binding.themeTitle.setText(theme.trackName);
        // bindItem comes after the image and title; the payload path below calls it alone.
        holder.bindItem(data);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position, List payloads) {
        EditorScreen holder = (EditorScreen) viewHolder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // An empty payload list means a full rebind, which RecyclerView requests when no partial
        // change was sent.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only a first payload equal to Boolean.TRUE counts here; any other payload leaves the
            // view as it is, and later payloads in the list are not read.
            if (Intrinsics.areEqual(payloads.get(0), Boolean.TRUE)) {
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                holder.bindItem((CheckableData) item);
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        AutoCutThemeItemBinding binding = AutoCutThemeItemBinding
                .bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.lightsaber, parent, false));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");

        return new EditorScreen(this, binding);
    }
}
