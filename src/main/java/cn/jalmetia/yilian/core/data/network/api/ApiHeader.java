/*
 * Holds one shared set of request header values: device, compToken, accessToken and versionCode. A
 * single instance is created eagerly and reached through getInstance. init fills all four fields
 * at once, while the setters change them one by one.
 */
package cn.jalmetia.yilian.core.data.network.api;

public class ApiHeader {

    /**
     * Stays null until init runs, unlike the other three fields, which start as empty strings.
     */
    public String device;
    public String compToken = "";
    public String accessToken = "";
    public String versionCode = "";

    private static ApiHeader instance = new ApiHeader();

    public static ApiHeader getInstance() {
        return instance;
    }

    public static void init(String compToken, String versionCode, String accessToken) {
        // Always sets device to android, overwriting any earlier setDevice value.
        instance.device = "android";
        instance.compToken = compToken;
        instance.versionCode = versionCode;
        instance.accessToken = accessToken;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getCompToken() {
        return compToken;
    }

    public void setCompToken(String compToken) {
        this.compToken = compToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
