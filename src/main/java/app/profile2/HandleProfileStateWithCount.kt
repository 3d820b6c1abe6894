package app.profile2

import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * ProfileFlowCollector's handler of the draft count (absent from the first commit; written from its caller): the
 * profile's tabs and pager are set up with the count (ProfileTabsSetup) on the fragment's main dispatcher.
 */
suspend fun HandleProfileStateWithCount(fragment: ProfileFragment, count: Int) {
    withContext(fragment.mainDispatcher, ProfileTabsSetup(fragment, count, null) as suspend CoroutineScope.() -> Any?)
}
