/*
 * Carries the result of a login call as parsed from JSON: a status text, a cookie value with its
 * cookie name, and a nested User profile whose Capabilities hold a single customer flag. Several
 * User getters turn null or empty text into "" and write it back into the field, so after the
 * first read those fields stay non-null until a setter stores null again. Unlike the other models
 * in this package, this class does not implement Serializable.
 */
package ir.galreren.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {

    /**
     * Stored as raw text; nothing here interprets or checks the status value.
     */
    @Expose
    @SerializedName(value = "status")
    private String status;

    /**
     * The cookie value and cookieName below are returned exactly as received, and either one is
     * null when its key is absent.
     */
    @Expose
    @SerializedName(value = "cookie")
    private String cookie;

    @Expose
    @SerializedName(value = "cookie_name")
    private String cookieName;


    @Expose
    @SerializedName(value = "user")
    private User user;

    public String getCookie() {
        return cookie;
    }

    public String getCookieName() {
        return cookieName;
    }

    public String getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setCookieName(String cookieName) {
        this.cookieName = cookieName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * A non-static inner class, so creating one outside Gson needs an enclosing instance, as in
     * model.new Capabilities(). User below is static and can be built on its own.
     */
    public class Capabilities {

        /**
         * Primitive boolean, so a missing "customer" key reads as false.
         */
        @Expose
        @SerializedName(value = "customer")
        private boolean customer;

        public boolean isCustomer() {
            return customer;
        }

        public void setCustomer(boolean customer) {
            this.customer = customer;
        }

    }

    /**
     * Static nested class, so a User can exist and be passed around without any LoginResponseModel
     * instance.
     */
    public static class User {

        /**
         * Primitive int, so a missing id reads as 0.
         */
        @Expose
        @SerializedName(value = "id")
        private int id;

        @Expose
        @SerializedName(value = "username")
        private String username;

        @Expose
        @SerializedName(value = "nicename")
        private String nicename;

        @Expose
        @SerializedName(value = "email")
        private String email;

        @Expose
        @SerializedName(value = "url")
        private String url;

        @Expose
        @SerializedName(value = "registered")
        private String registered;

        @Expose
        @SerializedName(value = "displayname")
        private String displayname;

        @Expose
        @SerializedName(value = "firstname")
        private String firstname;

        @Expose
        @SerializedName(value = "lastname")
        private String lastname;

        @Expose
        @SerializedName(value = "nickname")
        private String nickname;

        @Expose
        @SerializedName(value = "description")
        private String description;

        /**
         * Null when "capabilities" is missing, so check it before calling isCustomer() on the
         * result.
         */
        @Expose
        @SerializedName(value = "capabilities")
        private Capabilities capabilities;

        @Expose
        @SerializedName(value = "avatar")
        private String avatar;

        /**
         * TextUtils.isEmpty is true for both null and "", so a null avatar is replaced by "" and
         * that "" is stored back into the field. Later calls skip the branch. The getter therefore
         * changes the object's state the first time it is read.
         */
        public String getAvatar() {

            if (TextUtils.isEmpty(avatar)) avatar = "";

            return avatar;
        }

        public Capabilities getCapabilities() {
            return capabilities;
        }

        public String getDescription() {
            return description;
        }

        public String getDisplayname() {
            return displayname;
        }

        /**
         * Same normalisation as getAvatar: if email is null, the call returns "" and leaves the
         * field holding "".
         */
        public String getEmail() {

            if (TextUtils.isEmpty(email)) email = "";

            return email;
        }

        /**
         * Same write-back normalisation: a null or empty firstname becomes "".
         */
        public String getFirstname() {

            if (TextUtils.isEmpty(firstname)) firstname = "";

            return firstname;
        }

        public int getId() {
            return id;
        }

        /**
         * Same write-back normalisation: a null or empty lastname becomes "".
         */
        public String getLastname() {

            if (TextUtils.isEmpty(lastname)) lastname = "";

            return lastname;
        }

        /**
         * Unlike the normalised getters, nicename is returned raw and can be null.
         */
        public String getNicename() {
            return nicename;
        }

        public String getNickname() {

            // Same write-back normalisation: a null or empty nickname becomes "".
            if (TextUtils.isEmpty(nickname)) nickname = "";

            return nickname;
        }

        public String getRegistered() {
            return registered;
        }

        public String getUrl() {
            return url;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Can store null again; the next getAvatar call turns it back into "".
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCapabilities(Capabilities capabilities) {
            this.capabilities = capabilities;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRegistered(String registered) {
            this.registered = registered;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }
}
