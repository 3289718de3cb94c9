package app.addons

import app.menu.ItemDownloadAction
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.Locale

class ItemDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val date1Str: String = (o1 as ItemDownloadAction).item.createTime
        // A new format per call means no parser state is shared between comparisons. Times are
        // read in the default time zone.
        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var date1 = 0L
        try {
            date1 = (dateFormat1.parse(date1Str) as Date).time
        } catch (exception: ParseException) {
            // unparsable dates sort as 0
        }
        val date2Str: String = (o2 as ItemDownloadAction).item.createTime
        val dateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var date2 = 0L
        try {
            date2 = (dateFormat2.parse(date2Str) as Date).time
        } catch (exception: ParseException) {
            // unparsable dates sort as 0
        }
        // Newest first. An unparsable createTime counts as 0, so it sorts behind every date
        // parsed after the epoch.
        return date2.compareTo(date1)
    }

}
