/*
 * Runs a prepared query against the database held in a ThreadLocalStore and maps each row to a
 * SelfCheckEntity. Mode picks both the shape of the result and when the query is released. Mode 0
 * returns a list and does not release the query in call, leaving that to finalize. Mode 1 returns
 * a list and releases the query after the call, and any other mode returns only the first row, or
 * null, and also releases it. Every call opens its own cursor and closes it in a finally block.
 */
package app.core;

import android.database.Cursor;

import com.torvinia.fensheng.data.AppDatabase_Impl;
import com.torvinia.fensheng.data.SelfCheckEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
   /**
    * 0 returns a list and keeps the query, 1 returns a list and releases it, and any other value
    * returns a single row and releases it.
    */
   public final int mode;
   public final ThreadLocalStore database;
   public final PreparedQuery query;

   public QueryCallable(ThreadLocalStore database, PreparedQuery query, int mode) {
      this.mode = mode;
      this.database = database;
      this.query = query;
   }

   @Override
   public void finalize() throws Throwable {
      switch (this.mode) {
         case 0:
            this.query.release();
            break;

         default:
            super.finalize();
            break;
      }
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         case 0: {
            // database.db must be an AppDatabase_Impl, or the cast throws ClassCastException.
            final Cursor _cursor = CursorQueries.query((AppDatabase_Impl) this.database.db, this.query);

            Object entities;
            try {
               // The column indices are looked up by name once, before the loop, so each row is
               // then read by index.
               int cloneIdIndex = CloneHelpersKt.columnIndex(_cursor, "cloneId");
               int userIdIndex = CloneHelpersKt.columnIndex(_cursor, "userId");
               int packageIndex = CloneHelpersKt.columnIndex(_cursor, "packageName");
               int profileIdIndex = CloneHelpersKt.columnIndex(_cursor, "profileId");
               int labelIndex = CloneHelpersKt.columnIndex(_cursor, "label");
               int scoreIndex = CloneHelpersKt.columnIndex(_cursor, "score");
               int checkedIndex = CloneHelpersKt.columnIndex(_cursor, "checkedAt");
               int jsonIndex = CloneHelpersKt.columnIndex(_cursor, "json");
               // The list is sized from the row count, so it does not need to grow while rows are
               // added.
               final ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String cloneIdVal = _cursor.getString(cloneIdIndex);
                  int userIdVal = _cursor.getInt(userIdIndex);
                  String pkgVal = _cursor.getString(packageIndex);
                  // profileId is the only column checked for SQL NULL, which maps to a Java null;
                  // the other columns are read directly.
                  String profileIdVal = _cursor.isNull(profileIdIndex) ? null : _cursor.getString(profileIdIndex);
                  String labelVal = _cursor.getString(labelIndex);
                  int scoreVal = _cursor.getInt(scoreIndex);
                  // checkedAt is read as a 64-bit long.
                  long checkedVal = _cursor.getLong(checkedIndex);
                  String jsonVal = _cursor.getString(jsonIndex);
                  // The constructor arguments follow the column order: cloneId, userId,
                  // packageName, profileId, label, score, checkedAt, json.
                  _result.add(new SelfCheckEntity(cloneIdVal, userIdVal, pkgVal, profileIdVal, labelVal, scoreVal, checkedVal, jsonVal));
               }

               entities = _result;
            } finally {
               // The cursor is closed even if a read throws, and the query stays unreleased for
               // finalize to handle.
               _cursor.close();
            }

            return entities;
         }

         case 1: {
            final Cursor _cursor_1 = CursorQueries.query((AppDatabase_Impl) this.database.db, this.query);

            Object entities;
            try {
               int cloneIdIndex_1 = CloneHelpersKt.columnIndex(_cursor_1, "cloneId");
               int userIdIndex_1 = CloneHelpersKt.columnIndex(_cursor_1, "userId");
               int packageIndex_1 = CloneHelpersKt.columnIndex(_cursor_1, "packageName");
               int profileIdIndex_1 = CloneHelpersKt.columnIndex(_cursor_1, "profileId");
               int labelIndex_1 = CloneHelpersKt.columnIndex(_cursor_1, "label");
               int scoreIndex_1 = CloneHelpersKt.columnIndex(_cursor_1, "score");
               int checkedIndex_1 = CloneHelpersKt.columnIndex(_cursor_1, "checkedAt");
               int jsonIndex_1 = CloneHelpersKt.columnIndex(_cursor_1, "json");
               final ArrayList _result_1 = new ArrayList(_cursor_1.getCount());

               while (_cursor_1.moveToNext()) {
                  String cloneIdVal_1 = _cursor_1.getString(cloneIdIndex_1);
                  int userIdVal_1 = _cursor_1.getInt(userIdIndex_1);
                  String pkgVal_1 = _cursor_1.getString(packageIndex_1);
                  String profileIdVal_1 = _cursor_1.isNull(profileIdIndex_1) ? null : _cursor_1.getString(profileIdIndex_1);
                  String labelVal_1 = _cursor_1.getString(labelIndex_1);
                  int scoreVal_1 = _cursor_1.getInt(scoreIndex_1);
                  long checkedVal_1 = _cursor_1.getLong(checkedIndex_1);
                  String jsonVal_1 = _cursor_1.getString(jsonIndex_1);
                  _result_1.add(new SelfCheckEntity(cloneIdVal_1, userIdVal_1, pkgVal_1, profileIdVal_1, labelVal_1, scoreVal_1, checkedVal_1, jsonVal_1));
               }

               entities = _result_1;
            } finally {
               _cursor_1.close();
               // The release sits in the finally block, so the query is released even when mapping
               // a row throws.
               this.query.release();
            }

            return entities;
         }

         default: {
            final Cursor _cursor_2 = CursorQueries.query((AppDatabase_Impl) this.database.db, this.query);

            Object entity;
            try {
               int cloneIdIndex_2 = CloneHelpersKt.columnIndex(_cursor_2, "cloneId");
               int userIdIndex_2 = CloneHelpersKt.columnIndex(_cursor_2, "userId");
               int packageIndex_2 = CloneHelpersKt.columnIndex(_cursor_2, "packageName");
               int profileIdIndex_2 = CloneHelpersKt.columnIndex(_cursor_2, "profileId");
               int labelIndex_2 = CloneHelpersKt.columnIndex(_cursor_2, "label");
               int scoreIndex_2 = CloneHelpersKt.columnIndex(_cursor_2, "score");
               int checkedIndex_2 = CloneHelpersKt.columnIndex(_cursor_2, "checkedAt");
               int jsonIndex_2 = CloneHelpersKt.columnIndex(_cursor_2, "json");
               SelfCheckEntity found = null;
               // Only the first row is read: an empty result gives null and any further rows are
               // ignored.
               if (_cursor_2.moveToFirst()) {
                  String cloneIdVal_2 = _cursor_2.getString(cloneIdIndex_2);
                  int userIdVal_2 = _cursor_2.getInt(userIdIndex_2);
                  String pkgVal_2 = _cursor_2.getString(packageIndex_2);
                  String profileIdVal_2 = _cursor_2.isNull(profileIdIndex_2) ? null : _cursor_2.getString(profileIdIndex_2);
                  String labelVal_2 = _cursor_2.getString(labelIndex_2);
                  int scoreVal_2 = _cursor_2.getInt(scoreIndex_2);
                  long checkedVal_2 = _cursor_2.getLong(checkedIndex_2);
                  String jsonVal_2 = _cursor_2.getString(jsonIndex_2);
                  found = new SelfCheckEntity(cloneIdVal_2, userIdVal_2, pkgVal_2, profileIdVal_2, labelVal_2, scoreVal_2, checkedVal_2, jsonVal_2);
               }

               entity = found;
            } finally {
               _cursor_2.close();
               // The query is released after the cursor is closed, on both the normal path and the
               // exception path.
               this.query.release();
            }

            return entity;
         }
      }
   }
}
