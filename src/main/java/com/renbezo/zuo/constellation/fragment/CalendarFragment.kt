package com.renbezo.zuo.constellation.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.widget.TextView
import android.widget.Toast
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.base.BaseFragment
import com.renbezo.zuo.constellation.entity.CalenderModel
import java.util.Calendar
import org.jsoup.Jsoup

/**
 * Shows almanac details for one date, fetched from a page of the almanac site (the setting
 * almanac_site, laohuangli.net by default). year, month and day hold the selected date, with month
 * counted from 1.
 */
class CalendarFragment : BaseFragment() {
    private var handler: Handler? = null

    private val calendarModel = CalenderModel()

    var year = 0
    /**
     * Runs from 1 to 12, unlike Calendar.MONTH and DatePickerDialog, which count months from 0.
     */
    var month = 0
    var day = 0


    /**
     * Runs on the worker thread started by loadDate. It fills calendarModel, then posts message
     * 101 so the handler updates views on its own thread. The page must keep these cell classes
     * and positions.
     */
    private fun parseCalendarPage(url: String) {
        try {
            val doc = Jsoup.connect(url).get()

            var yiStr = ""
            val yiElements = doc.select("td.t_4").get(0).select("span")
            for (i in yiElements.indices) {
                // Spans are joined in pairs: an even index is followed by a space and an odd one
                // by a newline, so A, B, C, D gives "A B\nC D\n".
                yiStr += yiElements.get(i).text() + if (i % 2 == 0) " " else "\n"
            }
            var jiStr = ""
            val jiElements = doc.select("td.t_4").get(1).select("span")
            for (i in jiElements.indices) {
                jiStr += jiElements.get(i).text() + if (i % 2 == 0) " " else "\n"
            }

            calendarModel.yi = yiStr
            calendarModel.ji = jiStr

            calendarModel.nongli = doc.select("td.t_1").get(0).text()
            val elements = doc.select("td.t_5").select("font")
            calendarModel.yueming = elements.get(0).text()
            calendarModel.wuhou = elements.get(1).text()
            calendarModel.yuexiang = elements.get(2).text()
            calendarModel.rilu = elements.get(3).text()
            calendarModel.tv6 = elements.get(4).text()
            calendarModel.tv7 = elements.get(5).text()
            calendarModel.tv8 = elements.get(6).text()
            calendarModel.tv9 = elements.get(7).text()

            // Drops the first five characters of the cell, so the cell text must be at least five
            // characters long.
            calendarModel.tv11 = doc.select("td.t_3").get(0).text().substring(5)
            calendarModel.tv12 = doc.select("td.t_3").get(1).text().substring(5)

            calendarModel.tv16 = doc.select("td.t_6").get(1).text()
            calendarModel.tv10 = doc.select("td.t_6").get(2).text()
            calendarModel.tv13 = doc.select("td.t_6").get(4).text() + "\n" + doc.select("td.t_6").get(5).text()

            calendarModel.tv14 = doc.select("td.t_9").get(2).text()
            calendarModel.tv15 = doc.select("td.t_9").get(6).text()
            calendarModel.tv17 = doc.select("td.t_9").get(3).text()

            var txt = ""
            for (tData in doc.select("td.t_15")) {
                txt += tData.text() + "\n"
            }

            calendarModel.tv18 = txt

            // handler is created in lazyLoad before the first fetch starts. 101 is the code the
            // callback checks for.
            handler?.sendEmptyMessage(101)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, a page that can't be read or lacks these cells, the progress dialog and
            // toast are handled on the UI thread, because this code runs on the worker thread. The
            // activity is gone if the user left the app during the fetch.
            activity?.runOnUiThread {
                dismissProgressDialog()
                Toast.makeText(activity, "查询失败，请重试", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_calendar

    override fun lazyLoad() {
        // Handler(Callback) binds to the calling thread's Looper, so the view updates below run on
        // the thread that called lazyLoad. The view is gone if the user left the page during the
        // fetch; the result is then not shown.
        handler = Handler(Handler.Callback {
            if (it.what == 101 && view != null) {
                requireView().findViewById<TextView>(R.id.tv_yi).text = calendarModel.yi

                requireView().findViewById<TextView>(R.id.tv_ji).text = calendarModel.ji

                requireView().findViewById<TextView>(R.id.tv_nongli).text = calendarModel.nongli

                requireView().findViewById<TextView>(R.id.yueming).text = calendarModel.yueming

                requireView().findViewById<TextView>(R.id.yuexiang).text = calendarModel.yuexiang

                requireView().findViewById<TextView>(R.id.rilu).text = calendarModel.rilu

                requireView().findViewById<TextView>(R.id.wuhou).text = calendarModel.wuhou

                requireView().findViewById<TextView>(R.id.tv6).text = calendarModel.tv6

                requireView().findViewById<TextView>(R.id.tv7).text = calendarModel.tv7

                requireView().findViewById<TextView>(R.id.tv8).text = calendarModel.tv8

                requireView().findViewById<TextView>(R.id.tv9).text = calendarModel.tv9

                requireView().findViewById<TextView>(R.id.tv10).text = calendarModel.tv10

                requireView().findViewById<TextView>(R.id.tv16).text = calendarModel.tv16

                requireView().findViewById<TextView>(R.id.tv11).text = calendarModel.tv11

                requireView().findViewById<TextView>(R.id.tv12).text = calendarModel.tv12

                requireView().findViewById<TextView>(R.id.tv13).text = calendarModel.tv13

                requireView().findViewById<TextView>(R.id.tv14).text = calendarModel.tv14

                requireView().findViewById<TextView>(R.id.tv15).text = calendarModel.tv15

                requireView().findViewById<TextView>(R.id.tv17).text = calendarModel.tv17

                requireView().findViewById<TextView>(R.id.tv18).text = calendarModel.tv18

                dismissProgressDialog()
            }
            // Returning false also lets Handler.handleMessage run, which does nothing in a plain
            // Handler.
            false
        })


        val instance = Calendar.getInstance()
        year = instance.get(Calendar.YEAR)
        // Shifted to count months from 1, as the title and URL expect.
        month = instance.get(Calendar.MONTH) + 1
        day = instance.get(Calendar.DATE)

        requireView().findViewById<TextView>(R.id.tv_title).setOnClickListener {
            // DatePickerDialog counts months from 0. It is given month - 1, and the picked value
            // is shifted back by +1.
            val dialog = DatePickerDialog(
                requireActivity(),
                DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    this@CalendarFragment.year = year
                    this@CalendarFragment.month = month + 1
                    this@CalendarFragment.day = dayOfMonth

                    loadDate()
                },
                year, month - 1, day
            )
            dialog.show()
        }

        loadDate()
    }

    private fun loadDate() {
        // Dismissed either by the handler on message 101 or by the failure path in
        // parseCalendarPage.
        showProgressDialog("")
        requireView().findViewById<TextView>(R.id.tv_title).text = "$year.$month.$day"
        requireView().findViewById<TextView>(R.id.tv_curr_day).text = "$day"
        // Month and day are not zero-padded, so month 3, day 5 gives "-3-5.html".
        val site = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getString("almanac_site", "https://www.laohuangli.net")
        val url = "$site/$year/$year-$month-$day.html"
        // The page is fetched and parsed off the main thread; results come back through the handler.
        Thread { parseCalendarPage(url) }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
