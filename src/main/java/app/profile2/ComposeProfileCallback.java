/*
 * Receives one activity-result value for the compose profile fragment and acts on it according to
 * variant, which is fixed at construction. Variant 0 treats the value as an image crop result and,
 * on success, passes a path to the view model's updateProfileImage. Any other variant treats it as
 * a permission answer and opens the gallery launcher when it is granted.
 */
package app.profile2;

import android.content.Context;
import android.net.Uri;

import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment;

import com.canhub.cropper.CropImageView;

import callbacks.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeProfileCallback implements ValueCallback {
    public final int variant;
    public final ComposeProfileFragment fragment;

    public ComposeProfileCallback(ComposeProfileFragment composeProfileFragment, int i) {
        this.variant = i;
        this.fragment = composeProfileFragment;
    }

    @Override // callbacks.ValueCallback
    public final void onReceiveValue(Object obj) {
        int i = this.variant;
        ComposeProfileFragment composeProfileFragment = this.fragment;
        switch (i) {
            case 0:
                CropImageView.CropResult profileState = (CropImageView.CropResult) obj;
                int i2 = ComposeProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(composeProfileFragment, "this$0");
                // A crop that failed, or one whose content URI or derived path is null, leaves the
                // profile image unchanged.
                if (profileState.getError() == null) {
                    Context context = composeProfileFragment.requireContext();
                    Uri avatarUri = profileState.getUriContent();
                    String path;
                    if (avatarUri != null) {
                        path = com.bumptech.glide.c_2.P(context, avatarUri, true);
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        composeProfileFragment.getViewModel().updateProfileImage(path);
                    }
                }
                break;
            default:
                // Unboxing throws NullPointerException if the delivered value is null; a false
                // answer does nothing.
                boolean granted = ((Boolean) obj).booleanValue();
                int i3 = ComposeProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(composeProfileFragment, "this$0");
                if (granted) {
                    // The first commit hands its cropper launcher a square crop's options; the built fragment's launcher is
                    // the gallery's GetContent (ComposeProfileFragment.kt), which takes the image type.
                    composeProfileFragment.getGalleryLauncher().launch("image/*");
                }
                break;
        }
    }
}
