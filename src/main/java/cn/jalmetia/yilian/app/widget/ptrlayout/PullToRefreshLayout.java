/*
 * Provides a pull-to-refresh container on PtrFrameLayout that also acts as its own PtrHandler.
 * Each constructor installs a PullToRefreshHeader as both header and UI handler and sets the close
 * timings and pull ratios. A pull may start only when canPullRefresh is set and the chosen
 * scrollable child is at its top. Once a refresh begins, the Runnable given to setRefresh runs.
 */
package cn.jalmetia.yilian.app.widget.ptrlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jalmetia.yilian.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class PullToRefreshLayout extends PtrFrameLayout implements PtrHandler{


    private PullToRefreshHeader mPtrClassicHeader;
    private Runnable refresh;
    private boolean canPullRefresh = true;
    private View innerView;

    public PullToRefreshLayout(Context context) {
        super(context);
        initViews();
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // After inflation it looks for a child with ptr_recyclerView, then ptr_listView; if
        // neither is found, checkCanDoRefresh uses the content view, and setInnerView can still
        // override the choice later.
        innerView = findViewById(R.id.ptr_recyclerView);
        if(innerView==null){
            innerView = findViewById(R.id.ptr_listView);
        }
    }

    public void setInnerView(View innerView) {
        this.innerView = innerView;
    }

    private void initViews() {
        mPtrClassicHeader = new PullToRefreshHeader(getContext());
        setHeaderView(mPtrClassicHeader);
        addPtrUIHandler(mPtrClassicHeader);

        setDurationToClose(200);
        setDurationToCloseHeader(800);

        // With false, the refresh starts when the finger is released past the threshold, not while
        // it is still pulling; the header stays during refresh.
        setPullToRefresh(false); 
        setKeepHeaderWhenRefresh(true);

        // The header must be pulled to 1.2 times its height, and each pixel of header offset takes
        // 1.7 pixels of finger travel. For example, a 100 px header needs 120 px of offset, which
        // is about 204 px of finger movement.
        setRatioOfHeaderHeightToRefresh(1.2f);
        setResistance(1.7f);
        setPtrHandler(this);
    }

    public PullToRefreshHeader getHeader() {
        return mPtrClassicHeader;
    }

    public void setRefresh(Runnable refresh) {
        this.refresh = refresh;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        boolean canRefresh = false;
        if(innerView!=null){
            canRefresh = canPullRefresh&&PtrDefaultHandler.checkContentCanBePulledDown(frame, innerView, header);
        }else{
            canRefresh = canPullRefresh&&PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }
        return  canRefresh;
    }
 
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The header is kept while the runnable's work goes on, until the layout's
        // refreshComplete() is called.
        if (refresh != null) {
            refresh.run();
        }
    }
}
