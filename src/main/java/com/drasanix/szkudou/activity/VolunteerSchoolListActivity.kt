/*
 * Shows a read-only list built from two parallel string lists in the intent, hiding the search bar
 * of the shared list layout. start packs the title, school names and majors, and onCreate pairs
 * them by index into one row per school.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drasanix.szkudou.R

/** A titled list of schools, each with its major. */
class VolunteerSchoolListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        findViewById<View>(R.id.ll_search).visibility = View.GONE
        // A missing title leaves the heading empty.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(EXTRA_TITLE)
        // A missing list becomes empty rather than null, so a missing school list shows no rows.
        val schools = intent.getStringArrayListExtra(EXTRA_SCHOOLS).orEmpty()
        val majors = intent.getStringArrayListExtra(EXTRA_MAJORS).orEmpty()
        // Majors pair by index: with three schools and two majors the third row ends in an empty
        // major after the separator, and extra majors beyond the school count are ignored.
        val rows = schools.mapIndexed { i, school -> "$school · ${majors.getOrElse(i) { "" }}" }
        findViewById<ListView>(R.id.lv_items).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SCHOOLS = "school_names"
        private const val EXTRA_MAJORS = "majors"

        fun start(context: Context, title: String, schoolNames: ArrayList<String>, majors: ArrayList<String>) {
            context.startActivity(
                Intent(context, VolunteerSchoolListActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putStringArrayListExtra(EXTRA_SCHOOLS, schoolNames)
                    .putStringArrayListExtra(EXTRA_MAJORS, majors)
            )
        }
    }
}
