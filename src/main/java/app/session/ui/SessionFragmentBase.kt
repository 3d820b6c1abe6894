package app.session.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import base.PostFragmentBase
import fragments.SearchQueryReceiver

/**
 * The search screen's result pages (TopResultsFragment, UserSearchFragment through their Hilt bases): a screen
 * fragment that takes the search view's query (setQuery) and runs a search for it (performSearch).
 */
abstract class SessionFragmentBase<VB : ViewBinding>(bindingInflater: (LayoutInflater) -> VB) :
    PostFragmentBase<VB>(bindingInflater), SearchQueryReceiver {

    /** Starts a search for the query on this page's tab, from its first page. */
    abstract fun performSearch(query: String)
}
