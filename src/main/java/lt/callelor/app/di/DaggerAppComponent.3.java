package lt.callelor.app.di;
import com.google.android.gms.location.places.GeoDataClient;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import lt.callelor.app.BvsApplication;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.auth.AuthenticatorService;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.ui.BaseActivity_MembersInjector;
import lt.callelor.app.ui.calendar.day.DayActivity;
import lt.callelor.app.ui.calendar.day.DayContract;
import lt.callelor.app.ui.calendar.day.DayFragment;
import lt.callelor.app.ui.calendar.day.DayFragment_Factory;
import lt.callelor.app.ui.calendar.day.DayModule_DayFragment;
import lt.callelor.app.ui.calendar.day.DayPresenter_Factory;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity_MembersInjector;
import lt.callelor.app.ui.calendar.detail.EventDetailFragment;
import lt.callelor.app.ui.calendar.detail.EventDetailFragment_Factory;
import lt.callelor.app.ui.calendar.detail.EventDetailFragment_MembersInjector;
import lt.callelor.app.ui.calendar.detail.EventDetailModule_EventDetailFragment;
import lt.callelor.app.ui.calendar.detail.EventDetailModule_ProvideEventIdFactory;
import lt.callelor.app.ui.calendar.detail.EventDetailPresenter;
import lt.callelor.app.ui.calendar.detail.EventDetailPresenter_Factory;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;
import lt.callelor.app.ui.calendar.edit.EventEditActivity_MembersInjector;
import lt.callelor.app.ui.calendar.edit.EventEditFragment;
import lt.callelor.app.ui.calendar.edit.EventEditFragment_Factory;
import lt.callelor.app.ui.calendar.edit.EventEditFragment_MembersInjector;
import lt.callelor.app.ui.calendar.edit.EventEditModule_MemberEditFragment;
import lt.callelor.app.ui.calendar.edit.EventEditModule_ProvideMemberIdFactory;
import lt.callelor.app.ui.calendar.edit.EventEditPresenter;
import lt.callelor.app.ui.calendar.edit.EventEditPresenter_Factory;
import lt.callelor.app.ui.settings.PreferenceActivity;

/**
 * Root of the injection graph. Activity and service subcomponents are inner classes so they read
 * these app-wide providers through DaggerAppComponent.this instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every subcomponent below; each activity injection calls get() on these, so their
   * scoping decides whether activities share one instance.
   */
  private Provider<KeyValueStorage> provideSharedPreferencesProvider;
  private Provider<AuthManager> getAuthManagerProvider;
  private Provider<EventsRepository> eventsRepositoryProvider;
  private Provider<GeoDataClient> getGeoDataClientProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;

  @Override
  public void inject(BvsApplication application) {
    injectBvsApplication(application);
  }

  /**
   * Fills every injector field that the application base class dispatches through. setInjected
   * runs after the five framework injectors so the instance is marked injected only once those are
   * set.
   */
  private BvsApplication injectBvsApplication(BvsApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support-library base class has its own injector field, so it is filled separately and
    // takes the support fragment injector, not the framework one.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Per-activity graph for EventEditActivity. Everything wrapped in DoubleCheck is memoised for
   * this subcomponent only, so a new activity injection gets a new presenter and fragment.
   */
  private final class EventEditActivitySubcomponentImpl
      implements ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent {
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<EventEditPresenter> eventEditPresenterProvider;

    private Provider<EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.Builder>
        eventEditFragmentSubcomponentBuilderProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<EventEditFragment> eventEditFragmentProvider;

    private Provider<EventEditActivity> seedInstanceProvider;

    private Provider<Long> provideMemberIdProvider;

    private EventEditActivitySubcomponentImpl(EventEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only EventEditFragment can be injected from inside this activity; any other support fragment
     * type finds no entry and the dispatching injector cannot inject it. The raw Provider cast is
     * needed because Java generics are invariant: a Provider of the builder type is not a Provider
     * of AndroidInjector.Factory.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  EventEditFragment.class,
                  (Provider)
                      eventEditFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builds a new map and a new injector on each call. Inside this class the unqualified name
     * resolves to this support-fragment version;
     * DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment() is the app-level
     * framework-fragment one.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventEditActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so two fragments never share seed state.
      this.eventEditFragmentSubcomponentBuilderProvider =
          new Provider<EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.Builder>() {
            @Override
            public EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.Builder get() {
              return new EventEditFragmentSubcomponentBuilder();
            }
          };
      // builder.seedInstance is non-null here because build() refuses to construct this class
      // otherwise.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The member id is derived from the seeded activity once and cached, so the activity and
      // presenter see the same value for the life of this subcomponent.
      this.provideMemberIdProvider =
          DoubleCheck.provider(
              EventEditModule_ProvideMemberIdFactory.create(seedInstanceProvider));
      // Single presenter per activity; the fragment subcomponent reads this same provider, so
      // activity and fragment share one presenter.
      this.eventEditPresenterProvider =
          DoubleCheck.provider(
              EventEditPresenter_Factory.create(
                  provideMemberIdProvider,
                  DaggerAppComponent.this.eventsRepositoryProvider,
                  DaggerAppComponent.this.getGeoDataClientProvider));
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(EventEditFragment.class, (Provider) eventEditFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Cached, so the activity is always handed the same fragment object from this subcomponent.
      this.eventEditFragmentProvider =
          DoubleCheck.provider(
              EventEditFragment_Factory.create(
                  dispatchingAndroidInjectorProvider,
                  eventEditPresenterProvider,
                  DaggerAppComponent.this.provideImageLoaderProvider));
    }

    @Override
    public void inject(EventEditActivity activity) {
      injectEventEditActivity(activity);
    }

    /**
     * Base-class injectors run first, then the activity's own fields, matching the class
     * hierarchy.
     */
    private EventEditActivity injectEventEditActivity(EventEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      EventEditActivity_MembersInjector.injectPresenter(instance, eventEditPresenterProvider.get());
      EventEditActivity_MembersInjector.injectFragment(instance, eventEditFragmentProvider.get());
      // Unboxed with longValue(), so a null id from the provider throws NullPointerException here.
      EventEditActivity_MembersInjector.injectMemberId(
          instance, provideMemberIdProvider.get().longValue());
      return instance;
    }

    /**
     * Holds the fragment to inject; build() fails with IllegalStateException if seedInstance was
     * never called, and seedInstance rejects null.
     */
    private final class EventEditFragmentSubcomponentBuilder
        extends EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.Builder {
      private EventEditFragment seedInstance;

      @Override
      public EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventEditFragment.class.getCanonicalName() + " must be set");
        }
        return new EventEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventEditFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Has no state of its own; all bindings come from the enclosing activity subcomponent, which
     * is what makes the presenter shared.
     */
    private final class EventEditFragmentSubcomponentImpl
        implements EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent {
      private EventEditFragmentSubcomponentImpl(EventEditFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventEditFragment fragment) {
        injectEventEditFragment(fragment);
      }

      private EventEditFragment injectEventEditFragment(EventEditFragment instance) {
        // Child fragments use the activity's injector, so only EventEditFragment can be injected
        // beneath this fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, EventEditActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        EventEditFragment_MembersInjector.injectPresenter(
            instance, EventEditActivitySubcomponentImpl.this.eventEditPresenterProvider.get());
        EventEditFragment_MembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
        return instance;
      }
    }
  }

  private final class EventEditActivitySubcomponentBuilder
      extends ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder {
    private EventEditActivity seedInstance;

    @Override
    public ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventEditActivity.class.getCanonicalName() + " must be set");
      }
      return new EventEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventEditActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity graph for EventDetailActivity. The event id is read from the seeded activity and
   * cached like the member id in the edit graph.
   */
  private final class EventDetailActivitySubcomponentImpl
      implements ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent {
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<EventDetailPresenter> eventDetailPresenterProvider;

    private Provider<EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.Builder>
        eventDetailFragmentSubcomponentBuilderProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<EventDetailActivity> seedInstanceProvider;

    private Provider<Long> provideEventIdProvider;

    private Provider<EventDetailFragment> eventDetailFragmentProvider;

    private EventDetailActivitySubcomponentImpl(EventDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  EventDetailFragment.class,
                  (Provider)
                      eventDetailFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventDetailActivitySubcomponentBuilder builder) {
      this.eventDetailFragmentSubcomponentBuilderProvider =
          new Provider<EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.Builder
              >() {
                @Override
                public EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.Builder
                    get() {
                  return new EventDetailFragmentSubcomponentBuilder();
                }
              };
      // The map and dispatching injector depend only on the builder provider, so they may be built
      // before the seed instance; the event id, presenter and fragment must still follow in that
      // order.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(
                  EventDetailFragment.class, (Provider) eventDetailFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideEventIdProvider =
          DoubleCheck.provider(
              EventDetailModule_ProvideEventIdFactory.create(seedInstanceProvider));
      // The presenter is keyed by the cached event id; the activity receives only the fragment,
      // and the presenter reaches the fragment through its own injection.
      this.eventDetailPresenterProvider =
          DoubleCheck.provider(
              EventDetailPresenter_Factory.create(
                  DaggerAppComponent.this.eventsRepositoryProvider, provideEventIdProvider));
      this.eventDetailFragmentProvider =
          DoubleCheck.provider(
              EventDetailFragment_Factory.create(
                  dispatchingAndroidInjectorProvider, eventDetailPresenterProvider));
    }

    @Override
    public void inject(EventDetailActivity activity) {
      injectEventDetailActivity(activity);
    }

    private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      // The fragment comes from a cached provider, so repeat injections in this subcomponent reuse
      // one fragment.
      EventDetailActivity_MembersInjector.injectFragment(instance, eventDetailFragmentProvider.get());
      return instance;
    }

    private final class EventDetailFragmentSubcomponentBuilder
        extends EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.Builder {
      private EventDetailFragment seedInstance;

      @Override
      public EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new EventDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventDetailFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class EventDetailFragmentSubcomponentImpl
        implements EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent {
      private EventDetailFragmentSubcomponentImpl(EventDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventDetailFragment fragment) {
        injectEventDetailFragment(fragment);
      }

      private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, EventDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        EventDetailFragment_MembersInjector.injectPresenter(
            instance, EventDetailActivitySubcomponentImpl.this.eventDetailPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Rejects build() without a seeded activity so InstanceFactory never wraps null.
   */
  private final class EventDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder {
    private EventDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new EventDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class PreferenceActivitySubcomponentBuilder
      extends ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder {
    private PreferenceActivity seedInstance;

    @Override
    public ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PreferenceActivity.class.getCanonicalName() + " must be set");
      }
      return new PreferenceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreferenceActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Has no fragment bindings of its own, so it keeps no state and reads every binding from the app
   * component.
   */
  private final class PreferenceActivitySubcomponentImpl
      implements ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent {
    private PreferenceActivitySubcomponentImpl(PreferenceActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PreferenceActivity activity) {
      injectPreferenceActivity(activity);
    }

    private PreferenceActivity injectPreferenceActivity(PreferenceActivity instance) {
      // Support fragments here go through the app-level injector rather than an activity-specific
      // map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class AuthenticatorServiceSubcomponentBuilder
      extends ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder {
    private AuthenticatorService seedInstance;

    @Override
    public ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthenticatorService.class.getCanonicalName() + " must be set");
      }
      return new AuthenticatorServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticatorService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects nothing; it exists so the dispatching service injector has an entry for
   * AuthenticatorService and does not fail when the service asks to be injected.
   */
  private final class AuthenticatorServiceSubcomponentImpl
      implements ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent {
    private AuthenticatorServiceSubcomponentImpl(AuthenticatorServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticatorService service) {}
  }

  /**
   * Per-activity graph for DayActivity. dayPresenterProvider and dayPresenterProvider2 have
   * different types and are separate fields.
   */
  private final class DayActivitySubcomponentImpl
      implements ActivityBindingModule_DayActivity.DayActivitySubcomponent {
    private Provider<Calendar> provideStartDateProvider;

    private DayPresenter_Factory dayPresenterProvider;

    private Provider<DayModule_DayFragment.DayFragmentSubcomponent.Builder>
        dayFragmentSubcomponentBuilderProvider;

    private Provider<DayActivity> seedInstanceProvider;

    /**
     * Typed as the DayContract.Presenter interface, unlike dayPresenterProvider above.
     */
    private Provider<DayContract.Presenter> dayPresenterProvider2;

    private DayActivitySubcomponentImpl(DayActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only DayFragment is registered, so it is the only support fragment this activity can inject.
     */
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  DayFragment.class,
                  (Provider)
                      dayFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Not cached: each call creates a new DayFragment and passes it through injectDayFragment.
     */
    private DayFragment getDayFragment() {
      return injectDayFragment(DayFragment_Factory.newDayFragment());
    }
  }
}
