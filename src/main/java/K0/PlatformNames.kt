package K0

import androidx.compose.ui.platform.UriHandler

/** compose-ui's UriHandler and customview's PoolingContainerListener under the first commit's names. */
typealias i1_2 = UriHandler
typealias j1_2 = androidx.customview.poolingcontainer.PoolingContainerListener

/** UriHandler.openUri (`a`). */
fun UriHandler.a(uri: String) = openUri(uri)
