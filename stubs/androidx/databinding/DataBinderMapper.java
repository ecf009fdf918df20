// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns a layout id (or a root tag) into the binding of that layout; app.databinding.DataBinderMapperImpl is the app's. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id; no BR names are kept here. */
    public String convertBrIdToString(int id) {
        // Null in this stub; the library declares this abstract, so each generated mapper supplies
        // names.
        return null;
    }

    /** Mappers of the libraries this one depends on, searched after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
