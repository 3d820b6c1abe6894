package R0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/** Range.item (`a`). */
val AnnotatedString.Range<*>.a: Any? get() = item

/** LinkAnnotation.Url.url (`a`). */
val LinkAnnotation.Url.a: String get() = url

/** LinkAnnotation.linkInteractionListener (`a()`). */
fun LinkAnnotation.a(): LinkInteractionListener? = linkInteractionListener

/** LinkInteractionListener.onClick (`a`). */
fun LinkInteractionListener.a(link: LinkAnnotation) = onClick(link)
