package Gi

/** Koin's parameters holder under the first commit's name (drafts2's DispatchLambda kind 1). */
typealias a_2 = org.koin.core.parameter.ParametersHolder
