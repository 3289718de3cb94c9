/*
 * Orders download actions by their item's download count, highest first, because the arguments are
 * swapped.
 */
package app.addons

import app.menu.ItemDownloadAction
import java.util.Comparator

class ItemDownloadCountComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as ItemDownloadAction).item.downloadCount, (o1 as ItemDownloadAction).item.downloadCount)
    }

}
