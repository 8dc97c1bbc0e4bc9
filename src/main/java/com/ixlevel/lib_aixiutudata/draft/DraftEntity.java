/*
 * Room row of the draft table, with one public, mutable field per column.
 */
package com.ixlevel.lib_aixiutudata.draft;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved draft: its name, update time, the saved picture's path, a type and the draft's JSON.
 */
@Entity(tableName = "draft")
public class DraftEntity {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next row id instead of using
     * the given value.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public long updateTime;
    public String path;
    public int type;
    public String json;

    public DraftEntity(long id, String name, long updateTime, String path, int type, String json) {
        this.id = id;
        this.name = name;
        this.updateTime = updateTime;
        this.path = path;
        this.type = type;
        this.json = json;
    }
}
