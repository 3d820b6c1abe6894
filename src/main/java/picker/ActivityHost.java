package picker;

import android.net.Uri;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, the image picker's result): the activity the picked image goes back to. */
public final class ActivityHost {
    public final PickerActivity activity;

    public ActivityHost(PickerActivity activity) {
        this.activity = activity;
    }

    /** An activity that takes a picked image. */
    public abstract static class PickerActivity extends androidx.fragment.app.FragmentActivity {
        public abstract void onImagePicked(Uri uri);
    }
}
