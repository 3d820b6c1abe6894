/*
 * Reads a view's tag; throws unless the tag is a non-null String.
 */
package app.tags

import android.view.View

object ViewTagReader : (View) -> String {
    override fun invoke(p1: View): String {
        return p1.tag as String
    }
}
