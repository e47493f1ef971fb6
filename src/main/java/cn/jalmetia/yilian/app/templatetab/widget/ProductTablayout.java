/*
 * Sort bar for a product list with three tabs: sales, new items, and a price tab whose custom view
 * shows a direction arrow. Tab selections become calls on an OnStateChangeListenner. The price
 * view keeps its own unsorted/ascending/descending state and calls the listener itself, and the
 * tab listener resets that state whenever another tab is chosen. Callbacks raised while no
 * listener is set are dropped.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;

public class ProductTablayout extends TabLayout {
    PriceSortView priceSortView;
    OnStateChangeListenner listenner;

    public ProductTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));
        setTabTextColors(getResources().getColor(R.color.textgrey1), getResources().getColor(R.color.red));
        addTab(newTab().setText("销量"));
        addTab(newTab().setText("新品"));
        priceSortView = new PriceSortView(getContext());
        addTab(newTab().setCustomView(priceSortView));
        // The tabs are added before this listener is attached, so any selection made while adding
        // them raises no callback.
        setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Position 2 is the price tab, added third; its listener calls come from
                // PriceSortView.click, not from here.
                if (tab.getPosition()==2) {
                    priceSortView.click();
                } else{
                    // Reset runs before the null check, so the arrow returns to its default even
                    // with no listener. The reset itself notifies nothing.
                    priceSortView.reset();
                    if (listenner == null) {
                        return;
                    }
                    if (tab.getPosition()==0){
                        listenner.changeSalesCount();
                    }else if (tab.getPosition()==1){
                        listenner.changeListAt();

                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            // Tapping the already selected price tab flips its direction again; reselecting sales
            // or new does nothing.
            @Override
            public void onTabReselected(Tab tab) {
                if (tab.getPosition()==2)
                priceSortView.click();
            }
        });
    }

    public void setOnStateChangeListenner(OnStateChangeListenner listenner) {
        this.listenner = listenner;
    }


    public interface OnStateChangeListenner {
        void changeSalesCount();

        void changeListAt();

        void changePriceAsc();

        void changePriceDesc();
    }

    private class PriceSortView extends LinearLayout {
        TextView price;
        ImageView sort;
        LayoutInflater inflater;
        /**
         * 0 means unsorted, 1 ascending, 2 descending.
         */
        int state;

        public PriceSortView(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
            //layout_price_sort.xml
            View view = inflater.inflate(R.layout.layout_price_sort, this);
            price = (TextView) view.findViewById(R.id.tv_price);
            sort = (ImageView) view.findViewById(R.id.iv_sort);
        }

        /**
         * Cycles the direction. For example, the first tap goes from 0 to 1 and calls
         * changePriceAsc, the next goes from 1 to 2 and calls changePriceDesc, and the one after
         * goes back to 1. Leaving the tab resets the state to 0, so returning to it always starts
         * ascending.
         */
        public void click() {
            if (state==0||state==2){
                sort.setImageResource(R.mipmap.ic_price_sort_up);
                state=1;
                if (listenner!=null)
                    listenner.changePriceAsc();
            }else if (state==1){
                sort.setImageResource(R.mipmap.ic_price_sort_down);
                state=2;
                if (listenner!=null)
                    listenner.changePriceDesc();
            }
            price.setSelected(true);

        }
        public void reset(){
            sort.setImageResource(R.mipmap.ic_price_sort_default);
            price.setSelected(false);
            state=0;
        }
    }

}
