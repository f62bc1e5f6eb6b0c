package app.remote.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import neo.android.ctscroge.tjb.main.MainActivity

class TabPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    var tabs: List<TabInfo> = emptyList()

    override fun createFragment(position: Int): Fragment {
        return tabs[position].tabFragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
