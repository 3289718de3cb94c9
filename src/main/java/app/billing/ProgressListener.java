package app.billing;

/**
 * Told how many bytes of a download have been read so far, out of total (-1 when unknown);
 * done is true once the body is exhausted.
 */
public interface ProgressListener {
    void onProgress(long current, long total, boolean done);
}
