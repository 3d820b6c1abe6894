/*
 * Dispatches the cover screen's callbacks through one Function1 class, where kind is fixed at
 * construction and picks the behaviour. Kinds 0 to 3 take a View and run handleClick. Kind 4 takes
 * a CoverData and redraws the delete controls, the photo and the picker's enabled state. Any other
 * kind takes a ResultVideoThumbsMeta for the picker. Clicks read and write CoverViewModel state
 * (coverDataState, navigationEvents, player, awaitingCoverReset) and call the fragment's editor
 * host, skipping those calls when the host is null.
 */
package app.cover;

import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta;
import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView;

import app.haptics.ImageLoader;

import editor.EditorHost;

import app.editor4.EmptyResult;
import app.editor4.LoadingResult;
import app.editor4.SuccessResult;

import app.dialog.OneShotValue;

import composables.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui3.PermissionHelper;

import app.effects.controller.PlaybackListener;

import app.effects.event.PlaybackErrorPublisher;

public final class CoverClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and handleClick; values outside 0 to 4 fall to invoke's default
     * branch, so they must be given a thumbs meta.
     */
    public final int kind;
    public final ExtendedCoverFragment fragment;

    public CoverClickHandler(ExtendedCoverFragment fragment, int kind) {
        // Arity 1: every kind receives exactly one argument through invoke.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Only called from invoke for kinds 0 to 3; kind 3, like any value outside 0 to 2, lands in
     * the default branch.
     */
    public final void handleClick(View it) {
        int kind = this.kind;
        ExtendedCoverFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Confirm the chosen cover
                ((TextView) fragment.findCachedView(2131362478)).setEnabled(false);
                CoverViewModel viewModel = fragment.getViewModel();
                h0_2 coverDataState = viewModel.coverDataState;
                // The current cover may be null; it is then treated as an empty, non-gallery
                // cover.
                CoverData cover = (CoverData) coverDataState.d();
                if (cover == null) {
                    Uri defaultUri = Uri.EMPTY;
                    cover = new CoverData(defaultUri);
                }

                Uri emptyUri = Uri.EMPTY;
                Uri coverUri = cover.uri;
                // A real URI gives SuccessResult with that URI. Uri.EMPTY with no player gives
                // EmptyResult. Uri.EMPTY with a player gives LoadingResult and messages the
                // player. For example, confirming a gallery photo accepted by loadFile takes the
                // first path.
                boolean isEmpty = Intrinsics.areEqual(coverUri, emptyUri);
                h0_2 navigationEvents = viewModel.navigationEvents;
                if (!isEmpty) {
                    SuccessResult navigationState = new SuccessResult(coverUri);
                    navigationEvents.l(new OneShotValue(navigationState));
                    // Only a cover with a real URI is written back, so the null-derived default,
                    // whose URI is empty, is never stored here.
                    coverDataState.l(cover);
                } else if (viewModel.player == null) {
                    EmptyResult navigationState = EmptyResult.INSTANCE;
                    navigationEvents.l(new OneShotValue(navigationState));
                } else {
                    LoadingResult navigationState = LoadingResult.INSTANCE;
                    navigationEvents.l(new OneShotValue(navigationState));

                    PlaybackErrorPublisher player = viewModel.player;
                    if (player != null) {
                        Handler handler = ((PlaybackListener) player).handler;
                        if (handler != null) {
                            // Message code 60 goes to the player's own handler; nothing is sent
                            // when the player or its handler is null.
                            handler.sendMessage(handler.obtainMessage(60));
                        }
                    }
                }

                // Registers the fragment's navigationObserver on navigationEvents with the view's
                // lifecycle owner, after this click's event has been passed in.
                fragment.getViewModel().navigationEvents.e(fragment.getViewLifecycleOwner(), (Observer) fragment.navigationObserver.getValue());
                return;
            }
            case 1: {
                // Back
                EditorHost editorHost = fragment.editorHost;
                // Without an editor host the back click does nothing.
                if (editorHost != null) {
                    ((VideoCreationActivity) editorHost).onBackPressed();
                }
                return;
            }
            case 2:
                // Pick a photo from the gallery, or ask for access first
                if (PermissionHelper.hasPermissions(fragment.requireActivity(), PermissionHelper.MEDIA_PERMISSIONS)) {
                    // The MIME filter limits the launched picker to images.
                    fragment.pickImageLauncher.launch("image/*");
                } else {
                    // Without media permissions the host's H() is called instead, and nothing
                    // happens when no host is attached.
                    EditorHost editorHost = fragment.editorHost;
                    if (editorHost != null) {
                        ((VideoCreationActivity) editorHost).H();
                    }
                }
                return;
            default: {
                // Remove the gallery photo
                CoverViewModel viewModel = fragment.getViewModel();
                h0_2 coverDataState = viewModel.coverDataState;
                Uri emptyUri = Uri.EMPTY;
                coverDataState.l(new CoverData(emptyUri));
                // Clearing the flag lets a later resetCover empty the cover again, which it skips
                // while a gallery photo is kept.
                viewModel.awaitingCoverReset = false;
                return;
            }
        }
    }

    /**
     * Returns Unit for every kind; the argument's type must match the kind, or the cast throws
     * ClassCastException.
     */
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ExtendedCoverFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                handleClick((View) value);
                return unit;
            case 1:
                handleClick((View) value);
                return unit;
            case 2:
                handleClick((View) value);
                return unit;
            case 3:
                handleClick((View) value);
                return unit;
            case 4: {
                // Show the chosen cover
                CoverData coverData = (CoverData) value;
                View deleteButton = (TextView) fragment.findCachedView(2131362476);
                // For CoverData(true, uri) the delete controls show and the picker is disabled;
                // for CoverData(Uri.EMPTY) they hide and the picker is enabled.
                boolean fromGallery = coverData.isFromGallery;
                // 0 and 8 are View.VISIBLE and View.GONE, so the delete button and its background
                // show only for gallery covers.
                deleteButton.setVisibility(fromGallery ? 0 : 8);
                View deleteBackground = fragment.findCachedView(2131362475);
                deleteBackground.setVisibility(fromGallery ? 0 : 8);
                ImageLoader imageLoader = (ImageLoader) fragment.imageLoader.getValue();
                ImageView externalPhoto = (ImageView) fragment.findCachedView(2131362479);
                // Loads the cover URI into the external photo view through the image loader; an
                // empty cover passes Uri.EMPTY here too.
                ComposablesKt.loadImageWithDefaults(imageLoader, externalPhoto, coverData.uri, null, 0, true, 188);
                ((ThumbnailPickerView) fragment.findCachedView(2131362482)).setEnabled(!fromGallery);
                return unit;
            }
            // Any kind other than 0 to 4 forwards a thumbs meta to the picker view.
            default: {
                // Thumbnail layout changed
                ResultVideoThumbsMeta meta = (ResultVideoThumbsMeta) value;
                ((ThumbnailPickerView) fragment.findCachedView(2131362482)).setThumbsMeta(meta);
                return unit;
            }
        }
    }
}
