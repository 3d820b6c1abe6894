package app.effects7;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import app.audio.MediaType;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryPagerArgs;
import app.haptics.ProcessingMode;
import app.haptics.ProcessingParams;

import java.util.ArrayList;
import java.util.List;

import app.ui.animation.ActionListener;
import app.wrapper.CoinsHistoryRepository;

/**
 * The coin-refund repository that CoinsHistoryRefundFunction is built with; it holds no state. The same merged class
 * is the screens' dialog manager (FriendsFragment's dialogManager): showDialog asks for a confirmation, and
 * UncaughtThrowableStrategy's default (GlideThreadFactory's threads): handle logs what a task threw.
 */
public class MediaHelper implements CoinsHistoryRepository, app.executor.UncaughtThrowableStrategy {

    /** The slideshow of the sources at the size, balanced scaling, into the file (written from the media processor's calls). */
    public static slideshow.media.SlideShowConfig createBalancedImageRequest(Context context, android.util.Size size, java.io.File file, List<slideshow.media.MediaSource> sources, boolean animationEnabled) {
        return new slideshow.media.SlideShowConfig(size, animationEnabled, false, file, slideshow.media.ScaleMode.SCALE_BALANCED, new ArrayList(sources), new ArrayList());
    }

    /** The slideshow of the pictures at the size and scaling into the file; its flags the fancy animation and the sound
     * effects (written from BitmapVideoExporter's call, in its order). */
    public static slideshow.media.SlideShowConfig createImageRequest(Context context, android.util.Size size, java.io.File file, List pictures, slideshow.media.ScaleMode scaleMode, boolean enableSoundEffect, boolean enableFancyAnim) {
        return new slideshow.media.SlideShowConfig(size, enableFancyAnim, enableSoundEffect, file, scaleMode, new ArrayList(pictures), new ArrayList());
    }

    @Override
    public void handle(Throwable throwable) {
        if (throwable != null) {
            android.util.Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }

    /** A dialog with title and message: positive confirms, negative cancels; the listener hears each step. */
    public void showDialog(Context context, String title, String message, String negative, String positive, ActionListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negative, (d, which) -> listener.onCancel())
                .setPositiveButton(positive, (d, which) -> listener.onConfirm())
                .create();
        dialog.setOnShowListener(d -> listener.onOpen());
        dialog.setOnDismissListener(d -> listener.onDismiss());
        dialog.show();
    }

    /**
     * Missing from the first commit, written from its callers: the editor's gallery request (the trimmer's add, its
     * mode, the media types it takes, the free slots and the formats) as the bundle that the request's command carries
     * to the gallery navigator (parseMediaRequest reads it back). At least one item is asked for.
     */
    public static Bundle buildMediaRequestArgs(ProcessingMode mode, List<MediaType> types, int maxCount, List supportedFormats) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_MODE", mode);
        bundle.putParcelableArrayList("EXTRA_MEDIA_TYPES", new ArrayList<>(types));
        bundle.putInt("EXTRA_MAX_COUNT", maxCount);
        bundle.putInt("EXTRA_MIN_COUNT", 1);
        bundle.putSerializable("EXTRA_SUPPORTED_FORMATS", new ArrayList<Object>(supportedFormats));
        return bundle;
    }

    /** The gallery request that buildMediaRequestArgs wrote (GalleryLauncher reads it from the command's extras). */
    public static ProcessingParams parseMediaRequest(Bundle bundle) {
        List<MediaType> types = bundle.getParcelableArrayList("EXTRA_MEDIA_TYPES");
        List formats = (List) bundle.getSerializable("EXTRA_SUPPORTED_FORMATS");
        return new ProcessingParams((ProcessingMode) bundle.getSerializable("EXTRA_MODE"), types,
                bundle.getInt("EXTRA_MAX_COUNT"), bundle.getInt("EXTRA_MIN_COUNT"), formats);
    }

    /** The gallery screen for these arguments (read under "EXTRA_ARGUMENTS", as BaseFragment.requireOwner reads them). */
    public static GalleryFragment2 createFragment(GalleryPagerArgs args) {
        GalleryFragment2 fragment = new GalleryFragment2();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_ARGUMENTS", args);
        fragment.setArguments(bundle);
        return fragment;
    }
}
