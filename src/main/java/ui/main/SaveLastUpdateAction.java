/*
 * Stores the current time as Pref's last update value, formatted with the pattern year-month-day
 * hours:minutes:seconds in the device's default locale. The class holds no state, so the single
 * shared INSTANCE serves every caller.
 */
package ui.main;

import com.talberen.mcpecenter.mods.utils.Pref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveLastUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SaveLastUpdateAction INSTANCE = new SaveLastUpdateAction();

    public SaveLastUpdateAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        Pref pref = Pref.INSTANCE;
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String str;
        try {
            // keeps the ParseException handler valid for the compiler
            if (false) {
                throw (ParseException) null;
            }
            String format = simpleDateFormat.format(date);
            Intrinsics.checkExpressionValueIsNotNull(format, "format.format(date)");
            str = format;
        } catch (ParseException unused) {
            str = "";
        }
        // Without a Pref instance this throws a NullPointerException after formatting, and nothing
        // is saved.
        if (pref == null) {
            throw null;
        }
        pref.setLastUpdate(str);
        return Unit.INSTANCE;
    }
}
