package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import E3.C_2;
import app.gift.GiftContentEntity;

/**
 * Room's insertion adapter of the gift store (Room's generated code, absent from the first commit; GiftRepository
 * makes it as its contentDao, kind 10): writes a GiftContentEntity into gift_content, a row with the same id replaced,
 * in the columns that GiftContentQuery reads back.
 */
public final class EntityStatement extends EntityInsertionAdapter<Object> {
    public final Object dao;
    public final int kind;

    public EntityStatement(Object dao, C_2 database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `gift_content` (`id`,`name`,`description`,`coins`,`priority`,`minLevel`,`enabled`,"
                + "`isVisible`,`isPrivate`,`animationType`,`duration`,`animationUrl`,`localPath`,`imageUrl`,`createdAt`,"
                + "`updatedAt`,`downloadStatus`,`sortingOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement s, Object entity) {
        GiftContentEntity g = (GiftContentEntity) entity;
        s.bindLong(1, g.id);
        text(s, 2, g.name);
        text(s, 3, g.description);
        s.bindLong(4, g.coins);
        s.bindLong(5, g.priority);
        s.bindLong(6, g.minLevel);
        s.bindLong(7, g.enabled ? 1 : 0);
        s.bindLong(8, g.visible ? 1 : 0);
        s.bindLong(9, g.isPrivate ? 1 : 0);
        text(s, 10, g.animationType);
        s.bindLong(11, g.duration);
        text(s, 12, g.animationUrl);
        text(s, 13, g.localPath);
        text(s, 14, g.imageUrl);
        text(s, 15, g.createdAt);
        text(s, 16, g.updatedAt);
        text(s, 17, g.downloadStatus);
        s.bindLong(18, g.sortingOrder);
    }

    private static void text(SupportSQLiteStatement s, int index, String value) {
        if (value == null) s.bindNull(index); else s.bindString(index, value);
    }
}
