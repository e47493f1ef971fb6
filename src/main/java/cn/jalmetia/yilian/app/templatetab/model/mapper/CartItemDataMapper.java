/*
 * Converts domain CartItem objects into CartItemModel objects through static methods, singly or as
 * a list.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import java.util.List;

public class CartItemDataMapper {
    /**
     * transform CartItem
     *
     * @param cartItem
     * @return
     */
    public static CartItemModel transform(CartItem cartItem) {
        // A null item yields null; otherwise every listed field is copied one to one, with the
        // value from getSkuPropertities going into setSkuProperties.
        CartItemModel cartItemModel = null;
        if (cartItem != null) {
            cartItemModel = new CartItemModel();
            cartItemModel.setId(cartItem.getId());
            cartItemModel.setSkuId(cartItem.getSkuId());
            cartItemModel.setNum(cartItem.getNum());
            cartItemModel.setProductId(cartItem.getProductId());
            cartItemModel.setQuantity(cartItem.getQuantity());
            cartItemModel.setPrice(cartItem.getPrice());
            cartItemModel.setSkuProperties(cartItem.getSkuPropertities());
            cartItemModel.setProductName(cartItem.getProductName());
            cartItemModel.setSkuValues(cartItem.getSkuValues());
            cartItemModel.setStatus(cartItem.getStatus());
            cartItemModel.setThumbnail(cartItem.getThumbnail());
        }
        return cartItemModel;
    }

    public static List<CartItemModel> transform(List<CartItem> list) {
        // Returns a CursoredList under the List type with no cursor or total set. Models come in
        // input order, and any null produced by transform is dropped.
        CursoredList<CartItemModel> productModels = new CursoredList<>();
        for (CartItem cartItem : list) {
            CartItemModel cartItemModel = transform(cartItem);
            if (cartItemModel != null) {
                productModels.add(cartItemModel);
            }
        }
        return productModels;
    }
}
