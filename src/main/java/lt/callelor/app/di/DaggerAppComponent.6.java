package lt.callelor.app.di;
import android.app.Application;
import com.google.android.gms.location.places.GeoDataClient;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.source.contacts.ContactsRepository;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.ui.BaseActivity_MembersInjector;
import lt.callelor.app.ui.members.contactimport.MembersImportActivity;
import lt.callelor.app.ui.members.contactimport.MembersImportActivity_MembersInjector;
import lt.callelor.app.ui.members.contactimport.MembersImportFragment;
import lt.callelor.app.ui.members.contactimport.MembersImportFragment_Factory;
import lt.callelor.app.ui.members.contactimport.MembersImportFragment_MembersInjector;
import lt.callelor.app.ui.members.contactimport.MembersImportModule_MembersFragment;
import lt.callelor.app.ui.members.contactimport.MembersImportPresenter;
import lt.callelor.app.ui.members.contactimport.MembersImportPresenter_Factory;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.detail.MemberDetailFragment;
import lt.callelor.app.ui.members.detail.MemberDetailModule_MemberDetailFragment;
import lt.callelor.app.ui.members.detail.MemberDetailModule_ProvideMemberIdFactory;
import lt.callelor.app.ui.members.detail.MemberDetailPresenter;
import lt.callelor.app.ui.members.detail.MemberDetailPresenter_Factory;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsModule_MemberContactsFragment;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsPresenter;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsPresenter_Factory;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsModule_MemberGroupsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsPresenter;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsPresenter_Factory;
import lt.callelor.app.ui.members.detail.notes.MemberNotesFragment;
import lt.callelor.app.ui.members.detail.notes.MemberNotesModule_MemberNotesFragment;
import lt.callelor.app.ui.members.detail.notes.MemberNotesPresenter;
import lt.callelor.app.ui.members.detail.notes.MemberNotesPresenter_Factory;
import lt.callelor.app.ui.members.detail.stats.MemberStatsFragment;
import lt.callelor.app.ui.members.detail.stats.MemberStatsModule_MemberStatsFragment;
import lt.callelor.app.ui.members.detail.stats.MemberStatsPresenter;
import lt.callelor.app.ui.members.detail.stats.MemberStatsPresenter_Factory;
import lt.callelor.app.ui.members.edit.MemberEditActivity;
import lt.callelor.app.ui.members.edit.MemberEditActivity_MembersInjector;
import lt.callelor.app.ui.members.edit.MemberEditFragment;
import lt.callelor.app.ui.members.edit.MemberEditFragment_Factory;
import lt.callelor.app.ui.members.edit.MemberEditFragment_MembersInjector;
import lt.callelor.app.ui.members.edit.MemberEditModule_MemberEditFragment;
import lt.callelor.app.ui.members.edit.MemberEditModule_ProvideMemberIdFactory;
import lt.callelor.app.ui.members.edit.MemberEditPresenter;
import lt.callelor.app.ui.members.edit.MemberEditPresenter_Factory;

/**
 * These are application-wide providers. The activity subcomponents below read them through
 * DaggerAppComponent.this, so every activity shares whatever instances these providers hand out.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AuthManager> getAuthManagerProvider;

  private Provider<KeyValueStorage> provideSharedPreferencesProvider;

  private Provider<GeoDataClient> getGeoDataClientProvider;

  private Provider<MembersRepository> membersRepositoryProvider;

  private Provider<ContactsRepository> contactsRepositoryProvider;

  private Provider<GroupsMembersRepository> groupsMembersRepositoryProvider;

  private Provider<NotesRepository> notesRepositoryProvider;

  private Provider<MarksRepository> marksRepositoryProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * There is one subcomponent per seeded MembersImportActivity. Its presenter and fragment are
   * cached for as long as this object lives.
   */
  private final class MembersImportActivitySubcomponentImpl
      implements ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent {
    private Provider<MembersImportPresenter> membersImportPresenterProvider;

    private Provider<MembersImportFragment> membersImportFragmentProvider;

    private Provider<MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.Builder> membersImportFragmentSubcomponentBuilderProvider;

    private MembersImportActivitySubcomponentImpl(MembersImportActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

  /**
   * Only MembersImportFragment is bound, so the injector built from this map can inject that class
   * and no other fragment. A new map is built on every call.
   */
  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(MembersImportFragment.class, ((Provider) membersImportFragmentSubcomponentBuilderProvider));
  }

  /**
   * This builds a new injector on each call. It reads the builder provider field at call time, so
   * it relies on initialize having assigned that field.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private void initialize(final MembersImportActivitySubcomponentBuilder builder) {
    // Each get returns a fresh builder, so every fragment instance gets its own fragment
    // subcomponent.
    this.membersImportFragmentSubcomponentBuilderProvider = new Provider<MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.Builder>() {
      @Override
      public MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.Builder get() {
        return new MembersImportFragmentSubcomponentBuilder();
      }
    };
    // DoubleCheck keeps one presenter per activity subcomponent. The fragment built below and the
    // fragment injected through MembersImportFragmentSubcomponentImpl therefore share it.
    this.membersImportPresenterProvider = DoubleCheck.provider(MembersImportPresenter_Factory.create(DaggerAppComponent.this.getGeoDataClientProvider, DaggerAppComponent.this.membersRepositoryProvider));
    // The map captures the builder provider field as it stands at this moment, so that field must
    // be assigned first. If the order were swapped, the map would hold null and injecting a
    // MembersImportFragment through it would fail. The presenter provider likewise has to be set
    // just above.
    this.membersImportFragmentProvider = DoubleCheck.provider(MembersImportFragment_Factory.create(DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(1).put(MembersImportFragment.class, ((Provider) membersImportFragmentSubcomponentBuilderProvider)).build()), membersImportPresenterProvider));
  }

    @Override
    public void inject(MembersImportActivity activity) {
      injectMembersImportActivity(activity);
    }

    private MembersImportActivity injectMembersImportActivity(MembersImportActivity instance) {
      // Support fragments are injected through this subcomponent's own map. Framework fragments go
      // through the enclosing component's injector instead.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The auth manager and storage come from the enclosing component's providers. get is called
      // on each injection, so whether instances repeat depends on those providers.
      BaseActivity_MembersInjector.injectAuthManager(instance, getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(instance, provideSharedPreferencesProvider.get());
      MembersImportActivity_MembersInjector.injectFragment(instance, membersImportFragmentProvider.get());
      return instance;
    }

    /**
     * This holds no state of its own. Everything it injects comes from the enclosing activity
     * subcomponent, so all fragments under one activity get the same presenter.
     */
    private final class MembersImportFragmentSubcomponentImpl
        implements MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent {
      private MembersImportFragmentSubcomponentImpl(MembersImportFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MembersImportFragment fragment) {
        injectMembersImportFragment(fragment);
      }

      private MembersImportFragment injectMembersImportFragment(MembersImportFragment instance) {
        // Child fragments of this fragment use the activity subcomponent's map, so only
        // MembersImportFragment children can be injected this way.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // This is the same presenter instance handed to the fragment's constructor through the
        // fragment provider.
        MembersImportFragment_MembersInjector.injectPresenter(instance, membersImportPresenterProvider.get());
        MembersImportFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * build requires seedInstance to have been called first, and seedInstance rejects null. The
     * seed is only checked; it is never passed on to the subcomponent.
     */
    private final class MembersImportFragmentSubcomponentBuilder extends MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.Builder {
      private MembersImportFragment seedInstance;

      @Override
      public MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MembersImportFragment.class.getCanonicalName() + " must be set");
        }
        return new MembersImportFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MembersImportFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Same contract for the activity: seedInstance must be called with a non-null activity before
   * build, or build throws IllegalStateException.
   */
  private final class MembersImportActivitySubcomponentBuilder extends ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder {
    private MembersImportActivity seedInstance;

    @Override
    public ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MembersImportActivity.class.getCanonicalName() + " must be set");
      }
      return new MembersImportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MembersImportActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * There is one subcomponent per seeded MemberEditActivity. Its member id, presenter and fragment
   * are cached for as long as this object lives.
   */
  private final class MemberEditActivitySubcomponentImpl implements ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent {
    private Provider<MemberEditPresenter> memberEditPresenterProvider;

    /**
     * This is held as the factory type itself. It wraps the map provider built in initialize, so
     * each get returns an injector over that map.
     */
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<MemberEditFragment> memberEditFragmentProvider;

    private Provider<Long> provideMemberIdProvider;

    private Provider<MemberEditActivity> seedInstanceProvider;

    private Provider<MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.Builder> memberEditFragmentSubcomponentBuilderProvider;

    private MemberEditActivitySubcomponentImpl(MemberEditActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(MemberEditFragment.class, ((Provider) memberEditFragmentSubcomponentBuilderProvider));
  }

  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Each create call captures the providers passed at that moment, so the order of these steps
   * matters: builder provider before the map, seed before member id, member id before presenter,
   * map before injector, and injector plus presenter before the fragment.
   */
  private void initialize(final MemberEditActivitySubcomponentBuilder builder) {
      this.memberEditFragmentSubcomponentBuilderProvider = new Provider<MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.Builder>() {
        @Override
        public MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.Builder get() {
          return new MemberEditFragmentSubcomponentBuilder();
        }
      };
      // This wraps the activity passed to seedInstance. build has already refused a missing seed,
      // so this never wraps null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The member id is taken from the seeded activity on the first get. It is then cached for
      // the life of this subcomponent, so later changes on the activity are not seen. The
      // activity, the presenter and the fragment all receive this one value.
      this.provideMemberIdProvider = DoubleCheck.provider(MemberEditModule_ProvideMemberIdFactory.create(seedInstanceProvider));
      this.memberEditPresenterProvider = DoubleCheck.provider(MemberEditPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.membersRepositoryProvider, DaggerAppComponent.this.getGeoDataClientProvider));
      // The same ordering rule applies. memberEditFragmentSubcomponentBuilderProvider is read
      // here, so it must be assigned above, not after.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(1).put(MemberEditFragment.class, ((Provider) memberEditFragmentSubcomponentBuilderProvider)).build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // DoubleCheck keeps one fragment per activity subcomponent, so every injection of this
      // activity gets the same fragment object.
      this.memberEditFragmentProvider = DoubleCheck.provider(MemberEditFragment_Factory.create(dispatchingAndroidInjectorProvider, memberEditPresenterProvider));
    }

    @Override
    public void inject(MemberEditActivity activity) {
      injectMemberEditActivity(activity);
    }

    private MemberEditActivity injectMemberEditActivity(MemberEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(instance, getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(instance, provideSharedPreferencesProvider.get());
      // Presenter, fragment and member id all come from cached providers, so the order of these
      // three calls does not change which instances are injected.
      MemberEditActivity_MembersInjector.injectPresenter(instance, memberEditPresenterProvider.get());
      MemberEditActivity_MembersInjector.injectFragment(instance, memberEditFragmentProvider.get());
      MemberEditActivity_MembersInjector.injectMemberId(instance, provideMemberIdProvider.get());
      return instance;
    }

    private final class MemberEditFragmentSubcomponentImpl implements MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent {
      private MemberEditFragmentSubcomponentImpl(MemberEditFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MemberEditFragment fragment) {
        injectMemberEditFragment(fragment);
      }

      private MemberEditFragment injectMemberEditFragment(MemberEditFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // This is the same presenter instance the activity received and the fragment was
        // constructed with.
        MemberEditFragment_MembersInjector.injectPresenter(instance, memberEditPresenterProvider.get());
        return instance;
      }
    }

    private final class MemberEditFragmentSubcomponentBuilder extends MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.Builder {
      private MemberEditFragment seedInstance;

      @Override
      public MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MemberEditFragment.class.getCanonicalName() + " must be set");
        }
        return new MemberEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MemberEditFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class MemberEditActivitySubcomponentBuilder extends ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder {
    private MemberEditActivity seedInstance;

    @Override
    public ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MemberEditActivity.class.getCanonicalName() + " must be set");
      }
      return new MemberEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemberEditActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This serves MemberDetailActivity and five fragment classes, all keyed to one member id read
   * from the seeded activity.
   */
  private final class MemberDetailActivitySubcomponentImpl implements ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent {
    private Provider<MemberDetailPresenter> memberDetailPresenterProvider;

    private Provider<MemberContactsPresenter> memberContactsPresenterProvider;

    private Provider<MemberGroupsPresenter> memberGroupsPresenterProvider;

    private Provider<MemberNotesPresenter> memberNotesPresenterProvider;

    private Provider<MemberStatsPresenter> memberStatsPresenterProvider;

    private Provider<Long> provideMemberIdProvider;

    private Provider<MemberDetailActivity> seedInstanceProvider;

    private Provider<MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent.Builder> memberDetailFragmentSubcomponentBuilderProvider;

    private Provider<MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent.Builder> memberContactsFragmentSubcomponentBuilderProvider;

    private Provider<MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent.Builder> memberGroupsFragmentSubcomponentBuilderProvider;

    private Provider<MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent.Builder> memberNotesFragmentSubcomponentBuilderProvider;

    private Provider<MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent.Builder> memberStatsFragmentSubcomponentBuilderProvider;

    private MemberDetailActivitySubcomponentImpl(MemberDetailActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // Five fragment classes are bound, matching the capacity of 5 passed to newMapBuilder. A
    // fragment class absent from this map has no injector factory in this subcomponent. A new map
    // is built on every call.
    return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(5).put(MemberContactsFragment.class, ((Provider) memberContactsFragmentSubcomponentBuilderProvider)).put(MemberGroupsFragment.class, ((Provider) memberGroupsFragmentSubcomponentBuilderProvider)).put(MemberNotesFragment.class, ((Provider) memberNotesFragmentSubcomponentBuilderProvider)).put(MemberStatsFragment.class, ((Provider) memberStatsFragmentSubcomponentBuilderProvider)).put(MemberDetailFragment.class, ((Provider) memberDetailFragmentSubcomponentBuilderProvider)).build();
  }

  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The map getter above reads the five builder fields when it is called, not here. In this method
   * only the order of seed, member id and presenters matters.
   */
  private void initialize(final MemberDetailActivitySubcomponentBuilder builder) {
      this.memberDetailFragmentSubcomponentBuilderProvider = new Provider<MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent.Builder>() {
        @Override
        public MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent.Builder get() {
          return new MemberDetailFragmentSubcomponentBuilder();
        }
      };
      this.memberContactsFragmentSubcomponentBuilderProvider = new Provider<MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent.Builder>() {
        @Override
        public MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent.Builder get() {
          return new MemberContactsFragmentSubcomponentBuilder();
        }
      };
      this.memberGroupsFragmentSubcomponentBuilderProvider = new Provider<MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent.Builder>() {
        @Override
        public MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent.Builder get() {
          return new MemberGroupsFragmentSubcomponentBuilder();
        }
      };
      this.memberNotesFragmentSubcomponentBuilderProvider = new Provider<MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent.Builder>() {
        @Override
        public MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent.Builder get() {
          return new MemberNotesFragmentSubcomponentBuilder();
        }
      };
      this.memberStatsFragmentSubcomponentBuilderProvider = new Provider<MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent.Builder>() {
        @Override
        public MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent.Builder get() {
          return new MemberStatsFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // There is one member id per MemberDetailActivity subcomponent. All five presenters below
      // are built from this same provider, so they all work on the same member.
      this.provideMemberIdProvider = DoubleCheck.provider(MemberDetailModule_ProvideMemberIdFactory.create(seedInstanceProvider));
      this.memberContactsPresenterProvider = DoubleCheck.provider(MemberContactsPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.contactsRepositoryProvider));
      this.memberGroupsPresenterProvider = DoubleCheck.provider(MemberGroupsPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.groupsMembersRepositoryProvider));
      this.memberNotesPresenterProvider = DoubleCheck.provider(MemberNotesPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.notesRepositoryProvider));
      this.memberStatsPresenterProvider = DoubleCheck.provider(MemberStatsPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.marksRepositoryProvider));
      // Unlike the other presenters here, this one takes the application provider from the
      // enclosing component, two repositories and the member id.
      this.memberDetailPresenterProvider = DoubleCheck.provider(MemberDetailPresenter_Factory.create(applicationProvider, DaggerAppComponent.this.membersRepositoryProvider, DaggerAppComponent.this.marksRepositoryProvider, provideMemberIdProvider));
    }

  }

}
