/*
 * Supplies a ViewPager with pages taken from a list of fragments handed in at construction, so the
 * page count and page order are the list's size and order.
 */
package com.renbezo.zuo.constellation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renbezo.zuo.constellation.base.BaseFragment;

import java.util.ArrayList;

public class ConstellationPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;

    /**
     * A null list is replaced by an empty one, so getCount returns 0 instead of throwing; a
     * non-null list is kept by reference.
     */
    public ConstellationPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        if (fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
