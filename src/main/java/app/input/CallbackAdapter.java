package app.input;

import android.view.View;
import android.view.ViewGroup;

import app.comments.ui.VideoAdapter;
import app.ui.binding.VideoItemBinding;

/**
 * Minimal form of the first commit's CallbackAdapter (the full file is in pending/: its other kinds reach the
 * gallery, the camera, Sentry, billing and editor names that don't compile yet). Here only kind 20, which the first
 * commit holds no body for: VideoAdapter's background inflation callback (written from that caller, as
 * AsyncLayoutInflater's OnInflateFinishedListener): each page layout inflated ahead of time waits, bound, in the
 * adapter's recycledViews until createViewHolder takes it; and kind 29, the gallery pager's tab titles (configureTab,
 * as TabLayoutMediator's strategy), with its first-commit lines; and kind 26, the music editor's permission answer. The first-commit file replaces this one when it
 * compiles.
 */
public final class CallbackAdapter implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.activity.result.ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object captured;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    public final void onInflateFinished(View view, int layoutId, ViewGroup parent) {
        if (this.kind != 20) {
            throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
        }
        ((VideoAdapter) this.captured).recycledViews.push(VideoItemBinding.bind(view));
    }

    /**
     * Kind 26 (the first commit's default branch): the music editor's microphone permission answer; only a grant goes
     * on, to the recording as the editor's record action starts it (the first commit's resetState).
     */
    @Override
    public final void onActivityResult(Boolean granted) {
        if (this.kind != 26) {
            throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
        }
        if (!granted) {
            return;
        }
        ((app.editor.music.ZenteToFragment) this.captured).getViewModel().prepareVoiceRecording();
    }

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tabHandle, int i) {
        configureTab(tabHandle, i);
    }

    /**
     * The title stays empty when the pager adapter is not a GalleryPagerAdapter, its items list is
     * null, or the entry is null. Image and Video map to string resources, and any other MediaType
     * throws. The position i must be inside the items list.
     */
    public final void configureTab(com.google.android.material.tabs.TabLayout.Tab tabHandle, int i) {
        app.audio.MediaType mediaType;
        app.gallery.GalleryFragment2 galleryFragment2 = (app.gallery.GalleryFragment2) this.captured;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(galleryFragment2, "this$0");
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((androidx.viewpager2.widget.ViewPager2) galleryFragment2.findViewCached(com.app.ellatro.R.id.gallery_pager)).getAdapter();
        app.gallery.GalleryPagerAdapter galleryPagerAdapter = adapter instanceof app.gallery.GalleryPagerAdapter ? (app.gallery.GalleryPagerAdapter) adapter : null;
        String string = "";
        if (galleryPagerAdapter != null) {
            java.util.List list = galleryPagerAdapter.items;
            if (list != null && (mediaType = (app.audio.MediaType) list.get(i)) != null) {
                if (mediaType == app.audio.MediaType.Image) {
                    string = galleryFragment2.getString(com.app.ellatro.R.string.gallery_tab_title_image);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "{\n                getStr\u2026itle_image)\n            }");
                } else if (mediaType != app.audio.MediaType.Video) {
                    throw new IllegalArgumentException("Unknown MediaType for Gallery");
                } else {
                    string = galleryFragment2.getString(com.app.ellatro.R.string.gallery_tab_title_video);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "{\n                getStr\u2026itle_video)\n            }");
                }
            }
        }
        tabHandle.setText(string);
    }
}
