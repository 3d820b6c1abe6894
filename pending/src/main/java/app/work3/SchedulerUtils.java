/*
 * Reads work specs inside one database transaction, stamps the ones being handed out with the
 * current time, and then passes them to a list of MediaSource schedulers. Limited sources receive
 * the specs from d() followed by up to schedulerLimit specs from c(); the other sources receive
 * every spec from b(). The transaction is closed before any source is called, so the schedule
 * calls run outside it.
 */
package app.work3;

import androidx.work.impl.WorkDatabase;

import app.filters.ColorFilters;
import app.work2.WorkConfiguration;

import app.media2.p_2;
import app.media2.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SchedulerUtils {

    public static final String TAG = X3.w_2.f("Schedulers");

    /**
     * Reads the clock once and writes that same time to every spec through workSpecDao.k, keyed by
     * each spec's a field; an empty list skips even the clock read.
     */
    public static void updateLastScheduleTime(s_2 workSpecDao, ColorFilters colorFilters, ArrayList list) {
        if (list.size() > 0) {
            colorFilters.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            for (p_2 workSpec : (ArrayList<p_2>) list) {
                workSpecDao.k(currentTimeMillis, workSpec.a);
            }
        }
    }

    public static void scheduleWork(WorkConfiguration configuration, WorkDatabase workDatabase, List list) {
        // A null or empty scheduler list returns at once, so nothing is read from or written to
        // the database.
        if (list != null && list.size() != 0) {
            s_2 workSpecDao = workDatabase.v();
            // c(), o() and j() bracket the reads and timestamp writes; j() sits in the finally
            // block so it runs even when a DAO call throws.
            workDatabase.c();
            ArrayList eligibleSpecs;
            ArrayList allSpecs;
            try {
                ArrayList pendingSpecs = workSpecDao.d();
                ColorFilters colorFilters = configuration.colorFilters;
                updateLastScheduleTime(workSpecDao, colorFilters, pendingSpecs);
                eligibleSpecs = workSpecDao.c(configuration.schedulerLimit);
                updateLastScheduleTime(workSpecDao, colorFilters, eligibleSpecs);
                // The specs from d() are appended after those from c(), so limited sources see
                // both groups in one array.
                eligibleSpecs.addAll(pendingSpecs);
                allSpecs = workSpecDao.b();
                workDatabase.o();
            } finally {
                workDatabase.j();
            }
            // Limited sources get the eligible specs, the others get all of them
            if (eligibleSpecs.size() > 0) {
                p_2[] workSpecs = (p_2[]) eligibleSpecs.toArray(new p_2[eligibleSpecs.size()]);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MediaSource source = (MediaSource) it.next();
                    if (source.isLimited()) {
                        source.schedule(workSpecs);
                    }
                }
            }
            if (allSpecs.size() > 0) {
                p_2[] allWorkSpecs = (p_2[]) allSpecs.toArray(new p_2[allSpecs.size()]);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    MediaSource source = (MediaSource) iterator.next();
                    if (!source.isLimited()) {
                        source.schedule(allWorkSpecs);
                    }
                }
            }
        }
    }
}
