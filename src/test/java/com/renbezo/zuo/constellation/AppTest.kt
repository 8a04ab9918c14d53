package com.renbezo.zuo.constellation

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import almanac.AlmanacSite
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Points the calendar's almanac address at the stand-in site, since the main screen's pages may
 * fetch from it, and reads what the screens show.
 */
abstract class AppTest {
    private lateinit var site: AlmanacSite

    @Before
    fun startAlmanacSite() {
        site = AlmanacSite.start()
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("almanac_site", site.address()).commit()
    }

    @After
    fun stopAlmanacSite() = site.stop()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun title(activity: Activity) =
        activity.findViewById<QMUITopBarLayout>(ViewIds.topBar).topBar.title.toString()

    fun back(activity: Activity) =
        activity.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
}
