/*
 * Shows a single category's problems as a vertical list and opens a web page for the tapped entry.
 * The category index picks which `ProblemModel` list to load. A tap passes that entry's url and
 * title to `WebActivity`.
 */
package com.renbezo.zuo.constellation.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.activity.WebActivity
import com.renbezo.zuo.constellation.adapter.ProblemAdapter
import com.renbezo.zuo.constellation.base.BaseFragment
import com.renbezo.zuo.constellation.entity.ProblemModel

// position selects the problem category shown on this page. It is kept in the arguments, so a page
// the system re-creates shows the same category.
class ProblemItemFragment() : BaseFragment() {

    /**
     * This getter reads the argument on every access. `requireArguments()` throws if no arguments
     * were set. A bundle without the key yields 0.
     */
    private val position get() = requireArguments().getInt("position")

    /**
     * The index goes into the arguments bundle rather than a field, so it survives re-creation
     * through the no-argument constructor.
     */
    constructor(position: Int) : this() {
        arguments = Bundle().apply { putInt("position", position) }
    }

    override fun lazyLoad() {

        // Index 0 and any value other than 1, 2 or 3 all load the felling list.
        val data = when (position) {
            1 -> {
                ProblemModel.getCause()
            }
            2 -> {
                ProblemModel.getInterpersonal()
            }
            3 -> {
                ProblemModel.getWealth()
            }
            else -> {
                ProblemModel.getFelling()
            }
        }

        val adapter = ProblemAdapter(data)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            // Here `position` is the tapped row index. This parameter shadows the fragment's
            // category property of the same name.
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The row index selects the entry from the adapter's data. That entry's url and
                // title become the page address and heading.
                val model = adapter.data[position]

                WebActivity.start(context,model.url,model.title)
            }

        })

        requireView().findViewById<RecyclerView>(R.id.recycler_problem).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_problem).adapter = adapter


    }

    override fun getLayoutId() = R.layout.fragment_problem_item


}
