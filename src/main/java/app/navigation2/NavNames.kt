package app.navigation2

/** navigation's NavHostController under the first commit's name (`F` setLifecycleOwner, app.lambda.DispatchLambda kind 14). */
typealias J_2 = androidx.navigation.NavHostController

/** navigation's NavOptionsBuilder, NavDestination and NavGraph under the first commit's names (app.lambda.DispatchLambda kind 13). */
typealias N_2 = androidx.navigation.NavOptionsBuilder
typealias E_2 = androidx.navigation.NavDestination
typealias G_2 = androidx.navigation.NavGraph
