package compose

/** Invented name for the Compose runtime's ComposableLambdaImpl, as h0.a_2 (key, block, tracked). */
class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) : h0.a_2(key, block, tracked)
