/*
 * Holds the avatar File given through setAvatar and passes it to the user repository's upload call
 * when the Observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import java.io.File;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Use case that uploads a new avatar image.
 */
public class UploadAvatar extends UseCase {
    private File avatar;
    private UserRepository userRepository = UserDataRepository.getInstance();

    public UploadAvatar() {
    }

    /**
     * The File is stored as given; this class neither checks that it exists nor reads it.
     */
    public void setAvatar(File avatar) {
        this.avatar = avatar;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.uploadAvatar(avatar);
    }
}
