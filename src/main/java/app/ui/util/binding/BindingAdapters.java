/*
 * Four static helpers with identical bodies: each sets the given adapter on the given RecyclerView
 * and replaces any adapter it had. Passing a null adapter empties the list. The private
 * constructor prevents instances.
 */
package app.ui.util.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Attaches the violation lists' adapters to their RecyclerViews from the bindings.
 */
public final class BindingAdapters {

  private BindingAdapters() {
  }

  public static void bindInjuriesAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }

  public static void bindInjuryAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }

  public static void bindMealAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }

  public static void bindOvertimeAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
