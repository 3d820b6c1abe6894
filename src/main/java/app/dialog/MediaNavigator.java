/*
 * Performs navigation according to the type fixed at construction. createCommand maps the type to
 * a command: types 0 and 1 give a ContentCommand, 2 gives null, and 3 or any other value wrap the
 * bundle in a new intent inside a RequestUiCommand. navigate uses the same type: 0 and 1 report an
 * empty result, 2 does nothing, 3 opens the gallery from the intent's extras, and any other value
 * opens the drafts screen. Both screens go into the same container and are skipped when a fragment
 * with their tag already exists.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import app.audio.MediaType;
import app.drafts.DraftsFragment;
import app.effects7.MediaHelper;
import app.gallery.GalleryPagerArgs;
import app.haptics.ProcessingMode;
import app.haptics.ProcessingParams;

import java.lang.ref.WeakReference;
import java.util.List;

public final class MediaNavigator implements GalleryNavigator {
    // selects which navigation variant this instance performs
    public final int type;

    public MediaNavigator(int type) {
        this.type = type;
    }

    @Override
    public final void navigate(WeakReference activityRef, Intent intent, kotlin.jvm.functions.Function1 onResult) {
        // The empty list is the result reported by types 0 and 1; onResult is not called on any
        // other path.
        java.util.List empty = kotlin.collections.EmptyList.INSTANCE;
        switch (type) {
            case 0:
                onResult.invoke(empty);
                return;
            case 1:
                onResult.invoke(empty);
                return;
            case 2:
                // Type 2 neither reports a result nor navigates.
                return;
            case 3: {
                Bundle extras = intent.getExtras();
                // Without extras no screen opens and onResult is never called.
                if (extras != null) {
                    ProcessingParams params = MediaHelper.parseMediaRequest(extras);
                    List mediaTypes = params.types;
                    // The parsed type list sets each flag independently, so video, images, both or
                    // neither may be allowed.
                    boolean videoAllowed = mediaTypes.contains(MediaType.Video);
                    boolean imageAllowed = mediaTypes.contains(MediaType.Image);
                    ProcessingMode mode = params.mode;
                    int firstCount = params.maxCount;
                    int secondCount = params.minCount;
                    // params.maxCount goes in before params.minCount, matching the constructor's
                    // argument order.
                    GalleryPagerArgs args = new GalleryPagerArgs(videoAllowed, imageAllowed, firstCount, secondCount, mode);
                    // The weak reference may already be cleared, in which case nothing happens; a
                    // live referent must be a FragmentActivity or this cast throws.
                    androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) activityRef.get();
                    if (activity != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The tag check keeps a repeated request from stacking a second gallery
                        // over the first.
                        if (fragmentManager != null && fragmentManager.findFragmentByTag("GalleryContainer") == null) {
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(2131363473, MediaHelper.createFragment(args), "GalleryContainer");
                            transaction.addToBackStack("GalleryContainer");
                            transaction.commit();
                        }
                    }
                }
                return;
            }
            default: {
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) activityRef.get();
                if (activity != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null && fragmentManager.findFragmentByTag("DraftsFragment") == null) {
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Only enter and pop-exit animations are set; exit and pop-enter are 0,
                        // which means none.
                        transaction.setCustomAnimations(com.app.ellatro.R.anim.drafts_enter, 0, com.app.ellatro.R.anim.drafts_pop_exit, 0);
                        transaction.replace(2131363473, new DraftsFragment(), "DraftsFragment");
                        // The flow's first screen (no screen shown yet) goes on no back stack, as VideoCreationActivity.R
                        // opens the entry's trimmer, so the back press closes the flow.
                        if (fragmentManager.getFragments().isEmpty()) {
                            transaction.commit();
                            return;
                        }
                        // Once screens are already shown, the back press pops the drafts screen
                        // instead.
                        transaction.addToBackStack("DraftsFragment");
                        transaction.commit();
                    }
                }
                return;
            }
        }
    }

    /**
     * This navigator keeps no activity state, so there is nothing to release.
     */
    @Override
    public final void release(WeakReference activityRef) {
    }

    @Override
    public final NavCommand createCommand(Context context, Bundle bundle) {
        switch (type) {
            case 0:
                return new ContentCommand();
            case 1: {
                // Logs and notifies the user, but still returns a ContentCommand just as type 0
                // does.
                Log.w("MediaContentProvider", "Add ve-gallery-sdk module to start from Gallery");
                Toast.makeText(context, "Cannot open Gallery screen", Toast.LENGTH_SHORT).show();
                return new ContentCommand();
            }
            case 2:
                // Type 2 yields no command, so callers receive null.
                return null;
            case 3: {
                // A fresh intent carries the bundle's extras; type 3 and the default build the
                // same command.
                Intent intent = new Intent();
                intent.putExtras(bundle);
                return new RequestUiCommand(intent);
            }
            default: {
                Intent intent = new Intent();
                intent.putExtras(bundle);
                return new RequestUiCommand(intent);
            }
        }
    }
}
