/*
 * Closing helper, so callers need not check a database's state first.
 */
package com.branodor.sendegal.common.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Small helpers shared by the tile database classes.
 */
public final class DatabaseUtil {

    /**
     * Only static helpers here; the private constructor keeps the class from being instantiated.
     */
    private DatabaseUtil() {
    }

    /**
     * Closes the handle when there is one still open; a null or already closed handle is left as it is.
     */
    public static void closeDataBase(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }
}
