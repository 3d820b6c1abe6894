package editor.session;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's ActivityClickHandler (the full file is in pending/: its kind 0 hands a
 * picked media list to the activity's import, VideoCreationActivity.E, which runs the editor view model's
 * pending mediaTypeResolveCoroutine). Only the other kinds, which receive a clicked view and close the activity
 * (the revoked-licence button), copied as they stand; kind 0 throws. The first-commit file replaces this one
 * when it compiles.
 */
public final class ActivityClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final VideoCreationActivity activity;

    public ActivityClickHandler(VideoCreationActivity videoCreationActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = videoCreationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        VideoCreationActivity videoCreationActivity = this.activity;
        switch (i) {
            case 0:
                throw new IllegalStateException("kind 0 is in the pending first-commit file");
            default:
                // A null view throws here, before finish() is called.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                videoCreationActivity.finish();
                return unit;
        }
    }
}
