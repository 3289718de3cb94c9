package app.billing.subscription;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactoryProvider implements Factory {
    public final Provider<java.util.Map<java.lang.Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;
    @java.lang.Override()
    public java.lang.Object get() {
        Provider provider = creatorsProvider;
        return new ViewModelFactory((Map) provider.get());
    }
    
    public ViewModelFactoryProvider(Provider<java.util.Map<java.lang.Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        super();
        this.creatorsProvider = creatorsProvider;
    }
}
