package com.sytavo.hainanexpo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall search history in the app's SQLite database (table SearchHistoryTable): one row per
 * keyword with the time it was last searched. Values are passed as query parameters.
 */
public class SearchHistoryDao {
    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;
    private final SQLiteOpenHelper helper;

    public SearchHistoryDao() {
        helper = new Helper(Utils.getApp());
    }

    /** Whether the keyword is already stored. */
    public boolean queryisExist(String keyWord) {
        try (Cursor cursor = helper.getReadableDatabase().query(SearchHistoryTable.TABLENAME, null,
                SearchHistoryTable.KEYWORD + " = ?", new String[]{keyWord}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /** Stores the keyword with the current time. */
    public void add(String keyWord) {
        ContentValues values = new ContentValues();
        values.put(SearchHistoryTable.KEYWORD, keyWord);
        values.put(SearchHistoryTable.TIME, String.valueOf(System.currentTimeMillis()));
        helper.getWritableDatabase().insertWithOnConflict(SearchHistoryTable.TABLENAME, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Sets the stored keyword's time to now, moving it to the front of the history. */
    public void update(String keyWord) {
        ContentValues values = new ContentValues();
        values.put(SearchHistoryTable.TIME, String.valueOf(System.currentTimeMillis()));
        helper.getWritableDatabase().update(SearchHistoryTable.TABLENAME, values,
                SearchHistoryTable.KEYWORD + " = ?", new String[]{keyWord});
    }

    /** Every stored keyword, the most recently searched first. */
    public List<SearchHistoryBean> queryAll() {
        List<SearchHistoryBean> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(SearchHistoryTable.TABLENAME,
                new String[]{SearchHistoryTable.KEYWORD, SearchHistoryTable.TIME},
                null, null, null, null, "CAST(" + SearchHistoryTable.TIME + " AS INTEGER) DESC")) {
            while (cursor.moveToNext()) {
                SearchHistoryBean bean = new SearchHistoryBean();
                bean.setKeyWord(cursor.getString(0));
                bean.setTime(cursor.getString(1));
                list.add(bean);
            }
        }
        return list;
    }

    public void deleteAll() {
        helper.getWritableDatabase().delete(SearchHistoryTable.TABLENAME, null, null);
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SearchHistoryTable.CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
