/*
 * Reacts to values passed into a one-argument callback and redraws parts of CreateVideoFragment's
 * view binding to match. The integer kind, fixed at construction, decides how the incoming value
 * is cast and which views change: 0 launches a click action, 1 and 2 write speed and duration
 * text, 3 to 5 swap the camera, mic and flash icons, 6 switches between video and other capture
 * modes, 7 starts a countdown, 8 shows the chosen audio, and any other kind takes a Boolean that
 * opens the post preview. Every branch reads the binding afresh through fragment.getBinding() and
 * returns Unit.
 */
package app.creator.ui;

import android.net.Uri;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.audio.selection.UiCountdownTimer;
import app.capture.config.CaptureMode;
import app.capture.config.TimerOption;
import app.capture.config.VideoDuration;
import app.ui.binding.FragmentCreateVideoBinding;
import app.ui.binding.SelectedAudioBinding;
import app.ui.util.ViewExtensions;
import com.app.mizmiz.domain.model.RecordedVideo;
import com.app.ellatro.domain.util.MIC;
import com.app.ellatro.domain.util.SPEED;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.custom.views.EditorOptionView;
import com.ellatro.fenriro.util.CAMERA;
import com.ellatro.fenriro.util.FLASH;
import com.ellatro.core.data.audio.model.AudioStream;

import java.util.ArrayList;

// Updates the CreateVideoFragment UI; kind selects which observed value is handled
public final class CreateVideoUiObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Set by whoever creates the observer; a value that matches no case falls to the default
    * branch, which treats the incoming value as a Boolean.
    */
   public final int kind;
   public final CreateVideoFragment fragment;

   public CreateVideoUiObserver(CreateVideoFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      CreateVideoFragment fragment = this.fragment;
      // Kind and value type must agree; pairing a kind with a value of another type throws
      // ClassCastException at that branch's cast.
      switch (kind) {
         case 0: {
            // Passes the view lifecycle owner's scope, the fragment's launch context and a fresh
            // CreateVideoClickAction to Wd.b_2.P0, and ignores the incoming value; the scope comes
            // from the view lifecycle owner, so it ends with the fragment's view rather than the
            // fragment.
            Wd.b_2.P0(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), fragment.getLaunchContext(), null, new CreateVideoClickAction(fragment, null), 2);
            return unit;
         }
         case 1: {
            SPEED speed = (SPEED) value;
            FragmentCreateVideoBinding binding = (FragmentCreateVideoBinding) fragment.getBinding();
            // The speed is passed to its own getValueForSpeed to get the label text.
            String valueForSpeed = speed.getValueForSpeed(speed);
            EditorOptionView speedOption = binding.speedOption;
            speedOption.valueText.setText(valueForSpeed);
            return unit;
         }
         case 2: {
            VideoDuration duration = (VideoDuration) value;
            FragmentCreateVideoBinding binding = (FragmentCreateVideoBinding) fragment.getBinding();
            String valueForDuration = duration.getValueForDuration(duration);
            EditorOptionView durationOption = binding.durationOption;
            durationOption.valueText.setText(valueForDuration);
            return unit;
         }
         case 3: {
            // The icon goes in the right-hand slot, and the zeros leave the other three slots
            // without a drawable; any camera other than FRONT, null included, gets the second
            // icon.
            int icon = (CAMERA) value == CAMERA.FRONT ? 2131231936 : 2131231937;
            ((FragmentCreateVideoBinding) fragment.getBinding()).flipCameraButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            return unit;
         }
         case 4: {
            // Only MIC.ON picks the first icon; any other value, including null, picks the second.
            int icon = (MIC) value == MIC.ON ? 2131232110 : 2131232109;
            ((FragmentCreateVideoBinding) fragment.getBinding()).micButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            return unit;
         }
         case 5: {
            // Only FLASH.ON picks the first icon; anything else picks the second.
            int icon = (FLASH) value == FLASH.ON ? 2131232034 : 2131232035;
            ((FragmentCreateVideoBinding) fragment.getBinding()).flashButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            return unit;
         }
         case 6: {
            CaptureMode mode = (CaptureMode) value;
            // A null mode skips the switch and falls through to the hide branch, just like any
            // mode other than VIDEO.
            if (mode != null) {
               switch (mode) {
                  case VIDEO: {
                     Group videoRecorderGroup = ((FragmentCreateVideoBinding) fragment.getBinding()).videoRecorderGroup;
                     ViewExtensions.show(videoRecorderGroup);
                     // The audio is read from the view model at the moment the mode changes, not
                     // passed in with this callback.
                     AudioStream stream = (AudioStream) fragment.getViewModel().audioStream.getValue();
                     String url;
                     // The add-music button shows only when a stream exists and its url is
                     // non-null and empty; a missing stream or null url, like a non-empty url,
                     // shows the selected-audio layout instead. The video tab then gets full
                     // opacity and the photo tab half.
                     if (stream != null && (url = stream.getUrl()) != null && url.length() == 0) {
                        TextView addMusicButton = ((FragmentCreateVideoBinding) fragment.getBinding()).addMusicButton;
                        ViewExtensions.show(addMusicButton);
                     } else {
                        ConstraintLayout selectedAudioLayout = ((FragmentCreateVideoBinding) fragment.getBinding()).selectedAudio.selectedAudioLayout;
                        ViewExtensions.show(selectedAudioLayout);
                     }
                     ((FragmentCreateVideoBinding) fragment.getBinding()).photoModeTab.setAlpha(0.5F);
                     ((FragmentCreateVideoBinding) fragment.getBinding()).videoModeTab.setAlpha(1.0F);
                     return unit;
                  }
                  default:
                     break;
               }
            }
            // Any other mode hides the video recording controls
            Group videoRecorderGroup = ((FragmentCreateVideoBinding) fragment.getBinding()).videoRecorderGroup;
            ViewExtensions.hide(videoRecorderGroup);
            TextView addMusicButton = ((FragmentCreateVideoBinding) fragment.getBinding()).addMusicButton;
            // Both audio views are hidden here, whichever one was showing before.
            ViewExtensions.hide(addMusicButton);
            ConstraintLayout selectedAudioLayout = ((FragmentCreateVideoBinding) fragment.getBinding()).selectedAudio.selectedAudioLayout;
            ViewExtensions.hide(selectedAudioLayout);
            ((FragmentCreateVideoBinding) fragment.getBinding()).photoModeTab.setAlpha(1.0F);
            ((FragmentCreateVideoBinding) fragment.getBinding()).videoModeTab.setAlpha(0.5F);
            // Tab emphasis is the reverse of the VIDEO branch: photo tab at full opacity, video
            // tab at half.
            return unit;
         }
         case 7: {
            TimerOption timerOption = (TimerOption) value;
            int index;
            // A null option maps to -1, so it matches neither counting case.
            if (timerOption == null) {
               index = -1;
            } else {
               // A constant without an entry in TimerOptionSwitchMap reads 0 and, like -1, leaves
               // the UI unchanged; only entries 1 and 2 start a countdown.
               index = TimerOptionSwitchMap.$SwitchMap$app$capture$config$TimerOption[timerOption.ordinal()];
            }
            if (index == 1 || index == 2) {
               long timer = timerOption.getTimer();
               // The new timer is stored on the fragment and then started through the fragment's
               // getter, so the fragment holds the running instance.
               fragment.setCountDownTimer(new UiCountdownTimer(1, timer, fragment)); fragment.getCountDownTimer().start();
               EditorOptionView timerView = ((FragmentCreateVideoBinding) fragment.getBinding()).timerOption;
               // While counting, the timer option shows its countdown text in place of its icon,
               // and both option groups are hidden.
               ViewExtensions.hide(timerView.optionIcon);
               ViewExtensions.show(timerView.countdownText);
               Group reelCreatorOptionsGroup = ((FragmentCreateVideoBinding) fragment.getBinding()).reelCreatorOptionsGroup;
               ViewExtensions.hide(reelCreatorOptionsGroup);
               Group reelDraftOptionsGroup = ((FragmentCreateVideoBinding) fragment.getBinding()).reelDraftOptionsGroup;
               ViewExtensions.hide(reelDraftOptionsGroup);
            }
            return unit;
         }
         case 8: {
            AudioStream stream = (AudioStream) value;
            // Expects a non-null stream with a non-null url, or the length call throws
            // NullPointerException; a non-empty url counts as chosen audio.
            if (stream.getUrl().length() > 0) {
               // With audio chosen, the selected-audio card replaces the add-music button and
               // shows the stream's title and subtitle, and the mic button is disabled.
               SelectedAudioBinding selectedAudio = ((FragmentCreateVideoBinding) fragment.getBinding()).selectedAudio;
               ConstraintLayout selectedAudioLayout = selectedAudio.selectedAudioLayout;
               ViewExtensions.show(selectedAudioLayout);
               TextView addMusicButton = ((FragmentCreateVideoBinding) fragment.getBinding()).addMusicButton;
               ViewExtensions.hide(addMusicButton);
               selectedAudio.audioTitle.setText(stream.getTitle());
               selectedAudio.audioSubtitle.setText(stream.getSubTitle());
               ((FragmentCreateVideoBinding) fragment.getBinding()).micButton.setEnabled(false);
            } else {
               // An empty url reverses this: the card is hidden, the add-music button is shown and
               // the mic button is enabled again.
               ConstraintLayout selectedAudioLayout = ((FragmentCreateVideoBinding) fragment.getBinding()).selectedAudio.selectedAudioLayout;
               ViewExtensions.hide(selectedAudioLayout);
               TextView addMusicButton = ((FragmentCreateVideoBinding) fragment.getBinding()).addMusicButton;
               ViewExtensions.show(addMusicButton);
               ((FragmentCreateVideoBinding) fragment.getBinding()).micButton.setEnabled(true);
            }
            return unit;
         }
         default:
            // The value is unboxed as a Boolean, so null throws NullPointerException; false does
            // nothing.
            if ((Boolean) value) {
               fragment.getViewModel().nextStepEvent.l(Boolean.FALSE);
               // The view model's currentFilter is what is passed below as the recordingId
               // argument.
               String recordingId = fragment.getViewModel().currentFilter;
               ArrayList recordedVideos = fragment.getViewModel().recordedVideos;
               // Collects each recorded clip's video Uri in list order, so the array handed on
               // keeps recording order.
               ArrayList list = new ArrayList<>(lg.r_2.g1(recordedVideos, 10));
               for (RecordedVideo video : (ArrayList<RecordedVideo>) recordedVideos) {
                  list.add(video.getVideoUri());
               }
               Uri[] uris = (Uri[]) list.toArray(new Uri[0]);
               CreateVideoViewModel model = fragment.getViewModel();
               // The stream is passed only when the view model's audio url is non-empty; otherwise
               // the preview receives null.
               AudioStream stream = model.getAudioUrl().length() > 0 ? (AudioStream) model.audioStream.getValue() : null;
               long duration = fragment.getViewModel().getTotalDuration();
               // PostPreviewFragmentArgs gets null first and false last, with the stream, clip
               // Uris, currentFilter value and total duration between; its bundle goes to navigate
               // with the destination id and null.
               Wd.b_2.h0(fragment).navigate(2131362828, new PostPreviewFragmentArgs(null, stream, uris, recordingId, duration, false).toBundle(), null);
            }
            return unit;
      }
   }
}
