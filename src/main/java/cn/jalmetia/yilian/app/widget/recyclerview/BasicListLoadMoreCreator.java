/*
 * Supplies the paginate library's loading row for AbsListView-based lists. It reuses the row built
 * by BasicRecyclerLoadMoreCreator and gives it list-compatible layout params.
 */
package cn.jalmetia.yilian.app.widget.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.paginate.abslistview.LoadingListItemCreator;

/**
 * Paginate's loading row for list views: a small spinner beside "加载中...".
 */
public class BasicListLoadMoreCreator implements LoadingListItemCreator {

    @Override
    public View newView(int position, ViewGroup parent) {
        View row = BasicRecyclerLoadMoreCreator.loadingRow(parent);
        // Children of an AbsListView need AbsListView.LayoutParams, so the row gets full width and
        // wrapped height here.
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void bindView(int position, View view) {
        // Binding only makes sure the row is visible; the row has no data to show.
        view.setVisibility(View.VISIBLE);
    }
}
