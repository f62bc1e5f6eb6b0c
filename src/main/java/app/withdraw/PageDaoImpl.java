package app.withdraw;

import app.strings.StringDecoder;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class PageDaoImpl implements PageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WalletItem> __insertionAdapterOfWalletItem;

  public final EntityDeletionOrUpdateAdapter<WalletItem> __deletionAdapterOfWalletItem;

  public final EntityDeletionOrUpdateAdapter<WalletItem> __updateAdapterOfWalletItem;

  public PageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletItem = new EntityInsertionAdapter<WalletItem>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletItem entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.ownerId);
        statement.bindLong(3, entity.kind);
        final String _tmpLabel = entity.label;
        if (_tmpLabel == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpLabel);
        }
        statement.bindLong(5, entity.priority);
        statement.bindLong(6, entity.status);
        final int _tmp = entity.enabled ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.pinned ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.archived ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.synced ? 1 : 0;
        statement.bindLong(10, _tmp_3);
      }
    };
    this.__deletionAdapterOfWalletItem = new EntityDeletionOrUpdateAdapter<WalletItem>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletItem entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfWalletItem = new EntityDeletionOrUpdateAdapter<WalletItem>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletItem entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.ownerId);
        statement.bindLong(3, entity.kind);
        final String _tmpLabel = entity.label;
        if (_tmpLabel == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpLabel);
        }
        statement.bindLong(5, entity.priority);
        statement.bindLong(6, entity.status);
        final int _tmp = entity.enabled ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.pinned ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.archived ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.synced ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindLong(11, entity.id);
      }
    };
  }

  @Override
  public Object insert(final WalletItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWalletItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final WalletItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWalletItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final WalletItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWalletItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<WalletItem>> getAll() {
    final String _sql = StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {StringDecoder.decode("",
        "")}, new Callable<List<WalletItem>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<WalletItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final List<WalletItem> _result = new ArrayList<WalletItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpKind;
            _tmpKind = _cursor.getInt(_cursorIndexOfKind);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpPinned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_1 != 0;
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_2 != 0;
            final boolean _tmpSynced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_3 != 0;
            _item = new WalletItem(_tmpId,_tmpOwnerId,_tmpKind,_tmpLabel,_tmpPriority,_tmpStatus,_tmpEnabled,_tmpPinned,_tmpArchived,_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<WalletItem> loadByFlag(final String flag) {
    final String _sql = StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
          ""));
      final List<WalletItem> _result = new ArrayList<WalletItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WalletItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final boolean _tmpPinned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_1 != 0;
        final boolean _tmpArchived;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
        _tmpArchived = _tmp_2 != 0;
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        _item = new WalletItem(_tmpId,_tmpOwnerId,_tmpKind,_tmpLabel,_tmpPriority,_tmpStatus,_tmpEnabled,_tmpPinned,_tmpArchived,_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
