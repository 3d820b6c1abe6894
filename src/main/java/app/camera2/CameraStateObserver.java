/*
 * Reacts to one-shot camera events and applies them to the owning CameraFragment. onChanged casts
 * each emitted value to OneShotValue, and handleEvent branches on kind, one branch per event. Each
 * branch returns early on a null event or a null result of take(). Otherwise it casts that result
 * to the type its event carries and updates views, dialogs, the host window or the view model.
 * Instances share no state except the fragment reference.
 */
package app.camera2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.audio.VideoSource;
import app.dialog.OneShotValue;
import app.effects7.RecordingSession;
import app.haptics.ImageLoader;
import app.home.dialogs.AlertDialogHelper;
import app.coins.CoinsScreenKt;
import app.masks.MissingMaskException;
import app.media2.BaseImageDecoder;
import app.model.DialogPreset;
import app.model.InsufficientStorageException;
import app.model.InvalidInputException;
import app.model.RecordingException;
import app.ui3.UiHelpersKt;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;
import com.fenriro.sdk.core.ui.widget.blur.BlurView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import effects.repo.MaskNotFoundException;
import effects.repo.MaskUnavailableException;
import effects.repo.NoSpaceLeftException;
import effects.repo.ServerUnavailableException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CameraStateObserver implements Observer {
    // Selects which camera event this observer reacts to.
    public final int kind;
    /**
     * Every branch reaches views, the view model and the host callback through this fragment.
     */
    public final CameraFragment cameraFragment;

    public CameraStateObserver(CameraFragment cameraFragment, int kind) {
        this.kind = kind;
        this.cameraFragment = cameraFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a OneShotValue makes this cast throw ClassCastException. A null
        // passes through, and every branch returns on it.
        handleEvent((OneShotValue) obj);
    }

    public final void handleEvent(OneShotValue event) {
        switch (this.kind) {
            // Kind 0: a Boolean switches the fragment's AR mode on or off through setArMode.
            case 0:
                if (event != null) {
                    final Boolean bool = (Boolean) event.take();
                    if (bool == null) {
                        return;
                    }
                    boolean booleanValue = bool.booleanValue();
                    final CameraFragment cameraFragment = this.cameraFragment;
                    cameraFragment.setArMode(booleanValue);
                    return;
                }
                return;
            // Kind 1: a Unit signal leads to onNextClicked only when the config does not support
            // multiple records. With multi-record support the signal is dropped.
            case 1:
                if (event != null) {
                    final Unit unit = (Unit) event.take();
                    if (unit == null) {
                        return;
                    }
                    final CameraFragment cameraFragment2 = this.cameraFragment;
                    if (!cameraFragment2.getViewModel().cameraConfig.supportsMultiRecords) {
                        CameraFragment.onNextClicked(cameraFragment2);
                        return;
                    }
                    return;
                }
                return;
            // Kind 2: a newly recorded VideoSource is added to the fragment. Then video durations
            // are refreshed and the fragment navigates back, in that order, before the
            // single-record or multi-record split.
            case 2:
                if (event != null) {
                    final VideoSource videoSource = (VideoSource) event.take();
                    if (videoSource == null) {
                        return;
                    }
                    final CameraFragment cameraFragment3 = this.cameraFragment;
                    cameraFragment3.addRecordedVideo(videoSource);
                    cameraFragment3.updateVideoDurations();
                    cameraFragment3.onNavigateBack();
                    // Single-record configurations go straight on to onNextClicked. In
                    // multi-record mode the wait dialog is set to 8, which is View.GONE.
                    if (!cameraFragment3.getViewModel().cameraConfig.supportsMultiRecords) {
                        CameraFragment.onNextClicked(cameraFragment3);
                        return;
                    }
                    else {
                        final WaitDialogView waitDialogView = (WaitDialogView) cameraFragment3.findCachedView(2131362097);
                        waitDialogView.setVisibility(8);
                        return;
                    }
                }
                return;
            // Kind 3: a Bitmap is shown over a blur inside the wait dialog, after the mic is
            // unmuted through setMicMuted(false).
            case 3:
                if (event != null) {
                    final Bitmap bitmap = (Bitmap) event.take();
                    if (bitmap == null) {
                        return;
                    }
                    final CameraFragment cameraFragment4 = this.cameraFragment;
                    cameraFragment4.getViewModel().setMicMuted(false);
                    final WaitDialogView waitDialogView2 = (WaitDialogView) cameraFragment4.findCachedView(2131362097);
                    // 0 is View.VISIBLE. Kind 2 can leave this dialog GONE, so this branch has to
                    // show it again before filling it.
                    waitDialogView2.setVisibility(0);
                    ((AppCompatImageView) waitDialogView2.a(2131363519)).setImageBitmap(bitmap);
                    final View viewById = (BlurView) waitDialogView2.a(2131363518);
                    viewById.setVisibility(0);
                    // This is the same child id that received the bitmap above, read again as a
                    // View to set its visibility.
                    final View viewById2 = (AppCompatImageView) waitDialogView2.a(2131363519);
                    viewById2.setVisibility(0);
                    return;
                }
                return;
            // Kind 4: a Boolean adds window flag 128 to the host activity when true and clears it
            // when false. Without a host callback nothing changes.
            case 4:
                if (event != null) {
                    final Boolean bool2 = (Boolean) event.take();
                    if (bool2 == null) {
                        return;
                    }
                    final boolean booleanValue2 = bool2.booleanValue();
                    final CameraFragment cameraFragment5 = this.cameraFragment;
                    final FloatEncodingPredicate callback = cameraFragment5.hostCallback;
                    if (callback != null) {
                        // The host callback must be a VideoCreationActivity; any other
                        // implementation makes this cast throw ClassCastException.
                        VideoCreationActivity o = (VideoCreationActivity) callback;
                        if (booleanValue2) {
                            ((Activity)o).getWindow().addFlags(128);
                            return;
                        }
                        else {
                            ((Activity)o).getWindow().clearFlags(128);
                            return;
                        }
                    }
                    return;
                }
                return;
            // Kind 5: any Throwable shows one fixed snackbar message and logs a warning tagged
            // CameraFragment with the throwable's toString. For example, it logs "Camera error:
            // java.io.IOException: ...". The throwable's own text never reaches the snackbar.
            case 5:
                if (event != null) {
                    final Throwable ex = (Throwable) event.take();
                    if (ex == null) {
                        return;
                    }
                    final CameraFragment cameraFragment6 = this.cameraFragment;
                    final ConstraintLayout constraintLayout = (ConstraintLayout)cameraFragment6.findCachedView(2131362094);
                    UiHelpersKt.showSnackbar(constraintLayout, 2132017568);
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Camera error: ");
                    sb.append(ex);
                    Log.w("CameraFragment", sb.toString());
                    return;
                }
                return;
            // Kind 6: a MediaSource sets the look of the gallery button. Only UnknownSource and
            // ContentSource are handled; any other subtype leaves the button unchanged.
            case 6:
                if (event != null) {
                    final MediaSource mediaSource2 = (MediaSource) event.take();
                    if (mediaSource2 == null) {
                        return;
                    }
                    final MediaSource mediaSource = mediaSource2;
                    final CameraFragment cameraFragment7 = this.cameraFragment;
                    cameraFragment7.getClass();
                    // For an UnknownSource, the background is cleared and the overlay's fixed
                    // image resource and its content description are set.
                    if (mediaSource instanceof UnknownSource) {
                        final CameraOverlayView overlayView = (CameraOverlayView)cameraFragment7.findCachedView(2131362093);
                        final TitledImageView galleryButton = (TitledImageView) overlayView.n(2131362071);
                        galleryButton.setBackground(null);
                        galleryButton.setImageResource(overlayView.M0);
                        galleryButton.setContentDescription(2132018280);
                        return;
                    }
                    // For a ContentSource, the button always gets the overlay's background
                    // resource and a content description. The image at sourceUri is loaded into
                    // the button's image view only when the overlay has an ImageLoader.
                    if (mediaSource instanceof ContentSource) {
                        final CameraOverlayView overlayView = (CameraOverlayView)cameraFragment7.findCachedView(2131362093);
                        final Uri sourceUri = ((ContentSource) mediaSource).sourceUri;
                        final TitledImageView galleryButton = (TitledImageView) overlayView.n(2131362071);
                        galleryButton.setImageBackgroundResource(overlayView.N0);
                        final ImageLoader imageLoader = overlayView.f1;
                        if (imageLoader != null) {
                            CoinsScreenKt.loadImage(imageLoader, galleryButton.getImageView(), sourceUri, null, (int) overlayView.O0, false, 220);
                        }
                        galleryButton.setContentDescription(2132018282);
                        return;
                    }
                    return;
                }
                return;
            // Kind 7: a restored RecordingSession rebuilds the recorded segments and the timeline
            // from scratch.
            case 7:
                if (event != null) {
                    final RecordingSession restoredSession = (RecordingSession) event.take();
                    if (restoredSession == null) {
                        return;
                    }
                    final CameraFragment cameraFragment8 = this.cameraFragment;
                    // Both the segment list and the timeline's child views are emptied before the
                    // videos are added back. This way nothing from the earlier state remains
                    // beside the restored videos.
                    cameraFragment8.getViewModel().recordedSegments.items.clear();
                    final TimeLineRecorderView timeLineRecorderView = (TimeLineRecorderView)((CameraOverlayView)cameraFragment8.findCachedView(2131362093)).n(2131362089);
                    timeLineRecorderView.removeAllViews();
                    RecordingSession session;
                    // Without multi-record support, the restored videos are dropped. The new
                    // session keeps the type and params but gets an EmptyList, so the loop adds
                    // nothing and only the durations and AR mode are refreshed.
                    if (!cameraFragment8.getViewModel().cameraConfig.supportsMultiRecords) {
                        session = new RecordingSession(restoredSession.type, (List) EmptyList.INSTANCE, restoredSession.params);
                    }
                    else {
                        session = restoredSession;
                    }
                    final Iterator iterator = ((List) session.videos).iterator();
                    while (iterator.hasNext()) {
                        cameraFragment8.addRecordedVideo((VideoSource) iterator.next());
                    }
                    cameraFragment8.updateVideoDurations();
                    // AR mode comes from the current OneShotValue of isTimerLive, read through its
                    // value field rather than take(). That value must be a Boolean; a missing
                    // event means AR off.
                    final OneShotValue arModeEvent = (OneShotValue) cameraFragment8.getViewModel().isTimerLive.d();
                    cameraFragment8.setArMode(arModeEvent != null ? ((Boolean) arModeEvent.value).booleanValue() : false);
                }
                return;
            // Kind 8: an Exception becomes snackbar text, and the first matching check wins. The
            // network check runs first, so a network exception gets the network message even if it
            // also matches a later type.
            case 8:
                if (event != null) {
                    final Exception ex2 = (Exception) event.take();
                    if (ex2 == null) {
                        return;
                    }
                    final Exception ex3 = ex2;
                    final CameraFragment cameraFragment11 = this.cameraFragment;
                    // The exception's own message is used when none of the checks match. Only when
                    // that message is null does the generic resource take its place. Example: an
                    // unmatched exception with message "disk busy" shows "disk busy".
                    String k = ex3.getMessage();
                    final ConstraintLayout constraintLayout2 = (ConstraintLayout)cameraFragment11.findCachedView(2131362094);
                    if (BaseImageDecoder.isNetworkException(ex3)) {
                        k = cameraFragment11.getString(2132017609);
                    }
                    else if ((ex3 instanceof MissingMaskException) || (ex3 instanceof MaskNotFoundException)) {
                        k = cameraFragment11.getString(2132017608);
                    }
                    else if (ex3 instanceof NoSpaceLeftException) {
                        k = cameraFragment11.getString(2132017610);
                    }
                    else if (ex3 instanceof MaskUnavailableException) {
                        k = cameraFragment11.getString(2132017607);
                    }
                    else if (ex3 instanceof ServerUnavailableException) {
                        k = cameraFragment11.getString(2132017611);
                    }
                    else if (ex3 instanceof InsufficientStorageException) {
                        k = cameraFragment11.getString(2132017576);
                    }
                    else if (ex3 instanceof RecordingException) {
                        // The limit reaches the format string as whole seconds in a float, because
                        // toSeconds truncates. For example, a getMaxDuration of 59999 ms gives 59,
                        // which is passed as 59.0.
                        k = cameraFragment11.getString(2132017578, (float)TimeUnit.MILLISECONDS.toSeconds(cameraFragment11.getViewModel().getMaxDuration()));
                    }
                    else if (ex3 instanceof InvalidInputException) {
                        k = cameraFragment11.getString(2132017291);
                    }
                    else if (k == null) {
                        k = cameraFragment11.getString(2132017612);
                    }
                    UiHelpersKt.showSnackbarText(constraintLayout2, k);
                    return;
                }
                return;
            // Kind 9 maps exceptions exactly as kind 8 does, check for check and string for
            // string. A change to one mapping leaves the other unchanged unless it is made in
            // both.
            case 9:
                if (event != null) {
                    final Exception ex4 = (Exception) event.take();
                    if (ex4 == null) {
                        return;
                    }
                    final Exception ex5 = ex4;
                    final CameraFragment cameraFragment12 = this.cameraFragment;
                    String k2 = ex5.getMessage();
                    final ConstraintLayout constraintLayout3 = (ConstraintLayout)cameraFragment12.findCachedView(2131362094);
                    if (BaseImageDecoder.isNetworkException(ex5)) {
                        k2 = cameraFragment12.getString(2132017609);
                    }
                    else if ((ex5 instanceof MissingMaskException) || (ex5 instanceof MaskNotFoundException)) {
                        k2 = cameraFragment12.getString(2132017608);
                    }
                    else if (ex5 instanceof NoSpaceLeftException) {
                        k2 = cameraFragment12.getString(2132017610);
                    }
                    else if (ex5 instanceof MaskUnavailableException) {
                        k2 = cameraFragment12.getString(2132017607);
                    }
                    else if (ex5 instanceof ServerUnavailableException) {
                        k2 = cameraFragment12.getString(2132017611);
                    }
                    else if (ex5 instanceof InsufficientStorageException) {
                        k2 = cameraFragment12.getString(2132017576);
                    }
                    else if (ex5 instanceof RecordingException) {
                        k2 = cameraFragment12.getString(2132017578, (float)TimeUnit.MILLISECONDS.toSeconds(cameraFragment12.getViewModel().getMaxDuration()));
                    }
                    else if (ex5 instanceof InvalidInputException) {
                        k2 = cameraFragment12.getString(2132017291);
                    }
                    else if (k2 == null) {
                        k2 = cameraFragment12.getString(2132017612);
                    }
                    UiHelpersKt.showSnackbarText(constraintLayout3, k2);
                    return;
                }
                return;
            // Kind 10: true opens the use-headphones dialog with three preset EmptyActionLambda
            // actions; false does nothing.
            case 10:
                if (event != null) {
                    final Boolean bool5 = (Boolean) event.take();
                    if (bool5 == null) {
                        return;
                    }
                    final boolean booleanValue5 = bool5.booleanValue();
                    final CameraFragment cameraFragment13 = this.cameraFragment;
                    if (booleanValue5) {
                        final CameraViewModel viewModel = cameraFragment13.getViewModel();
                        // The dialog helper receives only a weak reference, so it does not keep
                        // the referenced object reachable.
                        final WeakReference weakReference = new WeakReference<>(cameraFragment13.F());
                        final FragmentManager childFragmentManager = cameraFragment13.getChildFragmentManager();
                        final DialogPreset pip_USE_HEADPHONES = DialogPreset.PIP_USE_HEADPHONES;
                        final EmptyActionLambda defaultAction = EmptyActionLambda.DEFAULT_ACTION;
                        final EmptyActionLambda focus_ACTION = EmptyActionLambda.FOCUS_ACTION;
                        final EmptyActionLambda timer_ACTION = EmptyActionLambda.TIMER_ACTION;
                        viewModel.confirmationDialogProvider.getClass();
                        AlertDialogHelper.showEditorAlert(weakReference, childFragmentManager, pip_USE_HEADPHONES, false, defaultAction, focus_ACTION, timer_ACTION);
                        return;
                    }
                    return;
                }
                return;
            // Kind 11: a list of segment durations is logged and handed to the overlay. Recording
            // progress is reset to 0 before the timeline receives the last duration.
            case 11:
                if (event != null) {
                    final List list = (List) event.take();
                    if (list == null) {
                        return;
                    }
                    // The List is cast unchecked to List<Long>. An element that is not a Long
                    // would only fail when read as one, as at the unboxing of the last element
                    // below.
                    final List<Long> videoDurations = list;
                    final CameraFragment cameraFragment14 = this.cameraFragment;
                    Log.d("CameraFragment", "cameraRecordingFinished VIDEO_DURATIONS:" + videoDurations);
                    ((CameraOverlayView)cameraFragment14.findCachedView(2131362093)).setVideoDurations(videoDurations);
                    final CameraOverlayView cameraOverlayView = (CameraOverlayView)cameraFragment14.findCachedView(2131362093);
                    cameraOverlayView.setVideoRecordingProgress(0);
                    final TimeLineRecorderView timeLineRecorderView2 = (TimeLineRecorderView)cameraOverlayView.n(2131362089);
                    // lastOrNull gives the final duration, or null for an empty list, and null
                    // becomes 0. For example, [1200, 3400] passes 3400 and [] passes 0.
                    final Long lastDuration = (Long) CollectionsKt.lastOrNull(videoDurations);
                    long longValue;
                    if (lastDuration != null) {
                        longValue = lastDuration;
                    }
                    else {
                        longValue = 0L;
                    }
                    timeLineRecorderView2.e(longValue);
                    return;
                }
                return;
            // Kind 12: a Unit signal shows a fixed snackbar message and changes nothing else.
            case 12:
                if (event != null) {
                    final Unit u = (Unit) event.take();
                    if (u == null) {
                        return;
                    }
                    final CameraFragment cameraFragment15 = this.cameraFragment;
                    final ConstraintLayout constraintLayout4 = (ConstraintLayout)cameraFragment15.findCachedView(2131362094);
                    UiHelpersKt.showSnackbar(constraintLayout4, 2132017567);
                    return;
                }
                return;
            // Kind 13: a TrimToolBase record mode is handed straight to the overlay's
            // setRecordMode.
            case 13:
                if (event != null) {
                    final TrimToolBase recordMode = (TrimToolBase) event.take();
                    if (recordMode == null) {
                        return;
                    }
                    final CameraFragment cameraFragment16 = this.cameraFragment;
                    ((CameraOverlayView)cameraFragment16.findCachedView(2131362093)).setRecordMode(recordMode);
                    return;
                }
                return;
            // Every kind outside 0 to 13, negatives included, ends up here. A Unit signal then
            // shows another fixed snackbar message.
            default:
                if (event != null) {
                    final Unit unit3 = (Unit) event.take();
                    if (unit3 == null) {
                        return;
                    }
                    final CameraFragment cameraFragment17 = this.cameraFragment;
                    final ConstraintLayout constraintLayout5 = (ConstraintLayout)cameraFragment17.findCachedView(2131362094);
                    UiHelpersKt.showSnackbar(constraintLayout5, 2132017577);
                    return;
                }
                return;
        }
    }
}
