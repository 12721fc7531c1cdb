/*
 * Keeps one static SQLiteOpenHelper over a single table and wraps query, insert, update and delete
 * for it. init must run before any other method, since every call goes through helper. Rows come
 * back as maps keyed by column name, with every value read as a string. Ids are passed in as
 * strings and bound as query arguments.
 */
package belrebex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The questions of the decision wheel, one row each: its id (read back as a String), the question
 * and its options joined by commas.
 */
public class DBManager {
    private static final String DB_NAME = "decide.db";
    private static final String TABLE = "decide";

    /**
     * Null until init, and every other method dereferences it.
     */
    private static SQLiteOpenHelper helper;

    public static void init(Context context) {
        // The helper holds the application context, so the static field does not keep a screen
        // alive. The schema is at version 1, and onUpgrade does nothing.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, answer TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static List<Map<String, Object>> queryAllDecides() {
        List<Map<String, Object>> rows = new ArrayList<>();
        // Ordered by id, which under AUTOINCREMENT is insertion order; try-with-resources closes
        // the cursor.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                rows.add(toRow(cursor));
            }
        }
        return rows;
    }

    public static Map<String, Object> queryDecidesFromId(String id) {
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "id = ?", new String[]{id}, null, null, null)) {
            // An unknown id gives an empty map rather than null, so a caller's get returns null
            // for each key.
            return cursor.moveToFirst() ? toRow(cursor) : new HashMap<>();
        }
    }

    public static void addDecideInfo(String question, String answer) {
        // The id is left out, so SQLite assigns the next one.
        helper.getWritableDatabase().insert(TABLE, null, values(question, answer));
    }

    public static void updateDecideInfo(String id, String question, String answer) {
        // An update or delete with an unknown id changes no rows and reports nothing.
        helper.getWritableDatabase().update(TABLE, values(question, answer), "id = ?", new String[]{id});
    }

    public static void deleteDecideInfo(String id) {
        helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }

    private static ContentValues values(String question, String answer) {
        ContentValues values = new ContentValues();
        values.put("question", question);
        values.put("answer", answer);
        return values;
    }

    private static Map<String, Object> toRow(Cursor cursor) {
        Map<String, Object> row = new HashMap<>();
        // getString turns the integer id into text, such as "3".
        row.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
        row.put("question", cursor.getString(cursor.getColumnIndexOrThrow("question")));
        row.put("answer", cursor.getString(cursor.getColumnIndexOrThrow("answer")));
        return row;
    }
}
