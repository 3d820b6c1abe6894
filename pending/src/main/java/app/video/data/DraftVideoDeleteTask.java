package app.video.data;

import storage.FrameProcessor2;

import sqlite.SqlStatement;

import statements.SharedStatement;

import java.util.concurrent.Callable;

import common.VoidValue;

/**
 * A Callable that runs a one-parameter update or delete. Variant 0 uses the DAO's queryAdapter and
 * any other value uses its countAdapter.
 */
public final class DraftVideoDeleteTask implements Callable {
    public final int variant;
    public final DraftVideoDao2 dao;
    public final String argument;

    public DraftVideoDeleteTask(DraftVideoDao2 dao, String argument, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.argument = argument;
    }

    // Binds the argument and runs the matching delete inside a transaction.
    public final VoidValue executeDelete() {
        VoidValue unit = VoidValue.INSTANCE;
        int variant = this.variant;
        String argument = this.argument;
        DraftVideoDao2 dao = this.dao;
        switch (variant) {
            case 0: {
                SharedStatement statementHolder = dao.queryAdapter;
                FrameProcessor2 database = dao.database;
                // The statement is borrowed from the shared holder. The outer finally always hands
                // it back, even when the transaction throws.
                SqlStatement statement = statementHolder.acquire();
                // A null argument is bound as SQL NULL instead of being passed to bindString.
                if (argument == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, argument);
                }
                try {
                    // The transaction is marked successful only after the update returns. If the
                    // update throws, endTransaction runs without that mark.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        // The return value leaves only after endTransaction, and then release,
                        // have both run in their finally blocks.
                        return unit;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statementHolder.release(statement);
                }
            }
            default: {
                // Same steps as case 0, but using the countAdapter statement.
                SharedStatement statementHolder = dao.countAdapter;
                FrameProcessor2 database = dao.database;
                SqlStatement statement = statementHolder.acquire();
                if (argument == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, argument);
                }
                try {
                    database.beginTransaction();
                    try {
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
     * Both variants return VoidValue.INSTANCE after the delete.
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
