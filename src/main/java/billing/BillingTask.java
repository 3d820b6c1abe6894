package billing;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.video.data.SearchVideoDao;

/**
 * Minimal form of the first commit's BillingTask (in pending/: its other kinds are Play Billing's and the reCAPTCHA
 * client's internals under unsettled names, and DAO transactions of other tables). Kind 10 only, with its first-commit
 * lines: the search-video cache's delete in one transaction (ResultsPrefetchJob runs it; the DAO's delete statement
 * `statement` is the built SearchVideoDao's deletionAdapter, I3.i_2 Room's SupportSQLiteStatement, v() its
 * executeUpdateDelete). The other kinds throw. The first-commit file replaces this one when it compiles.
 */
public final class BillingTask implements Callable {
    public int kind;
    public final Object target;

    public BillingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Unit runTransaction() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 10:
                SearchVideoDao searchVideoDao = (SearchVideoDao) owner;
                androidx.sqlite.db.SupportSQLiteStatement searchStatement = searchVideoDao.deletionAdapter.c();
                try {
                    searchVideoDao.database.c();
                    try {
                        searchStatement.executeUpdateDelete();
                        searchVideoDao.database.o();
                        return unit;
                    } finally {
                        searchVideoDao.database.j();
                    }
                } finally {
                    searchVideoDao.deletionAdapter.g(searchStatement);
                }
            default:
                throw new IllegalStateException("BillingTask kind " + kind + " is in the pending first-commit file");
        }
    }

    @Override
    public final Object call() {
        return runTransaction();
    }
}
