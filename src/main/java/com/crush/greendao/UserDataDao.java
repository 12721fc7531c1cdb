/*
 * Maps UserData objects to rows of USER_DATA and back for greenDAO. Writes go through bindValues,
 * which binds the fields in column order. Reads go through readKey and the two readEntity methods,
 * which read the same seven columns from a cursor starting at an offset, and after an insert the
 * row id becomes the entity's id. The column order in createTable, Properties, bindValues and
 * readEntity must stay the same, because each of them uses positions rather than names.
 */
package com.crush.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.common.data.UserData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DATA" (entity UserData), keyed by the phone number in "_id".
 */
public class UserDataDao extends AbstractDao<UserData, Long> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position: readEntity reads column offset plus this number,
         * and bindValues binds at this number plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Password = new Property(1, String.class, "password", false, "PASSWORD");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Portrait = new Property(3, String.class, "portrait", false, "PORTRAIT");
        /**
         * A primitive int, so the column is NOT NULL and bindValues always binds it, with no null
         * check.
         */
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        public final static Property Signature = new Property(5, String.class, "signature", false, "SIGNATURE");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
    }

    public UserDataDao(DaoConfig config) {
        super(config);
    }

    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is; with false, creating over an
        // existing table is an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and picks a value when the id
        // is left unbound on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PASSWORD\" TEXT," + // 1: password
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"PORTRAIT\" TEXT," + // 3: portrait
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"SIGNATURE\" TEXT," + // 5: signature
                "\"ADDRESS\" TEXT);"); // 6: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserData entity) {
        // A statement may be reused, and the null fields below are skipped rather than bound, so
        // without this a column would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters count from 1, so the column at ordinal 0 binds at 1.
            stmt.bindLong(1, id);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(4, portrait);
        }
        stmt.bindLong(5, entity.getSex());
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(6, signature);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null for a row whose _id is NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset plus 6 in Properties order; for example, with offset
        // 3, userName comes from column 5.
        return new UserData(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // password
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // portrait
                cursor.getInt(offset + 4), // sex
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // signature
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // address
        );
    }

    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Same reads as the constructor form, but written into an existing entity so that a cached
        // object can be refreshed in place.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setPassword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPortrait(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setSignature(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // rowId equals _id because that column is the rowid, so an entity inserted without an id
        // gets the value SQLite picked.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserData entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserData entity) {
        // A null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
