/*
 * Shows FAQ entries in a RecyclerView, with a no-data label, a loading indicator and a feedback
 * email button. setView builds the adapter over the questions list and registers observers on the
 * view model's questions and loading values. It then loads the entries on the IO scheduler and
 * delivers them on the main scheduler to consumers that set those values. Views found by id are
 * cached until the view is destroyed or refreshData runs.
 */
package app.question;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import app.base.BaseFragment;
import app.billing.subscription.LiveValue;
import app.item.repository.source.FabLoader;
import app.item.repository.source.ItemLocalDataSource;
import app.menu.FaqEntry;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuestionFragment extends BaseFragment<QuestionViewModel> {
    /**
     * Never reassigned: QuestionListObserver refills it in place and then notifies the adapter
     * that was built over it.
     */
    public final List<FaqEntry> questions = new ArrayList();
    public HashMap viewCache;

    @Override
    public int getDefaultLayout() {
        return R.layout.fragment_question;
    }

    @Override
    public Class<QuestionViewModel> getViewModelClass() {
        return QuestionViewModel.class;
    }

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before the view exists or after it is destroyed there is no root view, so null is
        // returned and nothing is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null from findViewById is stored too, but the null check above treats it as a miss, so
        // that id is looked up again on the next call.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // The cached views belong to the destroyed hierarchy; clearing them keeps a recreated
            // view from getting stale references.
            hashMap.clear();
        }
    }

    // Clears the cached views.
    @Override
    public void refreshData() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvQuestion);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new QuestionAdapter(this.questions));
        findCachedView(R.id.fabQuestion).setOnClickListener(new FeedbackEmailListener(this));
        QuestionViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveValue<List<FaqEntry>> liveValue = viewModel.questions;
            if (liveValue != null) {
                liveValue.observe(getViewLifecycleOwner(), new QuestionListObserver(this));
            }
        }
        QuestionViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            LiveValue<Boolean> liveValue2 = viewModel2.loading;
            if (liveValue2 != null) {
                liveValue2.observe(getViewLifecycleOwner(), new LoadingVisibilityObserver(this));
            }
        }
        QuestionViewModel viewModel3 = getViewModel();
        if (viewModel3 != null) {
            // Set before subscribing, so the indicator shows until QuestionsSuccessConsumer or
            // QuestionsErrorConsumer sets it back to false.
            viewModel3.loading.setValue(Boolean.valueOf(true));
            ItemLocalDataSource localDataSource = viewModel3.getRepository().localDataSource;
            Single<List<FaqEntry>> single = Single.create(new FabLoader<>(localDataSource));
            Disposable disposable = single
                    .subscribeOn(viewModel3.getSchedulerProvider().ioScheduler())
                    .observeOn(viewModel3.getSchedulerProvider().mainScheduler())

                    .subscribe(new QuestionsSuccessConsumer<>(viewModel3), new QuestionsErrorConsumer<>(viewModel3));
            viewModel3.addDisposable(disposable);
        }
    }
}
