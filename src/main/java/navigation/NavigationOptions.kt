package navigation

import androidx.navigation.NavOptions

/** navigation's activity destination and its options as VideoSearchRepository uses them. */
typealias ActivityDestination = androidx.navigation.ActivityNavigator.Destination

/** The options in the order VideoSearchRepository passes them (NavOptions' own constructor is internal). */
fun NavigationOptions(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
