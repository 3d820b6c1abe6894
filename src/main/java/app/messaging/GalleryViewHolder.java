/*
 * Binds one checkable gallery resource to the CheckableThumbView inside the item. Video sources
 * get a formatted duration label, and valid files load their thumbnail through the adapter's image
 * loader. Other files get a fixed image with the throbber hidden. The holder then stores the
 * resource on the thumb view, animates the thumb to its checked or unchecked scale over 200 ms,
 * and tags the item view with the resource. The constructor attaches a click handler built from
 * this holder and the adapter.
 */
package app.messaging;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.fenriro.sdk.cameraui.R;
import com.fenriro.sdk.cameraui.ui.widget.CheckableThumbView;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.core.ui.widget.ThrobberView;

import java.util.LinkedHashMap;

import app.actions.DispatchLambda;
import app.coins.CoinsScreenKt;
import app.dialog.ItemViewHolder;
import app.effects7.TimeFormatter;
import app.effects7.ValidationResult;
import app.haptics.ImageLoader;
import app.live.actions.MultiActionLambda;
import app.media.source.EmptySource;
import app.media.source.MediaSource;
import app.media.source.VideoSource;
import app.media2.BaseImageDecoder;
import app.model.CheckableSimpleGalleryResource;
import app.util2.CommonUtils;

import camera.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewHolder extends ItemViewHolder {
    public final GalleryAdapter adapter;
    /**
     * Caches views found by id, keyed by that id, so repeated binds can skip findViewById.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Starts true and is reset on every bind from the source's validation result.
     */
    public boolean validFile = true;

    public GalleryViewHolder(GalleryAdapter galleryAdapter, View view) {
        super(view);
        this.adapter = galleryAdapter;
        BaseImageDecoder.setOnClick(getItemView(), new MultiActionLambda(this, 14, galleryAdapter));
    }

    public void bind(Object obj) {
        bindResource((CheckableSimpleGalleryResource) obj);
    }

    public final void bindResource(CheckableSimpleGalleryResource checkableSimpleGalleryResource) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = Integer.valueOf(R.id.checkableItemView);
        // Checks the cache first and searches the item view only on a miss. A view that is not
        // found is not cached, so it is searched for again on the next bind.
        View view = (View) linkedHashMap.get(valueOf);
        if (view == null) {
            view = getItemView().findViewById(R.id.checkableItemView);
            if (view != null) {
                linkedHashMap.put(valueOf, view);
            } else {
                view = null;
            }
        }
        CheckableThumbView checkableThumbView = (CheckableThumbView) view;
        MediaSource mediaSource = checkableSimpleGalleryResource.data;
        boolean z = mediaSource instanceof VideoSource;
        GalleryAdapter galleryAdapter = this.adapter;
        if (z) {
            TextView textView = (TextView) checkableThumbView.findCachedViewById(R.id.resourceDuration);
            TimeFormatter timeFormatter = galleryAdapter.durationFormatter;
            String str = null;
            // Without a formatter the label text is set to null, which leaves it empty.
            if (timeFormatter != null) {
                str = CommonUtils.formatLocalized(timeFormatter, ((VideoSource) mediaSource).duration);
            }
            textView.setText(str);
        }
        // Only VALID_FILE counts as valid; every other validation result takes the fallback image
        // path below.
        this.validFile = mediaSource.getValidationResultType() == ValidationResult.VALID_FILE;
        TextView textView2 = (TextView) checkableThumbView.findCachedViewById(R.id.resourceDuration);
        Intrinsics.checkNotNullExpressionValue(textView2, "durationView");
        // Visibility 0 is VISIBLE and 8 is GONE, so the duration shows only for valid video
        // sources.
        textView2.setVisibility(mediaSource instanceof VideoSource && this.validFile ? 0 : 8);
        int placeholderRes = 2131231548;
        if (this.validFile) {
            ImageLoader imageLoader = galleryAdapter.timerStyle;
            // With no image loader, a valid file leaves the thumbnail image untouched.
            if (imageLoader != null) {
                BorderedImageView borderedImageView = (BorderedImageView) checkableThumbView.findCachedViewById(R.id.checkableThumbImageView);
                Intrinsics.checkNotNullExpressionValue(borderedImageView, "thumbImageView");
                // The source URI and two callbacks built from this holder are passed to the loader
                // along with the remaining arguments as given.
                CoinsScreenKt.loadImageInto(imageLoader, borderedImageView, mediaSource.getSourceUri(), null, 2131231548, new ActionCallback(this, 13), new DispatchLambda(this, 21), 52);
            }
        } else {
            // EmptySource gets its own image resource; any other invalid source reuses the
            // resource id that is also passed to the loader above.
            int i = mediaSource instanceof EmptySource ? 2131231533 : placeholderRes;
            ((BorderedImageView) checkableThumbView.findCachedViewById(R.id.checkableThumbImageView)).setImageResource(i);
            View findViewById = (ThrobberView) getItemView().findViewById(R.id.checkableThumbTrobber);
            Intrinsics.checkNotNullExpressionValue(findViewById, "containerView.checkableThumbTrobber");
            // The throbber is hidden because no load is started for an invalid file.
            findViewById.setVisibility(8);
        }
        // setResource must run before galleryResource is read below, because that read throws if
        // the resource was never set.
        checkableThumbView.setResource(checkableSimpleGalleryResource);
        ViewPropertyAnimator animate = checkableThumbView.animate();
        CheckableSimpleGalleryResource galleryResource = checkableThumbView.galleryResource;
        if (galleryResource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryResource");
            throw null;
        }
        float scale;
        // The scale animation runs on every bind, including rebinds of the same item, and always
        // lasts 200 ms.
        if (galleryResource.checked) {
            scale = checkableThumbView.checkedScale;
        } else {
            scale = checkableThumbView.uncheckedScale;
        }
        animate.scaleX(scale);
        animate.scaleY(scale);
        animate.setDuration(200L);
        animate.start();
        // Stores the bound resource on the item view so it can be read back with getTag.
        getItemView().setTag(checkableSimpleGalleryResource);
    }
}
