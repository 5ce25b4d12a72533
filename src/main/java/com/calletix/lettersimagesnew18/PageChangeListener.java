/*
 * Pager listener whose callbacks are all empty. pageIndex starts at 0 and nothing in this class
 * changes it.
 */
package com.calletix.lettersimagesnew18;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    /*   Poitner to activity    */

    final ImagePagerActivity activity;
    int pageIndex;

    /*
    *   Constructor
    *   @activity same as above
    */

    PageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
        this.pageIndex = 0;
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
    }
}
