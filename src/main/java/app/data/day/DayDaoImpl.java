package app.data.day;

import app.strings.StringDecoder;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DayDaoImpl implements NoviceAwardDayTaskDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement updateStatement;
    public final EntityDeletionOrUpdateAdapter<NoviceAwardDayTask> deletionOrUpdateAdapter;
    
    public DayDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<NoviceAwardDayTask>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, NoviceAwardDayTask value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.dayMode);
                stmt.bindLong(3, value.day);
                stmt.bindLong(4, (long) (value.claimed ? 1 : 0));
                stmt.bindLong(5, value.rewardAmount);
                String rewardName = value.rewardName;
                if (rewardName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, rewardName);
                }
                stmt.bindLong(7, value.rewardType);
                stmt.bindLong(8, value.sortOrder);
                stmt.bindLong(9, (long) (value.visible ? 1 : 0));
                stmt.bindLong(10, value.progress);
                // WHERE clause: the row's id
                stmt.bindLong(11, value.id);
            }

            @Override
            public String createQuery() {
                @SuppressWarnings("SpellCheckingInspection") String str = StringDecoder.decode("",
                        "");
                
                return str;
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                StringDecoder.decode("",
                        "");
                @SuppressWarnings("SpellCheckingInspection") String str = StringDecoder.decode("",
                        "");
                
                return str;
            }
        };
    }
    
    @Override
    public Flow<Integer> observeCount(final int dayMode) {
        StringDecoder.decode("",
                "");
        @SuppressWarnings("SpellCheckingInspection") String sql = StringDecoder.decode("",
                "");
        
        @SuppressLint("RestrictedApi") final RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        sqLiteQuery.bindLong(argIndex, (long)dayMode);
        
        final RoomDatabase database = this.database;
        final String[] tableNames = {StringDecoder.decode("",
                "")};
        
        return (Flow<Integer>)CoroutinesRoom.createFlow(database, false, tableNames, new Callable<Integer>() {
            @Override
            public void finalize() {
                sqLiteQuery.release();
            }
            
            public Integer call() throws Exception {
                Integer count = null;
                final Cursor cursor = DBUtil.query(DayDaoImpl.this.database, sqLiteQuery, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) count = cursor.getInt(0);
                    return count;
                } finally {
                    cursor.close();
                }
            }
        });
    }


    
    @Override
    public Flow<List<NoviceAwardDayTask>> observeDays(final int dayMode) {
        StringDecoder.decode("",
                "");
        @SuppressWarnings("SpellCheckingInspection") String sql = StringDecoder.decode("",
                "");
        
        @SuppressLint("RestrictedApi") final RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        sqLiteQuery.bindLong(argIndex, (long)dayMode);
        
        final RoomDatabase database = this.database;
        final String[] tableNames = {StringDecoder.decode("",
                "")};
        return CoroutinesRoom.createFlow(database, false, tableNames, new Callable<List<NoviceAwardDayTask>>() {
            @Override
            public void finalize() {
                sqLiteQuery.release();
            }

            public List<NoviceAwardDayTask> call() throws Exception {
                @SuppressWarnings("SpellCheckingInspection") String columnName = StringDecoder.decode("",
                        "");
                
                final Cursor _cursor = DBUtil.query(DayDaoImpl.this.database, sqLiteQuery, false, null);
                try {
                    final int id = CursorUtil.getColumnIndexOrThrow(_cursor , columnName);
                    @SuppressWarnings("SpellCheckingInspection") final int dayMode = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    @SuppressWarnings("SpellCheckingInspection") final int day = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    @SuppressWarnings("SpellCheckingInspection") final int claimed = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    @SuppressWarnings("SpellCheckingInspection") final int rewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    @SuppressWarnings("SpellCheckingInspection") final int rewardName = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    @SuppressWarnings("SpellCheckingInspection") final int rewardType = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    @SuppressWarnings("SpellCheckingInspection") final int sortOrder = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    @SuppressWarnings("SpellCheckingInspection") final int visible = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    @SuppressWarnings("SpellCheckingInspection") final int progress = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode("", ""));
                    
                    final List result = new ArrayList<NoviceAwardDayTask>(_cursor.getCount());
                    
                    while (_cursor.moveToNext()) {
                        final int item_id = _cursor.getInt(id);
                        final int item_dayMode = _cursor.getInt(dayMode);
                        final int item_day = _cursor.getInt(day);
                        final boolean item_claimed = _cursor.getInt(claimed) != 0;
                        final int item_rewardAmount = _cursor.getInt(rewardAmount);
                        final String item_rewardName = _cursor.isNull(rewardName) ? null : _cursor.getString(rewardName);
                        final int item_rewardType = _cursor.getInt(rewardType);
                        final int item_sortOrder = _cursor.getInt(sortOrder);
                        final boolean item_visible = _cursor.getInt(visible) != 0;
                        final int item_progress = _cursor.getInt(progress);
                        final NoviceAwardDayTask item = new NoviceAwardDayTask(item_id, item_dayMode, item_day, item_claimed, item_rewardAmount, item_rewardName, item_rewardType, item_sortOrder, item_visible, item_progress);
                        
                        result.add(item);
                    }
                    return result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
    
    @Override
    public Object deleteRange(final int startInclusive, final int endInclusive, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, (long)startInclusive);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, (long)endInclusive);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateEntry(final NoviceAwardDayTask entity, Continuation<? super Unit> continuation) {
       
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    deletionOrUpdateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
    
    public static RoomDatabase getDatabase(final DayDaoImpl $this) {
        return $this.database;
    }

    public static SharedSQLiteStatement getUpdateStatement(final DayDaoImpl $this) {
        return $this.updateStatement;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionOrUpdateAdapter(final DayDaoImpl $this) {
        return $this.deletionOrUpdateAdapter;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    
}
