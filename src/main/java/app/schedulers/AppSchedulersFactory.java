/*
 * Dagger factory whose get builds a new AppSchedulers on every call.
 */
package app.schedulers;

public final class AppSchedulersFactory implements dagger.internal.Factory {

    public static final AppSchedulersFactory INSTANCE = new AppSchedulersFactory();

    public Object get(){
        return new AppSchedulers();
    }
}
