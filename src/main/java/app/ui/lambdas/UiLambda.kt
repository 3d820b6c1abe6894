/*
 * Packs many unrelated callbacks into one three-argument function object: the integer kind picks a
 * body, and captured supplies the fragment, state, view or value that body works on. invoke casts
 * its three untyped arguments to the types each kind expects, then either runs the body inline or
 * forwards to buildModifier, measure, rowContent, lazyItemContent or onVideoEvent, each of which
 * switches on kind again. Instances create each other: the kind 4 modifier builds a kind 3
 * instance for measuring, and kind 17 builds a kind 6 instance for the tab indicator. Click
 * handlers edit list items in place before launching view model work, so the shown state changes
 * before that work finishes. Kind and captured must be paired correctly by the caller, or a cast
 * throws ClassCastException.
 */
package app.ui.lambdas

import androidx.compose.ui.text.font.FontWeight
import android.animation.AnimatorSet
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.ui.lambdas.VerticalAlignElement
import androidx.compose.ui.draw.clip
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import bindings.LiveStreamsBinding
import cards.ProfileCard
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.fragments.FollowRequestFragment
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.broadcast.data.JoinRequest
import com.app.ellatro.features.live.broadcast.data.UserInfo
import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import com.fenriro.sdk.cameraui.ui.widget.CameraGesturesView
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.live.model.LiveStream
import com.ellatro.core.data.video.model.VideoItem
import common.showSnackbar
import app.display.AnalyticsClickEvent
import flows.launchWhenCreated
import app.fragments.TopResultsFragment
import app.fragments.UserSearchFragment
import hearts.HeartAnimationListener
import hearts.HeartColors
import hearts.HeartConfig
import hearts.PathAnimation
import broadcast.JoinRequestsCollector
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.chat.models.ChatEventType
import app.chat.models.ChatMessageRequest
import app.chat.models.JoinRequestStatus
import app.chat.models.MessageAttributes
import app.live.join.RemoveStreamByIdCoroutine
import lists.LazyContent
import app.friends.FriendsHomeArgs as UserScreenArgs
import app.session.ui.BaseViewHolder
import app.profile2.ComposeProfileFragmentArgs
import reels.LikeAction
import app.home.actions.ShareUrlLoader
import app.home.actions.VideoCommentsFragmentArgs
import app.video.flow.FollowUserCoroutine
import app.video.flow.LikeVideoCoroutine
import app.video.flow.UnfollowUserCoroutine
import app.chat.state.ChatScreenUIState as ChatScreenUiState
import screens.ListScreenState
import session.SessionData
import stories.StoryList
import streamwork.JoinStreamCoroutine
import texts.AppText
import theme.AppColors
import toasts.showToast
import app.video.ui.ShareUrlCoroutine
import videos.VideoAction
import app.video.ui.VideoOptionsArgs
import app.video.callbacks.VideoLikeCollector
import widgets.ActionButton
import widgets.NetworkImage
import widgets.makeVisible
import java.util.Random

/**
 * Three-argument function object whose body is chosen by [kind]; [captured] is the value that body works on.
 */
class UiLambda(
    val captured: Any?,
    val kind: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Handles kinds 2, 4 and 5, and kind 6 through the else branch. Every branch uses the same
     * caching shape: read a stored slot, and only when an input check reports a change or the slot
     * still equals the empty marker, compute a new value and store it with i0. Repeated calls with
     * unchanged inputs therefore reuse the earlier object instead of allocating a new one. Each
     * branch opens with a Y call carrying its own integer key and ends with s.r(false) before
     * returning its result.
     */
    fun buildModifier(modifier: l0.q_2, composer: androidx.compose.runtime.Composer): l0.q_2 {
        // empty is compared by identity (===) against every stored slot, so only that exact marker
        // object counts as an unfilled slot; an equal but distinct object counts as filled.
        val empty = Z.n_2.x
        return when (kind) {
            2 -> {
                val s = Z.s_2.of(composer)
                app.profile.ui.Y(-1415685722)
                // The insets object is both the input of the change check and the only argument of
                // G.H_2, so G.H_2 is rebuilt only for insets that the check reports as changed, or
                // on the first pass.
                val insets = captured as androidx.compose.foundation.layout.WindowInsets
                val changed = s.g(insets)
                var padding = app.profile.ui.O()
                if (changed || padding === empty) {
                    padding = G.H_2(insets)
                    s.i0(padding)
                }
                val result = padding as G.H_2
                s.r(false)
                result
            }
            // Three dependent caches run in order. The resolved style depends on style and layout
            // direction, the typeface state depends on the font resolver and that resolved style,
            // and the size holder is refreshed from all of them. Each stage reads the stored
            // result of the stage before it, so reordering them would feed a later stage a stale
            // or empty value.
            4 -> {
                val s = Z.s_2.of(composer)
                app.profile.ui.Y(1582736677)
                val density = s.l(androidx.compose.ui.platform.LocalDensity) as d1.b_2
                val fontResolver = s.l(androidx.compose.ui.platform.LocalFontFamilyResolver) as androidx.compose.ui.text.font.FontFamily.Resolver
                val layoutDirection = s.l(androidx.compose.ui.platform.LocalLayoutDirection) as d1.k_2
                val style = captured as androidx.compose.ui.text.TextStyle
                // `or` on Booleans does not short-circuit, so both checks run on every pass even
                // when the first one already reports a change; the same holds for the font check
                // below.
                val styleChanged = s.g(style) or s.g(layoutDirection)
                var resolved = app.profile.ui.O()
                if (styleChanged || resolved === empty) {
                    resolved = Nh.G_2.I0(style, layoutDirection)
                    s.i0(resolved)
                }
                val resolvedStyle = resolved as androidx.compose.ui.text.TextStyle
                // The typeface lookup is keyed on resolvedStyle, not on the raw style, so a new
                // raw style that resolves to an equal style keeps the stored typeface state.
                val fontChanged = s.g(fontResolver) or s.g(resolvedStyle)
                var typeface = app.profile.ui.O()
                if (fontChanged || typeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // When the span style gives no weight, FontWeight.Normal is used. A missing font style
                    // falls back to 0 and a missing synthesis to 1.
                    val fontWeight = if (weight == null) FontWeight.Normal else weight
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = spanStyle.e
                    val synthesisValue = if (synthesis != null) synthesis.a else 1
                    typeface = (fontResolver as W0.t_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    s.i0(typeface)
                }
                val typefaceState = typeface as Z.u1_2
                var sizeHolder = app.profile.ui.O()
                // The holder is created only while its slot is empty. After that, the same O.Q0_2
                // instance is kept and updated in place by the block below. Its field f receives
                // O.C0_2.b for the style, density and resolver, and the kind 3 measure later
                // unpacks that value.
                if (sizeHolder === empty) {
                    val value = typefaceState.getValue()
                    val holder = O.Q0_2()
                    sizeHolder = holder
                    holder.a = layoutDirection
                    holder.b = density
                    holder.c = fontResolver
                    holder.d = style
                    holder.e = value
                    holder.f = O.C0_2.b(style, density, fontResolver)
                    s.i0(sizeHolder)
                }
                val minSize = sizeHolder as O.Q0_2
                val value = typefaceState.getValue()
                // Any mismatch among the five stored inputs rewrites all five and recomputes f in
                // the same step. After this block, f always corresponds to the inputs stored
                // beside it.
                if (layoutDirection != minSize.a || density != minSize.b || fontResolver != minSize.c ||
                    resolvedStyle != minSize.d || value != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontResolver
                    minSize.d = resolvedStyle
                    minSize.e = value
                    minSize.f = O.C0_2.b(resolvedStyle, density, fontResolver)
                }
                // The measure block captures the holder object itself rather than its current f.
                // In-place refreshes above therefore reach the kind 3 measure without a new block,
                // and the block is rebuilt only when the check on the holder reports a change or
                // its slot is empty.
                val holderChanged = s.i(minSize)
                var measureBlock = app.profile.ui.O()
                if (holderChanged || measureBlock === empty) {
                    measureBlock = UiLambda(minSize, 3)
                    s.i0(measureBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.ui.layout.a_2.h(measureBlock as (Any?, Any?, Any?) -> Any?)
                s.r(false)
                result
            }
            // The size state is created once, starting from d1.j_2(0L), and is shared by both
            // blocks: B.X_2 gets it with the manager, and T.c0_2 gets it with the density. The
            // center block is rebuilt only when the manager changes and the size block only when
            // the density changes. B.n0_2 then combines both, and the result is attached to the
            // incoming modifier.
            5 -> {
                val s = Z.s_2.of(composer)
                app.profile.ui.Y(1980580247)
                val density = s.l(androidx.compose.ui.platform.LocalDensity) as d1.b_2
                var sizeState = app.profile.ui.O()
                if (sizeState === empty) {
                    sizeState = Wc.a_2.j0(d1.j_2(0L), Z.x1_2.a)
                    s.i0(sizeState)
                }
                val magnifierSize = sizeState as Z.o0_2
                val manager = captured as T.X_2
                val managerChanged = s.i(manager)
                var centerBlock = app.profile.ui.O()
                if (managerChanged || centerBlock === empty) {
                    centerBlock = B.X_2(manager, 7, magnifierSize)
                    s.i0(centerBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val center = centerBlock as () -> Any?
                val densityChanged = s.g(density)
                var sizeBlock = app.profile.ui.O()
                if (densityChanged || sizeBlock === empty) {
                    sizeBlock = T.c0_2(density, magnifierSize, 1)
                    s.i0(sizeBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val onSizeChanged = sizeBlock as (Any?) -> Any?
                val result = u9.b_2.n(modifier, B.n0_2(center, 3, onSizeChanged))
                s.r(false)
                result
            }
            else -> {
                val s = Z.s_2.of(composer)
                app.profile.ui.Y(-1541271084)
                val tabPosition = captured as androidx.compose.material3.TabPosition
                val width = tabPosition.b
                val spec = W.g2_2.a
                val widthState = A.i_2.a(width, spec, s, 0)
                val offsetState = A.i_2.a(tabPosition.a, spec, s, 0)
                val placed = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), l0.b_2.V, 2
                )
                val offsetChanged = s.g(offsetState)
                var offsetBlock = app.profile.ui.O()
                if (offsetChanged || offsetBlock === empty) {
                    offsetBlock = D.Y_2(offsetState, 3)
                    s.i0(offsetBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.b_2.j(placed, offsetBlock as (Any?) -> Any?),
                    (widthState.getValue() as d1.e_2).x
                )
                s.r(false)
                result
            }
        }
    }

    /**
     * Each branch casts p1, p2 and p3 to the types its kind expects, and a mismatch throws
     * ClassCastException. The Number casts accept any boxed numeric type before toInt or toFloat.
     * Kinds 0, 1 and 3 return a measure result, and kinds 2, 4, 5 and 6 return a modifier. The
     * final branch returns a new cancel block instead of doing work, and every other kind returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The Modifier companion is the empty starting modifier for the layouts built in kinds 9,
        // 17 and 21.
        val modifierCompanion = androidx.compose.ui.Modifier
        when (kind) {
            // Kinds 0, 1 and 3 unwrap field a of the d1.a_2 argument as the Long constraints that
            // measure expects.
            0 -> return measure(p1 as H0.T_2, p2 as H0.P_2, (p3 as d1.a_2).a)
            1 -> return measure(p1 as H0.T_2, p2 as H0.P_2, (p3 as d1.a_2).a)
            2 -> return buildModifier(p1 as l0.q_2, p2 as androidx.compose.runtime.Composer)
            3 -> return measure(p1 as H0.T_2, p2 as H0.P_2, (p3 as d1.a_2).a)
            4 -> return buildModifier(p1 as l0.q_2, p2 as androidx.compose.runtime.Composer)
            5 -> return buildModifier(p1 as l0.q_2, p2 as androidx.compose.runtime.Composer)
            6 -> return buildModifier(p1 as l0.q_2, p2 as androidx.compose.runtime.Composer)
            7 -> {
                // Applies the materialized modifier and the compound key hash to the node being updated.
                val updaterComposer = Z.U0_2.composerOf(p1)
                val composer = p2 as androidx.compose.runtime.Composer
                // keyHash is read from the outer composer before the modifier is materialized,
                // while the materialized modifier and the hash are both written through the
                // composer taken from p1.
                val keyHash = (Z.s_2.of(composer)).P
                val materialized = u9.b_2.c0(composer, captured as l0.q_2)
                val s = Z.s_2.of(updaterComposer)
                app.profile.ui.Z(509942095)
                Nh.G_2.O0(s, materialized, J0.k_2.c)
                val setHash = J0.k_2.f
                // The hash setter runs only when the flag app.profile.ui.O is set or the stored
                // value differs from keyHash, so an unchanged hash is not written again. The same
                // test guards every hash write in kind 21.
                if (app.profile.ui.O || app.profile.ui.O() != keyHash) {
                    s2.b_2.n(keyHash, s, keyHash, setHash)
                }
                s.r(false)
                return Unit
            }
            8 -> {
                lazyItemContent(p1 as H.c_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Worked flags: with changed = 16, flags becomes 18 when the check on padding
                // reports no change and 20 when it does. Since 18 and 0x5b = 18, only the first
                // case reaches the early E()/T() return, while 20 and 0x5b = 16 always builds the
                // list. A caller that already set bits in 0xe keeps its own value.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (!(Z.s_2.of(composer)).g(padding)) 2 else 4)
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18) {
                    val s = Z.s_2.of(composer)
                    if (app.profile.ui.E()) {
                        app.profile.ui.T()
                        return Unit
                    }
                }
                // The padding received as p1 goes only onto the list's modifier. The list content
                // itself is LazyContent built from the captured ListScreenState with the integer
                // 2.
                val modifier = androidx.compose.foundation.layout.b_2.l(modifierCompanion, padding)
                val state = captured as ListScreenState
                Nh.G_2.k(modifier, null, null, false, null, null, null, false, LazyContent(state, 2), composer, 0, 254)
                return Unit
            }
            // Offline, the handler shows only the string resource message and leaves the adapter
            // untouched, so the request row stays in place. Online, accept and reject send their
            // literal response for data.id to the view model, then remove the row at position if
            // an adapter is attached. Other events than the three matched are ignored.
            10 -> {
                val data = p1 as UserData
                val event = p2 as AnalyticsClickEvent
                val position = (p3 as Number).toInt()
                val fragment = captured as FollowRequestFragment
                val networkUtil = fragment.networkUtil
                val connectivityManager =
                    EllaTroApp.getAppContext().getSystemService("connectivity") as ConnectivityManager
                if (!networkUtil.isConnected(connectivityManager)) {
                    val message = fragment.requireContext().getString(2132018062)
                    showToast(fragment, message)
                } else {
                    when (event) {
                        AnalyticsClickEvent.ACCEPT_FOLLOW_REQUEST_CLICK -> {
                            fragment.getViewModel().respondToRequest(data.id, "ACCEPT")
                            val adapter = fragment.adapter
                            // position must still match the adapter's row at the time of the
                            // click; otherwise a different row is removed while the response goes
                            // to data.id.
                            adapter?.removeItem(position)
                        }
                        AnalyticsClickEvent.REJECT_FOLLOW_REQUEST_CLICK -> {
                            fragment.getViewModel().respondToRequest(data.id, "REJECT")
                            val adapter = fragment.adapter
                            adapter?.removeItem(position)
                        }
                        AnalyticsClickEvent.PROFILE_CLICK -> {
                            // The profile click navigates regardless of which row was tapped; it
                            // passes only data.id to the profile destination.
                            val navController = fragment.findNavController()
                            val id = data.id
                            navController.navigate(R.id.userProfileFragment, ComposeProfileFragmentArgs(id).toBundle(), null)
                        }
                        else -> {}
                    }
                }
                return Unit
            }
            11 -> {
                onVideoEvent(p1 as AnalyticsClickEvent, p2 as View, (p3 as Number).toInt())
                return Unit
            }
            12 -> {
                lazyItemContent(p1 as H.c_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            13 -> {
                rowContent(p1 as G.a0_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            // Accept sends a REQUEST_MESSAGE chat event whose attributes carry REQUEST_ACCEPTED
            // and the requester's user id, but only while pageIndex is below 4. For example,
            // pageIndex 3 sends the acceptance, while pageIndex 4 shows the room_full snackbar and
            // sends nothing. Reject passes a string resource message and the user id to
            // rejectJoinRequest.
            14 -> {
                val request = p1 as JoinRequest
                val event = p2 as AnalyticsClickEvent
                when (event) {
                    AnalyticsClickEvent.ACCEPT_FOLLOW_REQUEST_CLICK -> {
                        val fragment = captured as JoinRequestsFragment
                        if (JoinRequestsFragment.getLiveStreamsViewModel(fragment).pageIndex < 4) {
                            // The acceptance is sent through the view model held by
                            // viewModelDelegate, whereas the page check, the reject path and the
                            // follow-up below use getLiveStreamsViewModel.
                            val viewModel = fragment.viewModelDelegate.value as com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
                            val userId = request.userId
                            val requestType = ChatEventType.REQUEST_MESSAGE
                            val type = requestType.type
                            val status = JoinRequestStatus.REQUEST_ACCEPTED.value
                            val attributes = MessageAttributes(type, status, userId, null, 8)
                            val messageType = requestType.type
                            viewModel.chatManager.send(ChatMessageRequest(messageType, attributes))
                        } else {
                            val message = fragment.getString(R.string.room_full)
                            showSnackbar(fragment, message)
                        }
                    }
                    AnalyticsClickEvent.REJECT_FOLLOW_REQUEST_CLICK -> {
                        val fragment = captured as JoinRequestsFragment
                        val model = JoinRequestsFragment.getLiveStreamsViewModel(fragment)
                        val userId = request.userId
                        val message = fragment.getString(2132017804)
                        model.rejectJoinRequest(message, userId)
                    }
                    else -> {}
                }
                // Runs after every event, including events that match no branch. The request's
                // user id is passed to RemoveStreamByIdCoroutine on the model's IO dispatcher, and
                // JoinRequestsCollector is launched again through launchWhenCreated, so every
                // click triggers both once more.
                val fragment = captured as JoinRequestsFragment
                val model = JoinRequestsFragment.getLiveStreamsViewModel(fragment)
                val userId = request.userId
                app.coroutines.CoroutineLauncher.launch(model.viewModelScope, model.getIoDispatcher(), null, RemoveStreamByIdCoroutine(model, userId, null), 2)
                launchWhenCreated(fragment, JoinRequestsCollector(fragment, null))
                return Unit
            }
            // Only p1 and p2 are used here: the event and an index into fragment.streams; p3 is
            // ignored. SEND and LIKE read streams[position], so position must be a valid index for
            // those two events.
            15 -> {
                val event = p1 as AnalyticsClickEvent
                val position = (p2 as Number).toInt()
                when (event) {
                    AnalyticsClickEvent.JOIN_CLICK -> {
                        val fragment = captured as LiveStreamsFragment
                        // The join work runs on the view lifecycle owner's scope with the
                        // fragment's IO dispatcher, so it is tied to the fragment's view rather
                        // than to the view model.
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            fragment.getIoDispatcher(),
                            block = JoinStreamCoroutine(fragment, null)
                        )
                    }
                    AnalyticsClickEvent.CLOSE_CLICK -> {
                        // Because of `as?`, closing does nothing when the fragment is detached
                        // (activity is null) or its host is not a LiveMainActivity.
                        val activity = (captured as LiveStreamsFragment).activity as? LiveMainActivity
                        activity?.finish()
                    }
                    AnalyticsClickEvent.SEND_CLICK -> {
                        val fragment = captured as LiveStreamsFragment
                        // A stream whose chatRoomArn is null gets only a string resource toast. A
                        // stream with a room ARN produces no further action in this branch.
                        if ((fragment.streams[position] as LiveStream).chatRoomArn == null) {
                            val message = fragment.getString(2132017781)
                            showToast(fragment, message)
                        }
                    }
                    // Each tap builds one floating heart. A tinted copy of a drawable is added to
                    // heartView at the configured heart size, moved along a two-segment random
                    // path by PathAnimation, and handed to HeartAnimationListener with heartView.
                    // After that, a like chat message is sent to the stream's owner.
                    AnalyticsClickEvent.LIKE_CLICK -> {
                        val fragment = captured as LiveStreamsFragment
                        val heartView = (fragment.getBinding() as LiveStreamsBinding).heartView
                        makeVisible(heartView)
                        val colors = HeartColors.colors
                        // nextInt(6) yields 0 to 5, so HeartColors.colors needs at least six
                        // entries. Each entry is used as a color resource id for
                        // ContextCompat.getColor below.
                        val colorId = (colors[kotlin.random.Random.nextInt(6)] as Number).toInt()
                        val animator = heartView.animator
                        val context = heartView.context
                        val imageView = ImageView(context)
                        val imageContext = imageView.context
                        val resources = imageContext.resources
                        val drawable = ResourcesCompat.getDrawable(resources, 2131232029, null)
                        val bitmap = if (drawable != null) com.bumptech.glide.d_2.p0(drawable) else null
                        val canvas = if (bitmap != null) Canvas(bitmap) else null
                        // Paint flag 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2).
                        // With SRC_ATOP the chosen color replaces the drawn pixels' color but
                        // keeps their alpha. The bitmap is drawn onto its own canvas, so the tint
                        // ends up stored in that bitmap.
                        val paint = Paint(3)
                        val color = ContextCompat.getColor(imageContext, colorId)
                        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                        canvas?.drawBitmap(bitmap!!, 0.0f, 0.0f, paint)
                        imageView.setImageDrawable(BitmapDrawable(imageView.resources, bitmap))
                        val sizeConfig = animator.config as HeartConfig
                        // The heart view gets its width and height from HeartConfig, not from the
                        // drawable's size.
                        heartView.addView(imageView, ViewGroup.LayoutParams(sizeConfig.heartWidth, sizeConfig.heartHeight))
                        val random = Random()
                        // Random.nextInt throws IllegalArgumentException for a bound of 0 or less,
                        // so xRange and yRange in HeartConfig must be positive.
                        val firstOffset = random.nextInt((animator.config as HeartConfig).xRange).toFloat()
                        val viewHeight = heartView.height.toFloat()
                        val baseConfig = animator.config as HeartConfig
                        val baseY = viewHeight - baseConfig.bottomMargin
                        val secondOffset = random.nextInt(baseConfig.xRange).toFloat()
                        val peakConfig = animator.config as HeartConfig
                        // Worked path: with height 1000, bottomMargin 100, yOffset 200, a yRange
                        // draw of 50 and curveFactor 2, baseY = 900 and peakY = 900 - 400 + 50 =
                        // 550. From there, curve = 275 and endY = 900 - 550 = 350. A larger
                        // yOffset raises the peak and lowers endY.
                        val peakY = baseY - peakConfig.yOffset * 2 + random.nextInt(peakConfig.yRange)
                        val stepConfig = animator.config as HeartConfig
                        val curve = peakY / stepConfig.curveFactor
                        // peakX and endX each add one or two xStep units (nextInt(2) + 1) to their
                        // own random offset.
                        val peakX = firstOffset + (random.nextInt(2) + 1) * stepConfig.xStep
                        val xStep = (animator.config as HeartConfig).xStep
                        val endX = (random.nextInt(2) + 1) * xStep + secondOffset
                        val endY = baseY - peakY
                        val path = Path()
                        // The first cubic goes from (originX, baseY) to the peak, with one control
                        // point curve above the start and one curve below the peak. The second
                        // starts again at the peak and ends at (endX, endY), with its last control
                        // point 2 pixels below the end.
                        path.moveTo((animator.config as HeartConfig).originX.toFloat(), baseY)
                        path.cubicTo(
                            (animator.config as HeartConfig).originX.toFloat(), baseY - curve,
                            peakX, peakY + curve, peakX, peakY
                        )
                        path.moveTo(peakX, peakY)
                        path.cubicTo(peakX, peakY - curve, endX, endY + 2, endX, endY)
                        // A fresh Random supplies a rotation value in [0, 1) for PathAnimation.
                        // The duration comes from HeartConfig, and the interpolator is linear.
                        val rotation = Random().nextFloat()
                        val animation: Animation = PathAnimation(path, rotation, heartView, imageView)
                        animation.duration = (animator.config as HeartConfig).duration.toLong()
                        animation.interpolator = LinearInterpolator()
                        animation.setAnimationListener(HeartAnimationListener(heartView, imageView))
                        animation.interpolator = LinearInterpolator()
                        imageView.startAnimation(animation)
                        // The like message uses the literal type "Like". Its attributes carry the
                        // LIKE type, the stream owner's user id, the current session user's id and
                        // the integer 2.
                        val ownerId = (fragment.streams[position] as LiveStream).userId
                        val model = fragment.getViewModel()
                        val type = ChatEventType.LIKE.type
                        val sender = model.getSession().currentUserId()
                        val attributes = MessageAttributes(type, null, ownerId, sender, 2)
                        model.chatManager.send(ChatMessageRequest("Like", attributes))
                    }
                    AnalyticsClickEvent.GIFT_CLICK -> {
                        val fragment = captured as LiveStreamsFragment
                        // The gift click only navigates, to a destination id with no arguments,
                        // and sends nothing to the chat.
                        fragment.findNavController().navigate(2131362576, null, null)
                    }
                    else -> {}
                }
                return Unit
            }
            16 -> {
                val userId = p1 as String
                val userName = p2 as String
                val position = (p3 as Number).toInt()
                (captured as NavController).navigate(2131362802, UserScreenArgs(userName, userId, position).toBundle(), null)
                return Unit
            }
            17 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as androidx.compose.runtime.Composer
                val defaults = W.b2_2.a
                val color = s0.w_2.b
                // The index into tabPositions comes from captured's j(), so the list must have an
                // entry for that index. The indicator modifier wraps the chosen TabPosition in a
                // kind 6 instance, which buildModifier's last branch animates.
                val tabPosition = tabPositions[(captured as K.M_2).j()] as androidx.compose.material3.TabPosition
                defaults.a(u9.b_2.n(modifierCompanion, UiLambda(tabPosition, 6)), 2.0f, color, composer, 432, 0)
                return Unit
            }
            // When the user is not logged in, the follow flag for the account type is reset to
            // false before navigating to sign-in: isFollowRequestMade for a private account,
            // isFollowing otherwise. When logged in, updateFollowButton runs before the view model
            // call. Unfollow and cancel do the same without any login check.
            18 -> {
                val data = p1 as UserData
                val event = p2 as AnalyticsClickEvent
                val button = p3 as Button
                when (event) {
                    AnalyticsClickEvent.PROFILE_CLICK -> {
                        val navController = (captured as UserSearchFragment).findNavController()
                        val id = data.id
                        navController.navigate(2131362173, ComposeProfileFragmentArgs(id).toBundle(), null)
                    }
                    AnalyticsClickEvent.FOLLOW_CLICK -> {
                        val fragment = captured as UserSearchFragment
                        if (!fragment.getViewModel().getIsLoggedIn()) {
                            if (data.isPrivateAccount) {
                                data.isFollowRequestMade = false
                            } else {
                                data.isFollowing = false
                            }
                            fragment.findNavController().navigate(R.id.signInFragment, null, null)
                        } else {
                            UserSearchFragment.updateFollowButton(fragment, data, button)
                            fragment.friendsViewModelLazy.value.followUser(data.id)
                        }
                    }
                    AnalyticsClickEvent.UNFOLLOW_CLICK -> {
                        val fragment = captured as UserSearchFragment
                        UserSearchFragment.updateFollowButton(fragment, data, button)
                        fragment.friendsViewModelLazy.value.unfollowUser(data.id)
                    }
                    AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK -> {
                        val fragment = captured as UserSearchFragment
                        UserSearchFragment.updateFollowButton(fragment, data, button)
                        fragment.friendsViewModelLazy.value.cancelFollowRequest(data.id)
                    }
                    else -> {}
                }
                return Unit
            }
            // Each follow-state change edits the UserData at position in the controller's
            // currentData, notifies that row and calls the view model. Follow sets
            // isFollowRequestMade on a private account and isFollowing otherwise. If currentData
            // is null or the entry is not UserData, only the flag edit is skipped, and the view
            // model call and notifyModelChanged still run.
            19 -> {
                val userId = p1 as String
                val event = p2 as AnalyticsClickEvent
                val position = (p3 as Number).toInt()
                when (event) {
                    AnalyticsClickEvent.PROFILE_CLICK ->
                        (captured as TopResultsFragment).findNavController()
                            .navigate(2131362173, ComposeProfileFragmentArgs(userId).toBundle(), null)
                    AnalyticsClickEvent.FOLLOW_CLICK -> {
                        val fragment = captured as TopResultsFragment
                        val currentData = fragment.getController().currentData as List<*>?
                        val entry = if (currentData != null) currentData[position] else null
                        val data = entry as? UserData
                        if (data != null) {
                            if (data.isPrivateAccount) {
                                data.isFollowRequestMade = true
                            } else {
                                data.isFollowing = true
                            }
                        }
                        fragment.friendsViewModelLazy.value.followUser(userId)
                        fragment.getController().notifyModelChanged(position)
                    }
                    AnalyticsClickEvent.UNFOLLOW_CLICK -> {
                        val fragment = captured as TopResultsFragment
                        val currentData = fragment.getController().currentData as List<*>?
                        val entry = if (currentData != null) currentData[position] else null
                        val data = entry as? UserData
                        if (data != null) {
                            data.isFollowing = false
                        }
                        fragment.getController().notifyModelChanged(position)
                        fragment.friendsViewModelLazy.value.unfollowUser(userId)
                    }
                    AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK -> {
                        val fragment = captured as TopResultsFragment
                        val currentData = fragment.getController().currentData as List<*>?
                        val entry = if (currentData != null) currentData[position] else null
                        val data = entry as? UserData
                        if (data != null) {
                            data.isFollowRequestMade = false
                        }
                        fragment.getController().notifyModelChanged(position)
                        fragment.friendsViewModelLazy.value.cancelFollowRequest(userId)
                    }
                    else -> {}
                }
                return Unit
            }
            20 -> {
                rowContent(p1 as G.a0_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            // Draws one row for the captured UserData, which may be null: then the photo is null
            // and the name is empty. Four layout nodes are opened: an outer node; an inner node
            // holding the network image, a spacer call and a column with the name; then a box with
            // an Unblock ActionButton. Every node repeats the same emit sequence, so a change to
            // that sequence has to be made in all four places.
            21 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6, and only a result of exactly 16 considers the early
                // E()/T() return. For example, changed = 16 qualifies, while 17 or 80 does not.
                if ((changed and 0x51) == 16) {
                    val s = Z.s_2.of(composer)
                    if (app.profile.ui.E()) {
                        app.profile.ui.T()
                        return Unit
                    }
                }
                val cardModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 76.0f
                )
                val padding = 8.0f
                val rowModifier = androidx.compose.foundation.layout.b_2.o(cardModifier, padding, 0.0f, 2)
                val rowArrangement = G.j_2.g
                val data = captured as UserData?
                val centerVertically = l0.b_2.Y
                val rowPolicy = G.X_2.a(rowArrangement, centerVertically, composer, 6)
                val s = Z.s_2.of(composer)
                val rowHash = app.profile.ui.P
                val rowLocals = s.n()
                val rowNodeModifier = u9.b_2.c0(composer, rowModifier)
                val nodeFactory = J0.k_2.b
                // hasApplier is computed once and reused for all four node checks. If the
                // composer's applier is not a Z.f_2, the first check throws before any node is
                // started.
                val hasApplier = s.a is Z.f_2
                if (!hasApplier) {
                    Wc.a_2.a0()
                    throw NullPointerException()
                }
                // Per node, the order is: s.c0, then create through the factory or reuse with s.l0
                // depending on O, then set policy, locals, hash and modifier. The hash write is
                // skipped when it is unchanged, as in kind 7.
                s.c0()
                if (app.profile.ui.O) {
                    s.m(nodeFactory)
                } else {
                    s.l0()
                }
                val setPolicy = J0.k_2.e
                Nh.G_2.O0(composer, rowPolicy, setPolicy)
                val setLocals = J0.k_2.d
                Nh.G_2.O0(composer, rowLocals, setLocals)
                val setHash = J0.k_2.f
                if (app.profile.ui.O || app.profile.ui.O() != rowHash) {
                    s2.b_2.n(rowHash, s, rowHash, setHash)
                }
                val setModifier = J0.k_2.c
                Nh.G_2.O0(composer, rowNodeModifier, setModifier)
                val innerModifier = androidx.compose.foundation.layout.b_2.o(modifierCompanion, padding, 0.0f, 2)
                val innerPolicy = G.X_2.a(G.j_2.a, centerVertically, composer, 0)
                val innerHash = app.profile.ui.P
                val innerLocals = s.n()
                val innerNodeModifier = u9.b_2.c0(composer, innerModifier)
                if (!hasApplier) {
                    Wc.a_2.a0()
                    throw NullPointerException()
                }
                s.c0()
                if (app.profile.ui.O) {
                    s.m(nodeFactory)
                } else {
                    s.l0()
                }
                Nh.G_2.O0(composer, innerPolicy, setPolicy)
                Nh.G_2.O0(composer, innerLocals, setLocals)
                if (app.profile.ui.O || app.profile.ui.O() != innerHash) {
                    s2.b_2.n(innerHash, s, innerHash, setHash)
                }
                Nh.G_2.O0(composer, innerNodeModifier, setModifier)
                // A null data gives a null photo, which is passed as is to NetworkImage together
                // with the drawable resource id that follows it.
                val photo = data?.photo
                val avatarSize = 56.0f
                val avatarModifier = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, avatarSize), avatarSize
                ).clip(N.f_2.a)
                val avatarAlignment = l0.b_2.Z
                NetworkImage(
                    avatarModifier.k(VerticalAlignElement(avatarAlignment)), photo, 2131232537, null, H0.m_2.a,
                    false, composer, 24576, 40
                )
                androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, 10.0f), composer
                )
                val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val columnPolicy = G.t_2.a(G.j_2.e, l0.b_2.b0, composer, 6)
                val columnHash = app.profile.ui.P
                val columnLocals = s.n()
                val columnNodeModifier = u9.b_2.c0(composer, columnModifier)
                if (!hasApplier) {
                    Wc.a_2.a0()
                    throw NullPointerException()
                }
                s.c0()
                if (app.profile.ui.O) {
                    s.m(nodeFactory)
                } else {
                    s.l0()
                }
                Nh.G_2.O0(composer, columnPolicy, setPolicy)
                Nh.G_2.O0(composer, columnLocals, setLocals)
                if (app.profile.ui.O || app.profile.ui.O() != columnHash) {
                    s2.b_2.n(columnHash, s, columnHash, setHash)
                }
                Nh.G_2.O0(composer, columnNodeModifier, setModifier)
                val fullName = data?.fullName
                // A null data or a null fullName renders an empty string. The text style and color
                // are read from the current typography and color scheme through s.l.
                val name = fullName ?: ""
                val typography = W.F2_2.a
                val nameStyle = (s.l(typography) as W.D2_2).j
                AppText(name, null, (s.l(W.O_2.a) as androidx.compose.material3.ColorScheme).f, 0L, 0L, null, nameStyle, 0L, 0, 0, composer, 0, 954)
                // These two s.r(true) calls close the column and then the inner node, so the box
                // that follows is a sibling of the inner node inside the outer node.
                s.r(true)
                s.r(true)
                val boxModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), padding
                )
                val boxPolicy = G.o_2.e(l0.b_2.U, false)
                val boxHash = app.profile.ui.P
                val boxLocals = s.n()
                val boxNodeModifier = u9.b_2.c0(composer, boxModifier)
                if (!hasApplier) {
                    Wc.a_2.a0()
                    throw NullPointerException()
                }
                s.c0()
                if (app.profile.ui.O) {
                    s.m(nodeFactory)
                } else {
                    s.l0()
                }
                Nh.G_2.O0(composer, boxPolicy, setPolicy)
                Nh.G_2.O0(composer, boxLocals, setLocals)
                if (app.profile.ui.O || app.profile.ui.O() != boxHash) {
                    s2.b_2.n(boxHash, s, boxHash, setHash)
                }
                Nh.G_2.O0(composer, boxNodeModifier, setModifier)
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, 130.0f), 38.0f
                )
                val buttonColor = s0.w_2.b
                ActionButton(buttonModifier, "Unblock", buttonColor, AppColors.accent, null, buttonColor, false, composer, 200118, 80)
                // The final two s.r(true) calls close the box and the outer node. Each opened node
                // must have exactly one closing call.
                s.r(true)
                s.r(true)
                return Unit
            }
            22 -> {
                onVideoEvent(p1 as AnalyticsClickEvent, p2 as View, (p3 as Number).toInt())
                return Unit
            }
            // p1 is ignored; p2 and p3 are the tap coordinates. Nothing happens when the view has
            // no gesture callback. When neither a1 nor k1 is set on the callback's fragment, the
            // indicator is moved to the tap and its animation restarted (only if a context is
            // available), and a request with code 12 is sent to the view model's handler.
            23 -> {
                val touchX = (p2 as Number).toFloat()
                val touchY = (p3 as Number).toFloat()
                val callback = (captured as CameraGesturesView).cameraGestureCallback
                if (callback != null) {
                    val fragment = (callback as s8.CameraTapCallback).a
                    if (!fragment.a1 && !fragment.k1) {
                        val context = fragment.F()
                        if (context != null) {
                            val indicatorLazy = fragment.c1
                            val indicatorView = (indicatorLazy.value as aa.j_2).a(context)
                            val indicator = indicatorLazy.value as aa.j_2
                            (indicator.y.value as AnimatorSet).cancel()
                            // Both offsets subtract half the measured width. For example, a tap at
                            // (300, 500) with width 80 places the indicator at (260, 460). Calling
                            // cancel before start restarts the AnimatorSet from its beginning on
                            // repeated taps.
                            val half = (indicatorView.measuredWidth / 2).toFloat()
                            indicatorView.x = touchX - half
                            indicatorView.y = touchY - half
                            (indicator.y.value as AnimatorSet).start()
                        }
                        val viewModel = fragment.I0()
                        val surface = fragment.C0(2131363261) as SurfaceView?
                        val width = surface?.width ?: 0
                        val surfaceAgain = fragment.C0(2131363261) as SurfaceView?
                        val height = surfaceAgain?.height ?: 0
                        val handler = viewModel.x0.a().a()
                        if (handler != null) {
                            // obtainMessage(12, obj) sets what = 12 and obj. When the handler is
                            // null, no message is sent.
                            handler.sendMessage(handler.obtainMessage(12, E7.TapToFocusRequest(touchX, touchY, width, height)))
                        }
                    } else {
                        fragment.I0().x0.a().f!!
                    }
                }
                return Unit
            }
            else -> {
                // Reached for kind 24 and for any kind above 23 or below 0. It returns a new
                // cancel block instead of running work: kind 24 builds ResendOnCancel from p3,
                // captured and the select instance, and every other value builds UnlockOnCancel
                // from captured as a Mutex and p2.
                val selectInstance = p1 as Uh.g_2
                val block: Lambda<*> = when (kind) {
                    24 -> l8.ResendOnCancel(p3, captured as Ph.n_2<*>, selectInstance, 5)
                    else -> eh.UnlockOnCancel(captured as kotlinx.coroutines.sync.Mutex, 3, p2)
                }
                return block
            }
        }
    }

    /**
     * Kind 13 draws one of two alternatives from a captured Boolean. True draws W.r1_2.a with
     * 24.0f and a color resource, while false or null shows the label_accept_group string in bold
     * with the same color resource. Every other kind, reached from kind 20, forwards to the
     * captured three-argument function.
     */
    fun rowContent(scope: G.a0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        when (kind) {
            13 -> {
                if ((flags and 0x51) == 16) {
                    val s = Z.s_2.of(composer)
                    if (app.profile.ui.E()) {
                        app.profile.ui.T()
                        return
                    }
                }
                if ((captured as Boolean?) == true) {
                    val s = Z.s_2.of(composer)
                    app.profile.ui.Y(168018007)
                    W.r1_2.a(
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier, 24.0f), Wc.a_2.x(2131100678, s), 2.0f, 0L, 0,
                        s, 390, 24
                    )
                    s.r(false)
                } else {
                    val s = Z.s_2.of(composer)
                    app.profile.ui.Y(913887965)
                    val label = Fg.E_2.N(R.string.label_accept_group, s)
                    val fontWeight = FontWeight.Bold
                    W.w2_2.b(
                        label, null, Wc.a_2.x(2131100678, s), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, s, 196608, 0, 131034
                    )
                    s.r(false)
                }
                return
            }
            else -> {
                // If the caller left bits 0xe unset, bit 4 is added when the check on scope
                // reports a change and bit 2 otherwise. For example, changed = 16 becomes 20 or
                // 18, and only 18 meets the (flags and 0x5b) == 18 test.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((Z.s_2.of(composer)).g(scope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val s = Z.s_2.of(composer)
                    if (app.profile.ui.E()) {
                        app.profile.ui.T()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (captured as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, flags and 0xe)
                return
            }
        }
    }

    /**
     * Kind 8 renders the chats of a captured ChatScreenUiState with StoryList. Every other kind,
     * reached from kind 12, renders the captured UserInfo as a ProfileCard with a color resource
     * and 85. Both use the same 0x51 early-return test as kind 21.
     */
    fun lazyItemContent(scope: H.c_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            8 -> {
                if ((changed and 0x51) == 16) {
                    val s = Z.s_2.of(composer)
                    if (app.profile.ui.E()) {
                        app.profile.ui.T()
                        return
                    }
                }
                StoryList((captured as ChatScreenUiState).chats, composer, 8)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val s = Z.s_2.of(composer)
                    if (app.profile.ui.E()) {
                        app.profile.ui.T()
                        return
                    }
                }
                ProfileCard(captured as UserInfo, 2131100568, 85, composer, 392)
                return
            }
        }
    }

    /**
     * Kind 11 serves ReelViewFragment, and the else branch, reached from kind 22, serves
     * LocalVideoViewFragment. The gates are ordered differently. The reel branch checks
     * connectivity first for every event and then login per event. The local branch checks login
     * first for every event and connectivity only for likes. Both read the item at position before
     * matching the event, so an invalid position throws even for ignored events.
     */
    fun onVideoEvent(event: AnalyticsClickEvent, view: View, position: Int) {
        when (kind) {
            11 -> {
                val fragment = captured as ReelViewFragment
                val networkUtil = fragment.networkUtil
                val connectivityManager =
                    EllaTroApp.getAppContext().getSystemService("connectivity") as ConnectivityManager
                if (!networkUtil.isConnected(connectivityManager)) {
                    // Toast duration 1 is Toast.LENGTH_LONG. Offline, no event is handled and the
                    // item is not read.
                    Toast.makeText(fragment.requireContext(), "No internet connection", 1).show()
                } else {
                    val items = fragment.items
                    val item = items[position] as VideoItem
                    when (event) {
                        AnalyticsClickEvent.LIKE_CLICK -> {
                            if (!fragment.getViewModel().getIsLoggedIn()) {
                                ReelViewFragment.navigateToDestination(fragment)
                            } else {
                                // The like state and count change locally before the coroutine
                                // starts. For example, an unliked item with 10 likes becomes liked
                                // with 11, and a second tap returns it to 10. The label changes
                                // only when the tapped view is a TextView.
                                item.isLikedVideo = !item.isLikedVideo
                                if (item.isLikedVideo) {
                                    item.likes = item.likes + 1
                                    val labelView = view as? TextView
                                    labelView?.text = item.likes.toString()
                                } else {
                                    item.likes = item.likes - 1
                                    val labelView = view as? TextView
                                    labelView?.text = item.likes.toString()
                                }
                                val viewModel = fragment.getViewModel()
                                val action = LikeAction
                                viewModel.viewModelScope.launch(
                                    viewModel.getDispatcher(),
                                    block = LikeVideoCoroutine(viewModel, item, action, null)
                                )
                            }
                        }
                        AnalyticsClickEvent.COMMENT_CLICK -> {
                            if (!fragment.getViewModel().getIsLoggedIn()) {
                                ReelViewFragment.navigateToDestination(fragment)
                            } else {
                                val navController = fragment.findNavController()
                                val videoId = item.id
                                val userId = item.userId
                                val comments = item.comments.toString()
                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case; null or any other text yields false. The photo falls back
                                // to "" when the session holds no user.
                                val disabled = java.lang.Boolean.parseBoolean(item.disableComment)
                                val user = (fragment.getViewModel().getSession().userState.state.value as SessionData).user
                                val photo = user?.photo ?: ""
                                navController.navigate(
                                    R.id.videoCommentFragment,
                                    VideoCommentsFragmentArgs(videoId, userId, comments, disabled, photo).toBundle(),
                                    null
                                )
                            }
                        }
                        AnalyticsClickEvent.SHARE_CLICK -> {
                            // Share has no login check. It runs on the view lifecycle owner's
                            // scope with the IO dispatcher and passes the fragment and the video
                            // id to ShareUrlLoader.
                            val videoId = (items[position] as VideoItem).id
                            fragment.viewLifecycleOwner.lifecycleScope.launch(
                                fragment.getIoDispatcher(),
                                block = ShareUrlLoader(fragment, videoId, null)
                            )
                        }
                        AnalyticsClickEvent.USER_PROFILE_CLICK -> {
                            val userId = (items[position] as VideoItem).userId
                            // Both branches pass the item's user id to the profile destination,
                            // since an empty id is passed as "" either way.
                            if (userId.isNotEmpty()) {
                                fragment.findNavController()
                                    .navigate(R.id.userProfileFragment, ComposeProfileFragmentArgs(userId).toBundle(), null)
                            } else {
                                fragment.findNavController()
                                    .navigate(R.id.userProfileFragment, ComposeProfileFragmentArgs("").toBundle(), null)
                            }
                        }
                        AnalyticsClickEvent.FOLLOW_CLICK -> {
                            if (!fragment.getViewModel().getIsLoggedIn()) {
                                ReelViewFragment.navigateToDestination(fragment)
                            } else {
                                val text: String
                                if (item.isFollowing) {
                                    val viewModel = fragment.getViewModel()
                                    val userId = item.userId
                                    viewModel.viewModelScope.launch(
                                        viewModel.getDispatcher(),
                                        block = FollowUserCoroutine(viewModel, userId, null)
                                    )
                                    text = fragment.getString(R.string.following)
                                } else {
                                    val viewModel = fragment.getViewModel()
                                    val userId = item.userId
                                    viewModel.viewModelScope.launch(
                                        viewModel.getDispatcher(),
                                        block = UnfollowUserCoroutine(viewModel, userId, null)
                                    )
                                    text = fragment.getString(R.string.follow)
                                }
                                (view as? Button)?.text = text
                            }
                        }
                        AnalyticsClickEvent.VIDEO_OPTIONS_CLICK -> {
                            if (!fragment.getViewModel().getIsLoggedIn()) {
                                ReelViewFragment.navigateToDestination(fragment)
                            } else {
                                fragment.findNavController()
                                    .navigate(R.id.videoOptionsBottomSheet, VideoOptionsArgs(item).toBundle(), null)
                            }
                        }
                        else -> {}
                    }
                }
                return
            }
            else -> {
                val fragment = captured as LocalVideoViewFragment
                // Login is checked before the item lookup, so a logged-out user is sent to sign-in
                // for every event, including share and privacy errors.
                if (!fragment.getVideosViewModel().getIsLoggedIn()) {
                    fragment.findNavController().navigate(R.id.signInFragment, null, null)
                } else {
                    val videos = fragment.pendingVideos
                    val item = videos[position] as VideoItem
                    when (event) {
                        AnalyticsClickEvent.LIKE_CLICK -> {
                            val networkUtil = fragment.networkUtil
                            val connectivityManager =
                                EllaTroApp.getAppContext().getSystemService("connectivity") as ConnectivityManager
                            if (!networkUtil.isConnected(connectivityManager)) {
                                Toast.makeText(fragment.requireContext(), "No internet connection", 1).show()
                            } else {
                                // Same local toggle as the reel branch, for example 10 likes
                                // becoming 11, but the work goes to VideoLikeCollector on the
                                // videos view model with VideoAction.
                                item.isLikedVideo = !item.isLikedVideo
                                if (item.isLikedVideo) {
                                    item.likes = item.likes + 1
                                    val labelView = view as? TextView
                                    labelView?.text = item.likes.toString()
                                } else {
                                    item.likes = item.likes - 1
                                    val labelView = view as? TextView
                                    labelView?.text = item.likes.toString()
                                }
                                val model = fragment.getVideosViewModel()
                                val action = VideoAction
                                model.viewModelScope.launch(
                                    model.getDispatcher(),
                                    block = VideoLikeCollector(model, item, action, null)
                                )
                            }
                        }
                        AnalyticsClickEvent.COMMENT_CLICK -> {
                            val navController = fragment.findNavController()
                            val videoId = item.id
                            val userId = item.userId
                            val comments = item.comments.toString()
                            val disabled = java.lang.Boolean.parseBoolean(item.disableComment)
                            val user = (fragment.getVideosViewModel().getSession().userState.state.value as SessionData).user
                            val photo = user?.photo ?: ""
                            navController.navigate(
                                R.id.videoCommentFragment,
                                VideoCommentsFragmentArgs(videoId, userId, comments, disabled, photo).toBundle(),
                                null
                            )
                        }
                        AnalyticsClickEvent.SHARE_CLICK -> {
                            val videoId = (videos[position] as VideoItem).id
                            fragment.viewLifecycleOwner.lifecycleScope.launch(
                                fragment.getIoDispatcher(),
                                block = ShareUrlCoroutine(fragment, videoId, null)
                            )
                        }
                        AnalyticsClickEvent.SHOW_PRIVACY_ERROR -> {
                            // Toast duration 0 is Toast.LENGTH_SHORT. The message text comes from
                            // the fragment, while the toast itself uses the application context.
                            Toast.makeText(EllaTroApp.getAppContext(), fragment.getString(R.string.privacy_error), 0).show()
                        }
                        AnalyticsClickEvent.VIDEO_OPTIONS_CLICK ->
                            fragment.findNavController()
                                .navigate(R.id.videoOptionsBottomSheet, VideoOptionsArgs(item).toBundle(), null)
                        AnalyticsClickEvent.USER_PROFILE_CLICK -> {
                            val userId = (videos[position] as VideoItem).userId
                            navigateToProfile(fragment, userId ?: "")
                        }
                        AnalyticsClickEvent.FOLLOW_CLICK -> {
                            // isFollowing is read once, before the view model call. A followed
                            // user gets unfollowUser and the follow label, and any other user gets
                            // followUser and the following label; the label is applied only when
                            // the view is a Button.
                            val following = item.isFollowing
                            val friendsViewModel = fragment.friendsViewModelLazy
                            val text: String
                            if (following) {
                                friendsViewModel.value.unfollowUser(item.userId)
                                text = fragment.getString(R.string.follow)
                            } else {
                                friendsViewModel.value.followUser(item.userId)
                                text = fragment.getString(R.string.following)
                            }
                            (view as? Button)?.text = text
                        }
                        else -> {}
                    }
                }
                return
            }
        }
    }

    /**
     * Kinds 0 and 1 measure the child with the incoming constraints unchanged and report the
     * placeable's own width and height, using different placement blocks. The else branch, reached
     * from kind 3, rebuilds the constraints from the holder that kind 4 keeps up to date.
     */
    fun measure(measureScope: H0.T_2, measurable: H0.P_2, constraints: Long): H0.S_2 {
        when (kind) {
            0 -> {
                val placeable = measurable.w(constraints)
                return measureScope.r(placeable.x_3, placeable.y, emptyMap(), z.t_2(placeable, 1, captured as app.ui.lambdas.F_2))
            }
            1 -> {
                val placeable = measurable.w(constraints)
                V4.x_2.y(captured)
                if (measureScope.c0()) {
                    throw NullPointerException()
                }
                return measureScope.r(placeable.x_3, placeable.y, emptyMap(), z.z_2(placeable, 0))
            }
            else -> {
                // Raises the minimum width and height to the remembered minimum size, kept within the incoming bounds.
                val minSize = (captured as O.Q0_2).f
                val placeable = measurable.w(
                    d1.a_2.b(
                        constraints,
                        Fg.E_2.o((minSize shr 32).toInt(), d1.a_2.k(constraints), d1.a_2.i(constraints)),
                        0,
                        Fg.E_2.o((minSize and 0xffffffffL).toInt(), d1.a_2.j(constraints), d1.a_2.h(constraints)),
                        0,
                        10
                    )
                )
                // The reported size is the placeable's own width and height, so the layout's size
                // follows whatever the adjusted constraints allowed.
                return measureScope.r(placeable.x_3, placeable.y, emptyMap(), z.z_2(placeable, 7))
            }
        }
    }
}
