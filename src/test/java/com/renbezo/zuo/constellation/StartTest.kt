package com.renbezo.zuo.constellation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.renbezo.zuo.constellation.activity.MainActivity
import com.renbezo.zuo.constellation.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startScreenOpensMainScreen() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val start = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(start.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        val tabs = main.findViewById<QMUITabSegment>(ViewIds.tabSegment)
        val tabTexts = (0 until tabs.tabCount).map { tabs.getTab(it).text.toString() }
        assertEquals(listOf("性格", "配对", "星问", "黄历", "我的"), tabTexts)
        println(tabTexts.joinToString(" "))
        println(texts(main.window.decorView).filter { it.isNotBlank() }.joinToString("\n"))
    }
}
