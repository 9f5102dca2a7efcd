// Stand-in for AndPermission's runtime Permission: permission names and groups.
package com.yanzhenjie.permission.runtime;

public final class Permission {
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    private Permission() {
    }

    /** The distinct readable group names of the given permissions, e.g. "位置信息" for the location ones. */
    public static java.util.List<String> transformText(android.content.Context context, java.util.List<String> permissions) {
        // The context is not used here and the names are fixed Chinese text, whereas the library
        // reads them from its string resources in the device's language.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (String p : permissions) {
            String name;
            if (p.contains("LOCATION")) name = "位置信息";
            else if (p.contains("STORAGE")) name = "存储空间";
            else if (p.contains("CAMERA")) name = "相机";
            else if (p.contains("PHONE") || p.contains("CALL")) name = "电话";
            else if (p.contains("AUDIO")) name = "麦克风";
            else if (p.contains("CONTACTS")) name = "通讯录";
            else if (p.contains("SMS")) name = "短信";
            else if (p.contains("CALENDAR")) name = "日历";
            else name = p;
            if (!names.contains(name)) names.add(name);
        }
        return names;
    }

    public static java.util.List<String> transformText(android.content.Context context, String... permissions) {
        return transformText(context, java.util.Arrays.asList(permissions));
    }

    public static final class Group {
        public static final String[] LOCATION = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        public static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        public static final String[] CAMERA = {Permission.CAMERA};
        public static final String[] PHONE = {READ_PHONE_STATE, CALL_PHONE};
        public static final String[] MICROPHONE = {RECORD_AUDIO};

        private Group() {
        }
    }
}
