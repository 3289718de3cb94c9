/*
 * Interface binding ManagerProvider to ManagerFragment, with an abstract nested implementation
 * class.
 */
package app.menu;

import app.manager.ManagerFragment;

public interface ManagerProvider extends l.b.a<ManagerFragment> {

    public abstract class ManagerProviderImpl extends l.b.a.a_2<ManagerFragment> {
    }
}
