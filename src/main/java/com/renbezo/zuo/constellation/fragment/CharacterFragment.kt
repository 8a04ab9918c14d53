/*
 * Shows text details for the item picked in a cover-flow carousel of images. lazyLoad gives the
 * carousel its image adapter and a selection listener, then binds the model at the carousel's
 * current position, so the page is filled before any swipe. Each bind calls showAd and then copies
 * the model's fields into the text views. Both ad callbacks do nothing.
 */
package com.renbezo.zuo.constellation.fragment

import android.widget.TextView
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.ad.BaseAdFragment
import com.renbezo.zuo.constellation.adapter.CharacterImageAdapter
import com.renbezo.zuo.constellation.entity.CharacterModel
import com.renbezo.zuo.constellation.util.ConstellationCodes
import com.renbezo.zuo.constellation.view.constellation.CoverFlowLayoutManger
import com.renbezo.zuo.constellation.view.constellation.RecyclerCoverFlow

class CharacterFragment : BaseAdFragment() {
    override fun getLayoutId() = R.layout.fragment_character

    /**
     * This runs on every selection, so showAd is called each time onItemSelected fires, not once
     * per page.
     */
    private fun bindCharacter(model: CharacterModel) {
        showAd()
        requireView().findViewById<TextView>(R.id.tv_character_name).text = model.name

        requireView().findViewById<TextView>(R.id.tv_character_character).text = model.character

        requireView().findViewById<TextView>(R.id.tv_character_des).text = model.des

        requireView().findViewById<TextView>(R.id.tv_character_love).text = model.love

        requireView().findViewById<TextView>(R.id.tv_character_advantages).text = model.advantagesAndDisadvantages
    }

    override fun lazyLoad() {
        val models = CharacterModel.getModels()
        requireView().findViewById<RecyclerCoverFlow>(R.id.recycler_character).apply {
            adapter = CharacterImageAdapter(ConstellationCodes.getImages())
            setOnItemSelectedListener(object : CoverFlowLayoutManger.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // position indexes models directly, so the models list must be as long as, and
                    // in the same order as, the image list. A shorter list throws
                    // IndexOutOfBoundsException.
                    bindCharacter(models[position])
                }
            })
        }.run {
            // Inside run, this is the carousel, so selectedPos is its current selection.
            bindCharacter(models[selectedPos])
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAdClosed() {

    }

    override fun onAdShown() {
    }
}
