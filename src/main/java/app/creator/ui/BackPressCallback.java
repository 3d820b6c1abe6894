/*
 * Handles the system back press on the video creation screen: from the view model's timer mode and
 * recorder state it either ignores the press, clicks the panel's volumeIcon, or pops the
 * navigation back stack.
 */
package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import androidx.activity.OnBackPressedCallback;
import app.capture.config.CaptureState;
import app.capture.config.TimerOption;
import app.ui.binding.EditorPanelBinding;
import app.coroutines.CoroutineLauncher;

public final class BackPressCallback extends OnBackPressedCallback {
    public final CreateVideoViewModel viewModel;
    public final CreateVideoFragment fragment;
    public BackPressCallback(CreateVideoViewModel viewModel, CreateVideoFragment fragment) {
        // Starts enabled, so this callback takes each back press it receives.
        super(true);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Any timer mode other than TIMER_DEFAULT swallows the press with no effect.
        if (viewModel.timerMode.getValue() != TimerOption.TIMER_DEFAULT)
            return;
        // Paused clicks volumeIcon; recording does nothing; every other state leaves the screen.
        if(viewModel.recorderState.getValue() == CaptureState.PAUSE){
            int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
            ((EditorPanelBinding) fragment.getBinding()).volumeIcon.performClick();
        }
        else if (viewModel.recorderState.getValue() != CaptureState.RECORDING)
            CoroutineLauncher.findNavController(fragment).popBackStack();
    }
}
