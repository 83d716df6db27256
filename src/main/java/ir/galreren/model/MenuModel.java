/*
 * Models a navigation menu read from JSON: its identity and description fields, a Meta block whose
 * Links carry two plain strings, and a list of Item entries. Each Item may hold Child entries, and
 * each Child may hold further Child entries, so the entries form a tree of any depth that callers
 * walk recursively through getChildren. Child_ has the fields of Child, except that it has no
 * children list and it types object_id as Integer and object_slug as String. Item also carries an
 * isShowSubCategory flag whose getter turns null into false. Every class here implements
 * Serializable, so a whole menu can be serialized as one object graph.
 */
package ir.galreren.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuModel implements Serializable {

    /**
     * The JSON key is upper-case "ID", while the accessors are named getID and setID. The Integer
     * is null when the key is missing.
     */
    @Expose
    @SerializedName(value = "ID")
    private Integer menuId;
    @Expose
    @SerializedName(value = "meta")
    private Meta meta;
    @Expose
    @SerializedName(value = "name")
    private String name;
    /**
     * Boxed Integer, so it is null when absent. Nothing in this class ties it to the size of
     * items, so do not assume the two match.
     */
    @Expose
    @SerializedName(value = "count")
    private Integer count;
    @Expose
    @SerializedName(value = "slug")
    private String slug;
    @Expose
    @SerializedName(value = "description")
    private String description;
    /**
     * Null, not empty, when "items" is missing, so callers must null-check before looping.
     */
    @Expose
    @SerializedName(value = "items")
    private List<Item> items = null;

    public Integer getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns menuId, the value read from the "ID" key.
     */
    public Integer getID() {
        return menuId;
    }

    public List<Item> getItems() {
        return items;
    }

    public Meta getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setID(Integer menuId) {
        this.menuId = menuId;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * A menu entry below an Item. It is a non-static inner class, so code that builds one by hand
     * needs an enclosing menu, as in menu.new Child().
     */
    public class Child implements Serializable {

        @Expose
        @SerializedName(value = "id")
        private Integer id;
        @Expose
        @SerializedName(value = "order")
        private Integer order;
        @Expose
        @SerializedName(value = "parent")
        private Integer parent;
        /**
         * Typed String here while Child_ types it Integer; Gson stores a JSON number such as 42 in
         * this field as the text "42".
         */
        @Expose
        @SerializedName(value = "object_id")
        private String objectId;
        /**
         * Declared as Object, so a JSON string arrives as a String, a number as a Double, a
         * boolean as a Boolean, and null stays null.
         */
        @Expose
        @SerializedName(value = "object_slug")
        private Object objectSlug;
        @Expose
        @SerializedName(value = "object")
        private String object;
        @Expose
        @SerializedName(value = "type")
        private String type;
        @Expose
        @SerializedName(value = "type_label")
        private String typeLabel;
        @Expose
        @SerializedName(value = "title")
        private String title;
        @Expose
        @SerializedName(value = "url")
        private String url;
        @Expose
        @SerializedName(value = "target")
        private String target;
        @Expose
        @SerializedName(value = "attr")
        private String attr;
        @Expose
        @SerializedName(value = "description")
        private String description;
        @Expose
        @SerializedName(value = "classes")
        private String classes;
        @Expose
        @SerializedName(value = "xfn")
        private String xfn;
        /**
         * Recursive list of the same type, so an entry can nest without limit. For example, in
         * Item → Child A → Child B, B's list is null or empty when B has no nested entries in the
         * JSON. Walking code should treat both null and empty as a leaf.
         */
        @Expose
        @SerializedName(value = "children")
        private List<Child> children = null;

        public String getAttr() {
            return attr;
        }

        public List<Child> getChildren() {
            return children;
        }

        public String getClasses() {
            return classes;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getObject() {
            return object;
        }

        public String getObjectId() {
            return objectId;
        }

        public Object getObjectSlug() {
            return objectSlug;
        }

        public Integer getOrder() {
            return order;
        }

        public Integer getParent() {
            return parent;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public String getUrl() {
            return url;
        }

        public String getXfn() {
            return xfn;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public void setChildren(List<Child> children) {
            this.children = children;
        }

        public void setClasses(String classes) {
            this.classes = classes;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setObjectSlug(Object objectSlug) {
            this.objectSlug = objectSlug;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setParent(Integer parent) {
            this.parent = parent;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setXfn(String xfn) {
            this.xfn = xfn;
        }

    }

    /**
     * A flat variant of a menu entry with no children list. Its object_id and object_slug are
     * typed Integer and String instead of the String and Object used by Child and Item.
     */
    public class Child_ implements Serializable {

        @Expose
        @SerializedName(value = "id")
        private Integer id;
        @Expose
        @SerializedName(value = "order")
        private Integer order;
        @Expose
        @SerializedName(value = "parent")
        private Integer parent;
        /**
         * Boxed Integer: a JSON number such as 42 is read directly, and a quoted "42" is still
         * parsed as 42, but non-numeric text makes parsing fail. It is null when the key is
         * absent.
         */
        @Expose
        @SerializedName(value = "object_id")
        private Integer objectId;
        /**
         * Typed String here, unlike the Object used by Child and Item, so a non-string JSON object
         * under this key cannot be stored.
         */
        @Expose
        @SerializedName(value = "object_slug")
        private String objectSlug;
        @Expose
        @SerializedName(value = "object")
        private String object;
        @Expose
        @SerializedName(value = "type")
        private String type;
        @Expose
        @SerializedName(value = "type_label")
        private String typeLabel;
        @Expose
        @SerializedName(value = "title")
        private String title;
        @Expose
        @SerializedName(value = "url")
        private String url;
        @Expose
        @SerializedName(value = "target")
        private String target;
        @Expose
        @SerializedName(value = "attr")
        private String attr;
        @Expose
        @SerializedName(value = "description")
        private String description;
        @Expose
        @SerializedName(value = "classes")
        private String classes;
        @Expose
        @SerializedName(value = "xfn")
        private String xfn;

        public String getAttr() {
            return attr;
        }

        public String getClasses() {
            return classes;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getObject() {
            return object;
        }

        public Integer getObjectId() {
            return objectId;
        }

        public String getObjectSlug() {
            return objectSlug;
        }

        public Integer getOrder() {
            return order;
        }

        public Integer getParent() {
            return parent;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public String getUrl() {
            return url;
        }

        public String getXfn() {
            return xfn;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public void setClasses(String classes) {
            this.classes = classes;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public void setObjectId(Integer objectId) {
            this.objectId = objectId;
        }

        public void setObjectSlug(String objectSlug) {
            this.objectSlug = objectSlug;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setParent(Integer parent) {
            this.parent = parent;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setXfn(String xfn) {
            this.xfn = xfn;
        }

    }

    /**
     * A top-level menu entry. It repeats the fields of Child and adds the isShowSubCategory flag,
     * which is mapped to a JSON key like the others.
     */
    public class Item implements Serializable {

        @Expose
        @SerializedName(value = "id")
        private Integer id;
        @Expose
        @SerializedName(value = "order")
        private Integer order;
        @Expose
        @SerializedName(value = "parent")
        private Integer parent;
        @Expose
        @SerializedName(value = "object_id")
        private String objectId;
        @Expose
        @SerializedName(value = "object_slug")
        private Object objectSlug;
        @Expose
        @SerializedName(value = "object")
        private String object;
        @Expose
        @SerializedName(value = "type")
        private String type;
        @Expose
        @SerializedName(value = "type_label")
        private String typeLabel;
        @Expose
        @SerializedName(value = "title")
        private String title;
        @Expose
        @SerializedName(value = "url")
        private String url;
        @Expose
        @SerializedName(value = "target")
        private String target;
        @Expose
        @SerializedName(value = "attr")
        private String attr;
        @Expose
        @SerializedName(value = "description")
        private String description;
        @Expose
        @SerializedName(value = "classes")
        private String classes;
        @Expose
        @SerializedName(value = "xfn")
        private String xfn;
        /**
         * Typed as List<Child> rather than List<Child_>, so second-level entries keep their own
         * children lists and the tree can continue below them.
         */
        @Expose
        @SerializedName(value = "children")
        private List<Child> children = null;
        /**
         * Bound to the JSON key "isShowSubCategory", so serializing an Item writes the flag out
         * along with the server fields. It starts as false, but a JSON null or a null passed to
         * the setter can still leave it null.
         */
        @Expose
        @SerializedName(value = "isShowSubCategory")
        private Boolean isShowSubCategory = false;

        public String getAttr() {
            return attr;
        }

        public List<Child> getChildren() {
            return children;
        }

        public String getClasses() {
            return classes;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getObject() {
            return object;
        }

        public String getObjectId() {
            return objectId;
        }

        public Object getObjectSlug() {
            return objectSlug;
        }

        public Integer getOrder() {
            return order;
        }

        public Integer getParent() {
            return parent;
        }

        /**
         * Repairs a null flag before returning it: for example, after setShowSubCategory(null)
         * this stores false and returns false, so callers can unbox the result without a
         * NullPointerException.
         */
        public Boolean getShowSubCategory() {
            if (isShowSubCategory == null) isShowSubCategory = false;
            return isShowSubCategory;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public String getUrl() {
            return url;
        }

        public String getXfn() {
            return xfn;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public void setChildren(List<Child> children) {
            this.children = children;
        }

        public void setClasses(String classes) {
            this.classes = classes;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setObjectSlug(Object objectSlug) {
            this.objectSlug = objectSlug;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setParent(Integer parent) {
            this.parent = parent;
        }

        /**
         * Accepts null without a check; the getter above turns a stored null back into false when
         * it is next read.
         */
        public void setShowSubCategory(Boolean showSubCategory) {
            isShowSubCategory = showSubCategory;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setXfn(String xfn) {
            this.xfn = xfn;
        }

    }

    /**
     * MenuModel.Links differs from CouponResponse.Links: "collection" and "self" are plain strings
     * here, not lists of href objects. A JSON array under either key cannot be read into these
     * fields.
     */
    public class Links implements Serializable
    {

        @Expose
        @SerializedName(value = "collection")
        private String collection;
        @Expose
        @SerializedName(value = "self")
        private String self;

        public String getCollection() {
            return collection;
        }

        public String getSelf() {
            return self;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public void setSelf(String self) {
            this.self = self;
        }

    }

    /**
     * Wraps the links block under the key "links", which has no leading underscore, unlike the
     * "_links" key read by the coupon model.
     */
    public class Meta implements Serializable {

        @Expose
        @SerializedName(value = "links")
        private Links links;

        /**
         * Null when "links" is absent, so a chain such as meta.getLinks().getSelf() needs a null
         * check at each step, starting with getMeta().
         */
        public Links getLinks() {
            return links;
        }

        public void setLinks(Links links) {
            this.links = links;
        }

    }

}
