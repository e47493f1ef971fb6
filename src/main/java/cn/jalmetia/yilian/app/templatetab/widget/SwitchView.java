/*
 * Draws an animated on/off switch: a rounded green track, then a light gray track and a white
 * inner fill drawn over it with an alpha that fades as the thumb moves right, then a shaded white
 * circle as the thumb. A short tap flips open, starts the update runnable and notifies the
 * listener. setOpen and the isOpen binding adapter start the same animation without notifying. The
 * runnable moves dx by one step every delay_time ms until the thumb reaches its end, invalidating
 * on each frame.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * 开关控件
 */
public class SwitchView extends View {

    int color;
    Paint paint;
    /**
     * Cached on the first onDraw; height is one pixel less than the view height.
     */
    float width, height;
    boolean open = false;

    /**
     * 300 / 20 gives 15 animation steps of 20 ms each.
     */
    int delay_time = 20;
    int all_time = 300;
    Handler handler = new Handler();
    /**
     * Thumb offset from the left, kept between 0 and width - height.
     */
    float dx = 0;
    OnOpenSwitchChanged onOpenSwitchChanged;

    public SwitchView(Context context, AttributeSet attr) {
        super(context, attr);
        color = getResources().getColor(R.color.bggreen);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width == 0) {
            width = getWidth();
            height = getHeight() - 1;
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        paint.setColor(color);
        canvas.drawRoundRect(new RectF(0, 0, width, height), height / 2,
                height / 2, paint);

        // Closed (dx 0) gives 255 and fully open gives 0; for example, width 100, height 40 and dx
        // 30 give 255*30/60 = 127.
        int alpha = (int) (255 * ((width - height) - dx) / (width - height));
        // Moves the value into the top byte, so adding it to an RGB color sets that color's alpha.
        alpha = alpha << 24;
        paint.setColor(0xE6E6E6 + alpha);
        canvas.drawRoundRect(new RectF(0, 0, width, height), height / 2,
                height / 2, paint);
        paint.setColor(0xFFFFFF + alpha);
        canvas.drawRoundRect(new RectF(3, 3, width - 3, height - 3),
                height / 2 - 3, height / 2 - 3, paint);

        paint.setAlpha(255);
        // A gradient from black to transparent at the thumb's edge, drawn as a shadow under the
        // white thumb.
        RadialGradient rg = new RadialGradient(dx + height / 2, height / 2,
                height / 2, Color.BLACK, 0, Shader.TileMode.MIRROR);
        paint.setShader(rg);
        canvas.drawCircle(dx + height / 2, height / 2, height / 2, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(dx + height / 2, height / 2 - 1, height / 2 - 5.5f,
                paint);
    }

    long start_time;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            start_time = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only an up event within 500 ms of the down event toggles; cancels and longer presses
            // do nothing.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && System.currentTimeMillis() - start_time < 500) {
                open = !open;
                handler.post(update);
                if (onOpenSwitchChanged != null) {
                    onOpenSwitchChanged.onOpenSwitchChanged(open);
                }
            }
        }

        // Consumes every event so this view keeps receiving the gesture through ACTION_UP.
        return true;
    }

    public void setOpen(boolean open) {
        this.open = open;
        handler.post(update);
    }

    public boolean isOpen() {
        return open;
    }

    Runnable update = new Runnable() {
        @Override
        public void run() {
            // Drops any pending frame so that setOpen or a tap during an animation does not run
            // two chains at once.
            handler.removeCallbacks(update);
            if (open) {
                // One step is the travel divided by 15; for example, 60 px of travel moves 4 px
                // per frame. Overshooting clamps to the end and stops rescheduling.
                dx += (width - height) / (all_time / delay_time);
                if (dx > width - height) {
                    dx = width - height;
                } else {
                    handler.postDelayed(update, delay_time);
                }
            } else {
                dx -= (width - height) / (all_time / delay_time);
                if (dx < 0) {
                    dx = 0;
                } else {
                    handler.postDelayed(update, delay_time);
                }
            }
            // postInvalidate can be called from any thread and requests an onDraw with the new dx.
            postInvalidate();
        }
    };

    public void setOnOpenSwitchChanged(OnOpenSwitchChanged onOpenSwitchChanged) {
        this.onOpenSwitchChanged = onOpenSwitchChanged;
    }

    public interface OnOpenSwitchChanged {
        public void onOpenSwitchChanged(boolean open);
    }

    @BindingAdapter("isOpen")
    public static void canLoadMore(SwitchView switchView, boolean isOpen) {
        switchView.setOpen(isOpen);
    }
}
