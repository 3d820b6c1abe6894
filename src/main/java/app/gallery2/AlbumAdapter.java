/*
 * Binds album rows in a gallery list: each row shows the album's title, its item count and a
 * thumbnail, and a click on the row goes to an ActionClickListener built with the adapter, the
 * code 13 and the album. onCreateViewHolder inflates the row layout and wraps it in an
 * AlbumViewHolder that keeps a reference back to this adapter, and onBindViewHolder reaches the
 * image loader through that reference. A thumbnail is loaded from the album's source URI only when
 * its validation result is VALID_FILE; any other album shows a fixed drawable.
 */
package app.gallery2;

import com.app.ellatro.R;

import app.haptics.ImageLoader;

import recycler.RecyclerViewHolder;

import app.ui3.UiHelpersKt;

import app.animation2.QuizAdapter;

import app.gallery.GalleryCallbacks;

import app.gallery.resource.Album;

import app.effects7.ValidationResult;

import app.coins.CoinsScreenKt;

import app.audio.adapter.ActionClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends QuizAdapter {
    /**
     * Loader for thumbnails; bind reads it through the holder's adapter reference rather than
     * directly.
     */
    public final ImageLoader imageLoader;
    /**
     * Holds the gallery callbacks, which, unlike the image loader, are not null-checked.
     */
    public final Function1 itemListener;

    public AlbumAdapter(ImageLoader imageLoader, GalleryCallbacks galleryCallbacks) {
        // The shared spacing constant from DefaultConfig goes to the base adapter before any field
        // is set.
        super(DefaultConfig.spacing);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.itemListener = galleryCallbacks;
        // Stable ids are off, so RecyclerView tracks rows by position only.
        setHasStableIds(false);
    }

    @Override // D3.d0_2
    public final void onBindViewHolder(RecyclerViewHolder holder, int i10) {
        AlbumViewHolder holder2 = (AlbumViewHolder) holder;
        // getItem may return null, and in that case nothing in the row is bound.
        Album album = (Album) getItem(i10);
        if (album != null) {
            String title = album.title;
            // An empty title such as "" is replaced with a fallback string resource, so the title
            // view never gets blank text from here.
            if (title.length() == 0) {
                title = holder2.getItemView().getContext().getString(2132017713);
                Intrinsics.checkNotNullExpressionValue(title, "containerView.context.ge…g.gallery_album_untitled)");
            }
            ((TextView) holder2.getItemView().findViewById(R.id.albumItemTitleView)).setText(title);
            ((TextView) holder2.getItemView().findViewById(R.id.albumItemCounterView)).setText(String.valueOf(album.itemsCount));
            // A new listener is made on each bind and carries the album just bound, so a recycled
            // row does not click through to the album it showed before.
            holder2.getItemView().setOnClickListener(new ActionClickListener(holder2.adapter, 13, album));
            // Only VALID_FILE albums go to the loader; any other result skips the load and sets
            // the same drawable id that the load call is given.
            if (album.validationResult == ValidationResult.VALID_FILE) {
                ImageLoader imageLoader = holder2.adapter.imageLoader;
                RoundedImageView roundedImageView = (RoundedImageView) holder2.getItemView().findViewById(R.id.albumItemThumbnailView);
                Intrinsics.checkNotNullExpressionValue(roundedImageView, "containerView.albumItemThumbnailView");
                CoinsScreenKt.loadImageInto(imageLoader, roundedImageView, album.sourceUri, null, Integer.valueOf(2131231548), null, null, 244);
            } else {
                ((RoundedImageView) holder2.getItemView().findViewById(R.id.albumItemThumbnailView)).setImageResource(2131231548);
            }
        }
    }

    @Override // D3.d0_2
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int i10) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout params are built for it.
        View view = UiHelpersKt.getLayoutInflater(context).inflate(2131558581, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new AlbumViewHolder(this, view);
    }
}
