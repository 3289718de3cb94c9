package app.detail.action;

import app.model.catalog.DownloadProgress;

public final class HasFileFilter<T> implements m.a.r.e_2 {
    public static final HasFileFilter INSTANCE = new HasFileFilter();

    /**
     * Passes only entries whose data file is set. Entries carrying progress alone are dropped.
     */
    @Override
    public boolean a(Object obj) {
        if (((DownloadProgress) obj).data != null) {
            return true;
        } else {
            return false;
        }
    }
}
