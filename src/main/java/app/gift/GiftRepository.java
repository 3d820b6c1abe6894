package app.gift;

import E3.C_2;

import app.media2.DeleteQuery;
import dao.EntityStatement;

public final class GiftRepository {
    public final C_2 database;
    public final EntityStatement contentDao;

    /**
     * The DAO is handed this repository and the same database, so both share one database handle.
     */
    public GiftRepository(C_2 frameProcessor2) {
        this.database = frameProcessor2;
        this.contentDao = new EntityStatement(this, frameProcessor2, 10);
        new DeleteQuery(this, frameProcessor2, 3);
    }

    /** Writes one gift's row back (the gift download steps' update), through the gift DAO's save. */
    public void update(GiftContentEntity gift) {
        new notification.NotificationParams(this).updateGifts(java.util.Collections.singletonList(gift));
    }
}
