/*
 * Keeps the detail section exactly one visible screen tall and reports every scroll position to a
 * single listener. section finds the top section (index 0) inside the sole child, which must be a
 * ViewGroup. isTopHidden and scrollToTop work from that top section. resetSize sizes the last
 * child from the current height minus padding, so it must run again whenever the bottom padding
 * changes; setEnablePayment does this. Before the first layout the height is zero, so resetSize
 * defers itself with post.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * The product detail page's scroller. Its one child stacks the top section (images, name, price,
 * spec) over the detail section (tabs and pager); resetSize makes the detail section as tall as
 * the visible area, so the pager fills the screen once the top section has scrolled away.
 */
public class ProductLayout extends ScrollView {

    /** Height kept free at the bottom for the buy bar when payment is enabled. */
    private static final int BOTTOM_BAR_DP = 50;

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t);
    }

    private OnScrollChangeListener onScrollChangeListener;

    public ProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    /** With payment on, the buy bar covers the bottom, so the content ends above it. */
    public void setEnablePayment(boolean enablePayment) {
        // Converts 50dp to pixels for this screen, e.g. 150px at density 3. A 1920px view then
        // leaves 1770px for the detail section.
        int bottom = enablePayment ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                BOTTOM_BAR_DP, getResources().getDisplayMetrics()) : 0;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottom);
        resetSize();
    }

    /**
     * Forwards only the new horizontal and vertical offsets, and only when a listener is set.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChanged(l, t);
        }
    }

    /**
     * Returns null when there is no ViewGroup child or the index is past its last child. Callers
     * must handle the null.
     */
    private View section(int index) {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        return index < content.getChildCount() ? content.getChildAt(index) : null;
    }

    /** True once the top section is scrolled out of view. */
    public boolean isTopHidden() {
        View top = section(0);
        // top.getBottom() is in content coordinates, the same as getScrollY(). With a 1200px top
        // section, scrolling to 1200 makes this true.
        return top != null && getScrollY() >= top.getBottom();
    }

    /** Sizes the detail section (the last one) to the visible height. */
    public void resetSize() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        if (content.getChildCount() < 2) {
            return;
        }
        View detail = content.getChildAt(content.getChildCount() - 1);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            // Not laid out yet: size it once the first layout pass gives a height.
            post(new Runnable() {
                @Override
                public void run() {
                    // Checks again so that a view still sized zero stops here rather than posting
                    // itself again.
                    if (getHeight() > 0) {
                        resetSize();
                    }
                }
            });
            return;
        }
        ViewGroup.LayoutParams lp = detail.getLayoutParams();
        // Only a real change calls setLayoutParams, which requests a new layout. Repeated calls
        // with the same height cost nothing.
        if (lp.height != height) {
            lp.height = height;
            detail.setLayoutParams(lp);
        }
    }

    public void scrollToTop() {
        View top = section(0);
        // A top section that scrolls by itself is reset as well, so the outer scroll does not land
        // back on a part-scrolled inner view.
        if (top instanceof ScrollView) {
            top.scrollTo(0, 0);
        }
        smoothScrollTo(0, 0);
    }
}
