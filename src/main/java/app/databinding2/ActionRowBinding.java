/*
 * Binds an EmptyViewModel to a row made of a LinearLayout and a title text. Change callbacks and
 * invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and, by mask, updates the row's click listener and the title text.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.employee.dashboard.EmptyViewModel;

import com.dortato.compliance.utils.fonts.FontRegularText;

public class ActionRowBinding extends TitleBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActionRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (id 0), which matches the single case in onFieldChange; bindings[1]
        // is handed to the superclass as the title view.
        super(bindingComponent, root, 1
                , (FontRegularText) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view; invalidateAll
        // then schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, which is in both masks of executeBindings, so the next pass sets both the
            // click listener and the title.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EmptyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EmptyViewModel ViewModel, int fieldId) {
        // Only the whole-object notification marks the title dirty; any other property id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        // both bound values are always null
        View.OnClickListener clickHandler = null;
        String viewModelTextGet = null;
        long dirtyFlagsLocal = 0;

        // Copying and clearing under the lock keeps any change that arrives during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 0x6 matches bits 0x2 and 0x4, and 0x5 below matches 0x1 and 0x4, so a view-model change
        // (0x1) rewrites only the title.
        if ((dirtyFlagsLocal & 0x6L) != 0L) {
            this.rootLayout.setOnClickListener(clickHandler);
        }

        if ((dirtyFlagsLocal & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
        }
    }
}
