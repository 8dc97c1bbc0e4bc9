/*
 * Room database that holds the draft table, reached through one lazily built instance per process.
 */
package com.ixlevel.lib_aixiutudata.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.blankj.utilcode.util.Utils;
import com.ixlevel.lib_aixiutudata.draft.DraftDao;
import com.ixlevel.lib_aixiutudata.draft.DraftEntity;

/**
 * The app's Room database.
 */
@Database(entities = {DraftEntity.class}, version = 1, exportSchema = false)
public abstract class RoomDataBaseUtil extends RoomDatabase {
    private static volatile RoomDataBaseUtil instance;

    public abstract DraftDao draftDao();

    // Double-checked locking on the volatile field builds the database only once, even when first
    // calls run concurrently. It takes the application from Utils, so Utils.init must have run
    // first.
    public static RoomDataBaseUtil getInstance() {
        if (instance == null) {
            synchronized (RoomDataBaseUtil.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Utils.getApp(), RoomDataBaseUtil.class, "aixiutu.db").build();
                }
            }
        }
        return instance;
    }
}
