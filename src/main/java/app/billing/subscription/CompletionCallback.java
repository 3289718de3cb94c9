/*
 * Declares one no-argument callback, onComplete, with nothing passed back to it.
 */
package app.billing.subscription;

public interface CompletionCallback {
    void onComplete();
}
