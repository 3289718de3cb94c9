/*
 * Holds the observable values the detail screen reads. Download progress, the saved file, the
 * failed path, the related items and the error message are each set by a consumer in this package.
 */
package app.detail.action;

import app.base.BaseViewModel;
import app.billing.subscription.LiveValue;
import app.model.catalog.Item;

import java.io.File;
import java.util.List;

public final class DetailViewModel extends BaseViewModel {
    public final LiveValue<Integer> progress = new LiveValue<>();
    public final LiveValue<File> savedFile = new LiveValue<>();
    public final LiveValue<String> errorPath = new LiveValue<>();
    public final LiveValue<Boolean> flag = new LiveValue<>();
    public final LiveValue<List<Item>> relatedItems = new LiveValue<>();
    public final LiveValue<String> errorMessage = new LiveValue<>();
}
