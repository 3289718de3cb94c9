/*
 * Holds the ItemDao and the Android Context that the loaders open assets through; the constructor
 * rejects a null for either through Intrinsics.checkParameterIsNotNull, checking the DAO first.
 */
package app.item.repository.source;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLocalDataSource {
    public final ItemDao dao;
    public final Context context;


    public ItemLocalDataSource(ItemDao localDataDao, Context context) 
    {
        if (localDataDao != null)
        {
            dao = localDataDao;
        } else 
        {
            Intrinsics.checkParameterIsNotNull(null, "localDataDao");
            throw null;
        }
        if (context != null)
        {
            this.context = context;
        } else 
        {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
    }
}
