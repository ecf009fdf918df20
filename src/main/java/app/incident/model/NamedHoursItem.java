/*
 * Holds a Name string and a boxed Hours count read from JSON by Gson, both null when absent; field
 * for field it matches NamedHours.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NamedHoursItem {
    @Expose
    @SerializedName("Hours")
    public Integer hours;

    @Expose
    @SerializedName("Name")
    public String name;

    public final Integer getHours() {
        return this.hours;
    }

    public final String getName() {
        return this.name;
    }

    public final void setHours(Integer hours) {
        this.hours = hours;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
