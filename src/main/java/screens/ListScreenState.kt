package screens

/** A list screen's state (UiLambda kind 9): the rows it shows. */
class ListScreenState(@JvmField val items: List<Any?> = emptyList())
