/*
 * Checks that the five text views of the character page show the CharacterModel at the centred
 * position of the RecyclerCoverFlow: 白羊座 (index 0) at launch, and 狮子座 (index 4) after the row
 * scrolls there.
 */
package com.renbezo.zuo.constellation

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.renbezo.zuo.constellation.activity.MainActivity
import com.renbezo.zuo.constellation.entity.CharacterModel
import com.renbezo.zuo.constellation.view.constellation.RecyclerCoverFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CharacterTest : AppTest() {

    /**
     * Returns the text views in the same field order as the other texts overload, so a page and a
     * model can be compared whole with one assertEquals.
     */
    private fun texts(activity: Activity): List<String> = listOf(
        R.id.tv_character_name, R.id.tv_character_character, R.id.tv_character_des,
        R.id.tv_character_love, R.id.tv_character_advantages
    ).map { activity.findViewById<TextView>(it).text.toString() }

    private fun texts(model: CharacterModel) = listOf(
        model.name, model.character, model.des, model.love, model.advantagesAndDisadvantages
    )

    @Test
    fun selectedSignShowsItsTexts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val aries = texts(main)
        assertEquals("白羊座", aries[0])
        assertEquals(texts(CharacterModel.getModels()[0]), aries)

        val row = main.findViewById<RecyclerCoverFlow>(R.id.recycler_character)
        // This goes through CoverFlowLayoutManger.smoothScrollToPosition, which aims to stop with
        // item 4 centred.
        row.smoothScrollToPosition(4)
        // The scroll and its settling run on the paused main looper. selectedPos updates only when
        // the row becomes idle, so three seconds of virtual time are allowed to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(4, row.selectedPos)
        val leo = texts(main)
        assertEquals("狮子座", leo[0])
        assertEquals(texts(CharacterModel.getModels()[4]), leo)
    }
}
