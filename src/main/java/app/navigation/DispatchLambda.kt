/*
 * Runs one of three bodies chosen by kind, with argument holding whatever that body needs. Kind 0
 * resolves a Typeface, kind 1 binds query arguments and builds an SQLite cursor, and any other
 * kind renders a navigation destination. invoke returns the Typeface or cursor for kinds 0 and 1,
 * and Unit otherwise, so kind and argument must be paired correctly when the object is built.
 */
package app.navigation

import E3.y_2

import androidx.sqlite.db.SupportSQLiteQuery

import W0.A_2
import androidx.compose.ui.text.font.FontWeight as D_2
import W0.T_2
import W0.U
import W0.s_2
import W0.t_2
import W0.z_2
import W0.a
import W0.b

import Z0.d_2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import app.content.RouteContent
import app.screens.Screens
import app.wallet.TransactionScreens

import com.app.ellatro.features.wallet.data.TransactionHistory

import h.c_2

import androidx.navigation.NavBackStackEntry as n_2

import androidx.compose.animation.AnimatedContentScope as o_2

// kind selects which of the bodies below runs; argument is the value that body captured.
class DispatchLambda(val argument: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Reached only from invoke's fallback branch, so kind is neither 0 nor 1 here. Kind 2 passes
     * argument as the action screen's optional callback, and every other kind reads a
     * TransactionHistory from the State held in argument.
     */
    fun addNavGraphRoute(`$this$navGraph`: o_2, it: n_2, composer: Composer?) {
        when (kind) {
            2 -> {
                // trailing arguments: composer, changed flags, default mask
                Screens.actionScreen(
                    null,
                    RouteContent.first,
                    RouteContent.second,
                    argument as (() -> Unit)?,
                    RouteContent.third,
                    RouteContent.fourth,
                    composer,
                    221616,
                    1
                )
            }
            else -> TransactionScreens.transactionHistoryScreen(
                (argument as State<*>).value as TransactionHistory?,
                composer,
                0
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val family = (p1 as s_2?)
                val weight = (p2 as D_2?)
                // style and synthesis are unwrapped from their holders through field a; family and
                // weight stay nullable.
                val style = (p3 as z_2).a
                val synthesis = (p4 as A_2).a

                val owner = argument as d_2
                // A result of type T_2 already carries the Typeface in value, so it is returned
                // without touching owner.
                val result: U = (owner.e as t_2).b(family, weight, style, synthesis)
                if (result is T_2) {
                    return result.value as Typeface
                }
                // Otherwise the result is wrapped together with the wrapper stored in owner.j, and
                // the new wrapper replaces it there. The Typeface comes from its S field.
                val previous = owner.j
                val tracker = c_2(result, previous).also { owner.j = it }
                return (tracker.S as Typeface)
            }
            1 -> {
                val database = (p1 as SQLiteDatabase?)
                val driver = (p2 as SQLiteCursorDriver?)
                val editTable = (p3 as String?)
                val query = (p4 as SQLiteQuery?)
                val supportQuery = argument as SupportSQLiteQuery
                // query!! throws if no query is supplied. Arguments are bound into the compiled
                // query before the cursor is created over it.
                supportQuery.bindTo(y_2(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            else -> {
                (p4 as Number).toInt()
                // p4 carries the integer changed flags and is converted before the route renders.
                addNavGraphRoute((p1 as o_2), (p2 as n_2), (p3 as Composer?))
            }
        }
        // Kinds 0 and 1 return earlier, so only the navigation branch reaches this.
        return Unit
    }
}
