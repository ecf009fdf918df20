/*
 * ViewModel that data binding can observe. Callbacks that bindings add or remove are kept in the
 * listeners registry, through which property changes can be sent to bound views.
 */
package app.ui.base;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel implements Observable {

  public final PropertyChangeRegistry listeners = new PropertyChangeRegistry();

  @Override public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    listeners.add(callback);
  }

  @Override public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    listeners.remove(callback);
  }
}
