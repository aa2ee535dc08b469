/*
 * Pages over a fragment list owned by the caller. It holds the list itself, not a copy, so the
 * list's size and order at each call decide the pages.
 */
package com.evrevan.login.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in its order.
 */
public class LoginPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public LoginPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to getCount() minus one.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
