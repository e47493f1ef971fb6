/*
 * Acts as a header for the pull-to-refresh frame by changing one line of text as the frame reports
 * each stage. Reset and prepare restore the pull prompt, refresh begin and complete show their own
 * texts, and position changes switch between the pull and release prompts.
 */
package cn.jalmetia.yilian.app.widget.ptrlayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The pull-to-refresh header: a line of text telling the user to pull, to release, that the
 * list is refreshing, and that it is done.
 */
public class PullToRefreshHeader extends FrameLayout implements PtrUIHandler {

    private final TextView title;

    public PullToRefreshHeader(Context context) {
        super(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        // 16 dp of top and bottom padding, for example 32 px at density 2.0, sets the header's
        // height around the text.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(0, pad, 0, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        title.setText("下拉刷新");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        title.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        title.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        title.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        title.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // The text only changes while the finger is down in the prepare stage. With an offset to
        // refresh of 100 px, position 120 shows the release prompt and 80 shows the pull prompt.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
            title.setText(indicator.getCurrentPosY() >= indicator.getOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
        }
    }
}
