package com.youth.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off. While scrollable is false, both touch hooks return
 * false, so the pager neither intercepts nor consumes touches.
 */
public class BannerViewPager extends ViewPager {

    //  Is the mViewPager slideable
    public boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // Ignore touches while the pager has no pages yet
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // Ignore touches while the pager has no pages yet
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    /**
     * set Scrollable is allowed to mViewPager
     *
     * @param scrollable whether swiping is allowed
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
