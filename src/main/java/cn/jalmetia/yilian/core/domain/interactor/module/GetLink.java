/*
 * Module link request whose id is fixed when the object is built. Each execute asks the module
 * repository for that link.
 */
package cn.jalmetia.yilian.core.domain.interactor.module;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ModuleDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Use case that loads the link of the module with the given id.
 */
public class GetLink extends UseCase {
    private long id;
    private ModuleRepository moduleRepository = ModuleDataRepository.getInstance();

    /**
     * There is no setter, so a different module needs a new instance.
     */
    public GetLink(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The same id is used on every execute.
        return moduleRepository.getLink(id);
    }
}
