package app.schedulers;

public final class AppSchedulersFactory implements dagger.internal.Factory {

    public static final app.schedulers.AppSchedulersFactory INSTANCE;

    static{
        app.schedulers.AppSchedulersFactory factory = new app.schedulers.AppSchedulersFactory();
        INSTANCE = factory;
    }

    /**
     * Each call builds a new AppSchedulers; only the factory itself is shared.
     */
    public Object get(){
        return new AppSchedulers();
    }
}
