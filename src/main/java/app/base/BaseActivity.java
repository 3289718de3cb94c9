/*
 * Base activity that applies the saved language to the resources, sets the subclass's layout, gets
 * a view model of the subclass's class through the injected factory and then lets the subclass set
 * up its views. onCreate ends with a package-name check that throws when a computed sum differs
 * from a fixed value. addFragment puts a fragment into a container, optionally on the back stack,
 * and handleBack pops that stack before falling back to the system back action.
 */
package app.base;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.talberen.mcpecenter.mods.BaseApplication;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.Locale;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<T extends BaseViewModel> extends DaggerAppCompatActivity {
    /**
     * Assigned in onCreate before setupViews is called, so subclasses can already use it there.
     */
    public T viewModel;

    /**
     * Must be injected before onCreate runs; a null factory there throws an uninitialized-property
     * exception.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public abstract Class<T> getViewModelClass();

    public abstract void setupViews();
    public abstract int getLayoutId();

    /**
     * Throws on a null fragment or a zero container id. When addToBackStack is true, the entry is
     * named after the fragment's class name, and handleBack can pop it later.
     */
    public final void addFragment(Fragment fragment, int containerViewId, boolean addToBackStack) {
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (supportFragmentManager == null) {
                throw null;
            }

            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            if (addToBackStack) {
                String backStateName = fragment.getClass().getName();
                if (!fragmentTransaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                fragmentTransaction.addToBackStack(backStateName);
            }
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // replace removes any fragments already in the container, so only this one stays
            // there; commit schedules the change to run later rather than at once.
            fragmentTransaction.replace(containerViewId, fragment, null);
            fragmentTransaction.commit();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "fragment");
            throw null;
        }
    }

    public final void handleBack() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        // Only when the back stack is empty does this fall back to onBackPressed.
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        Pref pref = Pref.INSTANCE;
        if (pref == null) {
            throw null;
        }
        String language = pref.getLanguage();
        // The locale is changed before setContentView, so the layout inflates with resources for
        // the chosen language.
        conf.locale = new Locale(language);
        getResources().updateConfiguration(conf, dm);

        setContentView(getLayoutId());
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        Class<T> viewModelClass = getViewModelClass();
        // ViewModelProvider keys the model by its class's canonical name in this activity's store:
        // an existing model of the right class is reused, otherwise the factory makes one.
        this.viewModel = new ViewModelProvider(this, factory).get(viewModelClass);
        // setupViews runs only after viewModel has been assigned.
        setupViews();
        Application instance = BaseApplication.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String pac = instance.getPackageName();

        // Integrity check: the weighted character sum of the package name must match
        int currentSum = 0;
        // Every character gets the same weight, the name length plus one, not its position. For
        // the name "ab" the weight is 3, so the sum is (97 + 98) * 3 = 585.
        int length = pac.length() + 1;
        Intrinsics.checkExpressionValueIsNotNull(pac, "pac");

        char[] chars = pac.toCharArray();
        Intrinsics.checkExpressionValueIsNotNull(chars, "(this as java.lang.String).toCharArray()");
        for(char par :chars){
           currentSum += (int)par*length;
        }
        Log.i("currentSum",""+currentSum);
        // A mismatch ends onCreate with an unchecked exception even though setupViews has already
        // run.
        if(currentSum != 118405){
            throw new RuntimeException();
        }
    }

}
