package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Fields are package-private so that Connection$$Parcelable, in the same package, reads and writes
 * them directly; making them private breaks it. A new field must be added to both write and read,
 * in the same order.
 */
@Parcel
public class Connection {

    @SerializedName("condition")
    String condition;
    /**
     * Boxed so a missing JSON key stays null. The parcel format keeps that null apart from 0.
     */
    @SerializedName("workflow")
    Integer workflow;
    @SerializedName("codename")
    String codename;
    @SerializedName("origin")
    Integer origin;
    @SerializedName("name")
    String name;
    @SerializedName("destination")
    Integer destination;
    @SerializedName("id")
    Integer id;
    /**
     * Held as Object, so it is whatever shape Gson produced for the key.
     */
    @SerializedName("style")
    Object style;

    /**
     * @return The condition
     */
    public String getCondition() {
        return condition;
    }

    /**
     * @param condition The condition
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    /**
     * @return The workflow
     */
    public Integer getWorkflow() {
        return workflow;
    }

    /**
     * @param workflow The workflow
     */
    public void setWorkflow(Integer workflow) {
        this.workflow = workflow;
    }

    /**
     * @return The codename
     */
    public String getCodename() {
        return codename;
    }

    /**
     * @param codename The codename
     */
    public void setCodename(String codename) {
        this.codename = codename;
    }

    /**
     * @return The origin
     */
    public Integer getOrigin() {
        return origin;
    }

    /**
     * @param origin The origin
     */
    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The destination
     */
    public Integer getDestination() {
        return destination;
    }

    /**
     * @param destination The destination
     */
    public void setDestination(Integer destination) {
        this.destination = destination;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The style
     */
    public Object getStyle() {
        return style;
    }

    /**
     * @param style The style
     */
    public void setStyle(Object style) {
        this.style = style;
    }

}
