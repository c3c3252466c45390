/*
 * Holds a response's error code and result message; cookie is transient, so Java serialization
 * skips it.
 */
package com.alreno.icommon.jsondata.webservice;

public class BaseResponse {
    private String code; //  错误码
    private String message;//  调用结果描述
    private transient String cookie;// 写入cookie值控制变量
}
