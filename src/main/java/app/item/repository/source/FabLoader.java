package app.item.repository.source;

import app.menu.FaqEntry;

import e.f.d.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import k.y.c.i;

import s.a.l;
import s.a.n_2;
import s.a.t.e.c.a.a_2;

/**
 * Works like LanguageLoader, but reads the fab.json asset and produces a FaqEntry list.
 */
public final class FabLoader<T> implements n_2<List<FaqEntry>> {
    public final ItemLocalDataSource context;

    public FabLoader(ItemLocalDataSource localDataSource) {
        this.context = localDataSource;
    }

    @Override
    public final void a(l<List<FaqEntry>> emitter) {
        if (emitter == null) {
            i.a("emitter");
            throw null;
        }
        Object fabs;
        try {
            InputStream stream = this.context.context.getAssets().open("fab.json");
            i.a(stream, "context.assets.open(Constants.FILE_FAB)");
            k_2 gson = new e.f.d.l().a();
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            fabs = gson.a(new String(bytes, k.c0.a.a), new FabTypeToken().b);
        } catch (IOException e) {
            // Only the message is passed on. The return below keeps the success emission from also
            // firing.
            Throwable throwable = new Throwable(e.getMessage());
            ((a_2) emitter).a(throwable);
            return;
        }
        // The emitter must be an a_2 instance, or this cast throws ClassCastException.
        a_2 singleEmitter = (a_2) emitter;
        singleEmitter.a(fabs);
    }
}
