/*
 * Holds four int overtime totals, the OT1 and OT2 values for the Emp and ClientEmp groups, as a
 * plain mutable holder with getters and setters and no JSON annotations.
 */
package app.reports.model;

public final class OvertimeTotals {
    public int ClientEmpOT1Total;
    public int ClientEmpOT2Total;
    public int EmpOT1Total;
    public int EmpOT2Total;

    /**
     * Every total starts at -1, so a -1 marks a total that no setter has replaced yet, as distinct
     * from a stored 0.
     */
    public OvertimeTotals() {
        this.EmpOT1Total = -1;
        this.EmpOT2Total = -1;
        this.ClientEmpOT1Total = -1;
        this.ClientEmpOT2Total = -1;
    }

    public final int getClientEmpOT1Total() {
        return this.ClientEmpOT1Total;
    }

    public final int getClientEmpOT2Total() {
        return this.ClientEmpOT2Total;
    }

    public final int getEmpOT1Total() {
        return this.EmpOT1Total;
    }

    public final int getEmpOT2Total() {
        return this.EmpOT2Total;
    }

    public final void setClientEmpOT1Total(int clientEmpOT1Total) {
        this.ClientEmpOT1Total = clientEmpOT1Total;
    }

    public final void setClientEmpOT2Total(int clientEmpOT2Total) {
        this.ClientEmpOT2Total = clientEmpOT2Total;
    }

    public final void setEmpOT1Total(int empOT1Total) {
        this.EmpOT1Total = empOT1Total;
    }

    public final void setEmpOT2Total(int empOT2Total) {
        this.EmpOT2Total = empOT2Total;
    }
}
