package app.ui.lambdas

/** Compose animation's EnterExitState under the first commit's name (MultiCaseLambda case 0). */
typealias G_2 = androidx.compose.animation.EnterExitState

/**
 * An animated-visibility child as MultiCaseLambda case 0 asks whether to dispose it: [a] its transition state,
 * whose [ExitFlags.d] tells that its exit is still held (then it is kept even after PostExit).
 */
class W_2(@JvmField val a: ExitFlags)

class ExitFlags {
    @JvmField var d = false
}
