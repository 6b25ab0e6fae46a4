/*
 * Room entity that stores one text value, oldOrderGson, for each beforehand order, keyed by the
 * non-null beforehandOrder string as primary key; after construction only the text can be read or
 * replaced, because the key has no setter.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OldCheckPointBeforehandOrder{
    @NonNull
    @PrimaryKey
    String beforehandOrder;
    String oldOrderGson;

    public OldCheckPointBeforehandOrder(@NonNull String beforehandOrder,String oldOrderGson) {
        this.beforehandOrder = beforehandOrder;
        this.oldOrderGson =oldOrderGson;
    }

    public String getOldOrderGson() {
        return oldOrderGson;
    }

    public void setOldOrderGson(String oldOrderGson) {
        this.oldOrderGson = oldOrderGson;
    }
}
