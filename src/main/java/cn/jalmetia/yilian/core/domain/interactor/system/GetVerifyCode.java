/*
 * Wraps the system repository's verify-code request as a use case, sending a cellphone number and
 * a type; both can be set by constructor or setter and are read when the observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.system;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.SystemDataRepository;
import cn.jalmetia.yilian.core.domain.repository.SystemRepository;

import rx.Observable;

public class GetVerifyCode extends UseCase {
	private int type;

	private String cellphone;
	private SystemRepository systemRepository = SystemDataRepository.getInstance();

	/**
	 * Leaves cellphone null and type 0.
	 */
	public GetVerifyCode() {
	}

	public GetVerifyCode(String cellphone, int type) {
	    this();
		this.cellphone = cellphone;
		this.type = type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return systemRepository.getVerifyCode(cellphone, type);
	}
}
