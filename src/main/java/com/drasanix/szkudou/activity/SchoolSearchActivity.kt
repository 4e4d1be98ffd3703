/*
 * Lists matching schools from SchoolRepository, rerunning the search from the button, the
 * keyboard's search action and once at start with any name passed in. Each run rebuilds the
 * adapter from scratch. search and pageTitle are open so a subclass can change the match and the
 * heading while reusing the layout and wiring. A school that appears in several rows, such as once
 * per major, shows once, taken from its first row.
 */
package com.drasanix.szkudou.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drasanix.szkudou.R
import com.drasanix.szkudou.repository.SchoolRepository
import com.drasanix.szkudou.repository.data.School

/** Searches the shipped school data by school name. */
open class SchoolSearchActivity : AppCompatActivity() {
    private lateinit var input: EditText
    private lateinit var results: ListView

    protected open val pageTitle = "院校查询"

    /** One row per school whose name contains the text, with its province. */
    protected open fun search(schools: List<School>, text: String): List<String> =
        schools.filter { text in it.school }.distinctBy { it.school }.map { "${it.school}（${it.province}）" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        findViewById<TextView>(R.id.tv_title).text = pageTitle
        input = findViewById(R.id.et_search)
        results = findViewById(R.id.lv_items)
        // A missing extra sets null, which TextView shows as empty; empty text then matches every
        // school, since every string contains it.
        input.setText(intent.getStringExtra(EXTRA_SCHOOL_NAME))
        findViewById<View>(R.id.btn_go).setOnClickListener { showResults() }
        // Returning true only for the search action consumes it; other editor actions fall through
        // to the default handling.
        input.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) showResults() }
        }
        // Running once here fills the list before any input.
        showResults()
    }

    private fun showResults() {
        // The text is trimmed, so input of only spaces also lists everything.
        val rows = search(SchoolRepository.schools(this), input.text.toString().trim())
        results.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }

    companion object {
        private const val EXTRA_SCHOOL_NAME = "school_name"

        /**
         * schoolName defaults to empty, which opens the page listing all schools.
         */
        fun start(activity: Activity, schoolName: String = "") {
            activity.startActivity(Intent(activity, SchoolSearchActivity::class.java).putExtra(EXTRA_SCHOOL_NAME, schoolName))
        }
    }
}
