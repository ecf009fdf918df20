/*
 * Carries one boxed client id, which starts at -1 until setClientId stores another value,
 * including null.
 */
package app.reports.model;

public final class ClientInfo {
    public Integer ClientId;

    public ClientInfo() {
        this.ClientId = -1;
    }

    public final Integer getClientId() {
        return this.ClientId;
    }

    public final void setClientId(Integer clientId) {
        this.ClientId = clientId;
    }
}
