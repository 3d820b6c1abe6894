/*
 * Routes each tap on the create-video screen to one action, chosen by the kind fixed at
 * construction, and every action works through the fragment and its view model. Some kinds only
 * flip view-model state: camera, recording, capture mode, mic and flash. Others navigate with
 * arguments built from view-model values, or open confirmation dialogs whose answers go back to
 * CreateVideoActions. The list of recorded clips decides whether the close control asks first or
 * leaves at once, and whether kind 0 may navigate at all.
 */
package app.creator.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.audio.selection.AudioTrimmerFragmentArgs;
import app.capture.config.CaptureMode;
import app.capture.config.CaptureState;
import app.coroutines.CoroutineLauncher;
import app.effects7.MediaHelper;
import app.navigation2.ApiClient;
import app.ui.animation.DialogButtonClickListener;
import app.ui.animation.DialogDismissListener;

import com.app.ellatro.domain.util.MIC;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.ellatro.fenriro.util.FLASH;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.jvm.internal.Intrinsics;

import layout.TitledActionsBinding;

/**
 * Click handling for the controls of the create-video screen; the kind selects the action.
 */
public final class CreateVideoClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 to 12 have their own cases, and any other value, negative
     * ones included, falls to the default that switches to photo mode.
     */
    public final int kind;
    /**
     * Screen whose view model, navigation and dialogs every branch uses; one listener instance is
     * tied to one fragment.
     */
    public final CreateVideoFragment fragment;

    public CreateVideoClickListener(CreateVideoFragment createVideoFragment, int kind) {
        this.kind = kind;
        this.fragment = createVideoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CreateVideoFragment fragment = this.fragment;
        // Kinds 1 and 11 run the same camera toggle, so two controls can share that action.
        switch (kind) {
            case 0: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigation happens only while no clips are recorded; with one or more clips the
                // tap does nothing.
                if (fragment.getViewModel().recordedVideos.size() <= 0) {
                    long recordingDurationMillis = fragment.getViewModel().getRecordingDurationMillis();
                    NavController navController = CoroutineLauncher.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // The current recording duration in milliseconds travels under the
                    // "videoDuration" key.
                    bundle.putLong("videoDuration", recordingDurationMillis);
                    navController.navigate(2131362790, bundle, null);
                    return;
                }
                return;
            }
            case 1: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().toggleCamera();
                return;
            }
            case 2: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With clips recorded a confirmation dialog comes first; with none the screen
                // closes straight away further down.
                if (fragment.getViewModel().recordedVideos.size() > 0) {
                    // The dialog manager is only checked here, not used, but if it is unset the
                    // tap still ends in an exception before any dialog is built.
                    if (fragment.dialogManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                        throw null;
                    }
                    Context context = fragment.requireContext();
                    String subtitle = fragment.getString(2132018244);
                    Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
                    String title = fragment.getString(2132017770);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String primaryLabel = fragment.getString(2132018243);
                    Intrinsics.checkNotNullExpressionValue(primaryLabel, "getString(...)");
                    String captionLabel = fragment.getString(2132017806);
                    Intrinsics.checkNotNullExpressionValue(captionLabel, "getString(...)");
                    String footerLabel = fragment.getString(2132018176);
                    Intrinsics.checkNotNullExpressionValue(footerLabel, "getString(...)");
                    String secondaryLabel = fragment.getString(2132017461);
                    Intrinsics.checkNotNullExpressionValue(secondaryLabel, "getString(...)");
                    // One CreateVideoActions of kind 0 receives every button press and the
                    // dismissal of this dialog, told apart by the codes 2 to 5 and 1 passed below.
                    CreateVideoActions createVideoActions = new CreateVideoActions(fragment, 0);
                    LayoutInflater from = LayoutInflater.from(context);
                    Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                    // Inflated with no parent, so the view only gets its place and layout once
                    // setView puts it in the dialog.
                    TitledActionsBinding bind = TitledActionsBinding.bind(from.inflate(2131558434, null, false));
                    Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
                    AlertDialog create = new AlertDialog.Builder(context).create();
                    bind.subtitleText.setText(subtitle);
                    bind.titleText.setText(title);
                    bind.primaryText.setText(primaryLabel);
                    bind.captionText.setText(captionLabel);
                    bind.footerText.setText(footerLabel);
                    bind.secondaryText.setText(secondaryLabel);
                    // Each button listener also gets the dialog, so it can work on the dialog as
                    // well as report its code.
                    bind.primaryText.setOnClickListener(new DialogButtonClickListener(createVideoActions, create, 2));
                    bind.captionText.setOnClickListener(new DialogButtonClickListener(createVideoActions, create, 3));
                    bind.footerText.setOnClickListener(new DialogButtonClickListener(createVideoActions, create, 4));
                    bind.secondaryText.setOnClickListener(new DialogButtonClickListener(createVideoActions, create, 5));
                    create.setOnDismissListener(new DialogDismissListener(createVideoActions, 1));
                    Window window = create.getWindow();
                    if (window != null) {
                        // Both -2 values are WRAP_CONTENT, so the window fits its content, and the
                        // zero-colour drawable makes the window background transparent so only the
                        // inflated layout shows.
                        window.setLayout(-2, -2);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    create.setCancelable(true);
                    // Adds 150 pixels of spacing on every side of the layout inside the dialog
                    // window.
                    create.setView(bind.rootView, 150, 150, 150, 150);
                    create.show();
                    return;
                }
                // Player and timers are released before popping, so nothing keeps playing or
                // ticking once the screen is gone.
                fragment.getMediaPlayerManager().release();
                fragment.releaseTimers();
                CoroutineLauncher.findNavController(fragment).popBackStack();
                return;
            }
            case 3: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Needs at least one second of footage in total; for example 999 ms shows the
                // toast below, while 1000 ms moves the recorder to its finish state.
                if (fragment.getViewModel().getTotalVideoLength() >= 1000L) {
                    fragment.getViewModel().setRecorderState(CaptureState.FINISH);
                    return;
                }
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(fragment.requireContext(), fragment.getString(2132018156), 1).show();
                return;
            }
            case 4: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the close dialog, this one is built by the dialog manager itself, and
                // CreateVideoActions of kind 1 handles the answer.
                MediaHelper dialogManager = fragment.dialogManager;
                if (dialogManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                    throw null;
                }
                Context context = fragment.requireContext();
                String title = fragment.getString(2132017462);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = fragment.getString(2132017769);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String firstButton = fragment.getString(2132017805);
                Intrinsics.checkNotNullExpressionValue(firstButton, "getString(...)");
                String secondButton = fragment.getString(2132017461);
                Intrinsics.checkNotNullExpressionValue(secondButton, "getString(...)");
                dialogManager.showDialog(context, title, message, firstButton, secondButton, new CreateVideoActions(fragment, 1));
                return;
            }
            case 5: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The LiveData may hold nothing yet; then the tap is ignored.
                AudioStream audioStream = (AudioStream) fragment.getViewModel().audioStream.getValue();
                if (audioStream != null) {
                    // Passes the chosen audio, the recording duration and true to the trimmer
                    // destination as its argument bundle.
                    CoroutineLauncher.findNavController(fragment).navigate(2131362867, new AudioTrimmerFragmentArgs(audioStream, fragment.getViewModel().getRecordingDurationMillis(), true).toBundle(), null);
                    return;
                }
                return;
            }
            case 6: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().toggleRecording();
                return;
            }
            case 7: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CoroutineLauncher.findNavController(fragment).navigate(2131362884, null, null);
                return;
            }
            case 8: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                // The picked item is delivered to the callback the fragment registered with this
                // launcher, not returned here.
                fragment.permissionLauncher.launch(intent);
                return;
            }
            case 9: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MutableLiveData micMode = fragment.getViewModel().micMode;
                // Only ON turns into OFF; OFF or an unset value both become ON.
                if (micMode.getValue() == MIC.ON) {
                    micMode.setValue(MIC.OFF);
                    return;
                } else {
                    micMode.setValue(MIC.ON);
                    return;
                }
            }
            case 10: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CreateVideoViewModel viewModel = fragment.getViewModel();
                MutableLiveData flashMode = viewModel.flashMode;
                // Same two-way flip as the mic; an unset flash value becomes ON.
                if (flashMode.getValue() == FLASH.ON) {
                    flashMode.setValue(FLASH.OFF);
                } else {
                    flashMode.setValue(FLASH.ON);
                }
                // Read again after the write, so the torch follows the stored value.
                FLASH flash = (FLASH) flashMode.getValue();
                if (flash != null) {
                    ApiClient apiClient = viewModel.cameraController;
                    apiClient.getClass();
                    try {
                        // Always uses the first camera id; a device with no camera ids throws an
                        // index exception, which the catch below takes like any camera access
                        // failure.
                        String cameraId = ((CameraManager) apiClient.getCameraManager()).getCameraIdList()[0];
                        if (flash == FLASH.ON) {
                            ((CameraManager) apiClient.getCameraManager()).setTorchMode(cameraId, true);
                            return;
                        } else {
                            ((CameraManager) apiClient.getCameraManager()).setTorchMode(cameraId, false);
                            return;
                        }
                    } catch (Exception e) {
                        // Failures are only printed; the stored flash mode keeps its new value
                        // either way.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            case 11: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().toggleCamera();
                return;
            }
            case 12: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().switchMediaType(CaptureMode.VIDEO);
                return;
            }
            // Reached for any kind not handled above.
            default: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().switchMediaType(CaptureMode.PHOTO);
                return;
            }
        }
    }
}
