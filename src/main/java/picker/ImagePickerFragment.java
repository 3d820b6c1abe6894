package picker;

import android.net.Uri;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, the image picker's result): the picker screen, its host and the image taken when the result has none. */
public class ImagePickerFragment extends androidx.fragment.app.Fragment {
    public ActivityHost host;
    public Uri defaultUri;
}
