package kg

/** kotlin.Pair under the first commit's name. */
typealias k_2<A, B> = Pair<A, B>
