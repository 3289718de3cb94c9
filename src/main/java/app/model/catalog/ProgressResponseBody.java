/*
 * Wraps an OkHttp response body so that reads report progress; type and length come straight from
 * the inner body.
 */
package app.model.catalog;

import app.billing.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that tells its listener, after each read, how many bytes have been read so far.
 */
public final class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and kept, so the count runs across every read of the body instead of
        // restarting.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long totalRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // A read of -1 means end of stream; it adds nothing, and the listener gets the
                    // final total with the last flag true.
                    if (read != -1) {
                        totalRead += read;
                    }
                    // contentLength is -1 when the length is unknown, so a listener cannot always
                    // work out a share.
                    listener.onProgress(totalRead, body.contentLength(), read == -1);
                    return read;
                }
            });
        }
        return source;
    }
}
