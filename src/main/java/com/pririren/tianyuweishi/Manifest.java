/*
 * Exposes the app-specific push-message permission name as a string constant.
 */
package com.pririren.tianyuweishi;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.pririren.tianyuweishi.permission.JPUSH_MESSAGE";
    }
}
