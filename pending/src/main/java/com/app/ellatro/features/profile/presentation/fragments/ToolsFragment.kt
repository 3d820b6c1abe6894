package com.app.ellatro.features.profile.presentation.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.app.ellatro.R
import databinding.ToolsBinding
import app.profile2.ToolsFragmentBase

class ToolsFragment : ToolsFragmentBase() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds on the base dialog so its setup is kept before the show listener is added.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { }
        }
    }

    /**
     * Both the parameter and this fragment's binding property must be ToolsBinding, or the cast
     * throws.
     */
    override fun setupBinding(binding: ViewBinding) {
        (binding as ToolsBinding).run {
            (this@ToolsFragment.binding as ToolsBinding).let { binding ->
                with(binding) {
                    firstToolButton.setOnClickListener {
                    }

                    thirdToolButton.setOnClickListener {
                    }

                    secondToolButton.setOnClickListener {
                    }

                    fourthToolButton.setOnClickListener {
                    }
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.nav
}
