/*
 * Reads social_search_enabled once into the fragment, falling back to true when no value is
 * stored.
 */
package app.friends


suspend fun SocialSearchLoader(fragment: FriendsFragment) {
    val enabled = fragment.viewModel.getDataStoreManager().getBoolean("social_search_enabled")
    fragment.socialSearchEnabled = enabled ?: true
}
