package app.friends.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.friends.FriendsFragment

/** FriendsHomeFragment's pager: one FriendsFragment a tab, for userId, whose tab type is the tab's position. */
class FriendsTabsAdapter(fragment: Fragment, private val userId: String, private val tabs: List<*>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        FriendsFragment().apply { arguments = bundleOf("tab_type" to position, "user_id" to this@FriendsTabsAdapter.userId) }
}
