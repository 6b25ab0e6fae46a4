/*
 * Room entity that stores one text value, oldOrderGson, for each check-point order, keyed by the
 * non-null checkPointOrder string as primary key; after construction only the text can be changed,
 * because the key has no setter.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OldCheckPointOrder {
    @NonNull
    @PrimaryKey
    String checkPointOrder;
    String oldOrderGson;

    public OldCheckPointOrder(@NonNull String checkPointOrder,String oldOrderGson) {
        this.checkPointOrder = checkPointOrder;
        this.oldOrderGson =oldOrderGson;
    }

    public String getOldOrderGson() {
        return oldOrderGson;
    }

    public void setOldOrderGson(String oldOrderGson) {
        this.oldOrderGson = oldOrderGson;
    }
}
