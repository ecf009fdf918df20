/*
 * Abstract binding base for a screen made of an included toolbar binding and a WebView, exposing
 * both as final fields for subclasses to bind.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AbstractToolbarTextBinding headerBinding;
    @NonNull
    public final WebView webView;

    public BaseWebBinding(Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull AbstractToolbarTextBinding headerBinding
    , @NonNull WebView webView
    ) {
        // localFieldCount sizes the observable slots that subclasses register.
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        // marks this binding as the container of the included header
        setContainedBinding(this.headerBinding);
        this.webView = webView;
    }

}
