/*
 * Contract for opening screens from an activity reference, releasing that reference and turning a
 * bundle into a NavCommand.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public interface GalleryNavigator {

    public abstract void navigate(WeakReference activityRef, Intent intent, kotlin.jvm.functions.Function1 onResult);

    public abstract void release(WeakReference activityRef);


    public abstract NavCommand createCommand(Context context, Bundle data);

}
