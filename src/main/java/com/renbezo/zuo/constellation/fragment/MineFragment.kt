/*
 * Builds a fixed four-row menu in a vertical list and opens a screen for the tapped row. The click
 * listener looks only at the row index, so the order of the labels and the order of the `when`
 * branches must match.
 */
package com.renbezo.zuo.constellation.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.activity.AboutUsActivity
import com.renbezo.zuo.constellation.activity.FeedbackActivity
import com.renbezo.zuo.constellation.activity.PrivacyActivity
import com.renbezo.zuo.constellation.adapter.MineAdapter
import com.renbezo.zuo.constellation.base.BaseFragment
import org.jetbrains.anko.startActivity

class MineFragment : BaseFragment(){

    override fun lazyLoad() {

        // The position of each label here is the index the click listener switches on. Inserting a
        // label in the middle would shift every later row onto the wrong screen.
        val data: MutableList<String> = mutableListOf()
        data.add("给点建议")
        data.add("关于我们")
        data.add("隐私政策")
        data.add("用户协议")

        val adapter = MineAdapter(data)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Any index outside 0..3 matches no branch, so the tap does nothing.
                when (position) {
                    0 -> requireActivity().startActivity<FeedbackActivity>()
                    1 -> requireActivity().startActivity<AboutUsActivity>()

                    // 0 shows the privacy policy, 1 the user agreement
                    2 -> PrivacyActivity.start(context,0)
                    // This is the same activity as row 2. Only the mode argument differs.
                    3 -> PrivacyActivity.start(context,1)
                }
            }

        })

        // `requireView()` throws if the fragment has no view at this point. Both lookups find the
        // same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).adapter = adapter
    }

    override fun getLayoutId() = R.layout.fragment_mine


}
