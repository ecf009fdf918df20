/*
 * Abstract binding for a layout whose one referenced view is the titleText label; the constructor
 * passes setup to ViewDataBinding and keeps that view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class TitleBinding extends ViewDataBinding {

    public TitleBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FontRegularText titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public final FontRegularText titleText;
}
