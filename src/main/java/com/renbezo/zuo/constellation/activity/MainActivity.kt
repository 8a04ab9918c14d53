/*
 * Hosts the main screen: a bottom tab segment of five tabs linked to a view pager of five
 * fragments, with swiping turned off, plus ad setup. initData builds the tabs first and then the
 * pager; setupWithViewPager links the two without replacing the tabs. The ad work then sets the
 * activity on AdManager, preloads, shows a banner in ad_container and shows an interstitial.
 * onDestroy destroys the AdManager instance after the activity's own teardown.
 */
package com.renbezo.zuo.constellation.activity

import android.graphics.Color
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.ad.AdManager
import com.renbezo.zuo.constellation.ad.AdSdkHolder
import com.renbezo.zuo.constellation.adapter.ConstellationPagerAdapter
import com.renbezo.zuo.constellation.base.BaseActivity
import com.renbezo.zuo.constellation.base.BaseFragment
import com.renbezo.zuo.constellation.fragment.CalendarFragment
import com.renbezo.zuo.constellation.fragment.CharacterFragment
import com.renbezo.zuo.constellation.fragment.MineFragment
import com.renbezo.zuo.constellation.fragment.PairFragment
import com.renbezo.zuo.constellation.fragment.ProblemFragment
import com.renbezo.zuo.constellation.view.ViewHelper

class MainActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_main

    /**
     * Sets one tab's icons, text and colors on the shared builder and builds the tab. Earlier
     * settings on the builder carry over unless they are set again here.
     */
    private fun createTab(
        builder: QMUITabBuilder,
        resIdNormal: Int,
        resIdSelect: Int,
        text: String?,
        color: String
    ): QMUITab {
        builder.setNormalDrawable(ContextCompat.getDrawable(this, resIdNormal))
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, resIdSelect))
        builder.setText(text)
        // The normal color is a fixed grey for every tab; only the selected color varies.
        // Color.parseColor throws IllegalArgumentException on a malformed string, so color must be
        // a hex value such as #BC46FF.
        builder.setColor(Color.parseColor("#8D8D8D"), Color.parseColor(color))
        // Icon tinting is off, so the normal and selected drawables show as drawn rather than
        // recolored.
        builder.setDynamicChangeIconColor(false)
        builder.skinChangeWithTintColor(false)
        return builder.build(this)
    }

    private fun initViewPager() {
        // The order must match the order of the addTab calls in initTabs, because the segment
        // pairs tabs and pages by index. CharacterFragment sits under the first tab and
        // MineFragment under the fifth.
        val fragments = arrayListOf<BaseFragment>()
        fragments.add(CharacterFragment())
        fragments.add(PairFragment())
        fragments.add(ProblemFragment())
        fragments.add(CalendarFragment())
        fragments.add(MineFragment())

        findViewById<QMUIViewPager>(R.id.pager).apply {
            adapter = ConstellationPagerAdapter(supportFragmentManager, fragments)
        }.run {
            // Passing false keeps the tabs built in initTabs rather than taking titles from the
            // adapter. this@MainActivity is needed because this inside run is the pager.
            this@MainActivity.findViewById<QMUITabSegment>(R.id.tab_segment).setupWithViewPager(this, false)
        }
    }

    private fun initTabs() {
        // With swiping off, pages change only when a tab is tapped.
        findViewById<QMUIViewPager>(R.id.pager).setSwipeable(false)
        // One builder from tabBuilder() serves every tab below. Settings made here carry into each
        // createTab call unless createTab sets them again.
        val builder = findViewById<QMUITabSegment>(R.id.tab_segment).tabBuilder()
        builder.setSelectedIconScale(1f)
        builder.setTextSize(QMUIDisplayHelper.dp2px(this, 13), QMUIDisplayHelper.dp2px(this, 13))
        builder.setDynamicChangeIconColor(false)

        findViewById<QMUITabSegment>(R.id.tab_segment).addTab(
            createTab(
                builder,
                R.mipmap.ic_main_character,
                R.mipmap.ic_main_character_select,
                "性格",
                "#BC46FF"
            )
        )
        findViewById<QMUITabSegment>(R.id.tab_segment).addTab(
            createTab(
                builder,
                R.mipmap.ic_main_pair,
                R.mipmap.ic_main_pair_select,
                "配对",
                "#FF46D1"
            )
        )
        findViewById<QMUITabSegment>(R.id.tab_segment).addTab(
            createTab(
                builder,
                R.mipmap.ic_main_problem,
                R.mipmap.ic_main_problem_select,
                "星问",
                "#46FF7A"
            )
        )
        findViewById<QMUITabSegment>(R.id.tab_segment).addTab(
            createTab(
                builder,
                R.mipmap.ic_main_calendar,
                R.mipmap.ic_main_calendar_select,
                "黄历",
                "#FFB43D"
            )
        )
        findViewById<QMUITabSegment>(R.id.tab_segment).addTab(
            createTab(
                builder,
                R.mipmap.ic_main_mine,
                R.mipmap.ic_main_mine_select,
                "我的",
                "#FF4657"
            )
        )

        // Applies the five added tabs to the segment's view.
        findViewById<QMUITabSegment>(R.id.tab_segment).notifyDataChanged()
    }

    override fun initData() {
        AdSdkHolder.get()
            .requestPermissionIfNecessary(context)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // initTabs must run before initViewPager, because the false passed to setupWithViewPager
        // relies on the tabs already existing.
        initTabs()
        initViewPager()

        ViewHelper.setup(this)

        val adManager = AdManager.getInstance()
        adManager.setActivity(this)
        adManager.preload()

        val bannerManager = AdManager.getInstance()
        bannerManager.setActivity(this)
        bannerManager.showBanner(findViewById<FrameLayout>(R.id.ad_container))

        showInterstitialAd()
    }


    override fun onDestroy() {
        super.onDestroy()
        AdManager.getInstance().destroy()
    }
}
