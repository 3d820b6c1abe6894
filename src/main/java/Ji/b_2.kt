package Ji

/** Koin's scope under the first commit's name (drafts2's DispatchLambda kind 1). */
typealias b_2 = org.koin.core.scope.Scope
