/*
 * Holds a user profile that Gson fills from a JSON object, one field per key, with plain getters
 * and setters and no checks. Strings, including the registered value, are kept exactly as
 * received, and any key absent from the JSON leaves its field null.
 */
package ir.galreren.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class User {
    /**
     * Declared as Object, so Gson stores whatever shape arrives: a string stays a String, a JSON
     * object becomes a Map and an array becomes a List. Callers must test the type before casting.
     */
    @Expose
    @SerializedName("avatar")
    private Object avatar;
    /**
     * Null when the key is absent, so check it before reading from it.
     */
    @Expose
    @SerializedName("capabilities")
    private Capabilities capabilities;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("displayname")
    private String displayname;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("firstname")
    private String firstname;
    /**
     * An Integer rather than an int, so a missing id stays null, and using getId() where an int is
     * expected then throws a NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("lastname")
    private String lastname;
    @Expose
    @SerializedName("nicename")
    private String nicename;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    /**
     * A raw string that nothing here parses into a date, so sorting by it compares text.
     */
    @Expose
    @SerializedName("registered")
    private String registered;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("username")
    private String username;

    public Object getAvatar() {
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

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getNicename() {
        return nicename;
    }

    public String getNickname() {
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

    public void setAvatar(Object avatar) {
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

    public void setId(Integer id) {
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
