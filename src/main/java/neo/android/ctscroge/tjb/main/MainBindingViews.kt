package neo.android.ctscroge.tjb.main

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.tab.MainTabView
import app.ui.binding.MainBinding

// MainActivity names the main layout's views by their role.

/** The bottom tab bar. */
internal val MainBinding.tabLayout: MainTabView get() = tabMain

/** The pages the tabs switch between. */
internal val MainBinding.viewPager: ViewPager2 get() = mainPager

/** The floating share / contact button. */
internal val MainBinding.backButton: View get() = customerServiceView
