package data.dao;

import app.strings.StringDecoder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryDaoImpl implements EntryDao {
    public final RoomDatabase __db;

    public EntryDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Idiom> findEntries(int cid) {
        StringDecoder.decode("", "");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 1);
        _statement.bindLong(1, cid);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfIntColumn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            List<Idiom> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpInt = _cursor.getInt(_cursorIndexOfIntColumn);
                String _tmpFirstText = null;
                if (_cursor.isNull(_cursorIndexOfFirstText)) {
                    _tmpFirstText = null;
                } else {
                    _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
                }
                String _tmpSecondText = null;
                if (!_cursor.isNull(_cursorIndexOfSecondText)) {
                    _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
                }
                _result.add(new Idiom(_tmpInt, _tmpFirstText, _tmpSecondText));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
