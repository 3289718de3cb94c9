package app.detail.action;

import app.base.BaseViewModel;
import app.billing.SingleLiveEvent;
import app.model.catalog.Item;

import java.io.File;
import java.util.List;

/**
 * Holds one SingleLiveEvent per outcome: progress percent, saved file, failed path, a flag,
 * related items and error text.
 */
public final class DetailViewModel extends BaseViewModel {
    public final SingleLiveEvent<Integer> progress = new SingleLiveEvent<>();
    public final SingleLiveEvent<File> savedFile = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> errorPath = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> flag = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<Item>> relatedItems = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
}
