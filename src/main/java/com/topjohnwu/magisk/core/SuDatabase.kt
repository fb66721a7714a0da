/*
 * Every public call goes through use, which makes the folder and the three tables when absent,
 * runs one block and closes the connection, so nothing stays open between calls. Policies are
 * written by uid and settings by key, both replacing any row already there. Logs are only read or
 * wiped here. Reading the policies also deletes the expired ones, so policy(uid) has that side
 * effect too.
 */
package com.topjohnwu.magisk.core

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.topjohnwu.magisk.core.model.su.SuLog
import com.topjohnwu.magisk.core.model.su.SuPolicy
import java.io.File

/**
 * The root daemon's SQLite database (Const.DATABASE): the root policies, the access log and the daemon's
 * settings. The tables are made when absent; every value goes in as a parameter.
 */
object SuDatabase {

    private fun <T> use(block: (SQLiteDatabase) -> T): T {
        File(Const.DATABASE).parentFile?.mkdirs()
        return SQLiteDatabase.openOrCreateDatabase(Const.DATABASE, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS policies (uid INT PRIMARY KEY, policy INT, until INT, logging INT, notification INT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS logs (from_uid INT, package_name TEXT, app_name TEXT, from_pid INT, to_uid INT, action INT, time INT, command TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS settings (key TEXT PRIMARY KEY, value INT)")
            block(db)
        }
    }

    /**
     * Seconds since the epoch, the unit the until column is compared in; for example, 12,345 ms
     * gives 12.
     */
    private fun now() = System.currentTimeMillis() / 1000

    /** The policies in force; expired ones are dropped first (until is in seconds, 0 means forever). */
    fun policies(): List<SuPolicy> = use { db ->
        db.delete("policies", "until > 0 AND until < ?", arrayOf(now().toString()))
        db.rawQuery("SELECT uid, policy, until, logging, notification FROM policies ORDER BY uid", null).use { c ->
            List(c.count) {
                // The cursor starts before the first row, so each moveToNext steps to row i before
                // it is read, and the list gets exactly c.count entries.
                c.moveToNext()
                // Flags are stored as integers: any nonzero logging or notification reads as true.
                SuPolicy(c.getInt(0), c.getInt(1), c.getLong(2), c.getInt(3) != 0, c.getInt(4) != 0)
            }
        }
    }

    fun policy(uid: Int): SuPolicy? = policies().find { it.uid == uid }

    /**
     * CONFLICT_REPLACE on the uid primary key makes this an upsert: an existing row for the uid is
     * replaced whole.
     */
    fun update(policy: SuPolicy) = use { db ->
        db.insertWithOnConflict("policies", null, ContentValues().apply {
            put("uid", policy.uid)
            put("policy", policy.policy)
            put("until", policy.until)
            put("logging", policy.logging)
            put("notification", policy.notification)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun delete(uid: Int) = use { db -> db.delete("policies", "uid = ?", arrayOf(uid.toString())) }

    /** The access log, newest first. */
    fun logs(): List<SuLog> = use { db ->
        db.rawQuery(
            "SELECT from_uid, package_name, app_name, from_pid, to_uid, action, time, command FROM logs ORDER BY time DESC", null
        ).use { c ->
            List(c.count) {
                c.moveToNext()
                // Null text columns read as empty strings; action is true for any nonzero value.
                SuLog(c.getInt(0), c.getString(1).orEmpty(), c.getString(2).orEmpty(), c.getInt(3), c.getInt(4),
                    c.getInt(5) != 0, c.getLong(6), c.getString(7).orEmpty())
            }
        }
    }

    fun clearLogs() = use { db -> db.delete("logs", null, null) }

    /** A daemon setting of the settings table, or [default] when unset. */
    fun getSetting(key: String, default: Int): Int = use { db ->
        db.rawQuery("SELECT value FROM settings WHERE key = ?", arrayOf(key)).use { c ->
            if (c.moveToFirst()) c.getInt(0) else default
        }
    }

    /**
     * The same upsert as update: key is the primary key, so writing a key again replaces its
     * value.
     */
    fun setSetting(key: String, value: Int) = use { db ->
        db.insertWithOnConflict("settings", null, ContentValues().apply {
            put("key", key)
            put("value", value)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
