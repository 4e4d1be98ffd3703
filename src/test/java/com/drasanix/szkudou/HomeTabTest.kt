/*
 * Robolectric tests of the home tab, driven through FragCommon's binding: school search, shortcut
 * buttons, the news list and the assessment card. Clicks that start an activity are read back with
 * nextStarted. open() then builds that activity from the captured intent so its screen can be
 * checked.
 */
package com.drasanix.szkudou

import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasanix.szkudou.activity.MbtiIntroActivity
import com.drasanix.szkudou.activity.NewsDetailActivity
import com.drasanix.szkudou.activity.SchoolSearchActivity
import com.drasanix.szkudou.activity.SpecialtySearchActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.databinding.FragmentCommonBinding
import com.drasanix.szkudou.fragment.common.FragCommon
import com.drasanix.szkudou.utils.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var activity: TabHomeActivity
    private lateinit var home: FragmentCommonBinding

    @Before
    fun setUp() {
        resetState()
        activity = launchApp().get() as TabHomeActivity
        // The tab fragments are found by their tags, tab0 to tab2. The binding is non-null once
        // the fragment's view exists.
        home = (activity.supportFragmentManager.findFragmentByTag("tab0") as FragCommon).binding!!
    }

    /**
     * Reads a list page's rows through the adapter's getItem().toString(), so no child views need
     * to be laid out.
     */
    private fun rows(page: android.app.Activity): List<String> {
        val adapter = page.findViewById<ListView>(R.id.lv_items)!!.adapter
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    @Test
    fun schoolSearchOpensWithTheTrimmedNameAndListsMatches() {
        // Spaces on both sides must be trimmed before the name is sent and shown in the search
        // field.
        home.etSchoolInput.setText("  华南理工大学 ")
        home.btnSearch.performClick()
        val page = open(nextStarted()!!).get()
        assertTrue(page is SchoolSearchActivity)
        assertEquals("华南理工大学", page.findViewById<TextView>(R.id.et_search)!!.text.toString())
        assertEquals(listOf("华南理工大学（广东）"), rows(page))

        page.findViewById<TextView>(R.id.et_search)!!.text = "师范"
        page.findViewById<android.view.View>(R.id.btn_go)!!.performClick()
        // A partial name matches every school that contains it, listed in asset order with the
        // province in full-width parentheses.
        assertEquals(listOf("北京师范大学（北京）", "南京师范大学（江苏）", "湖南师范大学（湖南）"), rows(page))

        home.etSchoolInput.setText("厦门大学")
        // The keyboard search action must start the same search as the button, with the name in
        // the school_name extra.
        home.etSchoolInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("厦门大学", nextStarted()!!.getStringExtra("school_name"))
    }

    @Test
    fun schoolNameUnderFourCharactersOnlyToasts() {
        // After trimming, three characters remain, fewer than the four needed. Neither the button
        // nor the keyboard action may start a page.
        home.etSchoolInput.setText(" 厦门大 ")
        home.btnSearch.performClick()
        home.etSchoolInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals("请输入完整的学校名称", latestToast())
        assertNull(nextStarted())
    }

    @Test
    fun shortcutsOpenTheirPages() {
        home.btnCdx.performClick()
        val schools = open(nextStarted()!!).get()
        // With no query, the school page lists all 36 schools in the asset.
        assertTrue(schools is SchoolSearchActivity && rows(schools).size == 36)

        home.btnCzy.performClick()
        val majors = open(nextStarted()!!).get()
        assertTrue(majors is SpecialtySearchActivity)
        majors.findViewById<TextView>(R.id.et_search)!!.text = "软件"
        majors.findViewById<android.view.View>(R.id.btn_go)!!.performClick()
        // A major's row gives the major followed by every school that offers it.
        assertEquals(listOf("软件工程：浙江大学、华南理工大学、东北大学、南昌大学"), rows(majors))

        home.btnMbit.performClick()
        val mbti = open(nextStarted()!!).get()
        assertTrue(mbti is MbtiIntroActivity)
        assertTrue(mbti.window.decorView.texts().joinToString().contains("INTJ"))
    }

    @Test
    fun newsShowsFiveOpensDetailAndMoreOpensTheNewsTab() {
        // The home list shows only the first five articles, while the news tab below shows all
        // seven.
        assertEquals(5, home.rvNews.adapter!!.itemCount)
        home.rvNews.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = nextStarted()!!
        @Suppress("DEPRECATION")
        val article = intent.getSerializableExtra("extra_article") as Article
        val detail = open(intent).get()
        assertTrue(detail is NewsDetailActivity)
        assertTrue(detail.window.decorView.texts().containsAll(listOf(article.title, article.content)))

        home.tvMoreNews.performClick()
        // The more link switches the hosting activity to tab 2 instead of starting a page.
        assertEquals(2, activity.currentTab)
        idle()
        val newsTab = activity.supportFragmentManager.findFragmentByTag("tab2")!!.requireView() as RecyclerView
        assertEquals(7, newsTab.adapter!!.itemCount)
        newsTab.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(nextStarted()!!.hasExtra("extra_article"))
    }

    @Test
    fun assessmentCardWithoutSavedAssessmentLeadsToTheVolunteerTab() {
        // Going back to tab 2 before each click proves that this click, not an earlier one, moved
        // to tab 1. With no saved assessment, none of these clicks starts a page.
        for (row in listOf(home.llRushSchools, home.llStableSchools, home.llSafeSchools, home.ivEditScore)) {
            activity.switchToZiXunTab()
            row.performClick()
            assertEquals(1, activity.currentTab)
        }
        assertNull(nextStarted())
    }
}
