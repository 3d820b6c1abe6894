/*
 * Dispatches one callback method, a(), to one of fifteen numbered handlers or a fallback branch,
 * chosen by the integer kind fixed at construction. Each branch casts the stored target to the
 * type its kind expects, then pops a back stack, forwards a back press, clicks a view, or shows a
 * confirmation prompt. Some branches end by calling b(false) before forwarding onBackPressed. Kind
 * 12 decides whether to prompt by comparing a saved draft with the current editor state through
 * anyPropertyDiffers, which compares objects property by property using Kotlin reflection.
 */
package app.action

import Ba.o0_2
import Ba.p0_2
import Ba.q0_2
import Ha.O_2
import J0.LeavePopupAnswer
import Y1.S_2
import android.net.Uri
import android.util.Range
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer as i0_2
import app.gallery.GalleryFragment
import app.gallery.GalleryFragment2
import app.ui.binding.BroadcastStageBinding
import app.action.v_2
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import app.dialog.BaseFragment as SdkBaseFragment
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.reflect.KProperty1

/**
 * Back-press callback that routes to the handler selected by [kind], acting on [target].
 */
class DispatchTask : v_2 {

    /**
     * Selects the branch in a(). The dedicated constructors fix it at 1, 2 or 0, and the fragment
     * constructor accepts any value. A value outside 0..14 lands in the final else branch, which
     * expects a Ha.y_2 target.
     */
    val kind: Int
    /**
     * Stored as Any and cast in a() to the type the kind expects. If a kind is paired with a
     * target of another type, a() throws ClassCastException when it runs, not at construction.
     */
    val target: Any

    /**
     * The caller picks the kind, so the fragment must be the exact subclass that kind casts to.
     * For example, kind 8 needs a CameraFragment and kind 9 needs a GalleryFragment2. This
     * constructor always passes true to the superclass.
     */
    constructor(kind: Int, fragment: androidx.fragment.app.Fragment) : super(true) {
        this.kind = kind
        this.target = fragment
    }

    /**
     * Kind 1 with the fragmentManager target; false goes to the superclass.
     */
    constructor(fragmentManager: S_2) : super(false) {
        this.kind = 1
        this.target = fragmentManager
    }

    /**
     * Kind 2, whose branch only calls popBackStack on the target; false goes to the superclass.
     */
    constructor(navController: t3.v_2) : super(false) {
        this.kind = 2
        this.target = navController
    }

    /**
     * Kind 0 invokes this lambda with the callback itself as receiver, so the lambda can call
     * members of this instance. The immediate flag goes straight to the superclass.
     */
    constructor(callback: v_2.() -> Unit, immediate: Boolean) : super(immediate) {
        this.kind = 0
        this.target = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun a() {
        when (kind) {
            0 -> {
                (target as v_2.() -> Unit).invoke(this)
            }
            // Pending transactions run first, so backStackEntryCount counts them. With at least
            // one entry, the stack is popped synchronously; with none, onBackPressed is called on
            // fm.g when that is not null.
            1 -> {
                val fm = target as S_2
                fm.executePendingTransactions()
                if (fm.backStackEntryCount > 0) {
                    fm.popBackStackImmediate()
                } else {
                    fm.g?.onBackPressed()
                }
            }
            2 -> {
                (target as t3.v_2).popBackStack()
            }
            // Back is routed through the action text view's performClick, so whatever click
            // listener is set on that view decides the outcome.
            3 -> {
                val post = target as LiveBroadcastFragment
                (post.binding as BroadcastStageBinding).actionText.performClick()
            }
            4 -> {
                (target as LiveStreamsFragment).D()?.finish()
            }
            // A new OneShotValue(true) wrapper is posted on every invocation rather than a reused
            // instance.
            5 -> {
                val fragment = target as app.calrolia.ObjectEffectEditorFragment
                val viewModel = fragment.viewModel
                viewModel.effectsLiveData2.setValue(app.dialog.OneShotValue(true))
            }
            6 -> {
                (target as app.editor.music.ZenteToFragment).getViewModel().onBackPressed()
            }
            7 -> {
                val fragment = target as app.captions3.EffectEditorFragment
                val viewModel = fragment.viewModel
                // The identity check means a list whose element was replaced by an equal copy
                // still counts as changed. For example, [a, b] against [a, copyOfB] fails at the
                // second pair even when copyOfB equals b.
                val list = viewModel.effects
                // Nothing changed when every entry is still the very same instance
                if (list.size == viewModel.initialEffects.size &&
                    list.asSequence().zip(viewModel.initialEffects.asSequence()).all { it.first === it.second }
                ) {
                    // With no change, only I().S() runs and no dialog is shown.
                    fragment.I().S()
                    return
                }
                // The fragment's r0() result is held only weakly while the RESET_EFFECTS
                // confirmation is launched, so the pending dialog does not keep it strongly
                // reachable.
                val reference = WeakReference(fragment.r0())
                val fm = fragment.E()
                app.profile.ui.ComposeUiUtils.launchWithDefaults(fragment.viewModel.confirmDialogHelper, reference, fm, sa.n_2.RESET_EFFECTS, app.captions3.EffectArgsProvider(fragment, 5), null, null, 104)
            }
            8 -> {
                (target as app.camera2.CameraFragment).stopTimerOnBack()
            }
            9 -> {
                val fragment = target as GalleryFragment2
                // When this container is visible, back only calls showAlbums(); the gallery steps
                // below are skipped.
                val albumsParentView: View = fragment.findViewCached(2131361893) as FrameLayout
                if (albumsParentView.visibility == View.VISIBLE) {
                    fragment.showAlbums()
                } else {
                    // Nothing else happens when there is no host callback or while the host
                    // GalleryFragment's click guard is active.
                    val page = fragment.hostCallback
                    if (page != null) {
                        val mediaPage = page as GalleryFragment
                        if (!mediaPage.viewModel.clickGuard.active) {
                            // A non-empty adapter is cleared through removeItems(null) on its
                            // pager callback. An empty adapter instead leads to b(false), then
                            // hands the fragment's editMode and an empty list to the
                            // VideoCreationActivity host.
                            if (!mediaPage.galleryAdapter.items.isEmpty()) {
                                val listener = mediaPage.pagerCallback
                                if (listener != null) {
                                    (listener as GalleryFragment2).removeItems(null)
                                }
                            } else {
                                b(false)
                                val host = fragment.resultHandler
                                if (host != null) {
                                    (host as VideoCreationActivity).E(fragment.viewModel.editMode, emptyList<Any>())
                                }
                            }
                        }
                    }
                }
                // Runs on every path of kind 9, including the showAlbums path: the current
                // hostCallback is removed from pendingCallbacks.
                val handler = fragment
                handler.pendingCallbacks.remove(handler.hostCallback)
            }
            10 -> {
                val fragment = target as app.preview.EffectPreviewFragment
                // A bound invoke reference of PreviewActionLambda(fragment, 1) is passed as the
                // action that animatePreviewTo receives.
                fragment.animatePreviewTo(app.preview.PreviewActionLambda(fragment, 1)::invoke)
            }
            11 -> {
                val fragment = target as app.cover.ExtendedCoverFragment
                // Back counts as a cancel only when the current event's payload equals
                // LoadingResult.INSTANCE. In that case a CancelledResult event replaces it, the
                // fragment's navigation observer is detached, and no back press is forwarded.
                val event = fragment.viewModel.navigationEvents.value as app.dialog.OneShotValue?
                if ((event?.value as app.editor4.Result?) == app.editor4.LoadingResult.INSTANCE) {
                    fragment.viewModel.navigationEvents.setValue(app.dialog.OneShotValue(app.editor4.CancelledResult.INSTANCE))
                    fragment.viewModel.navigationEvents.removeObserver(fragment.navigationObserver.value as i0_2<Any?>)
                } else {
                    // Any other payload, including a missing event, resets the cover, calls
                    // b(false) and forwards onBackPressed to D() when it is not null.
                    fragment.viewModel.resetCover()
                    b(false)
                    fragment.D()?.onBackPressed()
                }
            }
            12 -> {
                val fragment = target as Ba.l_2
                // The checks return early level by level. Nothing happens while the overlay's b0
                // is set. View states 102, 103 and 108 call a1.a(). Any other state except 100
                // calls the overlay's n(). Only state 100 reaches the editor checks.
                if (!(fragment.C0(2131362349) as EditorOverlayView).b0) {
                    val mode = (fragment.C0(2131362349) as EditorOverlayView).viewState
                    if (mode != 102 && mode != 103 && mode != 108) {
                        if ((fragment.C0(2131362349) as EditorOverlayView).viewState == 100) {
                            // While q1 holds Ba.x_2.c or Ba.x_2.g, back does nothing at all.
                            if (fragment.E0().q1.value != Ba.x_2.c && fragment.E0().q1.value != Ba.x_2.g) {
                                val autoCutApplied = fragment.E0().b0.d()
                                val noOp = Ba.k_2.x
                                // The auto-cut check comes first. When b0.d() is true and A() is
                                // false, the DISCARD_AUTO_CUT prompt is shown with
                                // Ba.c_2(fragment, 1) as one action and noOp as the other.
                                if (autoCutApplied && !fragment.E0().A()) {
                                    fragment.H0(sa.n_2.DISCARD_AUTO_CUT, Ba.c_2(fragment, 1), noOp)
                                } else {
                                    val viewModel = fragment.E0()
                                    // With Y0 null and A() false, the reset action runs directly,
                                    // unless u() is true, in which case the RESET_ALL prompt wraps
                                    // it.
                                    if (viewModel.Y0 == null && !viewModel.A()) {
                                        val resetAll = Ba.c_2(fragment, 2)
                                        if (fragment.E0().u()) {
                                            fragment.H0(sa.n_2.RESET_ALL, resetAll, noOp)
                                        } else {
                                            resetAll.invoke()
                                        }
                                    } else {
                                        val viewModel1 = fragment.E0()
                                        // The draft comparison runs only when a1 is null and A()
                                        // is true. Otherwise C(), b(false) and onBackPressed on
                                        // D() follow in that order.
                                        if (viewModel1.a1 == null && viewModel1.A()) {
                                            val onResult = Ba.e_2(fragment, 0)
                                            if (fragment.E0().A()) {
                                                val editor = fragment.E0()
                                                // Both sides are put in a comparable order before
                                                // zipping. Objects come only from the selected set,
                                                // a null selection counting as empty, and each list
                                                // is sorted by a CreationTimeComparator. Timed
                                                // effects on both sides use the same three-key
                                                // ordering, so a different order alone never reports
                                                // a change.
                                                val saved = editor.i0.b.b
                                                val state = editor.b0
                                                val music = eg.c_2.F0(state.e)
                                                val selected = editor.P0.d() as Set<*>?
                                                val objects = eg.c_2.H0(selected ?: emptySet<Any?>(), editor.S)
                                                    .sortedWith(J0.CreationTimeComparator(23))
                                                val timed = eg.c_2.J0(state.d)
                                                // Compares the saved draft against the current editor state
                                                val changed = run {
                                                    // Each check short-circuits to true: no saved draft,
                                                    // a different track name, b differing from f, or any
                                                    // size mismatch. The size checks are needed because
                                                    // zip drops unmatched extra entries without
                                                    // reporting them.
                                                    if (saved == null) return@run true
                                                    // Both names are lowercased with Locale.ROOT, so
                                                    // "Pop" and "POP" compare equal whatever the device
                                                    // locale.
                                                    val savedTrack = saved.a?.a?.lowercase(Locale.ROOT)
                                                    val currentTrack = editor.R.h.name.lowercase(Locale.ROOT)
                                                    if (savedTrack != currentTrack) return@run true
                                                    if (saved.b != state.f) return@run true
                                                    val savedMusic = saved.d
                                                    if (savedMusic.size != music.size) return@run true
                                                    val musicProperties = Wc.a_2.T(SerializableMusicEffectParams::class)
                                                    if (anyPropertyDiffers(savedMusic.zip(music), musicProperties)) return@run true
                                                    val savedObjects = saved.e.sortedWith(J0.CreationTimeComparator(24))
                                                    if (savedObjects.size != objects.size) return@run true
                                                    val objectProperties = Wc.a_2.T(SerializableObjectEffectParams::class)
                                                    if (anyPropertyDiffers(savedObjects.zip(objects), objectProperties)) return@run true
                                                    val savedTimed = saved.f.sortedWith(compareBy(o0_2.X, p0_2.X, q0_2.X))
                                                    val currentTimed = timed.sortedWith(compareBy(o0_2.X, p0_2.X, q0_2.X))
                                                    if (savedTimed.size != currentTimed.size) return@run true
                                                    val timedProperties = Wc.a_2.T(SerializableTimedEffectParams::class)
                                                    anyPropertyDiffers(savedTimed.zip(currentTimed), timedProperties)
                                                }
                                                // A detected change shows the leave popup anchored
                                                // to the overlay's back view and returns. Both
                                                // answers, LeavePopupAnswer 27 and 28, wrap
                                                // onResult.
                                                if (changed) {
                                                    val onPositive = LeavePopupAnswer(27, onResult)
                                                    val onNegative = LeavePopupAnswer(28, onResult)
                                                    val dialogOwner = fragment.E0()
                                                    val root = fragment.s0()
                                                    val backView = (fragment.C0(2131362349) as EditorOverlayView)
                                                        .b(2131362315) as AppCompatImageView
                                                    dialogOwner.m0.a(root, backView, onPositive, onNegative)
                                                    return
                                                }
                                            }
                                            // Reached when no change was found; onResult gets
                                            // false without any popup.
                                            onResult.invoke(false)
                                        } else {
                                            fragment.E0().C()
                                            b(false)
                                            fragment.D()?.onBackPressed()
                                        }
                                    }
                                }
                            }
                        } else {
                            (fragment.C0(2131362349) as EditorOverlayView).n()
                        }
                    } else {
                        fragment.a1.a()
                    }
                }
            }
            13 -> {
                val fragment = target as appearance.InteractionOnVideoFragment
                val editorFragment = fragment.I().E("EditorFragment")
                (editorFragment as SdkBaseFragment).B0()
                fragment.I().S()
            }
            14 -> {
                val fragment = target as editor.text.BaseTextEditorFragment
                if (!fragment.e1) {
                    fragment.e1 = true
                    fragment.K0()
                }
                fragment.J0()
            }
            else -> {
                val fragment = target as Ha.y_2
                val viewModel = fragment.E0()
                // The current screen value from x0 picks the action. Screens B, D and E each end
                // with N(Ha.C_2(0L, 3)), while screen F uses c1 with 2.
                val screen = viewModel.x0.d() as Ha.G_2?
                if (screen is Ha.B_2) {
                    viewModel.K(viewModel.w())
                    viewModel.N(Ha.C_2(0L, 3))
                } else {
                    val timeline = viewModel.r0
                    if (screen is Ha.D_2) {
                        val items = viewModel.F0.d() as List<*>? ?: emptyList<Any?>()
                        val selectedVideo = viewModel.v0
                        // The first item whose b flag is true supplies the selected video, or null
                        // when none is flagged. The timeline is rebuilt keeping both lists, with
                        // position x(0L, video), or -1 when no video is selected.
                        val checked = items.firstOrNull { (it as z8.g_2).b } as z8.g_2?
                        selectedVideo.l(checked?.a as N9.g_2?)
                        val current = timeline.d() as O_2?
                        val first = current?.a ?: emptyList()
                        val second = (timeline.d() as O_2?)?.b ?: emptyList()
                        val video = selectedVideo.d() as N9.g_2?
                        val position = if (video != null) viewModel.x(0L, video) else -1L
                        timeline.l(O_2(position, first, second))
                        viewModel.N(Ha.C_2(0L, 3))
                        return
                    }
                    if (screen is Ha.E_2) {
                        val current = timeline.d() as O_2?
                        if (current != null) {
                            // Only an existing timeline value is updated with d1; a null value is
                            // left as it is.
                            timeline.l(O_2.a(current, null, viewModel.d1, 3))
                        }
                        viewModel.N(Ha.C_2(0L, 3))
                    } else if (screen is Ha.F_2) {
                        // Screen F requires N0 and throws IllegalStateException when it is null.
                        // The range is replayed from its start U, and the third argument is true
                        // unless z0 reports PLAYING.
                        val range = viewModel.N0 ?: throw IllegalStateException("Video record range must exist!")
                        viewModel.T(Range(range.U, range.V), range.U, viewModel.z0.d() != xa.q_2.PLAYING, false)
                        viewModel.N(Ha.C_2(viewModel.c1, 2))
                    } else {
                        // For other screens, when i0 is set and the activity's fragment manager
                        // G() returns 2, only the RESET_SINGLE_VIDEO prompt is shown.
                        if (fragment.E0().i0) {
                            val activity = fragment.D()
                            if (activity != null) {
                                val fm = activity.supportFragmentManager
                                if (fm != null && fm.G() == 2) {
                                    fragment.H0(sa.n_2.RESET_SINGLE_VIDEO)
                                    return
                                }
                            }
                        }
                        val trimmer = fragment.E0()
                        // Leaving without a prompt needs v() to equal Q0 and neither level to have
                        // changed; every other case falls through to the RESET_ALL prompt.
                        if (trimmer.v() == trimmer.Q0) {
                            val settings = trimmer.H0
                            var volumeChanged = false
                            if (settings != null) {
                                val levels = trimmer.n0
                                // Stored levels are percentages compared with fractions. For
                                // example, x = 50 with y set against f = 0.5f gives 50 / 100.0f =
                                // 0.5f, so there is no change, while x = 60 gives a change. A
                                // cleared y or S flag ignores its level entirely.
                                val firstChanged = settings.y && settings.x / 100.0f != levels.f
                                val secondChanged = settings.S && settings.R / 100.0f != levels.g
                                volumeChanged = firstChanged || secondChanged
                            }
                            if (!volumeChanged) {
                                val closing = fragment.E0()
                                val events = closing.C0
                                // Order matters here: f1's value is pushed into C0 and the
                                // resulting event gets b = true before O(true), q(), b(false) and
                                // onBackPressed run.
                                events.j(fragment.f1.value as Ha.x_2)
                                val event = events.d() as O8.q_2?
                                if (event != null) {
                                    event.b = true
                                }
                                closing.O(true)
                                closing.q()
                                b(false)
                                fragment.D()?.onBackPressed()
                                return
                            }
                        }
                        fragment.H0(sa.n_2.RESET_ALL)
                    }
                }
            }
        }
    }

    /** Compares each zipped pair property by property; URIs match on their last path segment. */
    @Suppress("UNCHECKED_CAST")
    private fun anyPropertyDiffers(pairs: List<Pair<*, *>>, properties: Iterable<*>): Boolean {
        // Pairs are checked in order, and the first differing property ends the search with true.
        // An empty pair list or property list yields false.
        for (pair in pairs) {
            for (property in properties) {
                // The unchecked cast assumes each property applies to both elements. A property
                // whose receiver type does not match fails when get is called.
                val getter = property as KProperty1<Any?, *>
                val savedValue = getter.get(pair.first)
                val currentValue = getter.get(pair.second)
                // Two Uris count as equal when their last path segments match, so files with the
                // same name in different folders compare equal. Everything else, including a Uri
                // paired with null, uses equals, under which null equals null.
                val same = if (savedValue is Uri && currentValue is Uri) {
                    savedValue.lastPathSegment == currentValue.lastPathSegment
                } else {
                    savedValue == currentValue
                }
                if (!same) return true
            }
        }
        return false
    }
}
