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

import java.util.ArrayList;
import java.util.Locale;

import k.m.d.a0;
import k.m.d.r_2;
import k.p.v;
import k.p.w;
import k.p.x;
import k.p.y;
import k.p.z;

import o.k.c.g;

public abstract class BaseActivity<T extends BaseViewModel> extends l.b.f.a {
    public T viewModel;

    public w viewModelFactory;

    public abstract Class<T> getViewModelClass();

    public abstract void setupViews();
    public abstract int getLayoutId();

    /**
     * Commits the fragment into containerViewId, which must be non-zero. When addToBackStack is
     * set, the back-stack entry is named by the fragment's class name. A null fragment ends in a
     * throw.
     */
    public final void addFragment(Fragment fragment, int containerViewId, boolean addToBackStack) {
        if (fragment != null) {
            r_2 supportFragmentManager = g();
            if (supportFragmentManager == null) {
                throw null;
            }

            a0 fragmentTransaction = new k.m.d.a(supportFragmentManager);
            if (addToBackStack) {
                String backStateName = fragment.getClass().getName();
                // Adding to the back stack fails with IllegalStateException on a transaction that
                // forbids it.
                if (!fragmentTransaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                fragmentTransaction.g = true;
                fragmentTransaction.i = backStateName;
            }
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            fragmentTransaction.a(containerViewId, fragment, null, 2);
            fragmentTransaction.b();
        } else {
            g.a("fragment");
            throw null;
        }
    }

    public final void handleBack() {
        r_2 supportFragmentManager = g();
        g.a((Object)supportFragmentManager, "supportFragmentManager");
        ArrayList<k.m.d.a> backStack = supportFragmentManager.d;
        // A null back stack counts as empty. Only when it is empty does this fall back to
        // onBackPressed.
        if ((backStack != null ? backStack.size() : 0) > 0) {
            r_2 supportFragmentManager1 = g();
            if (supportFragmentManager1 == null) {
                throw null;
            }
            supportFragmentManager1.a(supportFragmentManager1.new f(null, -1, 0), false);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView, so the layout inflates with that
        // locale.
        Resources resources = getResources();
        g.a(resources, "resources");
        DisplayMetrics dm = resources.getDisplayMetrics();
        Resources resources1 = getResources();
        g.a(resources1, "resources");
        Configuration conf = resources1.getConfiguration();
        Pref pref = Pref.INSTANCE;
        if (pref == null) {
            throw null;
        }
        String language = (String) Pref.languageDelegate.a(pref, Pref.delegatedProperties[1]);
        conf.locale = new Locale(language);
        getResources().updateConfiguration(conf, dm);

        setContentView(getLayoutId());
        w factory = this.viewModelFactory;
        // viewModelFactory must be assigned before onCreate runs, otherwise this throws.
        if (factory == null) {
            g.b("viewModelFactory");
            throw null;
        }
        z store = f();
        Class<T> viewModelClass = getViewModelClass();
        // Local and anonymous classes have no canonical name, so they cannot form a key.
        String canonicalName = viewModelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key format as ViewModelProvider's default key, so lookups made through
        // ViewModelProvider find the same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        v model = store.a.get(key);
        // An existing model of the right class is reused. Otherwise a new one is created and
        // stored, and any model it displaces gets b() so its subscriptions are dropped.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof y) {
                ((y) factory).a(model);
            }
        } else {
            model = factory instanceof x ? ((x) factory).a(key, viewModelClass) : factory.a(viewModelClass);
            v previous = store.a.put(key, model);
            if (previous != null) {
                previous.b();
            }
        }
        this.viewModel = (T) model;
        // Runs after viewModel is assigned, so setupViews can use it.
        setupViews();
        Application instance = BaseApplication.instance;
        if (instance == null) {
            g.b("instance");
            throw null;
        }
        String pac = instance.getPackageName();

        // Integrity check: the weighted character sum of the package name must match
        int currentSum = 0;
        int length = pac.length() + 1;
        g.a(pac, "pac");

        char[] chars = pac.toCharArray();
        g.a(chars, "(this as java.lang.String).toCharArray()");
        for(char par :chars){
           currentSum += (int)par*length;
        }
        Log.i("currentSum",""+currentSum);
        if(currentSum != 118405){
            throw new RuntimeException();
        }
    }

}
