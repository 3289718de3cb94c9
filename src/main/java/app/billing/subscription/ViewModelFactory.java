/*
 * Creates ViewModel instances from a map of class keys to Providers, serving as a
 * ViewModelProvider.Factory. create first looks up the exact requested class. If that is missing,
 * it takes the first entry, in the map's iteration order, whose key is a subclass or
 * implementation of the requested class. No match throws IllegalArgumentException naming the
 * class, and any exception from the chosen Provider is rethrown wrapped in a RuntimeException.
 */
package app.billing.subscription;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final java.util.Map<java.lang.Class<? extends ViewModel>, Provider<ViewModel>> creators;
    @java.lang.Override()
    public <T extends ViewModel>T create(java.lang.Class<T> modelClass) {
        Provider creator = null;
        Provider<ViewModel> directCreator = creators.get(modelClass);
        if (directCreator == null) {
            // Fall back to the first registered creator whose class is assignable to the requested one
            Iterator iterator = creators.entrySet().iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!modelClass.isAssignableFrom((Class) ((Map.Entry) candidate).getKey()));
            Map.Entry entry = (Map.Entry) candidate;
            if (entry != null) {
                creator = (Provider) entry.getValue();
            }
        } else {
            creator = directCreator;
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public ViewModelFactory(java.util.Map<java.lang.Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        super();
        this.creators = creators;
    }
}
