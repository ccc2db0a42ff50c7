/*
 * Holds a schedule category with an id, name and sort level, filled from JSON by Gson and passed
 * between components through the generated Parcelable wrapper. Equality and hashing are based on
 * id alone, and toString returns the name.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ScheduleCategoryResult {

    @SerializedName("id")
    Integer id;
    @SerializedName("name")
    String name;
    @SerializedName("sort_level")
    Integer sortLevel;

    @Override
    public boolean equals(Object o) {
        // Two results are equal when their ids are equal, regardless of name or sortLevel.
        if (o instanceof ScheduleCategoryResult) {
            return this.id.equals(((ScheduleCategoryResult) o).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The sortLevel
     */
    public Integer getSortLevel() {
        return sortLevel;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param sortLevel
     *     The sort_level
     */
    public void setSortLevel(Integer sortLevel) {
        this.sortLevel = sortLevel;
    }

    @Override
    public String toString() {
        return name;
    }
}
