/*
 * Fills the shared text page with three fixed string resources for the title, the dimensions line
 * and the type list; start opens it with a plain intent and no extras.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drasanix.szkudou.R

class MbtiIntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity_text_page is shared with NewsDetailActivity, so both rely on the same three
        // TextView ids.
        setContentView(R.layout.activity_text_page)
        findViewById<TextView>(R.id.tv_title).setText(R.string.mbti_title)
        findViewById<TextView>(R.id.tv_meta).setText(R.string.mbti_dimensions)
        findViewById<TextView>(R.id.tv_content).setText(R.string.mbti_types)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MbtiIntroActivity::class.java))
        }
    }
}
