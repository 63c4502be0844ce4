/*
 * Static helpers over the two tables created by CreateDB, each taking an already-open
 * SQLiteDatabase from the caller. History entries and contacts are written with an upsert pattern:
 * a lookup query decides between INSERT and UPDATE. As a result, each content string or hyId keeps
 * to a single row when writes go through these methods.
 */
package com.zensatro.frame.zhibo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：操作数据库类
 */

public class DBHelper {

    //查询全部历史记录
    public static List<String> getHistoryList(SQLiteDatabase db) {
        String sql = "select * from history";
        List<String> mList = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            // Index 1 is the content column, since id is column 0 in the history table.
            mList.add(cursor.getString(1));
        }

        if (cursor != null) {
            cursor.close();
        }
        return mList;
    }

    //清空全部历史记录
    public static void clearHistoryList(SQLiteDatabase db) {
        String sql = "delete from history";
        db.execSQL(sql);
    }

    //添加本地搜索历史记录
    public static void insertHistory(SQLiteDatabase db, String content) {
        String sql;
        Object[] args;
        String sql_search = "select * from history where content = ?";
        // String.valueOf turns a null content into the text "null", so null is stored and matched
        // as that string.
        Cursor cursor = db.rawQuery(sql_search, new String[]{String.valueOf(content)});
        // A match leads to an update that writes the same value back, so repeating a search adds
        // no second row.
        if (cursor.getCount() <= 0) {
            sql = "insert into history(content)values(?)";
            args = new Object[]{String.valueOf(content)};
        } else {
            sql = "update history set content=? where content = ?";
            args = new Object[]{String.valueOf(content), String.valueOf(content)};
        }
        if (cursor != null) {
            cursor.close();
        }
        // The cursor is closed before the write, since only its row count was needed.
        db.execSQL(sql, args);
    }

    //查询联系人列表
    public static Cursor getContactList(SQLiteDatabase db) {
        String sql = "select * from contactList";
        // The cursor is returned open, and the caller must close it after reading.
        return db.rawQuery(sql, null);
    }

    //清空联系人列表
    public static void clearContactList(SQLiteDatabase db) {
        String sql = "delete from contactList";
        db.execSQL(sql);
    }

    //添加联系人
    public static void insertContact(SQLiteDatabase db, String sortKey, String hyId, String userHead, String userName) {
        String sql;
        Object[] args;
        String sql_search = "select * from contactList where hyId = ?";
        // hyId is the identity key for a contact; sortKey, userHead and userName are replaced on
        // every call.
        Cursor cursor = db.rawQuery(sql_search, new String[]{String.valueOf(hyId)});
        // Zero matches inserts a new row; one or more matches updates every row with that hyId.
        if (cursor.getCount() <= 0) {
            sql = "insert into contactList(sortKey,hyId,userHead,userName)values(?,?,?,?)";
            args = new Object[]{String.valueOf(sortKey), String.valueOf(hyId), String.valueOf(userHead),
                    String.valueOf(userName)};
        } else {
            sql = "update contactList set sortKey=?,hyId=?,userHead=?," +
                    "userName=?  where hyId = ?";
            args = new Object[]{String.valueOf(sortKey), String.valueOf(hyId), String.valueOf(userHead),
                    String.valueOf(userName), String.valueOf(hyId)};
        }

        if (cursor != null) {
            cursor.close();
        }
        db.execSQL(sql, args);
    }

}
