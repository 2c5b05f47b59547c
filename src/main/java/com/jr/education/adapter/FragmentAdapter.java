/*
 * Pager adapter that serves its pages straight from the list it was given.
 */
package com.jr.education.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，使用调用方的列表，列表变化后 notifyDataSetChanged
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older behaviour: off-screen pages are resumed
        // too, and visibility is signalled through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // 列表换成新的Fragment时按实例区分，不复用旧的
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each attached fragment by this id, so a new instance gets a
        // new tag and is added rather than matched to an existing fragment.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page be removed and instantiated again on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}
