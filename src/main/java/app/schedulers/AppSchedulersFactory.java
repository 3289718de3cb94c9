package app.schedulers;

public final class AppSchedulersFactory implements r.c.b {

    public static final app.schedulers.AppSchedulersFactory instance;

    static{
        app.schedulers.AppSchedulersFactory factory = new app.schedulers.AppSchedulersFactory();
        instance = factory;
    }

    /**
     * Each call builds a new AppSchedulers; only the factory itself is shared.
     */
    public Object get(){
        return new AppSchedulers();
    }
}
