package R0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/** compose-ui-text's AnnotatedString.Range and LinkAnnotation (Url, Clickable) under the first commit's names. */
typealias e_2 = AnnotatedString.Range<*>
typealias l_2 = LinkAnnotation
typealias k_2 = LinkAnnotation.Url
typealias j_2 = LinkAnnotation.Clickable

/** Range.item (`a`). */
val AnnotatedString.Range<*>.a: Any? get() = item

/** LinkAnnotation.Url.url (`a`). */
val LinkAnnotation.Url.a: String get() = url

/** LinkAnnotation.linkInteractionListener (`a()`). */
fun LinkAnnotation.a(): LinkInteractionListener? = linkInteractionListener

/** LinkInteractionListener.onClick (`a`). */
fun LinkInteractionListener.a(link: LinkAnnotation) = onClick(link)
