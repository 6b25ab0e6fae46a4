/*
 * Marks a method for OperationInterceptAspect and carries, readable at run time, the level, log
 * type, error type, name and message copied into its log record.
 */
package com.alrinor.bravanix.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR}) // 注解可用于方法和构造方法
@Retention(RetentionPolicy.RUNTIME) // 标识为运行期注解
public @interface OperationInterceptTrace {
    String methodName() default "";//自定义日志名称
    String message() default "";//自定义日志内容

    int ACLevelType() default 4;//日志优先级（Log级别）
    int ACLogType() default 2;//日志业务类型
    int ACErrorType() default 3;//日志等级
}
