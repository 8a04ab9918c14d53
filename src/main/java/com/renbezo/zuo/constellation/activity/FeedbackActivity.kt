/*
 * Shows a feedback screen with a top bar whose back button calls onBackPressed; the submit button
 * shows a short thank-you toast and then finishes the activity.
 */
package com.renbezo.zuo.constellation.activity

import android.widget.Button
import android.widget.Toast
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.base.BaseActivity

class FeedbackActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initData() {
        findViewById<QMUITopBarLayout>(R.id.top_bar).apply {
            setTitle("问题反馈")
            addLeftBackImageButton().setOnClickListener {
                onBackPressed()
            }
        }

        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // Toast.show hands the message to the system, so the toast stays visible after finish
            // closes this screen.
            Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
