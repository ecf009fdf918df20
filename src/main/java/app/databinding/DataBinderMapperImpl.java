/*
 * Resolves data binding objects for this app's layouts. Given a layout resource id and its
 * inflated root view, it returns the matching binding instance; given a root tag string, it
 * returns the layout resource id. Two static tables drive the lookups: layoutIds maps a resource
 * id to a case number from 1 to 37 that picks a branch in getDataBinder, and
 * InnerLayoutIdLookup.sKeys maps a tag string to a resource id. Each branch requires the view's
 * tag to equal the exact key string that sKeys stores for the same layout, which keeps the two
 * tables in step. Layout ids absent from layoutIds yield null rather than an error.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper type, so the library calls it by layout id and never
 * by binding class. Each layout gets one binding class, chosen only by the switch in the
 * single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to the case number used when creating its binding
  public static final SparseIntArray layoutIds = new SparseIntArray(37);

  static  {
    // Case numbers start at 1 and run without gaps to 37. SparseIntArray.get returns 0 for a
    // missing key, so 0 must never be used as a case number; the check in getDataBinder relies on
    // a positive value meaning the layout is known.
    layoutIds.put(R.layout.activity_change_password, 1);
    layoutIds.put(R.layout.activity_incident_details, 2);
    layoutIds.put(R.layout.activity_incident_violation, 3);
    layoutIds.put(R.layout.activity_login, 4);
    layoutIds.put(R.layout.activity_main, 5);
    layoutIds.put(R.layout.activity_maintenance, 6);
    layoutIds.put(R.layout.activity_meal_violations, 7);
    layoutIds.put(R.layout.activity_overtime_violation, 8);
    layoutIds.put(R.layout.activity_policy_terms, 9);
    layoutIds.put(R.layout.activity_violations, 10);
    layoutIds.put(R.layout.adapter_incident_count_list, 11);
    layoutIds.put(R.layout.content_overtime_violation, 12);
    layoutIds.put(R.layout.fragment_dashboard, 13);
    layoutIds.put(R.layout.fragment_settings, 14);
    layoutIds.put(R.layout.fragment_violation, 15);
    layoutIds.put(R.layout.header_button, 16);
    layoutIds.put(R.layout.injuries_violations_list_item, 17);
    layoutIds.put(R.layout.layout_custom_header, 18);
    layoutIds.put(R.layout.layout_custom_simple_header, 19);
    layoutIds.put(R.layout.layout_dashboard_adapter, 20);
    layoutIds.put(R.layout.layout_incident_violation_filter, 21);
    layoutIds.put(R.layout.layout_incident_violation_filter_fragment, 22);
    layoutIds.put(R.layout.layout_meal_violation_filter, 23);
    layoutIds.put(R.layout.layout_meal_violation_filter_fragment, 24);
    layoutIds.put(R.layout.layout_overtime_violation_filter, 25);
    layoutIds.put(R.layout.layout_overtime_violation_filter_fragment, 26);
    layoutIds.put(R.layout.layout_pie_charts, 27);
    layoutIds.put(R.layout.layout_side_menu_adapter, 28);
    layoutIds.put(R.layout.layout_side_menu_agency_adapter, 29);
    layoutIds.put(R.layout.layout_side_menu_header, 30);
    layoutIds.put(R.layout.meal_violation_list_item, 31);
    layoutIds.put(R.layout.meal_violations_alert_list_item, 32);
    layoutIds.put(R.layout.meal_violations_details, 33);
    layoutIds.put(R.layout.meal_violations_type_list_item, 34);
    layoutIds.put(R.layout.ot_list_item_drop_down, 35);
    layoutIds.put(R.layout.overtime_violations_list_item, 36);
    // Adding a layout needs three matching edits: a new number here, a case with the same number
    // in the switch, and an sKeys entry whose key equals the tag that case compares against. The
    // capacity of 37 is only an initial size, so going past it still works.
    layoutIds.put(R.layout.violations_meal_list_item, 37);
  }

  /**
   * Returns a fresh one-element list on every call. The single entry is the mapper that the
   * library's own base adapters module provides.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one;
    // a bare name would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The layout id is first turned into a case number,
   * the root view's tag is required, and the tag must match the one string expected for that case.
   * Any other tag throws instead of building a binding for the wrong layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from the sparse array, skip the whole block and end at the
    // final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view for an unmapped layout is not
      // an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag cannot be matched to any case, so this fails at
        // once rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Worked trace: R.layout.activity_login maps to 4; case 4 expects the tag
      // "layout/activity_login_0" and then builds a LoginBinding. A view tagged for a different
      // layout, such as "layout/activity_main_0", throws IllegalArgumentException in case 4 even
      // though that tag is valid for case 5.
      switch(localizedLayoutId) {
        case  1: {
          // The literal goes on the left of equals, so the comparison also works when the tag is
          // not a String; such a tag simply fails to match and reaches the throw below.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new app.databinding2.ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_incident_details_0".equals(tag)) {
            return new app.databinding2.ReportDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_incident_violation_0".equals(tag)) {
            return new app.databinding2.IncidentViolationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_violation is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_login_0".equals(tag)) {
            return new app.databinding2.LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 5 is the same pattern: R.layout.activity_main maps to 5, and only the tag
        // "layout/activity_main_0" yields a MainBinding.
        case  5: {
          if ("layout/activity_main_0".equals(tag)) {
            return new app.databinding2.MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Class names in this switch do not follow a single naming scheme, some with and some
        // without an Impl suffix. Each case must name the exact class for its layout.
        case  6: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new app.databinding2.MaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_meal_violations_0".equals(tag)) {
            return new app.databinding2.ViolationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_violations is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_overtime_violation_0".equals(tag)) {
            return new app.databinding2.OvertimeViolationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overtime_violation is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_policy_terms_0".equals(tag)) {
            return new app.databinding2.WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_terms is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_violations_0".equals(tag)) {
            return new app.databinding2.ViolationsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violations is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/adapter_incident_count_list_0".equals(tag)) {
            return new app.databinding2.IncidentCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_incident_count_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/content_overtime_violation_0".equals(tag)) {
            return new app.databinding2.EmployeeHoursBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_overtime_violation is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new app.databinding2.ChartTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new app.databinding2.SimpleButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Every case ends in either a return or a throw, so no case falls through into the next
        // one.
        case  15: {
          if ("layout/fragment_violation_0".equals(tag)) {
            return new app.databinding2.ComplianceDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_violation is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/header_button_0".equals(tag)) {
            return new app.databinding2.ActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_button is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/injuries_violations_list_item_0".equals(tag)) {
            return new app.databinding2.IncidentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for injuries_violations_list_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/layout_custom_header_0".equals(tag)) {
            return new app.databinding2.ToolbarWithFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_header is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/layout_custom_simple_header_0".equals(tag)) {
            return new app.databinding2.ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_simple_header is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_dashboard_adapter_0".equals(tag)) {
            return new app.databinding2.DashboardAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_adapter is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/layout_incident_violation_filter_0".equals(tag)) {
            return new app.databinding2.IncidentFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_incident_violation_filter is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/layout_incident_violation_filter_fragment_0".equals(tag)) {
            return new app.databinding2.IncidentFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_incident_violation_filter_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/layout_meal_violation_filter_0".equals(tag)) {
            return new app.databinding2.MealFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_meal_violation_filter is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/layout_meal_violation_filter_fragment_0".equals(tag)) {
            return new app.databinding2.MealFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_meal_violation_filter_fragment is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/layout_overtime_violation_filter_0".equals(tag)) {
            return new app.databinding2.OvertimeFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_overtime_violation_filter is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/layout_overtime_violation_filter_fragment_0".equals(tag)) {
            return new app.databinding2.OvertimeFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_overtime_violation_filter_fragment is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/layout_pie_charts_0".equals(tag)) {
            return new app.databinding2.ViolationSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pie_charts is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/layout_side_menu_adapter_0".equals(tag)) {
            return new app.databinding2.SideMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_menu_adapter is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/layout_side_menu_agency_adapter_0".equals(tag)) {
            return new app.databinding2.AgencyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_menu_agency_adapter is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/layout_side_menu_header_0".equals(tag)) {
            return new app.databinding2.SideMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_menu_header is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/meal_violation_list_item_0".equals(tag)) {
            return new app.databinding2.AlertItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_violation_list_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/meal_violations_alert_list_item_0".equals(tag)) {
            return new app.databinding2.AlertSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_violations_alert_list_item is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/meal_violations_details_0".equals(tag)) {
            return new app.databinding2.EmployeeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_violations_details is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/meal_violations_type_list_item_0".equals(tag)) {
            return new app.databinding2.ActionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_violations_type_list_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/ot_list_item_drop_down_0".equals(tag)) {
            return new app.databinding2.TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ot_list_item_drop_down is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/overtime_violations_list_item_0".equals(tag)) {
            return new app.databinding2.EmployeeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overtime_violations_list_item is invalid. Received: " + tag);
        }
        // The last case, 37, matches the highest number placed in layoutIds; a number in the map
        // with no case here would fall out of the switch and return null.
        case  37: {
          if ("layout/violations_meal_list_item_0".equals(tag)) {
            return new app.databinding2.ClientSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for violations_meal_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIds, because every mapped case either returns or
    // throws.
    return null;
  }

  // No layout has multiple root views; only the tag of the first view is checked
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Guards against a null or empty array before reading the first element.
    if(view == null || view.length == 0) {
        return null;
    }
    // As in the single-view method, a result of 0 means the layout id is unknown to this mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected, and only for a missing tag; its value is never compared
      // with any expected string.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this method returns null for mapped and
    // unmapped layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. It returns 0 both for a null
   * tag and for a tag with no entry, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer that is null for unknown tags. The null check comes before
    // unboxing, which avoids a NullPointerException on the return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag table in its own nested class. Java initializes a class on first use of its
   * static field, so sKeys is filled on the first getLayoutId call that gets past the null check
   * and is never built if that path is never taken.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 37 equals the number of entries. With the default load factor of
     * 0.75, the table rounds up to 64 slots with a resize threshold of 48, so filling all 37 keys
     * causes no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the same string that the matching switch case compares with the view tag.
      // Round trip: getLayoutId("layout/activity_change_password_0") gives
      // R.layout.activity_change_password, layoutIds turns that into 1, and case 1 accepts the
      // same tag and builds a ChangePasswordBinding.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_incident_details_0", R.layout.activity_incident_details);
      sKeys.put("layout/activity_incident_violation_0", R.layout.activity_incident_violation);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_meal_violations_0", R.layout.activity_meal_violations);
      sKeys.put("layout/activity_overtime_violation_0", R.layout.activity_overtime_violation);
      sKeys.put("layout/activity_policy_terms_0", R.layout.activity_policy_terms);
      sKeys.put("layout/activity_violations_0", R.layout.activity_violations);
      sKeys.put("layout/adapter_incident_count_list_0", R.layout.adapter_incident_count_list);
      sKeys.put("layout/content_overtime_violation_0", R.layout.content_overtime_violation);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_violation_0", R.layout.fragment_violation);
      // Keys are unique, so put never overwrites an earlier entry. A repeated key would keep only
      // the later layout id.
      sKeys.put("layout/header_button_0", R.layout.header_button);
      sKeys.put("layout/injuries_violations_list_item_0", R.layout.injuries_violations_list_item);
      sKeys.put("layout/layout_custom_header_0", R.layout.layout_custom_header);
      sKeys.put("layout/layout_custom_simple_header_0", R.layout.layout_custom_simple_header);
      sKeys.put("layout/layout_dashboard_adapter_0", R.layout.layout_dashboard_adapter);
      sKeys.put("layout/layout_incident_violation_filter_0", R.layout.layout_incident_violation_filter);
      sKeys.put("layout/layout_incident_violation_filter_fragment_0", R.layout.layout_incident_violation_filter_fragment);
      sKeys.put("layout/layout_meal_violation_filter_0", R.layout.layout_meal_violation_filter);
      sKeys.put("layout/layout_meal_violation_filter_fragment_0", R.layout.layout_meal_violation_filter_fragment);
      sKeys.put("layout/layout_overtime_violation_filter_0", R.layout.layout_overtime_violation_filter);
      sKeys.put("layout/layout_overtime_violation_filter_fragment_0", R.layout.layout_overtime_violation_filter_fragment);
      sKeys.put("layout/layout_pie_charts_0", R.layout.layout_pie_charts);
      sKeys.put("layout/layout_side_menu_adapter_0", R.layout.layout_side_menu_adapter);
      sKeys.put("layout/layout_side_menu_agency_adapter_0", R.layout.layout_side_menu_agency_adapter);
      sKeys.put("layout/layout_side_menu_header_0", R.layout.layout_side_menu_header);
      sKeys.put("layout/meal_violation_list_item_0", R.layout.meal_violation_list_item);
      sKeys.put("layout/meal_violations_alert_list_item_0", R.layout.meal_violations_alert_list_item);
      sKeys.put("layout/meal_violations_details_0", R.layout.meal_violations_details);
      sKeys.put("layout/meal_violations_type_list_item_0", R.layout.meal_violations_type_list_item);
      sKeys.put("layout/ot_list_item_drop_down_0", R.layout.ot_list_item_drop_down);
      sKeys.put("layout/overtime_violations_list_item_0", R.layout.overtime_violations_list_item);
      // The last of 37 entries, one for each number in layoutIds. A layout missing here but
      // present in layoutIds can still be bound by id, yet getLayoutId returns 0 for its tag.
      sKeys.put("layout/violations_meal_list_item_0", R.layout.violations_meal_list_item);
    }
  }
}
