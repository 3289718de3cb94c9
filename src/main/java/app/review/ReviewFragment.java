/*
 * Fragment that only names its layout and ReviewViewModel as its view model class. setView and
 * refreshData are empty, and onDestroyView just calls the base class.
 */
package app.review;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import app.base.BaseFragment;

public final class ReviewFragment extends BaseFragment<ReviewViewModel> {
    @Override
    public int getDefaultLayout() {
        return R.layout.fragment_review;
    }

    @Override
    public Class<ReviewViewModel> getViewModelClass() {
        return ReviewViewModel.class;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void setView() {
    }
}
