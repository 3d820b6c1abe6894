/*
 * A dialog fragment with four tool buttons, styled with R.style.nav. Each button hands its click
 * to ToolsDialogClickListener with a distinct index from 0 to 3, so one listener class serves all
 * four.
 */
package com.app.ellatro.features.profile.presentation.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.app.ellatro.R
import app.profile2.ToolsDialogClickListener
import app.ui.binding.ImageTextListLayout
import app.profile2.ToolsFragmentBase

class ToolsFragment : ToolsFragmentBase() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the base class's dialog and adds only an empty show listener, so showing it runs
        // no extra step.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { }
        }
    }

    /**
     * The parameter is cast, but the listeners are set on getBinding()'s views, so both must be an
     * ImageTextListLayout.
     */
    override fun setupBinding(binding: ViewBinding) {
        (binding as ImageTextListLayout).run {
            (this@ToolsFragment.getBinding() as ImageTextListLayout).let { binding ->
                with(binding) {
                    // The four tool buttons (the binding's icon, image, title and subtitle) hand their
                    // clicks to ToolsDialogClickListener: close, two tools, the wallet.
                    icon.setOnClickListener(ToolsDialogClickListener(this@ToolsFragment, 0))

                    title.setOnClickListener(ToolsDialogClickListener(this@ToolsFragment, 2))

                    image.setOnClickListener(ToolsDialogClickListener(this@ToolsFragment, 1))

                    subtitle.setOnClickListener(ToolsDialogClickListener(this@ToolsFragment, 3))
                }
            }
        }
    }

    /**
     * Returned as the theme for this dialog fragment's dialog.
     */
    override fun getTheme(): Int = R.style.nav
}
