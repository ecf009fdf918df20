/*
 * Binds an incident report screen to an IncidentViewModel whose fields are ObservableFields.
 * setModel registers the model as observed field 4, which is bit 0x10. executeBindings then
 * registers each of nine observable fields under its own id (1 to 3 and 5 to 10), reads its value
 * and writes it to one view. hasLocation shows or hides the container and mboundView2.
 * onFieldChange sets a field's dirty bit when that field reports a change. Each view update is
 * guarded by a mask that combines the field's own bit, the model bit 0x10 and the full-invalidate
 * bit 0x800.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.employee.dashboard.IncidentViewModel;
import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontRegularText;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

public class ReportDetailBinding extends FrameBinding {

    /**
     * Tells mapBindings that the root, in slot 0, includes layout_custom_header, whose binding
     * goes into slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to the fixed slots 11 to 16 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    public final FontRegularText mboundView2;
    public final FontSemiBoldText mboundView3;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x800.
     */
    public long mDirtyFlags = -1L;

    public ReportDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Allocates 17 slots: 0 to 9 for tagged views, 10 for the included header, and 11 to 16
        // for the ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private ReportDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Reserves 11 local field ids, 0 to 10, for observed objects.
        super(dataBindingComponent, view, 11, (AbstractToolbarWithFilterBinding)bindings[10], (FrameLayout)bindings[1], (FontSemiBoldText)bindings[16], (FontRegularText)bindings[9], (FontSemiBoldText)bindings[14], (FontRegularText)bindings[7], (FontSemiBoldText)bindings[15], (FontRegularText)bindings[8], (FontSemiBoldText)bindings[13], (FontRegularText)bindings[6], (FontSemiBoldText)bindings[12], (FontRegularText)bindings[5], (FontSemiBoldText)bindings[11], (FontRegularText)bindings[4]);
        // Clears the tags that mapping used on each bound view, while the root's binding tag is
        // set afterwards.
        container.setTag(null);
        mboundView0 = (RelativeLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (FontRegularText)bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (FontSemiBoldText)bindings[3];
        mboundView3.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        footerText.setTag(null);
        statusText.setTag(null);
        captionText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Triggers the first full bind, so the views get the model's values, or null ones, once
        // bindings run.
        invalidateAll();
    }

    static {
        // 17 matches the slot count given to mapBindings.
        IncludedLayouts includedlayouts = new IncludedLayouts(17);
        sIncludes = includedlayouts;
        String[] custom_header = new String[1];
        custom_header[0] = "layout_custom_header";
        
        int[] includeIndexes = new int[1];
        includeIndexes[0] = 10;
        
        // Include slot 0 is the root, and its child layout_custom_header lands at index 10,
        // inflated from R.layout.layout_custom_header.
        includedlayouts.setIncludes(0, custom_header, includeIndexes, new int[]{R.layout.layout_custom_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_urgency_type, 11);
        sViewsWithIds.put(R.id.txt_urgency_id, 12);
        sViewsWithIds.put(R.id.txt_reporting_date_time, 13);
        sViewsWithIds.put(R.id.txt_job_id, 14);
        sViewsWithIds.put(R.id.txt_reported_by, 15);
        sViewsWithIds.put(R.id.txt_description, 16);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean statementB;
        String incidentCodeField, descriptionField, typeNameField, reportedByField, clientField, addressField, reportedOnField, incidentDescField;
        // These defaults stay in place when the model or an observable is null, so the views then
        // receive null text.
        statementB = false;
        descriptionField = typeNameField = reportedByField = clientField = addressField = reportedOnField = null;
        incidentCodeField = incidentDescField = null;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once, so every block in this pass works from the same model reference.
        IncidentViewModel incidentViewModel = model;

        // Each bit of the dirty flags marks one observable field of the model as changed.
        if ((0xffeL & dirtyFlags) != 0L) {
            // For example, a notice on incidentDesc sets 0x2, and 0x2 & 0x812 is nonzero, so only
            // this block and the titleText update run. A new model (0x10) or invalidateAll (0x800)
            // passes every such mask.
            if ((dirtyFlags & 0x812L) != 0L) {
                ObservableField incidentDescObservable;
                if (incidentViewModel != null) {
                    incidentDescObservable = incidentViewModel.incidentDesc;
                } else {
                    incidentDescObservable = null;
                }
                // Re-registers id 1 on each pass, so the listener follows whichever incidentDesc
                // object the current model holds, and a null unregisters it.
                updateRegistration(1, incidentDescObservable);
                if (incidentDescObservable != null) {
                    incidentDescField = (String) incidentDescObservable.get();
                }
            }
            // reportedOn uses id 2 and bit 0x4, and fills the text of mboundView2.
            if ((dirtyFlags & 0x814L) != 0L) {
                ObservableField reportedOnObservable;
                if (incidentViewModel != null) {
                    reportedOnObservable = incidentViewModel.reportedOn;
                } else {
                    reportedOnObservable = null;
                }
                updateRegistration(2, reportedOnObservable);
                if (reportedOnObservable != null) {
                    reportedOnField = (String) reportedOnObservable.get();
                }
            }
            // hasLocation uses id 3 and bit 0x8, and drives visibility rather than text.
            if ((dirtyFlags & 0x818L) != 0L) {
                ObservableField reportedOnVisibleObservable;
                if (incidentViewModel != null) {
                    reportedOnVisibleObservable = incidentViewModel.hasLocation;
                } else {
                    reportedOnVisibleObservable = null;
                }
                updateRegistration(3, reportedOnVisibleObservable);
                // safeUnbox turns a null Boolean into false, including when the model is missing.
                statementB = safeUnbox(reportedOnVisibleObservable != null ? (Boolean) reportedOnVisibleObservable.get() : null);
                if ((dirtyFlags & 0x818L) != 0L) {
                    // For example, hasLocation true takes this branch and, after the flip below,
                    // leaves statementB false, so both views are VISIBLE. false or null ends as
                    // true, and both are GONE.
                    if (statementB) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // From here on statementB tells whether the views are hidden.
                if (statementB) {
                    statementB = false;
                } else {
                    statementB = true;
                }
            }
            if ((dirtyFlags & 0x830L) != 0L) {
                ObservableField reportedByObservable;
                if (incidentViewModel != null) {
                    reportedByObservable = incidentViewModel.reportedBy;
                } else {
                    reportedByObservable = null;
                }
                // reportedBy uses id 5 and dirty bit 0x20, because id 4 belongs to the model
                // itself.
                updateRegistration(5, reportedByObservable);
                if (reportedByObservable != null) {
                    reportedByField = (String) reportedByObservable.get();
                }
            }
            // address uses id 6 and bit 0x40, and fills footerText.
            if ((dirtyFlags & 0x850L) != 0L) {
                ObservableField addressObservable;
                if (incidentViewModel != null) {
                    addressObservable = incidentViewModel.address;
                } else {
                    addressObservable = null;
                }
                updateRegistration(6, addressObservable);
                if (addressObservable != null) {
                    addressField = (String) addressObservable.get();
                }
            }

            // clientName uses id 7 and bit 0x80, and fills captionText.
            if ((dirtyFlags & 0x890L) != 0L) {
                ObservableField clientObservable;
                if (incidentViewModel != null) {
                    clientObservable = incidentViewModel.clientName;
                } else {
                    clientObservable = null;
                }
                updateRegistration(7, clientObservable);
                if (clientObservable != null) {
                    clientField = (String) clientObservable.get();
                }
            }
            // incidentCode uses id 8 and bit 0x100, and fills statusText.
            if ((dirtyFlags & 0x910L) != 0L) {
                ObservableField incidentCodeObservable;
                if (incidentViewModel != null) {
                    incidentCodeObservable = incidentViewModel.incidentCode;
                } else {
                    incidentCodeObservable = null;
                }
                updateRegistration(8, incidentCodeObservable);
                if (incidentCodeObservable != null) {
                    incidentCodeField = (String) incidentCodeObservable.get();
                }
            }
            // jobOrderCode goes to detailText through descriptionField, under id 9 and bit 0x200.
            if ((dirtyFlags & 0xa10L) != 0L) {
                ObservableField descriptionObservable;
                if (incidentViewModel != null) {
                    descriptionObservable = incidentViewModel.jobOrderCode;
                } else {
                    descriptionObservable = null;
                }
                updateRegistration(9, descriptionObservable);
                if (descriptionObservable != null) {
                    descriptionField = (String) descriptionObservable.get();
                }
            }
            // incidentTypeName uses id 10 and bit 0x400, and fills mboundView3.
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField typeNameObservable;
                if (incidentViewModel != null) {
                    typeNameObservable = incidentViewModel.incidentTypeName;
                } else {
                    typeNameObservable = null;
                }
                updateRegistration(10, typeNameObservable);
                if (typeNameObservable != null) {
                    typeNameField = (String) typeNameObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x818L) != 0L) {
            // The container and mboundView2 share the reportedOnVisible flag, so they show or
            // hide together.
            int visibility = statementB ? View.GONE : View.VISIBLE;
            container.setVisibility(visibility);
            mboundView2.setVisibility(visibility);
        }
        // mboundView2 carries both the reportedOn text and the hasLocation visibility, each under
        // its own mask.
        if ((dirtyFlags & 0x814L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, reportedOnField);
        }

        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, typeNameField);
        }
        if ((dirtyFlags & 0x812L) != 0L) {
            TextViewBindingAdapter.setText(titleText, incidentDescField);
        }
        if ((dirtyFlags & 0x830L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, reportedByField);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            TextViewBindingAdapter.setText(detailText, descriptionField);
        }
        if ((dirtyFlags & 0x850L) != 0L) {
            TextViewBindingAdapter.setText(footerText, addressField);
        }
        if ((dirtyFlags & 0x910L) != 0L) {
            TextViewBindingAdapter.setText(statusText, incidentCodeField);
        }
        if ((dirtyFlags & 0x890L) != 0L) {
            TextViewBindingAdapter.setText(captionText, clientField);
        }
        // Rebind the included header layout.
        header.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {

        // The lock covers only this binding's flags, because the header keeps its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header counts too, since executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x800, which is part of every update mask, and replaces any partial
            // bits.
            mDirtyFlags = 2048L;
        }

        // The header is invalidated too, so a full rebind also refreshes the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Each case maps observed id n to dirty bit 1 << n and returns true only for a BR._all
        // notice. Other property ids are ignored and leave the flags unchanged.
        boolean ret = false;
        switch (localFieldId) {
            case 0:

                if (fieldId == BR._all) {

                    synchronized (this) {
                        mDirtyFlags = 0x1L | mDirtyFlags;
                    }

                    ret = true;
                }
                break;

            case 1:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x2L | mDirtyFlags;
                    }
                    ret = true;

                }
                break;


            case 2:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x4L | mDirtyFlags;
                    }
                    ret = true;

                }
                break;

            case 3:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x8L | mDirtyFlags;
                    }
                    ret = true;

                }
                break;

            case 4:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x10L | mDirtyFlags;
                    }
                    ret = true;

                }
                break;

            case 5:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x20L | mDirtyFlags;
                    }
                    ret = true;

                }
                break;
            case 6:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x40L | mDirtyFlags;
                    }
                    ret = true;

                }
                break;
            case 7:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x80L | mDirtyFlags;
                    }
                    ret = true;

                }
                break;
            case 8:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x100L | mDirtyFlags;
                    }
                    ret = true;

                }
                break;
            case 9:
                if (fieldId == BR._all) {

                    synchronized (this) {
                        mDirtyFlags = 0x200L | mDirtyFlags;
                    }
                    // Returns at once with the same result the other cases reach through ret.
                    return true;
                }
                return false;

            case 10:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags = 0x400L | mDirtyFlags;
                    }
                    ret = true;
                }

                break;
        }

        // Ids outside 0 to 10 fall through the switch and return false.
        return ret;

    }


    @Override
    public void setModel(IncidentViewModel model) {
        // The model is id 4, so its bit 0x10 sits in every field's mask, and a new model makes all
        // nine fields reread and rebind.
        this.updateRegistration(4, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than running it in place.
        super.requestRebind();
    }

}
