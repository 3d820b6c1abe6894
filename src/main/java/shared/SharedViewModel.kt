package shared

import androidx.lifecycle.ViewModel

/**
 * The activity-scoped view model that the sign-in and sign-up sheets hand to their base
 * (BaseBottomSheetFragment.sharedViewModel) so that the steps of one flow share one owner.
 */
class SharedViewModel : ViewModel()
