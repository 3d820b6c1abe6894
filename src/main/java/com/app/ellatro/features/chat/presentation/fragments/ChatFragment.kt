/*
 * Hosts the Compose chat screen in a fragment and turns its clicks into navigation.
 */
package com.app.ellatro.features.chat.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.chat.ui2.HiltChatFragment

class ChatFragment : HiltChatFragment() {
    /**
     * Returns a fresh ComposeView on each call rather than an inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // A message tap closes this screen with finish(), notification and follower taps
            // navigate, and story taps do nothing.
            ChatContent(
                onStoryClick = {},
                onMessageItemClick = { finish() },
                onNotificationClick = { navigate(NotificationDestinationImpl) },
                onFollowersClick = { navigate(FollowersDestinationImpl) },
            )
        }
    }
}
