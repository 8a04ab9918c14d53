/*
 * Base for the Robolectric screen tests. Each test gets a fresh AlmanacSite, and its address is
 * written under "almanac_site" in the "settings" preferences before the test body runs, so any
 * activity the test builds later finds it. A subclass can overwrite that address with
 * setAlmanacSite before opening a page. The helpers advance the paused main looper, gather text
 * views, and read or press the top bar.
 */
package com.renbezo.zuo.constellation

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import almanac.AlmanacSite
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.renbezo.zuo.constellation.activity.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Points the calendar's almanac address at the stand-in site, since the main screen's pages may
 * fetch from it, and reads what the screens show.
 */
abstract class AppTest {
    /**
     * Assigned in startAlmanacSite before each test; stopAlmanacSite relies on it being set.
     */
    protected lateinit var site: AlmanacSite

    @Before
    fun startAlmanacSite() {
        site = AlmanacSite.start()
        setAlmanacSite(site.address())
    }

    fun setAlmanacSite(address: String) {
        // commit writes synchronously, unlike apply, so the address is stored before the test's
        // next line builds an activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("almanac_site", address).commit()
    }

    @After
    fun stopAlmanacSite() = site.stop()

    /**
     * Runs main-looper work that is due within the next second of virtual time, such as a task
     * posted with a 1000 ms delay.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Walks depth first in child order; views that are neither a TextView nor a ViewGroup
     * contribute nothing.
     */
    fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Builds the main screen and shows its page at this index. */
    fun openPage(page: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The page is switched after setup, and idle then lets the page's posted work run before
        // the activity is returned.
        main.findViewById<QMUIViewPager>(R.id.pager).currentItem = page
        idle()
        return main
    }

    fun title(activity: Activity) =
        activity.findViewById<QMUITopBarLayout>(R.id.top_bar).topBar.title.toString()

    fun back(activity: Activity) =
        activity.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
}
