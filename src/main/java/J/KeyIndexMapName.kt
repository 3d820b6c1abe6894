package J

/** foundation's NearestRangeKeyIndexMap (internal) as B.r_2 kind 1 makes it: the keys of the content in the range. */
class Z_2(@JvmField val range: IntRange, @JvmField val content: Any)
