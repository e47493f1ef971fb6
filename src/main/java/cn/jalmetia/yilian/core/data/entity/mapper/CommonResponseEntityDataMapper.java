/*
 * Maps a CommonResponseEntity to a domain CommonResponse by copying only its success flag. A null
 * entity yields null, not a response with success set to false.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;

public class CommonResponseEntityDataMapper {

	public static CommonResponse transform(CommonResponseEntity commonResponseEntity) {
		CommonResponse commonResponse = null;
		if (commonResponseEntity != null) {
			commonResponse = new CommonResponse();

			commonResponse.setSuccess(commonResponseEntity.isSuccess());
		}
		return commonResponse;
	}
}
