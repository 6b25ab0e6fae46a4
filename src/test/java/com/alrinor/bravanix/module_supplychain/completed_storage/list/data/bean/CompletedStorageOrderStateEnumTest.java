package com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * An order state read back from its value is the state that has that value.
 */
public class CompletedStorageOrderStateEnumTest {

    @Test
    public void eachStateIsFoundByItsOwnValue() {
        for (CompletedStorageOrderStateEnum state : CompletedStorageOrderStateEnum.values()) {
            assertEquals(state, CompletedStorageOrderStateEnum.getEnum(state.getValue()));
        }
    }
}
