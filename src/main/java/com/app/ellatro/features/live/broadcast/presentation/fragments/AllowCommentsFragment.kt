/*
 * Sets up a switch row: starts a CommentsAllowedLoader coroutine on ioDispatcher in this
 * fragment's scope, then attaches a click handler to the icon and a change handler to the switch.
 */
package com.app.ellatro.features.live.broadcast.presentation.fragments

import androidx.viewbinding.ViewBinding as a_2
import broadcast.AllowCommentsBindingInflater
import broadcast.AllowCommentsFragmentBase
import broadcast.CommentsAllowedLoader
import app.animation2.ClickListener
import app.ui.binding.SwitchRowBinding
import app.work3.DecodeUtils
import app.creator.ui.CheckedChangeHandler
import app.coroutines.CoroutineLauncher

class AllowCommentsFragment : AllowCommentsFragmentBase() {
    companion object {
        const val defaultValue = 0
    }
    init {
        val inflater = AllowCommentsBindingInflater.INSTANCE
    }

    override fun setupBinding(binding: a_2) {
        val boundView = binding as SwitchRowBinding
        
        // The launch happens before the switch listener is attached, and the loader is handed the
        // same binding.
        CoroutineLauncher.launch(DecodeUtils.scopeOf(this), ioDispatcher, null, CommentsAllowedLoader(this, boundView, null), 2)
        
        boundView.iconImage.setOnClickListener(ClickListener(this, 12))
        
        // Toggle switch change listener
        boundView.switchControl.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))

   }
}
