/*
 * Shows the blocked users list as a Compose screen. onCreateView returns a ComposeView that
 * renders BlockedAccountsScreen in the theme, with this fragment passed in. No load or collector
 * starts in this class, and viewModel is created lazily only when something first reads it.
 */
package com.app.ellatro.features.settings.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.app.ellatro.features.settings.presentation.viewmodel.BlockedUsersViewModel
import app.settings.flows.BlockedUsersFragmentBase

class BlockedUsersFragment : BlockedUsersFragmentBase() {

    val viewModel: BlockedUsersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                PreviewEllaTroTheme {
                    BlockedAccountsScreen(this@BlockedUsersFragment)
                }
            }
        }
    }
}
