package app.bitmap;

import android.graphics.Bitmap;
import android.net.Uri;

/** The profile's avatar state as CallbackAdapter kind 24 observes it: a decoded bitmap or the picked image's uri. */
public class ProfileState {
    public Bitmap bitmap;
    public Uri avatarUri;
}
