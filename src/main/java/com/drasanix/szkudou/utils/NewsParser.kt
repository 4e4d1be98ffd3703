/*
 * Reads the news articles from a JSON asset with Gson. Article implements Serializable so that a
 * whole article can travel as an Intent extra to the detail page.
 */
package com.drasanix.szkudou.utils

import android.content.Context
import com.google.gson.Gson
import java.io.Serializable

data class Article(
    val title: String,
    val source: String,
    val date: String,
    val summary: String,
    val content: String
) : Serializable

object NewsParser {
    /** The articles shipped in assets/drasanix_news.json. */
    fun parseDrasaNixNews(context: Context): List<Article> =
        context.assets.open("drasanix_news.json").reader().use {
            // Unlike SchoolRepository, nothing is cached here: every call reopens and reparses the
            // asset.
            Gson().fromJson(it, Array<Article>::class.java).toList()
        }
}
