/*
 * Tests two detail screens by building their intents directly after signIn. The meal-violation
 * details get an AlertDateFilter inside a Bundle, and the incident details get an incidentId
 * extra. A Geocoder shadow installed through Config returns one fixed two-line address for any
 * coordinates, so the incident footer can be asserted. Both screens must finish when the toolbar's
 * back arrow is pressed. An incident without a location must keep the map container GONE and the
 * footer empty.
 */
package com.dortato.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.app.tabs.activities.EmpMealViolationsDetailsActivity;
import com.dortato.compliance.app.tabs.activities.IncidentDetailsActivity;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.databinding2.FrameBinding;
import app.databinding2.ReportDetailBinding;
import app.incident.model.AlertDateFilter;

@Config(shadows = DetailsTest.OneAddressGeocoder.class)
public class DetailsTest extends AppTestBase {

    /** A geocoder shadow that finds one address for every location. */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "1 Centre St, ");
            address.setAddressLine(1, "New York");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void mealViolationDetailsShowTheEmployeeAndTheAlerts() throws Exception {
        signIn();
        // start is six days before today and end is today, both at midnight, written in the
        // yyyy-MM-dd'T'HH:mm:ss form that the in pattern below parses.
        String start = LocalDate.now().minusDays(6) + "T00:00:00";
        String end = LocalDate.now() + "T00:00:00";
        Bundle bundle = new Bundle();
        bundle.putParcelable("EMealViolationsDetailsParcelable", new AlertDateFilter(start, end, 1, 5001));
        Intent intent = new Intent(context, EmpMealViolationsDetailsActivity.class).putExtra("EMealViolationsDetailsParcelable", bundle);
        EmpMealViolationsDetailsActivity activity = start(EmpMealViolationsDetailsActivity.class, intent);
        RecyclerView list = activity.getDataBinding().recyclerView;
        waitUntil("the alerts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // The three-letter yyy still prints the whole year in SimpleDateFormat, since only a
        // two-letter year is shortened.
        SimpleDateFormat out = new SimpleDateFormat("MMM dd, yyy", Locale.ENGLISH);
        String shown = texts(activity.getDataBinding().getRoot());
        for (String part : new String[]{"Lopez Maria", "Harbor Foods", "DT-5001", "2",
                out.format(in.parse(start)) + " - " + out.format(in.parse(end))}) {
            // Wrapping each part in bars makes it match a whole TextView's text, so "2" matches
            // only a view whose text is exactly 2, not any text containing the digit.
            assertTrue(part + " in " + shown, shown.contains("|" + part + "|"));
        }
        // The photo arrives asynchronously, so this waits for a drawable before going on.
        waitUntil("the photo", () -> ((ImageView) activity.findViewById(R.id.profileImage)).getDrawable() != null);
        // Measuring and laying out the list creates its row views, so getChildAt(0) has a row to
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains("|Missed meal break|")
                && row.contains("|" + out.format(in.parse(LocalDate.now().minusDays(1) + "T12:40:00")) + "|"));

        pressBackArrow(activity.getDataBinding().header.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void incidentDetailsShowTheIncidentItsAddressAndTheMarker() {
        signIn();
        IncidentDetailsActivity activity = start(IncidentDetailsActivity.class,
                new Intent(context, IncidentDetailsActivity.class).putExtra("incidentId", 9001));
        FrameBinding binding = activity.getDataBinding();
        waitUntil("the address", () -> binding.footerText.getText().toString().equals("1 Centre St, New York"));

        assertEquals("INC-9001", binding.statusText.getText().toString());
        assertEquals("Slipped on the wet floor near the dish station.", binding.titleText.getText().toString());
        assertEquals("JO-2201", binding.detailText.getText().toString());
        assertEquals("Paul Turner", binding.subtitleText.getText().toString());
        // These two views are reachable only as fields of ReportDetailBinding, hence the cast from
        // FrameBinding.
        assertEquals("Slip or fall", ((ReportDetailBinding) binding).mboundView3.getText().toString());
        assertEquals("Harbor Foods", binding.captionText.getText().toString());
        String reported = LocalDateTime.of(LocalDate.now().minusDays(1), LocalTime.of(8, 15))
                .format(DateTimeFormatter.ofPattern("MMM dd, yyy hh:mm", Locale.ENGLISH));
        assertEquals(reported, ((ReportDetailBinding) binding).mboundView2.getText().toString());
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        GoogleMap[] map = new GoogleMap[1];
        // The one-element array lets the lambda hand the map out. It is read on the next line, so
        // the callback must have run synchronously.
        activity.mapFragment.getMapAsync(m -> map[0] = m);
        // The 1e-9 delta makes the latitude check practically exact, and the zoom must equal 14
        // with no tolerance.
        assertEquals(40.7128, map[0].getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(14f, map[0].getCameraPosition().zoom, 0f);

        pressBackArrow(activity.getDataBinding().header.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void incidentWithoutLocationKeepsTheMapHidden() {
        signIn();
        IncidentDetailsActivity activity = start(IncidentDetailsActivity.class,
                new Intent(context, IncidentDetailsActivity.class).putExtra("incidentId", 9004));
        FrameBinding binding = activity.getDataBinding();
        waitUntil("the incident", () -> binding.statusText.getText().toString().equals("INC-9004"));
        assertEquals(View.GONE, binding.container.getVisibility());
        // With no location there is no address to look up, so the footer keeps its empty text.
        assertEquals("", binding.footerText.getText().toString());
    }

    /** Clicks the toolbar's navigation (back arrow) button. */
    static void pressBackArrow(Toolbar toolbar) {
        // Every ImageButton child of the toolbar is clicked, and the navigation button is one of
        // them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** The texts of a view tree, each as |text|. */
    private static String texts(View view) {
        // Buttons and EditTexts extend TextView, so their texts are collected too, and a
        // TextView's own children are not searched.
        if (view instanceof TextView) {
            return "|" + ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof test sits in the loop condition, so a leaf that is not a TextView adds an
        // empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
