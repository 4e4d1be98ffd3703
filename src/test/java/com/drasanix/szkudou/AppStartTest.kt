/*
 * Robolectric tests of what the launcher activity shows and of switching among its tabs. Tabs are
 * fragments kept in the fragment manager and shown or hidden, so the shown tab is the one fragment
 * not hidden. The switch_to_tab extra picks the tab both at launch and through a later intent. The
 * last test inflates two dialog bindings to check that every view id resolves.
 */
package com.drasanix.szkudou

import android.content.Intent
import android.view.ViewGroup
import com.drasanix.szkudou.databinding.DialogTrackingResultBinding
import com.drasanix.szkudou.databinding.DialogXyBinding
import com.drasanix.szkudou.fragment.common.FragCommon
import com.drasanix.szkudou.fragment.kuaidi.FragKuaidiList
import com.drasanix.szkudou.fragment.zixun.FragZiXun
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() = resetState()

    /**
     * single() fails the test unless exactly one fragment is visible, so it also catches two tabs
     * shown at once.
     */
    private fun shownTab(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.single { !it.isHidden }

    /** The start: README's start command runs this and prints what the first screen shows. */
    @Test
    fun launcherOpensOnHomeTab() {
        val activity = launchApp().get() as FragmentActivity
        assertTrue(shownTab(activity) is FragCommon)
        val texts = activity.window.decorView.texts()
        // Printed so that a run of this test lists the first screen's texts in screen order.
        texts.forEach(::println)
        assertTrue(texts.containsAll(listOf("首页", "志愿评估", "资讯", "查大学", "高考资讯")))
    }

    @Test
    fun switchToTabSelectsItsTabOnCreateAndOnNewIntent() {
        val controller = launchApp(tab = 1)
        val activity = controller.get() as FragmentActivity
        assertTrue(shownTab(activity) is FragKuaidiList)
        // Delivered to the running activity through onNewIntent; tab 2 is the news tab.
        controller.newIntent(Intent(activity, activity.javaClass).putExtra("switch_to_tab", 2))
        assertTrue(shownTab(activity) is FragZiXun)
        // The first child of the bottom bar, found by the base module's id, is the home tab.
        activity.findViewById<ViewGroup>(com.fenvenix.wan.base.R.id.bottomTabLinear)!!.getChildAt(0).performClick()
        assertTrue(shownTab(activity) is FragCommon)
    }

    @Test
    fun dialogBindingsInflateEveryView() {
        val inflater = launchApp().get().layoutInflater
        val xy = DialogXyBinding.inflate(inflater)
        listOf(xy.hyCont, xy.bwlComitText, xy.bwlComitTextCancle).forEach(::assertNotNull)
        // getBinding on the root must return the same binding that was inflated, which holds only
        // for a data-binding layout.
        assertEquals(xy, DataBindingUtil.getBinding(xy.root))
        val tracking = DialogTrackingResultBinding.inflate(inflater)
        listOf(tracking.btnClose, tracking.btnEdit, tracking.btnQuery, tracking.etSchoolName,
            tracking.tilTrackingNumber, tracking.tvError, tracking.tvHint, tracking.tvTitle).forEach(::assertNotNull)
        // The school name field must be the EditText inside the tracking-number input layout.
        assertEquals(tracking.etSchoolName, tracking.tilTrackingNumber.editText)
    }
}
