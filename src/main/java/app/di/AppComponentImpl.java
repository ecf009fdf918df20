/*
 * Builds the application's object graph with Dagger's runtime helpers and injects activities and
 * fragments from it. The constructor creates one provider per dependency in dependency order,
 * wrapping shared services in DoubleCheck, and then puts the thirteen view-model providers into a
 * class-keyed map behind one ViewModelFactory. injectApp gives the application a
 * DispatchingAndroidInjector whose map returns, for each activity class, a new factory; that
 * factory creates an injector, and the injector's inject call fills the activity's fields from
 * this component's providers. MainActivity's injector does the same for two fragment classes
 * through a second, larger map. Components are obtained through builder(), whose build() refuses
 * to run without an Application.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.employee.dashboard.IncidentViolationsViewModelFactory;
import app.employee.dashboard.ClientsViewModel_Factory;
import app.employee.dashboard.DepartmentFilterViewModel;
import app.employee.dashboard.DepartmentsViewModel_Factory;
import app.employee.dashboard.IncidentViolationsViewModel;
import app.employee.dashboard.IncidentViewModel;
import app.employee.dashboard.IncidentViewModelFactory;
import app.employee.dashboard.MealAlertsViewModel;
import app.employee.dashboard.MealAlertsViewModelFactory;
import app.employee.dashboard.MealViolationsViewModel;
import app.employee.dashboard.MealViolationsViewModel_Factory;
import app.employee.dashboard.ViolationsViewModel;
import app.compliance.agency.ui.AgencySelectionViewModel;
import app.compliance.agency.ui.AgencySelectionViewModelFactory;
import app.compliance.agency.ui.DashboardViewModelFactory;
import app.compliance.agency.ui.ViolationsViewModelFactory;
import app.compliance.agency.ui.DashboardViewModel;
import app.compliance.agency.ui.ReportFilterViewModel;
import app.compliance.agency.ui.ReportFilterViewModelFactory;
import app.dashboard.DashboardFragment;
import app.dashboard.ViolationsFragment;
import app.db.ClientRepository;
import app.db.ClientRepositoryFactory;
import app.di.providers.AppModule;
import app.di.providers.ApplicationContextFactory;
import app.di.providers.EncryptedPreferencesFactory;
import app.di.providers.ProgressHelperFactory;
import app.di.providers.OkHttpClientFactory;
import app.di.providers.ViewModelFactory;
import app.di.providers.ViewModelFactoryProvider;
import app.login.LoginViewModel;
import app.login.LoginViewModelFactory;
import app.settings.privacy.PolicyViewModel;
import app.settings.privacy.PolicyViewModelFactory;
import app.settings.privacy.SettingsViewModel;
import app.settings.privacy.SettingsViewModelFactory;
import app.ui.util.AppSharedPref;
import app.ui.util.AppSharedPrefProvider;
import app.ui.util.UiHelperProvider;
import app.ui.util.DateUtils;
import app.ui.util.DateUtilsProvider;
import app.ui.util.ProgressHelper;
import app.ui.util.UiHelper;

import com.dortato.compliance.SplashActivity;
import com.dortato.compliance.DortaToApp;
import com.dortato.compliance.account.activities.LoginActivity;
import com.dortato.compliance.app.main.activities.MainActivity;
import com.dortato.compliance.app.settings.ChangePasswordActivity;
import com.dortato.compliance.app.settings.PrivacyPolicyActivity;
import com.dortato.compliance.app.settings.TermsUseActivity;
import com.dortato.compliance.app.tabs.activities.EmpMealViolationsDetailsActivity;
import com.dortato.compliance.app.tabs.activities.IncidentActivity;
import com.dortato.compliance.app.tabs.activities.IncidentDetailsActivity;
import com.dortato.compliance.app.tabs.activities.MealViolationActivity;
import com.dortato.compliance.app.tabs.activities.OvertimeViolationActivity;
import com.dortato.compliance.app.tabs.activities.ViolationsActivity;
import com.dortato.compliance.core.api.ApiCall;
import com.dortato.compliance.core.api.ApiCall_Factory;
import com.dortato.compliance.core.api.ApiRetrofit;
import com.dortato.compliance.core.api.ApiRetrofit_Factory;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Injecting all class requirements and scoping if necessary
 * All injections using Constructors and Fields
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Every provider field is assigned once in the constructor and read later by the inner
     * injector classes, which hold a reference to this component. The fields are public and not
     * final: reassigning one after construction changes what later inject calls read, but not what
     * the factories built in the constructor were already handed.
     */
    public Provider<AgencySelectionViewModel> agencySelectionViewModel;

    public Provider<LoginViewModel> loginViewModel;

    /**
     * Once first read, this holds one ViewModelFactory for the whole component because the
     * constructor wraps it in DoubleCheck. Every injector below copies it into its target's
     * viewModelFactory field.
     */
    public Provider<ViewModelFactory> viewModelFactory;

    public Provider<MealViolationsViewModel> mealViolationsViewModel;

    public Provider<DashboardViewModel> dashboardViewModel;

    /**
     * InstanceFactory builds nothing; get() returns the exact Application that was passed to the
     * constructor.
     */
    public Provider<Application> application;

    public Provider<Context> context;

    public Provider<ApiCall> apiCall;

    public Provider<ProgressHelper> progressHelper;

    /**
     * get() yields a map from view-model class to that class's provider, not the view models
     * themselves. A view model is only built when someone calls get() on the matching entry.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> map;

    /**
     * Not wrapped in DoubleCheck, so this component keeps no DateUtils of its own; each get() goes
     * straight to DateUtilsProvider.
     */
    public Provider<DateUtils> dateUtils;

    public Provider<ViolationsViewModel> violationsViewModel;

    public Provider<DepartmentFilterViewModel> departmentFilterViewModel;

    public Provider<MealAlertsViewModel> mealAlertsViewModel;

    public Provider<ClientRepository> clientRepository;

    public Provider<ReportFilterViewModel> reportFilterViewModel;

    /**
     * Keyed below under the agency package's ViolationsViewModel class. That is a different class
     * from the dashboard ViolationsViewModel, so the two map entries stay separate.
     */
    public Provider<app.compliance.agency.ui.ViolationsViewModel> agencyViolationsViewModel;

    public Provider<IncidentViolationsViewModel> incidentViolationsViewModel;

    public Provider<IncidentViewModel> incidentViewModel;

    public Provider<SettingsViewModel> settingsViewModel;

    public Provider<PolicyViewModel> policyViewModel;

    public Provider<UiHelper> uiHelper;

    public Provider<OkHttpClient> okHttpClient;

    public Provider<ApiRetrofit> apiRetrofit;

    public Provider<SharedPreferences> sharedPreferences;

    /**
     * Not memoized here, unlike sharedPreferences, so the component does not cache what
     * AppSharedPrefProvider returns.
     */
    public Provider<AppSharedPref> appSharedPref;

    /**
     * Each factory receives the provider fields it needs as constructor arguments at the moment
     * its line runs, so a field read before its own assignment would be passed as null. For
     * example, moving the apiRetrofit line above okHttpClient would hand ApiRetrofit_Factory a
     * null provider. Apart from the Application held by InstanceFactory, no service object is
     * created here: the DoubleCheck wrappers create theirs lazily on the first get().
     */
    @SuppressWarnings("unchecked")
    public AppComponentImpl(final AppModule appModuleParam, final Application applicationParam) {
        // A null Application fails here with a NullPointerException carrying "instance cannot be
        // null", before any provider is built.
        Preconditions.checkNotNull(applicationParam, "instance cannot be null");
        this.application = InstanceFactory.create(applicationParam);
        // Derived from the application provider and memoized, so sharedPreferences, uiHelper and
        // clientRepository all build on one Context.
        this.context =
                DoubleCheck.provider(
                        new ApplicationContextFactory(appModuleParam, application));
        // Memoized, so the one SharedPreferences object is shared by appSharedPref's provider and
        // by the injectors below that call get() on this field directly.
        this.sharedPreferences =
                DoubleCheck.provider(
                        new EncryptedPreferencesFactory(appModuleParam, context));
        // Memoized. Every injector that sets a utils field receives this same UiHelper, as do
        // apiCall, settingsViewModel and policyViewModel through their factories.
        this.uiHelper = DoubleCheck.provider(new UiHelperProvider(context));
        // appSharedPref reads sharedPreferences, so it must come after it and before okHttpClient,
        // apiCall and every view-model factory that takes it.
        this.appSharedPref = new AppSharedPrefProvider(sharedPreferences);
        // Memoized, so the HTTP client is created once per component, on its first use rather than
        // during construction.
        this.okHttpClient =
                DoubleCheck.provider(new OkHttpClientFactory(appModuleParam, appSharedPref));
        // apiRetrofit is also memoized, so apiCall, which is not, still shares one ApiRetrofit and
        // therefore one OkHttpClient however often its provider is read.
        this.apiRetrofit = DoubleCheck.provider(ApiRetrofit_Factory.create(okHttpClient));
        // Needs only the module. Because it is memoized, the same ProgressHelper goes to all
        // thirteen view-model factories and to the injectors that read this field.
        this.progressHelper = DoubleCheck.provider(new ProgressHelperFactory(appModuleParam));
        // apiCall takes four fields: apiRetrofit, progressHelper, appSharedPref and uiHelper. All
        // four must be assigned above this line.
        this.apiCall =
                ApiCall_Factory.create(apiRetrofit, progressHelper, appSharedPref, uiHelper);
        // None of the view-model providers is wrapped in DoubleCheck, so the component itself
        // caches no view model. All thirteen take apiCall and progressHelper, and the remaining
        // arguments vary per view model.
        this.loginViewModel = new LoginViewModelFactory(apiCall, progressHelper, appSharedPref);
        // clientRepository holds a ClientRepository built from context. It must be assigned before the
        // first view-model factory that takes it, the agency selection one on the next line.
        this.clientRepository = DoubleCheck.provider(new ClientRepositoryFactory(context));
        this.agencySelectionViewModel = new AgencySelectionViewModelFactory(apiCall, progressHelper, appSharedPref, clientRepository);
        this.dashboardViewModel = new DashboardViewModelFactory(apiCall, progressHelper);
        this.mealViolationsViewModel = new MealViolationsViewModel_Factory(apiCall, progressHelper, clientRepository);
        // dateUtils wraps appSharedPref and is passed to several factories below, so it must
        // be assigned before the first of them.
        this.dateUtils = new DateUtilsProvider(appSharedPref);
        // The field named violationsViewModel is filled by DepartmentsViewModel_Factory, and
        // departmentFilterViewModel by ClientsViewModel_Factory. The class key each is registered
        // under below decides which request receives it.
        this.violationsViewModel = new DepartmentsViewModel_Factory(apiCall, progressHelper, dateUtils, clientRepository);
        this.departmentFilterViewModel = new ClientsViewModel_Factory(apiCall, progressHelper, clientRepository);
        this.incidentViolationsViewModel = new IncidentViolationsViewModelFactory(apiCall, progressHelper, clientRepository);
        this.incidentViewModel = new IncidentViewModelFactory(apiCall, progressHelper, dateUtils);
        this.mealAlertsViewModel = new MealAlertsViewModelFactory(apiCall, progressHelper, dateUtils);
        this.agencyViolationsViewModel = new ViolationsViewModelFactory(apiCall, progressHelper, dateUtils);
        // Only settingsViewModel and policyViewModel receive uiHelper, and only login, agency
        // selection and settings receive appSharedPref. A view model that needs one of these needs
        // that provider added to its factory's arguments here.
        this.settingsViewModel = new SettingsViewModelFactory(apiCall, progressHelper, appSharedPref, uiHelper);
        this.reportFilterViewModel = new ReportFilterViewModelFactory(apiCall, progressHelper, dateUtils, clientRepository);
        this.policyViewModel = new PolicyViewModelFactory(apiCall, progressHelper, uiHelper);

        // view-model providers keyed by view-model class, each key and provider checked for null
        MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> viewModelProviders = MapProviderFactory.builder(13);
        // The builder was sized for 13 entries, which matches the 13 put calls that follow. Adding
        // a view model means adding a provider field, its assignment above, and a checkNotNull
        // pair and put here.
        Preconditions.checkNotNull(LoginViewModel.class, "key");
        // Checking the provider turns a field left unassigned above into an immediate
        // NullPointerException with message "provider" during construction. Without it, the
        // failure would only appear when that view model is first requested.
        Preconditions.checkNotNull(loginViewModel, "provider");
        // upcast changes only the static type; the object stored in the map is the same provider
        // held in the field.
        viewModelProviders.put(LoginViewModel.class, upcast(loginViewModel));
        Preconditions.checkNotNull(AgencySelectionViewModel.class, "key");
        Preconditions.checkNotNull(agencySelectionViewModel, "provider");
        viewModelProviders.put(AgencySelectionViewModel.class, upcast(agencySelectionViewModel));
        Preconditions.checkNotNull(DashboardViewModel.class, "key");
        Preconditions.checkNotNull(dashboardViewModel, "provider");
        viewModelProviders.put(DashboardViewModel.class, upcast(dashboardViewModel));
        Preconditions.checkNotNull(MealViolationsViewModel.class, "key");
        Preconditions.checkNotNull(mealViolationsViewModel, "provider");
        viewModelProviders.put(MealViolationsViewModel.class, upcast(mealViolationsViewModel));
        Preconditions.checkNotNull(ViolationsViewModel.class, "key");
        Preconditions.checkNotNull(violationsViewModel, "provider");
        viewModelProviders.put(ViolationsViewModel.class, upcast(violationsViewModel));
        Preconditions.checkNotNull(DepartmentFilterViewModel.class, "key");
        Preconditions.checkNotNull(departmentFilterViewModel, "provider");
        viewModelProviders.put(DepartmentFilterViewModel.class, upcast(departmentFilterViewModel));
        Preconditions.checkNotNull(IncidentViolationsViewModel.class, "key");
        Preconditions.checkNotNull(incidentViolationsViewModel, "provider");
        viewModelProviders.put(IncidentViolationsViewModel.class, upcast(incidentViolationsViewModel));
        Preconditions.checkNotNull(IncidentViewModel.class, "key");
        Preconditions.checkNotNull(incidentViewModel, "provider");
        viewModelProviders.put(IncidentViewModel.class, upcast(incidentViewModel));
        Preconditions.checkNotNull(MealAlertsViewModel.class, "key");
        Preconditions.checkNotNull(mealAlertsViewModel, "provider");
        viewModelProviders.put(MealAlertsViewModel.class, upcast(mealAlertsViewModel));
        Preconditions.checkNotNull(app.compliance.agency.ui.ViolationsViewModel.class, "key");
        Preconditions.checkNotNull(agencyViolationsViewModel, "provider");
        viewModelProviders.put(app.compliance.agency.ui.ViolationsViewModel.class, upcast(agencyViolationsViewModel));
        Preconditions.checkNotNull(SettingsViewModel.class, "key");
        Preconditions.checkNotNull(settingsViewModel, "provider");
        viewModelProviders.put(SettingsViewModel.class, upcast(settingsViewModel));
        Preconditions.checkNotNull(ReportFilterViewModel.class, "key");
        Preconditions.checkNotNull(reportFilterViewModel, "provider");
        viewModelProviders.put(ReportFilterViewModel.class, upcast(reportFilterViewModel));
        Preconditions.checkNotNull(PolicyViewModel.class, "key");
        Preconditions.checkNotNull(policyViewModel, "provider");
        viewModelProviders.put(PolicyViewModel.class, upcast(policyViewModel));
        // Must follow all 13 puts and precede viewModelFactory, which receives the finished map
        // provider.
        this.map = viewModelProviders.build();
        // Assigned last because it depends on map, which depends on every view-model provider. It
        // is memoized, so all activities and fragments share one ViewModelFactory per component.
        this.viewModelFactory = DoubleCheck.provider(new ViewModelFactoryProvider(map));
    }

    /**
     * Callers set the Application on the returned builder and then call build() to get a wired
     * component.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilderImpl();
    }

    /**
     * Java generics are invariant, so a Provider of a ViewModel subclass is not a
     * Provider<ViewModel>. Because of erasure the cast does no runtime check, and the map only
     * ever calls get(), whose result is still a ViewModel subtype.
     */
    @SuppressWarnings("unchecked")
    private Provider<ViewModel> upcast(Provider<? extends ViewModel> p) {
        return ((Provider<ViewModel>) p);
    }

    /**
     * Each call replaces the application's androidInjector with a newly built dispatching injector
     * covering the twelve activity classes registered below.
     */
    @Override
    public void injectApp(DortaToApp app) {
        app.androidInjector = dispatchingAndroidInjectorOfActivity();
    }

    /**
     * Builds an insertion-ordered map from each of twelve activity classes to a provider of its
     * injector factory. The dispatching injector looks up the instance's class, calls get() on the
     * provider to obtain a factory, calls create(instance) to get an injector, and then calls
     * inject(instance). The string-keyed map is empty, so lookups go by class only.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfActivity() {
        HashMap<Class<?>, Provider<Object>> map = DaggerCollections.newLinkedHashMapWithExpectedSize(12);
        map.put(SplashActivity.class, splashActivityProvider);
        map.put(LoginActivity.class, loginActivityProvider);
        map.put(MainActivity.class, mainActivityProvider);
        map.put(MealViolationActivity.class, mealViolationActivityProvider);
        map.put(ViolationsActivity.class, violationsActivityProvider);
        map.put(IncidentActivity.class, incidentActivityProvider);
        map.put(OvertimeViolationActivity.class, overtimeViolationActivityProvider);
        map.put(IncidentDetailsActivity.class, incidentDetailsActivityProvider);
        map.put(EmpMealViolationsDetailsActivity.class, empMealViolationsDetailsActivityProvider);
        map.put(ChangePasswordActivity.class, changePasswordActivityProvider);
        map.put(PrivacyPolicyActivity.class, privacyPolicyActivityProvider);
        map.put(TermsUseActivity.class, termsUseActivityProvider);
        // The twelve puts above use distinct keys, so the size is 12 and the unmodifiable view is
        // the branch taken. Raw Map types let both maps be passed to newInstance without matching
        // its generic parameters, which is why rawtypes and unchecked warnings are suppressed.
        Map classKeyedFactories = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        Map stringKeyedFactories = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * Field initializers like this run before the constructor body, so all twelve activity
     * providers exist once construction finishes. Each get() returns a new factory that has no
     * fields, and none of these providers is memoized.
     */
    public Provider<Object> splashActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new SplashActivityFactory();
        }
    };

    public Provider<Object> loginActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new LoginActivityFactory();
        }
    };

    public Provider<Object> mainActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new MainActivityFactory();
        }
    };

    public Provider<Object> mealViolationActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new MealViolationActivityFactory();
        }
    };

    public Provider<Object> violationsActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new ViolationsActivityFactory();
        }
    };

    public Provider<Object> incidentActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new IncidentActivityFactory();
        }
    };

    public Provider<Object> overtimeViolationActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new OvertimeViolationActivityFactory();
        }
    };

    public Provider<Object> incidentDetailsActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new IncidentDetailsActivityFactory();
        }
    };

    public Provider<Object> empMealViolationsDetailsActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new EmpMealViolationsDetailsActivityFactory();
        }
    };

    public Provider<Object> changePasswordActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new ChangePasswordActivityFactory();
        }
    };

    public Provider<Object> privacyPolicyActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new PrivacyPolicyActivityFactory();
        }
    };

    public Provider<Object> termsUseActivityProvider = new Provider<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public Object get() {
            return new TermsUseActivityFactory();
        }
    };

    /**
     * setApplication can be called more than once, and the last value wins. build() has no guard
     * against repeat calls, and each call yields a separate component with its own memoized
     * services.
     */
    public static final class AppComponentBuilderImpl implements AppComponent.Builder {
        public Application application;

        @Override
        public AppComponent.Builder setApplication(Application applicationParam) {
            this.application = applicationParam;
            return this;
        }

        @Override
        public AppComponent build() {
            // A missing application is reported as an IllegalStateException naming
            // android.app.Application, so it never reaches the constructor's null check.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // A new AppModule is created for every component; this builder offers no way to supply
            // one.
            return new AppComponentImpl(new AppModule(), application);
        }
    }

    /**
     * A non-static inner class, so the injector it creates can reach this component's provider
     * fields. create casts its argument, so a non-null object that is not a SplashActivity throws
     * ClassCastException.
     */
    public final class SplashActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new SplashActivityInjector((SplashActivity) instance);
        }
    }

    public final class LoginActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new LoginActivityInjector((LoginActivity) instance);
        }
    }

    public final class MainActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new MainActivityInjector((MainActivity) instance);
        }
    }

    public final class MealViolationActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new MealViolationActivityInjector((MealViolationActivity) instance);
        }
    }

    public final class ViolationsActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new ViolationsActivityInjector((ViolationsActivity) instance);
        }
    }

    public final class IncidentActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new IncidentActivityInjector((IncidentActivity) instance);
        }
    }

    public final class OvertimeViolationActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new OvertimeViolationActivityInjector((OvertimeViolationActivity) instance);
        }
    }

    public final class IncidentDetailsActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new IncidentDetailsActivityInjector((IncidentDetailsActivity) instance);
        }
    }

    public final class EmpMealViolationsDetailsActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new EmpMealViolationsDetailsActivityInjector((EmpMealViolationsDetailsActivity) instance);
        }
    }

    public final class ChangePasswordActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new ChangePasswordActivityInjector((ChangePasswordActivity) instance);
        }
    }

    public final class PrivacyPolicyActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new PrivacyPolicyActivityInjector((PrivacyPolicyActivity) instance);
        }
    }

    public final class TermsUseActivityFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            return new TermsUseActivityInjector((TermsUseActivity) instance);
        }
    }

    /**
     * Fields are filled from providers read at the moment inject runs, not when the injector was
     * created.
     */
    public final class SplashActivityInjector implements AndroidInjector {
        /**
         * The constructor ignores its argument. Injection happens only when inject(Object) is called
         * with the instance.
         */
        public SplashActivityInjector(SplashActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectSplashActivity((SplashActivity) instance);
        }

        /**
         * The returned instance is the one passed in, and inject ignores it. Reading uiHelper
         * still creates the memoized UiHelper on the first call, so the splash screen makes it
         * ready for later injectors.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            instance.appSharedPref = new AppSharedPref(sharedPreferences.get());
            // resolved but not stored
            uiHelper.get();
            return instance;
        }
    }

    public final class LoginActivityInjector implements AndroidInjector {
        public LoginActivityInjector(LoginActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectLoginActivity((LoginActivity) instance);
        }

        /**
         * The three fields are set independently of one another. viewModelFactory and utils are
         * the component-wide memoized objects, while pref is a new AppSharedPref around the shared
         * SharedPreferences.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            instance.utils = uiHelper.get();
            instance.pref = new AppSharedPref(sharedPreferences.get());
            return instance;
        }
    }

    /**
     * Injects MainActivity and gives it a dispatching injector for DashboardFragment and
     * ViolationsFragment. The two fragment providers are fields of this injector, so each
     * MainActivityInjector has its own pair, each returning a new factory on every get().
     */
    public final class MainActivityInjector implements AndroidInjector {
        public Provider<Object> summaryProvider = new Provider<Object>() {
            @SuppressWarnings("unchecked")
            @Override
            public Object get() {
                return new SummaryFactory();
            }
        };

        public Provider<Object> detailProvider = new Provider<Object>() {
            @SuppressWarnings("unchecked")
            @Override
            public Object get() {
                return new DetailFactory();
            }
        };

        public MainActivityInjector(MainActivity instance) {
        }

        /**
         * Repeats the twelve activity entries and adds two fragment entries, giving 14 keys, which
         * matches the expected size. The activity entries reuse the component's providers; only
         * the fragment entries come from this injector.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfFragment() {
            HashMap<Class<?>, Provider<Object>> map = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
            map.put(SplashActivity.class, splashActivityProvider);
            map.put(LoginActivity.class, loginActivityProvider);
            map.put(MainActivity.class, mainActivityProvider);
            map.put(MealViolationActivity.class, mealViolationActivityProvider);
            map.put(ViolationsActivity.class, violationsActivityProvider);
            map.put(IncidentActivity.class, incidentActivityProvider);
            map.put(OvertimeViolationActivity.class, overtimeViolationActivityProvider);
            map.put(IncidentDetailsActivity.class, incidentDetailsActivityProvider);
            map.put(EmpMealViolationsDetailsActivity.class, empMealViolationsDetailsActivityProvider);
            map.put(ChangePasswordActivity.class, changePasswordActivityProvider);
            map.put(PrivacyPolicyActivity.class, privacyPolicyActivityProvider);
            map.put(TermsUseActivity.class, termsUseActivityProvider);
            // The keys are the fragment classes, while the factory and injector names say Summary
            // and Detail. The dispatching injector matches only on the key.
            map.put(DashboardFragment.class, summaryProvider);
            map.put(ViolationsFragment.class, detailProvider);
            Map classKeyedFactories = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            Map stringKeyedFactories = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
        }

        @Override
        public void inject(Object instance) {
            injectMainActivity((MainActivity) instance);
        }

        /**
         * A new fragment-level dispatching injector is built on every MainActivity injection, so
         * no map is carried over from an earlier activity object.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            instance.androidInjector = dispatchingAndroidInjectorOfFragment();
            instance.utils = uiHelper.get();
            return instance;
        }

        /**
         * Nested in MainActivityInjector, which is itself inside the component, so SummaryInjector
         * reaches the component's providers through two enclosing instances.
         */
        public final class SummaryFactory implements AndroidInjector.Factory {
            @Override
            public AndroidInjector create(Object instance) {
                return new SummaryInjector((DashboardFragment) instance);
            }
        }

        public final class DetailFactory implements AndroidInjector.Factory {
            @Override
            public AndroidInjector create(Object instance) {
                return new DetailInjector((ViolationsFragment) instance);
            }
        }

        public final class SummaryInjector implements AndroidInjector {
            public SummaryInjector(DashboardFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                injectDashboardFragment((app.dashboard.DashboardFragment) instance);
            }

            private app.dashboard.DashboardFragment injectDashboardFragment(app.dashboard.DashboardFragment instance) {
                instance.viewModelFactory = viewModelFactory.get();
                // A new DateUtils and a new AppSharedPref are built for each fragment, around the
                // same shared-preferences object that appSharedPref reads.
                instance.dateUtils = new DateUtils(new AppSharedPref(sharedPreferences.get()));
                // utils is the same memoized UiHelper that the activities receive.
                instance.utils = uiHelper.get();
                return instance;
            }
        }

        public final class DetailInjector implements AndroidInjector {
            public DetailInjector(ViolationsFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                injectViolationsFragment((app.dashboard.ViolationsFragment) instance);
            }

            /**
             * Sets only viewModelFactory and progressHelper, and leaves the fragment's other
             * fields as they were.
             */
            private app.dashboard.ViolationsFragment injectViolationsFragment(app.dashboard.ViolationsFragment instance) {
                instance.viewModelFactory = viewModelFactory.get();
                // It is filled from the component's progressHelper, whose declared type is
                // ProgressHelper. Its field type must stay assignable from ProgressHelper.
                instance.progressHelper = progressHelper.get();
                return instance;
            }
        }
    }

    /**
     * Follows the same pattern as most activity injectors: the constructor ignores the activity,
     * and inject casts its argument and sets only viewModelFactory and utils.
     */
    public final class MealViolationActivityInjector implements AndroidInjector {
        public MealViolationActivityInjector(MealViolationActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectMealViolationActivity((MealViolationActivity) instance);
        }

        private MealViolationActivity injectMealViolationActivity(MealViolationActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            instance.utils = uiHelper.get();
            return instance;
        }
    }

    public final class ViolationsActivityInjector implements AndroidInjector {
        public ViolationsActivityInjector(ViolationsActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectViolationsActivity((ViolationsActivity) instance);
        }

        private ViolationsActivity injectViolationsActivity(ViolationsActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            instance.utils = uiHelper.get();
            return instance;
        }
    }

    public final class IncidentActivityInjector implements AndroidInjector {
        public IncidentActivityInjector(IncidentActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectIncidentActivity((IncidentActivity) instance);
        }

        private IncidentActivity injectIncidentActivity(IncidentActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            instance.utils = uiHelper.get();
            return instance;
        }
    }

    public final class OvertimeViolationActivityInjector implements AndroidInjector {
        public OvertimeViolationActivityInjector(OvertimeViolationActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectOvertimeViolationActivity((OvertimeViolationActivity) instance);
        }

        /**
         * OvertimeViolationActivity is the only activity whose injector sets a dateUtils field.
         */
        private OvertimeViolationActivity injectOvertimeViolationActivity(OvertimeViolationActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            instance.utils = uiHelper.get();
            // Built directly like the dashboard fragment's, rather than taken from
            // dateUtils, so every injection gets its own instance.
            instance.dateUtils = new DateUtils(new AppSharedPref(sharedPreferences.get()));
            return instance;
        }
    }

    public final class IncidentDetailsActivityInjector implements AndroidInjector {
        public IncidentDetailsActivityInjector(IncidentDetailsActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectIncidentDetailsActivity((IncidentDetailsActivity) instance);
        }

        /**
         * Sets only viewModelFactory; this activity receives no utils or progress helper from
         * here.
         */
        private IncidentDetailsActivity injectIncidentDetailsActivity(IncidentDetailsActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    public final class EmpMealViolationsDetailsActivityInjector implements AndroidInjector {
        public EmpMealViolationsDetailsActivityInjector(EmpMealViolationsDetailsActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectEmpMealViolationsDetailsActivity((EmpMealViolationsDetailsActivity) instance);
        }

        /**
         * Like the incident details injector, this sets viewModelFactory and nothing else.
         */
        private EmpMealViolationsDetailsActivity injectEmpMealViolationsDetailsActivity(EmpMealViolationsDetailsActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    public final class ChangePasswordActivityInjector implements AndroidInjector {
        public ChangePasswordActivityInjector(ChangePasswordActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectChangePasswordActivity((ChangePasswordActivity) instance);
        }

        /**
         * Sets viewModelFactory and the shared UiHelper and no preferences object, so any
         * preferences access must come through the view model.
         */
        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            instance.utils = uiHelper.get();
            return instance;
        }
    }

    public final class PrivacyPolicyActivityInjector implements AndroidInjector {
        public PrivacyPolicyActivityInjector(PrivacyPolicyActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectPrivacyPolicyActivity((PrivacyPolicyActivity) instance);
        }

        private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            // progressDialogUtils also comes from progressHelper, so it receives an object from the
            // same provider that view-model factories and ViolationsFragment use.
            instance.progressDialogUtils = progressHelper.get();
            return instance;
        }
    }

    public final class TermsUseActivityInjector implements AndroidInjector {
        public TermsUseActivityInjector(TermsUseActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            injectTermsUseActivity((TermsUseActivity) instance);
        }

        /**
         * Only viewModelFactory is stored. The progressHelper read below still creates the
         * memoized ProgressHelper if no earlier injection or view model has created it.
         */
        private TermsUseActivity injectTermsUseActivity(TermsUseActivity instance) {
            instance.viewModelFactory = viewModelFactory.get();
            // resolved but not stored
            progressHelper.get();
            return instance;
        }
    }
}
