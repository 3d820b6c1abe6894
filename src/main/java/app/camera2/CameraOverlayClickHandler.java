/*
 * Handles a click on a camera overlay button as a one-argument Kotlin function: invoke casts its
 * argument to View and passes it to invoke2, which branches on kind. Kind 0 asks to delete the
 * last video, but only when recorded segments exist. Every other kind moves the timer choice to
 * the next option and puts the view model back in an idle UI state.
 */
package app.camera2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.album.TimerEntry;
import app.home.dialogs.AlertDialogHelper;
import app.model.DelegateHolder;
import app.model.DialogPreset;
import app.timers.TimerOptions;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CameraOverlayClickHandler extends Lambda implements Function1 {
    // Selects which overlay button this handler serves.
    public final int kind;
    public final CameraFragment cameraFragment;
    public final CameraOverlayView overlayView;

    public CameraOverlayClickHandler(final CameraFragment cameraFragment, final CameraOverlayView overlayView, final int kind) {
        super(1);
        this.kind = kind;
        this.cameraFragment = cameraFragment;
        this.overlayView = overlayView;
    }

    public final void invoke2(final View view) {
        switch (this.kind) {
            default: {
                final CameraFragment cameraFragment = this.cameraFragment;
                final CameraViewModel viewModel = cameraFragment.getViewModel();
                final TimerEntry timerEntry = (TimerEntry) cameraFragment.getViewModel().isRecordingLive.d();
                final TitledImageView titledImageView = (TitledImageView)this.overlayView.n(2131362090);
                final DelegateHolder delegateHolder = (DelegateHolder) viewModel.timerActionProvider;
                delegateHolder.getClass();
                // The option list must be non-empty, since a size of 0 makes the modulo below
                // throw ArithmeticException. Example with three entries: a current entry at index
                // 2 gives (2+1)%3 = 0, the first entry. A current entry missing from the list has
                // indexOf -1, so the first entry is chosen too.
                final List timerOptions = ((TimerOptions) delegateHolder.delegate).values;
                // Cycle to the entry after the current one, wrapping around.
                final TimerEntry nextEntry = (TimerEntry) timerOptions.get((timerOptions.indexOf(timerEntry) + 1) % timerOptions.size());
                cameraFragment.getViewModel().isRecordingLive.l(nextEntry);
                // A new IdleState is applied only after the chosen entry has been stored.
                cameraFragment.getViewModel().applyUiState(new IdleState());
                return;
            }
            case 0: {
                final CameraFragment cameraFragment2 = this.cameraFragment;
                // With no recorded segments the click does nothing at all.
                if (!cameraFragment2.getViewModel().recordedSegments.items.isEmpty()) {
                    ((TimeLineRecorderView)((CameraOverlayView)cameraFragment2.findCachedView(2131362093)).n(2131362089)).h();
                    final CameraViewModel viewModel2 = cameraFragment2.getViewModel();
                    // The dialog helper gets only a weak reference to the overlay's context, so it
                    // does not keep that context reachable.
                    final WeakReference<Context> weakReference = new WeakReference<>(this.overlayView.getContext());
                    final FragmentManager childFragmentManager = cameraFragment2.getChildFragmentManager();
                    final DialogPreset delete_LAST_VIDEO = DialogPreset.DELETE_LAST_VIDEO;
                    // Three providers bound to this fragment, with kinds 2, 3 and 4, become the
                    // dialog's callbacks in that order.
                    final ArgumentProvider argumentProvider = new ArgumentProvider(cameraFragment2, 2);
                    final ArgumentProvider argumentProvider2 = new ArgumentProvider(cameraFragment2, 3);
                    final ArgumentProvider argumentProvider3 = new ArgumentProvider(cameraFragment2, 4);
                    viewModel2.confirmationDialogProvider.getClass();
                    AlertDialogHelper.showEditorAlert(weakReference, childFragmentManager, delete_LAST_VIDEO, false, argumentProvider, argumentProvider2, argumentProvider3);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final View view = (View)o;
        // Both branches call invoke2, which switches on kind itself; the result is always
        // Unit.INSTANCE.
        switch (this.kind) {
            default: {
                this.invoke2(view);
                break;
            }
            case 0: {
                this.invoke2(view);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
