/*
 * Opens the local SQLite file zbdatabase.db at schema version 1. On first creation it builds a
 * history table and a contactList table inside one transaction. onUpgrade does nothing, so raising
 * DB_VERSION alone changes no tables.
 */
package com.zensatro.frame.zhibo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 功能：数据库类
 */

public class CreateDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "zbdatabase.db";//数据库名字
    private static final int DB_VERSION = 1;//版本号

    public CreateDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();  //开始事务
        // Column order matters because DBHelper reads content by index 1, right after id.
        String sql = "CREATE TABLE history(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "content VARCHAR(200))";
        db.execSQL(sql);

        String sql2 = "CREATE TABLE contactList(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "sortKey VARCHAR(200),hyId VARCHAR(200),userHead VARCHAR(200),userName VARCHAR(200))";
        db.execSQL(sql2);

        db.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交
        db.endTransaction();        //处理完成
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
