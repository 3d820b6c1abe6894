package history;

/** One row of the search_history table: a query that a user (or a history key) searched. */
public final class SearchHistoryEntry {
    public final String query;
    public final String userId;

    public SearchHistoryEntry(String query, String userId) {
        this.query = query;
        this.userId = userId;
    }

    public String getQuery() {
        return query;
    }

    public String getUserId() {
        return userId;
    }
}
