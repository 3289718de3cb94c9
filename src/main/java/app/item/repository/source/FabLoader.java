/*
 * Loads the FAQ entry list from the bundled fab.json asset when a Single subscribes. It reads the
 * whole asset into memory, decodes it as UTF-8 and lets Gson build the list with the element type
 * FabTypeToken captures. An IOException while opening or reading becomes an onError, and a parsed
 * list goes to onSuccess.
 */
package app.item.repository.source;

import app.menu.FaqEntry;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class FabLoader<T> implements SingleOnSubscribe<List<FaqEntry>> {
    public final ItemLocalDataSource localDataSource;

    public FabLoader(ItemLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FaqEntry>> emitter) {
        if (emitter == null) {
            Intrinsics.checkParameterIsNotNull(null, "emitter");
            throw null;
        }
        Object fabs;
        try {
            InputStream stream = this.localDataSource.context.getAssets().open("fab.json");
            Intrinsics.checkExpressionValueIsNotNull(stream, "context.assets.open(Constants.FILE_FAB)");
            Gson gson = new GsonBuilder().create();
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            fabs = gson.fromJson(new String(bytes, kotlin.text.Charsets.UTF_8), new FabTypeToken().getType());
        } catch (IOException e) {
            // Only the message of the IOException is passed on; its type and stack trace are
            // dropped.
            Throwable throwable = new Throwable(e.getMessage());
            emitter.onError(throwable);
            return;
        }
        emitter.onSuccess((List<FaqEntry>) fabs);
    }
}
