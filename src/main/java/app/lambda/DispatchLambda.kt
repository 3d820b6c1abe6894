package app.lambda

import androidx.compose.ui.text.font.FontWeight
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.CancellationSignal
import android.view.Choreographer
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.app.ellatro.R
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.app.ellatro.features.custom.views.SearchViewWithHistory
import com.app.ellatro.features.editprofile.presentation.fragment.EditBioFragment
import com.app.ellatro.features.editprofile.presentation.fragment.EditNameFragment
import com.app.ellatro.features.editprofile.presentation.fragment.UpdateEmailFragment
import com.app.ellatro.features.editprofile.presentation.fragment.UpdateNumberFragment
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo
import com.app.ellatro.features.live.broadcast.data.UserInfo
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.friends.model.UserAvailableHost
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several single-argument callbacks sharing one class; [id] selects the behaviour.
class DispatchLambda(
    val target: Any?,
    val id: Int,
    val payload: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Called from invoke for ids 8, 14 and 15. Each branch returns the value that the matching
     * helper builds. Id 15 has no case of its own and takes the else branch, so any other id
     * routed here also gets the A.T_2 result.
     */
    fun effectResult(): androidx.compose.runtime.DisposableEffectResult {
        when (id) {
            // The position provider is applied before n() is called on the preview object, and
            // only then is the result object returned.
            8 -> {
                val previewView = target as f1.t_2
                previewView.setPositionProvider(payload as androidx.compose.ui.window.PopupPositionProvider)
                previewView.n()
                return f1.f_2()
            }

            // Passes the lifecycle owner from payload to target.F and returns the A.A0_2 result.
            // Nothing is read back from target.
            14 -> {
                (target as app.navigation2.J_2).F(payload as androidx.lifecycle.LifecycleOwner)
                return A.A0_2()
            }

            else -> {
                // The constant 11 is passed through to A.T_2 unchanged alongside the state and
                // content.
                val state = target as Z.u1_2
                val content = payload as v3.i_2
                return A.T_2(state, 11, content)
            }
        }
    }

    /**
     * Called from invoke for id 20, id 28 and every id that invoke has no explicit case for. Those
     * unmatched ids land in this method's else branch, the co-host list. Each branch adds items to
     * scope and returns nothing.
     */
    fun listContent(scope: androidx.compose.foundation.lazy.LazyListScope) {
        when (id) {
            // Builds a header item first and then one row per element of state.a, so the header
            // always comes before the rows, even when the list is empty.
            20 -> {
                val state = target as m5.ItemListState
                val header = z.ListHeaderLambda(state, 8)
                // A header is added even when items is empty, which leaves a list showing the
                // header alone.
                H.y_2.a(scope, h0.a_2(-495485597, header, true))
                val items = state.a
                val itemData = payload as g5.b_2
                val keys = g5.d_2.x
                val size = items.size
                // Keys come from g5.e_2 over the same items list whose size is passed to v0, so
                // the key count and the item count stay in step.
                val keyFactory = g5.e_2(keys, items, 0)
                val itemContent = v3.BlankRowContent(items, 1, itemData)
                // The item lambda and the key factory both close over items. v0 then calls them
                // once per index from 0 to size - 1.
                val itemLambda = h0.a_2(-632812321, itemContent, true)
                (scope as H.j_2).v0(size, null, keyFactory, itemLambda)
            }

            // Adds one separate item per host, in list order, instead of a single sized block. An
            // empty host list adds nothing.
            28 -> {
                val hosts = target as List<UserAvailableHost>
                val onSelect = payload as Function2<Any?, Any?, Any?>
                for (host in hosts) {
                    // Every row shares the same onSelect callback, and the host it is built with
                    // tells the rows apart.
                    val row = B.n0_2(host, 7, onSelect)
                    H.y_2.a(scope, h0.a_2(1730159930, row, true))
                }
            }

            else -> {
                // The else branch shows the co-host list as one sized block keyed through g5.e_2,
                // with mode 4 where the id 20 branch uses 0.
                val coHosts: List<UserInfo> = (target as CoHostsInfo).coHosts
                val onClick = payload as (Any?) -> Any?
                val keys = S5.NoContentType.R
                val size = coHosts.size
                val keyFactory = g5.e_2(keys, coHosts, 4)
                // onClick is handed to every row's content. Mode 0 is passed through unchanged.
                val itemContent = S5.CoHostRowContent(coHosts, onClick, 0)
                val itemLambda = h0.a_2(-632812321, itemContent, true)
                (scope as H.j_2).v0(size, null, keyFactory, itemLambda)
            }
        }
    }

    /**
     * Called from invoke for ids 22 and 27. The view argument itself is never read, because each
     * branch works only on the captured target and payload.
     */
    fun onClick(view: View) {
        when (id) {
            // g4.f_2.T0 is given the image view before the input is cleared. The query text is
            // emptied by setting an empty string, not by replacing the view.
            22 -> {
                g4.f_2.T0(target as AppCompatImageView)
                (payload as SearchViewWithHistory).searchInput.setText("")
            }

            else -> {
                // Any id other than 22, in practice 27, handles the share action on the reel
                // screen.
                val cxt = target as ReelViewFragment
                val token = (cxt.viewModel.session.authToken.state.value as AuthToken).token
                // A non-empty token sends the user to the share sheet, and an empty one asks them
                // to log in, so logged-out users never reach the navigation call.
                if (token.isNotEmpty()) {
                    // The view model hears about the share request before the navigation coroutine
                    // is launched.
                    cxt.viewModel.onShareRequested()
                    // Launches on the scope built from cxt.N() with cxt.launchContext and performs
                    // the navigation through NavigateByActionId. The trailing 2 is passed through
                    // unchanged.
                    Wd.b_2.P0(
                        Y3.H_2.s0(cxt.N()), cxt.launchContext, null,
                        P5.NavigateByActionId(R.id.action_reelViewFragment_to_shareBottomSheet, cxt, null), 2
                    )
                } else {
                    // The login prompt is the only thing that happens on this path, and the view
                    // model is not told about the share attempt.
                    ReelViewFragment.promptLogin(cxt)
                }
            }
        }
    }

    /**
     * Called from invoke for ids 11 and 12. Id 11 forwards a value only when it differs from the
     * current one or when a one-shot flag is set. Id 12, which takes the else branch, always
     * forwards payload's mapping of the value.
     */
    fun onChanged(value: Any?) {
        when (id) {
            // The BooleanRef in payload is shared with whoever created this callback. It starts
            // the forwarding off and is cleared after the first value passes.
            11 -> {
                val mutable = target as androidx.lifecycle.g0_2<Any?>
                val oldValue = mutable.d()
                val flag = payload as Ref.BooleanRef
                // Worked cases: with the flag false, old "a" and new "a" are skipped, old null and
                // new "b" are forwarded, old "a" and new null are forwarded, and old null and new
                // null are skipped. With the flag true, anything is forwarded once, even a value
                // equal to the current one.
                if (flag.element || oldValue == null && value != null || oldValue != null && oldValue != value) {
                    // The flag is cleared before the value is set, so a re-entrant call during l()
                    // no longer counts as the first emission.
                    flag.element = false
                    mutable.l(value)
                }
            }

            else -> {
                (target as androidx.lifecycle.g0_2<Any?>).l((payload as androidx.arch.core.util.Function<Any?, Any?>).apply(value))
            }
        }
    }

    /**
     * Called from invoke for ids 19 and 23 to 26 with the submitted text. Ids 23 to 26 each change
     * one field of the user state in the edit-profile view model while a connection is reported.
     * The else branch serves id 26.
     */
    fun onTextSubmitted(text: String) {
        when (id) {
            // The coroutine runs on Dispatchers.Main in the fragment's scope and receives the
            // shared ObjectRef from payload together with the submitted text.
            19 -> {
                val fragment = target as AudioTrimmerFragment
                val scope = Y3.H_2.s0(fragment)
                Wd.b_2.P0(scope, kotlinx.coroutines.Dispatchers.Main, null, app.audio.selection.TrimmedUrlSaver(payload as Ref.ObjectRef<*>, fragment, text, null), 2)
            }

            23 -> {
                val editBio = target as EditBioFragment
                // reading the lateinit helper fails fast when it was never injected
                editBio.networkUtil
                // Profile state changes only when Bf.NetworkCheck.a reports a connection. When offline, a
                // toast is shown and nothing else happens.
                if (Bf.NetworkCheck.a(
                        s2.b_2.g(
                            "connectivity",
                            "null cannot be cast to non-null type android.net.ConnectivityManager"
                        ) as ConnectivityManager
                    )
                ) {
                    // The next two lines read and rebuild the user value until userState.l(old,
                    // new) returns true. The copy therefore changes only bio and takes every other
                    // field from the latest value read.
                    val vm: EditProfileViewModel = editBio.viewModel
                    do {
                        val old = vm.userState.value
                    } while (!vm.userState.l(old, (old as UserData).copy(bio = text)))
                    // The coroutine is started only after the local state already holds the new
                    // bio, so the UI reflects the edit before y5.a_2 runs.
                    Wd.b_2.P0(androidx.lifecycle.D0_2.f(vm), vm.launchContext, null, y5.a_2(vm, text, null), 2)
                    (payload as t3.v_2).q()
                } else {
                    Toast.makeText(editBio.r0(), "No internet connection", Toast.LENGTH_LONG)
                        .show()
                }
            }

            // Same flow as id 23, for fullName. The fragment's y0() is called before the network
            // check, and networkUtil is not read.
            24 -> {
                val profile = target as EditNameFragment
                profile.y0()
                if (Bf.NetworkCheck.a(
                        s2.b_2.g(
                            "connectivity",
                            "null cannot be cast to non-null type android.net.ConnectivityManager"
                        ) as ConnectivityManager
                    )
                ) {
                    val vm: EditProfileViewModel = profile.viewModel
                    do {
                        val old = vm.userState.value
                    } while (!vm.userState.l(old, (old as UserData).copy(fullName = text)))
                    // payload.q() is called only on the online path, after the launch, so the
                    // offline toast leaves payload untouched.
                    Wd.b_2.P0(androidx.lifecycle.D0_2.f(vm), vm.launchContext, null, y5.c_2(vm, text, null), 2)
                    (payload as t3.v_2).q()
                } else {
                    Toast.makeText(profile.r0(), "No internet connection", Toast.LENGTH_LONG)
                        .show()
                }
            }

            // Same flow as id 23, for email. This branch also saves the updated user through the
            // session before the coroutine is launched.
            25 -> {
                val profile = target as UpdateEmailFragment
                profile.networkUtil
                if (Bf.NetworkCheck.a(
                        s2.b_2.g(
                            "connectivity",
                            "null cannot be cast to non-null type android.net.ConnectivityManager"
                        ) as ConnectivityManager
                    )
                ) {
                    val vm: EditProfileViewModel = profile.viewModel
                    do {
                        val old = vm.userState.value
                    } while (!vm.userState.l(old, (old as UserData).copy(email = text)))
                    // userState.value is read again after the loop, so saveUser receives the value
                    // that userState.l accepted and not the old copy.
                    vm.session.saveUser(vm.userState.value as UserData)
                    Wd.b_2.P0(androidx.lifecycle.D0_2.f(vm), vm.launchContext, null, y5.b_2(vm, text, null), 2)
                    (payload as t3.v_2).q()
                } else {
                    Toast.makeText(profile.r0(), "No internet connection", Toast.LENGTH_LONG)
                        .show()
                }
            }

            else -> {
                // The else branch, used for id 26, updates the phone number, which it builds by
                // prefixing the stored countryCode to the submitted digits.
                val profile = target as UpdateNumberFragment
                profile.networkUtil
                if (Bf.NetworkCheck.a(
                        s2.b_2.g(
                            "connectivity",
                            "null cannot be cast to non-null type android.net.ConnectivityManager"
                        ) as ConnectivityManager
                    )
                ) {
                    val vm: EditProfileViewModel = profile.viewModel
                    val userState = vm.userState
                    val countryCode = (userState.value as UserData).countryCode
                    // When countryCode is null the fixed fallback prefix is used. For example,
                    // countryCode "+44" and text "7700900" give phoneNumber "+447700900".
                    val previous = countryCode ?: "+971"
                    do {
                        val old = userState.value
                    } while (!userState.l(old, (old as UserData).copy(phoneNumber = previous + text)))
                    vm.session.saveUser(userState.value as UserData)
                    // The prefix and the raw text go to y5.d_2 as separate arguments. The combined
                    // string is stored only in the local user state.
                    Wd.b_2.P0(androidx.lifecycle.D0_2.f(vm), vm.launchContext, null, y5.d_2(vm, previous, text, null), 2)
                    (payload as t3.v_2).q()
                } else {
                    Toast.makeText(profile.r0(), "No internet connection", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Entry point for all ids. Ids 1 to 3 and 18 route to onCancellation, 8, 14 and 15 to
     * effectResult, 11 and 12 to onChanged, 19 and 23 to 26 to onTextSubmitted, 22 and 27 to
     * onClick, and 20, 28 and every unmatched id to listContent. The other cases are handled
     * inline. Routed cases return Unit, apart from effectResult's result.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Returns a new K0.H0_2 built from target and an I0.e_2 wrapping payload with the
            // constant 5. p1 is ignored.
            0 -> {
                K0.H0_2(target as K0.P0_2, I0.e_2(payload as K0.d0_2, 5))
            }

            // Ids 1, 2, 3 and 18 each ignore their own result and return Unit after onCancellation
            // picks its branch from the same id.
            1 -> {
                onCancellation(p1 as Throwable?)
                Unit
            }

            2 -> {
                onCancellation(p1 as Throwable?)
                Unit
            }

            3 -> {
                onCancellation(p1 as Throwable?)
                Unit
            }

            // Sets new content on a composition, provided composition.R is false. Once R is true
            // the call does nothing.
            4 -> {
                val owners = p1 as K0.o_2
                val composition = target as K0.J1_2
                // The content is stored in T before any lifecycle check, so it is kept even when
                // it is not applied right away.
                if (!composition.R) {
                    val lifecycle = owners.a.z()
                    val content = payload as Function2<Any?, Any?, Any?>
                    composition.T = content
                    // On the first call S is null. The lifecycle is remembered, composition is
                    // passed to lifecycle.a, and original.d is not called on this path.
                    if (composition.S == null) {
                        composition.S = lifecycle
                        lifecycle.a(composition)
                    } else if (lifecycle.b().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        // On later calls the content is applied through original.d only while the
                        // lifecycle state is at least CREATED. Below that, only T is updated.
                        val original = composition.y
                        original.d(h0.a_2(-2000640158, K0.I1_2(composition, content, 1), true))
                    }
                }
                Unit
            }

            5 -> {
                // Resolves a font request from the font list, falling back to platform typefaces.
                val onAsyncCompletion = p1 as (Any?) -> Any?
                val resolver = target as W0.t_2
                // resolver.d supplies the font cache (d.a) and the scope for async loading (d.b).
                // resolver.a loads fonts and resolver.f builds the default result when nothing in
                // the list loads.
                val typefaceAdapter = resolver.d
                val request = payload as W0.P_2
                val loader = resolver.a
                val createDefault = resolver.f
                val family = request.a
                var result: Any?
                if (family is W0.v_2) {
                    val fonts: List<*> = family.R
                    val weight = request.b
                    val style = request.c
                    // The first pass keeps only the fonts whose weight equals the request's and
                    // whose style W0.z_2.a accepts. A match here skips all the nearest-weight
                    // searches below.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        val listed = font as W0.L_2
                        if (listed.b == weight && W0.z_2.a(listed.c, style)) {
                            matched.add(font)
                        }
                    }
                    // With no exact match, fonts of the requested style are tried first. When none
                    // has that style, all fonts of the family become the candidates regardless of
                    // style.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (W0.z_2.a((font as W0.L_2).c, style)) {
                                sameStyle.add(font)
                            }
                        }
                        val candidates: List<*> = if (!sameStyle.isEmpty()) sameStyle else fonts
                        // Which neighbour wins depends on where the weight sits. Below FontWeight.W400
                        // the closest lighter weight is preferred, above normal the closest
                        // heavier one, and in between the closest heavier weight not past normal.
                        val order = weight.a(FontWeight.W400)
                        val wanted = weight.x
                        // Example below W400: for a request of 300 with candidates 100, 200 and
                        // 500, below ends as 200 and fonts of weight 200 are kept. With candidates
                        // 500 and 700 only, below stays null and above, 500, is used.
                        if (order < 0) {
                            var below: androidx.compose.ui.text.font.FontWeight? = null
                            var above: androidx.compose.ui.text.font.FontWeight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as W0.L_2).b
                                val diff = candidate.x.compareTo(wanted)
                                val value = candidate.x
                                if (diff < 0) {
                                    if (below == null || value.compareTo(below.x) > 0) {
                                        below = candidate
                                    }
                                } else {
                                    // This test is reached only when the candidate is not lighter,
                                    // so it passes only for an equal weight. An equal weight sets
                                    // both bounds and stops the scan, so an exact weight always
                                    // wins.
                                    if (value.compareTo(wanted) <= 0) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value.compareTo(above.x) < 0) {
                                        above = candidate
                                    }
                                }
                            }
                            if (below == null) {
                                below = above
                            }
                            // matched is rebuilt from candidates, not from the style-filtered list
                            // alone, so every font carrying the chosen weight is kept in list
                            // order.
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as W0.L_2).b == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val normal = FontWeight.W500
                            // This branch covers requests heavier than W500. The scan matches the
                            // one above, but the heavier neighbour wins when it exists. For a
                            // request of 700 with candidates 400 and 600, above stays null and 600
                            // is chosen. With 600 and 800, 800 is chosen.
                            if (weight.a(normal) > 0) {
                                var below: androidx.compose.ui.text.font.FontWeight? = null
                                var above: androidx.compose.ui.text.font.FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as W0.L_2).b
                                    val diff = candidate.x.compareTo(wanted)
                                    val value = candidate.x
                                    if (diff < 0) {
                                        if (below == null || value.compareTo(below.x) > 0) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value.compareTo(wanted) <= 0) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value.compareTo(above.x) < 0) {
                                            above = candidate
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as W0.L_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // For requests from W400 to W500, only candidates at most W500 are
                                // scanned. For a request of 400 with candidates 300, 500 and 700,
                                // the 700 is ignored, above becomes 500 and 500 is chosen over
                                // 300.
                                var below: androidx.compose.ui.text.font.FontWeight? = null
                                var above: androidx.compose.ui.text.font.FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as W0.L_2).b
                                    if (candidate.x.compareTo(normal.x) <= 0) {
                                        val diff = candidate.x.compareTo(wanted)
                                        val value = candidate.x
                                        if (diff < 0) {
                                            if (below == null || value.compareTo(below.x) > 0) {
                                                below = candidate
                                            }
                                        } else {
                                            if (value.compareTo(wanted) <= 0) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || value.compareTo(above.x) < 0) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as W0.L_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                                // When no weight at or below normal exists, a second pass over
                                // weights at or above FontWeight.W500 picks the closest heavier weight,
                                // else the closest lighter one.
                                if (matched.isEmpty()) {
                                    // This fallback scans only weights of at least W500. For a
                                    // request of 450 with candidates 600 and 800, the closest
                                    // heavier weight, 600, is chosen.
                                    val lower = FontWeight.W500
                                    var closestBelow: androidx.compose.ui.text.font.FontWeight? = null
                                    var closestAbove: androidx.compose.ui.text.font.FontWeight? = null
                                    for (i in 0 until candidates.size) {
                                        val candidate = (candidates[i] as W0.L_2).b
                                        if (lower == null || candidate.x.compareTo(lower.x) >= 0) {
                                            val diff = candidate.x.compareTo(wanted)
                                            val value = candidate.x
                                            if (diff < 0) {
                                                if (closestBelow == null || value.compareTo(closestBelow.x) > 0) {
                                                    closestBelow = candidate
                                                }
                                            } else {
                                                if (value.compareTo(wanted) <= 0) {
                                                    closestBelow = candidate
                                                    closestAbove = closestBelow
                                                    break
                                                }
                                                if (closestAbove == null || value.compareTo(closestAbove.x) < 0) {
                                                    closestAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (closestAbove != null) {
                                        closestBelow = closestAbove
                                    }
                                    matched = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as W0.L_2).b == closestBelow) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks matched in order and stops at the first font that yields a typeface.
                    // Fonts of strategy 2 not yet in the cache are collected in deferred and not
                    // loaded here. If no font yields a typeface, the initial value comes from
                    // createDefault.
                    val cache = typefaceAdapter.a
                    val count = matched.size
                    var deferred: MutableList<W0.q_2>? = null
                    var i = 0
                    lateinit var loaded: Pair<MutableList<W0.q_2>?, Any?>
                    // Every path that finds a typeface sets loaded before breaking out. Reaching
                    // the end of matched sets it in the i >= count branch, so loaded is always set
                    // after the loop.
                    while (true) {
                        if (i >= count) {
                            loaded = Pair(deferred, createDefault.invoke(request))
                            break
                        }
                        val font = matched[i] as W0.q_2
                        val strategy = (font as W0.L_2).e
                        // Strategy 0 must load. Both cache maps are checked under the cache lock,
                        // a miss is loaded synchronously and stored through W0.m_2.a, and a
                        // failure or a null typeface throws instead of moving on to the next font.
                        if (Fg.E_2.x(strategy, 0)) {
                            val key = W0.k_2(font)
                            // The lock is held only for the two map lookups. The load and the
                            // store happen outside it, so two threads may both miss and load the
                            // same key.
                            val cached = synchronized(cache.c) {
                                (cache.a.a(key) as W0.j_2?) ?: (cache.b.a(key) as W0.j_2?)
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.a
                            } else {
                                // The loader's exception is kept as the cause, and the font's
                                // toString is added to the message.
                                typeface = try {
                                    (loader as W0.b_2).b(font)
                                } catch (e: Exception) {
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                W0.m_2.a(cache, font, loader, typeface)
                            }
                            if (typeface == null) {
                                throw IllegalStateException("Unable to load font $font")
                            }
                            loaded = Pair(
                                deferred,
                                com.bumptech.glide.c_2.z0(request.d, typeface, font, request.b, request.c)
                            )
                            break
                        }
                        // Strategy 1 tolerates failure. A failed load becomes null through
                        // getOrNull, the null is still stored in the cache, and the loop moves on
                        // to the next font.
                        if (Fg.E_2.x(strategy, 1)) {
                            val key = W0.k_2(font)
                            val cached = synchronized(cache.c) {
                                (cache.a.a(key) as W0.j_2?) ?: (cache.b.a(key) as W0.j_2?)
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.a
                            } else {
                                typeface = runCatching { (loader as W0.b_2).b(font) }.getOrNull()
                                W0.m_2.a(cache, font, loader, typeface)
                            }
                            // A null here covers both a failed fresh load and a cached entry that
                            // holds null, and in either case the next font is tried.
                            if (typeface == null) {
                                i++
                                continue
                            }
                            loaded = Pair(
                                deferred,
                                com.bumptech.glide.c_2.z0(request.d, typeface, font, request.b, request.c)
                            )
                        } else {
                            // Strategy 2 never loads in this loop. Only a cache hit with a
                            // typeface is used, and any other value outside 0, 1 and 2 throws.
                            if (!Fg.E_2.x(strategy, 2)) {
                                throw IllegalStateException("Unknown font type $font")
                            }
                            val key = W0.k_2(font)
                            val cached = synchronized(cache.c) {
                                (cache.a.a(key) as W0.j_2?) ?: (cache.b.a(key) as W0.j_2?)
                            }
                            // An uncached font is queued in deferred, and the scan continues so
                            // that a later font can still supply the initial typeface.
                            if (cached == null) {
                                if (deferred == null) {
                                    deferred = mutableListOf(font)
                                } else {
                                    deferred.add(font)
                                }
                                i++
                                continue
                            }
                            val typeface = cached.a
                            if (typeface == null) {
                                i++
                                continue
                            }
                            loaded = Pair(
                                deferred,
                                com.bumptech.glide.c_2.z0(request.d, typeface, font, request.b, request.c)
                            )
                        }
                        // Strategy 1 and strategy 2 branches that produced a typeface reach this
                        // break. The pair keeps any fonts deferred before the hit, so they are
                        // still loaded asynchronously.
                        break
                    }
                    val deferredFonts = loaded.first
                    val initial = loaded.second
                    // With nothing deferred, the result is a W0.T_2 marked true around the initial
                    // typeface. Otherwise an async loader starts on typefaceAdapter.b and the
                    // initial typeface stays in use meanwhile.
                    if (deferredFonts == null) {
                        result = W0.T_2(initial, true)
                    } else {
                        val asyncLoader = W0.i_2(deferredFonts, initial, request, typefaceAdapter.a, onAsyncCompletion, loader)
                        // CoroutineStart.UNDISPATCHED starts W0.w_2 on the calling thread up to
                        // its first suspension, and only then is the W0.S_2 result returned.
                        Wd.b_2.P0(typefaceAdapter.b, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, W0.w_2(asyncLoader, null), 1)
                        result = W0.S_2(asyncLoader)
                    }
                } else {
                    result = null
                }
                // result can be null only for families that are not W0.v_2, because every path for
                // a W0.v_2 family builds a W0.T_2 or W0.S_2.
                if (result == null) {
                    val platformAdapter = (target as W0.t_2).e
                    val fallbackRequest = payload as W0.P_2
                    val fallbackFamily = fallbackRequest.a
                    val typefaces = platformAdapter.a
                    val fallbackStyle = fallbackRequest.c
                    val fallbackWeight = fallbackRequest.b
                    // A null family or a W0.n_2 family asks le.e_2 for a typeface with no family
                    // name. typefaces.x == 0 selects the f variant and any other value selects g.
                    val platformResult: W0.T_2? = if (fallbackFamily == null || fallbackFamily is W0.n_2) {
                        val typeface = when (typefaces.x) {
                            0 -> le.e_2.f(null, fallbackWeight, fallbackStyle)
                            else -> le.e_2.g(null, fallbackWeight, fallbackStyle)
                        }
                        W0.T_2(typeface, true)
                    } else if (fallbackFamily is W0.F_2) {
                        val typeface = when (typefaces.x) {
                            0 -> le.e_2.f("sans-serif", fallbackWeight, fallbackStyle)
                            else -> {
                                // Worked groups: weight 150 gives bucket 1, thin. 300 gives 3,
                                // light. 400 gives 4 and 600 gives 6, both "sans-serif". 500 gives
                                // 5, medium. 900 gives 9, black. Integer division drops the
                                // remainder, so 350 still falls in bucket 3.
                                val bucket = fallbackWeight.x / 100
                                val familyName = if (bucket >= 0 && bucket < 2) {
                                    "sans-serif-thin"
                                } else if (2 <= bucket && bucket < 4) {
                                    "sans-serif-light"
                                } else if (bucket != 4) {
                                    if (bucket == 5) {
                                        "sans-serif-medium"
                                    } else if ((6 > bucket || bucket >= 8) && (8 <= bucket && bucket < 11)) {
                                        "sans-serif-black"
                                    } else {
                                        "sans-serif"
                                    }
                                } else {
                                    "sans-serif"
                                }
                                val named: Typeface? = if (familyName.length == 0) {
                                    null
                                } else {
                                    val candidate = le.e_2.g(familyName, fallbackWeight, fallbackStyle)
                                    // A named typeface that comes out equal to the default
                                    // typeface for this weight and style, or to le.e_2.g's unnamed
                                    // result, is discarded, and "sans-serif" is used in its place.
                                    if (candidate == Typeface.create(Typeface.DEFAULT, s.a_2.G(fallbackWeight, fallbackStyle))
                                        || candidate == le.e_2.g(null, fallbackWeight, fallbackStyle)
                                    ) {
                                        null
                                    } else {
                                        candidate
                                    }
                                }
                                named ?: le.e_2.g("sans-serif", fallbackWeight, fallbackStyle)
                            }
                        }
                        W0.T_2(typeface, true)
                    } else {
                        null
                    }
                    // Families that are neither null, W0.n_2 nor W0.F_2 reach this point with a
                    // null result and throw.
                    if (platformResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                result
            }

            // Records the outcome of a font load for its request under vgp.a's lock. When
            // result.b() is true the pair is handed to vgp.b.b, otherwise only the request goes to
            // vgp.b.c.
            6 -> {
                val result = p1 as W0.U
                val vgp = target as W0.Q_2
                val lock = vgp.a
                val request = payload as W0.P_2
                synchronized(lock) {
                    if (result.b()) {
                        vgp.b.b(request, result)
                    } else {
                        vgp.b.c(request)
                    }
                }
                Unit
            }

            // Formats one edit command as a single line of text. The line for the command that is
            // the same instance as target is marked with " > ", and every other line is padded
            // with three spaces to the same width.
            7 -> {
                val editCommand = p1 as androidx.compose.ui.text.input.EditCommand
                val builder = StringBuilder(if (target as androidx.compose.ui.text.input.EditCommand === editCommand) " > " else "   ")
                // Commit and composing-text commands report only the length of their text, never
                // the text itself. The other known commands use their own toString.
                val commandPart =
                    when (editCommand) {
                        is androidx.compose.ui.text.input.CommitTextCommand -> "CommitTextCommand(text.length=${editCommand.a.x.length}, newCursorPosition=${editCommand.b})"
                        is androidx.compose.ui.text.input.SetComposingTextCommand -> "SetComposingTextCommand(text.length=${editCommand.a.x.length}, newCursorPosition=${editCommand.b})"
                        is androidx.compose.ui.text.input.SetComposingRegionCommand -> editCommand.toString()
                        is androidx.compose.ui.text.input.DeleteSurroundingTextCommand -> editCommand.toString()
                        is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand -> editCommand.toString()
                        is androidx.compose.ui.text.input.SetSelectionCommand -> editCommand.toString()
                        is androidx.compose.ui.text.input.FinishComposingTextCommand -> editCommand.toString()
                        is androidx.compose.ui.text.input.DeleteAllCommand -> editCommand.toString()
                        else -> {
                            // Anonymous command classes have no simpleName, so the fixed
                            // placeholder is printed for them.
                            val name = editCommand::class.simpleName
                            "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                        }
                    }
                builder.append(commandPart).toString()
            }

            8 -> effectResult()

            // Places measured children using the frames kept in measurer.d. It fills that map from
            // root's children when it is empty, then places each measurable in list order.
            // Children whose i0 is not an H0.P_2 are skipped when filling the map.
            9 -> {
                val layoutScope = p1 as H0.e0_2
                val measurer = target as h1.A_2
                val measurables = payload as List<*>
                val frameCache = measurer.d
                // The map is filled only when it is empty, so frames from an earlier fill are
                // reused until some other code clears it.
                val empty = frameCache.isEmpty()
                val root = measurer.a
                if (empty) {
                    for (child in root.s0 as ArrayList<m1.h_2>) {
                        val measurable = child.i0
                        if (measurable !is H0.P_2) {
                            continue
                        }
                        val frame = child.k
                        val widget = frame.a
                        if (widget != null) {
                            // The frame's b, c, d and e fields, written out later as left, top,
                            // right and bottom, take the widget's position, with right and bottom
                            // adding widget.X and widget.Y. A frame whose widget is null keeps
                            // whatever values it already had.
                            frame.b = widget.t()
                            frame.c = widget.u()
                            frame.d = widget.t() + widget.X
                            frame.e = widget.u() + widget.Y
                            frame.c(widget.k)
                        }
                        frameCache.put(measurable, l1.g_2(frame))
                    }
                }
                // lastIndex is -1 for an empty list, which skips placement entirely.
                val lastIndex = measurables.size - 1
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        val next = index + 1
                        val measurable = measurables[index] as H0.P_2
                        // A measurable with no frame ends the whole call at that point, and the
                        // measurables after it in the list are not placed.
                        val frame = frameCache[measurable] ?: return Unit
                        val placeables = measurer.b
                        // These fields are written out below as rotation, translation, scale and
                        // alpha. When all of them are NaN, the child is placed at its left and top
                        // without a layer block.
                        if (frame.h.isNaN() && frame.i.isNaN() && frame.j.isNaN() && frame.k.isNaN() && frame.l.isNaN()
                            && frame.m.isNaN() && frame.n.isNaN() && frame.o.isNaN() && frame.p.isNaN()
                        ) {
                            val x = frameCache[measurable]!!.b
                            val y = frameCache[measurable]!!.c
                            val placeable = placeables[measurable] as H0.f0_2?
                            if (placeable != null) {
                                H0.e0_2.e(layoutScope, placeable, s.b_2.k(x, y))
                            }
                        } else {
                            val layerBlock = Z.I_2(frame, 22)
                            val x = frameCache[measurable]!!.b
                            val y = frameCache[measurable]!!.c
                            // The z index comes from the field written out as translationZ, and a
                            // NaN there becomes 0.
                            val zIndex = if (frame.m.isNaN()) 0.0f else frame.m
                            val placeable = placeables[measurable] as H0.f0_2?
                            if (placeable != null) {
                                val position = s.b_2.k(x, y)
                                // H0.e0_2.c is called with the placeable before n0 places it at
                                // the offset from d1.h_2.c with the layer block.
                                H0.e0_2.c(layoutScope, placeable)
                                placeable.n0(d1.h_2.c(position, placeable.T), zIndex, layerBlock)
                            }
                        }
                        if (next > lastIndex) {
                            break
                        }
                        index = next
                    }
                }
                // While h1.y_2.BOUNDS is null, a JSON-like description of root and each child
                // frame is put together in a StringBuilder.
                if (h1.y_2.BOUNDS == null) {
                    val json = StringBuilder("{   root: {interpolated: { left:  0,  top:  0,")
                    json.append("  right:   " + root.s() + " ,")
                    json.append("  bottom:  " + root.m() + " ,")
                    json.append(" } }")
                    for (child in root.s0 as ArrayList<m1.h_2>) {
                        val measurable = child.i0
                        if (measurable !is H0.P_2) {
                            if (child is m1.m_2) {
                                json.append(" " + child.l + ": {")
                                // For a guideline child, w0 equal to 0 is written as hGuideline
                                // and any other value as vGuideline. Its right and bottom are
                                // computed as start plus width and top plus height.
                                if (child.w0 == 0) {
                                    json.append(" type: 'hGuideline', ")
                                } else {
                                    json.append(" type: 'vGuideline', ")
                                }
                                json.append(" interpolated: ")
                                val left = child.t()
                                val top = child.u()
                                val start = child.t()
                                val right = child.s() + start
                                val offsetTop = child.u()
                                json.append(
                                    " { left: " + left + ", top: " + top + ", right: " + right + ", bottom: "
                                            + (child.m() + offsetTop) + " }"
                                )
                                json.append("}, ")
                            }
                            continue
                        }
                        // A missing child name is filled from the measurable's layout id. When
                        // that id is null, measurable.c() is called and the name stays null.
                        if (child.l == null) {
                            val layoutId = androidx.compose.ui.layout.a_2.f(measurable)
                            if (layoutId == null) {
                                measurable.c()
                            }
                            child.l = layoutId?.toString()
                        }
                        val cached = frameCache[measurable]
                        val frame = cached?.a?.k
                        if (frame != null) {
                            json.append(" " + child.l + ": {")
                            json.append(" interpolated : ")
                            json.append("{\n")
                            l1.g_2.b(json, "left", frame.b)
                            l1.g_2.b(json, "top", frame.c)
                            l1.g_2.b(json, "right", frame.d)
                            l1.g_2.b(json, "bottom", frame.e)
                            l1.g_2.a(json, "pivotX", frame.f)
                            l1.g_2.a(json, "pivotY", frame.g)
                            l1.g_2.a(json, "rotationX", frame.h)
                            l1.g_2.a(json, "rotationY", frame.i)
                            l1.g_2.a(json, "rotationZ", frame.j)
                            l1.g_2.a(json, "translationX", frame.k)
                            l1.g_2.a(json, "translationY", frame.l)
                            l1.g_2.a(json, "translationZ", frame.m)
                            l1.g_2.a(json, "scaleX", frame.n)
                            l1.g_2.a(json, "scaleY", frame.o)
                            l1.g_2.a(json, "alpha", frame.p)
                            l1.g_2.b(json, "visibility", frame.q)
                            l1.g_2.a(json, "interpolatedPos", Float.NaN)
                            val frameWidget = frame.a
                            if (frameWidget != null) {
                                // Only anchors whose f is set are written, and an anchor whose
                                // target widget has no name is written as "#PARENT".
                                for (type in m1.d_2.values()) {
                                    val anchor = frameWidget.k(type)
                                    if (anchor != null && anchor.f != null) {
                                        json.append("Anchor")
                                        json.append(type.name)
                                        json.append(": ['")
                                        val targetId = anchor.f.d.l ?: "#PARENT"
                                        json.append(targetId)
                                        json.append("', '")
                                        json.append(anchor.f.e.name)
                                        json.append("', '")
                                        json.append(anchor.g)
                                        json.append("'],\n")
                                    }
                                }
                            }
                            l1.g_2.a(json, "phone_orientation", Float.NaN)
                            l1.g_2.a(json, "phone_orientation", Float.NaN)
                            val custom = frame.r
                            if (custom.size != 0) {
                                json.append("custom : {\n")
                                for (key in custom.keys) {
                                    val attribute = custom[key] as j1.a_2
                                    json.append(key)
                                    json.append(": ")
                                    // Custom attributes are written by type code. 900 writes c,
                                    // 901 and 905 write d, 902 writes j1.a_2.a(c) in quotes, 903
                                    // writes e in quotes and 904 writes f in quotes. Any other
                                    // code writes the key with nothing after it.
                                    when (attribute.b) {
                                        900 -> {
                                            json.append(attribute.c)
                                            json.append(",\n")
                                        }

                                        901, 905 -> {
                                            json.append(attribute.d)
                                            json.append(",\n")
                                        }

                                        902 -> {
                                            json.append("'")
                                            json.append(j1.a_2.a(attribute.c))
                                            json.append("',\n")
                                        }

                                        903 -> {
                                            json.append("'")
                                            json.append(attribute.e)
                                            json.append("',\n")
                                        }

                                        904 -> {
                                            json.append("'")
                                            json.append(attribute.f)
                                            json.append("',\n")
                                        }

                                        else -> {}
                                    }
                                }
                                json.append("}\n")
                            }
                            json.append("}\n")
                            json.append("}, ")
                        }
                    }
                    json.append(" }").toString()
                }
                Unit
            }

            11 -> {
                onChanged(p1)
                Unit
            }

            12 -> {
                onChanged(p1)
                Unit
            }

            // Fills navigation options. The enter and exit animations come from the builder after
            // t3.b_2.V runs, and the other two animation fields are set to -1. For a G_2
            // destination, popUpTo the start destination may be added as well.
            13 -> {
                val builder = p1 as app.navigation2.N_2
                val animBuilder = androidx.navigation.AnimBuilder()
                // Both fields start at -1 so that t3.b_2.V can override one and leave the other at
                // -1.
                animBuilder.a = -1
                animBuilder.b = -1
                t3.b_2.V.invoke(animBuilder)
                val enter = animBuilder.a
                val anim = builder.a
                anim.a = enter
                anim.b = animBuilder.b
                anim.c = -1
                anim.d = -1
                val destination = target as app.navigation2.E_2
                if (destination is app.navigation2.G_2) {
                    val controller = payload as t3.v_2
                    val iterator = destination.hierarchy.iterator()
                    // popUpTo the start destination is set only when the current entry's y is not
                    // among the entries of destination.hierarchy. A match leaves builder.d
                    // and builder.e untouched, and a null controller.h() never matches.
                    do {
                        if (!iterator.hasNext()) {
                            // controller.j() is searched for its start destination, and the W of
                            // that destination becomes builder.d. The popUpTo options are filled
                            // by t3.b_2.W.
                            val startId = controller.j().findStartDestination().W
                            builder.d = startId
                            val popUpTo = androidx.navigation.PopUpToBuilder()
                            t3.b_2.W.invoke(popUpTo)
                            builder.e = popUpTo.a
                            break
                        }
                        val entry = iterator.next() as app.navigation2.E_2
                        val current = controller.h()
                    } while (entry != current?.y)
                }
                Unit
            }

            14 -> effectResult()

            15 -> effectResult()

            18 -> {
                onCancellation(p1 as Throwable?)
                Unit
            }

            19 -> {
                onTextSubmitted(p1 as String)
                Unit
            }

            20 -> {
                listContent(p1 as androidx.compose.foundation.lazy.LazyListScope)
                Unit
            }

            // Hands the API result and the optional audio stream to VideoPostStateHandler, which
            // runs on Dispatchers.Main in the scope built from the fragment's N(). A null
            // AudioStream is passed through unchanged.
            21 -> {
                val selection = p1 as auth.result.ApiResult<*>
                val fragment = target as VideoPostFragment
                val scope = Y3.H_2.s0(fragment.N())
                val audioStream = payload as AudioStream?
                Wd.b_2.P0(scope, kotlinx.coroutines.Dispatchers.Main, null, app.creator.ui.VideoPostStateHandler(selection, fragment, audioStream, null), 2)
                Unit
            }

            22 -> {
                onClick(p1 as View)
                Unit
            }

            23 -> {
                onTextSubmitted(p1 as String)
                Unit
            }

            24 -> {
                onTextSubmitted(p1 as String)
                Unit
            }

            25 -> {
                onTextSubmitted(p1 as String)
                Unit
            }

            26 -> {
                onTextSubmitted(p1 as String)
                Unit
            }

            27 -> {
                onClick(p1 as View)
                Unit
            }

            28 -> {
                listContent(p1 as androidx.compose.foundation.lazy.LazyListScope)
                Unit
            }

            else -> {
                listContent(p1 as androidx.compose.foundation.lazy.LazyListScope)
                Unit
            }
        }
    }

    /**
     * Called from invoke for ids 1, 2, 3 and 18 to undo what the matching callback registered.
     * cause is never read, so the same cleanup runs for normal cancellation and for failure.
     */
    fun onCancellation(cause: Throwable?) {
        when (id) {
            // Inside composer.c's lock, e is set to true, each tracked entry that is still alive
            // and has a non-null b is passed to a and then has b cleared, and the tracking list is
            // emptied with h().
            1 -> {
                val composer = target as K0.H0_2
                synchronized(composer.c) {
                    composer.e = true
                    val c = composer.d
                    val size = c.R
                    // The size check comes first because the do-while body would otherwise read
                    // index 0 of an empty array.
                    if (size > 0) {
                        val objects = c.x
                        var i = 0
                        do {
                            // Entries whose weak reference has already been cleared are skipped
                            // silently.
                            val value = (objects[i] as WeakReference<*>).get() as X0.s_2?
                            if (value != null) {
                                val inputConnection = value.b
                                if (inputConnection != null) {
                                    value.a(inputConnection)
                                    value.b = null
                                }
                            }
                            i++
                        } while (i < size)
                    }
                    // The list is emptied while the lock is still held, so no entry can be added
                    // between the loop and the clear.
                    composer.d.h()
                }
                (payload as K0.d0_2).y.a.d()
            }

            // Removes the frame callback from the scheduler's V collection under its T lock. If
            // the callback is not there, the remove changes nothing.
            2 -> {
                val frameScheduler = target as K0.i0_2
                val frameCallback = payload as Choreographer.FrameCallback
                synchronized(frameScheduler.T) {
                    frameScheduler.V.remove(frameCallback)
                }
            }

            // Removes the callback from target.x directly, with no lock, unlike the id 2 branch.
            3 -> {
                (target as K0.k0_2).x.removeFrameCallback(payload as Choreographer.FrameCallback)
            }

            else -> {
                // The else branch, id 18, cancels the signal when one was captured and then calls
                // g(null) on the payload Job in every case.
                val signal = target as CancellationSignal?
                if (signal != null) {
                    signal.cancel()
                }
                (payload as kotlinx.coroutines.Job).g(null)
            }
        }
    }
}
