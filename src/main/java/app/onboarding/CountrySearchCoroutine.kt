/*
 * Each time the view model's search flow emits for the query, the emitted country list replaces
 * the one in the adapter.
 */
package app.onboarding

import com.app.ellatro.features.onboarding.presentation.register.fragments.CountrySelectFragment
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel

// Collects the search results for the trimmed search text
private suspend fun CountrySelectFragment.setupSearch(searchText: String) {
    val countriesViewModel = viewModel as CountrySelectFragmentViewModel
    val query = searchText.trim()

    // collect suspends the caller until the flow completes or the coroutine is cancelled.
    countriesViewModel.searchCountries(query)
        .collect { countries ->
            adapter.submitList(countries)
        }
}
