/*
 * Keeps the compliance drawer's tab buttons, lists, labels and click routing in step with a
 * ViolationsViewModel and an OnViewClickListener. The setters and onFieldChange only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits and
 * clears them. It then reads each observable whose bit is set, re-registers it under the same slot
 * number, works out colors and visibilities, and writes only the views tied to the changed bits.
 * Slot n given to updateRegistration maps to bit 1 << n in onFieldChange, so the model's fields
 * and the view updates share one numbering.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InjuryViolationAdapter;
import app.adapter.ViolationsMealAdapter;
import app.adapter.OvertimeViolationAdapter;
import app.compliance.agency.ui.ViolationsViewModel;
import app.ui.listener.OnViewClickListener;
import app.ui.util.binding.BindingAdapters;
import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the compliance drawer views to a ViolationsViewModel. Each bit of mDirtyFlags marks one
 * input as changed: 0x1 count, 0x2 the model itself, 0x4 selectedTab, 0x8 selectedTypeTitle, 0x10
 * ot1Selected, 0x20 hasData, 0x40 ot2Selected, 0x80 the click listener, and
 * 0x100 everything.
 */
public class ComplianceDrawerBinding extends ListBinding {

    /**
     * Maps views that have ids but no bound expressions to their slot in the bindings array: slots
     * 15 to 18 are filled from these ids, and the other slots are filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created the first time it is needed in executeBindings and reused after that, so a later
     * listener change only swaps its presenter instead of allocating a new click listener.
     */
    public ClickHandler mClickHandler;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;
    public final DrawerLayout drawerLayout;

    static {
        sViewsWithIds.put(R.id.mainLayout, 15);
        sViewsWithIds.put(R.id.topLayout, 16);
        sViewsWithIds.put(R.id.buttons, 17);
        sViewsWithIds.put(R.id.dropDownLayout, 18);
    }

    public ComplianceDrawerBinding(DataBindingComponent bindingComponent, View view) {
        // 19 is the size of the bindings array: slot 0 is the root DrawerLayout, 1 to 14 are the
        // bound views and 15 to 18 are the id-only views listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private ComplianceDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, matching the ids 0 to
        // 6 used with updateRegistration and handled in onFieldChange.
        super(bindingComponent, view, 7, (FontRegularButton) bindings[2], (FontRegularButton) bindings[1],
                (FontRegularButton) bindings[3], (LinearLayout) bindings[17], (RelativeLayout) bindings[18],
                (LinearLayout) bindings[7], (LinearLayout) bindings[4], (RecyclerView) bindings[12],
                (RelativeLayout) bindings[15], (RecyclerView) bindings[11], (RecyclerView) bindings[13],
                (FontRegularText) bindings[5], (FontRegularText) bindings[8], (RelativeLayout) bindings[16],
                (FontBoldText) bindings[14], (FontBoldText) bindings[9], (FontBoldText) bindings[10],
                (FontBoldText) bindings[6]);
        // The bound views carry data-binding tags from the layout, and these are cleared once the
        // views have been mapped into fields.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        secondLayout.setTag(null);
        firstLayout.setTag(null);
        firstList.setTag(null);
        drawerLayout = (DrawerLayout) bindings[0];
        drawerLayout.setTag(null);
        secondList.setTag(null);
        thirdList.setTag(null);
        valueOne.setTag(null);
        valueFour.setTag(null);
        headingText.setTag(null);
        subheadingText.setTag(null);
        valueTwo.setTag(null);
        valueThree.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the 0x100 bit so the first executeBindings computes and writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change reported while views are being written sets
        // new bits in mDirtyFlags, and the next pass handles it instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into locals, so the whole pass works with a single model and a single
        // listener.
        ViolationsViewModel viewModel = itemModel;
        OnViewClickListener listener = clickHandler;
        int secondaryButtonBackground;
        String valueThreeText;
        int thirdTabVisibility;
        int subheadingBackground;
        int valueTwoBackground;
        int valueTwoTextColor;
        int tertiaryButtonBackground;
        int firstListVisibility;
        int firstLayoutVisibility;
        int subheadingTextColor;
        int headingVisibility;
        int primaryButtonTextColor;
        int primaryButtonBackground;
        int tertiaryButtonTextColor;
        int secondaryButtonTextColor;
        int secondListVisibility;
        OvertimeViolationAdapter overtimeAdapter;
        ViolationsMealAdapter mealAdapter;
        InjuryViolationAdapter injuryAdapter;
        String valueText;
        // 0x17f covers every input except the click listener (0x80). When only the listener
        // changed, for example dirtyFlags == 0x80, all model-derived values take the defaults in
        // the else branch and none of their views are written.
        if ((0x17fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x103L) != 0L) {
                ObservableField<String> countField;
                if (viewModel != null) {
                    countField = viewModel.getCount();
                } else {
                    countField = null;
                }
                // Registers the count field in slot 0, replacing any earlier registration, so a
                // later change reaches onFieldChange case 0 and sets bit 0x1. With a null model,
                // null is registered in the slot instead.
                updateRegistration(0, countField);
                if (countField != null) {
                    valueThreeText = countField.get();
                } else {
                    valueThreeText = null;
                }
            } else {
                valueThreeText = null;
            }
            // 0x106 is set by a new model, a selectedTab change or a full invalidate.
            long selectedTabDirty = dirtyFlags & 0x106L;
            if (selectedTabDirty != 0L) {
                ObservableInt selectedTabField;
                if (viewModel != null) {
                    selectedTabField = viewModel.selectedTab;
                } else {
                    selectedTabField = null;
                }
                updateRegistration(2, selectedTabField);
                int selectedTab;
                if (selectedTabField != null) {
                    selectedTab = selectedTabField.get();
                } else {
                    // With no model or no field the tab reads as 0, which matches none of 1 to 3:
                    // every button gets the normal colors, firstList, secondList, thirdList and
                    // secondLayout are hidden, and firstLayout stays visible.
                    selectedTab = 0;
                }
                // The selected tab (1, 2 or 3) picks the highlighted button and the visible list
                boolean selectedTabEquals1 = selectedTab == 1;
                boolean selectedTabEquals2 = selectedTab == 2;
                boolean selectedTabEquals3 = selectedTab == 3;
                if (selectedTabDirty != 0L) {
                    if (selectedTabEquals1) {
                        // These high bits are ORed only into the local copy of the flags; the
                        // field mDirtyFlags is not changed here.
                        dirtyFlags |= 0x1000000L | 17179869184L;
                    } else {
                        dirtyFlags |= 0x800000L | 8589934592L;
                    }
                }
                if ((dirtyFlags & 0x106L) != 0L) {
                    if (selectedTabEquals2) {
                        dirtyFlags |= 0x1000L | 268435456L;
                    } else {
                        dirtyFlags |= 0x800L | 134217728L;
                    }
                }
                if ((dirtyFlags & 0x106L) != 0L) {
                    if (selectedTabEquals3) {
                        dirtyFlags |= 0x40000L | 0x100000L | 4194304L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L | 2097152L;
                    }
                }
                boolean selectedTabEquals1Safe = ViewDataBinding.safeUnbox(selectedTabEquals1);
                // Tab 1 highlights secondaryButton and shows secondList.
                secondListVisibility = selectedTabEquals1 ? View.VISIBLE : View.GONE;
                secondaryButtonTextColor = selectedTabEquals1 ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_text_color);
                primaryButtonTextColor = selectedTabEquals2 ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_text_color);
                // Example: selectedTab 2 gives primaryButton white text on colorDarkButton and
                // makes firstList the only visible list.
                firstListVisibility = selectedTabEquals2 ? View.VISIBLE : View.GONE;
                boolean selectedTabEquals2Safe = ViewDataBinding.safeUnbox(selectedTabEquals2);
                boolean selectedTabEquals3Safe = ViewDataBinding.safeUnbox(selectedTabEquals3);
                // Example: selectedTab 3 hides firstLayout and shows secondLayout and thirdList,
                // which both take thirdTabVisibility; any other value does the reverse.
                firstLayoutVisibility = selectedTabEquals3 ? View.GONE : View.VISIBLE;
                thirdTabVisibility = selectedTabEquals3 ? View.VISIBLE : View.GONE;
                tertiaryButtonTextColor = selectedTabEquals3 ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_text_color);
                if ((dirtyFlags & 0x106L) != 0L) {
                    dirtyFlags |= selectedTabEquals1Safe ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x106L) != 0L) {
                    dirtyFlags |= selectedTabEquals2Safe ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x106L) != 0L) {
                    dirtyFlags |= selectedTabEquals3Safe ? 65536L : 32768L;
                }
                // The highlighted button gets colorDarkButton and the others get
                // heading_button_background_color, so exactly one button is highlighted for tabs 1
                // to 3 and none otherwise.
                secondaryButtonBackground = selectedTabEquals1Safe ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorDarkButton)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_background_color);
                primaryButtonBackground = selectedTabEquals2Safe ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorDarkButton)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_background_color);
                tertiaryButtonBackground = selectedTabEquals3Safe ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorDarkButton)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_background_color);
            } else {
                // These defaults are never written, because the view writes below check the same
                // 0x106 mask.
                primaryButtonTextColor = 0;
                firstListVisibility = 0;
                secondaryButtonTextColor = 0;
                primaryButtonBackground = 0;
                secondaryButtonBackground = 0;
                tertiaryButtonTextColor = 0;
                tertiaryButtonBackground = 0;
                secondListVisibility = 0;
                firstLayoutVisibility = 0;
                thirdTabVisibility = 0;
            }
            if ((0x10aL & dirtyFlags) != 0L) {
                ObservableField<String> selectedTypeTitleField;
                if (viewModel != null) {
                    selectedTypeTitleField = viewModel.getSelectedTypeTitle();
                } else {
                    selectedTypeTitleField = null;
                }
                // Slot 3 ties selectedTypeTitle to bit 0x8, which drives both valueOne and
                // valueFour.
                updateRegistration(3, selectedTypeTitleField);
                if (selectedTypeTitleField != null) {
                    valueText = selectedTypeTitleField.get();
                } else {
                    valueText = null;
                }
            } else {
                valueText = null;
            }
            // Adapters are read only when the model itself changed (0x102) and is non-null. A null
            // model passes null adapters to all three lists.
            if ((dirtyFlags & 0x102L) != 0L && viewModel != null) {
                injuryAdapter = viewModel.injuriesReportedAdapter;
                if (injuryAdapter == null) {
                    // Each adapter is a lateinit property on the model, so binding a model before
                    // all three are assigned throws UninitializedPropertyAccessException here and
                    // ends the pass. The throw null after it is never reached because the
                    // intrinsic always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("injuriesReportedAdapter");
                    throw null;
                }
                overtimeAdapter = viewModel.overTimeAdapter;
                if (overtimeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("overTimeAdapter");
                    throw null;
                }
                mealAdapter = viewModel.violationsMealAdapter;
                if (mealAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("violationsMealAdapter");
                    throw null;
                }
            } else {
                mealAdapter = null;
                injuryAdapter = null;
                overtimeAdapter = null;
            }
            long ot1SelectedDirty = dirtyFlags & 0x112L;
            if (ot1SelectedDirty != 0L) {
                ObservableBoolean ot1SelectedField;
                if (viewModel != null) {
                    ot1SelectedField = viewModel.getOt1Selected();
                } else {
                    ot1SelectedField = null;
                }
                // Slot 4 ties ot1Selected to bit 0x10, which only affects subheadingText.
                updateRegistration(4, ot1SelectedField);
                boolean ot1Selected;
                if (ot1SelectedField != null) {
                    ot1Selected = ot1SelectedField.get();
                } else {
                    ot1Selected = false;
                }
                if (ot1SelectedDirty != 0L) {
                    if (ot1Selected) {
                        dirtyFlags |= 0x40000000L | 4294967296L;
                    } else {
                        dirtyFlags |= 0x20000000L | 2147483648L;
                    }
                }
                // Example: ot1Selected true gives subheadingText white text on light_green; false
                // or a missing field gives heading_button_text_color on white. Colors are resolved
                // through the view's own context.
                if (ot1Selected) {
                    subheadingBackground = ViewDataBinding.getColorFromResource(subheadingText, R.color.light_green);
                } else {
                    subheadingBackground = ViewDataBinding.getColorFromResource(subheadingText, R.color.colorWhite);
                }
                subheadingTextColor = ot1Selected ? ViewDataBinding.getColorFromResource(subheadingText, R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(subheadingText, R.color.heading_button_text_color);
            } else {
                subheadingBackground = 0;
                subheadingTextColor = 0;
            }
            long hasDataDirty = dirtyFlags & 0x122L;
            if (hasDataDirty != 0L) {
                ObservableBoolean hasDataField;
                if (viewModel != null) {
                    hasDataField = viewModel.getHasData();
                } else {
                    hasDataField = null;
                }
                // Slot 5 ties hasData to bit 0x20, which only affects headingText.
                updateRegistration(5, hasDataField);
                boolean hasData;
                if (hasDataField != null) {
                    hasData = hasDataField.get();
                } else {
                    hasData = false;
                }
                if (hasDataDirty != 0L) {
                    dirtyFlags |= hasData ? 67108864L : 33554432L;
                }
                // hasData true removes headingText from layout (GONE). False or a missing
                // field shows it.
                headingVisibility = hasData ? View.GONE : View.VISIBLE;
            } else {
                headingVisibility = 0;
            }
            long ot2SelectedDirty = dirtyFlags & 0x142L;
            if (ot2SelectedDirty != 0L) {
                ObservableBoolean ot2SelectedField;
                if (viewModel != null) {
                    ot2SelectedField = viewModel.getOt2Selected();
                } else {
                    ot2SelectedField = null;
                }
                // Slot 6 ties ot2Selected to bit 0x40, which only affects valueTwo.
                updateRegistration(6, ot2SelectedField);
                boolean ot2Selected;
                if (ot2SelectedField != null) {
                    ot2Selected = ot2SelectedField.get();
                } else {
                    ot2Selected = false;
                }
                if (ot2SelectedDirty != 0L) {
                    if (ot2Selected) {
                        dirtyFlags |= 0x4000L | 274877906944L;
                    } else {
                        dirtyFlags |= 0x2000L | 137438953472L;
                    }
                }
                // Same scheme as subheadingText: ot2Selected true gives valueTwo white text on
                // light_green, otherwise heading_button_text_color on white.
                valueTwoTextColor = ot2Selected ? ViewDataBinding.getColorFromResource(valueTwo, R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(valueTwo, R.color.heading_button_text_color);
                valueTwoBackground = ot2Selected ? ViewDataBinding.getColorFromResource(valueTwo, R.color.light_green)
                        : ViewDataBinding.getColorFromResource(valueTwo, R.color.colorWhite);
            } else {
                valueTwoBackground = 0;
                valueTwoTextColor = 0;
            }
        } else {
            // Only the listener can have changed here, and none of these values is written, since
            // every guarded write below needs a bit from 0x17f.
            mealAdapter = null;
            injuryAdapter = null;
            valueThreeText = null;
            valueText = null;
            overtimeAdapter = null;
            tertiaryButtonBackground = 0;
            secondaryButtonBackground = 0;
            thirdTabVisibility = 0;
            secondListVisibility = 0;
            tertiaryButtonTextColor = 0;
            secondaryButtonTextColor = 0;
            firstListVisibility = 0;
            primaryButtonTextColor = 0;
            primaryButtonBackground = 0;
            firstLayoutVisibility = 0;
            valueTwoBackground = 0;
            valueTwoTextColor = 0;
            subheadingBackground = 0;
            subheadingTextColor = 0;
            headingVisibility = 0;
        }
        // 0x180 is set by a new listener or a full invalidate.
        long clickHandlerDirty = dirtyFlags & 0x180L;
        ClickHandler handler;
        // When the listener is null, handler stays null and the guarded block below clears the
        // click listener on all eight views.
        if (clickHandlerDirty != 0L && listener != null) {
            handler = mClickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                mClickHandler = handler;
            }
            // Pointing the shared handler at the new listener means views already holding it call
            // that listener from the next click on.
            handler.presenter = listener;
        } else {
            handler = null;
        }

        // secondLayout and thirdList share thirdTabVisibility, so they always show or hide
        // together.
        if ((dirtyFlags & 0x106L) != 0L) {
            primaryButton.setBackground(new ColorDrawable(primaryButtonBackground));
            primaryButton.setTextColor(primaryButtonTextColor);
            secondaryButton.setBackground(new ColorDrawable(secondaryButtonBackground));
            secondaryButton.setTextColor(secondaryButtonTextColor);
            tertiaryButton.setBackground(new ColorDrawable(tertiaryButtonBackground));
            tertiaryButton.setTextColor(tertiaryButtonTextColor);
            secondLayout.setVisibility(thirdTabVisibility);
            firstLayout.setVisibility(firstLayoutVisibility);
            firstList.setVisibility(firstListVisibility);
            secondList.setVisibility(secondListVisibility);
            thirdList.setVisibility(thirdTabVisibility);
        }
        if (clickHandlerDirty != 0L) {
            // All eight views share one handler, and the listener tells them apart by the View
            // passed to onViewClick.
            primaryButton.setOnClickListener(handler);
            secondaryButton.setOnClickListener(handler);
            tertiaryButton.setOnClickListener(handler);
            valueOne.setOnClickListener(handler);
            valueFour.setOnClickListener(handler);
            subheadingText.setOnClickListener(handler);
            valueTwo.setOnClickListener(handler);
            valueThree.setOnClickListener(handler);
        }

        if ((dirtyFlags & 0x102L) != 0L) {
            // Runs on any model change, including a change to null, in which case null adapters
            // are passed.
            BindingAdapters.bindInjuryAdapter(firstList, injuryAdapter);
            BindingAdapters.bindMealAdapter(secondList, mealAdapter);
            BindingAdapters.bindOvertimeAdapter(thirdList, overtimeAdapter);
        }
        if ((dirtyFlags & 0x10aL) != 0L) {
            // valueOne and valueFour both show selectedTypeTitle.
            TextViewBindingAdapter.setText(valueOne, valueText);
            TextViewBindingAdapter.setText(valueFour, valueText);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            headingText.setVisibility(headingVisibility);
        }
        if ((dirtyFlags & 0x112L) != 0L) {
            subheadingText.setTextColor(subheadingTextColor);
            subheadingText.setBackground(new ColorDrawable(subheadingBackground));
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            valueTwo.setTextColor(valueTwoTextColor);
            valueTwo.setBackground(new ColorDrawable(valueTwoBackground));
        }
        // Only valueThree shows count.
        if ((dirtyFlags & 0x103L) != 0L) {
            TextViewBindingAdapter.setText(valueThree, valueThreeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or accepted field change.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone is enough: every mask checked in
            // executeBindings includes it.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n, for
        // example slot 5 (hasData) sets 0x20. Only BR._all notifications mark a slot dirty; any
        // other fieldId or unknown slot returns false and changes nothing.
        switch (localFieldId) {
            default:
                return false;

            case 0:
                final ObservableField countField = (ObservableField) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }

                } else {
                    return false;
                }
                return true;

            // Slot 1 is the model itself, registered by setItemModel. Bit 0x2 makes every
            // model-derived section read and register its field again.
            case 1:
                final ViolationsViewModel viewModel = (ViolationsViewModel) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }

                } else {
                    return false;
                }
                return true;

            case 2:
                final ObservableInt selectedTabField = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }

                } else {
                    return false;
                }
                return true;

            case 3:
                final ObservableField selectedTypeTitleField = (ObservableField) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }

                } else {
                    return false;
                }
                return true;

            case 4:
                final ObservableBoolean ot1SelectedField = (ObservableBoolean) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }

                } else {
                    return false;
                }
                return true;

            case 5:
                ObservableBoolean hasDataField = (ObservableBoolean) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }

                } else {
                    return false;
                }
                return true;

            case 6:
                final ObservableBoolean ot2SelectedField = (ObservableBoolean) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }

                } else {
                    return false;
                }
                return true;
        }
    }

    @Override
    public void setClickHandler(OnViewClickListener listener) {
        // Only the 0x180 sections depend on the listener, so the model-derived views are not
        // rewritten.
        clickHandler = listener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItemModel(ViolationsViewModel viewModel) {
        // The model's registration in slot 1 is replaced here. The other slots move to the new
        // model's fields during the next executeBindings.
        updateRegistration(1, viewModel);
        itemModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * onClick calls presenter directly, so presenter must be set before any click; executeBindings
     * sets it each time it installs this handler on the views.
     */
    public static class ClickHandler
            implements android.view.View.OnClickListener {

        public OnViewClickListener presenter;

        @Override
        public void onClick(View view) {
            presenter.onViewClick(view);
        }
    }
}
