/*
 * Holds the views of a player screen under a ConstraintLayout root: groups for controls, buffering
 * and errors, image buttons, a retry button, an episode list, a SurfaceView, a poster image and
 * several texts. bind checks twenty-one child ids in a fixed nested order and keeps fourteen of
 * them. It throws a NullPointerException naming the first id not found. The constructor also fills
 * a second set of fields with the same objects under other names, so both names reach one view.
 */
package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import S3.a_2;

public final class PlayerLayoutBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group bufferingGroup;

    @NonNull
    public final Group controlsGroup;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final TextView elapsedText;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ShapeableImageView posterImage;

    @NonNull
    public final AppCompatImageButton playButton;

    @NonNull
    public final AppCompatImageButton settingsButton;

    @NonNull
    public final AppCompatImageButton fullscreenButton;

    @NonNull
    public final AppCompatImageView thumbnailView;

    @NonNull
    public final SurfaceView surfaceView;

    /** The auto-cut screen's names of these views (AutoCutFragmentBase's state collector, click actions and preview listener read them). */
    public final Group autoCutErrorGroup, presentingGroup, autocutLoadingGroup;
    /**
     * Like the groups above, these are filled from other fields: autocutLoadingBackground is
     * overlayView, autocutBackView is thumbnailView and autocutWarningSubtitle is elapsedText.
     */
    public final View autocutLoadingBackground, autocutBackView, autocutWarningSubtitle;
    /**
     * imagePreview is the same object as posterImage.
     */
    public final ShapeableImageView imagePreview;
    /**
     * autocutErrorButton is retryButton, and autocutVideoPreview below is surfaceView; neither is
     * looked up on its own.
     */
    public final Button autocutErrorButton;
    public final SurfaceView autocutVideoPreview;

	/**
	 * The fifteen parameters follow the lookup order in bind, minus the views bind only checks.
	 * Several share a type, such as the three AppCompatImageButtons and the three Groups, so an
	 * order slip compiles and binds the wrong view.
	 */
	public PlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group controlsGroup, @NonNull AppCompatImageView thumbnailView, @NonNull AppCompatImageButton playButton, @NonNull AppCompatImageButton fullscreenButton, @NonNull Button retryButton, @NonNull View overlayView, @NonNull Group bufferingGroup, @NonNull AppCompatImageButton settingsButton, @NonNull RecyclerView episodeList, @NonNull SurfaceView surfaceView, @NonNull TextView elapsedText, @NonNull ShapeableImageView posterImage, @NonNull Group errorGroup, @NonNull TextView errorText) {
		this.rootView = rootView;
        this.controlsGroup = controlsGroup;
        this.thumbnailView = thumbnailView;
		this.playButton = playButton;
		this.fullscreenButton = fullscreenButton;
        this.retryButton = retryButton;
		this.overlayView = overlayView;
		this.bufferingGroup = bufferingGroup;
		this.settingsButton = settingsButton;
		this.episodeList = episodeList;
		this.surfaceView = surfaceView;
		this.elapsedText = elapsedText;
		this.posterImage = posterImage;
		this.errorGroup = errorGroup;
		this.errorText = errorText;
        // From here each alias takes an object already stored above: the error, controls and
        // buffering groups become autoCutErrorGroup, presentingGroup and autocutLoadingGroup.
        this.autoCutErrorGroup = errorGroup;
        this.presentingGroup = controlsGroup;
        this.autocutLoadingGroup = bufferingGroup;
        this.autocutLoadingBackground = overlayView;
        this.autocutBackView = thumbnailView;
        this.autocutWarningSubtitle = elapsedText;
        this.imagePreview = posterImage;
        this.autocutErrorButton = retryButton;
        this.autocutVideoPreview = surfaceView;
	}

	@NonNull
	public static app.binding.PlayerLayoutBinding bind(@NonNull View rootView) {
		// id is updated before every lookup. When any check fails and control drops out of the
		// nest to the throw, id still holds the id of the missing view.
		int id;
		id = 2131361979;
		Group controlsGroup = rootView.findViewById(2131361979);
		if (controlsGroup != null) {
			id = 2131361981;
			AppCompatImageView thumbnailView = rootView.findViewById(2131361981);
			if (thumbnailView != null) {
				id = 2131361983;
				AppCompatImageButton playButton = rootView.findViewById(2131361983);
				if (playButton != null) {
					id = 2131361984;
					AppCompatImageButton fullscreenButton = rootView.findViewById(2131361984);
					if (fullscreenButton != null) {
						id = 2131361985;
						Button retryButton = rootView.findViewById(2131361985);
                        if (retryButton != null) {
                            id = 2131361986;
                            // tvTitle and tvStatus are only checked for presence and are not
                            // passed on. The layout must still contain them or bind throws.
                            TextView tvTitle = rootView.findViewById(2131361986);
                            if (tvTitle != null) {
                                id = 2131361987;
                                TextView tvStatus = rootView.findViewById(2131361987);
                                if (tvStatus != null) {
                                    id = 2131361989;
                                    View overlayView = rootView.findViewById(2131361989);
                                    if (overlayView != null) {
                                        id = 2131361990;
                                        Group bufferingGroup = rootView.findViewById(2131361990);
                                        if (bufferingGroup != null) {
                                            id = 2131361993;
                                            AppCompatImageButton settingsButton = rootView.findViewById(2131361993);
                                            if (settingsButton != null) {
                                                id = 2131361994;
                                                // The explicit FrameLayout cast means a view of
                                                // another class under this id fails with
                                                // ClassCastException, not the missing-view
                                                // exception. Like the TextView cast below, the
                                                // result is only checked, not kept.
                                                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(2131361994);
                                                if (frameLayout != null) {
                                                    id = 2131361996;
                                                    RecyclerView episodeList = rootView.findViewById(2131361996);
                                                    if (episodeList != null) {
                                                        id = 2131361997;
                                                        TextView subtitles = (TextView) rootView.findViewById(2131361997);
                                                        if (subtitles != null) {
                                                            id = 2131361998;
                                                            SurfaceView surfaceView = rootView.findViewById(2131361998);
                                                            if (surfaceView != null) {
                                                                id = 2131361999;
                                                                // The two barriers and the inset view are likewise
                                                                // only required to exist; none reaches the
                                                                // constructor.
                                                                Barrier emptyBarrier = rootView.findViewById(2131361999);
                                                                if (emptyBarrier != null) {
                                                                    id = 2131362000;
                                                                    TextView elapsedText = rootView.findViewById(2131362000);
                                                                    if (elapsedText != null) {
                                                                        id = 2131362032;
                                                                        Barrier bottomInsetBarrier = rootView.findViewById(2131362032);
                                                                        if (bottomInsetBarrier != null) {
                                                                            id = 2131362045;
                                                                            View topInsetBarrier = rootView.findViewById(2131362045);
                                                                            if (topInsetBarrier != null) {
                                                                                id = 2131362633;
                                                                                ShapeableImageView posterImage = rootView.findViewById(2131362633);
                                                                                if (posterImage != null) {
																					id = 2131363022;
																					Group errorGroup = rootView.findViewById(2131363022);
																					if (errorGroup != null) {
																						id = 2131363036;
																						TextView errorText = rootView.findViewById(2131363036);
                                                                                        if (errorText != null) {
                                                                                            // Only this innermost branch builds the binding,
                                                                                            // passing fourteen of the twenty-one views found.
                                                                                            // The root cast to ConstraintLayout fails with
                                                                                            // ClassCastException for a root of another type.
                                                                                            return new app.binding.PlayerLayoutBinding((ConstraintLayout) rootView, controlsGroup, thumbnailView, playButton, fullscreenButton, retryButton, overlayView, bufferingGroup, settingsButton, episodeList, surfaceView, elapsedText, posterImage, errorGroup, errorText);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this one throw; getResourceName turns the id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public final View getRoot() {
		return rootView;
	}
}
