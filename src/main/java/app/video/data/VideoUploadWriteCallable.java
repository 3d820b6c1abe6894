/*
 * Performs one write of a VideoUploadEntity through its DAO's adapters: operation 0 goes through
 * insertAdapter, and any other value goes through updateAdapter. Each write sits between the
 * database's c() and j() calls, with o() called only after the adapter returns. call() always
 * yields Unit.
 */
package app.video.data;

import E3.C_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

/*
 Runs a video upload write inside a database transaction.
* */

public final class VideoUploadWriteCallable implements Callable {
    public final int operation;
    public final VideoUploadDaoImpl dao;
    public final VideoUploadEntity entity;


    public VideoUploadWriteCallable(VideoUploadDaoImpl videoUploadDao, VideoUploadEntity videoUploadEntity, int i) {
        this.operation = i;
        this.dao = videoUploadDao;
        this.entity = videoUploadEntity;

    }

    public final Unit writeEntity() {
        C_2 database;
        Unit unit = Unit.INSTANCE;
        int i = this.operation;
        VideoUploadEntity videoUploadEntity = this.entity;
        VideoUploadDaoImpl dao = this.dao;
        switch (i) {
            case 0: {
                C_2 db = dao.database;
                db.c();
                try {
                    dao.insertAdapter.j(videoUploadEntity);
                    db.o();
                } finally {
                    // The finally makes db.j() run even when the adapter or o() throws, so each
                    // c() is matched by a j().
                    db.j();
                }
                return unit;
            }
            default: {
                database = dao.database;
                database.c();
                try {
                    dao.updateAdapter.i(videoUploadEntity);
                    database.o();
                    return unit;
                } finally {
                    database.j();
                }
            }
        }

    }

    @Override
    public final Object call() {
        int i = this.operation;
        Unit unit = Unit.INSTANCE;
        // Both branches are identical, because the insert-or-update choice is made inside
        // writeEntity, not here.
        switch (i) {
            case 0: {
                writeEntity();
                return unit;

            }
            default: {
                writeEntity();
                return unit;
            }
        }
    }
}
