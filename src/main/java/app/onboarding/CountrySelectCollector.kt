/*
 * Shows the full country list: each emission of the view model's allCountries flow replaces the
 * adapter's list, and the call suspends while it collects.
 */
package app.onboarding

import com.app.ellatro.features.onboarding.presentation.register.fragments.CountrySelectFragment
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel

private suspend fun CountrySelectFragment.collectCountries() {
    val countriesViewModel = viewModel as CountrySelectFragmentViewModel
    countriesViewModel.allCountries.collect { countries ->
        adapter.submitList(countries)
    }
}
