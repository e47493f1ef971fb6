/*
 * Converts CartItemEntity objects into domain CartItem objects, copying identity, status,
 * timestamps, pricing, product and SKU fields one to one. The single-entity transform is the only
 * place fields are copied. The list and CursoredList overloads loop over their input, call it for
 * each element and keep the non-null results. The cursored overload also passes through the paging
 * cursors and the total count.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CartItemEntityDataMapper {

	/**
	 * Null input gives null. Price and marketPrice are copied separately, and so are quantity and
	 * num, with no relation enforced between them.
	 */
	public static CartItem transform(CartItemEntity cartItemEntity) {
		CartItem cartItem = null;
		if (cartItemEntity != null) {
			cartItem = new CartItem();

			cartItem.setId(cartItemEntity.getId());
			cartItem.setCreatedAt(cartItemEntity.getCreatedAt());

			cartItem.setStatus(cartItemEntity.getStatus());
			cartItem.setUpdatedAt(cartItemEntity.getUpdatedAt());

			cartItem.setQuantity(cartItemEntity.getQuantity());
			cartItem.setMarketPrice(cartItemEntity.getMarketPrice());
			cartItem.setNum(cartItemEntity.getNum());
			cartItem.setPrice(cartItemEntity.getPrice());
			cartItem.setProductId(cartItemEntity.getProductId());
			cartItem.setProductName(cartItemEntity.getProductName());
			cartItem.setSkuId(cartItemEntity.getSkuId());
			cartItem.setSkuPropertities(cartItemEntity.getSkuPropertities());
			cartItem.setSkuValues(cartItemEntity.getSkuValues());
			cartItem.setThumbnail(cartItemEntity.getThumbnail());

		}
		return cartItem;
	}

	/**
	 * The collection must be non-null, and null elements are filtered out.
	 */
	public static List<CartItem> transform(Collection<CartItemEntity> cartItemEntityCollection) {
		List<CartItem> cartItemList = new ArrayList<>();
		for (CartItemEntity cartItemEntity : cartItemEntityCollection) {
			CartItem cartItem = transform(cartItemEntity);
			if (cartItem != null) {
				cartItemList.add(cartItem);
			}
		}
		return cartItemList;
	}

	/**
	 * The result keeps the source's cursors and totalNumber unchanged. Only the element list is
	 * rebuilt from the mapped items.
	 */
	public static CursoredList<CartItem> transform(CursoredList<CartItemEntity> cartItemEntityCollection) {
		CursoredList<CartItem> cartItemCursoredList = new CursoredList<>();
		cartItemCursoredList.setNextCursor(cartItemEntityCollection.getNextCursor());
		cartItemCursoredList.setPreviousCursor(cartItemEntityCollection.getPreviousCursor());
		cartItemCursoredList.setTotalNumber(cartItemEntityCollection.getTotalNumber());
		for (CartItemEntity cartItemEntity : cartItemEntityCollection) {
			CartItem cartItem = transform(cartItemEntity);
			if (cartItem != null) {
				cartItemCursoredList.add(cartItem);
			}
		}
		return cartItemCursoredList;
	}
}
