/*
 * Adapts a framework SQLiteProgram to the androidx SupportSQLiteProgram interface, passing every
 * bind, clear and close call straight through unchanged.
 */
package E3

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/** Invented name for androidx.sqlite's FrameworkSQLiteProgram: the support program's bindings handed to the framework's. */
class y_2(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
    /**
     * Indexes are handed on unchanged, so callers must use the framework's 1-based parameter
     * numbering.
     */
    override fun bindNull(index: Int) = delegate.bindNull(index)
    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    override fun clearBindings() = delegate.clearBindings()
    override fun close() = delegate.close()
}
