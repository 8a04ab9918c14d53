/*
 * Hosts four problem-category pages in a pager and keeps them in sync with a row of four radio
 * buttons. Turning a page checks the matching button. Checking a button moves the pager to the
 * matching page. Both listeners map index 0 to felling, 1 to cause, 2 to interpersonal and 3 to
 * wealth, so the two stay on the same category.
 */
package com.renbezo.zuo.constellation.fragment

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.adapter.ConstellationPagerAdapter
import com.renbezo.zuo.constellation.base.BaseFragment

class ProblemFragment: BaseFragment(){

    override fun lazyLoad() {

        // Each page's list index equals the category index passed to its constructor. The radio
        // mapping below relies on that.
        val data  = ArrayList<BaseFragment>()

        data.add(ProblemItemFragment(0))
        data.add(ProblemItemFragment(1))
        data.add(ProblemItemFragment(2))
        data.add(ProblemItemFragment(3))

        // `childFragmentManager` is used because the pages live inside this fragment.
        requireView().findViewById<QMUIViewPager>(R.id.pager_problem).adapter = ConstellationPagerAdapter(childFragmentManager, data)

        // Keep the radio buttons in step with the pager
        requireView().findViewById<QMUIViewPager>(R.id.pager_problem).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(position: Int) {

            }

            // Checking a button here also reaches the group listener below. That listener sets
            // `currentItem` back to this same index, so the mapping in the two listeners must stay
            // the same.
            override fun onPageSelected(position: Int) {

                // Any position outside 0..3 leaves the radio group unchanged.
                when (position) {
                    0 -> {
                        requireView().findViewById<RadioButton>(R.id.rb_problem_felling).isChecked = true
                    }

                    1 -> {
                        requireView().findViewById<RadioButton>(R.id.rb_problem_cause).isChecked = true
                    }

                    2 -> {
                        requireView().findViewById<RadioButton>(R.id.rb_problem_interpersonal).isChecked = true
                    }

                    3 -> {
                        requireView().findViewById<RadioButton>(R.id.rb_problem_wealth).isChecked = true
                    }
                }


            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })

        // This check runs before the listener is set, so it only marks the first button and does
        // not move the pager.
        requireView().findViewById<RadioGroup>(R.id.radio_group_problem).check(R.id.rb_problem_felling)
        requireView().findViewById<RadioGroup>(R.id.radio_group_problem).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Ids other than these four buttons are ignored.
                when (checkedId) {
                    R.id.rb_problem_felling->{
                        requireView().findViewById<QMUIViewPager>(R.id.pager_problem).currentItem = 0
                    }
                    R.id.rb_problem_cause->{
                        requireView().findViewById<QMUIViewPager>(R.id.pager_problem).currentItem = 1
                    }
                    R.id.rb_problem_interpersonal->{
                        requireView().findViewById<QMUIViewPager>(R.id.pager_problem).currentItem = 2
                    }

                    R.id.rb_problem_wealth->{
                        requireView().findViewById<QMUIViewPager>(R.id.pager_problem).currentItem = 3
                    }
                }
            }

        })
    }

    override fun getLayoutId() = R.layout.fragment_problem

}
