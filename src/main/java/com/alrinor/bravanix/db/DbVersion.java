/*
 * Holds the schema version, 4, that OpenHelper reports, plus named constants for versions one to
 * nine used in upgrade checks.
 */
package com.alrinor.bravanix.db;

public interface DbVersion {

    int SCHEMA_VERSION = 4;

    int DB_VERSION_ONE = 0x1;
    int DB_VERSION_TWO = 0x2;
    int DB_VERSION_THREE = 0x3;
    int DB_VERSION_FOUR = 0x4;
    int DB_VERSION_FIVE = 0x5;
    int DB_VERSION_SIX = 0x6;
    int DB_VERSION_SEVEN = 0x7;
    int DB_VERSION_EIGHT = 0x8;
    int DB_VERSION_NINE = 0x9;


}
