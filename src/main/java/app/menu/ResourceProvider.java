/*
 * Interface binding ResourceProvider to SubmitFragment, with an abstract nested implementation
 * class.
 */
package app.menu;

import app.ui.submit.SubmitFragment;

public interface ResourceProvider extends l.b.a<SubmitFragment> {

    public abstract class ResourceProviderImpl extends l.b.a.a_2<SubmitFragment> {
    }
}
