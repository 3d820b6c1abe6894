package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.app.ellatro.features.custom.views.EditorOptionView;

/**
 * Missing from the first commit, written from its caller (CreateVideoUiObserver, which reads it as the recorder's
 * binding): the recorder screen's binding in its other form, the panel's views with the option row (duration,
 * timer), the camera, mic and flash buttons, the video recorder's group, the sound's button and row, the mode tabs
 * and the creator and draft options' groups. The recorder's layout (editor_panel) makes it (bind): each is the panel
 * view that the screen's listeners give that job, where the panel has one.
 */
public final class FragmentCreateVideoBinding extends EditorPanelBinding {
    /** The speed picker (CreateVideoActions 1 sets the speed from it): the panel's filterOption, under this form's name. */
    public final EditorOptionView speedOption;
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
        this.speedOption = panel.filterOption;
        this.audioLayout = panel.audioLayout;
        this.speedText = panel.speedText;
        this.liveBroadcastButton = panel.liveBroadcastButton;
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

    /**
     * The panel's views (EditorPanelBinding.bind) joined to this form's by the jobs the screen gives them: the
     * duration and timer pickers (CreateVideoActions 0 and 2), the flip, mic and flash buttons (CreateVideoClickListener
     * 1, 9, 10), the sound picker's button (0), the sound row, the photo tab (13), the recorder's tools and draft
     * options' groups (CaptureEventHandler's recorderGroup, reelDraftOptionsGroup); the video tab and the video
     * recorder's group are the layout's own.
     */
    public static FragmentCreateVideoBinding bind(View view) {
        EditorPanelBinding panel = EditorPanelBinding.bind(view);
        AudioLayoutBinding audio = panel.audioLayout;
        return new FragmentCreateVideoBinding(panel, panel.trimOption, panel.speedOption, panel.volumeText, panel.filterText,
                panel.exportText, view.findViewById(com.app.ellatro.R.id.video_recorder_group), panel.titleText,
                new SelectedAudioBinding(audio.root, audio.selectAudioButton, audio.root.findViewById(com.app.ellatro.R.id.selected_audio_subtitle)),
                panel.effectText, view.findViewById(com.app.ellatro.R.id.video_mode_tab), panel.toolsGroup, panel.overlayGroup);
    }
}
