/*
 * Abstract base that adds nothing to LoadingViewModel's layer flags.
 */
package cn.jalmetia.yilian.app.viewmodel;

public abstract class BasePtrLayoutModel extends LoadingViewModel {
}
