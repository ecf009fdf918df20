/*
 * Wraps one boxed incident id, null until set; unlike its neighbours it carries no Gson
 * annotations.
 */
package app.incident.model;

public final class IncidentIdRef {
    public Integer IncidentId;

    public final Integer getIncidentId() {
        return this.IncidentId;
    }

    public final void setIncidentId(Integer incidentId) {
        this.IncidentId = incidentId;
    }
}
