/*
 * Runs one of two prepared delete statements of the draft video DAO as a Callable, so the work can
 * be handed to another thread and finish with Unit. The variant picks the statement, and each run
 * binds the one string argument, executes the delete inside a transaction and hands the statement
 * back.
 */
package app.video.data;

import E3.C_2;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DraftVideoDeleteTask implements Callable {
    /**
     * 0 selects the DAO's queryAdapter; every other value, negatives included, falls to
     * countAdapter.
     */
    public final int variant;
    public final DraftVideoDao2 dao;
    public final String argument;

    public DraftVideoDeleteTask(DraftVideoDao2 dao, String argument, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.argument = argument;
    }

    // Binds the argument and runs the matching delete inside a transaction.
    public final Unit executeDelete() {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        String argument = this.argument;
        DraftVideoDao2 dao = this.dao;
        switch (variant) {
            case 0: {
                l.d_2 statementHolder = dao.queryAdapter;
                C_2 database = dao.database;
                // The statement is borrowed from the holder and goes back through release in the
                // outer finally, which runs even when the delete or the transaction throws.
                SupportSQLiteStatement statement = statementHolder.acquire();
                // A null argument is bound as SQL NULL to the first placeholder instead of as a
                // string.
                if (argument == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, argument);
                }
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Marking success before endTransaction is what commits; if
                        // executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the delete back.
                        database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statementHolder.release(statement);
                }
            }
            default: {
                l.d_2 statementHolder = dao.countAdapter;
                C_2 database = dao.database;
                SupportSQLiteStatement statement = statementHolder.acquire();
                if (argument == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, argument);
                }
                try {
                    database.beginTransaction();
                    try {
                        // The affected-row count returned here is dropped, as in case 0; callers
                        // only get Unit.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statementHolder.release(statement);
                }
            }
        }
    }

    /**
     * Both variants return Unit.INSTANCE after the delete.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return executeDelete();
            default:
                return executeDelete();
        }
    }
}
