package app.billing.subscription;

import java.util.Map;

public final class ViewModelFactoryProvider implements r.c.b {
    public final t.a.a<java.util.Map<java.lang.Class<? extends q.p.v_2>, t.a.a<q.p.v_2>>> creatorsProvider;
    @java.lang.Override()
    public java.lang.Object get() {
        t.a.a provider = creatorsProvider;
        return new ViewModelFactory((Map) provider.get());
    }
    
    public ViewModelFactoryProvider(t.a.a<java.util.Map<java.lang.Class<? extends q.p.v_2>, t.a.a<q.p.v_2>>> creatorsProvider) {
        super();
        this.creatorsProvider = creatorsProvider;
    }
}
