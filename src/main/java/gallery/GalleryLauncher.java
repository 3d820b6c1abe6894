/*
 * Opens the media gallery from a request intent. navigate reads the request's extras into
 * processing parameters and turns the allowed media types, count limits and mode into gallery
 * pager arguments. It then shows a new gallery fragment, tagged GalleryContainer, in the host
 * fragment's activity. The constructor flag chooses between pushing it with addFragmentToStack and
 * showing it with showFragment. createCommand wraps a bundle in an intent inside a
 * RequestUiCommand, and release does nothing.
 */
package gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.audio.MediaType;
import app.dialog.GalleryNavigator;
import app.dialog.NavCommand;
import app.dialog.RequestUiCommand;
import app.effects7.MediaHelper;
import app.files.AppUtils;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryPagerArgs;
import app.haptics.ProcessingMode;
import app.haptics.ProcessingParams;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryLauncher implements GalleryNavigator {
    public final boolean replaceFragment;

    public GalleryLauncher(boolean replaceFragment) {
        this.replaceFragment = replaceFragment;
    }

    @Override
    public final void navigate(WeakReference weakReference, Intent intent, Function1 vestigeSupervisorRef) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            ProcessingParams params = MediaHelper.parseMediaRequest(extras);
            List types = params.types;
            // Each flag is true only if the requested type list names that media type. A list
            // naming both types enables both.
            boolean videoAvailable = types.contains(MediaType.Video);
            boolean imageAvailable = types.contains(MediaType.Image);
            int minCount = params.minCount;
            ProcessingMode mode = params.mode;
            int maxCount = params.maxCount;
            // The pager arguments take maxCount before minCount, so keep that order when editing
            // this call.
            GalleryPagerArgs galleryArgs = new GalleryPagerArgs(videoAvailable, imageAvailable, maxCount, minCount, mode);
            if (this.replaceFragment) {
                // The weak reference must hold a Fragment; any other referent fails this cast.
                Fragment fragmentHost = (Fragment) weakReference.get();
                if (fragmentHost != null) {
                    FragmentManager fragmentManager = fragmentHost.requireActivity().getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // Reading the constant makes sure the gallery fragment class is initialized
                        int initialState = GalleryFragment2.INITIAL_STATE;
                        AppUtils.addFragmentToStack(fragmentManager, MediaHelper.createFragment(galleryArgs), "GalleryContainer", true, false);
                    }
                }
            } else {
                // Same lookup as the branch above; only the helper that shows the fragment
                // differs.
                Fragment fragmentHost = (Fragment) weakReference.get();
                if (fragmentHost != null) {
                    FragmentManager fragmentManager = fragmentHost.requireActivity().getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // Reading the constant makes sure the gallery fragment class is initialized
                        int initialState = GalleryFragment2.INITIAL_STATE;
                        AppUtils.showFragment(fragmentManager, MediaHelper.createFragment(galleryArgs), "GalleryContainer");
                    }
                }
            }
        }
    }

    @Override
    public final NavCommand createCommand(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        // The bundle's entries go into a fresh intent. The context is only null-checked.
        intent.putExtras(bundle);
        return new RequestUiCommand(intent);
    }

    @Override
    public final void release(WeakReference weakReference) {
    }
}
