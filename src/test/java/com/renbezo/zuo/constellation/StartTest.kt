/*
 * Follows the app under Robolectric from its launcher entry to the main screen, then checks the
 * tab labels, the pager and the ad slots. launch() builds the start screen with a launcher intent,
 * expects it to start MainActivity and finish, then builds MainActivity from that same intent. Ads
 * come from the AdManager and AdHelper stubs, which read AdConfig's static fields, so each test
 * sets those fields before it launches.
 */
package com.renbezo.zuo.constellation

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.renbezo.zuo.constellation.activity.MainActivity
import com.renbezo.zuo.constellation.activity.StartActivity
import com.renbezo.zuo.constellation.adapter.ConstellationPagerAdapter
import com.renbezo.zuo.constellation.entity.AdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private fun texts(view: View) = textViews(view).map { it.text.toString() }

    /** Launches the start screen as the launcher does and follows it to the main screen. */
    private fun launch(): MainActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val start = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(start.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Runs after each test so that the ads-off setting does not carry over into another test
     * through AdConfig's static field.
     */
    @After
    fun adsOn() {
        AdConfig.isShowAd = true
    }

    @Test
    fun startScreenOpensMainScreen() {
        // With the counter at 0, the stub's showDialogAd shows and counts one interstitial, as
        // long as ads are on and dialogAdAmount is above 0, so the count is expected to be 1 after
        // launch.
        AdConfig.showDialogAdCount = 0
        val main = launch()
        val tabs = main.findViewById<QMUITabSegment>(R.id.tab_segment)
        val tabTexts = (0 until tabs.tabCount).map { tabs.getTab(it).text.toString() }
        assertEquals(listOf("性格", "配对", "星问", "黄历", "我的"), tabTexts)
        // The banner placeholder and the interstitial, counted once.
        assertEquals(listOf("广告"), texts(main.findViewById<FrameLayout>(R.id.ad_container)))
        assertEquals(1, AdConfig.showDialogAdCount)
        // Prints the tab labels and every non-blank text on screen into the test output for
        // reading; nothing is asserted about them.
        println(tabTexts.joinToString(" "))
        println(texts(main.window.decorView).filter { it.isNotBlank() }.joinToString("\n"))
    }

    @Test
    fun startScreenOpensMainScreenWithAdsOff() {
        AdConfig.isShowAd = false
        val main = launch()
        // With ads off, the stub's showBanner empties the container and adds nothing to it.
        assertEquals(0, main.findViewById<FrameLayout>(R.id.ad_container).childCount)
    }

    @Test
    fun eachTabShowsItsPage() {
        val main = launch()
        val tabs = main.findViewById<QMUITabSegment>(R.id.tab_segment)
        val pager = main.findViewById<QMUIViewPager>(R.id.pager)
        // Walks from the last tab to the first, so every selection after the first lands on a page
        // to the left of the one shown.
        for (i in 4 downTo 0) {
            tabs.selectTab(i)
            idle()
            assertEquals(i, pager.currentItem)
            val page = (pager.adapter as ConstellationPagerAdapter).getItem(i).requireView()
            // A page is scrolled into view when the pager's scrollX equals that page's left edge,
            // so this confirms that page i is actually shown, not just that the current index
            // changed.
            assertEquals(pager.scrollX, page.left)
        }
    }
}
