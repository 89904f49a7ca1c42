package com.obvavo.xiaomiAdapter.usercenter;

/**
 * The signed-in user of the Xiaomi channel.
 */
public final class MiUserCenter {

    public static String userId;

    private MiUserCenter() {
    }
}
