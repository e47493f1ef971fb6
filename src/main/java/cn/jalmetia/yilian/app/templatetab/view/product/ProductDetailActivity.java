/*
 * Shows one product: onCreateView takes the product from a deep-link URI's id or from the
 * "productModel" intent extra, builds the view model, wires the toolbar and buttons, and asks for
 * the product details. The view model answers through setProduct and setCartBadge. When payment is
 * enabled in AppContext, the cart icon, bottom bar, sale and spec rows and the spec dialog are
 * used. Otherwise they are hidden and the dialog is never built. The spec dialog reports a SKU and
 * quantity back through onSpecSelectedInDialog, and add-to-cart and buy-now need that choice
 * before they act.
 */
package cn.jalmetia.yilian.app.templatetab.view.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.ActivityProductDetailBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.SkuModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.OrderCommitActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.adapter.FragmentAdapter;
import cn.jalmetia.yilian.app.templatetab.view.product.fragment.ProductDetailFragment;
import cn.jalmetia.yilian.app.templatetab.view.product.fragment.ProductPropsFragment;
import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductDetailVM;
import cn.jalmetia.yilian.app.templatetab.widget.BadgeView;
import cn.jalmetia.yilian.app.templatetab.widget.ProductLayout;
import cn.jalmetia.yilian.app.templatetab.widget.ProductViewPager;
import cn.jalmetia.yilian.app.templatetab.widget.SelectSpecDialog;
import cn.jalmetia.yilian.app.utils.AndroidShareUtil;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.view.BaseActivity;

import java.math.BigDecimal;

public class ProductDetailActivity extends BaseActivity<ActivityProductDetailVM, ActivityProductDetailBinding>
        implements SelectSpecDialog.OnProductSpecsListener, View.OnClickListener, ActivityProductDetailVM.OnGetProductListenner {

    /**
     * Holds the partial model built in onCreateView until setProduct replaces it with the loaded
     * one.
     */
    ProductModel productModel;
    /**
     * Stays null until the spec dialog reports a choice; add-to-cart and buy-now open the dialog
     * while it is null.
     */
    private SkuModel sku;
    /**
     * Built in setProduct only when payment is enabled, so it is null before the product loads or
     * with payment disabled.
     */
    private SelectSpecDialog selectSpecDialog;
    /**
     * Set true in setProduct; onClick ignores every click until then, so no handler sees an
     * unloaded product.
     */
    private boolean hasRequest = false;
    /**
     * Quantity last chosen in the spec dialog, sent with the cart item or order.
     */
    private int num;
    /**
     * Created only when payment is enabled, the same branch that shows the cart icon.
     */
    private BadgeView badgeView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        // A URI means a deep link. Only its "id" query parameter is known here, so name and prices
        // start empty and zero until setProduct supplies the loaded model.
        if(uri != null) {
            //打开外链
            try {
                productModel = new ProductModel();
                // A missing or non-numeric id throws NumberFormatException. The catch shows an
                // error toast and returns before the view model and layout are set.
                productModel.setId(Long.parseLong(uri.getQueryParameter("id")));
                productModel.setName("");
                productModel.setPrice(new BigDecimal(0));
                productModel.setMarketPrice(new BigDecimal(0));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtil.showToast(this, "页面错误");
                return;
            }
        } else {
            productModel = (ProductModel) getIntent().getSerializableExtra("productModel");
        }
        setViewModel(new ActivityProductDetailVM(this, productModel));
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_product_detail));
        getBinding().setViewModel(getViewModel());

        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationIcon(R.mipmap.ic_menu_back_white);
        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if(AppContext.getInstance().enablePayment()) {
            getBinding().ivCart.setVisibility(View.VISIBLE);
            getBinding().ivCart.setOnClickListener(this);

            badgeView = new BadgeView(this);
            badgeView.setBackgroundResource(R.drawable.bg_badge_red_oval);
            badgeView.setTextColor(getResources().getColor(R.color.white));
            badgeView.setTargetView(getBinding().ivCart);

            // Cart items are requested only in this branch, where badgeView has been created.
            getViewModel().getCartItems();
        } else {
            getBinding().ivCart.setVisibility(View.GONE);
        }

        getBinding().scrollView.setEnablePayment(AppContext.getInstance().enablePayment());
        getBinding().bottomLayout.setVisibility(AppContext.getInstance().enablePayment() ? View.VISIBLE : View.GONE);
        getBinding().saleLayout.setVisibility(AppContext.getInstance().enablePayment() ? View.VISIBLE : View.GONE);
        getBinding().specLayout.setVisibility(AppContext.getInstance().enablePayment() ? View.VISIBLE : View.GONE);
        getBinding().scrollView.setOnScrollChangeListener(new ProductLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t) {
                // The toolbar fades in with scroll offset. For example, t = 100 gives alpha 36, a
                // mostly transparent white bar with dark icons. From t = 712 the alpha is past
                // 255, and negative t gives a negative alpha; both fall to the else branch, which
                // uses the white icons and an opaque white bar.
                float ratio = t * 0.36f;
                int alpha = (int) ratio;
                if (alpha >= 0 && alpha <= 255) {
                    getBinding().ivCart.setImageResource(R.mipmap.ic_menu_cart_black);
                    getBinding().ivShare.setImageResource(R.mipmap.ic_menu_share_black);
                    getBinding().toolbar.setNavigationIcon(R.mipmap.ic_menu_back_black);
                    getBinding().toolbar.setBackgroundColor(Color.argb(alpha,255,255,255));
                } else {
                    getBinding().ivCart.setImageResource(R.mipmap.ic_menu_cart_white);
                    getBinding().ivShare.setImageResource(R.mipmap.ic_menu_share_white);
                    getBinding().toolbar.setNavigationIcon(R.mipmap.ic_menu_back_white);
                    getBinding().toolbar.setBackgroundColor(Color.argb(255,255,255,255));
                }
                // The scroll-to-top button shows only while the view reports its top part as
                // hidden.
                if(getBinding().scrollView.isTopHidden()) {
                    getBinding().top.setVisibility(View.VISIBLE);
                } else {
                    getBinding().top.setVisibility(View.INVISIBLE);
                }
            }
        });
        getBinding().specLayout.setOnClickListener(this);
        getBinding().btnAddCart.setOnClickListener(this);
        getBinding().btnBuyNow.setOnClickListener(this);
        getBinding().ivShare.setOnClickListener(this);
        getBinding().top.setOnClickListener(this);

        // The content stays hidden until setProduct makes it visible with loaded data.
        getBinding().scrollView.setVisibility(View.INVISIBLE);

        //获取产品详情
        getViewModel().getProduct();
    }

    @Override
    public void setProduct(final ProductModel productModel) {
        // Unlocks onClick and swaps in the loaded model, so later handlers read its id, name and
        // share URL.
        this.hasRequest = true;
        this.productModel = productModel;
        getBinding().setViewModel(getViewModel());

        getBinding().scrollView.setVisibility(View.VISIBLE);
        // Resized right after being made visible, now that its content is filled.
        getBinding().scrollView.resetSize();

        //产品图片展示
        getBinding().productImageLayout.setImageList(productModel.getImages());
        getBinding().productImageLayout.setViewPagerOnItemClickListenner(new ProductViewPager.ViewPagerOnItemClickListenner() {
            @Override
            public void onItemClick(int position) {
            }
        });

        // The two tabs, detail page and property list, are built from the loaded product each time
        // it arrives.
        ProductDetailFragment productDetailFragment = ProductDetailFragment.newInstance(productModel.getDetailUrl());
        ProductPropsFragment productPropsFragment = ProductPropsFragment.newInstance(productModel.getPropList());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(productDetailFragment, "产品详情");
        adapter.addFragment(productPropsFragment, "产品属性");
        getBinding().viewPager.setAdapter(adapter);
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);

        if (AppContext.getInstance().enablePayment()) {
            selectSpecDialog = new SelectSpecDialog(this, productModel);
        }

        //判断库存与上架状态
        if (!productModel.hasInvertroy()) {
            getBinding().bottomLayout.setDisplayedChild(1);
            getBinding().invalidDesc.setText("暂且无货");
            getBinding().specLayout.setEnabled(false);
        } else if (productModel.getStatus() != 1) {
            getBinding().bottomLayout.setDisplayedChild(1);
            getBinding().invalidDesc.setText("商品已下架");
            getBinding().specLayout.setEnabled(false);
        } else {
            getBinding().bottomLayout.setDisplayedChild(0);
            getBinding().specLayout.setEnabled(true);
        }
    }

    @Override
    public void setCartBadge(int badge) {
        // badgeView exists only when payment is enabled.
        badgeView.setBadgeCount(badge);
    }

    public void showSelectSpecDialog() {
        //购物车，购买
        selectSpecDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setProduct has run are dropped.
        if(hasRequest) {
            switch (v.getId()) {
                case R.id.btn_addCart:
                    addCartClick();
                    break;
                case R.id.btn_buyNow:
                    buyNowClick();
                    break;
                case R.id.specLayout:
                    //选择
                    if (!AppContext.getInstance().enablePayment()) return;
                    if (selectSpecDialog != null) {
                        selectSpecDialog.setAction(1);
                        showSelectSpecDialog();
                    }
                    break;
                case R.id.ivCart:
                    // The cart page opens only if the authority check allows it, as a
                    // MoudleActivity given a ModuleModel of type "cart".
                    if (AppContext.getInstance().getAuthority().canViewShoppingCart(this)) {
                        Intent intent = new Intent();
                        intent.setClass(ProductDetailActivity.this, MoudleActivity.class);
                        ModuleModel moduleModel = new ModuleModel();
                        moduleModel.setType("cart");
                        intent.putExtra("moduleModel", moduleModel);
                        startActivity(intent);
                    }
                    break;
                case R.id.ivShare:
                    AndroidShareUtil.share(this, productModel.getName(), productModel.getShareUrl());
                    break;
                case R.id.top:
                    getBinding().scrollView.scrollToTop();
                    break;
                default:
                    break;
            }
        }
    }

    private void addCartClick() {
        // With permission but no SKU chosen yet, the dialog opens with action 2. Once the dialog
        // reports a choice through onSpecSelectedInDialog, a later call sends productId, skuId,
        // properties and num to the view model.
        if (AppContext.getInstance().getAuthority().canAddToCart(this)) {
            if (sku == null) {
                selectSpecDialog.setAction(2);
                showSelectSpecDialog();
            } else {
                getViewModel().addCartItem(productModel.getId(), sku.getId(), sku.getProperties(), num);
            }
        }
    }

    public void buyNowClick() {
        // Works like addCartClick, but uses action 4. Once a SKU is chosen, it builds a single
        // CartItemModel and passes it to OrderCommitActivity under the "cartSingleItemModel"
        // extra.
        if (AppContext.getInstance().getAuthority().canQuickBuy(this)) {
            if (sku == null) {
                selectSpecDialog.setAction(4);
                showSelectSpecDialog();
            } else {
                Intent intent = new Intent(this, OrderCommitActivity.class);
                CartItemModel CartItemModel = new CartItemModel();
                CartItemModel.setNum(num);
                CartItemModel.setProductId(productModel.getId());
                CartItemModel.setSkuId(sku.getId());
                CartItemModel.setSkuProperties(sku.getProperties());
                CartItemModel.setProductName(productModel.getName());
                intent.putExtra("cartSingleItemModel", CartItemModel);
                ActivityNavigator.navigateTo(OrderCommitActivity.class, intent);
            }
        }
    }

    private void initDate(SkuModel skuModel, int num) {
        // A real SKU copies its price and quantity into productModel and pushes the model to the
        // view model so the bound views refresh. A null SKU is replaced by an empty SkuModel, so
        // sku is no longer null and add-to-cart and buy-now stop reopening the dialog.
        if (skuModel != null) {
            this.sku = skuModel;
            productModel.setPrice(skuModel.getPrice());
            productModel.setQuantity(skuModel.getQuantity());
            getViewModel().setProductModel(productModel);
        } else {
            this.sku = new SkuModel();
        }
        this.num = num;
    }

    @Override
    public void onSpecSelectedInDialog(SkuModel skuModel, int num) {
        // Builds the spec label. For example, properties name "Red XL" with num 2 gives "Red XL X
        // 2", and a null SKU gives just "X 2".
        StringBuilder specIds = new StringBuilder();
        if (skuModel != null) {
            specIds.append(skuModel.getPropertiesName()).append(" ");
        }
        specIds.append("X ").append(num);
        getBinding().tvSpec.setText(specIds.toString());
        //初始化数据
        initDate(skuModel, num);
    }

    @Override
    public void onAddCartInDialog() {
        // Runs the same path as the add-to-cart button, then puts the dialog back to action 1, the
        // value the spec row uses.
        addCartClick();
        selectSpecDialog.setAction(1);
    }

    @Override
    public void onBuyNowInDialog() {
        buyNowClick();
        selectSpecDialog.setAction(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model can be unset when onCreateView returned early on a bad deep-link id.
        if (getViewModel() != null) {
            getViewModel().unsubscribe();
        }
    }
}
