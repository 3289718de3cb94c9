/*
 * Captures List<? extends FaqEntry> so Gson builds FaqEntry elements.
 */
package app.item.repository.source;

import app.menu.FaqEntry;

import java.util.List;

public final class FabTypeToken extends com.google.gson.reflect.TypeToken<List<? extends FaqEntry>> {
}
