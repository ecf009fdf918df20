/*
 * Holds an alert query's start and end date strings plus alert and worker ids, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor, reached
 * through CREATOR, must agree on field order: two strings, then two ints. The no-argument
 * constructor leaves both ids at -1 and both dates null.
 */
package app.incident.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlertDateFilter implements Parcelable {
   public String startDate;
   public String endDate;
   public int sysAlertId;
   public int workerId;
   /**
    * Android's Parcelable machinery looks this static field up by name to rebuild instances;
    * createFromParcel delegates to the Parcel constructor.
    */
   public static final AlertDateFilter.AlertDateFilterCreator CREATOR = new AlertDateFilter.AlertDateFilterCreator();

   public final String getEndDate() {
      return this.endDate;
   }

   public final void setEndDate(String endDate) {
      this.endDate = endDate;
   }

   public final String getStartDate() {
      return this.startDate;
   }

   public final void setStartDate(String startDate) {
      this.startDate = startDate;
   }

   public final int getSysAlertId() {
      return this.sysAlertId;
   }

   public final void setSysAlertId(int sysAlertId) {
      this.sysAlertId = sysAlertId;
   }

   public final int getWorkerId() {
      return this.workerId;
   }

   public final void setWorkerId(int workerId) {
      this.workerId = workerId;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // This order is the wire format; reordering it without changing the Parcel constructor would
      // swap values on read.
      parcel.writeString(this.startDate);
      parcel.writeString(this.endDate);
      parcel.writeInt(this.sysAlertId);
      parcel.writeInt(this.workerId);
   }

   @Override
   public int describeContents() {
      // Zero means the flattened data holds no special objects such as file descriptors.
      return 0;
   }

   public AlertDateFilter(String startDate, String endDate, int sysAlertId, int workerId) {
      super();
      // These -1 defaults are overwritten three lines below, so this constructor's ids always end
      // up as the caller's values.
      this.sysAlertId = -1;
      this.workerId = -1;
      this.startDate = startDate;
      this.endDate = endDate;
      this.sysAlertId = sysAlertId;
      this.workerId = workerId;
   }

   public AlertDateFilter(Parcel parcel) {
      super();
      this.sysAlertId = -1;
      this.workerId = -1;
      // A Parcel carries no field names, so these reads must follow writeToParcel's order exactly.
      this.startDate = parcel.readString();
      this.endDate = parcel.readString();
      this.sysAlertId = parcel.readInt();
      this.workerId = parcel.readInt();
   }

   public AlertDateFilter() {
      super();
      this.sysAlertId = -1;
      this.workerId = -1;
   }

   public static final class AlertDateFilterCreator implements Parcelable.Creator<AlertDateFilter> {
      @Override
      public AlertDateFilter createFromParcel(Parcel parcel) {
         return new AlertDateFilter(parcel);
      }

      @Override
      public AlertDateFilter[] newArray(int size) {
         return new AlertDateFilter[size];
      }

      public AlertDateFilterCreator() {
         super();
      }
   }
}
