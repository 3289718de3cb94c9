package app.item.repository.source;

import app.menu.FaqEntry;

import java.util.List;

/**
 * This empty subclass keeps List<? extends FaqEntry> readable at runtime despite erasure.
 */
public final class FabTypeToken extends e.f.d.f0.a<List<? extends FaqEntry>> {
}
