/*
 * Supplies the paginate library's loading row for a RecyclerView. A static builder, shared with
 * the list-view creator, makes a centered spinner-and-text row. Binding then fixes its layout
 * params to fill the width under whatever layout manager the held recycler view uses.
 */
package cn.jalmetia.yilian.app.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.paginate.recycler.LoadingListItemCreator;

/**
 * Paginate's loading row for a RecyclerView: a small spinner beside "加载中...", spanning the
 * whole width of the given recycler view whatever its layout manager.
 */
public class BasicRecyclerLoadMoreCreator implements LoadingListItemCreator {

    /**
     * The layout manager is checked on every bind, not at construction, so a manager swapped later
     * is still handled.
     */
    private final RecyclerView recyclerView;

    public BasicRecyclerLoadMoreCreator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    static View loadingRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER);
        // Padding is 12 dp and the spinner is a 20 dp square; at density 3.0 these are 36 px and
        // 60 px.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        int size = (int) (20 * parent.getResources().getDisplayMetrics().density);
        row.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(parent.getContext());
        text.setText("加载中...");
        // Half the padding (6 dp) separates the text from the spinner.
        text.setPadding(pad / 2, 0, 0, 0);
        row.addView(text);
        return row;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = loadingRow(parent);
        // An empty anonymous subclass, since RecyclerView.ViewHolder cannot be created directly.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // A staggered grid would otherwise place the row in a single span, so full span makes it
        // cross every column.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams slp = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            slp.setFullSpan(true);
            holder.itemView.setLayoutParams(slp);
        } else if (lp == null || lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
