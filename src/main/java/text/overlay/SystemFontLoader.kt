/*
 * Builds a list of the platform's named system typefaces, once per instance, by reading Typeface's
 * hidden sSystemFontMap through reflection.
 */
package text.overlay

import android.graphics.Typeface
import android.util.Log

class SystemFontLoader() {

    // Reads the platform's hidden system font map via reflection
    val  systemFonts : List<TextOnVideoTypeface> =
        try {
            val typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            val field = typeface.javaClass.getDeclaredField("sSystemFontMap")
            field.isAccessible = true
            val systemFontMap = field.get(typeface) as Map<*, *>
            // Entries whose key is not a String or whose value is not a Typeface are dropped
            // rather than failing the whole list.
            systemFontMap.mapNotNull { (key, value) ->
               (key as? String)?.let {key ->
                   (value as? Typeface)?.let { value ->
                       TextOnVideoTypeface(value, key)
                   }
               }
            }
        }
        catch (e: Exception) {
            // Any reflection failure, such as the field being absent or blocked, is logged and
            // leaves the list empty.
            Log.e("TypefaceProvider", "Error while loading system fonts", e)
          emptyList()
        }
}
