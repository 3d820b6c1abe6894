package u0

/** compose-ui-graphics' DrawScope under the first commit's name. */
typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope
