package app.tasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import app.database.AudioStreamEntity;
import audio.AudioStreamDao;

import java.util.concurrent.Callable;

/**
 * An audio_streams DAO write of one entity (Room's generated Callable, absent from the first commit). The only kind
 * its callers run, 3, inserts the stream or replaces the row of the same id, answering its row id.
 */
public final class DaoTask implements Callable<Object> {
    public final AudioStreamDao dao;
    public final int kind;
    public final AudioStreamEntity entity;

    public DaoTask(AudioStreamDao dao, int kind, AudioStreamEntity entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public Object call() {
        if (kind != 3) throw new IllegalArgumentException("statement " + kind);
        SupportSQLiteStatement statement = dao.database.compileStatement(
                "INSERT OR REPLACE INTO audio_streams (`id`, `title`, `subTitle`, `thumbnail`, `url`, `duration`, `isFavourite`) VALUES (?, ?, ?, ?, ?, ?, ?)");
        statement.bindString(1, entity.getId());
        String[] texts = {entity.getTitle(), entity.getSubTitle(), entity.getThumbnail(), entity.getUrl(), entity.getDuration()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) statement.bindNull(i + 2); else statement.bindString(i + 2, texts[i]);
        }
        statement.bindLong(7, entity.isFavourite() ? 1 : 0);
        dao.database.c();
        try {
            long rowId = statement.executeInsert();
            dao.database.o();
            return rowId;
        } finally {
            dao.database.j();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
