/*
 * Hosts one module screen, chosen from a ModuleModel that the launching Intent carries as a
 * serializable extra under "moduleModel". onCreate maps the model's type string to a fragment
 * factory and places that fragment into R.id.container; an unrecognised type throws. The chosen
 * fragment is kept in a field so that onBackPressed can offer the back press to a supply or news
 * fragment first, before the default activity behaviour runs.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.AboutFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.CartFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.IndexFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.LinkFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.MapFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.NewsFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.PageFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ProductFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ProfileFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ShowcaseFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.SupplyFragment;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.app.view.BaseFragment;

public class MoudleActivity extends BaseActivity {
    ModuleModel moduleModel;
    /**
     * Set once in onCreate from the module type; it stays null when the Intent carries no model.
     */
    BaseFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moudle);
        // When the extra is absent, no fragment is added and the container stays empty.
        moduleModel= (ModuleModel) getIntent().getSerializableExtra("moduleModel");
        if (moduleModel !=null){
           FragmentTransaction fragmentTransaction= getSupportFragmentManager().beginTransaction();
            // A switch on a String compares with equals, so matching is case-sensitive, and a null
            // type throws NullPointerException.
            switch (moduleModel.getType()){
                case "index":
                    fragment= IndexFragment.newInstance(moduleModel, "");
                    break;
                case "product":
                    fragment= ProductFragment.newInstance(moduleModel);
                    break;
                case "cart":
                    fragment= CartFragment.newInstance(moduleModel);
                    break;
                case "profile":
                    fragment= ProfileFragment.newInstance(moduleModel);
                    break;
                case "supply":
                    // Supply is the only case that passes true; about and map pass false in their
                    // boolean slot, which AboutFragment stores as its "from" argument.
                    fragment=SupplyFragment.newInstance(moduleModel,true);
                    break;
                case "showcase":
                    fragment=ShowcaseFragment.newInstance(moduleModel);
                    break;
                case "news":
                    fragment=NewsFragment.newInstance(moduleModel);
                    break;
                case "page":
                    fragment=PageFragment.newInstance(moduleModel);
                    break;
                case "link":
                    fragment=LinkFragment.newInstance(moduleModel);
                    break;
                case "about":
                    fragment=AboutFragment.newInstance(moduleModel,false);
                    break;
                case "map":
                    fragment= MapFragment.newInstance(moduleModel,false);
                    break;
                default:
                    // Any type outside the cases above makes activity creation fail with this
                    // exception.
                    throw new RuntimeException("无效的module");
            }
            // replace removes any fragment already in the container before adding this one, and
            // commit schedules the transaction to run asynchronously.
            fragmentTransaction.replace(R.id.container,fragment);
            fragmentTransaction.commit();

        }

    }

    @Override
    public void onBackPressed() {
        // The simple class name is checked before the cast, so the cast only runs for that type; a
        // true result from handleBack means the fragment consumed the press and the activity does
        // nothing more.
        if (fragment.getClass().getSimpleName().equals("SupplyFragment")&&(((SupplyFragment) fragment).handleBack())){
            return;
        }

        if (fragment.getClass().getSimpleName().equals("NewsFragment")&&(((NewsFragment) fragment).handleBack())){
            return;
        }

        // Reached when neither fragment handled the press, so the default back behaviour applies.
        super.onBackPressed();
    }
}
