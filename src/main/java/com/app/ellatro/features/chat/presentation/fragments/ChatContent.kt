package com.app.ellatro.features.chat.presentation.fragments

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.Navigation
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.files.AppUtils
import app.screens.ChatLoadLambda
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationType
import auth.result.ApiResultSuccess
import com.app.ellatro.features.chat.data.ChatItem
import com.app.ellatro.features.chat.data.Follower
import com.app.ellatro.features.chat.data.StoryPosts
import com.app.ellatro.features.chat.viewmodel.ChatViewModel
import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel
import com.app.ellatro.features.inbox.presentation.viewmodel.NotificationsViewModel

/** A screen of the inbox's NavHost, by the route that NavHostBuilder registers it under. */
abstract class ChatDestination(val route: String)

object FollowersDestinationImpl : ChatDestination("new_follower_screen")

/** The notifications screen, opened by the System Notifications row: it marks the user's notifications as read
 * (NotificationsViewModel → MarkNotificationsUseCase → InboxApi). No list of notifications is read by any line. */
object NotificationDestinationImpl : ChatDestination("notification_screen")

/** Opens a screen of the inbox's NavHost (the controller that ChatContent sets on the fragment's view). */
fun Fragment.navigate(destination: ChatDestination) {
    Navigation.findNavController(requireView()).navigate(destination.route)
}

/** Leaves the inbox, as the back key does. */
fun Fragment.finish() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * The inbox: routes chat_screen (the stories row over the message rows), new_follower_screen (the new followers) and
 * notification_screen, with the chat, new-followers and notifications view models
 * of the hosting fragment (Hilt's view-model factory).
 */
@Composable
fun ChatContent(
    onStoryClick: (StoryPosts) -> Unit,
    onMessageItemClick: (ChatItem) -> Unit,
    onNotificationClick: () -> Unit,
    onFollowersClick: () -> Unit,
) {
    val chatViewModel: ChatViewModel = viewModel()
    val followersViewModel: NewFollowersViewModel = viewModel()
    val notificationsViewModel: NotificationsViewModel = viewModel()
    val navController = rememberNavController()
    // The composition's view sits in the fragment's ComposeView, where navigate() looks the controller up.
    val hostView = LocalView.current.parent as View
    DisposableEffect(navController) {
        Navigation.setViewNavController(hostView, navController)
        onDispose { Navigation.setViewNavController(hostView, null) }
    }
    NavHost(navController, startDestination = "chat_screen") {
        composable("chat_screen") {
            ChatList(chatViewModel, onStoryClick, onMessageItemClick, onNotificationClick, onFollowersClick)
        }
        composable(NotificationDestinationImpl.route) {
            LaunchedEffect(Unit) { notificationsViewModel.markNotificationsRead() }
            val marked by notificationsViewModel.markState.collectAsState()
            Column(Modifier.fillMaxSize()) {
                Text("Notifications", Modifier.padding(16.dp))
                if (marked is ApiResultSuccess<*>) Text("All read", Modifier.padding(16.dp))
            }
        }
        composable("new_follower_screen") {
            AppUtils.FollowersScreen(followersViewModel, { navController.popBackStack() }, currentComposer, 0, 0)
        }
    }
}

/** The row that AppUtils.FollowerItem draws for one new follower. */
@Composable
fun FollowerRow(name: String, lastSeen: String, followDate: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(name)
        Text(lastSeen)
        Text(followDate)
    }
}

/** The chat_screen list (stories row over the message rows) of the chat view model, which it loads on entering (ChatLoadLambda, as chatRoute starts it). */
@Composable
fun ChatList(
    chatViewModel: ChatViewModel,
    onStoryClick: (StoryPosts) -> Unit,
    onMessageItemClick: (ChatItem) -> Unit,
    onNotificationClick: () -> Unit,
    onFollowersClick: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = ChatLoadLambda(chatViewModel, null) as suspend CoroutineScope.() -> Unit)
    val state by chatViewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text("Inbox", Modifier.padding(16.dp))
        LazyRow {
            items(state.stories.map { it as StoryPosts }) { story ->
                Column(Modifier.clickable { onStoryClick(story) }.padding(8.dp)) {
                    Text(story.name)
                    if (story.isLive) Text("LIVE")
                }
            }
        }
        LazyColumn {
            items(state.chats.map { it as ChatItem }) { chat ->
                Row(Modifier.fillMaxWidth().clickable {
                    when (chat.chatType) {
                        NotificationType.NEW_FOLLOWERS -> onFollowersClick()
                        NotificationType.SYSTEM_NOTIFICATION -> onNotificationClick()
                        else -> onMessageItemClick(chat)
                    }
                }.padding(16.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(chat.name)
                        Text(chat.description)
                    }
                    if (chat.newMessageCount > 0) Text(chat.newMessageCount.toString())
                }
            }
        }
    }
}

/** AppUtils.FollowersScreen's body: the new followers of the view model (the host's when none is given); back leaves. */
@Composable
fun FollowersList(given: NewFollowersViewModel?, onBack: () -> Unit) {
    val model: NewFollowersViewModel = given ?: viewModel()
    BackHandler(onBack = onBack)
    val state by model.state.collectAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        items(state.followers.map { it as Follower }) { follower ->
            AppUtils.FollowerItem(follower.image, follower.name, follower.lastSeen, follower.followDate,
                follower.isFollowed, follower.isInteracted, currentComposer, 0)
        }
    }
}
