package l0

import androidx.compose.ui.Modifier

/** compose-ui's Modifier, Modifier.Element and the alignments under the first commit's names. */
typealias q_2 = Modifier
typealias o_2 = Modifier.Element
typealias h_2 = androidx.compose.ui.Alignment.Vertical
typealias g_2 = androidx.compose.ui.Alignment.Horizontal
typealias e_2 = androidx.compose.ui.BiasAlignment

/**
 * A composed modifier element (compose-ui's ComposedModifier, private to the library): [d] the factory that
 * materialize runs in the composition (MultiCaseLambda case 13).
 */
abstract class l_2(@JvmField val d: Any) : Modifier.Element
