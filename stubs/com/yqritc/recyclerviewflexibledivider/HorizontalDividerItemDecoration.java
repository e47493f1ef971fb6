// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration, written from its
// caller (ProductSearchResultActivity): a line of the given colour and size under each item but
// the last, inset by the left and right margins. The caller hands color() a colour resource
// (R.color.*), which is how it is read here.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int marginLeft;
    private final int marginRight;

    HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(ContextCompat.getColor(builder.context, builder.colorResId));
        size = builder.size;
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
    }

    private static boolean isLast(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        return position == RecyclerView.NO_POSITION || position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                int top = child.getBottom() + (int) child.getTranslationY();
                canvas.drawRect(child.getLeft() + marginLeft, top, child.getRight() - marginRight, top + size, paint);
            }
        }
    }

    public static class Builder {
        final Context context;
        int colorResId;
        int size = 1;
        int marginLeft;
        int marginRight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int colorResId) {
            this.colorResId = colorResId;
            return this;
        }

        public Builder sizeResId(int sizeResId) {
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        public Builder margin(int left, int right) {
            marginLeft = left;
            marginRight = right;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
