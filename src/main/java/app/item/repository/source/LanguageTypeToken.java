/*
 * Captures List<? extends LanguageEntry> so Gson builds LanguageEntry elements.
 */
package app.item.repository.source;

import app.menu.LanguageEntry;

import java.util.List;

public final class LanguageTypeToken extends com.google.gson.reflect.TypeToken<List<? extends LanguageEntry>> {
}
