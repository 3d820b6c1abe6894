package com.app.ellatro.features.live.broadcast.presentation.fragments

import app.binding.BaseBinding
import app.animation2.ClickListener
import broadcast.VideoQualityCheckedListener
import broadcast.VideoQualityFragmentBase
import broadcast.VideoQualityInflater
import app.ui.binding.SwitchSettingsBinding

class VideoQualityFragment : VideoQualityFragmentBase(VideoQualityInflater) {
    override fun setupBinding(binding: BaseBinding) {

        val sviewbinding = binding as SwitchSettingsBinding

        sviewbinding.closeButton.setOnClickListener(ClickListener(this, 15))
        val vqc = VideoQualityCheckedListener(this, sviewbinding, 0)
        val bar = sviewbinding.autoSwitch
        bar.setOnCheckedChangeListener(vqc)
        val vqc2 = VideoQualityCheckedListener(this, sviewbinding, 1)
        sviewbinding.hdSwitch.setOnCheckedChangeListener(vqc2)
        val vqc3 = VideoQualityCheckedListener(this, sviewbinding, 2)
        sviewbinding.sdSwitch.setOnCheckedChangeListener(vqc3)
        // Checked after the listeners are attached, so the auto listener runs on open.
        // CompoundButton only notifies when the state actually changes.
        bar.isChecked = true
    }
}
