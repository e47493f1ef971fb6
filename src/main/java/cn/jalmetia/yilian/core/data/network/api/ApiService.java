/*
 * Declares the HTTP API as a Retrofit interface. Each method maps to one relative endpoint path
 * and returns an RxJava Observable of the parsed entity. GET methods put their arguments in the
 * query string with @Query, while POST methods marked @FormUrlEncoded send theirs as form fields
 * with @Field. Endpoints group by path prefix into system, users, modules, news, logistics,
 * products, shoppingcarts and orders. Retrofit builds the implementation from these annotations,
 * so the server receives a parameter's annotation name, not its Java name.
 */
package cn.jalmetia.yilian.core.data.network.api;

import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.ArticleEntity;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.data.entity.LogisticsEntity;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.data.entity.SpecEntity;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.entity.VersionEntity;
import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /**
     * last_updated_at is a String, and a null value makes Retrofit leave the parameter out of the
     * URL.
     */
    @GET("system/modules/update")
    Observable<AppConfigEntity> checkModules(@Query("last_updated_at") String lastUpdatedAt);

    @GET("system/version")
    Observable<VersionEntity> checkVersion();

    /**
     * getVerifyCode and checkVerifyCode share the cellphone and type fields; checkVerifyCode adds
     * the received verify_code.
     */
    @FormUrlEncoded
    @POST("system/verify_code/get")
    Observable<CommonResponseEntity> getVerifyCode(@Field("cellphone") String cellphone, @Field("type") int type);

    @FormUrlEncoded
    @POST("system/verify_code/check")
    Observable<CommonResponseEntity> checkVerifyCode(@Field("cellphone") String cellphone, @Field("type") int type, @Field("verify_code") String verifyCode);

    @FormUrlEncoded
    @POST("users/signup")
    Observable<UserEntity> signup(@Field("cellphone") String cellphone, @Field("password") String password, @Field("verify_code") String verifyCode);

    /**
     * The account identifier is sent as login here, whereas signup and resetPassword send
     * cellphone.
     */
    @FormUrlEncoded
    @POST("users/login")
    Observable<UserEntity> login(@Field("login") String login, @Field("password") String password);

    @FormUrlEncoded
    @POST("users/password/reset")
    Observable<UserEntity> resetPassword(@Field("cellphone") String cellphone, @Field("password") String password, @Field("verify_code") String verifyCode);

    @GET("users/profile")
    Observable<UserEntity> getUser();

    /**
     * The two getUser overloads hit different paths: the no-argument one reads users/profile,
     * while this one queries users/check with the long sent as decimal text, such as login=42.
     */
    @GET("users/check")
    Observable<UserEntity> getUser(@Query("login") long login);

    @FormUrlEncoded
    @POST("users/profile/update")
    Observable<UserEntity> updateUser(@Field("nickname") String nickName, @Field("email") String email);

    @FormUrlEncoded
    @POST("users/cellphone/update")
    Observable<UserEntity> updateCellphone(@Field("cellphone") String cellphone, @Field("verify_code") String verifyCode);

    /**
     * The old password goes in the field named password and the new one in new_password.
     */
    @FormUrlEncoded
    @POST("users/password/update")
    Observable<UserEntity> updatePassword(@Field("password") String oldPassword, @Field("new_password") String newPassword);

    /**
     * The part name carries a filename. Retrofit writes Content-Disposition as form-data;
     * name="...", so the quote and semicolon here yield name="pic"; filename="image.png". The
     * server therefore sees a file part called pic named image.png, whatever the body's real
     * format.
     */
    @Multipart
    @POST("users/avatar/upload")
    Observable<UserEntity> uploadAvatar(@Part("pic\"; filename=\"image.png\"") RequestBody pic);

    /**
     * getPage and getLink both return PageEntity from different paths, each keyed by module_id.
     */
    @GET("modules/page")
    Observable<PageEntity> getPage(@Query("module_id") long moduleId);

    @GET("modules/about")
    Observable<AboutEntity> getAbout(@Query("module_id") long moduleId);

    @GET("modules/map")
    Observable<List<PoiEntity>> getPois(@Query("module_id") long moduleId);

    @GET("modules/link")
    Observable<PageEntity> getLink(@Query("module_id") long moduleId);

    @GET("news/articles/show")
    Observable<ArticleEntity> getArticle(@Query("news_id") long newsId);

    @GET("news/supplies/show")
    Observable<SupplyEntity> getSupply(@Query("news_id") long newsId);

    @GET("news/demands/show")
    Observable<DemandEntity> getDemand(@Query("news_id") long newsId);

    @GET("news/categories")
    Observable<List<CategoryEntity>> getNewsCategories(@Query("type") int type);

    /**
     * page, size, category_id and type are primitives, so they are always sent, even when 0; only
     * q drops out when null. Returns a CursoredList so callers keep paging cursors alongside the
     * items.
     */
    @GET("news/list")
    Observable<CursoredList<NewsEntity>> getNews(@Query("page") int page, @Query("size") int size, @Query("category_id") long categoryId, @Query("type") int type, @Query("q") String q);

    @GET("logistics/addresses/list")
    Observable<List<AddressEntity>> getAddresses();

    /**
     * is_default is sent as an int rather than a boolean. updateAddress takes the same fields plus
     * the id of the address to change.
     */
    @FormUrlEncoded
    @POST("logistics/addresses/create")
    Observable<AddressEntity> createAddress(@Field("name") String name, @Field("cellphone") String cellphone, @Field("province_code") String provinceCode, @Field("city_code") String cityCode, @Field("area_code") String areaCode, @Field("address") String address, @Field("is_default") int isDefault);

    @FormUrlEncoded
    @POST("logistics/addresses/update")
    Observable<AddressEntity> updateAddress(@Field("id") long id, @Field("name") String name, @Field("cellphone") String cellphone, @Field("province_code") String provinceCode, @Field("city_code") String cityCode, @Field("area_code") String areaCode, @Field("address") String address, @Field("is_default") int isDefault);

    /**
     * destroyAddress and setDefaultAddress take only the address id, sent as the form field id.
     */
    @FormUrlEncoded
    @POST("logistics/addresses/destroy")
    Observable<AddressEntity> destroyAddress(@Field("id") long id);

    @FormUrlEncoded
    @POST("logistics/addresses/update/default")
    Observable<AddressEntity> setDefaultAddress(@Field("id") long id);

    @GET("products/showcase")
    Observable<CursoredList<ProductEntity>> getShowcaseProducts(@Query("page") int page, @Query("size") int size);

    /**
     * As with getNews, the numeric filters are always sent, so a categoryId of 0 goes out as
     * category_id=0. order_by and q are omitted when null.
     */
    @GET("products/list")
    Observable<CursoredList<ProductEntity>> getProducts(@Query("page") int page, @Query("size") int size, @Query("order_by") String orderBy, @Query("category_id") long categoryId, @Query("q") String q);

    @GET("products/show")
    Observable<ProductEntity> getProduct(@Query("id") long id);

    @GET("products/skus")
    Observable<List<SkuEntity>> getProductSkus(@Query("id") long productId);

    @GET("products/specs")
    Observable<List<SpecEntity>> getProductSpecs(@Query("id") long productId);

    /**
     * addCartItem and updateCartItem send the same four fields to different paths; sku_properties
     * is a String passed as is.
     */
    @FormUrlEncoded
    @POST("shoppingcarts/add")
    Observable<CartItemEntity> addCartItem(@Field("product_id") long productId, @Field("sku_id") long skuId, @Field("sku_properties") String skuProperties, @Field("num") int num);

    @GET("shoppingcarts/list")
    Observable<List<CartItemEntity>> getCartItems();

    @FormUrlEncoded
    @POST("shoppingcarts/update")
    Observable<CartItemEntity> updateCartItem(@Field("product_id") long productId, @Field("sku_id") long skuId, @Field("sku_properties") String skuProperties, @Field("num") int num);

    /**
     * Removal is keyed by the cart item id, not by product or sku.
     */
    @FormUrlEncoded
    @POST("shoppingcarts/remove")
    Observable<CartItemEntity> removeCartItem(@Field("id") long cartItemId);

    @POST("shoppingcarts/invalid/remove")
    Observable<CommonResponseEntity> removeInvalidCartItems();

    @GET("orders/list")
    Observable<CursoredList<OrderEntity>> getOrders(@Query("page") int page, @Query("size") int size, @Query("type") int type);

    /**
     * Fetching one order uses POST with a form id, unlike most read endpoints here, which use GET.
     */
    @FormUrlEncoded
    @POST("orders/show")
    Observable<OrderEntity> getOrder(@Field("id") long orderId);

    /**
     * The three single-order calls share product_id, sku_id, sku_properties and num. Update adds
     * address_id, and create also adds message and weixin. The Java parameter id is sent under the
     * name product_id.
     */
    @FormUrlEncoded
    @POST("orders/single/checkout")
    Observable<OrderEntity> checkSingleOrder(@Field("product_id") long id, @Field("sku_id") long skuId, @Field("sku_properties") String skuProperties, @Field("num") int num);

    @FormUrlEncoded
    @POST("orders/single/update")
    Observable<OrderEntity> updateSingleOrder(@Field("product_id") long id, @Field("sku_id") long skuId, @Field("sku_properties") String skuProperties, @Field("num") int num, @Field("address_id") long addressId);

    @FormUrlEncoded
    @POST("orders/single/create")
    Observable<OrderEntity> createSingleOrder(@Field("product_id") long id, @Field("sku_id") long skuId, @Field("sku_properties") String skuProperties, @Field("num") int num, @Field("address_id") long addressId,
                                              @Field("message") String message, @Field("weixin") String weixin);


    /**
     * Cart-based orders replace the per-product fields with one product_json string, which
     * Retrofit form-encodes as given.
     */
    @FormUrlEncoded
    @POST("orders/shoppingcart/checkout")
    Observable<OrderEntity> checkShoppingcartsOrder(@Field("product_json") String productJson);

    @FormUrlEncoded
    @POST("orders/shoppingcart/create")
    Observable<OrderEntity> createShoppingcartsOrder(@Field("product_json") String productJson, @Field("address_id") long addressId, @Field("message") String message, @Field("weixin") String weixin);

    /**
     * Here product_json travels in the query string, URL-encoded by Retrofit, rather than in a
     * form body as in the cart order calls.
     */
    @GET("logistics/delivery/calculate")
    Observable<OrderEntity> calculateFreight(@Query("address_id") long addressId, @Query("product_json") String productJson);

    @FormUrlEncoded
    @POST("orders/cancel")
    Observable<CommonResponseEntity> cancelOrder(@Field("id") long id);

    @FormUrlEncoded
    @POST("orders/confirm")
    Observable<CommonResponseEntity> confirmOrder(@Field("id") long id);

    /**
     * Keyed by order_id, while the other order endpoints send the order as id.
     */
    @GET("logistics/trace")
    Observable<LogisticsEntity> traceLogistics(@Query("order_id") long orderId);

    @GET("orders/paytypes")
    Observable<List<PayTypeEntity>> getPaytypes();

    /**
     * Both payment sign calls send the order id as form field id. The WeixinSignEntity from
     * getWeixinSign can be converted with WeixinSignEntityDataMapper.
     */
    @FormUrlEncoded
    @POST("orders/alipay/sign")
    Observable<AlipaySignEntity> getAlipaySign(@Field("id") long orderId);

    @FormUrlEncoded
    @POST("orders/weixin/sign")
    Observable<WeixinSignEntity> getWeixinSign(@Field("id") long orderId);

}
