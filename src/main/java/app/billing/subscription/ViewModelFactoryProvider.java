/*
 * Dagger factory that, on each get call, reads the current class-to-Provider map from
 * creatorsProvider and wraps it in a new ViewModelFactory, so each call returns its own factory
 * instance.
 */
package app.billing.subscription;

import androidx.lifecycle.ViewModel;


import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactoryProvider implements Factory {
    public final Provider<java.util.Map<java.lang.Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;
    @java.lang.Override()
    public java.lang.Object get() {
        return new ViewModelFactory(creatorsProvider.get());
    }
    
    public ViewModelFactoryProvider(Provider<java.util.Map<java.lang.Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        super();
        this.creatorsProvider = creatorsProvider;
    }
}
