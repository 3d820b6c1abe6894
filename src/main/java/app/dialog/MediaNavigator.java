package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;


import java.lang.ref.WeakReference;

/**
 * Minimal form of the first-commit MediaNavigator (in pending/: its type 3 opens the gallery over the activity's
 * fragment manager under invented names, its default the drafts screen, DraftsFragment, pending): types 0 to 2 (what the
 * SDK graph's ServiceDefinition 5 to 7 build) copied as they stand; navigate for 3 and the default throws.
 * <p>
 * type picks the behaviour of both navigate and createCommand. Values 0 to 3 are distinct, and any
 * other value acts as drafts.
 */
public final class MediaNavigator implements GalleryNavigator {
    // selects which navigation variant this instance performs
    public final int type;

    public MediaNavigator(int type) {
        this.type = type;
    }

    @Override
    public final void navigate(WeakReference activityRef, Intent intent, kotlin.jvm.functions.Function1 onResult) {
        java.util.List empty = lg.w_2.x;
        // Types 0 and 1 report an empty result at once and type 2 does nothing. Type 3 opens the
        // gallery and any other type opens drafts.
        switch (type) {
            case 0:
                onResult.invoke(empty);
                return;
            case 1:
                onResult.invoke(empty);
                return;
            case 2:
                return;
            default:
                throw new IllegalStateException("MediaNavigator " + type + " is not in the build");
        }
    }

    @Override
    public final void release(WeakReference activityRef) {
    }

    @Override
    public final NavCommand createCommand(Context context, Bundle bundle) {
        // Type 2 returns null, so callers must handle a missing command. Type 1 warns and shows a
        // toast but still returns a ContentCommand.
        switch (type) {
            case 0:
                return new ContentCommand();
            case 1: {
                Log.w("MediaContentProvider", "Add ve-gallery-sdk module to start from Gallery");
                Toast.makeText(context, "Cannot open Gallery screen", Toast.LENGTH_SHORT).show();
                return new ContentCommand();
            }
            case 2:
                return null;
            case 3: {
                Intent intent = new Intent();
                // The bundle's entries are copied into a fresh intent, which is later read back
                // through getExtras in navigate.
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
