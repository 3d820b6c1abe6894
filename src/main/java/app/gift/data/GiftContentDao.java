package app.gift.data;

/** Room DAO of the downloaded gift contents, as AppComponent's graph names it (key 8). */
public interface GiftContentDao {
}
