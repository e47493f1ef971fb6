/*
 * Empty root of the view model classes, with no state or behaviour.
 */
package cn.jalmetia.yilian.app.viewmodel;

public class ViewModel {
}
