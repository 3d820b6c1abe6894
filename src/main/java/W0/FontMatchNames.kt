package W0

import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * ui-text's font matching and loading under the first commit's names, as its merged lambdas (app.lambda.DispatchLambda
 * kinds 5 and 6: FontFamilyResolverImpl's resolve and TypefaceRequestCache's result callback) reach them. The
 * library's own are internal or private, so these hold just the fields those lines read; nothing in the app makes
 * those kinds (the library runs its own).
 */

/** A font (`q_2`) from a font list (`L_2`): b its weight, c its style, e its loading strategy (0 blocking, 1 optional, 2 async). */
interface q_2

class L_2(@JvmField val b: FontWeight, @JvmField val c: Int, @JvmField val e: Int) : q_2

/** A typeface request: a the family, b the weight, c the style, d the synthesis. */
class P_2(@JvmField val a: Any?, @JvmField val b: FontWeight, @JvmField val c: Int, @JvmField val d: Int)

/** The family kinds: v_2 a list of fonts (R), n_2 the default family, F_2 a generic (platform-named) family. */
class v_2(@JvmField val R: List<q_2>)

class n_2

class F_2(@JvmField val name: String)

/** A cached load's key (the font) and entry (a the typeface, null when the load failed). */
data class k_2(@JvmField val font: q_2)

class j_2(@JvmField val a: Any?)

/** A font cache: a the loads of this run, b the permanent ones, each looked up by key (`a`); c its lock. */
class FontCache {
    @JvmField val a = Lookup()
    @JvmField val b = Lookup()
    @JvmField val c = Any()

    class Lookup {
        @JvmField val entries = HashMap<Any?, Any?>()

        fun a(key: Any?): Any? = entries[key]
    }
}

/** The font-list adapter: a its cache, b the scope its async loads run in. */
class FontListAdapter(@JvmField val a: FontCache, @JvmField val b: CoroutineScope)

/** m_2.a: a finished load into the cache (a failed optional load too, as null). */
object m_2 {
    @JvmStatic
    fun a(cache: FontCache, font: q_2, loader: Any?, typeface: Any?) {
        synchronized(cache.c) { cache.a.entries[k_2(font)] = j_2(typeface) }
    }
}

/** The platform font loader: b loads a font blocking. */
fun interface b_2 {
    fun b(font: q_2): Any?
}

/** The async loader of the deferred fonts, with the typeface used meanwhile (initial). */
class i_2(
    @JvmField val fonts: List<q_2>, @JvmField val initial: Any?, @JvmField val request: P_2, @JvmField val cache: FontCache,
    @JvmField val onAsyncCompletion: (Any?) -> Any?, @JvmField val loader: Any?,
) {
    /** Loads each deferred font in turn; the first that yields a typeface is handed to onAsyncCompletion. */
    fun load() {
        for (font in fonts) {
            val typeface = runCatching { (loader as b_2).b(font) }.getOrNull()
            m_2.a(cache, font, loader, typeface)
            if (typeface != null) {
                onAsyncCompletion(T_2(typeface, true))
                return
            }
        }
        onAsyncCompletion(T_2(initial, true))
    }
}

/** The coroutine that runs an async loader. */
class w_2(private val loader: i_2, continuation: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        loader.load()
        return Unit
    }
}

/** An async typeface result: the loader's initial typeface until its load completes. */
class S_2(@JvmField val loader: i_2)

/** The request cache (kind 6): a its lock, b its results (b put, c remove). */
class Q_2 {
    @JvmField val a = Any()
    @JvmField val b = Results()

    class Results {
        @JvmField val entries = HashMap<Any?, Any?>()

        fun b(request: Any?, result: Any?) {
            entries[request] = result
        }

        fun c(request: Any?) {
            entries.remove(request)
        }
    }
}
