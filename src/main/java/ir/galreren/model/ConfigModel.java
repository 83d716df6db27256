/*
 * Gson model of a configuration response whose JSON keys are capitalized. It holds a Successful
 * flag, a Now string, a URL, ForceUpdate with MinSupportVersion, TelSupport, Message and
 * WelcomeMessage texts, and the stimage and stcopuon values. Fields are plain storage; no version
 * comparison or date parsing happens here.
 */
package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigModel {

    /**
     * Boxed Boolean: an absent key leaves it null, so unboxing it without a check throws
     * NullPointerException. forceUpdate behaves the same way.
     */
    @Expose
    @SerializedName("Successful")
    private Boolean successful;

    /**
     * Server-sent string kept as is; its format is not checked.
     */
    @Expose
    @SerializedName("Now")
    private String now;

    @Expose
    @SerializedName("UrlAddress")
    private String urlAddress;

    @Expose
    @SerializedName("ForceUpdate")
    private Boolean forceUpdate;

    /**
     * Kept as the raw string sent; nothing here compares it with the installed version.
     */
    @Expose
    @SerializedName("MinSupportVersion")
    private String minSupportVersion;

    @Expose
    @SerializedName("TelSupport")
    private String telSupport;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("WelcomeMessage")
    private String welcomeMessage;

    @Expose
    @SerializedName("stimage")
    private String stimage;

    /**
     * Primitive, unlike successful and forceUpdate, so an absent key reads as false.
     */
    @Expose
    @SerializedName("stcopuon")
    private boolean stcopuon;


    public Boolean getSuccessful() {
        return successful;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getUrlAddress() {
        return urlAddress;
    }

    public void setUrlAddress(String urlAddress) {
        this.urlAddress = urlAddress;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getMinSupportVersion() {
        return minSupportVersion;
    }

    public void setMinSupportVersion(String minSupportVersion) {
        this.minSupportVersion = minSupportVersion;
    }

    public String getTelSupport() {
        return telSupport;
    }

    public void setTelSupport(String telSupport) {
        this.telSupport = telSupport;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public String getStimage() {
        return stimage;
    }

    public void setStimage(String stimage) {
        this.stimage = stimage;
    }

    public boolean isStcopuon() {
        return stcopuon;
    }

    public void setStcopuon(boolean stcopuon) {
        this.stcopuon = stcopuon;
    }
}
