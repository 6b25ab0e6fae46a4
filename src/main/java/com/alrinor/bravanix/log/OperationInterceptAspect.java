/*
 * Intercepts each method marked with OperationInterceptTrace, runs it, and writes one log record
 * through ACLogUtils when it returns normally or one error record when it throws. On return,
 * afterReturning reads the annotation by reflection and takes the declaring class's simple name as
 * the page. It reads an fcode only when the target object extends one of three base screen
 * classes, and turns argument names and values into ACLogParams. On an exception, afterThrowing
 * sends only a text stack trace. The Gson instance and beginTime live on the aspect object, which
 * AspectJ keeps as a singleton by default, so every intercepted call shares them.
 */
package com.alrinor.bravanix.log;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;

import com.alrinor.bravanix.log.bean.ACLogParams;
import com.google.gson.Gson;

import common.base.BaseActivity;
import common.base.BaseFragmentActivity;
import common.base.BaseFragment_v4;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 对每个activity&fragment中自定义注解方法的日志收集拦截
 * <p>
 * 切点为每个带有OperationInterceptTrace注解的方法
 */
@Aspect
public class OperationInterceptAspect {

    Gson mGson = new Gson();
    long beginTime;

    /**
     * Matches execution of any method carrying the annotation, whatever its return type, name or
     * arguments.
     */
    @Pointcut("execution(@com.alrinor.bravanix.log.OperationInterceptTrace * *(..))")
    // 这里所有的方法过滤都是基于注解的，所以使用这种语法。
    public void pointcut() {
    }

    @Around("pointcut()")
    public void around(ProceedingJoinPoint joinPoint) throws Throwable {
        beginTime = System.currentTimeMillis();
        // proceed rethrows any exception from the method, so the throwing advice still sees it.
        joinPoint.proceed();
    }

    @Before("pointcut()")
    public void before(JoinPoint joinPoint) {
    }

    /**
     * Runs once after the method returns normally and writes the log entry.
     */
    @AfterReturning(value = "pointcut()", returning = "result")
    public void afterReturning(JoinPoint joinPoint, Object result) {
        MethodSignature signature = (MethodSignature)
                joinPoint.getSignature();
        String methodName = signature.getName();
        Method method = signature.getMethod();
        // The declaring type is used, so an inherited annotated method is logged under the parent
        // class's name.
        String headerClassName = signature.getDeclaringType().getSimpleName();
        String[] paramNames = signature.getParameterNames();
        Object[] paramValues = joinPoint.getArgs();
        // Stays empty for static methods, where getThis is null, and for targets that are not one
        // of the three base classes.
        String fcode = "";
        if (joinPoint.getThis() != null && (joinPoint.getThis().getClass().getSimpleName().contains("Activity")
                || joinPoint.getThis().getClass().getSimpleName().contains("Fragment"))) {
            // The first matching instanceof wins; each branch calls a static getter on that base
            // class.
            if (joinPoint.getThis() instanceof BaseFragmentActivity)
                fcode = BaseFragmentActivity.getFcodeAndDeleteSternSeparator();
            else if (joinPoint.getThis() instanceof BaseActivity)
                fcode = BaseActivity.getFcodeAndDeleteSternSeparator();
            else if (joinPoint.getThis() instanceof BaseFragment_v4)
                fcode = BaseFragment_v4.getFcodeAndDeleteSternSeparator();
        }

        // Never null here: the pointcut only matches annotated methods and the annotation has
        // runtime retention.
        OperationInterceptTrace operationInterceptTrace =
                method.getAnnotation(OperationInterceptTrace.class);
        ACLogUtils.getInstants().w(operationInterceptTrace.ACLevelType(),
                operationInterceptTrace.ACLogType(),
                operationInterceptTrace.ACErrorType(),
                headerClassName, fcode, methodName,
                operationInterceptTrace.methodName(),
                operationInterceptTrace.message(),
                null, null, null, getRequestParams(paramNames, paramValues));
        long endTime = System.currentTimeMillis();
    }

    /**
     * Fixed level 4, log type 1 and error type 1; only the error stack is filled and every other
     * field is null.
     */
    @AfterThrowing(throwing = "ex", value = "pointcut()")
    public void afterThrowing(Throwable ex) {
        ACLogUtils.getInstants().w(4, 1, 1,
                null, null, null, null,
                null, getErrorStack(ex), null, null, null);
    }

    //获取请求参数转换成json
    public List<ACLogParams> getRequestParams(String[] paramNames, Object[] paramValues) {
        List<ACLogParams> paramList = new ArrayList<>();
        // Names and values are paired by index, as given by the method signature and the join
        // point arguments.
        for (int i = 0; i < paramValues.length; i++) {
            ACLogParams param = new ACLogParams();
            param.setParamKey(paramNames[i]);
            // For an Intent, only the extras are recorded, as text built by getIntentMap.
            if (paramValues[i] instanceof Intent) {//intent 只记录 extras 内容
                param.setParamValue(getIntentMap((Intent) paramValues[i]));
            } else if (paramValues[i] instanceof View
                    || paramValues[i] instanceof Fragment
                    || paramValues[i] instanceof androidx.fragment.app.Fragment
                    || paramValues[i] instanceof Activity
                    || paramValues[i] instanceof Adapter
                    || paramValues[i] instanceof Bundle) {//特殊对象不转json 只记录类名
                // Views, fragments, activities, adapters and bundles are recorded by class simple
                // name only, not serialized.
                param.setParamValue(paramValues[i].getClass().getSimpleName());
            } else {
                try {
                    // Other values go through Gson; a null argument becomes the text "null".
                    param.setParamValue(mGson.toJson(paramValues[i]));
                } catch (Exception e) {
                    // If Gson throws, the class simple name is stored instead.
                    param.setParamValue(paramValues[i].getClass().getSimpleName());
                }
            }
            paramList.add(param);
        }
        return paramList;
    }


    public String getErrorStack(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        // The result starts with the exception's toString, then one stack frame per line.
        sb.append(ex.toString());
        StackTraceElement[] traceElements = ex.getStackTrace();
        int elementLength = traceElements.length;
        for (int i = 0; i < elementLength; i++) {
            sb.append("\n" + traceElements[i]);
        }
        return sb.toString();
    }

    public String getIntentMap(Intent intent) {
        StringBuilder stringBuilder = new StringBuilder();
        Bundle bundle = intent.getExtras();
        // Missing extras give an empty string.
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                stringBuilder.append(key).append(",");
                try {
                    // Each entry is appended as key, comma, JSON value, comma; a value Gson cannot
                    // serialize is recorded by class name.
                    stringBuilder.append(mGson.toJson(bundle.get(key)));
                } catch (Exception e) {
                    stringBuilder.append(bundle.get(key).getClass().getSimpleName());
                }
                stringBuilder.append(",");
            }
        }
        // Drops the trailing comma: extras {a=1, b="x"} build a,1,b,"x", and the result is
        // a,1,b,"x" without the final comma.
        if (stringBuilder.length() > 1)
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        else
            return stringBuilder.toString();
    }
}
