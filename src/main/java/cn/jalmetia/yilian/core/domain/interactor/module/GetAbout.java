/*
 * Module about request: setId picks the module, and execute asks the module repository for its
 * about data.
 */
package cn.jalmetia.yilian.core.domain.interactor.module;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ModuleDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Use case that loads the about information of the module with the given id.
 */
public class GetAbout extends UseCase {
    /**
     * Defaults to 0 when setId is not called.
     */
    private long id;
    private ModuleRepository moduleRepository = ModuleDataRepository.getInstance();

    public GetAbout() {
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is read at each execute, so one instance can serve several modules in turn.
        return moduleRepository.getAbout(id);
    }
}
