package app.item.repository.source;

import app.menu.LanguageEntry;

import e.f.d.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import k.y.c.i;

import s.a.l;
import s.a.n_2;
import s.a.t.e.c.a.a_2;

/**
 * Reads the bundled language.json asset and signals the emitter once, either with the parsed list
 * or with an error.
 */
public final class LanguageLoader<T> implements n_2<List<LanguageEntry>> {
    public final ItemLocalDataSource context;

    public LanguageLoader(ItemLocalDataSource localDataSource) {
        this.context = localDataSource;
    }

    @Override
    public final void a(l<List<LanguageEntry>> emitter) {
        if (emitter == null) {
            i.a("emitter");
            throw null;
        }
        // Only IOException is caught. Errors thrown while parsing escape from a() instead of
        // reaching the emitter.
        try {
            InputStream inputStream = this.context.context.getAssets().open("language.json");
            i.a(inputStream, "context.assets.open(Constants.FILE_LANGUAGE)");
            k_2 gson = new e.f.d.l().a();
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // LanguageTypeToken supplies the full generic list type, which a plain List.class
            // could not carry.
            Object list = gson.a(new String(buffer, k.c0.a.a), new LanguageTypeToken().b);
            // The emitter must be an a_2 instance, or this cast throws ClassCastException.
            a_2 singleEmitter = (a_2) emitter;
            singleEmitter.a(list);
        } catch (IOException e) {
            // Only the message is kept, so the original exception type and stack trace are not
            // passed on.
            Throwable throwable = new Throwable(e.getMessage());
            ((a_2) emitter).a(throwable);
        }
    }
}
