/*
 * Sends the dialog's two option clicks to SettingsOptionsClickListener, each with its own index so
 * one listener type serves both.
 */
package com.app.ellatro.features.profile.presentation.fragments

import androidx.viewbinding.ViewBinding
import app.ui.binding.TextImageCardLayout as SettingsBinding
import app.profile2.SettingsOptionsClickListener
import app.profile2.SettingsOptionsDialogBase

class SettingsOptionsDialog : SettingsOptionsDialogBase() {

    /**
     * The title's binding comes from the parameter and the caption's from the fragment's binding
     * property, so both must be a TextImageCardLayout or the cast throws.
     */
    override fun setupBinding(binding: ViewBinding) {
        // The two options hand their clicks to SettingsOptionsClickListener: the account details, back.
        (binding as SettingsBinding).title.setOnClickListener(SettingsOptionsClickListener(this, 1))

        (this.binding as SettingsBinding).caption.setOnClickListener(SettingsOptionsClickListener(this, 0))
    }
}
