package app.detail.action;

import androidx.fragment.app.Fragment;

public final class FragmentFactory implements l.c.b {
    public final n.a.a<l.b.c<Fragment>> fragmentInjector;

    /**
     * Each call returns a new DetailFragment whose W field is taken from the injector at that
     * moment.
     */
    @Override
    public Object get() {
        n.a.a<l.b.c<Fragment>> injector = this.fragmentInjector;

        l.b.f.b fragment = new DetailFragment();

        fragment.W = injector.get();

        return fragment;
    }

    public FragmentFactory(n.a.a<l.b.c<Fragment>> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }
}
