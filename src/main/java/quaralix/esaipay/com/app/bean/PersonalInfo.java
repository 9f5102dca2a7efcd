/*
 * Groups a region split into province, city, district and town with a starting address, its
 * latitude and longitude, a map type and one further starting field. It does not extend BaseBean
 * and has no nested payload, so it is a plain value holder filled and read through its setters and
 * getters. Every field is a String returned exactly as set, or null when unset.
 */
package quaralix.esaipay.com.app.bean;

public class PersonalInfo {
    private String locksmithCity;
    private String locksmithDistrict;
    private String locksmithProvince;
    private String locksmithTown;
    private String mapType;
    private String startingAddress;
    /**
     * Latitude and longitude are kept as text, and nothing here parses or checks them. Callers
     * that need numbers must parse them and handle null or malformed strings.
     */
    private String startingLat;
    private String startingLng;
    private String startingSmithWrite;

    public String getLocksmithCity() {
        return locksmithCity;
    }

    public String getLocksmithDistrict() {
        return locksmithDistrict;
    }

    public String getLocksmithProvince() {
        return locksmithProvince;
    }

    public String getLocksmithTown() {
        return locksmithTown;
    }

    public String getMapType() {
        return mapType;
    }

    public String getStartingAddress() {
        return startingAddress;
    }

    public String getStartingLat() {
        return startingLat;
    }

    public String getStartingLng() {
        return startingLng;
    }

    public String getStartingSmithWrite() {
        return startingSmithWrite;
    }

    public void setLocksmithCity(String locksmithCity) {
        this.locksmithCity = locksmithCity;
    }

    public void setLocksmithDistrict(String locksmithDistrict) {
        this.locksmithDistrict = locksmithDistrict;
    }

    public void setLocksmithProvince(String locksmithProvince) {
        this.locksmithProvince = locksmithProvince;
    }

    public void setLocksmithTown(String locksmithTown) {
        this.locksmithTown = locksmithTown;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public void setStartingAddress(String startingAddress) {
        this.startingAddress = startingAddress;
    }

    public void setStartingLat(String startingLat) {
        this.startingLat = startingLat;
    }

    public void setStartingLng(String startingLng) {
        this.startingLng = startingLng;
    }

    public void setStartingSmithWrite(String startingSmithWrite) {
        this.startingSmithWrite = startingSmithWrite;
    }
}
