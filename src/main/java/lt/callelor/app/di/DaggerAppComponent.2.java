package lt.callelor.app.di;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.auth.AuthModule_GetAccountManagerFactory;
import lt.callelor.app.auth.AuthModule_GetAuthManagerFactory;
import lt.callelor.app.auth.AuthModule_ProvideAccountFactory;
import lt.callelor.app.data.DataModule_ProvideContentResolverFactory;
import lt.callelor.app.data.DataModule_ProvideDbFactory;
import lt.callelor.app.data.DataModule_ProvideSharedPreferencesFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvideDetailLoaderFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvideDetailsDisplayOptionsFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvideImageLoaderFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvidesDefaultDisplayOptionsFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory;
import lt.callelor.app.data.android.contacts.ContactsDataSource;
import lt.callelor.app.data.android.contacts.ContactsModule_ProvideContactsDataSourceFactory;
import lt.callelor.app.data.source.contacts.ContactsRepository;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule_ProvideMembersDaoFactory;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule_ProvideMembersLocalDataSourceFactory;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule_ProvideMembersRemoteDataSourceFactory;
import lt.callelor.app.data.source.contacts.ContactsRepository_Factory;
import lt.callelor.app.data.source.events.EventsDataSource;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.data.source.events.EventsRepositoryModule_ProvideEventsDaoFactory;
import lt.callelor.app.data.source.events.EventsRepositoryModule_ProvideEventsLocalDataSourceFactory;
import lt.callelor.app.data.source.events.EventsRepositoryModule_ProvideEventsRemoteDataSourceFactory;
import lt.callelor.app.data.source.events.EventsRepository_Factory;
import lt.callelor.app.data.source.events.local.EventsDao;
import lt.callelor.app.data.source.groups.GroupsDataSource;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule_ProvideGroupsDaoFactory;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule_ProvideGroupsLocalDataSourceFactory;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule_ProvideGroupsRemoteDataSourceFactory;
import lt.callelor.app.data.source.groups.GroupsRepository_Factory;
import lt.callelor.app.data.source.groups.local.GroupsDao;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule_ProvideGroupsMembersDaoFactory;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule_ProvideGroupsMembersLocalDataSourceFactory;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule_ProvideGroupsMembersRemoteDataSourceFactory;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository_Factory;
import lt.callelor.app.data.source.marks.MarksDataSource;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.marks.MarksRepositoryModule_ProvideAttendencyDaoFactory;
import lt.callelor.app.data.source.marks.MarksRepositoryModule_ProvideAttendencyLocalDataSourceFactory;
import lt.callelor.app.data.source.marks.MarksRepositoryModule_ProvideAttendencyRemoteDataSourceFactory;
import lt.callelor.app.data.source.marks.MarksRepository_Factory;
import lt.callelor.app.data.source.marks.local.MarksDao;
import lt.callelor.app.data.source.me.MeModule_ProvideGroupsRemoteDataSourceFactory;
import lt.callelor.app.data.source.me.MeModule_ProvideMeLocalDataSourceFactory;
import lt.callelor.app.data.source.me.MeRepository;
import lt.callelor.app.data.source.me.MeRepository_Factory;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.members.MembersRepositoryModule_ProvideMembersDaoFactory;
import lt.callelor.app.data.source.members.MembersRepositoryModule_ProvideMembersLocalDataSourceFactory;
import lt.callelor.app.data.source.members.MembersRepositoryModule_ProvideMembersRemoteDataSourceFactory;
import lt.callelor.app.data.source.members.MembersRepository_Factory;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.data.source.notes.NotesRepositoryModule_ProvideNotesDaoFactory;
import lt.callelor.app.data.source.notes.NotesRepositoryModule_ProvideNotesLocalDataSourceFactory;
import lt.callelor.app.data.source.notes.NotesRepositoryModule_ProvideNotesRemoteDataSourceFactory;
import lt.callelor.app.data.source.notes.NotesRepository_Factory;
import lt.callelor.app.data.source.payments.PaymentsDataSource;
import lt.callelor.app.data.source.payments.PaymentsRepository;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule_ProvideAttendencyLocalDataSourceFactory;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule_ProvideAttendencyRemoteDataSourceFactory;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule_ProvidePaymentsDaoFactory;
import lt.callelor.app.data.source.payments.PaymentsRepository_Factory;
import lt.callelor.app.export.report.PdfExportModule_ProvidePdfExportFactory;
import lt.callelor.app.facebook.FacebookModule_GetLoginManagerFactory;
import lt.callelor.app.google.GoogleModule_GetGeoDataClientFactory;
import lt.callelor.app.google.GoogleModule_GetSignInClientFactory;
import lt.callelor.app.google.GoogleModule_GetSignInOptionsFactory;
import lt.callelor.app.network.NetworkModule_ProvideHttpCacheFactory;
import lt.callelor.app.network.NetworkModule_ProvideInterceptorsFactory;
import lt.callelor.app.network.NetworkModule_ProvideNetworkInterceptorsFactory;
import lt.callelor.app.network.NetworkModule_ProvideOkHttpClientFactory;
import lt.callelor.app.network.NetworkModule_ProvidesApiServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesAuthServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesConverterFactoriesFactory;
import lt.callelor.app.network.NetworkModule_ProvidesEventsServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesGroupServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesGsonFactory;
import lt.callelor.app.network.NetworkModule_ProvidesMemberServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesRetrofitFactory;
import lt.callelor.app.network.NetworkModule_ProvidesnotesServiceFactory;

/**
 * Dagger component that wires the application's dependencies.
 * The initialize method builds the subcomponent builders and the
 * dependency providers in dependency order.
 */
@SuppressWarnings({
"unchecked",
"rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<GoogleSignInClient> getSignInClientProvider;

  private Provider<GoogleSignInOptions> getSignInOptionsProvider;

  private Provider<LoginManager> getLoginManagerProvider;

  private Provider<EventsRepository> eventsRepositoryProvider;

  private Provider<ImageLoader> provideDetailLoaderProvider;

  private Provider<MeRepository> meRepositoryProvider;

  private Provider<GroupsRepository> groupsRepositoryProvider;

  private Provider<MembersRepository> membersRepositoryProvider;

  private Provider<AccountManager> getAccountManagerProvider;

  private Provider<MarksRepository> marksRepositoryProvider;

  private Provider<NotesRepository> notesRepositoryProvider;

  private Provider<PaymentsRepository> paymentsRepositoryProvider;

  private Provider<ContactsRepository> contactsRepositoryProvider;

  private Provider<GroupsMembersRepository> groupsMembersRepositoryProvider;

  private Provider<GeoDataClient> getGeoDataClientProvider;

  private Provider<ContactsDataSource> provideContactsDataSourceProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.Builder> authorizationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.Builder> noteEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder> noteDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder> memberDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder> memberEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder> membersImportActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.Builder> groupDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.Builder> groupEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.Builder> groupMarksActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent.Builder> groupPaymentsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder> dayActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder> eventDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder> eventEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder> preferenceActivitySubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder> authenticatorServiceSubcomponentBuilderProvider;

  private Provider<EventsDataSource> provideEventsRemoteDataSourceProvider;

  private Provider<EventsDataSource> provideEventsLocalDataSourceProvider;

  private Provider<EventsDao> provideEventsDaoProvider;

  private Provider<MarksDataSource> provideAttendencyRemoteDataSourceProvider;

  private Provider<MarksDataSource> provideAttendencyLocalDataSourceProvider;

  private Provider<MarksDao> provideAttendencyDaoProvider;

  // Payments binding. The suffix keeps it apart from the Marks field of the same name, which holds
  // a MarksDataSource rather than a PaymentsDataSource.
  private Provider<PaymentsDataSource> provideAttendencyRemoteDataSourceProvider2;

  // Payments binding. It is kept apart from the Marks field of the same name in the same way as
  // the remote one.
  private Provider<PaymentsDataSource> provideAttendencyLocalDataSourceProvider2;

  private Provider<GroupsDataSource> provideGroupsLocalDataSourceProvider;

  private Provider<GroupsDao> provideGroupsDaoProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  // Held as the bare factory, not a DoubleCheck, so nothing about the account is cached in this
  // component.
  private AuthModule_ProvideAccountFactory provideAccountProvider;

  private Provider<DisplayImageOptions> provideDetailsDisplayOptionsProvider;

  // Held as the bare factory; see the note where it is assigned for how often the database is
  // requested.
  private DataModule_ProvideDbFactory provideDbProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<AuthManager> getAuthManagerProvider;

  // Assigns every provider field exactly once. A factory keeps the Provider reference it is given,
  // not a lookup of the field, so each field must be set before any later line passes it on.
  // Moving a line above the one that assigns its input hands that factory a null, and the failure
  // only shows on the first get(). The subcomponent builder providers come first because they take
  // no inputs from this method.
  private void initialize(final Builder builder) {
    // Each get() returns a fresh builder and nothing is cached, so every Activity injection gets
    // its own subcomponent. The same holds for all builder providers through the
    // AuthenticatorService one.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.authorizationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.Builder get() {
        return new AuthorizationActivitySubcomponentBuilder();
      }
    };
    this.noteEditActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.Builder get() {
        return new NoteEditActivitySubcomponentBuilder();
      }
    };
    this.noteDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder get() {
        return new NoteDetailActivitySubcomponentBuilder();
      }
    };
    this.memberDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder get() {
        return new MemberDetailActivitySubcomponentBuilder();
      }
    };
    this.memberEditActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder get() {
        return new MemberEditActivitySubcomponentBuilder();
      }
    };
    this.membersImportActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder get() {
        return new MembersImportActivitySubcomponentBuilder();
      }
    };
    this.groupDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.Builder get() {
        return new GroupDetailActivitySubcomponentBuilder();
      }
    };
    this.groupEditActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.Builder get() {
        return new GroupEditActivitySubcomponentBuilder();
      }
    };
    this.groupMarksActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.Builder get() {
        return new GroupMarksActivitySubcomponentBuilder();
      }
    };
    this.groupPaymentsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent.Builder get() {
        return new GroupPaymentsActivitySubcomponentBuilder();
      }
    };
    this.dayActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder get() {
        return new DayActivitySubcomponentBuilder();
      }
    };
    this.eventDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder get() {
        return new EventDetailActivitySubcomponentBuilder();
      }
    };
    this.eventEditActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder get() {
        return new EventEditActivitySubcomponentBuilder();
      }
    };
    this.preferenceActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder get() {
        return new PreferenceActivitySubcomponentBuilder();
      }
    };
    this.authenticatorServiceSubcomponentBuilderProvider = new Provider<ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder>() {
      @Override
      public ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder get() {
        return new AuthenticatorServiceSubcomponentBuilder();
      }
    };
    // Most bindings reach the Application, so this stays first among them. InstanceFactory rejects
    // a null instance, so a Builder without an application fails here rather than on first use.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck makes the first get() call the module method once, under a lock, and every later
    // get() return that same object. Every binding wrapped this way lives exactly as long as this
    // component. The raw (Provider) cast lets the Application provider reach a factory whose
    // parameter is declared with another type. Generics are erased at runtime, so the cast only
    // removes the compile-time check, and the class-level @SuppressWarnings hides the resulting
    // warnings. The same pattern recurs on every line that casts applicationProvider.
    this.getAccountManagerProvider = DoubleCheck.provider(AuthModule_GetAccountManagerFactory.create(builder.authModule, (Provider) applicationProvider));
    this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(builder.networkModule, applicationProvider));
    this.provideNetworkInterceptorsProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkInterceptorsFactory.create(builder.networkModule));
    this.provideInterceptorsProvider = DoubleCheck.provider(NetworkModule_ProvideInterceptorsFactory.create(builder.networkModule, (Provider) applicationProvider));
    // The OkHttp client needs the cache and both interceptor lists first. Retrofit then needs the
    // client and the converters, and every service binding below hangs off that one Retrofit
    // instance.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideHttpCacheProvider, provideNetworkInterceptorsProvider, provideInterceptorsProvider));
    this.providesGsonProvider = DoubleCheck.provider(NetworkModule_ProvidesGsonFactory.create(builder.networkModule));
    this.providesConverterFactoriesProvider = DoubleCheck.provider(NetworkModule_ProvidesConverterFactoriesFactory.create(builder.networkModule, providesGsonProvider));
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, providesConverterFactoriesProvider));
    this.providesAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    // AuthManager joins the system AccountManager with the auth service, so the whole network
    // chain above must already be assigned.
    this.getAuthManagerProvider = DoubleCheck.provider(AuthModule_GetAuthManagerFactory.create(builder.authModule, getAccountManagerProvider, providesAuthServiceProvider));
    // Not wrapped in DoubleCheck, so each get() asks the module again through the shared
    // AuthManager. The account is read at the moment a consumer is built, not once for the
    // component. Both the preferences binding and the database binding take this provider.
    this.provideAccountProvider = AuthModule_ProvideAccountFactory.create(builder.authModule, getAuthManagerProvider);
    // The single SharedPreferences instance made here is shared by the Me, Members, Groups, Notes
    // and Events repositories. It depends on the account provider, so it must come after it.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, (Provider) applicationProvider, provideAccountProvider));
    this.provideMeLocalDataSourceProvider = DoubleCheck.provider(MeModule_ProvideMeLocalDataSourceFactory.create(builder.meModule, provideSharedPreferencesProvider));
    // Despite the name, this remote source is built by MeModule on the auth service. The Groups
    // repository uses a separate binding held in provideGroupsRemoteDataSourceProvider2, and the
    // two must not be swapped.
    this.provideGroupsRemoteDataSourceProvider = DoubleCheck.provider(MeModule_ProvideGroupsRemoteDataSourceFactory.create(builder.meModule, providesAuthServiceProvider));
    this.meRepositoryProvider = DoubleCheck.provider(MeRepository_Factory.create(provideMeLocalDataSourceProvider, provideGroupsRemoteDataSourceProvider));
    this.providesDefaultDisplayOptionsProvider = DoubleCheck.provider(ImageLoaderModule_ProvidesDefaultDisplayOptionsFactory.create(builder.imageLoaderModule));
    // The detail options derive from the default options, so both image loaders share the one
    // default-options instance.
    this.provideDetailsDisplayOptionsProvider = DoubleCheck.provider(ImageLoaderModule_ProvideDetailsDisplayOptionsFactory.create(builder.imageLoaderModule, providesDefaultDisplayOptionsProvider));
    // Unscoped, so the configuration is rebuilt on every get(). Its only consumer below is cached,
    // so within this component it is built once.
    this.providesDetailsImageLoaderConfigurationProvider = ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory.create(builder.imageLoaderModule, (Provider) applicationProvider, provideDetailsDisplayOptionsProvider);
    this.provideDetailLoaderProvider = DoubleCheck.provider(ImageLoaderModule_ProvideDetailLoaderFactory.create(builder.imageLoaderModule, providesDetailsImageLoaderConfigurationProvider));
    // Also unscoped, so each DAO provider that calls get() receives its own result from DataModule
    // for the account current at that moment. Every DAO binding below is wrapped in DoubleCheck,
    // so each of them asks only once per component.
    this.provideDbProvider = DataModule_ProvideDbFactory.create(builder.dataModule, applicationProvider, provideAccountProvider);
    this.provideNotesDaoProvider = DoubleCheck.provider(NotesRepositoryModule_ProvideNotesDaoFactory.create(builder.notesRepositoryModule, provideDbProvider));
    this.provideNotesLocalDataSourceProvider = DoubleCheck.provider(NotesRepositoryModule_ProvideNotesLocalDataSourceFactory.create(builder.notesRepositoryModule, provideNotesDaoProvider));
    this.providesnotesServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesnotesServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideNotesRemoteDataSourceProvider = DoubleCheck.provider(NotesRepositoryModule_ProvideNotesRemoteDataSourceFactory.create(builder.notesRepositoryModule, providesnotesServiceProvider));
    this.provideMembersDaoProvider = DoubleCheck.provider(MembersRepositoryModule_ProvideMembersDaoFactory.create(builder.membersRepositoryModule, provideDbProvider));
    this.provideMembersLocalDataSourceProvider = DoubleCheck.provider(MembersRepositoryModule_ProvideMembersLocalDataSourceFactory.create(builder.membersRepositoryModule, provideMembersDaoProvider));
    this.providesMemberServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesMemberServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideMembersRemoteDataSourceProvider = DoubleCheck.provider(MembersRepositoryModule_ProvideMembersRemoteDataSourceFactory.create(builder.membersRepositoryModule, providesMemberServiceProvider));
    this.membersRepositoryProvider = DoubleCheck.provider(MembersRepository_Factory.create(provideMembersLocalDataSourceProvider, provideMembersRemoteDataSourceProvider, provideSharedPreferencesProvider));
    this.provideGroupsDaoProvider = DoubleCheck.provider(GroupsRepositoryModule_ProvideGroupsDaoFactory.create(builder.groupsRepositoryModule, provideDbProvider));
    this.provideGroupsLocalDataSourceProvider = DoubleCheck.provider(GroupsRepositoryModule_ProvideGroupsLocalDataSourceFactory.create(builder.groupsRepositoryModule, provideGroupsDaoProvider));
    this.providesGroupServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesGroupServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    // The suffix 2 keeps this GroupsRepositoryModule binding, built on the group service, apart
    // from the MeModule binding above that has the same method name.
    this.provideGroupsRemoteDataSourceProvider2 = DoubleCheck.provider(GroupsRepositoryModule_ProvideGroupsRemoteDataSourceFactory.create(builder.groupsRepositoryModule, providesGroupServiceProvider));
    this.groupsRepositoryProvider = DoubleCheck.provider(GroupsRepository_Factory.create(provideGroupsLocalDataSourceProvider, provideGroupsRemoteDataSourceProvider2, provideSharedPreferencesProvider));
    // Takes the members and groups repositories as inputs, so both must be assigned above this
    // line. The Notes repository shares their single instances rather than getting its own.
    this.notesRepositoryProvider = DoubleCheck.provider(NotesRepository_Factory.create(provideNotesLocalDataSourceProvider, provideNotesRemoteDataSourceProvider, provideSharedPreferencesProvider, membersRepositoryProvider, groupsRepositoryProvider));
    // Unscoped like the details configuration. It is built once here only because the image loader
    // that consumes it is cached.
    this.providesDefaultImageLoaderConfigurationProvider = ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory.create(builder.imageLoaderModule, (Provider) applicationProvider, providesDefaultDisplayOptionsProvider);
    this.provideImageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_ProvideImageLoaderFactory.create(builder.imageLoaderModule, providesDefaultImageLoaderConfigurationProvider));
    this.provideEventsDaoProvider = DoubleCheck.provider(EventsRepositoryModule_ProvideEventsDaoFactory.create(builder.eventsRepositoryModule, provideDbProvider));
    this.provideEventsLocalDataSourceProvider = DoubleCheck.provider(EventsRepositoryModule_ProvideEventsLocalDataSourceFactory.create(builder.eventsRepositoryModule, provideEventsDaoProvider));
    this.providesEventsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesEventsServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideEventsRemoteDataSourceProvider = DoubleCheck.provider(EventsRepositoryModule_ProvideEventsRemoteDataSourceFactory.create(builder.eventsRepositoryModule, providesEventsServiceProvider));
    this.eventsRepositoryProvider = DoubleCheck.provider(EventsRepository_Factory.create(provideEventsLocalDataSourceProvider, provideEventsRemoteDataSourceProvider, provideSharedPreferencesProvider));
    this.getSignInOptionsProvider = DoubleCheck.provider(GoogleModule_GetSignInOptionsFactory.create(builder.googleModule, (Provider) applicationProvider));
    this.getSignInClientProvider = DoubleCheck.provider(GoogleModule_GetSignInClientFactory.create(builder.googleModule, (Provider) applicationProvider, getSignInOptionsProvider));
    this.getLoginManagerProvider = DoubleCheck.provider(FacebookModule_GetLoginManagerFactory.create(builder.facebookModule));
    // The Contacts bindings reuse the Members DAO and data source method names from another
    // module, hence the suffix 2. They read the same database binding but are separate instances
    // from the Members ones.
    this.provideMembersDaoProvider2 = DoubleCheck.provider(ContactsRepositoryModule_ProvideMembersDaoFactory.create(builder.contactsRepositoryModule, provideDbProvider));
    this.provideMembersLocalDataSourceProvider2 = DoubleCheck.provider(ContactsRepositoryModule_ProvideMembersLocalDataSourceFactory.create(builder.contactsRepositoryModule, provideMembersDaoProvider2));
    this.providesApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideMembersRemoteDataSourceProvider2 = DoubleCheck.provider(ContactsRepositoryModule_ProvideMembersRemoteDataSourceFactory.create(builder.contactsRepositoryModule, providesApiServiceProvider));
    this.contactsRepositoryProvider = DoubleCheck.provider(ContactsRepository_Factory.create(provideMembersLocalDataSourceProvider2, provideMembersRemoteDataSourceProvider2));
    this.provideGroupsMembersDaoProvider = DoubleCheck.provider(GroupsMembersRepositoryModule_ProvideGroupsMembersDaoFactory.create(builder.groupsMembersRepositoryModule, provideDbProvider));
    this.provideGroupsMembersLocalDataSourceProvider = DoubleCheck.provider(GroupsMembersRepositoryModule_ProvideGroupsMembersLocalDataSourceFactory.create(builder.groupsMembersRepositoryModule, provideGroupsMembersDaoProvider));
    // The GroupsMembers, Marks and Payments remote sources are all built on the shared api service
    // rather than a dedicated service each.
    this.provideGroupsMembersRemoteDataSourceProvider = DoubleCheck.provider(GroupsMembersRepositoryModule_ProvideGroupsMembersRemoteDataSourceFactory.create(builder.groupsMembersRepositoryModule, providesApiServiceProvider));
    this.groupsMembersRepositoryProvider = DoubleCheck.provider(GroupsMembersRepository_Factory.create(provideGroupsMembersLocalDataSourceProvider, provideGroupsMembersRemoteDataSourceProvider));
    this.provideAttendencyDaoProvider = DoubleCheck.provider(MarksRepositoryModule_ProvideAttendencyDaoFactory.create(builder.marksRepositoryModule, provideDbProvider));
    this.provideAttendencyLocalDataSourceProvider = DoubleCheck.provider(MarksRepositoryModule_ProvideAttendencyLocalDataSourceFactory.create(builder.marksRepositoryModule, provideAttendencyDaoProvider));
    this.provideAttendencyRemoteDataSourceProvider = DoubleCheck.provider(MarksRepositoryModule_ProvideAttendencyRemoteDataSourceFactory.create(builder.marksRepositoryModule, providesApiServiceProvider));
    this.marksRepositoryProvider = DoubleCheck.provider(MarksRepository_Factory.create(provideAttendencyLocalDataSourceProvider, provideAttendencyRemoteDataSourceProvider));
    this.getGeoDataClientProvider = DoubleCheck.provider(GoogleModule_GetGeoDataClientFactory.create(builder.googleModule, (Provider) applicationProvider));
    this.provideContentResolverProvider = DoubleCheck.provider(DataModule_ProvideContentResolverFactory.create(builder.dataModule, (Provider) applicationProvider));
    // Contacts are read through the ContentResolver taken from the Application, cached once per
    // component.
    this.provideContactsDataSourceProvider = DoubleCheck.provider(ContactsModule_ProvideContactsDataSourceFactory.create(builder.contactsModule, provideContentResolverProvider));
    this.providePaymentsDaoProvider = DoubleCheck.provider(PaymentsRepositoryModule_ProvidePaymentsDaoFactory.create(builder.paymentsRepositoryModule, provideDbProvider));
    this.provideAttendencyLocalDataSourceProvider2 = DoubleCheck.provider(PaymentsRepositoryModule_ProvideAttendencyLocalDataSourceFactory.create(builder.paymentsRepositoryModule, providePaymentsDaoProvider));
    this.provideAttendencyRemoteDataSourceProvider2 = DoubleCheck.provider(PaymentsRepositoryModule_ProvideAttendencyRemoteDataSourceFactory.create(builder.paymentsRepositoryModule, providesApiServiceProvider));
    this.paymentsRepositoryProvider = DoubleCheck.provider(PaymentsRepository_Factory.create(provideAttendencyLocalDataSourceProvider2, provideAttendencyRemoteDataSourceProvider2));
    // Unscoped, so each get() yields a new exporter. The three repositories passed in are the
    // component-wide single instances, so all exporters read the same data sources.
    this.providePdfExportProvider = PdfExportModule_ProvidePdfExportFactory.create(builder.pdfExportModule, (Provider) applicationProvider, groupsMembersRepositoryProvider, marksRepositoryProvider, paymentsRepositoryProvider);
  }

}
