/*
 * Shows a fixed About screen: a top bar with a title and a back button that calls onBackPressed,
 * plus a version label.
 */
package com.renbezo.zuo.constellation.activity

import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.base.BaseActivity

class AboutUsActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_about_us

    override fun initData() {
        findViewById<QMUITopBarLayout>(R.id.top_bar).apply {
            setTitle("关于我们")
            addLeftBackImageButton().setOnClickListener {
                onBackPressed()
            }
        }

        // The version shown is this literal, not read from the app's package info.
        findViewById<TextView>(R.id.tv_version).text = "V1.1"
    }
}
