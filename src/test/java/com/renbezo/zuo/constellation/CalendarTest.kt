/*
 * Tests the calendar page at pager index 3 against an almanac site. The expected date cells are
 * computed with the lunar library's Solar and Lunar for the same date, so the test needs no fixed
 * almanac text beyond one new-year check. Other tests cover a reply without the almanac cells and
 * an unreachable address, both of which must show the failure toast. The last test leaves the page
 * in the middle of a fetch and then checks that a date picked afterwards still shows.
 */
package com.renbezo.zuo.constellation

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.nlf.calendar.Solar
import com.renbezo.zuo.constellation.activity.MainActivity
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.sun.net.httpserver.HttpServer
import com.renbezo.zuo.constellation.fragment.CalendarFragment
import java.net.InetSocketAddress
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalendarTest : AppTest() {

    /**
     * openPage idles for only one virtual second, so awaitFetch keeps polling until the progress
     * dialog closes before any views are read.
     */
    private fun openCalendar(): View {
        val main = openPage(3)
        awaitFetch()
        return calendarPage(main)
    }

    private fun calendarPage(main: MainActivity) =
        main.supportFragmentManager.fragments.first { it is CalendarFragment }.requireView()

    /** Waits until the progress dialog, the latest dialog shown, closes. */
    private fun awaitFetch() {
        // The 5-second cap ends the loop when the dialog never closes. The assertion below then
        // fails the test instead of letting it hang.
        val end = System.currentTimeMillis() + 5000
        do {
            // The main looper does not run on its own here, so each round lets 20 ms of real time
            // pass and then runs whatever was posted meanwhile.
            Thread.sleep(20)
            shadowOf(getMainLooper()).idle()
        } while (ShadowDialog.getLatestDialog().isShowing && System.currentTimeMillis() < end)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun checkDate(page: View, year: Int, month: Int, day: Int) {
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        val lunar = Solar.fromYmd(year, month, day).lunar
        // The title uses numbers without padding, so 10 February 2024 reads "2024.2.10".
        assertEquals("$year.$month.$day", text(R.id.tv_title))
        assertEquals("$day", text(R.id.tv_curr_day))
        assertTrue(text(R.id.tv_nongli).endsWith(lunar.monthInChinese + "月" + lunar.dayInChinese))
        assertTrue(text(R.id.tv16).contains(lunar.dayInGanZhi + "日"))
        assertEquals(lunar.dayPositionTai, text(R.id.tv11))
        assertEquals(lunar.dayNaYin, text(R.id.tv12))
        assertEquals(lunar.zhiXing, text(R.id.tv15))
    }

    @Test
    fun showsTodayThenPickedDate() {
        val page = openCalendar()
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so 1 is added to get the month number checkDate expects.
        checkDate(page, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE))

        pick2024Feb10(page)
        assertTrue(page.findViewById<TextView>(R.id.tv_nongli).text.contains("正月初一"))
    }

    private fun pick2024Feb10(page: View) {
        page.findViewById<TextView>(R.id.tv_title).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The dialog's month also counts from 0: 1 here is February, which is checked below as
        // month 2.
        picker.updateDate(2024, 1, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitFetch()
        checkDate(page, 2024, 2, 10)
    }

    @Test
    fun failedFetchShowsToast() {
        // A page without the almanac's cells, then no site at all.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A response length of 0 sends the body chunked. The reply is a bare "<p>", so the
        // connection succeeds but none of the almanac cells are present.
        other.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("<p>".toByteArray()) } }
        other.start()
        // This overrides the address AppTest wrote before openCalendar builds the activity.
        setAlmanacSite("http://127.0.0.1:${other.address.port}")
        openCalendar()
        assertEquals("查询失败，请重试", ShadowToast.getTextOfLatestToast())

        // Resetting the toast record means the next assertion can only pass on a toast from the
        // second fetch.
        ShadowToast.reset()
        // stop(0) closes the server at once, so the same address now has nothing listening.
        other.stop(0)
        openCalendar()
        assertEquals("查询失败，请重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingThePageDuringAFetch() {
        // The activity is built directly, without openPage's idle, so the progress dialog is still
        // open for the cancel below.
        val pager = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .findViewById<QMUIViewPager>(R.id.pager)
        pager.currentItem = 3
        // Back closes the progress dialog, and another tab shows while the fetch goes on.
        ShadowDialog.getLatestDialog().cancel()
        pager.currentItem = 0
        // Two seconds of real time let the fetch end while another tab shows, and idle then runs
        // whatever it posted.
        Thread.sleep(2000)
        idle()

        // Back on the page, a picked date shows.
        pager.currentItem = 3
        idle()
        pick2024Feb10(calendarPage(pager.context as MainActivity))
    }
}
