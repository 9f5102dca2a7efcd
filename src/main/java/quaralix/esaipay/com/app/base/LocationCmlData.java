package quaralix.esaipay.com.app.base;

/**
 * What the H5 (CML) pages get back from getSetting/openSetting: a code ("0" = ok) and whether
 * location may be used.
 */
public class LocationCmlData {
    private String code;
    private AuthSettingBean authSetting;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public AuthSettingBean getAuthSetting() {
        return authSetting;
    }

    public void setAuthSetting(AuthSettingBean authSetting) {
        this.authSetting = authSetting;
    }

    public static class AuthSettingBean {
        private boolean userLocation;

        public boolean isUserLocation() {
            return userLocation;
        }

        public void setUserLocation(boolean userLocation) {
            this.userLocation = userLocation;
        }
    }
}
