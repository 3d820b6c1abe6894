/*
 * Sets up a form whose action button is enabled only while its text input holds text, with click
 * handlers on the icon and the button.
 */
package com.app.ellatro.features.live.broadcast.presentation.fragments

import app.animation2.ClickListener
import app.audio.adapter.ActionClickListener
import androidx.viewbinding.ViewBinding as a_2
import broadcast.AboutMeBindingInflater
import broadcast.AboutMeFragmentBase
import broadcast.SearchTextWatcher
import app.ui.binding.ReportCollectBlock as SearchFormBinding

class AboutMeFragment : AboutMeFragmentBase() {
    companion object {
        const val defaultValue = 0
    }
    init {
        val inflater = AboutMeBindingInflater.INSTANCE
    }

    override fun setupBinding(binding: a_2) {
        val boundView = binding as SearchFormBinding
        
        boundView.iconImage.setOnClickListener(ClickListener(this, 11))
        // Sets the button's state once at setup, before the text watcher has fired for any change.
        updateSaveButtonState()
        
        // Re-check the save button whenever the text changes
        boundView.inputText.addTextChangedListener(SearchTextWatcher(this, 0))
        
        // The button's listener is given the binding itself as well as this fragment.
        boundView.actionButton.setOnClickListener(ActionClickListener(boundView, 3, this))
    }

    fun updateSaveButtonState() {
        val boundView = binding as SearchFormBinding
        // Null or empty text disables the button; whitespace-only text still counts as present.
        val hasInterest: Boolean = !boundView.inputText.text.isNullOrEmpty()
        boundView.actionButton.isEnabled = hasInterest
    }
}
