/*
 * Hosts the editor for one interactive overlay on a video: a question, quiz, poll or interest view
 * is chosen from the current poll type, inflated into a container and given either the params of
 * the effect being edited or empty defaults. Question and quiz views get an appearance pager,
 * while the interest view sends queries to this fragment and shows results from
 * InterestViewModel's interests live data in a horizontal list. The first call to
 * updateBottomMargins plays the show animation and clears isShowing, and createHideAnimators
 * builds the matching reverse. statusBarHeight reads lastWindowInsets, so that property must be
 * assigned before any animator is built.
 */
package appearance

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.drafts.DraftsInjector
import app.editor.EditorViewModel
import app.editor2.EditorController
import app.editor4.InterestAttachment
import app.editor4.InterestTextParams
import app.editor4.PollParams
import app.editor4.PollType
import app.editor4.QuestionParams
import app.editor4.QuizParams
import app.editor4.UserRole
import app.editor5.BasePlayerFragment
import app.editor5.SimpleEffectAdapter
import app.effects5.InteractionEffect
import app.action.DispatchTask as BackPressedCallback
import app.sequences.EmptyDispatcher
import app.ui3.alphaAnimator
import app.ui3.alphaAnimatorRange
import app.ui3.alphaAnimators
import app.ui3.initWindowInsetsListener
import app.ui3.layoutInflater
import app.ui3.playTogether
import app.ui3.setOnClick
import app.ui3.translateByAnimator
import app.ui3.updateViewMargins
import com.fenriro.sdk.veui.ui.widget.InterestView
import com.fenriro.sdk.veui.ui.widget.QuestionView
import com.fenriro.sdk.veui.ui.widget.QuizView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InteractionOnVideoFragment :
    BasePlayerFragment(),
    InteractionReadyListener,
    QueryListener {

    val editorViewModel by activityViewModel<EditorViewModel>()
    private val interestViewModel by viewModel<InterestViewModel>()
    /**
     * lazyOf wraps a value that already exists, so the provider is created with the fragment
     * rather than on first read.
     */
    @JvmField val colorsProvider = lazyOf(params.AppearanceColorsProvider())
    /**
     * Assigned in onViewCreated from the inflated interaction view; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactionOnVideoCallback: EditorController

    /**
     * NONE does no locking, so two threads reading one of these for the first time at once could
     * each run the initializer; the values are read with unchecked casts, so each handler must
     * produce the type its readers expect.
     */
    val interactionInfo by lazy(LazyThreadSafetyMode.NONE, InteractionHandler(this, 9))
    private val stateScope = InteractionClickHandler(this, 0)
    val hasDrawables by lazy(LazyThreadSafetyMode.NONE, InteractionHandler(this, 1))
    val hasInterest by lazy(LazyThreadSafetyMode.NONE, InteractionHandler(this, 2))
    private val shouldAnimate by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DraftsInjector(this, null, null, 4))
    val interactionTypes by lazy(LazyThreadSafetyMode.NONE, InteractionHandler(this, 0))

    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE, InteractionHandler(this, 4))

    val interestAdapter by lazy(LazyThreadSafetyMode.NONE, InteractionHandler(this, 10))

    val animatedViews by lazy(LazyThreadSafetyMode.NONE, InteractionHandler(this, 11))
    private val doneButtonAlpha by lazy(LazyThreadSafetyMode.NONE, InteractionHandler(this, 3))
    /**
     * Registered in onAttach with this fragment as lifecycle owner.
     */
    private val backPressedCallback = BackPressedCallback(13, this)

    /**
     * True until the show animation in updateBottomMargins has started; while true,
     * updateDoneButtonAlpha keeps the done button invisible.
     */
    private var isShowing = true
    @JvmField var isInteractionVisible = false
    /**
     * Must be assigned before statusBarHeight is read; otherwise it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastWindowInsets: WindowInsets
    override fun getDefaultConfig() = EmptyDispatcher

    override fun getStateScope() = stateScope

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(id: Int): View? =
        viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    override fun clearViewCache() {
        // Cached views belong to the destroyed hierarchy, so dropping them keeps a recreated view
        // from being served stale instances.
        viewCache.clear()
    }

    fun createHideAnimators(): Array<ValueAnimator> {
        // Mirrors the show animation in updateBottomMargins: header views fade to 0 and move by
        // minus the status bar height, while the pager and interest list move by plus that height.
        // With a 72 px status bar, show moves a header view by 72 and hide moves it by -72.
        return (animatedViews as List<View>).alphaAnimators(0f)
            .plus((animatedViews as List<View>).map { it.translateByAnimator(-statusBarHeight) }
                .toTypedArray())
            .let {
                // The pager is animated only when there are drawables to show, and the interest
                // list only when hasInterest holds.
                if (hasDrawables as Boolean) {
                    it.plus(
                        arrayOf(
                            (findCachedView(2131362332) as ViewPager).alphaAnimatorRange(1f, 0f),
                            (findCachedView(2131362332) as ViewPager).translateByAnimator(statusBarHeight),
                        ),
                    )
                } else {
                    it
                }
            }.let {
                if (hasInterest as Boolean) {
                    it.plus(
                        arrayOf(
                            (findCachedView(2131362657) as RecyclerView).alphaAnimatorRange(
                                1f,
                                0f
                            ),
                            (findCachedView(2131362657) as RecyclerView).translateByAnimator(
                                statusBarHeight
                            )
                        )
                    )
                } else {
                    it
                }
            }
    }

    override fun getLayoutRes() = 2131558515

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tying the callback to this fragment's lifecycle makes the dispatcher call it only while
        // the fragment is started and remove it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()
        Log.d("VEFragmentsFlow", "InteractionOnVideoFragment - onStart")
        // toggleSoftInput flips the keyboard's state, so a keyboard that is already open would be
        // closed instead of shown.
        context?.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,0
            )
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("VEFragmentsFlow", "InteractionOnVideoFragment - onStop")
        context?.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view?.windowToken,0)
        }
    }

    val statusBarHeight: Float
        get() = lastWindowInsets.systemWindowInsetTop.toFloat()

    fun hideInteractionViews() {
        if (hasDrawables as Boolean) {
            (findCachedView(2131362332) as ViewPager).visibility = View.GONE
        }

        if (hasInterest as Boolean) {
            (findCachedView(2131362657) as RecyclerView).visibility = View.GONE
        }
        (animatedViews as List<View>).forEach {
            it.visibility = View.GONE
        }
        // Sends a back press through the activity's dispatcher after hiding the views;
        // isInteractionVisible is cleared only after that call returns.
        requireActivity().onBackPressed()
        isInteractionVisible = false
    }
    override fun updateDoneButtonAlpha(valid: Boolean) {
        (findCachedView(2131362331) as TextView).alpha =
            when {
                isShowing -> 0f
                valid -> 1f
                else -> 0.5f
            }
    }

    // Poll type of the edited interaction, or the one chosen in the editor
    private fun currentPollType(): PollType? {
        // The effect being edited wins; the editor's poll state is used only when no effect is
        // set, and null is returned when neither has a type.
        return (interactionInfo as InteractionEffect?)?.params?.type ?: editorViewModel.pollState.value?.value as PollType?
    }
    fun updateBottomMargins(newLastWindowInsets: Int) {
        (findCachedView(2131362332) as ViewPager).apply {
            // The bottom margin is the dimension resource plus the inset passed in; for example, a
            // 48 px resource and a 100 px inset give 148 px. Both lists get it, whether or not
            // they are shown.
            updateViewMargins(bottom = (resources.getDimensionPixelSize(2131165511) + newLastWindowInsets))
        }

        (findCachedView(2131362657) as RecyclerView).apply {
            updateViewMargins(bottom = resources.getDimensionPixelSize(2131165511) + newLastWindowInsets)
        }
        // Only the first call after creation builds and plays the show animation; later calls just
        // move the margins.
        if (isShowing) {
            val allAnimators = arrayOf<ValueAnimator>(
                (findCachedView(2131362334) as FrameLayout).alphaAnimator(1f),
            ).plus((findCachedView(2131362334) as FrameLayout).alphaAnimatorRange(0f, 1f))
            .plus((findCachedView(2131362330) as TextView).alphaAnimatorRange(0f, 1f))
            .plus((findCachedView(2131362331) as TextView).alphaAnimatorRange(0f, (doneButtonAlpha as Number).toFloat()))
            .plus(
                (animatedViews as List<View>).map { it.translateByAnimator(statusBarHeight) }.toTypedArray(),
            )
        .let {
            if (hasDrawables as Boolean) {
                it.plus(
                    arrayOf(
                        (findCachedView(2131362332) as ViewPager).alphaAnimatorRange(0f, 1f),
                        (findCachedView(2131362332) as ViewPager).translateByAnimator(-statusBarHeight),
                    ),
                )
            } else {
                it
            }
        }
        .let {
            if (hasInterest as Boolean) {
                it.plus(
                    arrayOf(
                        (findCachedView(2131362657) as RecyclerView).alphaAnimatorRange(0f, 1f),
                        (findCachedView(2131362657) as RecyclerView).translateByAnimator(-statusBarHeight),
                    ),
                )
            } else {
                it
            }
        }
        // All animators start at once and last 250 ms; OvershootInterpolator runs past each end
        // value before settling, so views briefly pass their final position.
        allAnimators.playTogether(
            250L,
            InteractionHandler(this, 7),
            interpolator = OvershootInterpolator(),
        )
            // Cleared right after starting, so a second insets update cannot replay the show
            // animation.
            isShowing = !isShowing
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The insets listener is registered before the interaction view is inflated.
        initWindowInsetsListener(requireView(), InteractionClickHandler(this, 6))
        Log.d("VEFragmentsFlow", "InteractionOnVideoFragment - onViewCreated")
        // A null poll type falls into the else branch, so an effect or a poll state value must
        // exist by the time the view is created.
        val layoutId = when (currentPollType()) {
            PollType.QUESTION -> {
                2131558762
            }

            PollType.QUIZ -> {
                2131558763
            }

            PollType.POLL -> {
                2131558761
            }

            PollType.INTEREST -> {
                2131558760
            }

            else -> {
                throw IllegalStateException("Invalid Interaction view type")
            }
        }
        (findCachedView(2131362334) as FrameLayout).also { container ->
            val layout = requireContext().layoutInflater.inflate(
                layoutId,
                container,
                false,
            )
            // Unchecked cast: the root of each of the four layouts must implement
            // EditorController.
            val interaction = layout as EditorController
            interactionOnVideoCallback = interaction.apply {
                // Fixed to AUTHOR because this screen edits the interaction rather than answering
                // it.
                userRole = UserRole.AUTHOR
                setOnInteractionReadyListener(this@InteractionOnVideoFragment)
            }
            interactionOnVideoCallback.apply {
                // The effect's own params are restored when editing; otherwise empty defaults are
                // built. Question and quiz defaults take the first appearance from
                // interactionTypes, which throws if that list is empty.
                setParams((interactionInfo as InteractionEffect?)?.params ?: when (currentPollType()) {
                    PollType.QUESTION -> QuestionParams(
                        "",
                        (interactionTypes as List<InteractionOnVideoAppearanceParams>)[0],
                    )
                    PollType.QUIZ -> QuizParams(
                        "",
                        emptyList<Any>(),
                        (interactionTypes as List<InteractionOnVideoAppearanceParams>)[0],
                    )
                    PollType.POLL -> PollParams(
                        "",
                        "",
                        "",
                    )
                    PollType.INTEREST -> InterestAttachment(InterestTextParams(""))
                    else -> throw IllegalStateException("Unknown interaction type")
                })
            }
            // The view is attached only after its role, listener and params are set.
            container.addView(layout)
            when {
                // Polls match neither branch, so they get no pager and no interest list.
                interactionOnVideoCallback is QuestionView || interactionOnVideoCallback is QuizView -> {
                    (findCachedView(2131362332) as ViewPager).apply {
                        adapter = pagerAdapter as AppearancePagerAdapter
                    }
                    interactionOnVideoCallback.getParams().appearance?.let { appearance ->
                        (pagerAdapter as AppearancePagerAdapter).apply {
                            // indexOf gives -1 when the current appearance is not in the adapter's
                            // list; notifyDataSetChanged then redraws the pages with the new
                            // selection.
                            selectedIndex = appearanceParams.indexOf(appearance)
                            notifyDataSetChanged()
                        }
                    }
                }

                interactionOnVideoCallback is InterestView -> {
                    (interactionOnVideoCallback as InterestView).setQueryListener(this@InteractionOnVideoFragment)
                    // distinctUntilChanged drops a value equal to the previous one, and observing
                    // with viewLifecycleOwner stops updates when the view is destroyed.
                    interestViewModel.interests.distinctUntilChanged()
                        .observe(viewLifecycleOwner, app.observers.FunctionObserver(5, InteractionClickHandler(this@InteractionOnVideoFragment, 5)))
                    (findCachedView(2131362657) as RecyclerView).apply {
                        layoutManager = LinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            false,
                        )
                        adapter = interestAdapter as SimpleEffectAdapter
                    }
                }
            }
        }
        (findCachedView(2131362331) as TextView).setOnClick(block = InteractionClickHandler(this, 3))
        (findCachedView(2131362330) as TextView).setOnClick(block = InteractionClickHandler(this, 4))
        // Reset runs last, after the params, adapters and click handlers are in place.
        interactionOnVideoCallback.reset()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
