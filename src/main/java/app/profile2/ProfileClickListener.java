/*
 * Dispatches clicks on a profile screen by a type code fixed at construction. Code 0 shares a text
 * through a system chooser, code 1 opens the social link of the current session profile, and any
 * other value launches an image picker with a square crop. Every branch reads the same fragment,
 * which supplies context, strings, the view model and the crop launcher.
 */
package app.profile2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.auth.SessionState;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import app.display.LinkUtils;
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;
import com.ellatro.core.data.auth.model.UserData;

public final class ProfileClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 and 1 are distinct, and every other value takes the
     * crop branch.
     */
    public final int type;

    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ProfileFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int DEFAULT_INDEX = ProfileFragment.DEFAULT_INDEX;
                eg.c_2.E(fragment, "this$0");
                // When getNavigator returns null, a1 is called and the click ends by throwing, so
                // no share is started.
                if (fragment.getNavigator() == null) {
                    eg.c_2.a1("commonUtils");
                    throw null;
                }
                Context context = fragment.requireContext();
                String shareText = fragment.getString(2132018145);
                eg.c_2.D(shareText, "getString(...)");
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                shareIntent.setType("text/plain");
                // If no app can handle the chooser intent, a short toast is shown instead of
                // letting the exception leave the click handler.
                try {
                    context.startActivity(Intent.createChooser(shareIntent, context.getText(2132018212)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, 2132018060, 0).show();
                    return;
                }
            case 1:
                int DEFAULT_INDEX2 = ProfileFragment.DEFAULT_INDEX;
                eg.c_2.E(fragment, "this$0");
                // Reads the current session value without waiting; a null session, profile or link
                // ends the click with no effect.
                SessionState sessionState = (SessionState) fragment.getViewModel().getSessionManager().state.getValue();
                if (sessionState != null) {
                    UserData userData = sessionState.profile;
                    if (userData != null) {
                        String socialLink = userData.getSocialLink();
                        if (socialLink != null) {
                            // An empty link is treated like a missing one, so only non-empty text
                            // reaches openUrl.
                            if (!(socialLink.length() > 0)) {
                                socialLink = null;
                            }
                            if (socialLink != null) {
                                if (fragment.getNavigator() == null) {
                                    eg.c_2.a1("commonUtils");
                                    throw null;
                                }
                                LinkUtils.openUrl(fragment.requireContext(), socialLink);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                int DEFAULT_INDEX3 = ProfileFragment.DEFAULT_INDEX;
                eg.c_2.E(fragment, "this$0");
                // parameters not flagged in the two trailing masks take their defaults
                // android-image-cropper's options: gallery and camera, a fixed 1:1 crop (the rest its defaults).
                CropImageOptions cropOptions = new CropImageOptions();
                cropOptions.imageSourceIncludeGallery = true;
                cropOptions.imageSourceIncludeCamera = true;
                cropOptions.fixAspectRatio = true;
                cropOptions.aspectRatioX = 1;
                cropOptions.aspectRatioY = 1;
                // The null first argument gives no source image, so the picker offers the gallery
                // and camera sources enabled above.
                CropImageContractOptions launchOptions = new CropImageContractOptions(null, cropOptions);
                // Launching returns at once; any result goes to the callback the launcher was
                // registered with.
                fragment.getAlertLauncher().launch(launchOptions);
                return;
        }
    }
}
