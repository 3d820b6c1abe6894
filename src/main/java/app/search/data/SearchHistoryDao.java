package app.search.data;

/** Room DAO of the search history, as AppComponent's graph names it (key 39). */
public interface SearchHistoryDao {
}
