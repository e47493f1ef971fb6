/*
 * Wraps the system repository's verify-code check as a use case, passing cellphone, verify code
 * and type to it when the observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.system;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.SystemDataRepository;
import cn.jalmetia.yilian.core.domain.repository.SystemRepository;

import rx.Observable;

public class CheckVerifyCode extends UseCase {

	private String cellphone;

	private String verifyCode;

	private int type;

	private SystemRepository systemRepository = SystemDataRepository.getInstance();

	/**
	 * There are no setters, so values built this way stay null, null and 0.
	 */
	public CheckVerifyCode() {
	}
	
	public CheckVerifyCode(String cellphone, String verifyCode, int type) {
	    this();
		this.cellphone = cellphone;
		this.verifyCode = verifyCode;
		this.type = type;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return systemRepository.checkVerifyCode(cellphone, verifyCode, type);
	}
}
