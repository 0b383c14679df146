/*
 * A ViewPager on which swiping can be switched off, starting disabled, and whose
 * setCurrentItem(int) jumps without animation.
 */
package com.pellalor.analy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Public, so callers toggle it directly.
     */
    public boolean swipeEnabled;

    public NoScrollViewPager(Context context) {
        super(context);
        this.swipeEnabled = false;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipeEnabled = false;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While swiping is off this returns false without asking ViewPager, so child views still
        // receive the touches.
        return this.swipeEnabled && super.onInterceptTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.swipeEnabled && super.onTouchEvent(event);
    }

    // Switch pages without the scroll animation
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
