/*
 * Listens for checked changes on the two privacy radio buttons of UploadedVideoPrivacyFragment.
 * When its button becomes checked, it writes the chosen privacy value onto the fragment's
 * videoItem and asks the VideosViewModel to update that video's privacy by id. The option field
 * picks between the public value (0) and the self-only value (anything else). Unchecked events
 * change nothing, so only the button turning on does any work.
 */
package app.video.ui;

import android.widget.CompoundButton;

import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment;
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel;
import com.ellatro.core.data.video.model.VideoItem;
import com.ellatro.core.util.PRIVACY_TYPE;

public final class PrivacyRadioListener implements CompoundButton.OnCheckedChangeListener {
    // 0 selects the public option, any other value the self-only option
    public final int option;
    public final UploadedVideoPrivacyFragment fragment;

    public PrivacyRadioListener(UploadedVideoPrivacyFragment uploadedVideoPrivacyFragment, int option) {
        this.option = option;
        this.fragment = uploadedVideoPrivacyFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int option = this.option;
        UploadedVideoPrivacyFragment privacyFragment = this.fragment;
        switch (option) {
            case 0:
                eg.c_2.E(privacyFragment, "this$0");
                // An event reporting that the button was unchecked falls through to the return
                // below without touching the video or the view model.
                if (isChecked) {
                    VideoItem videoItem = privacyFragment.videoItem;
                    // A null videoItem ends in a throw, so no privacy update is sent for a
                    // fragment whose item was never set.
                    if (videoItem == null) {
                        eg.c_2.a1("videoItem");
                        throw null;
                    }
                    // The local item is changed before updateVideoPrivacy is called, so the
                    // fragment's copy shows the new level whatever the view model call then does.
                    videoItem.setPrivacyLevel(PRIVACY_TYPE.PUBLIC_TO_EVERYONE.getValue());
                    VideosViewModel videosViewModel = privacyFragment.getVideosViewModel();
                    String value = PRIVACY_TYPE.PUBLIC_TO_EVERYONE.getValue();
                    VideoItem videoItem2 = privacyFragment.videoItem;
                    if (videoItem2 != null) {
                        // The view model receives the privacy value string and the video id, not
                        // the VideoItem itself.
                        videosViewModel.updateVideoPrivacy(value, videoItem2.getId());
                        return;
                    } else {
                        eg.c_2.a1("videoItem");
                        throw null;
                    }
                }
                return;
            // Every option other than 0 ends up here; for example, PrivacyStateCollector passes 1
            // for the self-only button.
            default:
                eg.c_2.E(privacyFragment, "this$0");
                if (isChecked) {
                    VideoItem videoItem3 = privacyFragment.videoItem;
                    if (videoItem3 == null) {
                        eg.c_2.a1("videoItem");
                        throw null;
                    }
                    // This mirrors the public branch but uses SELF_ONLY for both the local item
                    // and the view model call, so the two always agree.
                    videoItem3.setPrivacyLevel(PRIVACY_TYPE.SELF_ONLY.getValue());
                    VideosViewModel videosViewModel2 = privacyFragment.getVideosViewModel();
                    String value2 = PRIVACY_TYPE.SELF_ONLY.getValue();
                    VideoItem videoItem4 = privacyFragment.videoItem;
                    if (videoItem4 != null) {
                        videosViewModel2.updateVideoPrivacy(value2, videoItem4.getId());
                        return;
                    } else {
                        eg.c_2.a1("videoItem");
                        throw null;
                    }
                }
                return;
        }
    }
}
