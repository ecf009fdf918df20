/*
 * Abstract binding for a maintenance layout; its constructor receives the image and text views but
 * passes only the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class MaintenanceBinding extends ViewDataBinding {

  public  MaintenanceBinding(final Object bindingComponent, final View root, final int localFieldCount, ImageView imgMaintenance, FontRegularText maintenanceText)
  {
    super(bindingComponent, root, localFieldCount);
  }

}
