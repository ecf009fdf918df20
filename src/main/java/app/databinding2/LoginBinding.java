/*
 * Binds the login form to a LoginViewModel in both directions and routes its button and checkbox
 * events. Setters store the view model or the presenter, set a dirty bit and request a rebind;
 * observable changes reach onFieldChange and set the same bits. executeBindings snapshots and
 * clears the bits, then under masks fills the two fields, attaches text watchers that write edits
 * back, and wires the checkbox and submit button. Listener objects are created once and reused,
 * with only their target replaced.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBlackButton;
import com.dortato.compliance.utils.fonts.FontBlackText;
import com.dortato.compliance.utils.fonts.FontLightEditText;
import com.dortato.compliance.utils.fonts.FontRegularCheckBox;

import app.login.LoginViewModel;
import app.ui.listener.OnViewClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-way binding for the login layout. Dirty bits: 0x1 password, 0x2 username, 0x4
 * viewModel, 0x8 presenter, 0x10 full rebind.
 */
public class LoginBinding extends FormBaseBinding {
	/**
	 * Lets mapBindings find these four views by resource id and place them in slots 5 to 8, which
	 * the constructor casts to their view types.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// Pushes text typed into the first field back into the view model.
	public InverseBindingListener usernameCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			// The first field's text goes into username, the same field that setText reads
			// back into it, so both directions go through one ObservableField. Nothing is stored
			// while the view model or that field is null.
			String text = TextViewBindingAdapter.getTextString(firstEditText);
			LoginViewModel viewModel = LoginBinding.this.viewModel;
			if ((viewModel != null)) {
				ObservableField<String> username = viewModel.username;
				if ((username != null)) {
					username.set(text);
				}
			}
		}
	};
	// Pushes text typed into the second field back into the view model.
	public InverseBindingListener passwordCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Likewise the second field round-trips through password.
			String text = TextViewBindingAdapter.getTextString(secondEditText);
			LoginViewModel viewModel = LoginBinding.this.viewModel;
			if ((viewModel != null)) {
				ObservableField<String> password = viewModel.password;
				if ((password != null)) {
					password.set(text);
				}
			}
		}
	};
	/**
	 * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10 alone, so
	 * the first executeBindings runs the full-rebind branches.
	 */
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.appLogo, 5);
		sViewsWithIds.put(R.id.loginFieldsBG, 6);
		sViewsWithIds.put(R.id.lblSignIn, 7);
		sViewsWithIds.put(R.id.contentLayout, 8);
	}

	public LoginBinding(DataBindingComponent bindingComponent, View view) {
		// The 9-slot array holds 0 the root container, 1 and 2 the two edit texts, 3 the checkbox,
		// 4 the submit button, and 5 to 8 the id-mapped views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
	}

	// Views mapped from the layout, indexed by their binding position.
	private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 3 is the number of observable slots, matching registrations 0 to 2 made in
		// executeBindings and setViewModel. Clearing the five tags below drops the markers
		// mapBindings used to find those views.
		super(bindingComponent, view, 3, (ImageView) bindings[5], (LinearLayout) bindings[8], (FontLightEditText) bindings[1], (FontLightEditText) bindings[2], (FontBlackText) bindings[7], (ImageView) bindings[6], (RelativeLayout) bindings[0], (FontRegularCheckBox) bindings[3], (FontBlackButton) bindings[4]);
		this.firstEditText.setTag(null);
		this.secondEditText.setTag(null);
		this.containerLayout.setTag(null);
		this.checkBox.setTag(null);
		this.submitButton.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the updateRegistration slot: 0 password, 1 username, 2
		// viewModel.
		switch ((localFieldId)) {
		case 0:
			return onChangeViewModelPassword((ObservableField<String>)object, fieldId);
		case 1:
			return onChangeViewModelUsername((ObservableField<String>)object, fieldId);
		case 2:
			return onChangeViewModel((LoginViewModel)object, fieldId);
		}
		return false;
	}
	/**
	 * Only a whole-object change marks the password bit. Returning true lets the base schedule a
	 * rebind; false ignores the event.
	 */
	private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		OnViewClickListener presenter = this.presenter;
		LoginViewModel viewModel = this.viewModel;
		// 0x18 means presenter or full rebind.
		long presenterDirtyFlags = (dirtyFlags & 0x18L);
		LoginClickListener presenterHandler = null;
		if (presenterDirtyFlags != 0 && presenter != null) {
			// One LoginClickListener is kept and only its handler is replaced. With a null
			// presenter, presenterHandler stays null and the submit button listener is cleared.
			presenterHandler = clickListener;
			if (presenterHandler == null) {
				presenterHandler = new LoginClickListener();
				clickListener = presenterHandler;
			}
			presenterHandler.handler = presenter;
		}
		String ViewModelPasswordGet = null;
		String ViewModelUsernameGet = null;
		RememberMeListener checkedHandler = null;
		// 0x17 covers both messages, the view model and a full rebind. 0x15 narrows to
		// password, 0x16 to username, each still with viewModel and full rebind.
		if ((dirtyFlags & 0x17L) != 0) {
			if ((dirtyFlags & 0x15L) != 0) {
				ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
				// Re-registering slot 0 on each pass moves the observer to the current view
				// model's password field. For example, after replacing view model a with b,
				// changes to a.password no longer set 0x1. A null view model unregisters the slot
				// and yields null text.
				updateRegistration(0, viewModelPassword);
				ViewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.get() : null;
			}
			if ((dirtyFlags & 0x16L) != 0) {
				ObservableField<String> viewModelUsername = viewModel != null ? viewModel.username : null;
				updateRegistration(1, viewModelUsername);
				ViewModelUsernameGet = (viewModelUsername != null) ? viewModelUsername.get() : null;
			}
			// The checkbox listener depends only on the view model, so 0x14 covers it. A null view
			// model leaves checkedHandler null, and the listener is cleared below.
			if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
				checkedHandler = checkedListener;
				if (checkedHandler == null) {
					checkedHandler = new RememberMeListener();
					checkedListener = checkedHandler;
				}
				checkedHandler.viewModel = viewModel;
			}
		}
		// setText skips a value equal to the current text. So when usernameCallback writes the
		// typed text back and the username bit fires, this pass leaves the field and its cursor
		// alone.
		if ((dirtyFlags & 0x16L) != 0) {
			TextViewBindingAdapter.setText(this.firstEditText, ViewModelUsernameGet);
		}
		// Text watchers are attached once, on the full rebind.
		if ((dirtyFlags & 0x10L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, usernameCallback);
			TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, passwordCallback);
		}
		if ((dirtyFlags & 0x15L) != 0) {
			TextViewBindingAdapter.setText(this.secondEditText, ViewModelPasswordGet);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			this.checkBox.setOnCheckedChangeListener(checkedHandler);
		}
		if ((presenterDirtyFlags != 0)) {
			this.submitButton.setOnClickListener(presenterHandler);
		}
	}

	public RememberMeListener checkedListener;

	/**
	 * Copies each checked-state change into the view model's rememberMe field. executeBindings
	 * assigns viewModel before attaching the listener.
	 */
	public static class RememberMeListener implements CompoundButton.OnCheckedChangeListener{
		public LoginViewModel viewModel;
		@Override
		public void onCheckedChanged(CompoundButton view, boolean isChecked) {
			LoginViewModel viewModel = this.viewModel;
			Intrinsics.checkParameterIsNotNull(view, "view");
			viewModel.rememberMe.set(isChecked);
		}
	}

	public LoginClickListener clickListener;

	public static class LoginClickListener implements View.OnClickListener{
		public OnViewClickListener handler;
		@Override
		public void onClick(android.view.View view) {
			handler.onViewClick(view);
		}
	}

	@Override
	public void setPresenter(OnViewClickListener presenter) {
		// The presenter is not observed, so only this setter marks 0x8.
		this.presenter = presenter;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(LoginViewModel viewModel) {
		// Slot 2 observes the view model object itself. A whole-object notification sets 0x4,
		// which rereads both fields and refreshes the checkbox listener.
		updateRegistration(2, viewModel);
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
}
