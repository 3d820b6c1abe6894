package app.action

import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.gallery.GalleryFragment
import app.gallery.GalleryFragment2
import app.ui.binding.BroadcastStageBinding
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.fenriro.sdk.ve.flow.VideoCreationActivity

/**
 * Minimal form of the first commit's DispatchTask (the full file is in pending/ with the compose part, written in the
 * library's shortened names: `v_2` OnBackPressedCallback, `a` handleOnBackPressed, `b` isEnabled, `Y1.A_2` Fragment,
 * `t3.v_2` NavController, `q` navigateUp, `D` getActivity). Here the back-press callback that the live broadcast, the
 * gallery's multi-select page, the object-effect editor and the text editor build as `DispatchTask(kind, this)`, with
 * the kinds whose first-commit lines compile under those names: 0 (a block run on the callback), 2 (navigate up),
 * 10 (the gallery item's preview, `o9.d_2` EffectPreviewFragment, `G0` animatePreviewTo, `o9.b_2` PreviewActionLambda:
 * its frame shrinks back, then kind 1 pops it), 13 (the interaction screen, `Ca.n_2` InteractionOnVideoFragment: the
 * editor under the tag "EditorFragment" learns that it closed, `SdkBaseFragment.B0` read as the editor's onClear, as the
 * interactions sheet's close tells it, and the screen leaves the back stack, `I().E`/`I().S()` findFragmentByTag/
 * popBackStack),
 * 3 (the host screen's back presses its close button, BroadcastClickListener kind 7), 4 (the live streams screen
 * finishes its activity), 5 (the object-effect editor's back press asks it to close: its view model's close request), 6 (the music editor's back press: its view model's, `N7.y_2` ZenteToFragment, `E0().S()` getViewModel().onBackPressed()), 7 (the captions editor's back press: it closes when its effects are as it opened with them, else asks to reset them and close), 14 (the text editor's back press: the text is applied once, then the editor closes) and 9 (the gallery pager's back press: an open albums panel closes; else a page with a
 * selection clears it, and a page without one disables this callback and hands the host the empty selection). The
 * other kinds act on screens still pending and throw. The first-commit file replaces this one when it compiles.
 */
class DispatchTask : OnBackPressedCallback {

    val kind: Int
    val target: Any

    constructor(kind: Int, fragment: Fragment) : super(true) {
        this.kind = kind
        this.target = fragment
    }

    constructor(navController: NavController) : super(false) {
        this.kind = 2
        this.target = navController
    }

    constructor(callback: OnBackPressedCallback.() -> Unit, immediate: Boolean) : super(immediate) {
        this.kind = 0
        this.target = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                (target as OnBackPressedCallback.() -> Unit).invoke(this)
            }
            2 -> {
                (target as NavController).navigateUp()
            }
            3 -> {
                val post = target as LiveBroadcastFragment
                (post.binding as BroadcastStageBinding).actionText.performClick()
            }
            4 -> {
                (target as LiveStreamsFragment).activity?.finish()
            }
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
                val list = viewModel.effects
                // Nothing changed when every entry is still the very same instance
                if (list.size == viewModel.initialEffects.size &&
                    list.asSequence().zip(viewModel.initialEffects.asSequence()).all { it.first === it.second }
                ) {
                    fragment.parentFragmentManager.popBackStack()
                    return
                }
                val reference = java.lang.ref.WeakReference(fragment.requireContext())
                app.profile.ui.ComposeUiUtils.launchWithDefaults(viewModel.confirmDialogHelper, reference, fragment.childFragmentManager,
                    app.editor4.DialogType.RESET_EFFECTS, app.captions3.EffectArgsProvider(fragment, 5), null, null, 104)
            }
            9 -> {
                val fragment = target as GalleryFragment2
                val albumsParentView: View = fragment.findViewCached(2131361893) as FrameLayout
                if (albumsParentView.visibility == View.VISIBLE) {
                    fragment.showAlbums()
                } else {
                    val page = fragment.hostCallback
                    if (page != null) {
                        val mediaPage = page as GalleryFragment
                        if (!mediaPage.galleryAdapter.items.isEmpty()) {
                            val listener = mediaPage.pagerCallback
                            if (listener != null) {
                                (listener as GalleryFragment2).removeItems(null)
                            }
                        } else {
                            isEnabled = false
                            val host = fragment.resultHandler
                            if (host != null) {
                                (host as VideoCreationActivity).E(fragment.viewModel.editMode, emptyList<Any>())
                            }
                        }
                    }
                }
            }
            10 -> {
                val fragment = target as app.preview.EffectPreviewFragment
                val onEnd = app.preview.PreviewActionLambda(fragment, 1)
                fragment.animatePreviewTo { onEnd.invoke() }
            }
            13 -> {
                val fragment = target as appearance.InteractionOnVideoFragment
                val editorFragment = fragment.parentFragmentManager.findFragmentByTag("EditorFragment")
                (editorFragment as app.editor.EditorFragment).onClear()
                fragment.parentFragmentManager.popBackStack()
            }
            14 -> {
                val fragment = target as editor.text.BaseTextEditorFragment
                // textChanged guards applyEdit so it runs at most once per fragment, while discardEdit runs on every
                // press.
                if (!fragment.textChanged) {
                    fragment.textChanged = true
                    fragment.applyEdit()
                }
                fragment.discardEdit()
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }
}
