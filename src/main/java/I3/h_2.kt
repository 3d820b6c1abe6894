package I3

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** Invented name for androidx.sqlite's SupportSQLiteQuery; g is its bindTo. */
typealias h_2 = SupportSQLiteQuery

fun SupportSQLiteQuery.g(statement: SupportSQLiteProgram) = bindTo(statement)
