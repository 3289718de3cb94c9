/*
 * Accepts a DownloadProgress only once its data file is set, so values without a file can be
 * dropped before they are mapped to one.
 */
package app.detail.action;

import app.model.catalog.DownloadProgress;

import io.reactivex.functions.Predicate;

public final class HasFileFilter implements Predicate {
    public static final HasFileFilter INSTANCE = new HasFileFilter();

    @Override
    public boolean test(Object obj) {
        if (((DownloadProgress) obj).data != null) {
            return true;
        } else {
            return false;
        }
    }
}
