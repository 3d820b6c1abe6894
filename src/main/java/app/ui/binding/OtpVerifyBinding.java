/*
 * Gives callers typed fields for a LinearLayout-rooted screen that contains an OtpView from the
 * com.mukesh library. bind walks a fixed list of ids through m2.c_2.b0 and throws a
 * NullPointerException naming the first one that yields null. If all are present, it returns a
 * binding holding eight of the views plus the root. Several ids are required without being stored,
 * so removing one of them from the layout still breaks bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mukesh.OtpView;

public final class OtpVerifyBinding implements S3.a_2 {
    /**
     * Unlike the other bindings in this package, the root is declared as a LinearLayout, so bind's
     * final cast requires that class.
     */
    public final LinearLayout rootView;

    public final AppCompatImageView backImage;

    public final AppCompatImageView logoImage;

    public final OtpView otpView;

    public final AppCompatButton actionButton;

    public final CircularProgressIndicator loadingIndicator;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    /**
     * Copies each argument into its field without checks; the views are exposed only through these
     * final fields.
     */
    public OtpVerifyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView logoImage,
            @NonNull OtpView otpView, @NonNull AppCompatButton actionButton,
            @NonNull CircularProgressIndicator loadingIndicator, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.logoImage = logoImage;
        this.otpView = otpView;
        this.actionButton = actionButton;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpVerifyBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in ascending order, each written to id before its lookup so the throw
        // reports the failing one.
        missingId: {
            id = 2131362034;
            if ((FrameLayout) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362200;
            // The id 2131362200 becomes backImage here, while FormScreenBinding stores the same id
            // as imageView.
            AppCompatImageView backImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = 2131362416;
            // Required to exist, but the result is only null-tested and then dropped.
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362647;
            AppCompatImageView logoImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = 2131362722;
            if ((AppCompatImageView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362962;
            // A view of another class at this id fails the cast with ClassCastException before the
            // null test runs.
            OtpView otpView = (OtpView) m2.c_2.b0(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = 2131363030;
            AppCompatButton actionButton = (AppCompatButton) m2.c_2.b0(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131363042;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) m2.c_2.b0(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = 2131363077;
            // 2131363077 fills titleText here, while FormScreenBinding stores the same id as
            // hintText.
            AppCompatTextView titleText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363078;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            // Of the two adjacent ids 2131363088 and 2131363089, the first is only required to
            // exist and the second becomes subtitleText.
            id = 2131363088;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131363089;
            AppCompatTextView subtitleText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131363357;
            AppCompatTextView footerText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // This is the last presence check; a layout missing only this view still makes the
            // whole bind throw.
            id = 2131363537;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup has succeeded.
            return new OtpVerifyBinding((LinearLayout) rootView, backImage, logoImage, otpView,
                    actionButton, loadingIndicator, titleText, subtitleText, footerText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
