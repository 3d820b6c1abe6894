package app.search.data

/** Room DAO of the search history, as AppComponent's graph names it (key 39). */
interface SearchHistoryDao {
    /** Empties the search history (UserDataCleaner, on logout and account deletion). */
    suspend fun clearAll()
}
