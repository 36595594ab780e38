// Stand-in for the Shangshi SDK, which no registry serves.
package com.sswl.sdk.entity;

public class Error {
    private final String msg;

    public Error(String msg) {
        this.msg = msg;
    }

    public String getMsg() { return msg; }
}
