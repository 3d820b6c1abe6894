/*
 * Groups many unrelated zero-argument callbacks in one class, with the captures y, R and S feeding
 * whichever branch the selector x picks. Each branch casts the captures to the types it expects,
 * so a selector paired with captures of the wrong types fails with ClassCastException only when
 * invoked. Of the 27 branches, 17 finish with Unit, while 1, 2, 3, 6, 20, 22, 23, 24, 25 and the
 * fallback return a value. The secondary constructor fixes selector 18 and reorders its arguments
 * into the slots that branch reads.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package B

import K0.i1_2
import K0.j1_2
import W.L1_2
import W.M1_2
import Z.u1_2
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import app.comments.ui.VideoDetailHolder as BindingViewHolder
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.app.ellatro.features.editprofile.presentation.fragment.EditProfileFragment
import com.app.ellatro.features.gifts.data.Coins
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.video.model.VideoItem
import app.goals.events.GiftSelectionEvent as GoalCreateScreen
import app.goals.events.ManageLiveGoalEvent as GoalEditScreen
import app.goals.events.DismissEvent.instance as GoalsBackClick
import app.goals.events.GoalsScreenUiState as GoalsUiState
import app.goals.events.onEvent
import app.goals.events.screen
import D.o_2
import Dh.I0
import Dh.m
import H0.c
import J0.b
import J0.g
import K0.a
import Nh.K
import R0.a
import W.c
import W.d
import Y1.F
import Y1.z
import Z.h
import di.P
import di.a
import di.b
import di.d
import di.i
import e9.R
import h1.a
import nh.a
import r0.i
import t3.b
import t3.f
import t3.q
import t3.x
import zh.p
import java.io.ByteArrayInputStream
import java.security.cert.X509Certificate
import java.util.Stack
import kotlin.jvm.internal.Lambda
import app.display.AnalyticsClickEvent as ProfileAction
import app.comments.ui.VideoDetailHolder as VideoItemViewHolder
import app.coins.state.CoinUiState as RechargeUiState

// Several lambdas share this class; x selects which body runs.
class r_2(
    @JvmField val y: Any?,
    @JvmField val R: Any?,
    @JvmField val S: Any?,
    @JvmField val x: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The selected value goes into y, the user data into R and the callback into S, which are the
     * slots branch 18 reads.
     */
    constructor(data: UserData, onAction: Function1<Any?, Any?>, selected: yg.y_2) : this(selected, data, onAction, 18)

    /**
     * Selectors 0 through 25 each have a branch; any other value, such as 26 or a negative number,
     * reaches the fallback, which reads the captures as a Class, a Koin Qualifier and a Function0
     * and returns what Wc.a_2.O gives.
     */
    override fun invoke(): Any? {
        when (x) {
            0 -> {
                val outline = y as yg.y_2
                val shape = (R as s_2).f0
                val drawScope = S as androidx.compose.ui.graphics.drawscope.DrawScope
                val layoutDrawScope = drawScope as J0.M_2
                // Both casts are of the same draw scope object; the second is needed only to reach
                // its x member, and outline.x is overwritten on every call.
                outline.x = shape.b(layoutDrawScope.x.g(), layoutDrawScope.layoutDirection, drawScope)
            }
            18 -> {
                // A pending follow request turns the action into a cancel request; otherwise the
                // selected value's x is passed to the callback.
                if ((R as UserData).isFollowRequestMade) {
                    (S as Function1<Any?, Any?>).invoke(ProfileAction.CANCEL_FOLLOW_REQUEST_CLICK)
                }
                else {
                    (S as Function1<Any?, Any?>).invoke((y as yg.y_2).x)
                }
            }
            // R receives the coin total and S is then set to true; both must be Z.o0_2 holders.
            19 -> {
                (R as Z.o0_2).value = (y as Coins).totalCoins
                (S as Z.o0_2).value = true
            }
            8 -> {
                (y as J0.o0_2).P0(R as s0.t_2, S as v0.b_2)
            }
            9 -> {
                val view: View = y as K0.a_2
                view.removeOnAttachStateChangeListener(R as View.OnAttachStateChangeListener)
                // Undoes a registration in two places: R leaves the view's attach listeners, and S
                // is removed from the a collection of what Nh.G_2.i0 returns for the view.
                Nh.G_2.i0(view).a.remove(S as j1_2)
            }
            10 -> {
                val list = (y as List<*>)
                val state = (R as h1.B_2)
                val target = (S as h1.t_2)
                val size = list.size
                // For an empty list the range is empty and nothing runs.
                for (i in 0..size - 1) {
                    val obj = list[i] as H0.P_2
                    val parentData = obj.c() as? h1.p_2
                    if (parentData != null) {
                        // A fresh scope is built for each element, so functions collected for one
                        // element are never applied twice or to another element.
                        val scope = h1.i_2(parentData.x.a)
                        parentData.y.invoke(scope)
                        for (apply in scope.b as ArrayList<Function1<Any?, Any?>>) {
                            apply.invoke(state)
                        }
                    }
                    // This runs even when c() was not an h1.p_2, so target.U gains one entry per
                    // element, possibly null, in list order.
                    target.U.add(parentData)
                }
            }
            11 -> {
                val state = R as androidx.navigation.NavigatorState
                val fragment = S as androidx.fragment.app.Fragment
                // Every entry in the current back-stack value is passed to state.b, one at a time
                // in iteration order.
                for (subject in state.f.x.value as Iterable<*>) {
                    val entry = subject as androidx.navigation.NavBackStackEntry
                    // Priority 2 is Log.VERBOSE, so the message is built and printed only when
                    // verbose logging is enabled for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
                    }
                    state.b(entry)
                }
            }
            12 -> {
                // Only forwards the three captures, cast to the layout manager, recycler and
                // state, to s1.
                s1(
                    y as StickyHeaderLinearLayoutManager,
                    (R as androidx.recyclerview.widget.RecyclerView.Recycler),
                    (S as androidx.recyclerview.widget.RecyclerView.State)
                )
            }
            13 -> {
                val editProfileFragment = (y as EditProfileFragment)
                val bundle = Bundle()
                // S must hold a UserData, or the cast fails before anything is sent.
                bundle.putSerializable("user", (S as u1_2).value as UserData)
                // The bundle goes out under the key "updated_user" before R's q() runs.
                com.bumptech.glide.d_2.j0(bundle, editProfileFragment, "updated_user")
                (R as t3.v_2).q()
            }
            15 -> {
                val holder: BindingViewHolder = y as VideoItemViewHolder
                val videoItem = R as VideoItem
                val ownerName = videoItem.ownerName
                // falls back to the title when the owner name is missing or empty
                val title = if (ownerName != null) {
                    if (!ownerName.isEmpty()) ownerName
                    else videoItem.title ?: videoItem.title
                } else videoItem.title
                holder.binding.nameText.text = title
            }
            7 -> {
                val delegate = (y as J0.Q_2)
                val nodeChain = delegate.n0
                // Resets j on the chain before the children are walked.
                nodeChain.j = 0
                val mutableVector = nodeChain.a.K()
                val size = mutableVector.R
                if (size > 0) {
                    val content = mutableVector.x
                    var index = 0
                    // The do-while is entered only when size is above 0, so it never reads an
                    // empty vector.
                    do {
                        val child = (content[index] as J0.K_2).s().s!!
                        // Each child's W moves into V and W is reset to Int.MAX_VALUE, so the
                        // later pass can tell which children received a new W during the call
                        // below.
                        child.V = child.W
                        child.W = Int.MAX_VALUE
                        if (child.X === J0.I_2.InLayoutBlock) {
                            child.X = J0.I_2.NotUsed
                        }
                        index += 1
                    } while (index < size)
                }
                // The f_2.R and f_2.S calls to E bracket all the work in this branch.
                delegate.E(J0.f_2.R)
                val lookaheadDelegate = delegate.h().B0
                if (lookaheadDelegate != null) {
                    // Children's lookahead W flags copy the parent's flag only for the duration of
                    // R's E0().b(); the block after that call sets them back to false.
                    val wasLookaheadRoot = lookaheadDelegate.W
                    val children = (S as J0.V_2).a.o()
                    val size2 = children.size
                    for (i in 0..size2 - 1) {
                        val childLookahead = (children[i] as J0.K_2).m0.c.T0()
                        if (childLookahead != null) {
                            childLookahead.W = wasLookaheadRoot
                        }
                    }
                }
                (R as J0.Z_2).E0().b()
                if (delegate.h().B0 != null) {
                    val list = (S as J0.V_2).a.o()
                    val size3 = list.size
                    for (i in 0..size3 - 1) {
                        val childLookahead = (list[i] as J0.K_2).m0.c.T0()
                        if (childLookahead != null) {
                            childLookahead.W = false
                        }
                    }
                }
                val mutableVector2 = delegate.n0.a.K()
                val size2 = mutableVector2.R
                if (size2 > 0) {
                    val content2 = mutableVector2.x
                    var index2 = 0
                    do {
                        val child = (content2[index2] as J0.K_2).s().s!!
                        val previousOrder = child.V
                        val currentOrder = child.W
                        // A child calls v0 only when its W changed and is still Int.MAX_VALUE; for
                        // example V = 3, W = MAX_VALUE triggers it, while V = W = MAX_VALUE or V =
                        // 3, W = 5 do not.
                        if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
                            child.v0()
                        }
                        index2 += 1
                    } while (index2 < size2)
                }
                delegate.E(J0.f_2.S)
            }
            4 -> {
                // The range's item must be a LinkAnnotation, otherwise the cast throws.
                val link = (R as androidx.compose.ui.text.AnnotatedString.Range<*>).a as androidx.compose.ui.text.LinkAnnotation
                val uriHandler = S as i1_2
                if (link is androidx.compose.ui.text.LinkAnnotation.Url) {
                    // When link.a() returns non-null, its a is called with the link in place of
                    // passing link.a to the handler.
                    val listener = link.a()
                    if (listener != null) {
                        listener.a(link)
                    }
                    else {
                        try {
                            // An IllegalArgumentException from the handler is dropped, so a link
                            // it rejects has no effect.
                            uriHandler.a(link.a)
                        }
                        catch (err: IllegalArgumentException) {
                        }
                    }
                }
                else if (link is androidx.compose.ui.text.LinkAnnotation.Clickable) {
                    // Clickable links only call what a() returns, if anything; other link kinds do
                    // nothing.
                    link.a()?.a(link)
                }
            }
            5 -> {
                val sheetState = (y as L1_2)
                // Launches W.E0_2 in the scope R and attaches W.F0_2 with S through K only when
                // the sheet's d check accepts M1_2.Hidden; otherwise nothing happens.
                if (sheetState.c.d.invoke(M1_2.Hidden) as Boolean) {
                    Wd.b_2.P0(R as kotlinx.coroutines.CoroutineScope, null, null, W.E0_2(sheetState, null), 3).K(W.F0_2(sheetState, S as Function0<*>, 0))
                }
            }
            1 -> {
                val value = (y as u1_2).value as H.j_2
                val parent = R as H.H_2
                // The range read from parent.d.e is combined with the current value before H.n_2
                // builds the result.
                val combined = J.Z_2(parent.d.e.value as IntRange, value)
                return H.n_2(parent, value, S as H.d_2, combined)
            }
            16 -> {
                (y as Function2<String, String, Any?>).invoke(R as String, S as String)
            }
            14 -> {
                val selectedIndex = (S as androidx.compose.runtime.MutableIntState)
                val h2 = selectedIndex.h()
                val function1 = y as Function1<Any?, Any?>
                // A selected index of -1, null coins or a null list all give null; for example
                // index 2 with a five-item list passes the third item, and an index past the end
                // throws IndexOutOfBoundsException.
                val recharge = if (h2 != -1) {
                    val coins = (R as RechargeUiState).coins
                    if (coins == null) null else coins.rechargeCoinList?.get(selectedIndex.h())
                }
                else null
                function1.invoke(recharge)
            }
            6 -> {
                // The check uses y's state but the launch targets S's sheet, and true is returned
                // whether or not it launched.
                if ((y as L1_2).c.d.invoke(M1_2.Expanded) as Boolean) {
                    Wd.b_2.P0(R as kotlinx.coroutines.CoroutineScope, null, null, W.L0_2(S as L1_2, null), 3)
                }
                return true
            }
            2 -> {
                val content = (y as u1_2).value as kotlin.jvm.functions.Function4<*, *, *, *, *>
                val callback = (R as u1_2).value as Function1<*, *>
                // The Number is truncated toward zero, so 12.7 gives 12.
                val inPx = (S as Function0<*>).invoke() as Number
                return K.y_2(content, callback, inPx.toInt())
            }
            3 -> {
                val node = (y as L.j_2)
                val layoutCoords = (R as androidx.compose.ui.layout.LayoutCoordinates)
                val rectProvider = S as Function0<*>
                // When N0 yields no rect the branch returns null without checking the coordinator.
                val rect = L.j_2.N0(node, layoutCoords, rectProvider)
                var result: r0.d_2? = null
                if (rect != null) {
                    val coordinator = node.c0 as D.o_2
                    // A k0 of 0L is taken as parents not yet placed, and the request fails with
                    // IllegalStateException.
                    if (d1.j_2.a(coordinator.k0, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString())
                    }
                    // flipping both packed sign bits negates the offset
                    result = rect.i(coordinator.R0(coordinator.k0, rect) xor -0x7fffffff80000000L)
                }
                return result
            }
            20 -> {
                val source = S as e9.h_2
                // The source appears twice: wrapped by E7.t_2 with 16, and through its R.
                return com.fenriro.sdk.ve.media.AudioTimeline(y as Context, R as List<effects.MusicEffect>, E7.t_2(source, 16), source.R)
            }
            21 -> {
                val stack = y as Stack<*>
                val activity = S as VideoCreationActivity
                // activity.u() runs first only when there is something to restore and the check on
                // R passes.
                if (!stack.isEmpty() && com.google.android.gms.internal.play_billing.K_2.I(R as N9.c_2)) {
                    activity.u()
                }
                var restored = false
                // Popping handles the most recently pushed fragment first; for a stack with a
                // camera and then an editor on top, the editor is re-added first and sets
                // restored.
                while (!stack.isEmpty()) {
                    val fragment = stack.pop() as androidx.fragment.app.Fragment
                    // a restored camera screen does not count for the final callback
                    if (fragment is s8.m_2) {
                        E8.i_2.N0(activity.i0.z(), fragment, "CameraFragment", true, false)
                        continue
                    }
                    if (fragment is Ha.y_2) {
                        E8.i_2.N0(activity.i0.z(), fragment, "VideoTrimmerFragment", true, false)
                    }
                    else {
                        // Fragments other than camera, trimmer or editor are popped and dropped
                        // without being re-added.
                        if (fragment !is Ba.l_2) {
                            continue
                        }
                        E8.i_2.N0(activity.i0.z(), fragment, "EditorFragment", true, false)
                    }
                    restored = true
                }
                // activity.O() runs only after a trimmer or editor was re-added.
                if (restored) {
                    activity.O()
                }
                val fragmentManager = activity.i0.z()
                // These two calls run even when the stack was empty.
                fragmentManager.z(true)
                fragmentManager.F()
            }
            22 -> {
                val supertype = (y as Dh.B_2).I0().m()
                // The supertype must be an Og.g_2 that maps to a Java class, otherwise wg.a_2 is
                // thrown.
                if (supertype !is Og.g_2) throw wg.a_2("Supertype not a class: $supertype")
                val superClass = Ig.D0_2.j(supertype)
                if (superClass == null) throw wg.a_2("Unsupported superclass of ${(R as Ig.x_2)}: $supertype")
                val classRef = S as Ig.A_2
                val isDirectSuperclass = classRef.y.superclass == superClass
                val jClass = classRef.y
                if (isDirectSuperclass) {
                    return jClass.genericSuperclass
                }
                // Java reflection keeps interfaces and genericInterfaces in the same order, so the
                // raw index picks the matching generic type.
                val index = jClass.interfaces.indexOf(superClass)
                if (index >= 0) {
                    return jClass.genericInterfaces[index]
                }
                throw wg.a_2("No superclass of ${(R as Ig.x_2)} in Java reflection for $supertype")
            }
            17 -> {
                val uiState = (S as u1_2).value as GoalsUiState
                // On the edit or create screens the back action goes to the view model as the
                // dismiss event; on any other screen R's callback runs.
                if (uiState.screen is GoalEditScreen || uiState.screen is GoalCreateScreen) (y as GoalsScreenViewModel).onEvent(GoalsBackClick)
                else (R as Function0<*>).invoke()
            }
            23 -> {
                val extensions = ((S as Bh.o_2).b.a as zh.o_2).p
                // S's b.a must be a zh.o_2, and its p is passed with the stream to y's a.
                return (y as nh.c_2).a(R as ByteArrayInputStream, extensions)
            }
            24, 25 -> {
                return when (x) {
                    24 -> {
                        val cleaner = (y as di.h_2).b
                        // Branch 24 uses the list as given when y's b is null, otherwise the
                        // result of b.P with S; every element is then cast to X509Certificate.
                        val certificates = if (cleaner != null) cleaner.P(R as List<*>, S as String) else (R as List<*>)
                        certificates.map { it as X509Certificate }
                    }
                    else -> {
                        val cleaner = (y as di.h_2).b
                        // Branch 25 requires y's b to be non-null and throws NullPointerException
                        // otherwise.
                        cleaner!!.P((R as di.r_2).a(), (S as di.a_2).i.d)
                    }
                }
            }
            else -> return Wc.a_2.O(y as Class<*>, R as org.koin.core.qualifier.Qualifier, S as Function0<*>)
        }
        // Branches that do not return a value end here and yield Unit.
        return Unit
    }
}
