/*
 * Wires up the search screen's views each time its view is created, and runs a SearchTabsUpdater
 * for the lifetime of that view. setupViews attaches the click and search callbacks, starts
 * observing search state once the fragment is created, and launches the updater in the ViewModel's
 * scope, keeping its Job. onDestroyView cancels that Job and removes the pager callback before the
 * base class tears the view down.
 */
package com.app.mizmiz.features.search.presentation.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.binding.SearchTabsLayout
import app.audio.selection.ScreenCallback
import app.animation2.ClickListener
import flows.launchWhenCreated
import com.app.ellatro.features.search.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scrolling.ScrollListener
import app.fragments.HiltSearchFragmentBase
import app.fragments.SearchBindingInflater
import app.fragments.observeSearchState
import app.search2.SearchTabsUpdater

class SearchFragment : HiltSearchFragmentBase() {

    val viewModel: SearchViewModel by viewModels()
    val scrollListener = ScrollListener(this, 3)
    /**
     * Null whenever no updater is running, so both cancel calls do nothing then.
     */
    private var tabsUpdaterJob: Job? = null

    override fun setupViews() {
        val binding = this.binding as SearchTabsLayout
        binding.icon.setOnClickListener(ClickListener(this, 20))
        binding.searchView.setUpCallBacks(ScreenCallback(binding, this, 1))
        launchWhenCreated { observeSearchState() }
        // Runs in viewModelScope and is cancelled when this view is destroyed or the ViewModel is
        // cleared.
        tabsUpdaterJob?.cancel()
        tabsUpdaterJob = viewModel.viewModelScope.launch(viewModel.launchContext()) { SearchTabsUpdater(viewModel).run(this) }
    }

    override fun onDestroyView() {
        val binding = this.binding as SearchTabsLayout
        binding.pager.unregisterOnPageChangeCallback(scrollListener)
        tabsUpdaterJob?.cancel()
        tabsUpdaterJob = null
        super.onDestroyView()
    }
}
