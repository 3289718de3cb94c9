/*
 * Lists the available languages and, on a tap, stores the chosen language code and recreates the
 * activity. setView gives the RecyclerView an adapter over the fragment's own languages list and
 * observes the view model's list and loading values through LanguagesObserver and LoadingObserver.
 * It then starts a one-time load: LanguageLoader runs on the io scheduler, and
 * LanguagesSuccessConsumer or LanguagesErrorConsumer writes the outcome back into those values on
 * the main scheduler. Views are fetched through a per-id cache that onDestroyView empties.
 */
package ui.language;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.billing.subscription.LiveValue;
import app.item.repository.source.ItemLocalDataSource;
import app.item.repository.source.LanguageLoader;
import app.menu.LanguageEntry;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageFragment extends BaseFragment<LanguageViewModel> {
    /**
     * Id-to-View cache for findView, created on first use and emptied in onDestroyView so that
     * views from a destroyed layout are not handed out again.
     */
    public HashMap viewCache;
    /**
     * The adapter holds this exact list, and LanguagesObserver refills it in place and then
     * notifies the adapter, so it must never be swapped for another list.
     */
    public final List<LanguageEntry> languages = new ArrayList();

    @Override
    public void setView() {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rvLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Called with the position of the tapped language
        final class LanguageClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
            @Override
            public Unit invoke(Integer position) {
                int index = position.intValue();
                Pref pref = Pref.INSTANCE;
                // A null entry at the tapped index ends in a NullPointerException before any
                // language is saved.
                if (languages.get(index) == null) {
                    throw null;
                }
                if (pref != null) {
                    // Saved, then the activity is recreated, so BaseActivity.onCreate applies
                    // the chosen locale to every screen.
                    pref.setLanguage(languages.get(index).code);

                    requireActivity().recreate();
                }
                return Unit.INSTANCE;
            }

            public LanguageClickHandler() {
                super(1);
            }
        }
        recyclerView.setAdapter(new LanguageAdapter(languages, new LanguageClickHandler()));
        LanguageViewModel languagesModel = getViewModel();
        if (languagesModel != null) {
            LiveValue<List<LanguageEntry>> languagesData = languagesModel.languagesData;
            if (languagesData != null) {
                // Both observers are bound to the view lifecycle, so they stop with this view and
                // are registered again with each new view.
                languagesData.observe(getViewLifecycleOwner(), new LanguagesObserver(this));
            }
        }
        LanguageViewModel loadingModel = getViewModel();
        if (loadingModel != null) {
            LiveValue<Boolean> loadingData = loadingModel.loadingData;
            if (loadingData != null) {
                loadingData.observe(getViewLifecycleOwner(), new LoadingObserver(this));
            }
        }
        LanguageViewModel languageViewModel = getViewModel();
        if (languageViewModel != null) {
            // Loading is shown before the request starts, and only the two consumers set it back
            // to false.
            languageViewModel.loadingData.setValue(true);
            ItemLocalDataSource localDataSource = languageViewModel.getRepository().localDataSource;
            if (localDataSource == null) {
                throw null;
            }
            LanguageLoader loader = new LanguageLoader<>(localDataSource);
            // The loader is the Single's source on the io scheduler, and results are observed on
            // the main scheduler, so the consumers' setValue calls and the observers they trigger
            // run there.
            Single single = Single.create(loader)
                    .subscribeOn(languageViewModel.getSchedulerProvider().ioScheduler())
                    .observeOn(languageViewModel.getSchedulerProvider().mainScheduler());
            LanguagesSuccessConsumer onSuccess = new LanguagesSuccessConsumer<>(languageViewModel);
            LanguagesErrorConsumer onError = new LanguagesErrorConsumer<>(languageViewModel);
            Disposable observer = single.subscribe(onSuccess, onError);
            // The subscription is held by the view model through addDisposable, not by the
            // fragment.
            languageViewModel.addDisposable(observer);
        }
    }

    /**
     * Returns the cached view for id i, or else looks it up under the root view and caches it.
     * While the fragment has no view it returns null and caches nothing. An id that is not found
     * is stored as null, so it is looked up again on the next call.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getDefaultLayout() {

        return R.layout.fragment_language;
    }

    @Override
    public Class<LanguageViewModel> getViewModelClass() {
        return LanguageViewModel.class;
    }

    // The list is loaded once, in setView; nothing is reloaded on resume.
    @Override
    public void refreshData() {
    }

}
