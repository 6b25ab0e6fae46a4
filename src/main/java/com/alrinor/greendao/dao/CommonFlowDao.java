/*
 * Maps CommonFlow entities to the COMMON_FLOW table for greenDAO. The table holds six nullable
 * text columns and no primary key, so the DAO key type is Void. createTable and dropTable manage
 * the schema. bindValues copies the six strings to parameters 1 to 6, and readEntity copies cursor
 * columns offset to offset+5 back. Property ordinals, DDL column order, bind indexes and cursor
 * offsets follow one shared order, so a field added or moved must be changed in every place at
 * once.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.CommonFlow;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMON_FLOW".
 */
public class CommonFlowDao extends AbstractDao<CommonFlow, Void> {

    /**
     * Also written as a quoted literal in createTable and dropTable, which must be kept in step
     * with it.
     */
    public static final String TABLENAME = "COMMON_FLOW";

    /**
     * Properties of entity CommonFlow.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All six properties are Strings with the primary-key flag false, so rows have no key
         * known to greenDAO.
         */
        public final static Property ModelName = new Property(0, String.class, "modelName", false, "MODEL_NAME");
        public final static Property ModelTypeId = new Property(1, String.class, "modelTypeId", false, "MODEL_TYPE_ID");
        public final static Property ModelId = new Property(2, String.class, "modelId", false, "MODEL_ID");
        public final static Property FormModelId = new Property(3, String.class, "formModelId", false, "FORM_MODEL_ID");
        public final static Property ModelIcon = new Property(4, String.class, "modelIcon", false, "MODEL_ICON");
        public final static Property OwnerId = new Property(5, String.class, "ownerId", false, "OWNER_ID");
    }

    public CommonFlowDao(DaoConfig config) {
        super(config);
    }

    public CommonFlowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is nullable TEXT with no constraint. An entity whose fields are all null
        // inserts a row of NULLs, and duplicate rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_FLOW\" (" + //
                "\"MODEL_NAME\" TEXT," + // 0: modelName
                "\"MODEL_TYPE_ID\" TEXT," + // 1: modelTypeId
                "\"MODEL_ID\" TEXT," + // 2: modelId
                "\"FORM_MODEL_ID\" TEXT," + // 3: formModelId
                "\"MODEL_ICON\" TEXT," + // 4: modelIcon
                "\"OWNER_ID\" TEXT);"); // 5: ownerId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS, so a missing table causes no
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_FLOW\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommonFlow entity) {
        // Reused statements keep old bindings, so they are cleared first; each null field skipped
        // below then binds as NULL.
        stmt.clearBindings();
        String modelName = entity.getModelName();
        if (modelName != null) {
            // Parameter indexes are 1-based, so ordinal 0 (modelName) binds at index 1, and so on
            // up to ownerId at 6.
            stmt.bindString(1, modelName);
        }

        String modelTypeId = entity.getModelTypeId();
        if (modelTypeId != null) {
            stmt.bindString(2, modelTypeId);
        }

        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }

        String formModelId = entity.getFormModelId();
        if (formModelId != null) {
            stmt.bindString(4, formModelId);
        }

        String modelIcon = entity.getModelIcon();
        if (modelIcon != null) {
            stmt.bindString(5, modelIcon);
        }

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommonFlow entity) {
        // Same six bindings for raw Android statements; both overloads must keep matching indexes.
        stmt.clearBindings();
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(1, modelName);
        }

        String modelTypeId = entity.getModelTypeId();
        if (modelTypeId != null) {
            stmt.bindString(2, modelTypeId);
        }

        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }

        String formModelId = entity.getFormModelId();
        if (formModelId != null) {
            stmt.bindString(4, formModelId);
        }

        String modelIcon = entity.getModelIcon();
        if (modelIcon != null) {
            stmt.bindString(5, modelIcon);
        }

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so nothing is read and null is returned.
        return null;
    }    

    @Override
    public CommonFlow readEntity(Cursor cursor, int offset) {
        // Each argument checks isNull first, so a NULL column becomes a null field rather than an
        // empty string.
        CommonFlow entity = new CommonFlow( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // modelName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // modelTypeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modelId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // formModelId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // modelIcon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // ownerId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommonFlow entity, int offset) {
        // Fills an existing instance in place, using the same six offsets as the constructing
        // overload.
        entity.setModelName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setModelTypeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFormModelId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModelIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOwnerId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    /**
     * There is no key property, so the rowId from the insert is not kept.
     */
    @Override
    protected final Void updateKeyAfterInsert(CommonFlow entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CommonFlow entity) {
        // Returns null for every entity, because no field serves as key.
        return null;
    }

    @Override
    public boolean hasKey(CommonFlow entity) {
        // Always false, so greenDAO's save() inserts each CommonFlow as a new row.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // All six fields have setters, so the in-place readEntity overload can refresh an existing
        // instance.
        return true;
    }

}
