/*
 * Lets the host app supply the token, user id and phone number.
 */
package com.sdk.poibase;

public interface UserInfoCallback {

    String getToken();

    String getUserId();

    String getPhoneNumber();

}
