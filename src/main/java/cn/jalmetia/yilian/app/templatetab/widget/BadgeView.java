/*
 * Builds a small centred count label with 10sp text, a 16dp minimum size and 4dp side padding,
 * placed at the top right of a FrameLayout. setBadgeCount caps the text at 99+ and hides the view
 * for counts of zero or less. setTargetView moves the badge onto a target, wrapping the target in
 * a new FrameLayout when its parent is not one.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count shown over the top right corner of a target view; hidden while the count is 0.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int pad = dp(4);
        setPadding(pad, 0, pad, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        // Top-right gravity only takes effect inside a FrameLayout, which is why setTargetView
        // always puts the badge into one.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
        setLayoutParams(lp);
        // Starts hidden, since a count of 0 sets GONE.
        setBadgeCount(0);
    }

    private int dp(int dp) {
        // Converts dp to pixels for this display and truncates; for example 16dp at density 2
        // gives 32 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setBadgeCount(int count) {
        // For example 5 shows "5" and 120 shows "99+"; a negative count sets its number as text
        // but stays hidden.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the badge over the target: into the target's FrameLayout parent, or else into a new
     * FrameLayout that takes the target's place and layout params in its parent.
     */
    public void setTargetView(View target) {
        // Detaching first lets a second call move the badge, since addView fails for a view that
        // already has a parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A null target, or one without a ViewGroup parent, leaves the badge detached.
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        // The index and layout params are taken before removal so the wrapper takes the target's
        // exact slot and size in the parent.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, params);
        // The target fills the wrapper, and the badge is added last so it draws on top.
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this);
    }
}
