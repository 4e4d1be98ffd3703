/*
 * Hosts the three tab fragments in one container and switches them by show and hide, so each keeps
 * its views and state while hidden. Fragments are tagged tab0 to tab2, which lets a recreated
 * activity find the restored ones instead of adding copies. selectTab is the single path for tab
 * clicks, the launch intent, later intents and the two public switch methods, and it also
 * recolours the tab labels.
 */
package com.drasanix.szkudou.activity.home

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.drasanix.szkudou.R
import com.drasanix.szkudou.fragment.common.FragCommon
import com.drasanix.szkudou.fragment.kuaidi.FragKuaidiList
import com.drasanix.szkudou.fragment.zixun.FragZiXun
import com.fenvenix.wan.base.R as BaseR

/** The launcher: tab 0 home, 1 volunteer assessment, 2 news, picked from the bottom tab bar. */
class TabHomeActivity : AppCompatActivity() {
    private lateinit var tabBar: LinearLayout
    private lateinit var fragments: List<Fragment>

    var currentTab = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_home)
        tabBar = findViewById(BaseR.id.bottomTabLinear)
        val manager = supportFragmentManager
        // The order of this list fixes the tab indices and must match the order of the tab bar's
        // children.
        fragments = listOf<() -> Fragment>(::FragCommon, ::FragKuaidiList, ::FragZiXun).mapIndexed { i, create ->
            manager.findFragmentByTag("tab$i") ?: create()
        }
        // Fragments are added only on a first start; after recreation the manager has restored
        // them, and adding again would put duplicates in the container.
        if (savedInstanceState == null) {
            manager.beginTransaction().apply {
                fragments.forEachIndexed { i, fragment -> add(R.id.fl_content, fragment, "tab$i") }
            }.commitNow()
        }
        for (i in 0 until tabBar.childCount) {
            tabBar.getChildAt(i).setOnClickListener { selectTab(i) }
        }
        // Without the extra the home tab opens.
        selectTab(intent.getIntExtra(EXTRA_TAB, 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for later reads.
        setIntent(intent)
        // Without the extra the current tab stays selected.
        selectTab(intent.getIntExtra(EXTRA_TAB, currentTab))
    }

    fun switchToVolunteerTab() = selectTab(1)

    fun switchToZiXunTab() = selectTab(2)

    private fun selectTab(index: Int) {
        currentTab = index
        supportFragmentManager.beginTransaction().apply {
            // commitNowAllowingStateLoss applies the change at once and does not throw when state
            // has already been saved, as can be the case when onNewIntent runs. An index outside
            // 0..2 hides every fragment and highlights no label.
            fragments.forEachIndexed { i, fragment -> if (i == index) show(fragment) else hide(fragment) }
        }.commitNowAllowingStateLoss()
        // Each tab bar child is cast to TextView, so the bar must hold only TextViews.
        for (i in 0 until tabBar.childCount) {
            val color = if (i == index) BaseR.color.tab_tvsel_700 else BaseR.color.tab_tv_700
            (tabBar.getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(this, color))
        }
    }

    companion object {
        const val EXTRA_TAB = "switch_to_tab"
    }
}
