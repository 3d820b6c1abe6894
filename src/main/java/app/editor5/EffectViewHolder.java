/*
 * Binds one Effect2 into an ActionableEffectView row of EffectsAdapter. Both kinds set the effect
 * on the view. They load its preview through the adapter's ImageLoader when a preview URI and a
 * loader both exist, and they attach the action callback. Kind 0 stops there. Any other kind,
 * which EffectsAdapter creates for view type 1001, also shows the download state. For a remote
 * effect that is a progress spinner or a download button, and for a local one neither.
 */
package app.editor5;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.coins.CoinsScreenKt;
import app.dialog.ItemViewHolder;
import app.editor2.EffectActionCallback;
import app.haptics.ImageLoader;

import com.fenriro.sdk.core.effects.Effect2;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import intrinsics.Intrinsics;

import java.util.LinkedHashMap;

public final class EffectViewHolder extends ItemViewHolder {
    public final int kind;
    public final EffectsAdapter adapter;
    public final EffectActionCallback callback;
    public final ActionableEffectView effectView;

    /**
     * The view must be an ActionableEffectView or the cast throws ClassCastException. The callback
     * is captured here, so changing the adapter's listener later does not affect holders that
     * already exist.
     */
    public EffectViewHolder(EffectsAdapter adapter, View view, EffectActionCallback callback, int kind) {
        super(view);
        this.kind = kind;
        this.adapter = adapter;
        new LinkedHashMap<>();
        this.callback = callback;
        this.effectView = (ActionableEffectView) view;
    }

    /**
     * imageLoader is read from the adapter on every bind and not at construction, so a loader set
     * after holders exist is still used.
     */
    public final void bindEffect(Effect2 effect) {
        Uri uri = effect.previewUri;
        switch (this.kind) {
            case 0:
                ActionableEffectView actionableEffectView = this.effectView;
                actionableEffectView.setEffect(effect);
                // With no preview URI or no loader, no image load is requested for this bind.
                if (uri != null) {
                    ImageLoader imageLoader = this.adapter.imageLoader;
                    if (imageLoader != null) {
                        BorderedImageView borderedImageView = (BorderedImageView) actionableEffectView.findCachedView(2131362392);
                        Intrinsics.D(borderedImageView, "this.effectImageView");
                        CoinsScreenKt.loadImageInto(imageLoader, borderedImageView, uri, Integer.valueOf(2131231532), Integer.valueOf(2131231529), null, null, 240);
                    }
                }
                actionableEffectView.setCallback(this.callback);
                return;
            default:
                ActionableEffectView actionableEffectView2 = this.effectView;
                actionableEffectView2.setEffect(effect);
                if (uri != null) {
                    ImageLoader imageLoader2 = this.adapter.imageLoader;
                    if (imageLoader2 != null) {
                        BorderedImageView borderedImageView2 = (BorderedImageView) actionableEffectView2.findCachedView(2131362392);
                        Intrinsics.D(borderedImageView2, "this.effectImageView");
                        CoinsScreenKt.loadImageInto(imageLoader2, borderedImageView2, uri, Integer.valueOf(2131231532), Integer.valueOf(2131231529), null, null, 240);
                    }
                }
                actionableEffectView2.setCallback(this.callback);
                // Every visibility is set on each bind because holders are reused. Remote and
                // downloading gives spinner VISIBLE (0) and button GONE (8); remote and idle gives
                // spinner GONE and button VISIBLE; a local effect hides both. Without the local
                // branch, a reused row could keep a stale spinner.
                if (!effect.isLocalUri()) {
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) actionableEffectView2.findCachedView(2131362255);
                    Intrinsics.D(circularProgressIndicator, "effectView.downloadingAnimationView");
                    boolean downloading = effect.isDownloading;
                    circularProgressIndicator.setVisibility(downloading ? 0 : 8);
                    if (downloading) {
                        ImageView imageView = (ImageView) actionableEffectView2.findCachedView(2131362390);
                        Intrinsics.D(imageView, "effectView.effectDownloadBtn");
                        imageView.setVisibility(8);
                    } else {
                        ImageView imageView2 = (ImageView) actionableEffectView2.findCachedView(2131362390);
                        Intrinsics.D(imageView2, "effectView.effectDownloadBtn");
                        imageView2.setVisibility(0);
                    }
                } else {
                    ImageView imageView3 = (ImageView) actionableEffectView2.findCachedView(2131362390);
                    Intrinsics.D(imageView3, "effectView.effectDownloadBtn");
                    imageView3.setVisibility(8);
                    CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) actionableEffectView2.findCachedView(2131362255);
                    Intrinsics.D(circularProgressIndicator2, "effectView.downloadingAnimationView");
                    circularProgressIndicator2.setVisibility(8);
                }
                return;
        }
    }

    @Override
    public final void bind(Object obj) {
        // Both kinds delegate to bindEffect; the item must be an Effect2 or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                bindEffect((Effect2) obj);
                return;
            default:
                bindEffect((Effect2) obj);
                return;
        }
    }
}
