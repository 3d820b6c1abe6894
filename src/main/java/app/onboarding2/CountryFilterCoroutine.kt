/*
 * Emits the view model's countries whose lowercased name or phone code passes l_2.H0 against the
 * lowercased query, or the whole list unchanged when the query is empty.
 */
package app.onboarding2

import com.app.ellatro.features.onboarding.data.CountryItem
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector
import Mh.l_2

class CountryFilterCoroutine(private val query: String, private val viewModel: CountrySelectFragmentViewModel) {
    suspend fun invoke(`$this$transform`: FlowCollector<Any?>) {
        if (query.isNotEmpty()) {
            val filtered = ArrayList<CountryItem>()
            for (country in viewModel.countries.value as Iterable<CountryItem>) {
                // The phone code is tested only when the name fails, and failing both skips the
                // country.
                if (!l_2.H0(country.name.lowercase(), query.lowercase(), false)) {
                    if (!l_2.H0(
                            country.phoneCode.lowercase(),
                            query.lowercase(),
                            false
                        )
                    ) continue
                }
                filtered.add(country)
            }
            // This list is emitted even if it is empty, so a query with no match yields an empty
            // list.
            `$this$transform`.emit(filtered)
        } else `$this$transform`.emit(viewModel.countries.value)
    }
}
