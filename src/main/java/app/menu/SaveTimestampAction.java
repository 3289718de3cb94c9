/*
 * Records the current local time as text in the first delegated Pref property;
 * MenuNavigationHandler reads that property to label the policy dialog's confirm button. a()
 * formats new Date() with the pattern yyyy-MM-dd HH:mm:ss in the default locale and stores the
 * result. The action keeps no state, so the shared INSTANCE can be reused.
 */
package app.menu;

import com.talberen.mcpecenter.mods.utils.Pref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SaveTimestampAction extends o.k.c.h implements o.k.b.a<o.i> {
    public static final SaveTimestampAction INSTANCE = new SaveTimestampAction();

    public SaveTimestampAction() {
        super(0);
    }

    @Override
    public Object a() {
        Pref pref = Pref.INSTANCE;
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String messDate;
        try {
            if (false) {
                throw new ParseException(null, 0);
            }
            String format = simpleDateFormat.format(date);
            o.k.c.g.a(format, "format.format(date)");
            messDate = format;
        } catch (ParseException unused) {
            messDate = "";
        }
        Pref.acceptDateDelegate.setValue(pref, Pref.$$delegatedProperties[0], messDate);
        return o.i.a;
    }
}
