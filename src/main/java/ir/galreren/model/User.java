package ir.galreren.model;

import annotations.ApiName;
import annotations.Exposed;

/**
 * id is a boxed Integer and stays null until set, so unboxing it without a check throws.
 */
public class User {
    /**
     * Typed as Object because the avatar shape is not modelled here; callers must check its
     * runtime type.
     */
    @Exposed
    @ApiName("avatar")
    private Object avatar;
    /**
     * Capabilities is a separate type; it is null when the key is missing.
     */
    @Exposed
    @ApiName("capabilities")
    private Capabilities capabilities;
    @Exposed
    @ApiName("description")
    private String description;
    @Exposed
    @ApiName("displayname")
    private String displayname;
    @Exposed
    @ApiName("email")
    private String email;
    @Exposed
    @ApiName("firstname")
    private String firstname;
    @Exposed
    @ApiName("id")
    private Integer id;
    @Exposed
    @ApiName("lastname")
    private String lastname;
    @Exposed
    @ApiName("nicename")
    private String nicename;
    @Exposed
    @ApiName("nickname")
    private String nickname;
    /**
     * Registration time is kept as the raw string from the response, unparsed.
     */
    @Exposed
    @ApiName("registered")
    private String registered;
    @Exposed
    @ApiName("url")
    private String url;
    @Exposed
    @ApiName("username")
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
