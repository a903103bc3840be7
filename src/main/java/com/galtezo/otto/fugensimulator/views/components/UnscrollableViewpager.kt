/*
 * A ViewPager that ignores all touch: both touch hooks return false, so it neither intercepts nor
 * consumes gestures and swiping never changes pages; pages change only from code.
 */
package com.galtezo.otto.fugensimulator.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

internal class UnscrollableViewpager(context: Context, attr: AttributeSet) :
    ViewPager(context, attr) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Never allowed to intercept touch events.
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Never allowed
        return false
    }
}
