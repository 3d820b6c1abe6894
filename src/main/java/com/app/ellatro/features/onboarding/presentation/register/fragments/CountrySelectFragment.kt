/*
 * Shows a searchable country list: a debounced watcher on the search field feeds typed text to a
 * filter, the view model loads countries in its own scope, and each emitted list goes to
 * CountryListCallback on the main thread. The adapter is created in setupBinding, before the list
 * and the watcher use it.
 */
package com.app.ellatro.features.onboarding.presentation.register.fragments

import app.onboarding.adapter.CountryAdapterDelegate as CountryDiagnosticAdapterDelegate
import app.onboarding.CountryListCallback
import app.onboarding.CountrySelectFragmentHolder
import app.onboarding.HiltInjectedFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel
import app.ui.binding.InputListToolbarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.input2.DebouncedTextWatcher

class CountrySelectFragment : HiltInjectedFragment() {

    lateinit var countrySelectionAdapter: CountryDiagnosticAdapterDelegate

    internal val viewModel: CountrySelectFragmentViewModel by viewModels()

    /**
     * Reading this before setupBinding runs throws, since countrySelectionAdapter is lateinit.
     */
    internal val adapter get() = countrySelectionAdapter

    @JvmField var countries = ArrayList<Any>()

    override fun setupBinding(view: InputListToolbarBinding) {
        binding.toolbar.setNavigationOnClickListener {
            backToParent()
        }

        countrySelectionAdapter = CountryDiagnosticAdapterDelegate(CountrySelectFragmentHolder(this))

        // The watcher is given the activity lifecycle, not the view lifecycle.
        // The typed text's filter is the lambda's compiled form, EventHandler kind 23 (the countries of the text to the list).
        @Suppress("UNCHECKED_CAST")
        val watcher = DebouncedTextWatcher(activity?.lifecycle, app.audio.selection.EventHandler(this, 23) as (String) -> Unit)

        binding.inputEditText.addTextChangedListener(watcher)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())  //setting recycler view
            adapter = countrySelectionAdapter
            // A new LinearLayoutManager defaults to vertical, so the dividers run between rows.
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager(requireContext()).orientation))
        }

        // Launched in the view model's scope, so the fetch is not cancelled when the fragment's
        // view is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchCountries()
        }

        // Collection stops with the view lifecycle, while the fetch above may still finish and
        // update countries.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.countries.collect(CountryListCallback(this@CountrySelectFragment, 0))
        }
    }
}
