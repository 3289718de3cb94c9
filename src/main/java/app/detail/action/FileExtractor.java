/*
 * Maps a DownloadProgress to its file and throws NullPointerException when the file is null.
 * HasFileFilter accepts exactly the values this maps without throwing.
 */
package app.detail.action;

import app.model.catalog.DownloadProgress;

import java.io.File;

import io.reactivex.functions.Function;

public final class FileExtractor<T, R> implements Function<T, R> {
    public static final FileExtractor INSTANCE = new FileExtractor();

    @Override
    public R apply(T obj) {
        File file = ((DownloadProgress) obj).data;
        if (file != null) {
            return (R) file;
        }
        throw new NullPointerException();
    }
}
