/*
 * Shows the selectable languages in rvLanguage and starts loading them. setupViews wires an
 * adapter to the fragment's own languages list and registers LanguagesObserver and LoadingObserver
 * on the view model's two live fields. It then sets loading to true and subscribes to a single
 * from the repository's LanguageDataSource, wrapped with the background and then the main
 * scheduler. LanguagesSuccessConsumer and LanguagesErrorConsumer end the load, and
 * LanguagesObserver refills languages in place. Picking a row stores the language code in Pref and
 * recreates the activity. Views come from a per-fragment id cache that y empties.
 */
package app.ui.language;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModelFragment;
import app.ViewIds;
import app.billing.SingleLiveEvent;
import app.model.catalog.Language;
import app.model.repository.source.LanguageDataSource;
import app.model.repository.source.LanguageSingleOnSubscribe;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m.a.j_2;
import m.a.k_2;

import o.k.b.l_2;

public final class LanguageFragment extends BaseViewModelFragment<LanguageViewModel> {
    /**
     * Created lazily by findViewCached, so it stays null until the first lookup; clearViewCache
     * allows for that.
     */
    public HashMap viewCache;
    /**
     * One list instance shared by reference with the adapter and LanguagesObserver; it must be
     * changed in place, because reassigning it would leave the adapter reading the old list.
     */
    public final List<Language> languages = new ArrayList();

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    public Class<LanguageViewModel> getViewModelClass() {
        return LanguageViewModel.class;
    }

    @Override
    public void setupViews() {
        SingleLiveEvent languagesLiveData;
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rvLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Local callable given to the adapter; it captures languages and receives a boxed Integer
        // position.
        final class LanguageSelectionHandler extends o.k.c.h implements l_2<Integer, o.i> {
            public LanguageSelectionHandler() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                int position = ((Number) obj).intValue();
                Pref pref = Pref.INSTANCE;
                // A null entry at the position ends in throw null before anything is saved.
                if ((Language) languages.get(position) == null) {
                    throw null;
                }
                // Saved, then the activity is recreated so the chosen locale applies to every screen.
                if (pref != null) {
                    pref.setLanguage(((Language) languages.get(position)).code);
                    getActivity().recreate();
                }
                return o.i.a;
            }
        }
        recyclerView.setAdapter(new LanguageAdapter(this.languages, new LanguageSelectionHandler()));
        LanguageViewModel languageViewModel = (LanguageViewModel) this.viewModel;
        // Each observer is registered only when the view model and that live field exist, and both
        // are attached before the load starts below.
        if (!(languageViewModel == null || (languagesLiveData = languageViewModel.languagesLiveData) == null)) {
            languagesLiveData.a(this, new LanguagesObserver(this));
        }
        LanguageViewModel languageViewModel2 = (LanguageViewModel) this.viewModel;
        if (!(languageViewModel2 == null || languageViewModel2.loadingLiveData == null)) {
            languageViewModel2.loadingLiveData.a(this, new LoadingObserver(this));
        }
        LanguageViewModel languageViewModel3 = (LanguageViewModel) this.viewModel;
        if (languageViewModel3 != null) {
            // The loading flag is set to true before the chain is built; either consumer sets it
            // back to false when the single finishes.
            languageViewModel3.loadingLiveData.a(true);
            LanguageDataSource dataSource = languageViewModel3.getRepository().languageDataSource;
            // A repository without a languageDataSource ends in throw null after loading has
            // already been set to true.
            if (dataSource == null) {
                throw null;
            }
            LanguageSingleOnSubscribe onSubscribe = new LanguageSingleOnSubscribe<>(dataSource);
            m.a.s.b.b.a(onSubscribe, "source is null");
            m.a.s.e.c.a single = new m.a.s.e.c.a<>(onSubscribe);
            o.k.c.g.a(single, "SingleSubject.create { e\u2026message))\n        }\n    }");
            j_2 subscribeScheduler = languageViewModel3.getSchedulerProvider().backgroundScheduler();
            m.a.s.b.b.a(subscribeScheduler, "scheduler is null");
            m.a.s.e.c.c subscribed = new m.a.s.e.c.c<>(single, subscribeScheduler);
            j_2 observeScheduler = languageViewModel3.getSchedulerProvider().mainScheduler();
            m.a.s.b.b.a(observeScheduler, "scheduler is null");
            k_2 observed = new m.a.s.e.c.b<>(subscribed, observeScheduler);
            LanguagesSuccessConsumer onSuccess = new LanguagesSuccessConsumer<>(languageViewModel3);
            LanguagesErrorConsumer onError = new LanguagesErrorConsumer<>(languageViewModel3);
            m.a.s.b.b.a(onSuccess, "onSuccess is null");
            m.a.s.b.b.a(onError, "onError is null");
            // Both consumers go into one observer, so success and error each reach exactly one of
            // them.
            m.a.s.d.c observer = new m.a.s.d.c<>(onSuccess, onError);
            observed.a(observer);
            o.k.c.g.a(observer, "repository.getLanguages(\u2026 false\n                })");
            // The observer is handed to the view model through addDisposable, so the subscription
            // is tied to the view model rather than to this fragment.
            languageViewModel3.addDisposable(observer);
        }
    }

    /**
     * Returns the view for an id, searching H only on a cache miss. When H is null, the method
     * returns null and stores nothing.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = this.H;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            // A null result from findViewById is stored too, but get then returns null again, so
            // that id is searched afresh on the next call.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * After super.y() the cached views are dropped, so later lookups go back to H instead of
     * returning stale views.
     */
    @Override
    public void y() {
        super.y();
        clearViewCache();
    }
}
