/*
 * Wraps the system repository's version query as a use case; the query takes no arguments, while
 * the object also keeps a type value that callers can set and read.
 */
package cn.jalmetia.yilian.core.domain.interactor.system;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.SystemDataRepository;
import cn.jalmetia.yilian.core.domain.repository.SystemRepository;

import rx.Observable;

public class GetVersion extends UseCase {
	/**
	 * The two values defined for type; the no-argument constructor leaves type at 0, which equals
	 * AUTO.
	 */
	public static final int AUTO = 0;
	public static final int MANUAL = 1;

	public int getType() {
        return type;
    }

	public void setType(int type) {
        this.type = type;
    }

	private int type;
	private SystemRepository systemRepository = SystemDataRepository.getInstance();

	public GetVersion() {
	}

	public GetVersion(int type) {
	    this();
		this.type = type;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return systemRepository.getVersion();
	}
}
