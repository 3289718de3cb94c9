package ui.language;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.ViewIds;
import app.billing.subscription.LiveValue;
import app.item.repository.source.ItemLocalDataSource;
import app.item.repository.source.LanguageLoader;
import app.menu.LanguageEntry;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.s_2;
import k.y.b.l;
import k.y.c.j;

import s.a.k_2;

/**
 * Shows the language list. The languages field is the single list shared by the adapter and
 * LanguagesObserver.
 */
public final class LanguageFragment extends BaseFragment<LanguageViewModel> {
    public HashMap _$_findViewCache;
    /**
     * Final and only changed in place, since setView hands this exact reference to the adapter.
     */
    public final List<LanguageEntry> languages = new ArrayList();

    @Override
    public void setView() {
        RecyclerView recyclerView = (RecyclerView) findView(ViewIds.rvLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Called with the position of the tapped language
        final class LanguageClickHandler extends j implements l<Integer, s_2> {
            /**
             * Invoked with the position of the tapped row, which indexes into languages.
             */
            @Override
            public s_2 invoke(Integer position) {
                int index = position.intValue();
                Pref pref = Pref.INSTANCE;
                if (languages.get(index) == null) {
                    throw null;
                }
                if (pref != null) {
                    k.y.c.i.a("<set-?>");
                    throw null;
                }
                throw null;
            }

            public LanguageClickHandler() {
                super(1);
            }
        }
        recyclerView.setAdapter(new ItemAdapter(languages, new LanguageClickHandler()));
        // Both observers are registered before loadingData is set to true below, so they are
        // attached when the load begins.
        LanguageViewModel languagesModel = viewModel;
        if (languagesModel != null) {
            LiveValue<List<LanguageEntry>> languagesData = languagesModel.languagesData;
            if (languagesData != null) {
                languagesData.a(this, new LanguagesObserver(this));
            }
        }
        LanguageViewModel loadingModel = viewModel;
        if (loadingModel != null) {
            LiveValue<Boolean> loadingData = loadingModel.loadingData;
            if (loadingData != null) {
                loadingData.a(this, new LoadingObserver(this));
            }
        }
        LanguageViewModel languageViewModel = viewModel;
        if (languageViewModel != null) {
            // Marks loading before the request is built. LanguagesSuccessConsumer and
            // LanguagesErrorConsumer both set it back to false.
            languageViewModel.loadingData.a(Boolean.valueOf(true));
            ItemLocalDataSource localDataSource = languageViewModel.getRepository().localDataSource;
            // Without a local data source, setup stops here with an exception and no request is
            // made.
            if (localDataSource == null) {
                throw null;
            }
            LanguageLoader loader = new LanguageLoader<>(localDataSource);
            s.a.t.b.b.a(loader, "source is null");
            s.a.t.e.c.a create = new s.a.t.e.c.a<>(loader);
            k.y.c.i.a(create, "SingleSubject.create { e\u2026message))\n        }\n    }");
            // The io scheduler is bound to the loader-backed source first, and the main scheduler
            // is applied on top of that result.
            s.a.j ioScheduler = languageViewModel.getSchedulerProvider().ioScheduler();
            s.a.t.b.b.a(ioScheduler, "scheduler is null");
            s.a.t.e.c.c subscribeOn = new s.a.t.e.c.c<>(create, ioScheduler);
            s.a.j mainScheduler = languageViewModel.getSchedulerProvider().mainScheduler();
            s.a.t.b.b.a(mainScheduler, "scheduler is null");
            k_2 single = new s.a.t.e.c.b<>(subscribeOn, mainScheduler);
            LanguagesSuccessConsumer onSuccess = new LanguagesSuccessConsumer<>(languageViewModel);
            LanguagesErrorConsumer onError = new LanguagesErrorConsumer<>(languageViewModel);
            s.a.t.b.b.a(onSuccess, "onSuccess is null");
            s.a.t.b.b.a(onError, "onError is null");
            s.a.t.d.c observer = new s.a.t.d.c<>(onSuccess, onError);
            single.a(observer);
            k.y.c.i.a(observer, "repository.getLanguages(\u2026 false\n                })");
            // The observer is handed to the view model so it is kept with the view model's other
            // disposables.
            languageViewModel.addDisposable(observer);
        }
    }

    /**
     * Caches lookups by id. A null result is stored but counts as a miss next time, so it is
     * searched again. When the root view is null, this returns null and caches nothing.
     */
    public View findView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.I;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The cache is emptied after the base call, so later findView calls search the view tree again
     * instead of returning views held from before.
     */
    @Override
    public void y() {
        super.y();
        _$_clearFindViewByIdCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    public Class<LanguageViewModel> getViewModelClass() {
        return LanguageViewModel.class;
    }
}
