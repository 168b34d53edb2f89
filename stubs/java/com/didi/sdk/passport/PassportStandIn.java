// Stand-in for the sign-in (passport) SDK: the signed-in driver, kept in the app's shared preferences.
package com.didi.sdk.passport;

import android.content.Context;
import android.content.SharedPreferences;

public final class PassportStandIn {
    private static final String PREFS = "passport";

    private PassportStandIn() {
    }

    /** Records a signed-in driver, as a sign-in would. */
    public static void signIn(Context context, String token, long driverId, String phone, String name, String ticket) {
        prefs(context).edit().putBoolean("logged_in", true).putString("token", token).putLong("uid", driverId)
                .putString("phone", phone).putString("name", name).putString("ticket", ticket).apply();
    }

    public static boolean isLoggedIn(Context context) {
        return prefs(context).getBoolean("logged_in", false);
    }

    public static String getToken(Context context) {
        return prefs(context).getString("token", null);
    }

    public static long getUid(Context context) {
        return prefs(context).getLong("uid", 0);
    }

    public static String getPhone(Context context) {
        return prefs(context).getString("phone", null);
    }

    public static String getName(Context context) {
        return prefs(context).getString("name", null);
    }

    public static String getTicket(Context context) {
        return prefs(context).getString("ticket", null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
