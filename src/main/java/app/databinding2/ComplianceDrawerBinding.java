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
 * input as changed: 0x1 summaryText, 0x2 the model itself, 0x4 selectedTab, 0x8 detailText, 0x10
 * firstFilterSelected, 0x20 hideHeading, 0x40 secondFilterSelected, 0x80 the click listener, and
 * 0x100 everything.
 */
public class ComplianceDrawerBinding extends ListBinding {

    /**
     * Maps ids of views that have no binding expressions to their slots (15 to 18) in the array
     * filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ClickHandler mClickHandler;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to the 0x100
     * bit, which every mask in executeBindings includes.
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
        // 19 is the size of the view array, so every index cast in the private constructor must
        // stay below 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private ComplianceDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] aobj) {
        // 7 is the number of observable slots, matching the updateRegistration and onFieldChange
        // ids 0 to 6.
        super(bindingComponent, view, 7, (FontRegularButton) aobj[2], (FontRegularButton) aobj[1],
                (FontRegularButton) aobj[3], (LinearLayout) aobj[17], (RelativeLayout) aobj[18],
                (LinearLayout) aobj[7], (LinearLayout) aobj[4], (RecyclerView) aobj[12],
                (RelativeLayout) aobj[15], (RecyclerView) aobj[11], (RecyclerView) aobj[13],
                (FontRegularText) aobj[5], (FontRegularText) aobj[8], (RelativeLayout) aobj[16],
                (FontBoldText) aobj[14], (FontBoldText) aobj[9], (FontBoldText) aobj[10],
                (FontBoldText) aobj[6]);
        // Clears the layout-time binding tags on bound views so they are not mistaken for unbound
        // ones.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        secondLayout.setTag(null);
        firstLayout.setTag(null);
        firstList.setTag(null);
        drawerLayout = (DrawerLayout) aobj[0];
        drawerLayout.setTag(null);
        secondList.setTag(null);
        thirdList.setTag(null);
        valueOne.setTag(null);
        valueFour.setTag(null);
        headingText.setTag(null);
        subheadingText.setTag(null);
        valueTwo.setTag(null);
        valueThree.setTag(null);
        // Lets the root view find this binding again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViolationsViewModel viewmodel = itemModel;
        OnViewClickListener onviewclicklistener = clickHandler;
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
        // 0x17f covers bits 0 to 6 plus 0x100, so everything read from the model is skipped when
        // only the click listener changed.
        if ((0x17fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x103L) != 0L) {
                ObservableField<String> field;
                if (viewmodel != null) {
                    field = viewmodel.getCount();
                } else {
                    field = null;
                }
                // Registering whatever field the current model holds, including null, keeps slot 0
                // in step with the model in use.
                updateRegistration(0, field);
                if (field != null) {
                    valueThreeText = field.get();
                } else {
                    valueThreeText = null;
                }
            } else {
                valueThreeText = null;
            }
            long l24 = dirtyFlags & 0x106L;
            if (l24 != 0L) {
                ObservableInt field1;
                if (viewmodel != null) {
                    field1 = viewmodel.selectedTab;
                } else {
                    field1 = null;
                }
                updateRegistration(2, field1);
                int selectedTab;
                if (field1 != null) {
                    selectedTab = field1.get();
                } else {
                    // A missing field gives 0, which matches no tab: all three lists are hidden
                    // and no button is highlighted.
                    selectedTab = 0;
                }
                // The selected tab (1, 2 or 3) picks the highlighted button and the visible list
                boolean flag = selectedTab == 1;
                boolean flag1 = selectedTab == 2;
                boolean flag2 = selectedTab == 3;
                if (l24 != 0L) {
                    if (flag) {
                        dirtyFlags |= 0x1000000L | 17179869184L;
                    } else {
                        dirtyFlags |= 0x800000L | 8589934592L;
                    }
                }
                if ((dirtyFlags & 0x106L) != 0L) {
                    if (flag1) {
                        dirtyFlags |= 0x1000L | 268435456L;
                    } else {
                        dirtyFlags |= 0x800L | 134217728L;
                    }
                }
                if ((dirtyFlags & 0x106L) != 0L) {
                    if (flag2) {
                        dirtyFlags |= 0x40000L | 0x100000L | 4194304L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L | 2097152L;
                    }
                }
                boolean flagSafe = ViewDataBinding.safeUnbox(flag);
                // 0 is View.VISIBLE and 8 is View.GONE. Tab 1 highlights secondaryButton and shows
                // secondList.
                secondListVisibility = flag ? 0 : 8;
                secondaryButtonTextColor = flag ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_text_color);
                // Tab 2 highlights primaryButton and shows firstList.
                primaryButtonTextColor = flag1 ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_text_color);
                firstListVisibility = flag1 ? 0 : 8;
                boolean flag1Safe = ViewDataBinding.safeUnbox(flag1);
                boolean flag3 = ViewDataBinding.safeUnbox(flag2);
                // Tab 3 highlights tertiaryButton, shows secondLayout and thirdList, and hides
                // firstLayout; every other tab keeps firstLayout visible.
                firstLayoutVisibility = flag2 ? 8 : 0;
                thirdTabVisibility = flag2 ? 0 : 8;
                tertiaryButtonTextColor = flag2 ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_text_color);
                if ((dirtyFlags & 0x106L) != 0L) {
                    dirtyFlags |= flagSafe ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x106L) != 0L) {
                    dirtyFlags |= flag1Safe ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x106L) != 0L) {
                    dirtyFlags |= flag3 ? 65536L : 32768L;
                }
                secondaryButtonBackground = flagSafe ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorDarkButton)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_background_color);
                primaryButtonBackground = flag1Safe ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorDarkButton)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_background_color);
                tertiaryButtonBackground = flag3 ? ViewDataBinding.getColorFromResource(getRoot(), R.color.colorDarkButton)
                        : ViewDataBinding.getColorFromResource(getRoot(), R.color.heading_button_background_color);
            } else {
                // These zeros are never applied, because the views are written only under the same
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
                ObservableField<String> field2;
                if (viewmodel != null) {
                    field2 = viewmodel.getSelectedTypeTitle();
                } else {
                    field2 = null;
                }
                updateRegistration(3, field2);
                if (field2 != null) {
                    valueText = field2.get();
                } else {
                    valueText = null;
                }
            } else {
                valueText = null;
            }
            // Adapters are read only when the model or everything changed. A null model leaves all
            // three as null.
            if ((dirtyFlags & 0x102L) != 0L && viewmodel != null) {
                injuryAdapter = viewmodel.injuriesReportedAdapter;
                // Each adapter must be set on the model before binding. Otherwise this throws
                // UninitializedPropertyAccessException, and the statement after it is never
                // reached.
                if (injuryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("injuriesReportedAdapter");
                    throw null;
                }
                overtimeAdapter = viewmodel.overTimeAdapter;
                if (overtimeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("overTimeAdapter");
                    throw null;
                }
                mealAdapter = viewmodel.violationsMealAdapter;
                if (mealAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("violationsMealAdapter");
                    throw null;
                }
            } else {
                mealAdapter = null;
                injuryAdapter = null;
                overtimeAdapter = null;
            }
            long l26 = dirtyFlags & 0x112L;
            if (l26 != 0L) {
                ObservableBoolean field3;
                if (viewmodel != null) {
                    field3 = viewmodel.getOt1Selected();
                } else {
                    field3 = null;
                }
                updateRegistration(4, field3);
                boolean flag4;
                if (field3 != null) {
                    flag4 = field3.get();
                } else {
                    flag4 = false;
                }
                if (l26 != 0L) {
                    if (flag4) {
                        dirtyFlags |= 0x40000000L | 4294967296L;
                    } else {
                        dirtyFlags |= 0x20000000L | 2147483648L;
                    }
                }
                if (flag4) {
                    // Selected: green background with white text. Unselected: white background
                    // with the heading text color.
                    subheadingBackground = ViewDataBinding.getColorFromResource(subheadingText, R.color.light_green);
                } else {
                    subheadingBackground = ViewDataBinding.getColorFromResource(subheadingText, R.color.colorWhite);
                }
                subheadingTextColor = flag4 ? ViewDataBinding.getColorFromResource(subheadingText, R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(subheadingText, R.color.heading_button_text_color);
            } else {
                subheadingBackground = 0;
                subheadingTextColor = 0;
            }
            long l27 = dirtyFlags & 0x122L;
            if (l27 != 0L) {
                ObservableBoolean field4;
                if (viewmodel != null) {
                    field4 = viewmodel.getHasData();
                } else {
                    field4 = null;
                }
                updateRegistration(5, field4);
                boolean flag6;
                if (field4 != null) {
                    flag6 = field4.get();
                } else {
                    flag6 = false;
                }
                if (l27 != 0L) {
                    dirtyFlags |= flag6 ? 67108864L : 33554432L;
                }
                // hideHeading true removes headingText from layout (GONE). False or a missing
                // field shows it.
                headingVisibility = flag6 ? 8 : 0;
            } else {
                headingVisibility = 0;
            }
            long l28 = dirtyFlags & 0x142L;
            if (l28 != 0L) {
                ObservableBoolean field5;
                if (viewmodel != null) {
                    field5 = viewmodel.getOt2Selected();
                } else {
                    field5 = null;
                }
                updateRegistration(6, field5);
                boolean flag7;
                if (field5 != null) {
                    flag7 = field5.get();
                } else {
                    flag7 = false;
                }
                if (l28 != 0L) {
                    if (flag7) {
                        dirtyFlags |= 0x4000L | 274877906944L;
                    } else {
                        dirtyFlags |= 0x2000L | 137438953472L;
                    }
                }
                // Same selected and unselected color pair as the first filter, applied to
                // valueTwo.
                valueTwoTextColor = flag7 ? ViewDataBinding.getColorFromResource(valueTwo, R.color.colorWhite)
                        : ViewDataBinding.getColorFromResource(valueTwo, R.color.heading_button_text_color);
                valueTwoBackground = flag7 ? ViewDataBinding.getColorFromResource(valueTwo, R.color.light_green)
                        : ViewDataBinding.getColorFromResource(valueTwo, R.color.colorWhite);
            } else {
                valueTwoBackground = 0;
                valueTwoTextColor = 0;
            }
        } else {
            // Nothing model-related is dirty, so these defaults are never written to views.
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
        // Listeners are rebound only when the click listener or everything changed.
        long l29 = dirtyFlags & 0x180L;
        ClickHandler clickhandler;
        if (l29 != 0L && onviewclicklistener != null) {
            // One ClickHandler is kept and reused across passes; only its presenter is replaced.
            clickhandler = mClickHandler;
            if (clickhandler == null) {
                clickhandler = new ClickHandler();
                mClickHandler = clickhandler;
            }
            clickhandler.presenter = onviewclicklistener;
        } else {
            // A null listener produces a null handler, which clears the click listeners below.
            clickhandler = null;
        }

        if ((dirtyFlags & 0x106L) != 0L) {
            primaryButton.setBackground(new ColorDrawable(primaryButtonBackground));
            primaryButton.setTextColor(primaryButtonTextColor);
            secondaryButton.setBackground(new ColorDrawable(secondaryButtonBackground));
            secondaryButton.setTextColor(secondaryButtonTextColor);
            tertiaryButton.setBackground(new ColorDrawable(tertiaryButtonBackground));
            tertiaryButton.setTextColor(tertiaryButtonTextColor);
            // secondLayout and thirdList share one visibility, so both appear only on tab 3.
            secondLayout.setVisibility(thirdTabVisibility);
            firstLayout.setVisibility(firstLayoutVisibility);
            firstList.setVisibility(firstListVisibility);
            secondList.setVisibility(secondListVisibility);
            thirdList.setVisibility(thirdTabVisibility);
        }
        // All eight clickable views share one handler, so the presenter must tell them apart by
        // the view it receives.
        if (l29 != 0L) {
            primaryButton.setOnClickListener(clickhandler);
            secondaryButton.setOnClickListener(clickhandler);
            tertiaryButton.setOnClickListener(clickhandler);
            valueOne.setOnClickListener(clickhandler);
            valueFour.setOnClickListener(clickhandler);
            subheadingText.setOnClickListener(clickhandler);
            valueTwo.setOnClickListener(clickhandler);
            valueThree.setOnClickListener(clickhandler);
        }

        if ((dirtyFlags & 0x102L) != 0L) {
            BindingAdapters.bindInjuryAdapter(firstList, injuryAdapter);
            BindingAdapters.bindMealAdapter(secondList, mealAdapter);
            BindingAdapters.bindOvertimeAdapter(thirdList, overtimeAdapter);
        }
        if ((dirtyFlags & 0x10aL) != 0L) {
            // valueOne and valueFour both show detailText.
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
        // Only valueThree shows summaryText.
        if ((dirtyFlags & 0x103L) != 0L) {
            TextViewBindingAdapter.setText(valueThree, valueThreeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone marks everything, because every mask in executeBindings includes it.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            default:
                return false;

            case 0:
                final ObservableField field = (ObservableField) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }

                } else {
                    return false;
                }
                return true;

            case 1:
                // A change on the model itself sets 0x2, which every model-derived mask contains,
                // so all model values are recomputed.
                final ViolationsViewModel viewModel = (ViolationsViewModel) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }

                } else {
                    return false;
                }
                return true;

            case 2:
                final ObservableInt field1 = (ObservableInt) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }

                } else {
                    return false;
                }
                return true;

            case 3:
                final ObservableField field2 = (ObservableField) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }

                } else {
                    return false;
                }
                return true;

            case 4:
                final ObservableBoolean field3 = (ObservableBoolean) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }

                } else {
                    return false;
                }
                return true;

            case 5:
                ObservableBoolean booleanField1 = (ObservableBoolean) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }

                } else {
                    return false;
                }
                return true;

            case 6:
                final ObservableBoolean booleanData = (ObservableBoolean) obj;
                if (j == 0) {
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
    public void setClickHandler(OnViewClickListener onviewclicklistener) {
        // Sets the 0x80 bit, which only affects which listener the views get.
        clickHandler = onviewclicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItemModel(ViolationsViewModel viewmodel) {
        // The model is registered in slot 1, so its own change notifications reach onFieldChange
        // case 1.
        updateRegistration(1, viewmodel);
        itemModel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the current presenter. It is attached to views only after presenter has
     * been assigned.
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
