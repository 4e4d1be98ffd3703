/*
 * Builds the news tab in code as a padded vertical RecyclerView, with no layout file. NewsParser
 * reads every article from the assets, and NewsAdapter gets the list with a click lambda. The
 * lambda turns a tapped Article into an Intent for NewsDetailActivity that carries the whole
 * object as a serializable extra.
 */
package com.drasanix.szkudou.fragment.zixun

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasanix.szkudou.activity.NewsDetailActivity
import com.drasanix.szkudou.adapter.NewsAdapter
import com.drasanix.szkudou.utils.NewsParser

/** The news tab: every shipped article; a tap opens its detail page. */
class FragZiXun : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            // Converts 12 dp to pixels by screen density and truncates the result. At density 2.75
            // this gives 33 px, applied on all four sides.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutManager = LinearLayoutManager(context)
            // The asset is parsed again each time the view is created. The click lambda builds its
            // intent from the RecyclerView's context.
            adapter = NewsAdapter(NewsParser.parseDrasaNixNews(context)) { article ->
                startActivity(Intent(context, NewsDetailActivity::class.java).putExtra(NewsDetailActivity.EXTRA_ARTICLE, article))
            }
        }
}
