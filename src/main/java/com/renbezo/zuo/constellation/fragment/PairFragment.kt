/*
 * Shows two swipeable card stacks of `PairImageModel`s, one for each side of a pairing, and a
 * result panel for the pair currently chosen. Each side keeps its chosen name in `checkMan` or
 * `checkWoman`. A swipe on a stack or a pick from the dialog updates that name and its label, then
 * calls `showPairResult`. `showPairResult` looks up a `PairModel` for both names and fills the
 * wave view and the text views. Both setup methods must run before the first `showPairResult`,
 * because it reads both `lateinit` names.
 */
package com.renbezo.zuo.constellation.fragment

import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.adapter.ConstellationPickerAdapter
import com.renbezo.zuo.constellation.adapter.PairImageAdapter
import com.renbezo.zuo.constellation.entity.PairImageModel
import com.renbezo.zuo.constellation.entity.PairModel
import com.renbezo.zuo.constellation.mvvm.BaseMvvmFragment
import com.renbezo.zuo.constellation.util.ConstellationCodes
import com.renbezo.zuo.constellation.view.constellation.CardItemCallback
import com.renbezo.zuo.constellation.view.constellation.CardLayoutManager
import com.renbezo.zuo.constellation.view.constellation.CardSwipeListener
import com.renbezo.zuo.constellation.view.constellation.WaveProgressView

class PairFragment: BaseMvvmFragment() {


    /**
     * Empty: the setup in `lazyLoad` wires every listener this screen uses.
     */
    override fun initObservers() {
    }

    override fun initListeners() {
    }

    /**
     * Reading either name before its setup method assigns it throws
     * `UninitializedPropertyAccessException`. Both names are read by `showPairResult`.
     */
    private lateinit var checkMan:String
    private lateinit var checkWoman:String

    private fun setupManPair(){

        val adapter = PairImageAdapter(PairImageModel.getModels1())
        // The first model is the starting choice. This throws if `getModels1` returns an empty
        // list.
        checkMan = adapter.data[0].name

        requireView().findViewById<RecyclerView>(R.id.recycler_pair1).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recycler_pair1).adapter = adapter
        // The callback gets the adapter and the adapter's own data list, so the swipes and
        // `selectByName` it handles refer to the rows the adapter shows.
        val callback=
            CardItemCallback(
                requireView().findViewById<RecyclerView>(R.id.recycler_pair1).adapter,
                adapter.data
            )
        callback.setSwipeEnabled(true)
        callback.setOnSwipeListener(object : CardSwipeListener<PairImageModel> {
            override fun onSwiped(model: PairImageModel?, position: Int) {
                // A null model leaves the current choice and the result unchanged.
                if (model != null) {
                    checkMan = model.name
                    requireView().findViewById<TextView>(R.id.tv_pair_man).text = checkMan
                    showPairResult()
                }
            }
            override fun onSwipeCleared() {

            }
        });

        val helper=
            ItemTouchHelper(
                callback
            )

        // The layout manager gets the same helper that is attached to the RecyclerView below, so
        // the stack and the swipe handling share one `ItemTouchHelper`.
        val layoutManager = CardLayoutManager(
            requireView().findViewById<RecyclerView>(R.id.recycler_pair1),
            helper
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_pair1).layoutManager = layoutManager
        // Without this attach, the callback receives no swipe gestures from this RecyclerView.
        helper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_pair1))


        // Shows the starting choice before any swipe or pick happens.
        requireView().findViewById<TextView>(R.id.tv_pair_man).text = checkMan
        // Picking a sign from the dialog also moves the card stack to it
        requireView().findViewById<TextView>(R.id.tv_pair_man).setOnClickListener {
            // The current name is passed in as the preselected entry. This call passes true, where
            // the other side passes false.
            ConstellationCodes.showConstellationDialog(context, true, checkMan, object : ConstellationPickerAdapter.OnPickListener{
                override fun onPick(name: String?) {
                    // `name!!` throws if the picker reports null.
                    checkMan = name!!
                    requireView().findViewById<TextView>(R.id.tv_pair_man).text = checkMan
                    callback.selectByName(checkMan)
                    showPairResult()
                }
            })
        }
    }

    /**
     * Same steps as setupManPair, but applied to recycler_pair2, tv_pair_woman and checkWoman.
     */
    private fun setupWomanPair(){

        val adapter = PairImageAdapter(PairImageModel.getModels2())
        checkWoman = adapter.data[0].name

        requireView().findViewById<RecyclerView>(R.id.recycler_pair2).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recycler_pair2).adapter = adapter
        val callback=
            CardItemCallback(
                requireView().findViewById<RecyclerView>(R.id.recycler_pair2).adapter,
                adapter.data
            )
        callback.setSwipeEnabled(true)
        callback.setOnSwipeListener(object :
            CardSwipeListener<PairImageModel> {
            override fun onSwiped(model: PairImageModel?, position: Int) {
                if (model != null) {
                    checkWoman = model.name
                    requireView().findViewById<TextView>(R.id.tv_pair_woman).text = checkWoman
                    showPairResult()
                }
            }
            override fun onSwipeCleared() {

            }
        });

        val helper=
            ItemTouchHelper(
                callback
            )

        val layoutManager = CardLayoutManager(
            requireView().findViewById<RecyclerView>(R.id.recycler_pair2),
            helper
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_pair2).layoutManager = layoutManager
        helper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_pair2))


        requireView().findViewById<TextView>(R.id.tv_pair_woman).text = checkWoman
        requireView().findViewById<TextView>(R.id.tv_pair_woman).setOnClickListener {
            // Same call as for the other side, with false instead of true.
            ConstellationCodes.showConstellationDialog(context, false, checkWoman, object : ConstellationPickerAdapter.OnPickListener{
                override fun onPick(name: String?) {
                    checkWoman = name!!
                    requireView().findViewById<TextView>(R.id.tv_pair_woman).text = checkWoman
                    callback.selectByName(checkWoman)
                    showPairResult()
                }

            })
        }
    }

    /**
     * The result depends on both names, so it is recomputed after every change to either side.
     */
    private fun showPairResult(){
        val model = PairModel.getModel(context, checkMan, checkWoman)
        // If no model exists for this pair, the views keep whatever they showed before.
        if (model != null) {
            requireView().findViewById<WaveProgressView>(R.id.wave_progress).setProgress(model.fraction, 100)
            requireView().findViewById<TextView>(R.id.tv_pair_fraction).text = model.fractionDes
            requireView().findViewById<TextView>(R.id.tv_pair_analysis).text = model.analysis
            requireView().findViewById<TextView>(R.id.tv_pair_matters).text = model.matters

        }
    }

    /**
     * Each setup assigns its starting name but never calls `showPairResult` itself. The final call
     * fills the panel for the first pair.
     */
    override fun lazyLoad() {
        setupManPair()
        setupWomanPair()
        showPairResult()


    }

    override fun getLayoutId() = R.layout.fragment_pair


}
