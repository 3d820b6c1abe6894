package K0

import android.view.Choreographer
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** compose-ui's UriHandler and customview's PoolingContainerListener under the first commit's names. */
typealias i1_2 = UriHandler
typealias j1_2 = androidx.customview.poolingcontainer.PoolingContainerListener

/** UriHandler.openUri (`a`). */
fun UriHandler.a(uri: String) = openUri(uri)

/*
 * compose-ui platform classes under the first commit's names, as its merged lambdas (app.lambda.DispatchLambda kinds
 * 0-4 and the cancellations 1-3) reach their internal fields; the library's own are internal or private, so these
 * hold just the fields those lines read and write. Nothing in the app makes those kinds: the library runs its own.
 */

/** The compose view that a text input session is made for (kind 0). */
open class P0_2

/** The text input service's handle that a session stops (`y.a.d()`): y the service, a its input, d stopInput. */
class d0_2(@JvmField val y: Service) {
    class Service(@JvmField val a: Input)

    fun interface Input {
        fun d()
    }
}

/**
 * A platform text input session (kind 0 makes it over the view and its stop action; cancellation 1 closes it): c its
 * lock, e whether it is closed, d its input connections (weak references), h clearing them.
 */
class H0_2(@JvmField val view: P0_2, @JvmField val onStop: () -> Unit) {
    @JvmField val c = Any()
    @JvmField var e = false
    @JvmField val d = Connections()

    /** The connections as the library's vector keeps them: R the size, x the slots. */
    class Connections {
        @JvmField var R = 0
        @JvmField var x: Array<Any?> = arrayOfNulls(16)

        fun h() {
            x.fill(null, 0, R)
            R = 0
        }
    }
}

/** The view tree's owners as a composition reads them (kind 4): a the lifecycle owner. */
class o_2(@JvmField val a: LifecycleOwner)

/**
 * A wrapped composition (kind 4 sets its content): R whether it is disposed, S the lifecycle it observes, T its last
 * content, y the original composition (`d` its setContent).
 */
class J1_2(@JvmField val y: Original) : LifecycleObserver {
    @JvmField var R = false
    @JvmField var S: Lifecycle? = null
    @JvmField var T: Function2<Any?, Any?, Any?>? = null

    fun interface Original {
        fun d(content: Any?)
    }
}

/** The content a wrapped composition sets (kind 1: the composition's content with its locals), run as given. */
class I1_2(private val composition: J1_2, private val content: Function2<Any?, Any?, Any?>, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

/** The platform frame clock (cancellation 3 removes its frame callback): x its choreographer. */
class k0_2(@JvmField val x: Choreographer)
