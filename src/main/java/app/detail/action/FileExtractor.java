package app.detail.action;

import app.model.catalog.DownloadProgress;

import java.io.File;

public final class FileExtractor<T, R> implements m.a.r.d<T, R> {
    public static final FileExtractor INSTANCE = new FileExtractor();

    /**
     * Unwraps the file. A null file throws NullPointerException instead of being returned.
     */
    @Override
    public R a(T obj) {
        File file = ((DownloadProgress) obj).data;
        if (file != null) {
            return (R) file;
        }
        throw new NullPointerException();
    }
}
