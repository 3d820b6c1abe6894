/*
 * Handles checked-state changes for the three quality switches of one SwitchSettingsBinding, with
 * type selecting which option an instance serves. Every change hands the fragment's lifecycle
 * scope, its IO dispatcher and a new saver object, for full HD, standard or basic quality, to
 * Wd.b_2.P0. Type 0 pairs with clearing notifySwitch and micSwitch, type 1 with clearing
 * cameraSwitch and micSwitch, and any other type with clearing cameraSwitch and notifySwitch.
 */
package broadcast;

import android.widget.CompoundButton;

import app.ui.binding.SwitchSettingsBinding;
import app.work3.DecodeUtils;
import com.app.ellatro.features.live.broadcast.presentation.fragments.VideoQualityFragment;

public final class VideoQualityCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final VideoQualityFragment fragment;
    public final SwitchSettingsBinding binding;

    public VideoQualityCheckedListener(VideoQualityFragment fragment, SwitchSettingsBinding binding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        SwitchSettingsBinding switchSettingsBinding = this.binding;
        VideoQualityFragment videoQualityFragment = this.fragment;
        // Each option saves its quality and, when checked, unchecks the other two.
        switch (i) {
            case 0:
                eg.c_2.E(videoQualityFragment, "this$0");
                eg.c_2.E(switchSettingsBinding, "$this_initialize");
                // P0 is called on every change, checked or unchecked, before z is looked at.
                Wd.b_2.P0(DecodeUtils.getLifecycleScope(videoQualityFragment), videoQualityFragment.getIoDispatcher(), null, new VideoQualityFullHdSaver(videoQualityFragment, null), 2);
                if (z) {
                    // setChecked(false) changes only a switch that is currently checked, and such
                    // a change fires that switch's own listener, if one is set, with z false.
                    switchSettingsBinding.notifySwitch.setChecked(false);
                    switchSettingsBinding.micSwitch.setChecked(false);
                    return;
                }
                return;
            case 1:
                eg.c_2.E(videoQualityFragment, "this$0");
                eg.c_2.E(switchSettingsBinding, "$this_initialize");
                Wd.b_2.P0(DecodeUtils.getLifecycleScope(videoQualityFragment), videoQualityFragment.getIoDispatcher(), null, new VideoQualityStandardSaver(videoQualityFragment, null), 2);
                if (z) {
                    switchSettingsBinding.cameraSwitch.setChecked(false);
                    switchSettingsBinding.micSwitch.setChecked(false);
                    return;
                }
                return;
            // Any type other than 0 or 1 lands here, so only three distinct behaviours exist.
            default:
                eg.c_2.E(videoQualityFragment, "this$0");
                eg.c_2.E(switchSettingsBinding, "$this_initialize");
                Wd.b_2.P0(DecodeUtils.getLifecycleScope(videoQualityFragment), videoQualityFragment.getIoDispatcher(), null, new VideoQualityBasicSaver(videoQualityFragment, null), 2);
                if (z) {
                    switchSettingsBinding.cameraSwitch.setChecked(false);
                    switchSettingsBinding.notifySwitch.setChecked(false);
                    return;
                }
                return;
        }
    }
}
