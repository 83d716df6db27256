/*
 * Defines the shape that Gson maps one page response into. It has a top-level object of scalar
 * fields plus nested objects for guid, title, content and excerpt, and a links block in which each
 * relation maps to a list of small link objects. Gson fills the fields by reflection straight from
 * the JSON keys, so the getters and setters are not on that path; they exist for the rest of the
 * program to read or adjust the result. Nothing here validates, parses or copies: dates stay as
 * strings, lists are handed out as the same references, and a key absent from the JSON leaves its
 * field at the Java default.
 */
package ir.galreren.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Holds one page as returned by the API; each field is filled from the JSON key named in its
 * SerializedName, so renaming a field in Java is harmless but changing the SerializedName string
 * breaks the mapping.
 */
public class StaticPageResponse {
    /**
     * An int, not an Integer: Gson leaves 0 when the key is missing or null, so 0 cannot be told
     * apart from a real value, and a non-numeric value makes parsing fail with a
     * JsonSyntaxException. The same holds for every int field in this file.
     */
    @Expose
    @SerializedName("author")
    private int author;
    /**
     * Typed as Object, so Gson builds whatever the JSON holds: an object becomes a Map, an array a
     * List, any number a Double and a string a String. Callers must check the type before casting.
     */
    @Expose
    @SerializedName("better_featured_image")
    private Object betterFeaturedImage;
    @Expose
    @SerializedName("comment_status")
    private String commentStatus;
    @Expose
    @SerializedName("content")
    private Content content;
    /**
     * Kept as the raw text from the JSON; nothing here parses it or adjusts time zones, and
     * dateGmt is read separately from its own key.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("date_gmt")
    private String dateGmt;
    @Expose
    @SerializedName("excerpt")
    private Excerpt excerpt;
    @Expose
    @SerializedName("featured_media")
    private int featuredMedia;
    @Expose
    @SerializedName("guid")
    private Guid guid;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * The JSON key carries a leading underscore, which the SerializedName keeps while the Java name
     * drops it.
     */
    @Expose
    @SerializedName("_links")
    private Links links;
    @Expose
    @SerializedName("menu_order")
    private int menuOrder;
    /**
     * Like date, this is left as unparsed text, so comparing two modified values as strings orders
     * them correctly only if both use the same format.
     */
    @Expose
    @SerializedName("modified")
    private String modified;
    @Expose
    @SerializedName("modified_gmt")
    private String modifiedGmt;
    @Expose
    @SerializedName("parent")
    private int parent;
    @Expose
    @SerializedName("ping_status")
    private String pingStatus;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("template")
    private String template;
    /**
     * Null when the key is absent, so chaining getTitle().getRendered() then throws a
     * NullPointerException; the same applies to content, excerpt, guid and links.
     */
    @Expose
    @SerializedName("title")
    private Title title;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * The null initializer matches the default, and Gson replaces it only when the key is present,
     * giving an empty list for an empty array. Elements have no declared type, so each arrives as
     * a Map, List, String, Double or Boolean.
     */
    @Expose
    @SerializedName("meta")
    private List<Object> meta = null;
    /**
     * Handled the same way as meta: null when absent, otherwise a list of untyped values.
     */
    @Expose
    @SerializedName("yst_prominent_words")
    private List<Object> ystProminentWords = null;

    public int getAuthor() {
        return author;
    }

    public Object getBetterFeaturedImage() {
        return betterFeaturedImage;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public Content getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDateGmt() {
        return dateGmt;
    }

    public Excerpt getExcerpt() {
        return excerpt;
    }

    public int getFeaturedMedia() {
        return featuredMedia;
    }

    public Guid getGuid() {
        return guid;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public Links getLinks() {
        return links;
    }

    public int getMenuOrder() {
        return menuOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<Object> getMeta() {
        return meta;
    }

    public String getModified() {
        return modified;
    }

    public String getModifiedGmt() {
        return modifiedGmt;
    }

    public int getParent() {
        return parent;
    }

    public String getPingStatus() {
        return pingStatus;
    }

    public String getSlug() {
        return slug;
    }

    public String getStatus() {
        return status;
    }

    public String getTemplate() {
        return template;
    }

    public Title getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<Object> getYstProminentWords() {
        return ystProminentWords;
    }

    /**
     * Setters only assign, with no checks. Gson writes the fields directly by reflection and does
     * not call them, so logic added here would not run while parsing.
     */
    public void setAuthor(int author) {
        this.author = author;
    }

    public void setBetterFeaturedImage(Object betterFeaturedImage) {
        this.betterFeaturedImage = betterFeaturedImage;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateGmt(String dateGmt) {
        this.dateGmt = dateGmt;
    }

    public void setExcerpt(Excerpt excerpt) {
        this.excerpt = excerpt;
    }

    public void setFeaturedMedia(int featuredMedia) {
        this.featuredMedia = featuredMedia;
    }

    public void setGuid(Guid guid) {
        this.guid = guid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public void setMenuOrder(int menuOrder) {
        this.menuOrder = menuOrder;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getMeta.
     */
    public void setMeta(List<Object> meta) {
        this.meta = meta;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setModifiedGmt(String modifiedGmt) {
        this.modifiedGmt = modifiedGmt;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public void setPingStatus(String pingStatus) {
        this.pingStatus = pingStatus;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYstProminentWords(List<Object> ystProminentWords) {
        this.ystProminentWords = ystProminentWords;
    }

    /**
     * A non-static inner class, so creating one outside of parsing needs an enclosing page, as in
     * page.new Guid().
     */
    public class Guid {
        @Expose
        @SerializedName("rendered")
        private String rendered;

        public String getRendered() {
            return rendered;
        }

        public void setRendered(String rendered) {
            this.rendered = rendered;
        }
    }

    /**
     * Holds only the rendered text; Guid, Content and Excerpt map the same rendered key the same
     * way.
     */
    public class Title {
        @Expose
        @SerializedName("rendered")
        private String rendered;

        public String getRendered() {
            return rendered;
        }

        public void setRendered(String rendered) {
            this.rendered = rendered;
        }
    }

    /**
     * Pairs the rendered text with a protected flag; a missing flag reads as false, so an absent
     * key cannot be told apart from false.
     */
    public class Content {
        /**
         * Named with a leading underscore because protected is a Java keyword; the SerializedName
         * maps it back to the JSON key.
         */
        @Expose
        @SerializedName("protected")
        private boolean _protected;
        @Expose
        @SerializedName("rendered")
        private String rendered;

        public String getRendered() {
            return rendered;
        }

        /**
         * Named for the JSON key rather than the field, so bean-style tools see a property called
         * protected.
         */
        public boolean isProtected() {
            return _protected;
        }

        public void setProtected(boolean _protected) {
            this._protected = _protected;
        }

        public void setRendered(String rendered) {
            this.rendered = rendered;
        }
    }

    /**
     * Same shape as Content but a separate type, so a value of one cannot be passed to the setter
     * of the other.
     */
    public class Excerpt {
        /**
         * Same keyword workaround as the flag in Content; a missing key reads as false.
         */
        @Expose
        @SerializedName("protected")
        private boolean _protected;
        @Expose
        @SerializedName("rendered")
        private String rendered;

        public String getRendered() {
            return rendered;
        }

        public boolean isProtected() {
            return _protected;
        }

        public void setProtected(boolean _protected) {
            this._protected = _protected;
        }

        public void setRendered(String rendered) {
            this.rendered = rendered;
        }
    }

    /**
     * Each relation maps to a list because the JSON gives an array of link objects per relation.
     * An absent relation stays null while an empty array gives an empty list, so callers need to
     * handle both cases.
     */
    public class Links {
        @Expose
        @SerializedName("self")
        private List<Self> self = null;
        @Expose
        @SerializedName("collection")
        private List<Collection> collection = null;
        @Expose
        @SerializedName("about")
        private List<About> about = null;
        /**
         * A list of link objects using the nested Author type, unrelated to the outer int author
         * field even though the key is the same.
         */
        @Expose
        @SerializedName("author")
        private List<Author> author = null;
        @Expose
        @SerializedName("replies")
        private List<Reply> replies = null;
        /**
         * The JSON key contains a hyphen, which cannot appear in a Java name, so the SerializedName
         * carries the exact key.
         */
        @Expose
        @SerializedName("version-history")
        private List<VersionHistory> versionHistory = null;
        @Expose
        @SerializedName("predecessor-version")
        private List<PredecessorVersion> predecessorVersion = null;
        /**
         * The colon in the key is part of the name and must be kept exactly in the SerializedName.
         */
        @Expose
        @SerializedName("wp:attachment")
        private List<WpAttachment> wpAttachment = null;
        @Expose
        @SerializedName("wp:term")
        private List<WpTerm> wpTerm = null;
        /**
         * Read into Cury entries, the only link type here that carries a name and a templated
         * flag.
         */
        @Expose
        @SerializedName("curies")
        private List<Cury> curies = null;

        /**
         * Getters return the stored lists directly, and any of them may be null, so check before
         * iterating.
         */
        public List<About> getAbout() {
            return about;
        }

        public List<Author> getAuthor() {
            return author;
        }

        public List<Collection> getCollection() {
            return collection;
        }

        public List<Cury> getCuries() {
            return curies;
        }

        public List<PredecessorVersion> getPredecessorVersion() {
            return predecessorVersion;
        }

        public List<Reply> getReplies() {
            return replies;
        }

        public List<Self> getSelf() {
            return self;
        }

        public List<VersionHistory> getVersionHistory() {
            return versionHistory;
        }

        public List<WpAttachment> getWpAttachment() {
            return wpAttachment;
        }

        public List<WpTerm> getWpTerm() {
            return wpTerm;
        }

        /**
         * Setters store the given list without copying or checking it, replacing whatever Gson
         * read.
         */
        public void setAbout(List<About> about) {
            this.about = about;
        }

        public void setAuthor(List<Author> author) {
            this.author = author;
        }

        public void setCollection(List<Collection> collection) {
            this.collection = collection;
        }

        public void setCuries(List<Cury> curies) {
            this.curies = curies;
        }

        public void setPredecessorVersion(List<PredecessorVersion> predecessorVersion) {
            this.predecessorVersion = predecessorVersion;
        }

        public void setReplies(List<Reply> replies) {
            this.replies = replies;
        }

        public void setSelf(List<Self> self) {
            this.self = self;
        }

        public void setVersionHistory(List<VersionHistory> versionHistory) {
            this.versionHistory = versionHistory;
        }

        public void setWpAttachment(List<WpAttachment> wpAttachment) {
            this.wpAttachment = wpAttachment;
        }

        public void setWpTerm(List<WpTerm> wpTerm) {
            this.wpTerm = wpTerm;
        }
    }

    /**
     * Each entry carries its own taxonomy string. Nothing here looks entries up by it, so callers
     * scan getWpTerm() and compare getTaxonomy().
     */
    public class WpTerm {
        @Expose
        @SerializedName("embeddable")
        private boolean embeddable;
        @Expose
        @SerializedName("href")
        private String href;
        @Expose
        @SerializedName("taxonomy")
        private String taxonomy;

        public String getHref() {
            return href;
        }

        public String getTaxonomy() {
            return taxonomy;
        }

        /**
         * Returns false both when the JSON said false and when the key was absent.
         */
        public boolean isEmbeddable() {
            return embeddable;
        }

        public void setEmbeddable(boolean embeddable) {
            this.embeddable = embeddable;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setTaxonomy(String taxonomy) {
            this.taxonomy = taxonomy;
        }
    }

    public class WpAttachment {
        @Expose
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    /**
     * Pairs an href with a count; count is 0 when absent, like the other int fields.
     */
    public class VersionHistory {
        @Expose
        @SerializedName("count")
        private int count;
        @Expose
        @SerializedName("href")
        private String href;

        public int getCount() {
            return count;
        }

        public String getHref() {
            return href;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    public class Self {
        @Expose
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    /**
     * Has the same two fields as Author but is a separate type, so a list of one cannot be
     * assigned to a field of the other.
     */
    public class Reply {
        @Expose
        @SerializedName("embeddable")
        private boolean embeddable;
        @Expose
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public boolean isEmbeddable() {
            return embeddable;
        }

        public void setEmbeddable(boolean embeddable) {
            this.embeddable = embeddable;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    /**
     * Its id is an int and reads 0 when the key is missing, the same as the outer page id.
     */
    public class PredecessorVersion {
        @Expose
        @SerializedName("href")
        private String href;
        @Expose
        @SerializedName("id")
        private int id;

        public String getHref() {
            return href;
        }

        public int getId() {
            return id;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * The href is stored exactly as given; nothing here expands it, whatever the templated flag
     * says.
     */
    public class Cury {
        @Expose
        @SerializedName("href")
        private String href;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("templated")
        private boolean templated;

        public String getHref() {
            return href;
        }

        public String getName() {
            return name;
        }

        public boolean isTemplated() {
            return templated;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTemplated(boolean templated) {
            this.templated = templated;
        }
    }

    /**
     * Inside StaticPageResponse the simple name Collection means this nested type, not
     * java.util.Collection, which would need its full name here.
     */
    public class Collection {
        @Expose
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    public class Author {
        @Expose
        @SerializedName("embeddable")
        private boolean embeddable;
        @Expose
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public boolean isEmbeddable() {
            return embeddable;
        }

        public void setEmbeddable(boolean embeddable) {
            this.embeddable = embeddable;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    /**
     * Holds a single href, the same shape as Self, Collection and WpAttachment.
     */
    public class About {
        @Expose
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }
}
