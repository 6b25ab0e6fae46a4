/*
 * Hands xUtils responses back unconverted. parse wraps the raw response string in a ResponseEntity
 * whatever result type was requested, and checkResponse accepts every request.
 */
package com.alrinor.bravanix.utils.xutils;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class ResultParser implements ResponseParser {

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        ResponseEntity responseEntity = new ResponseEntity();
        //将response解析成你具体返回类型的对象。
        responseEntity.setResult(result);
        return responseEntity;
    }
}
