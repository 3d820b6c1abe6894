package com.app.ellatro.features.profile.presentation.fragments

import androidx.viewbinding.ViewBinding
import databinding.SettingsBinding
import app.profile2.SettingsOptionsDialogBase

class SettingsOptionsDialog : SettingsOptionsDialogBase() {

    /**
     * Casts both the parameter and the binding property to SettingsBinding. Either one being
     * another type throws.
     */
    override fun setupBinding(binding: ViewBinding) {
        (binding as SettingsBinding).primaryOptionView.setOnClickListener {
        }

        (this.binding as SettingsBinding).secondaryOptionView.setOnClickListener {
        }
    }
}
