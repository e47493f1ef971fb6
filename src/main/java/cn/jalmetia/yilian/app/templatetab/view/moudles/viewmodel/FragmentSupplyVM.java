/*
 * Runs FragmentNewsVM unchanged with category type 1, through its protected constructor.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

/**
 * The supply and demand twin of FragmentNewsVM: the same categories call for type 1.
 */
public class FragmentSupplyVM extends FragmentNewsVM {

    public FragmentSupplyVM(boolean showIcon, OnSetCategoriesListenner onSetCategoriesListenner) {
        super(showIcon, onSetCategoriesListenner, 1);
    }
}
