/*
 * Converts user records between the data-layer UserEntity and the domain User, in both directions
 * and for whole collections. Each single-object transform builds a fresh target with new, copies
 * the same thirteen fields through getters and setters, and passes null straight through as null.
 * The collection overload calls the entity-to-domain transform on each element and skips null
 * results, so null entries never reach the returned list.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.domain.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserEntityDataMapper {

    /**
     * A null entity yields null rather than an empty User, so callers must null-check the result.
     * A field added to both classes has to be copied here and in the reverse transform below to
     * survive a round trip.
     */
    public static User transform(UserEntity userEntity) {
        User user = null;
        if (userEntity != null) {
            user = new User();
            user.setId(userEntity.getId());
            user.setLogin(userEntity.getLogin());
            user.setNickName(userEntity.getNickName());
            user.setAccessToken(userEntity.getAccessToken());
            user.setAvatar(userEntity.getAvatar());
            user.setCellphone(userEntity.getCellphone());
            user.setCreatedAt(userEntity.getCreatedAt());
            user.setEmail(userEntity.getEmail());
            user.setFinishedOrdersCount(userEntity.getFinishedOrdersCount());
            user.setPaidOrdersCount(userEntity.getPaidOrdersCount());
            user.setPendingOrdersCount(userEntity.getPendingOrdersCount());
            user.setShippingOrdersCount(userEntity.getShippingOrdersCount());
            user.setUpdatedAt(userEntity.getUpdatedAt());
        }
        return user;
    }

    public static UserEntity transform(User user) {
        UserEntity userEntity = null;
        if (user != null) {
            userEntity = new UserEntity();
            userEntity.setId(user.getId());
            userEntity.setLogin(user.getLogin());
            userEntity.setNickName(user.getNickName());
            userEntity.setAccessToken(user.getAccessToken());
            userEntity.setAvatar(user.getAvatar());
            userEntity.setCellphone(user.getCellphone());
            userEntity.setCreatedAt(user.getCreatedAt());
            userEntity.setEmail(user.getEmail());
            userEntity.setFinishedOrdersCount(user.getFinishedOrdersCount());
            userEntity.setPaidOrdersCount(user.getPaidOrdersCount());
            userEntity.setPendingOrdersCount(user.getPendingOrdersCount());
            userEntity.setShippingOrdersCount(user.getShippingOrdersCount());
            userEntity.setUpdatedAt(user.getUpdatedAt());
        }
        return userEntity;
    }


    /**
     * Three entities with the middle one null give a list of two Users. The collection itself must
     * be non-null, since the for-each would throw NullPointerException. The result is always a new
     * ArrayList, empty for empty input.
     */
    public static List<User> transform(Collection<UserEntity> userEntityCollection) {
        List<User> userList = new ArrayList<>();
        User user;
        for (UserEntity userEntity : userEntityCollection) {
            user = transform(userEntity);
            if (user != null) {
                userList.add(user);
            }
        }
        return userList;
    }


}
