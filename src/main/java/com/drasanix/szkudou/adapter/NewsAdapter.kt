/*
 * Binds a list of articles to item_news rows, each showing the title, the summary and a source and
 * date line, and reports a tapped row's article to onClick. updateData swaps the whole list in
 * place of the old one.
 */
package com.drasanix.szkudou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasanix.szkudou.R
import com.drasanix.szkudou.utils.Article

class NewsAdapter(
    private var articles: List<Article>,
    private val onClick: (Article) -> Unit
) : RecyclerView.Adapter<NewsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
        val summary: TextView = view.findViewById(R.id.tv_content)
        val meta: TextView = view.findViewById(R.id.tv_meta)
    }

    fun updateData(list: List<Article>) {
        articles = list
        // notifyDataSetChanged rebinds every row without animations, since no per-item difference
        // is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false))

    override fun getItemCount() = articles.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val article = articles[position]
        holder.title.text = article.title
        holder.summary.text = article.summary
        holder.meta.text = "${article.source} · ${article.date}"
        // The listener captures the article bound now, and rebinding a recycled holder replaces
        // it, so a tap reports the article the row currently shows.
        holder.itemView.setOnClickListener { onClick(article) }
    }
}
