package tabtitles

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The tab titles of a tabbed screen's pager (kind 2: the friends screen's, kind 4: search's): the tab at a position shows that title. */
class TabTitleProvider(private val kind: Int, private val titles: List<*>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val title = titles[position]
        tab.text = if (title is com.app.ellatro.base.TabModel) title.title else title.toString()
    }
}
