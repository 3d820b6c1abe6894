/*
 * Holds typed references to the views of one card layout, looked up once from an inflated root so
 * callers need not search for them again. The static bind method checks five child ids in a fixed
 * order and throws if any of them is absent. On success it keeps four references, the root
 * standing in for two of them, and getRoot hands back that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;

public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public final AppCompatImageView iconImage;
    public final ConstraintLayout contentLayout;

    public CardItemBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconImage, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static CardItemBinding bind(View view) {
        // Holds the id of the lookup in progress, so after a break it names the first missing
        // view; e.g. if the title is found but the badge image is not, the message names
        // cardBadgeImage.
        int id;
        missingId: {
            id = R.id.cardTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cardTitleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cardBadgeImage;
            // The badge and end images are only checked for presence: a layout lacking either
            // fails to bind even though neither is stored.
            AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cardBadgeImage);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.cardEndImage;
            AppCompatImageView endImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cardEndImage);
            if (endImage == null) {
                break missingId;
            }

            // The root view doubles as the content layout.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            return new CardItemBinding(rootLayout, titleText, subtitleText, iconImage, rootLayout);
        }
        // Reached only by a break out of the labelled block; a successful bind returns from inside
        // it.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull @Override public View getRoot() { return rootLayout; }
}
