/*
 * A search box view that keeps a saved query history under its input and hands each submitted
 * query to one of two host screens, chosen by the callbacks' mode. Focusing an empty box asks the
 * history view model to fetch saved queries. While the view is attached, it collects the view
 * model's event flow, and each emitted list rebuilds the history rows. Submitting a query saves it
 * through the view model and dispatches it to the host screen. Clearing resets the search state
 * and restores the host's normal content, and the mode-specific steps run only after
 * setUpCallBacks has supplied callbacks.
 */
package com.app.ellatro.features.custom.views

import app.audio.adapter.TextItemAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.audio.selection.ScreenCallback as SearchCallbacksImpl
import com.app.ellatro.R
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import com.app.ellatro.features.home.presentation.MainActivity
import com.app.mizmiz.features.search.presentation.fragments.SearchFragment
import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel
import com.ellatro.core.util.AUDIO_SEARCH_STATE
import app.ui.binding.SearchFragmentBinding
import com.app.ellatro.databinding.FragmentAudioLibraryBinding as SearchTabsBinding
import app.ui.binding.SearchTabsLayout
import extensions.findCurrentFragment
import extensions.hide
import extensions.makeVisible
import fragments.SearchQueryReceiver
import keyboard.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.animation.DebouncedClickListener
import app.tasks.BattleLayoutBase
import app.tasks.TaskListener as SearchCallbacks
import app.tasks.SearchViewHolder
import searchview.SearchViewComponent

class SearchViewWithHistory(context: Context, attrs: AttributeSet?) : BattleLayoutBase(context, attrs, 0) {
    /**
     * Resolved on first use from the nearest ViewModelStoreOwner in the view tree, so that first
     * use must happen while the view sits under such an owner or the `!!` throws.
     */
    private val searchHistoryViewModel: SearchHistoryViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[SearchHistoryViewModel::class.java]
    }
    /**
     * Stays null until setUpCallBacks runs, and every mode branch reaches it through a safe call,
     * so those branches are skipped while it is null.
     */
    private var callBacks: SearchCallbacks? = null
    /**
     * Created by the first history emission and then refilled in place, so the RecyclerView keeps
     * a single adapter.
     */
    private var historyAdapter: TextItemAdapter? = null
    /**
     * Holds the collector of the history flow; it is replaced on each attach and cancelled on
     * detach.
     */
    private var historyJob: Job? = null
    @JvmField val searchLabel:TextView
    @JvmField val searchInput:AppCompatEditText
    private val searchHistoryList:RecyclerView
    private val clearAllHistoryText:TextView
    private val noResultsView: CustomNoResultsView
    /**
     * Passed to every fetch, save and clear call, so each instance's history is stored under the
     * key set in its XML.
     */
    @JvmField var searchHistoryKey = ""
    val historyViewModel get() = searchHistoryViewModel
    val searchedQuery: String get() = searchInput.text.toString()
    /** The screen's callbacks, as SearchTextWatcher (kind 0) reads them. */
    val collectBlock: SearchCallbacks? get() = callBacks

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * The clear-all link shows only when the history is longer than this: 3 entries show it, 2
         * hide it.
         */
        private const val SHOW_SEARCH_HISTORY_LIMIT = 2

        /** The history's view model, for the history rows' listeners (app.audio.adapter). */
        /** Reloads the saved history (app.tasks.SearchClickListener's other kind). */
        @JvmStatic fun loadSearchHistory(history: SearchViewWithHistory) =
            history.searchHistoryViewModel.fetchHistory(history.searchHistoryKey)

        @JvmStatic fun getHistoryViewModel(history: SearchViewWithHistory) = history.searchHistoryViewModel

        /** A history list emitted for the view (ActionDispatcher kind 5): shown as the view's own collector shows it. */
        @JvmStatic fun updateSearchHistory(history: SearchViewWithHistory, historyList: ArrayList<String>) =
            history.setUpSearchHistoryAdapter(historyList)

        /**
         * Losing focus does nothing. Gaining focus shows the label and close button, hides the
         * host's main content and sets the state to SEARCHING. History is fetched only when the
         * box is empty, so refocusing a box that holds text does not bring the history back.
         */
        @JvmStatic fun onFocusChanged(history: SearchViewWithHistory, closeSearch: ImageView, hasFocus: Boolean){
            if (!hasFocus) return
            history.searchLabel.makeVisible()
            closeSearch.makeVisible()
            // Mode 0 belongs to the audio selection screen, any other to the search screen
            (history.callBacks as SearchCallbacksImpl?)?.apply {
                when(mode){
                    DEFAULT_MODE ->{
                        val binding = source as SearchTabsBinding
                        binding.recommendationsContainer.hide()
                    }else ->{
                    val binding = source as SearchTabsLayout
                    binding.contentLayout.hide()
                }
                }
            }
            history.searchHistoryViewModel.searchState = AUDIO_SEARCH_STATE.SEARCHING
            val currentText = history.searchInput.text

            // Null text fails the `== true` test, so it is treated like non-empty text and no
            // fetch happens.
            if (currentText?.isEmpty() == true){
                history.searchHistoryViewModel.fetchHistory(history.searchHistoryKey)
            }
        }

        /**
         * The key is read before the launch, and the clear runs on the view model's scope, so it
         * is not cancelled when the view detaches.
         */
        private fun clearAllSearchHistory(history: SearchViewWithHistory){
            val viewModel = history.searchHistoryViewModel
            val historyKey = history.searchHistoryKey
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.clearSearchHistory(historyKey)
            }
        }

        /**
         * Setting the text to "" also fires doAfterTextChanged, which hides the clear-text button.
         * In mode 0 the handler also stops the media player and marks MainActivity's search
         * inactive.
         */
        @JvmStatic fun clearSearch(history: SearchViewWithHistory, closeSearch: ImageView){
            history.searchHistoryViewModel.searchState = AUDIO_SEARCH_STATE.IDLE
            history.searchInput.setText("")
            history.searchLabel.hide()
            closeSearch.hide()
            (history.callBacks as SearchCallbacksImpl?)?.let { callbacks ->
                when(callbacks.mode){
                    DEFAULT_MODE -> {
                        val fragment = callbacks.target as AudioSelectionFragment
                        hideKeyboard(fragment)
                        val binding = callbacks.source as SearchTabsBinding
                        binding.recommendationsContainer.makeVisible()
                        binding.searchResultsListView.hide()
                        binding.noSearchResultsView.hide()
                        fragment.mediaPlayerManager.stop()
                        (fragment.activity as? MainActivity)?.setSearchActive(false)
                    }else -> {
                    val fragment = callbacks.target as SearchFragment
                    hideKeyboard(fragment)
                    val binding = callbacks.source as SearchTabsLayout
                    binding.contentLayout.makeVisible()
                }
                }
            }
            // Focus is cleared last, and onFocusChanged returns early on focus loss, so closing
            // never triggers a history fetch.
            history.searchInput.clearFocus()
            history.clearAllHistoryText.hide()
            history.searchHistoryList.hide()
            history.noResultsView.hide()
        }
    }

    init {
        // One-time injection through the generated component
        if (!injected) {
            injected = true
            generatedComponent() as SearchViewComponent
        }
        // The layout is inflated without attaching it and then added by hand, which makes it this
        // view's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_view_with_history, this, false).also(::addView)
        val binding = SearchFragmentBinding.bind(view)
        // These binding fields do other jobs here: emptyImage closes the search, backButton clears
        // the text, countText acts as the search label, and titleText is the clear-all link.
        val closeSearch = binding.emptyImage
        val searchClearEditText = binding.backButton
        searchLabel = binding.countText
        searchInput = binding.searchInput
        searchHistoryList = binding.resultsList
        clearAllHistoryText = binding.titleText
        noResultsView = binding.noResultsView

        // All listeners and the history key are set inside this block, so a view built with null
        // attrs gets no listeners and keeps an empty key.
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.SearchViewWithHistory).apply {
                getBoolean(0, true)
                searchHistoryKey = getNonResourceString(1)
                // This only empties the input and hides its own button; the search state and
                // history list are left as they are.
                val debounceClearQueryClick = DebouncedClickListener {
                    searchInput.setText("")
                    searchClearEditText.hide()
                }
                // Only the IME search action is consumed; other actions return false and fall
                // through to default handling.
                searchInput.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch(searchInput.text.toString())
                        true
                    } else {
                        false
                    }
                }
                searchInput.setOnFocusChangeListener { _, hasFocus ->
                    onFocusChanged(this@SearchViewWithHistory, closeSearch, hasFocus)
                }
                searchInput.doAfterTextChanged { s ->
                    if (s.isNullOrEmpty()) searchClearEditText.hide() else searchClearEditText.makeVisible()
                }
                searchLabel.setOnClickListener { performSearch(searchedQuery) }
                closeSearch.setOnClickListener { clearSearch(this@SearchViewWithHistory, closeSearch) }
                searchClearEditText.setOnClickListener(debounceClearQueryClick)
                clearAllHistoryText.setOnClickListener {
                    clearAllSearchHistory(this@SearchViewWithHistory)
                }
                // The TypedArray is recycled after all reads are done, and it must not be read
                // after this call.
                recycle()
            }
        }
    }

    /**
     * The save is launched for every call, then the query goes to the host chosen by mode. Mode 0
     * starts the model's search only when the fragment is added, has an activity and the query is
     * non-empty. Any other mode passes the query to the current pager page, but only if that page
     * is a SearchQueryReceiver. Every path ends by hiding the history UI.
     */
    fun performSearch(q: String) {
        val historyKey = searchHistoryKey
        searchHistoryViewModel.viewModelScope.launch(searchHistoryViewModel.dispatcher) {
            searchHistoryViewModel.trimHistoryAndSave(q, historyKey)
        }
        (callBacks as SearchCallbacksImpl?)?.apply {
            when(mode){
                DEFAULT_MODE -> {
                    val fragment = target as AudioSelectionFragment
                    (fragment.activity as? MainActivity)?.setSearchActive(true)
                    fragment.takeIf { it.isAdded }?.takeIf { it.activity != null }?.apply {
                        val binding = fragment.binding as SearchTabsBinding
                        if (q.isNotEmpty()) {
                            hideKeyboard(fragment)
                            val model = fragment.viewModel
                            // The launched job is kept in the model's searchJob field.
                            model.searchJob = model.viewModelScope.launch(model.launchContext) {
                                model.search(q)
                            }
                        }
                    }
                    // Runs on every mode 0 search, even when the fragment check or the empty-query
                    // check skipped the search itself.
                    fragment.mediaPlayerManager.stop()
                }else -> {
                val binding = source as SearchTabsLayout
                binding.contentLayout.makeVisible()
                val fragment = target as SearchFragment
                val currentFragment = findCurrentFragment(
                    (fragment.binding as SearchTabsLayout).pager,
                    fragment.childFragmentManager
                )
                (currentFragment as? SearchQueryReceiver)?.setQuery(q)
            }
            }
        }
        searchHistoryList.hide()
        clearAllHistoryText.hide()
        noResultsView.hide()
    }

    /**
     * The first call hands the list itself to the adapter, and later calls copy it into the
     * adapter's items and refresh all rows. For example, an empty list shows the no-results view,
     * hides the clear-all link and still makes the list visible.
     */
    private fun setUpSearchHistoryAdapter(historyList: ArrayList<String>){
        if (historyAdapter == null){
            historyAdapter = TextItemAdapter(historyList, SearchViewHolder(this))
            searchHistoryList.adapter = historyAdapter
        }else{
            historyAdapter?.apply {
                items.clear()
                items.addAll(historyList)
                notifyDataSetChanged()
            }
        }

        when(true){
            (historyList.size > SHOW_SEARCH_HISTORY_LIMIT) -> clearAllHistoryText.makeVisible()
            else -> clearAllHistoryText.hide()
        }

        when(true){
            (historyList.size == 0) -> noResultsView.makeVisible()
            else -> noResultsView.hide()
        }
        searchHistoryList.makeVisible()
        (callBacks as SearchCallbacksImpl?)?.apply {
            when(mode){
                DEFAULT_MODE -> {
                    val binding = source as SearchTabsBinding
                    binding.searchResultsListView.hide()
                    binding.recommendationsContainer.hide()
                }else -> {
                val binding = source as SearchTabsLayout
                binding.contentLayout.hide()
            }
            }
        }
    }

    fun setUpCallBacks(callBacks: SearchCallbacks) {
        this.callBacks = callBacks
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner in the tree, nothing is collected and no history is ever
        // shown.
        findViewTreeLifecycleOwner()?.let { owner ->
            historyJob?.cancel()
            // collectLatest drops the handling of an older list if a newer one arrives before it
            // finishes.
            historyJob = owner.lifecycleScope.launch(Dispatchers.Main) {
                searchHistoryViewModel.eventFlow.collectLatest{ historyList ->
                    setUpSearchHistoryAdapter(ArrayList(historyList))
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        historyJob?.cancel()
        historyJob = null
        super.onDetachedFromWindow()
    }
}
