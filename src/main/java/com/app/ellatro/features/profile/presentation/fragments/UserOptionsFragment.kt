/*
 * Keeps the navigation arguments behind a lazy delegate and gives the binding's single text view
 * an empty click handler.
 */
package com.app.ellatro.features.profile.presentation.fragments

import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.binding.SingleTextLayout as UserOptionsBinding
import app.profile2.UserOptionsFragmentArgs
import app.profile2.UserOptionsFragmentBase

class UserOptionsFragment : UserOptionsFragmentBase() {

    /**
     * Holds the navArgs lazy delegate itself, not the parsed arguments; they are read only through
     * its value.
     */
    @JvmField val viewModel = navArgs<UserOptionsFragmentArgs>()

    /**
     * The listener body is empty, so a tap on the text does nothing.
     */
    override fun setupBinding(binding: ViewBinding) {
        (this.binding as UserOptionsBinding).text.setOnClickListener {
        }
    }
}
