/*
 * Room-style access to the Item table on one RoomDatabase. insert writes all 19 columns through a
 * precompiled INSERT OR REPLACE inside a transaction and returns the row ID. The three list
 * queries and getItem each acquire a pooled RoomSQLiteQuery, bind their arguments and run it on
 * the database. Each then turns every cursor row into an Item by passing the 19 columns to its
 * constructor in a fixed order, and closes the cursor and releases the statement in a finally
 * block. Booleans cross the boundary as integers: true is stored as 1 and false as 0, and on read
 * any nonzero value counts as true.
 */
package app.item.repository.source;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.catalog.Item;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;

public final class ItemDaoImpl implements ItemDao {
    /**
     * Shared by every method: insert runs its transaction on it and each query is executed through
     * it.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert call; it holds the INSERT SQL and
     * the code that binds one Item to it.
     */
    public final EntityInsertionAdapter __insertionAdapterOfItem;

    /**
     * Prepares the insertion adapter; the query methods build their statements per call instead.
     */
    public ItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter subclass supplies the SQL text and the binding; Room's
        // EntityInsertionAdapter prepares the statement from createQuery().
        this.__insertionAdapterOfItem = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder order that bind() uses: itemId is the 10th
                // placeholder, isFavorite the 18th and isDownload the 19th. SQLite's OR REPLACE
                // deletes any existing row that conflicts on a uniqueness constraint and inserts
                // this one, so every column takes the new item's values rather than being merged.
                return "INSERT OR REPLACE INTO `Item`(`authorName`,`categoryId`,`createTime`,`description`,`downloadCount`,`fileUrl`,`hotPriority`,`imageUrl`,`isVerify`,`itemId`,`itemName`,`shortDescription`,`size`,`thumbUrl`,`typeId`,`version`,`videoCode`,`isFavorite`,`isDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                // Receives the Item passed to insertAndReturnId; each index here must match the
                // column's position in the list above, or values land in the wrong columns.
                Item value = (Item) o;
                // Each nullable String field is bound as SQL NULL when null and as text otherwise,
                // since Android's bindString rejects a null value.
                if (value.authorName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.authorName);
                }
                if (value.categoryId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.categoryId);
                }
                if (value.createTime == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.createTime);
                }
                if (value.description == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.description);
                }
                // downloadCount, hotPriority and isVerify are primitives, so they are bound
                // directly without a null check; the int fields widen to long.
                stmt.bindLong(5, value.downloadCount);
                if (value.fileUrl == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.fileUrl);
                }
                stmt.bindLong(7, value.hotPriority);
                if (value.imageUrl == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.imageUrl);
                }
                // isVerify is stored as its int value, not converted the way the two boolean flags
                // below are.
                stmt.bindLong(9, value.isVerify);
                // itemId goes to placeholder 10; a null id is bound as NULL like the other
                // strings.
                if (value.itemId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.itemId);
                }
                if (value.itemName == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.itemName);
                }
                if (value.shortDescription == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.shortDescription);
                }
                if (value.size == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.size);
                }
                if (value.thumbUrl == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.thumbUrl);
                }
                if (value.typeId == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.typeId);
                }
                if (value.version == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.version);
                }
                if (value.videoCode == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.videoCode);
                }
                final long _tmp;
                // Booleans become 1 or 0, the same encoding the query methods bind when filtering
                // on isFavorite or isDownload, so a stored true matches a query for true.
                _tmp = value.isFavorite ? 1 : 0;
                stmt.bindLong(18, _tmp);
                final long _tmp_1;
                // isDownload is written exactly as the item holds it, so a caller that must keep a
                // stored flag has to copy it onto the item before insert, as
                // ItemRepository.saveItem does.
                _tmp_1 = value.isDownload ? 1 : 0;
                stmt.bindLong(19, _tmp_1);
            }
        };
        new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Item` WHERE `itemId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                Item value = (Item) o;
                if (value.itemId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.itemId);
                }
            }
        };
    }

    @Override
    public long insert(final Item item) {
        // The transaction must be begun before the adapter runs and ended in the finally block
        // below on every path, or the database would be left inside an open transaction.
        __db.beginTransaction();
        long _result;
        try {
            // Binds the item through bind() above, executes the INSERT OR REPLACE and returns the
            // row ID SQLite reports for the new row.
            _result = __insertionAdapterOfItem.insertAndReturnId(item);
            // Reached only if the insert returned; if it threw, the transaction is never marked
            // successful and endTransaction rolls it back, so no partial write remains.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path, including after a throw above.
            __db.endTransaction();
        }
        // Reached only after endTransaction has run in the finally block; a throw from the insert
        // skips this return.
        return _result;
    }

    @Override
    public List<Item> getFavorites(final boolean isFavorite) {
        // Returns rows whose isFavorite column equals the argument; ItemRepository passes true,
        // while false would select the non-favourites.
        final String _sql = "SELECT * FROM `Item` WHERE isFavorite=?";
        // Takes a query object from Room's shared pool sized for one argument; it must be handed
        // back through release() in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final long _tmp;
        _tmp = isFavorite ? 1 : 0;
        // Bound as 1 or 0 to match how bind() stores the flag; e.g. getFavorites(true) becomes
        // isFavorite=1, so a row stored with isFavorite false (0) is skipped.
        _statement.bindLong(_argIndex, _tmp);
        // Opened before the try so the finally block below always has a cursor to close.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the order SELECT * returns; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
            final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfDownloadCount = _cursor.getColumnIndexOrThrow("downloadCount");
            final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("fileUrl");
            final int _cursorIndexOfHotPriority = _cursor.getColumnIndexOrThrow("hotPriority");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
            final int _cursorIndexOfIsVerify = _cursor.getColumnIndexOrThrow("isVerify");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
            final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
            final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("thumbUrl");
            final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
            final int _cursorIndexOfVideoCode = _cursor.getColumnIndexOrThrow("videoCode");
            final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
            final int _cursorIndexOfIsDownload = _cursor.getColumnIndexOrThrow("isDownload");
            // Presized to the row count; with no matching rows the loop never runs and an empty
            // list, not null, is returned.
            final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
            // A new cursor sits before the first row, so the first moveToNext lands on row one and
            // the call returning false ends the loop.
            while(_cursor.moveToNext()) {
                final Item _item;
                final String _tmpAuthorName;
                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final long _tmpDownloadCount;
                // downloadCount is read as long, while hotPriority and isVerify below are read as
                // int, matching the types the Item constructor takes.
                _tmpDownloadCount = _cursor.getLong(_cursorIndexOfDownloadCount);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final int _tmpHotPriority;
                _tmpHotPriority = _cursor.getInt(_cursorIndexOfHotPriority);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final int _tmpIsVerify;
                _tmpIsVerify = _cursor.getInt(_cursorIndexOfIsVerify);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                final String _tmpShortDescription;
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                final String _tmpThumbUrl;
                _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                final String _tmpTypeId;
                _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpVideoCode;
                _tmpVideoCode = _cursor.getString(_cursorIndexOfVideoCode);
                final boolean _tmpIsFavorite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false;
                // isDownload below is decoded the same way.
                _tmpIsFavorite = _tmp_1 != 0;
                final boolean _tmpIsDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
                _tmpIsDownload = _tmp_2 != 0;
                // Arguments follow the Item constructor's parameter order, which here matches the
                // INSERT column order; a field added to Item must be added to this call, to the
                // three matching ones below and to bind().
                _item = new Item(_tmpAuthorName,_tmpCategoryId,_tmpCreateTime,_tmpDescription,_tmpDownloadCount,_tmpFileUrl,_tmpHotPriority,_tmpImageUrl,_tmpIsVerify,_tmpItemId,_tmpItemName,_tmpShortDescription,_tmpSize,_tmpThumbUrl,_tmpTypeId,_tmpVersion,_tmpVideoCode,_tmpIsFavorite,_tmpIsDownload);
                _result.add(_item);
            }
            // Returned from inside the try; the finally block still runs, closing the cursor and
            // releasing the statement before the caller gets the list.
            return _result;
        } finally {
            // Runs both on return and when the mapping throws, so the cursor is closed on either
            // path.
            _cursor.close();
            // Returns the query object to Room's pool; it must not be used after this.
            _statement.release();
        }
    }

    @Override
    public List<Item> getFavoritesByType(final String typeId, final boolean isFavorite) {
        // Both conditions must hold; ItemRepository passes isFavorite true to list one type's
        // favourites.
        final String _sql = "SELECT * FROM `Item` WHERE typeId=? and isFavorite=?";
        // Pool query sized for the two placeholders, bound at indexes 1 and 2 in the order they
        // appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null typeId is bound as NULL, and in SQL typeId=NULL is never true, so a null argument
        // returns an empty list rather than rows with a null type.
        if (typeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, typeId);
        }
        // Index 2 is the isFavorite placeholder, which follows typeId in the WHERE clause.
        _argIndex = 2;
        final long _tmp;
        _tmp = isFavorite ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final Cursor _cursor = __db.query(_statement);
        try {
            // From here the mapping is the same as in getFavorites: names resolved once, one Item
            // per row, an empty list when nothing matches.
            final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfDownloadCount = _cursor.getColumnIndexOrThrow("downloadCount");
            final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("fileUrl");
            final int _cursorIndexOfHotPriority = _cursor.getColumnIndexOrThrow("hotPriority");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
            final int _cursorIndexOfIsVerify = _cursor.getColumnIndexOrThrow("isVerify");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
            final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
            final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("thumbUrl");
            final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
            final int _cursorIndexOfVideoCode = _cursor.getColumnIndexOrThrow("videoCode");
            final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
            final int _cursorIndexOfIsDownload = _cursor.getColumnIndexOrThrow("isDownload");
            final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Item _item;
                final String _tmpAuthorName;
                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final long _tmpDownloadCount;
                _tmpDownloadCount = _cursor.getLong(_cursorIndexOfDownloadCount);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final int _tmpHotPriority;
                _tmpHotPriority = _cursor.getInt(_cursorIndexOfHotPriority);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final int _tmpIsVerify;
                _tmpIsVerify = _cursor.getInt(_cursorIndexOfIsVerify);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                final String _tmpShortDescription;
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                final String _tmpThumbUrl;
                _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                final String _tmpTypeId;
                _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpVideoCode;
                _tmpVideoCode = _cursor.getString(_cursorIndexOfVideoCode);
                final boolean _tmpIsFavorite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_1 != 0;
                final boolean _tmpIsDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
                _tmpIsDownload = _tmp_2 != 0;
                _item = new Item(_tmpAuthorName,_tmpCategoryId,_tmpCreateTime,_tmpDescription,_tmpDownloadCount,_tmpFileUrl,_tmpHotPriority,_tmpImageUrl,_tmpIsVerify,_tmpItemId,_tmpItemName,_tmpShortDescription,_tmpSize,_tmpThumbUrl,_tmpTypeId,_tmpVersion,_tmpVideoCode,_tmpIsFavorite,_tmpIsDownload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Item> getDownloaded(final boolean isDownloaded) {
        // Filters on isDownload, the flag that ItemRepository.downloadItem sets to true before
        // inserting.
        final String _sql = "SELECT * FROM `Item` WHERE isDownload=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final long _tmp;
        _tmp = isDownloaded ? 1 : 0;
        // Bound as 1 or 0; e.g. getDownloaded(false) becomes isDownload=0 and lists the rows whose
        // isDownload was stored as false.
        _statement.bindLong(_argIndex, _tmp);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Row mapping below is the same as in getFavorites, including the 1/0 decoding of both
            // flags.
            final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfDownloadCount = _cursor.getColumnIndexOrThrow("downloadCount");
            final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("fileUrl");
            final int _cursorIndexOfHotPriority = _cursor.getColumnIndexOrThrow("hotPriority");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
            final int _cursorIndexOfIsVerify = _cursor.getColumnIndexOrThrow("isVerify");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
            final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
            final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("thumbUrl");
            final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
            final int _cursorIndexOfVideoCode = _cursor.getColumnIndexOrThrow("videoCode");
            final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
            final int _cursorIndexOfIsDownload = _cursor.getColumnIndexOrThrow("isDownload");
            final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Item _item;
                final String _tmpAuthorName;
                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final long _tmpDownloadCount;
                _tmpDownloadCount = _cursor.getLong(_cursorIndexOfDownloadCount);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final int _tmpHotPriority;
                _tmpHotPriority = _cursor.getInt(_cursorIndexOfHotPriority);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final int _tmpIsVerify;
                _tmpIsVerify = _cursor.getInt(_cursorIndexOfIsVerify);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                final String _tmpShortDescription;
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                final String _tmpThumbUrl;
                _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                final String _tmpTypeId;
                _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpVideoCode;
                _tmpVideoCode = _cursor.getString(_cursorIndexOfVideoCode);
                final boolean _tmpIsFavorite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_1 != 0;
                final boolean _tmpIsDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
                _tmpIsDownload = _tmp_2 != 0;
                _item = new Item(_tmpAuthorName,_tmpCategoryId,_tmpCreateTime,_tmpDescription,_tmpDownloadCount,_tmpFileUrl,_tmpHotPriority,_tmpImageUrl,_tmpIsVerify,_tmpItemId,_tmpItemName,_tmpShortDescription,_tmpSize,_tmpThumbUrl,_tmpTypeId,_tmpVersion,_tmpVideoCode,_tmpIsFavorite,_tmpIsDownload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The stored row with this key, or null when there is none.
     */
    @Override
    public Item getItem(final String itemId) {
        // itemId is compared for equality; if more than one row matched, only the first the cursor
        // returns is used.
        final String _sql = "SELECT * FROM `Item` WHERE itemId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null itemId binds NULL, which itemId=? never matches, so getItem(null) returns null.
        if (itemId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, itemId);
        }
        // ItemRepository calls this before each insert to copy a flag from the stored row, so its
        // null result on a miss means a brand-new item keeps its own flags.
        final Cursor _cursor = __db.query(_statement);
        try {
            // moveToFirst returns false on an empty result; that is the only case that returns
            // null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Indexes are looked up inline for the single row rather than once before a loop; the
            // argument order and 1/0 decoding match the list queries.
            return new Item(_cursor.getString(_cursor.getColumnIndexOrThrow("authorName")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("categoryId")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("createTime")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("description")),
                    _cursor.getLong(_cursor.getColumnIndexOrThrow("downloadCount")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("fileUrl")),
                    _cursor.getInt(_cursor.getColumnIndexOrThrow("hotPriority")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("imageUrl")),
                    _cursor.getInt(_cursor.getColumnIndexOrThrow("isVerify")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("itemId")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("itemName")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("shortDescription")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("size")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("thumbUrl")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("typeId")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("version")),
                    _cursor.getString(_cursor.getColumnIndexOrThrow("videoCode")),
                    _cursor.getInt(_cursor.getColumnIndexOrThrow("isFavorite")) != 0,
                    _cursor.getInt(_cursor.getColumnIndexOrThrow("isDownload")) != 0);
        } finally {
            // Runs for both the null and the found case, so the cursor is closed and the pooled
            // query released either way.
            _cursor.close();
            _statement.release();
        }
    }
}
