// Stand-in for the Shangshi SDK, which no registry serves.
package com.sswl.sdk.entity.response;

public class LoginResponseData {
    private final String userId;
    private final String userName;
    private final String code;

    public LoginResponseData(String userId, String userName, String code) {
        this.userId = userId;
        this.userName = userName;
        this.code = code;
    }

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getCode() { return code; }
}
