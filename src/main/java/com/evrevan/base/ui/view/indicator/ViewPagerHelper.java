/*
 * Syncs the indicator once now, then on every page change.
 */
package com.evrevan.base.ui.view.indicator;

import android.support.v4.view.ViewPager;

/**
 * Keeps an indicator on the pager's current page.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // The listener only fires on later changes, so the starting page is set here.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
