/*
 * Room DAO whose insert returns the new draft's row id.
 */
package com.ixlevel.lib_aixiutudata.draft;

import androidx.room.Dao;
import androidx.room.Insert;

@Dao
public interface DraftDao {
    @Insert
    long insertDraft(DraftEntity draft);
}
