// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

/** A double value that notifies its callbacks when set to a different value. */
public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
