/*
 * Carries a result receiver across processes as a Parcelable: writing it puts a lazily created
 * local stub binder into the parcel, and reading it back wraps that binder in an IResultReceiver
 * proxy. Calls that reach the stub end in onResult, either directly or posted through handler as a
 * ResultRunnable.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

@SuppressLint({"BanParcelableUsage"})
public class ResultCallback implements Parcelable {
    public static final Creator<ResultCallback> CREATOR;
    public IResultReceiver binder;
    public final Handler handler = null;

    public class CallbackStub extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle data) {
            // With handler null, onResult runs on whatever thread delivered the binder call;
            // otherwise the result is queued on the handler's thread.
            Handler handler = ResultCallback.this.handler;
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, data));
            } else {
                ResultCallback.this.onResult(resultCode, data);
            }
        }
    }

    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultCallback.this.onResult(this.resultCode, this.resultData);
        }
    }

    // Zero means the parcel holds no file descriptors, only a binder.
    public int describeContents() {
        return 0;
    }

    public void onResult(int resultCode, Bundle resultData) {
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes concurrent writes share one stub, so every parcel of this object carries
        // the same binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new CallbackStub();
            }
            dest.writeStrongBinder(this.binder.asBinder());
        }
    }

    public ResultCallback(Parcel parcel) {
        // On the reading side binder is a proxy to the writer's stub, so writing this copy again
        // passes that proxy on.
        this.binder = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    static {
        CREATOR = new Creator<ResultCallback>() {
            public ResultCallback createFromParcel(Parcel parcel) {
                return new ResultCallback(parcel);
            }

            public ResultCallback[] newArray(int size) {
                return new ResultCallback[size];
            }
        };
    }
}
