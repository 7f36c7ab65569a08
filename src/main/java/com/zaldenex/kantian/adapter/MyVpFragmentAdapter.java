package com.zaldenex.kantian.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定 Fragment 列表的 ViewPager 适配器
 */
public class MyVpFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public MyVpFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    // The fragment manager finds a page's fragment by this id: one per fragment, so a new adapter on the same manager
    // shows its own fragments rather than those an earlier adapter left there.
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }
}
