/*
 * Reuses the school search screen but matches on the major and gives one row per major, listing
 * every school that offers it. For example, two schools offering the same matching major give a
 * single row naming both, joined with 、.
 */
package com.drasanix.szkudou.activity

import android.app.Activity
import android.content.Intent
import com.drasanix.szkudou.repository.data.School

/** Searches the shipped school data by major. */
class SpecialtySearchActivity : SchoolSearchActivity() {
    override val pageTitle = "专业查询"

    /** One row per major whose name contains the text, with the schools that offer it. */
    override fun search(schools: List<School>, text: String): List<String> =
        schools.filter { text in it.major }.groupBy { it.major }
            .map { (major, offers) -> "$major：${offers.joinToString("、") { it.school }}" }

    companion object {
        /**
         * No school name is passed, so the page opens listing every major.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SpecialtySearchActivity::class.java))
        }
    }
}
