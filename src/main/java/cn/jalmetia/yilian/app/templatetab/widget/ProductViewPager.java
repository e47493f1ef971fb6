/*
 * Shows a swipeable list of image URLs in a square frame, with a white "n/total" label laid over
 * the bottom right. A private ViewPager takes its pages from an inner adapter that reads the
 * shared images list. A page-change listener and setImageList both keep the label in step with the
 * current page. Tapping a page reports its position to the optional click listener.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.jalmetia.yilian.databinding.ImageBinding;

/**
 * The product's images in a square pager, one item_vp_image page per URL, with a "n/total"
 * indicator in the bottom right corner.
 */
public class ProductViewPager extends FrameLayout {

    public interface ViewPagerOnItemClickListenner {
        void onItemClick(int position);
    }

    private final ViewPager viewPager;
    private final TextView indicator;
    private final List<String> images = new ArrayList<>();
    private ViewPagerOnItemClickListenner listenner;

    public ProductViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Added first so the indicator, added after it, draws on top of the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        // Padding and margins are raw pixels, not dp, so the label looks smaller on dense screens.
        indicator.setPadding(12, 4, 12, 4);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM);
        lp.setMargins(0, 0, 24, 24);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        viewPager.setAdapter(new ImagePagerAdapter());
        // The list is still empty here, so this call hides the label until images arrive.
        showIndicator(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height makes the frame always square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the pager; null
     * counts as an empty list. Afterwards it jumps to page 0 without animation.
     */
    public void setImageList(List<String> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        showIndicator(0);
    }

    public void setViewPagerOnItemClickListenner(ViewPagerOnItemClickListenner listenner) {
        this.listenner = listenner;
    }

    private void showIndicator(int position) {
        // An empty list would read "1/0", so the label is hidden instead. Page index 2 of 5 images
        // shows "3/5".
        indicator.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        indicator.setText((position + 1) + "/" + images.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged discard every existing page, so a new image
            // list replaces the pages already on screen.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with attachToParent false because the PagerAdapter contract requires adding
            // the view to the container itself, as done below.
            ImageBinding binding = ImageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            binding.setImage(images.get(position));
            binding.executePendingBindings();
            // The final position captured here is what the listener receives for this page.
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenner != null) {
                        listenner.onItemClick(position);
                    }
                }
            });
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
