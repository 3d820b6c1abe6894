/*
 * Wires the video quality settings sheet. Its three switches share VideoQualityCheckedListener and
 * are told apart by indexes 0 to 2. The camera switch is checked last, after its listener is
 * attached, so that listener fires during setup whenever the switch was unchecked.
 */
package com.app.ellatro.features.live.broadcast.presentation.fragments

import androidx.viewbinding.ViewBinding as BaseBinding
import app.animation2.ClickListener
import broadcast.VideoQualityCheckedListener
import broadcast.VideoQualityFragmentBase
import broadcast.VideoQualityInflater
import app.ui.binding.SwitchSettingsBinding

class VideoQualityFragment : VideoQualityFragmentBase() {
    override fun setupBinding(binding: BaseBinding) {

        val sviewbinding = binding as SwitchSettingsBinding

        sviewbinding.iconImage.setOnClickListener(ClickListener(this, 15))
        val vqc = VideoQualityCheckedListener(this, sviewbinding, 0)
        val bar = sviewbinding.cameraSwitch
        bar.setOnCheckedChangeListener(vqc)
        val vqc2 = VideoQualityCheckedListener(this, sviewbinding, 1)
        sviewbinding.notifySwitch.setOnCheckedChangeListener(vqc2)
        val vqc3 = VideoQualityCheckedListener(this, sviewbinding, 2)
        sviewbinding.micSwitch.setOnCheckedChangeListener(vqc3)
        bar.isChecked = true
    }
}
