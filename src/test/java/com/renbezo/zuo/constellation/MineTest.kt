/*
 * Checks under Robolectric that the four rows of the fifth main page each start their own screen,
 * and that each screen works once built. All four rows are clicked first, keeping one started
 * intent per click. Each intent is then passed to Robolectric.buildActivity, so every screen is
 * built from exactly what its row sent.
 */
package com.renbezo.zuo.constellation

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbezo.zuo.constellation.activity.AboutUsActivity
import com.renbezo.zuo.constellation.activity.FeedbackActivity
import com.renbezo.zuo.constellation.activity.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {

    @Test
    fun rowsOpenTheirScreens() {
        val main = openPage(4)
        val rows = main.findViewById<RecyclerView>(R.id.recycler_mine)
        // nextStartedActivity takes the oldest started intent off the shadow's queue, so reading
        // it right after each click pairs row i with started[i]; the !! fails the test if row i
        // has not been laid out.
        val started = (0..3).map {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            shadowOf(main).nextStartedActivity
        }

        assertEquals(FeedbackActivity::class.java.name, started[0].component!!.className)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started[0]).setup().get()
        assertEquals("问题反馈", title(feedback))
        // Submitting the form exactly as it was built must still show the thanks toast and close
        // the screen.
        feedback.findViewById<Button>(R.id.btn_submit).performClick()
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)

        assertEquals(AboutUsActivity::class.java.name, started[1].component!!.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started[1]).setup().get()
        assertEquals("关于我们", title(about))
        assertEquals("V1.1", about.findViewById<TextView>(R.id.tv_version).text.toString())
        back(about)
        assertTrue(about.isFinishing)

        // Rows 2 and 3 start the same activity class, so only their intents tell them apart: each
        // is checked for its own title and for body text equal to its own string resource.
        for ((intent, name, content) in listOf(
            Triple(started[2], "隐私政策", R.string.privacy_policy_content),
            Triple(started[3], "用户协议", R.string.user_agreement_content)
        )) {
            assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)
            val document = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
            assertEquals(name, title(document))
            assertEquals(document.getString(content),
                document.findViewById<TextView>(R.id.tv_privacy_content).text.toString())
            back(document)
            assertTrue(document.isFinishing)
        }
    }
}
