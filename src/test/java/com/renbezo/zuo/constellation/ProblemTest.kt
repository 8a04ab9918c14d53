/*
 * Checks the question page, index 2 of the main pager, under Robolectric. Its radio buttons and
 * its inner pager must follow each other both ways, each inner page lists its articles, and a row
 * opens the web screen with that article's title and address. The lists must also survive the
 * activity being recreated. Lists are reached through the ProblemFragment's child fragment manager
 * by page tag, so only pages the inner pager has already created can be read.
 */
package com.renbezo.zuo.constellation

import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.renbezo.zuo.constellation.activity.MainActivity
import com.renbezo.zuo.constellation.activity.WebActivity
import com.renbezo.zuo.constellation.fragment.ProblemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProblemTest : AppTest() {

    /** The list on the inner pager's page at this index, as FragmentPagerAdapter tags it. */
    private fun list(main: MainActivity, page: Int) =
        main.supportFragmentManager.fragments.first { it is ProblemFragment }.childFragmentManager
            .findFragmentByTag("android:switcher:${R.id.pager_problem}:$page")!!.requireView()
            .findViewById<RecyclerView>(R.id.recycler_problem)

    /**
     * Each row's item view is itself the TextView. The cast fails if the row layout changes, and
     * the !! fails if that row is not laid out.
     */
    private fun rowTitle(main: MainActivity, page: Int, row: Int) =
        (list(main, page).findViewHolderForAdapterPosition(row)!!.itemView as TextView).text.toString()

    @Test
    fun categoriesFollowThePagerAndRowsOpenTheirArticles() {
        val main = openPage(2)
        val inner = main.findViewById<QMUIViewPager>(R.id.pager_problem)

        assertEquals(15, list(main, 0).adapter!!.itemCount)
        assertEquals("12星座在感情当中不可触碰的底线", rowTitle(main, 0, 0))

        // Clicking the wealth button must move the inner pager to index 3, and setting the pager
        // to 1 below must check the cause button, so the link is checked in both directions.
        main.findViewById<RadioButton>(R.id.rb_problem_wealth).performClick()
        idle()
        assertEquals(3, inner.currentItem)
        assertEquals("2020年十二星座财富运势", rowTitle(main, 3, 0))

        inner.currentItem = 1
        idle()
        assertTrue(main.findViewById<RadioButton>(R.id.rb_problem_cause).isChecked)

        list(main, 1).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The web screen is built from the intent that the row started; the test then reads its
        // title and the last URL its WebView was asked to load.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        assertEquals("八月这几个星座事业要起飞啦！", title(web))
        assertEquals("https://mp.weixin.qq.com/s/tETc8UBskPRFZIt-3Mddxg",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        back(web)
        assertTrue(web.isFinishing)
    }

    @Test
    fun categoriesStayWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<QMUIViewPager>(R.id.pager).currentItem = 2
        idle()
        // recreate() destroys the activity and builds a new one from its saved state, so these
        // rows come from fragments rebuilt in the new activity, and pages 0 and 1 must list their
        // articles again.
        val main = controller.recreate().get()
        idle()
        assertEquals("12星座在感情当中不可触碰的底线", rowTitle(main, 0, 0))
        assertEquals("八月这几个星座事业要起飞啦！", rowTitle(main, 1, 1))
    }
}
