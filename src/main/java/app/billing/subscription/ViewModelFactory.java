package app.billing.subscription;

import java.util.Iterator;
import java.util.Map;

public final class ViewModelFactory implements q.p.w_2 {
    public final java.util.Map<java.lang.Class<? extends q.p.v_2>, t.a.a<q.p.v_2>> creators;
    @java.lang.Override()
    public <T extends q.p.v_2>T a(java.lang.Class<T> modelClass) {
        t.a.a creator = null;
        t.a.a<q.p.v_2> directCreator = creators.get(modelClass);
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
                creator = (t.a.a) entry.getValue();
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
    
    public ViewModelFactory(java.util.Map<java.lang.Class<? extends q.p.v_2>, t.a.a<q.p.v_2>> creators) {
        super();
        this.creators = creators;
    }
}
