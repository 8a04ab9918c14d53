/*
 * Shows either the privacy policy or the user agreement on one page: start puts the chosen type on
 * the intent as the "type" extra, and initData reads it once to pick both the top bar title and
 * the body text.
 */
package com.renbezo.zuo.constellation.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.base.BaseActivity

/**
 * Type 0 shows the privacy policy, 1 the user agreement.
 */
class PrivacyActivity : BaseActivity() {
    companion object {
        fun start(context: Context?, type: Int) {
            // With a null context nothing starts, and no error is raised.
            context?.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type))
        }
    }

    override fun getLayoutId() = R.layout.activity_privacy

    override fun initData() {
        // A missing extra reads as 0, so the privacy policy is the default. Any other value, such
        // as 1 or 5, gives the user agreement.
        val policy = intent.getIntExtra("type", 0) == 0
        findViewById<QMUITopBarLayout>(R.id.top_bar).apply {
            setTitle(getString(if (policy) R.string.privacy_policy else R.string.user_agreement))
            // The back button calls onBackPressed, so it closes the page the same way the system
            // back key does.
            addLeftBackImageButton().setOnClickListener {
                onBackPressed()
            }
        }

        findViewById<TextView>(R.id.tv_privacy_content)
            .setText(if (policy) R.string.privacy_policy_content else R.string.user_agreement_content)
    }
}
