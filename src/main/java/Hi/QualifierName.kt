package Hi

/** Koin's Qualifier under the first commit's name. */
typealias a_2 = org.koin.core.qualifier.Qualifier
