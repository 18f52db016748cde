/*
 * A generic reply wrapper holding a code, a message and a payload of type T. The fields have
 * getters only and are filled by whatever parses the reply.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

/**
 * 服务器回复的公共部分: code ("200" 为成功), msg, data
 */
public class BaseBean<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
