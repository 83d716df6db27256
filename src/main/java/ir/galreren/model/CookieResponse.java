/*
 * Gson model of a response carrying a status string, a cookie value with its name, a cookie_admin
 * string and a nested User object; it only stores what Gson parses.
 */
package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CookieResponse {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("cookie")
    private String cookie;
    @Expose
    @SerializedName("cookie_name")
    private String cookieName;
    /**
     * Parsed with User's own field mapping; null when the user key is absent, so check it before
     * reading user details.
     */
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("cookie_admin")
    private String cookieAdmin;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getCookieName() {
        return cookieName;
    }

    public void setCookieName(String cookieName) {
        this.cookieName = cookieName;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCookieAdmin() {
        return cookieAdmin;
    }

    public void setCookieAdmin(String cookieAdmin) {
        this.cookieAdmin = cookieAdmin;
    }
}
