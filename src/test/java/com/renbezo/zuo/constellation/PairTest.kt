/*
 * Drives the pair page of the main screen under Robolectric: a swipe on the man's card stack and a
 * pick in the woman's sign dialog must each change the shown sign, the top card and the result
 * texts. Each result is compared with the pair asset selected by the two shown signs, parsed with
 * Gson into PairModel, field by field. Touches go through dispatchTouchEvent, and the main looper
 * is advanced after each one, so the stack reacts as it would to a finger. A second test asks
 * PairModel directly about a sign name it does not know.
 */
package com.renbezo.zuo.constellation

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renbezo.zuo.constellation.adapter.PairImageAdapter
import com.renbezo.zuo.constellation.entity.PairModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PairTest : AppTest() {

    /** The shown score and texts, next to those of the pair file they should come from. */
    private fun assertResult(page: View, file: String) {
        // The asset name is the man's two-digit sign number followed by the woman's: the test
        // expects 0101 with the first sign on both sides, 0201 once the man's stack moves on by
        // one sign, and 0208 once the woman's sign is picked.
        val json = page.context.assets.open("pair/$file.txt").reader().readText()
        val model = Gson().fromJson(json, PairModel::class.java)
        val shown = listOf(R.id.tv_pair_fraction, R.id.tv_pair_analysis, R.id.tv_pair_matters)
            .map { page.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(model.fractionDes, model.analysis, model.matters), shown)
    }

    /** The adapter item of the card drawn last, i.e. on top of the stack. */
    private fun topCard(stack: RecyclerView) =
        (stack.adapter as PairImageAdapter).data[stack.getChildAdapterPosition(stack.getChildAt(stack.childCount - 1))].name

    /**
     * Every event gets the current uptime as both its down time and its event time, and meta state
     * 0. Idling the main looper for 20 ms afterwards lets posted callbacks and animation frames
     * for that event run before the next event arrives.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun pairPageSwipesAndPicksSigns() {
        val main = openPage(1)
        // Taking the root of the whole window lets assertResult find the result texts wherever
        // they sit in the layout.
        val page = main.findViewById<View>(R.id.tv_pair_man).rootView
        val man = main.findViewById<TextView>(R.id.tv_pair_man)
        val woman = main.findViewById<TextView>(R.id.tv_pair_woman)
        assertEquals(listOf("白羊座", "白羊座"), listOf(man.text.toString(), woman.text.toString()))
        assertResult(page, "0101")

        // (a) a finger drags the man's top card far to the right and lifts
        val stack1 = main.findViewById<RecyclerView>(R.id.recycler_pair1)
        val card = stack1.getChildAt(stack1.childCount - 1)
        val y = card.top + card.height / 2f
        touch(stack1, MotionEvent.ACTION_DOWN, card.left + 10f, y)
        // Eight moves of 30 px each take the finger 240 px right of where it went down, ending at
        // left + 250, the same x as the lift.
        for (step in 1..8) touch(stack1, MotionEvent.ACTION_MOVE, card.left + 10f + step * 30, y)
        touch(stack1, MotionEvent.ACTION_UP, card.left + 250f, y)
        idle()
        assertEquals("金牛座", man.text.toString())
        assertEquals("金牛座", topCard(stack1))
        assertResult(page, "0201")

        // (b) the woman's label opens the picker; picking 天蝎座 moves her stack and closes it
        woman.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // first throws if no text in the dialog matches the sign, which fails the test.
        textViews(dialog.window!!.decorView).first { it.text.toString() == "天蝎座" }.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("天蝎座", woman.text.toString())
        assertEquals("天蝎座", topCard(main.findViewById(R.id.recycler_pair2)))
        assertResult(page, "0208")
    }

    @Test
    fun unknownSignHasNoPair() {
        // getModel must return null for a sign name it does not know; an exception here also fails
        // the test.
        assertNull(PairModel.getModel(RuntimeEnvironment.getApplication(), "不存在", "白羊座"))
    }
}
