package app.ui.lambdas

import androidx.navigation.NavController
import com.app.ellatro.R
import app.friends.FriendsHomeArgs as UserScreenArgs
import kotlin.jvm.internal.Lambda

/**
 * Minimal form of the first commit's UiLambda (the full file is in pending/: its other kinds reach screens,
 * view models and Compose names of other parts that don't compile yet). Here only the kinds whose first-commit
 * lines compile as they stand (13 and 20, row content; 16, the profile's follower/following counts); the others throw. The first-commit file replaces this
 * one when it compiles.
 */
/**
 * Three-argument function object whose body is chosen by [kind]; [captured] is the value that body works on.
 */
class UiLambda(
    val captured: Any?,
    val kind: Int
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            13 -> {
                rowContent(p1 as G.a0_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            16 -> {
                // The lambda receives userId before userName, but UserScreenArgs takes the name
                // first.
                val userId = p1 as String
                val userName = p2 as String
                val position = (p3 as Number).toInt()
                (captured as NavController).navigate(2131362802, UserScreenArgs(userName, userId, position).toBundle(), null)
                return Unit
            }
            20 -> {
                rowContent(p1 as G.a0_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }

    fun rowContent(scope: G.a0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        when (kind) {
            13 -> {
                if ((flags and 0x51) == 16) {
                    val s = Z.s_2.of(composer)
                    if (s.E()) {
                        s.T()
                        return
                    }
                }
                // A true value shows the progress indicator. A false or null value shows the
                // accept label.
                if ((captured as Boolean?) == true) {
                    val s = Z.s_2.of(composer)
                    s.Y(168018007)
                    W.r1_2.a(
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier.Companion, 24.0f), Wc.a_2.x(2131100678, s), 2.0f, 0L, 0,
                        s, 390, 24
                    )
                    s.r(false)
                } else {
                    val s = Z.s_2.of(composer)
                    s.Y(913887965)
                    val label = Fg.E_2.N(R.string.label_accept_group, s)
                    val fontWeight = W0.D_2.W
                    W.w2_2.b(
                        label, null, Wc.a_2.x(2131100678, s), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, s, 196608, 0, 131034
                    )
                    s.r(false)
                }
                return
            }
            else -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((Z.s_2.of(composer)).g(scope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val s = Z.s_2.of(composer)
                    if (s.E()) {
                        s.T()
                        return
                    }
                }
                // Only the first argument's bits, flags & 0xe, are passed on to the wrapped
                // lambda.
                @Suppress("UNCHECKED_CAST")
                (captured as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, flags and 0xe)
                return
            }
        }
    }
}
