package app.editor3;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.haptics.ImageLoader;

/**
 * Missing from the first commit, written from its callers: the video SDK's image loader on Glide, made by the SDK's
 * graph for the host it is asked for (ServiceDefinition case 21: a fragment, a view or a context, the unused ones
 * null, as the mask tells) and used by the loading helper (CoinsScreenKt.loadImageInto) through its request manager,
 * which follows that host's lifecycle.
 */
public final class GlideImageLoader implements ImageLoader {
    public final RequestManager requestManager;

    public GlideImageLoader(Context context, View view, Fragment fragment, int mask) {
        if (fragment != null) {
            this.requestManager = Glide.with(fragment);
        } else if (view != null) {
            this.requestManager = Glide.with(view);
        } else {
            this.requestManager = Glide.with(context);
        }
    }
}
