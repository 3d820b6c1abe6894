package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.app.ellatro.features.custom.views.EditorOptionView;

/**
 * Missing from the first commit, written from its caller (CreateVideoUiObserver, which reads it as the recorder's
 * binding): the recorder screen's binding in its other form, the panel's views with the option row (duration,
 * timer), the camera, mic and flash buttons, the video recorder's group, the sound's button and row, the mode tabs
 * and the creator and draft options' groups. No built layout makes it (the built recorder binds EditorPanelBinding).
 */
public final class FragmentCreateVideoBinding extends EditorPanelBinding {
    public final EditorOptionView durationOption;
    public final EditorOptionView timerOption;
    public final TextView flipCameraButton;
    public final TextView micButton;
    public final TextView flashButton;
    public final Group videoRecorderGroup;
    public final TextView addMusicButton;
    public final SelectedAudioBinding selectedAudio;
    public final View photoModeTab;
    public final View videoModeTab;
    public final Group reelCreatorOptionsGroup;
    public final Group reelDraftOptionsGroup;

    public FragmentCreateVideoBinding(EditorPanelBinding panel, EditorOptionView durationOption, EditorOptionView timerOption,
            TextView flipCameraButton, TextView micButton, TextView flashButton, Group videoRecorderGroup, TextView addMusicButton,
            SelectedAudioBinding selectedAudio, View photoModeTab, View videoModeTab, Group reelCreatorOptionsGroup,
            Group reelDraftOptionsGroup) {
        super(panel.root, panel.titleText, panel.header, panel.subtitleText, panel.durationText, panel.thumbnailImage,
                panel.playIcon, panel.closeIcon, panel.speedOption, panel.volumeText, panel.volumeIcon, panel.filterText,
                panel.effectText, panel.effectIcon, panel.exportText, panel.toolsGroup, panel.filterOption,
                panel.carouselRecycler, panel.controlsGroup, panel.overlayGroup, panel.progressIndicator,
                panel.previewSurface, panel.trimOption, panel.trimText, panel.labelsGroup, panel.actionsGroup, panel.hintText);
        this.durationOption = durationOption;
        this.timerOption = timerOption;
        this.flipCameraButton = flipCameraButton;
        this.micButton = micButton;
        this.flashButton = flashButton;
        this.videoRecorderGroup = videoRecorderGroup;
        this.addMusicButton = addMusicButton;
        this.selectedAudio = selectedAudio;
        this.photoModeTab = photoModeTab;
        this.videoModeTab = videoModeTab;
        this.reelCreatorOptionsGroup = reelCreatorOptionsGroup;
        this.reelDraftOptionsGroup = reelDraftOptionsGroup;
    }
}
