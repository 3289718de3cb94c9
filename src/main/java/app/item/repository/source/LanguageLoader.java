/*
 * Loads the language entry list from the bundled language.json asset when a Single subscribes,
 * opening the asset again on every subscription. It reads the asset into one buffer, decodes it as
 * UTF-8 and parses it with Gson using the element type LanguageTypeToken captures, then emits the
 * list. It works like FabLoader, except that here onSuccess is called inside the try block.
 */
package app.item.repository.source;

import app.menu.LanguageEntry;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageLoader<T> implements SingleOnSubscribe<List<LanguageEntry>> {
    public final ItemLocalDataSource localDataSource;

    public LanguageLoader(ItemLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public final void subscribe(SingleEmitter<List<LanguageEntry>> emitter) {
        if (emitter == null) {
            Intrinsics.checkParameterIsNotNull(null, "emitter");
            throw null;
        }
        // Only IOException is caught. Errors thrown while parsing escape from subscribe() instead of
        // reaching the emitter.
        try {
            InputStream inputStream = this.localDataSource.context.getAssets().open("language.json");
            Intrinsics.checkExpressionValueIsNotNull(inputStream, "context.assets.open(Constants.FILE_LANGUAGE)");
            Gson gson = new GsonBuilder().create();
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            Object list = gson.fromJson(new String(buffer, kotlin.text.Charsets.UTF_8), new LanguageTypeToken().getType());
            emitter.onSuccess((List<LanguageEntry>) list);
        } catch (IOException e) {
            // Only the message survives the wrap; the IOException's type and stack trace are not
            // passed to the subscriber.
            Throwable throwable = new Throwable(e.getMessage());
            emitter.onError(throwable);
        }
    }
}
