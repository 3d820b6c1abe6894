package creator;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.ellatro.core.data.audio.model.AudioStream;

import app.capture.config.CaptureMode;
import app.ui.binding.AudioLayoutBinding;
import app.ui.binding.EditorPanelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Missing from the first commit: the recorder screen's observers of its view model (kinds 2 to 9, in the order
 * CreateVideoFragment registers them) and its go-live click (kind 0). What each shows is told only for the sound row:
 * the capture mode shows it for video and hides it for photos, and a chosen sound (a non-empty url) is named on the
 * picker button with its clear button shown; as the first commit's other recorder observer (CreateVideoUiObserver)
 * does for its form of the screen. The timer, effect, mic, speed and duration values are shown by the option views
 * themselves; going live starts LiveConfigLauncher.
 */
public final class CreateVideoUiAction implements Observer<Object>, Function1<View, Unit> {
    public final CreateVideoFragment fragment;
    public final int kind;

    public CreateVideoUiAction(CreateVideoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Kind 0, the go-live button: the live's config is read, then GoLiveAction checks the profile against it. */
    @Override
    public Unit invoke(View view) {
        app.coroutines.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> app.creator.ui.LiveConfigLauncherKt.LiveConfigLauncher(fragment,
                        (kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }

    @Override
    public void onChanged(Object value) {
        AudioLayoutBinding audioLayout = ((EditorPanelBinding) fragment.getBinding()).audioLayout;
        switch (kind) {
            case 3:
                audioLayout.root.setVisibility(value == CaptureMode.VIDEO ? View.VISIBLE : View.GONE);
                return;
            case 9: {
                AudioStream stream = (AudioStream) value;
                boolean chosen = stream != null && stream.getUrl().length() > 0;
                if (chosen) {
                    audioLayout.selectAudioButton.setText(stream.getTitle());
                }
                audioLayout.clearSelectedAudio.setVisibility(chosen ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
