/*
 * Binds an audio player layout under a ConstraintLayout root. The static bind method resolves ten
 * child views in a fixed order, stops at the first missing one and reports it by resource name.
 * Otherwise it returns an instance whose public final fields give typed access to the waveform
 * seekbar, the position and state texts, playPauseButton and the horizontal scroll container.
 * Callers use getRoot to reach the root view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.AudioWaveFormSeekbar;
import com.app.ellatro.features.custom.views.CustomHorizontalScrollView;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class AudioPlayerBinding implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveFormSeekbar progressBar;

  @NonNull
  public final TextView positionText;

  /**
   * message1 holds the view with the audioText1 ID, and message2 the view with the audioText2 ID.
   */
  @NonNull
  public final AppCompatTextView message1;

  @NonNull
  public final AppCompatTextView message2;

  /**
   * This is an image view, looked up under the message3 ID.
   */
  @NonNull
  public final AppCompatImageView message3;

  @NonNull
  public final AppCompatTextView playPauseButton;

  @NonNull
  public final TextView controlStateText;

  @NonNull
  public final CustomHorizontalScrollView scrollContainer;

  @NonNull
  public final TextView stateText;

  public AudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioWaveFormSeekbar progressBar, @NonNull TextView positionText,
      @NonNull AppCompatTextView message1, @NonNull AppCompatTextView message2,
      @NonNull AppCompatImageView message3, @NonNull AppCompatTextView playPauseButton,
      @NonNull TextView controlStateText, @NonNull CustomHorizontalScrollView scrollContainer,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.positionText = positionText;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.playPauseButton = playPauseButton;
    this.controlStateText = controlStateText;
    this.scrollContainer = scrollContainer;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still naming it. Views are checked in the
    // order written, so if progressBar and stateText are both absent, the error names progressBar.
    missingId: {
      id = R.id.progressBar;
      AudioWaveFormSeekbar progressBar =
          (AudioWaveFormSeekbar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.audioText1;
      AppCompatTextView message1 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      // audioIcon must be present or bind throws, but it is not passed to the constructor.
      id = R.id.audioIcon;
      AppCompatImageView audioIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audioText2;
      AppCompatTextView message2 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message3;
      AppCompatImageView message3 = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      AppCompatTextView playPauseButton =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.controlStateText;
      TextView controlStateText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (controlStateText == null) {
        break missingId;
      }

      // The cast to the custom scroll view type throws ClassCastException if the view with this ID
      // is of another class; only a null result takes the missing-view path.
      id = R.id.scrollContainer;
      CustomHorizontalScrollView scrollContainer =
          (CustomHorizontalScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all ten lookups have
      // succeeded.
      return new AudioPlayerBinding((ConstraintLayout) rootView, progressBar, positionText,
          message1, message2, message3, playPauseButton, controlStateText, scrollContainer,
          stateText);
    }
    // This is reached only through a break; getResourceName turns the stored numeric ID into its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
