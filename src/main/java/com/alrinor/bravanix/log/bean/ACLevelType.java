/*
 * Four numeric log levels; ACLogBean falls back to LEVEL_FOUR.
 */
package com.alrinor.bravanix.log.bean;

/**
 * 日志等级
 */
public interface ACLevelType {

    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;

}
