package Uh

/**
 * A select's instance as its clause registration receives it (UiLambda's last kinds; kotlinx.coroutines'
 * SelectInstance is an internal API there).
 */
interface g_2
