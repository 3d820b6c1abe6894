/*
 * Holds the views of a playback controls layout under a ConstraintLayout root: progress and speed
 * seek bars, time, title and subtitle texts, and previous and next image buttons. bind finds each
 * of the eight children by resource id in a fixed order. It stops at the first one missing with a
 * NullPointerException naming that resource. When all are found it passes them to the constructor
 * in that constructor's parameter order, and getRoot returns the root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import S3.a_2;

public final class PlayerControlsBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final AppCompatImageView previousButton;

    @NonNull
    public final AppCompatSeekBar progressSeekBar;

    @NonNull
    public final AppCompatSeekBar speedSeekBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order than the fields are declared: the progress seek bar
     * follows the root, and the previous and next buttons come last. Callers must keep this order,
     * since neighbours often share a type and a swap would still compile.
     */
    public PlayerControlsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatSeekBar progressSeekBar,
            @NonNull TextView currentTimeText,
            @NonNull TextView durationText,
            @NonNull AppCompatSeekBar speedSeekBar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull AppCompatImageView previousButton,
            @NonNull AppCompatImageView nextButton) {

        this.rootView = rootView;
        this.progressSeekBar = progressSeekBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.speedSeekBar = speedSeekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
    }

    @NonNull
    public static app.binding.PlayerControlsBinding bind(@NonNull View view) {

        // id is set only just before a throw, to the resource id of the view that was not found,
        // so getResourceName reports that name. Lookups stop at the first miss, so later views are
        // not checked.
        int id;

        AppCompatSeekBar progressSeekBar =
                view.findViewById(2131362488);

        if (progressSeekBar == null) {
            id = 2131362488;
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id)
            );
        }

        TextView currentTimeText =
                view.findViewById(2131362489);

        if (currentTimeText == null) {
            id = 2131362489;
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id)
            );
        }

        TextView durationText =
                view.findViewById(2131362490);

        if (durationText == null) {
            id = 2131362490;
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id)
            );
        }

        AppCompatSeekBar speedSeekBar =
                view.findViewById(2131363061);

        if (speedSeekBar == null) {
            id = 2131363061;
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id)
            );
        }

        TextView titleText =
                view.findViewById(2131363062);

        if (titleText == null) {
            id = 2131363062;
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id)
            );
        }

        TextView subtitleText =
                view.findViewById(2131363063);

        if (subtitleText == null) {
            id = 2131363063;
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id)
            );
        }

        AppCompatImageView previousButton =
                view.findViewById(2131363516);

        if (previousButton == null) {
            id = 2131363516;
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id)
            );
        }

        AppCompatImageView nextButton =
                view.findViewById(2131363517);

        if (nextButton == null) {
            id = 2131363517;
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            view.getResources().getResourceName(id)
            );
        }

        // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout, so
        // a root of another type fails here with ClassCastException.
        return new app.binding.PlayerControlsBinding(
                (ConstraintLayout) view,
                progressSeekBar,
                currentTimeText,
                durationText,
                speedSeekBar,
                titleText,
                subtitleText,
                previousButton,
                nextButton
        );
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
