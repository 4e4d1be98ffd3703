/*
 * Shows one Article passed in the intent under EXTRA_ARTICLE on the shared text page: title, a
 * source and date line, and the full content.
 */
package com.drasanix.szkudou.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drasanix.szkudou.R
import com.drasanix.szkudou.utils.Article

class NewsDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_page)
        @Suppress("DEPRECATION")
        val article = intent.getSerializableExtra(EXTRA_ARTICLE) as? Article ?: return finish()
        findViewById<TextView>(R.id.tv_title).text = article.title
        findViewById<TextView>(R.id.tv_meta).text = "${article.source} · ${article.date}"
        findViewById<TextView>(R.id.tv_content).text = article.content
    }

    companion object {
        const val EXTRA_ARTICLE = "extra_article"
    }
}
