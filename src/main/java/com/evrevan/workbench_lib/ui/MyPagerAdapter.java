/*
 * Serves a list of fragments as ViewPager pages, taking each page's title from the titles list at
 * the same position.
 */
package com.evrevan.workbench_lib.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器，titles 与 fragments 一一对应，标题供 XTabLayout 显示
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // titles must be at least as long as fragments: the page count comes from fragments alone,
        // so a shorter titles list throws IndexOutOfBoundsException in getPageTitle.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
