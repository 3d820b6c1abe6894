package Eg

/** kotlin's IntRange under the first commit's name. */
typealias d_2 = IntRange
