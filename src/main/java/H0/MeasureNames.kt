package H0

/** compose-ui's MeasureScope, Measurable, MeasureResult and ContentScale's holder under the first commit's names. */
typealias T_2 = androidx.compose.ui.layout.MeasureScope
typealias P_2 = androidx.compose.ui.layout.Measurable
typealias S_2 = androidx.compose.ui.layout.MeasureResult

/** ContentScale (`a` Crop, as the blocked user's photo is cut). */
object m_2 {
    @JvmField val a = androidx.compose.ui.layout.ContentScale.Crop
}
