// Stand-in for Alibaba Weex (not served here): the debug switches the host sets; nothing here renders Weex.
package com.taobao.weex;

public final class WXEnvironment {
    public static boolean sDebugServerConnectable = false;
    public static boolean sRemoteDebugMode = false;
    public static String sRemoteDebugProxyUrl = "";

    private WXEnvironment() {
    }
}
