/*
 * Carries a server reply as a status code, a string-to-string result map and a message; the
 * constants give the code values 200 for success, 0 for error and 1 for USEREXISTCODE.
 */
package com.renbezo.zuo.constellation.entity;

import java.util.Map;

public class AdConfigModel{
    public static final int ERRORCODE = 0; //错误状态码
    public static final int SUCCESSCODE = 200; //成功状态码
    public static final int USEREXISTCODE = 1; //状态码

    private int code; //返回的码

    private Map<String, String> obj; //返回的内容集合

    private String msg; //返回的信息

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
