/*
 * One-argument callback bound to a VideoCreationActivity, with its behaviour picked by kind. Kind
 * 0 takes a list of selected items and passes it on to the activity. Every other kind expects a
 * clicked View and closes the activity.
 */
package editor.session;

import android.view.View;

import app.haptics.ProcessingMode;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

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
                List list = (List) obj;
                // A null list is replaced by the shared empty list, so E always gets a non-null
                // list, and it always comes with the NORMAL processing mode.
                videoCreationActivity.E(ProcessingMode.NORMAL, list == null ? EmptyList.INSTANCE : list);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                videoCreationActivity.finish();
                return unit;
        }
    }
}
