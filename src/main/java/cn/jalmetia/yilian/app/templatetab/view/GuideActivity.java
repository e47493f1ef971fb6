/*
 * Shows a ViewPager of full-page guide images taken from the intent, one page per image id. The
 * enter button appears on the last page only; it starts MainActivity and finishes this screen so
 * back does not return to the guide.
 */
package cn.jalmetia.yilian.app.templatetab.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.databinding.ActivityGuideBinding;
import cn.jalmetia.yilian.databinding.ItemGuideImageBinding;

import java.util.ArrayList;

/**
 * First-launch guide: one page per mipmap id of the "guideImages" extra. The button on the last
 * page opens MainActivity, which Splash skipped to show the guide.
 */
public class GuideActivity extends BaseActivity<ViewModel, ActivityGuideBinding> {
    /**
     * Read once in onCreate; the adapter's count and pages all come from this list, so it must be
     * present before the adapter is set.
     */
    private ArrayList<Integer> guideImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideImages = (ArrayList<Integer>) getIntent().getSerializableExtra("guideImages");
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_guide));
        getBinding().viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guideImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's root view as the key object, so identity
                // comparison is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ItemGuideImageBinding itemBinding = ItemGuideImageBinding.inflate(getLayoutInflater(), container, false);
                itemBinding.setImage(guideImages.get(position));
                // Applies the image binding at once, before the page is added to the container.
                itemBinding.executePendingBindings();
                // Only the last page offers the way out of the guide.
                itemBinding.btnEnter.setVisibility(position == guideImages.size() - 1 ? View.VISIBLE : View.GONE);
                // Attached on every page but reachable only on the last page, where the button is
                // visible.
                itemBinding.btnEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(GuideActivity.this, MainActivity.class));
                        finish();
                    }
                });
                container.addView(itemBinding.getRoot());
                return itemBinding.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same root view that instantiateItem added.
                container.removeView((View) object);
            }
        });
    }
}
