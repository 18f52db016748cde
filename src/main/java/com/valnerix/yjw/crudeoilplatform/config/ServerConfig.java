package com.valnerix.yjw.crudeoilplatform.config;

/**
 * 服务器地址设置: 所有请求的基础地址 (本机回环), 可用 -Dserver.url=... 或直接赋值更改
 */
public class ServerConfig {

    public static String baseUrl = System.getProperty("server.url", "http://127.0.0.1:8086/");
}
