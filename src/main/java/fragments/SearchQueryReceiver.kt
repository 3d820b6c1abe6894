package fragments

/** A search screen's page that takes the query typed in the search view (SearchViewWithHistory hands it to the shown page). */
interface SearchQueryReceiver {
    fun setQuery(query: String)
}
