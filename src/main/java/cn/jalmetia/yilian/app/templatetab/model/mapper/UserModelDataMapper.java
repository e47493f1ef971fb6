/*
 * Converts a domain User into a UserModel by copying the profile and per-state order counts field
 * by field. Any UserModel field not set here keeps its default value.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.core.domain.model.User;

/**
 * Maps User to UserModel: the profile fields and the order counts per state.
 */
public class UserModelDataMapper {

    /**
     * Returns null for a null user.
     */
    public UserModel transform(User user) {
        UserModel userModel = null;
        if (user != null) {
            userModel = new UserModel();
            userModel.setId(user.getId());
            userModel.setLogin(user.getLogin());
            userModel.setNickName(user.getNickName());
            userModel.setAvatar(user.getAvatar());
            userModel.setEmail(user.getEmail());
            userModel.setCellphone(user.getCellphone());
            // Each order state count is copied separately; a new state count added to User must be
            // copied here too.
            userModel.setPendingOrdersCount(user.getPendingOrdersCount());
            userModel.setPaidOrdersCount(user.getPaidOrdersCount());
            userModel.setShippingOrdersCount(user.getShippingOrdersCount());
            userModel.setFinishedOrdersCount(user.getFinishedOrdersCount());
        }
        return userModel;
    }
}
