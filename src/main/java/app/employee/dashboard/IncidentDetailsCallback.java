/*
 * Handles a successful incident-details API response for an IncidentViewModel: it hides the
 * progress indicator, reparses the untyped response as Response<IncidentReport> and copies its
 * fields into the model's observables. When both coordinates are non-zero it marks the location
 * present and starts a background address lookup that later writes the address field; otherwise it
 * marks the location absent.
 */
package app.employee.dashboard;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import app.incident.model.IncidentReport;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;

import java.util.List;
import java.util.Locale;

public final class IncidentDetailsCallback implements ApiResult {
    public final IncidentViewModel viewModel;

    public IncidentDetailsCallback(IncidentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        this.viewModel.progressDialogUtils.dismissProgress();

        Gson gson = this.viewModel.gson;
        // A JSON round trip through Gson with IncidentResponseType turns the untyped payload into
        // an IncidentReport.
        final Response<IncidentReport> incident = gson.fromJson(this.viewModel.gson.toJson(response), (new IncidentResponseType()).getType());
        this.viewModel.incidentCode.set(String.valueOf(incident.getData().getIncidentCode()));
        this.viewModel.incidentDesc.set(incident.getData().getIncidentDesc());
        this.viewModel.incidentTypeName.set(incident.getData().getIncidentTypeName());
        this.viewModel.jobOrderCode.set(incident.getData().getJobOrderCode());
        this.viewModel.reportedBy.set(incident.getData().getReportedBy());
        // One timestamp is formatted twice, with codes 8 and 3, and the two parts are joined with
        // a space.
        this.viewModel.reportedOn.set(this.viewModel.dateUtils.formatDate(8, incident.getData().getReportedOn()) + " " + this.viewModel.dateUtils.formatDate(3, incident.getData().getReportedOn()));
        ObservableField<String> clientName = this.viewModel.clientName;
        clientName.set(incident.getData().getClientName());
        double latitude = incident.getData().getLatitude();
        // The field is written, and notifyChange() called, only when the value differs. Since it starts at
        // 0.0, a latitude of 0.0 leaves it untouched.
        this.viewModel.latitude.set(latitude);
        double longitude = incident.getData().getLongitude();
        this.viewModel.longitude.set(longitude);
        // Both values must be non-zero: latitude 0.0 with longitude 12.5 counts as no location and
        // skips the lookup.
        if (incident.getData().getLatitude() != 0.0D && incident.getData().getLongitude() != 0.0D) {
            this.viewModel.hasLocation.set(true);
            // resolves the incident coordinates to a street address off the main thread
            Runnable addressLookup = new Runnable() {
                public final void run() {
                    ObservableField<String> address = viewModel.address;
                    double latitudeValue = incident.getData().getLatitude();
                    double longitudeValue = incident.getData().getLongitude();
                    Context context = viewModel.mContext;
                    // Remains empty when the geocoder returns null or throws, so the address is
                    // then set to an empty string.
                    String addressText = "";
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    try {
                        // Blocks until it answers; at most one match is requested.
                        List<Address> addresses = geocoder.getFromLocation(latitudeValue, longitudeValue, 1);
                        if (addresses != null) {
                            // An empty list makes get(0) throw, which the catch below absorbs,
                            // leaving the address empty.
                            Address returnedAddress = addresses.get(0);
                            StringBuilder strReturnedAddress = new StringBuilder("");
                            int maxAddressLineIndex = returnedAddress.getMaxAddressLineIndex();
                            // Address lines from index 0 through getMaxAddressLineIndex()
                            // inclusive are joined with no separator; a maximum of -1 adds
                            // nothing.
                            for (int i = 0; i <= maxAddressLineIndex; i++) {
                                strReturnedAddress.append(returnedAddress.getAddressLine(i));
                            }
                            addressText = strReturnedAddress.toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    address.set(addressText);
                }
            };
            // AsyncTask.execute queues the lookup on AsyncTask's shared serial executor, so
            // onSuccess returns without waiting for it.
            AsyncTask.execute(addressLookup);
        } else {
            this.viewModel.hasLocation.set(false);
        }
        // The listener is told with an empty string as soon as the synchronous fields are set; the
        // address may still be pending.
        this.viewModel.result.onItemSelected("");
    }
}
