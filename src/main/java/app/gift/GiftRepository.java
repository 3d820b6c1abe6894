package app.gift;

import E3.C_2;

/** Minimal form of the first commit's GiftRepository (Room's DAO of gift_content; the full file is in pending/). */
public final class GiftRepository {
    public final C_2 database;

    public GiftRepository(C_2 database) {
        this.database = database;
    }
}
