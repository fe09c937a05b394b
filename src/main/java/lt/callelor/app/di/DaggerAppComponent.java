package lt.callelor.app.di;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentResolver;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.auth.AuthModule_ProvideAccountFactory;
import lt.callelor.app.auth.AuthenticatorService;
import lt.callelor.app.data.DataModule_ProvideDbFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.android.contacts.ContactsDataSource;
import lt.callelor.app.data.source.contacts.ContactsRepository;
import lt.callelor.app.data.source.contacts.local.ContactsDao;
import lt.callelor.app.data.source.events.EventsDataSource;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.data.source.events.local.EventsDao;
import lt.callelor.app.data.source.groups.GroupsDataSource;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.groups.local.GroupsDao;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersDataSource;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersDao;
import lt.callelor.app.data.source.marks.MarksDataSource;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.marks.local.MarksDao;
import lt.callelor.app.data.source.me.MeDataSource;
import lt.callelor.app.data.source.me.MeRepository;
import lt.callelor.app.data.source.members.MembersDataSource;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.members.local.MembersDao;
import lt.callelor.app.data.source.notes.NotesDataSource;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.data.source.notes.local.NotesDao;
import lt.callelor.app.data.source.payments.PaymentsDataSource;
import lt.callelor.app.data.source.payments.PaymentsRepository;
import lt.callelor.app.data.source.payments.local.PaymentsDao;
import lt.callelor.app.export.report.PdfExportModule_ProvidePdfExportFactory;
import lt.callelor.app.network.services.ApiService;
import lt.callelor.app.network.services.AuthService;
import lt.callelor.app.network.services.EventsService;
import lt.callelor.app.network.services.GroupsService;
import lt.callelor.app.network.services.MembersService;
import lt.callelor.app.network.services.NotesService;
import lt.callelor.app.ui.auth.AuthorizationActivity;
import lt.callelor.app.ui.calendar.day.DayActivity;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;
import lt.callelor.app.ui.groups.detail.GroupDetailActivity;
import lt.callelor.app.ui.groups.edit.GroupEditActivity;
import lt.callelor.app.ui.groups.marks.GroupMarksActivity;
import lt.callelor.app.ui.groups.payments.GroupPaymentsActivity;
import lt.callelor.app.ui.main.MainActivity;
import lt.callelor.app.ui.members.contactimport.MembersImportActivity;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.edit.MemberEditActivity;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.ui.notes.edit.NoteEditActivity;
import lt.callelor.app.ui.settings.PreferenceActivity;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Dagger component that wires the app's dependencies together and builds the
 * per-type injector maps for activities, services and other components.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All provider fields are assigned once in initialize and never changed afterwards. Several of
   * them have names that do not match their type, so go by the declared type.
   */
  private Provider<Application> applicationProvider;
  private Provider<ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder> authenticatorServiceSubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.Builder> authorizationActivitySubcomponentBuilderProvider;
  private Provider<ContactsRepository> contactsRepositoryProvider;
  private Provider<ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder> dayActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder> eventDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder> eventEditActivitySubcomponentBuilderProvider;
  private Provider<EventsRepository> eventsRepositoryProvider;
  private Provider<AccountManager> getAccountManagerProvider;
  private Provider<AuthManager> getAuthManagerProvider;
  private Provider<GeoDataClient> getGeoDataClientProvider;
  private Provider<LoginManager> getLoginManagerProvider;
  private Provider<GoogleSignInClient> getSignInClientProvider;
  private Provider<GoogleSignInOptions> getSignInOptionsProvider;
  private Provider<ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.Builder> groupDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.Builder> groupEditActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.Builder> groupMarksActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent.Builder> groupPaymentsActivitySubcomponentBuilderProvider;
  private Provider<GroupsMembersRepository> groupsMembersRepositoryProvider;
  private Provider<GroupsRepository> groupsRepositoryProvider;
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  private Provider<MarksRepository> marksRepositoryProvider;
  private Provider<MeRepository> meRepositoryProvider;
  private Provider<ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder> memberDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder> memberEditActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder> membersImportActivitySubcomponentBuilderProvider;
  private Provider<MembersRepository> membersRepositoryProvider;
  private Provider<ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder> noteDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.Builder> noteEditActivitySubcomponentBuilderProvider;
  private Provider<NotesRepository> notesRepositoryProvider;
  private Provider<PaymentsRepository> paymentsRepositoryProvider;
  private Provider<ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder> preferenceActivitySubcomponentBuilderProvider;
  /**
   * It is held as the concrete factory type rather than Provider, like the other factory-typed
   * fields further down.
   */
  private AuthModule_ProvideAccountFactory provideAccountProvider;
  private Provider<MarksDao> provideAttendencyDaoProvider;
  private Provider<MarksDataSource> provideAttendencyLocalDataSourceProvider;
  /**
   * This field supplies PaymentsDataSource even though its name matches the MarksDataSource field
   * above. The trailing 2 only keeps the two names distinct.
   */
  private Provider<PaymentsDataSource> provideAttendencyLocalDataSourceProvider2;
  private Provider<MarksDataSource> provideAttendencyRemoteDataSourceProvider;
  /**
   * Like the field two lines up, this one supplies PaymentsDataSource despite its name. It is the
   * remote counterpart.
   */
  private Provider<PaymentsDataSource> provideAttendencyRemoteDataSourceProvider2;
  private Provider<ContactsDataSource> provideContactsDataSourceProvider;
  private Provider<ContentResolver> provideContentResolverProvider;
  private DataModule_ProvideDbFactory provideDbProvider;
  private Provider<ImageLoader> provideDetailLoaderProvider;
  private Provider<DisplayImageOptions> provideDetailsDisplayOptionsProvider;
  private Provider<EventsDao> provideEventsDaoProvider;
  private Provider<EventsDataSource> provideEventsLocalDataSourceProvider;
  private Provider<EventsDataSource> provideEventsRemoteDataSourceProvider;
  private Provider<GroupsDao> provideGroupsDaoProvider;
  private Provider<GroupsDataSource> provideGroupsLocalDataSourceProvider;
  private Provider<GroupsMembersDao> provideGroupsMembersDaoProvider;
  private Provider<GroupsMembersDataSource> provideGroupsMembersLocalDataSourceProvider;
  private Provider<GroupsMembersDataSource> provideGroupsMembersRemoteDataSourceProvider;
  /**
   * This field supplies MeDataSource, not GroupsDataSource. The GroupsDataSource provider with the
   * similar name is the one suffixed 2.
   */
  private Provider<MeDataSource> provideGroupsRemoteDataSourceProvider;
  private Provider<GroupsDataSource> provideGroupsRemoteDataSourceProvider2;
  private Provider<Cache> provideHttpCacheProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<List<Interceptor>> provideInterceptorsProvider;
  private Provider<MeDataSource> provideMeLocalDataSourceProvider;
  private Provider<MembersDao> provideMembersDaoProvider;
  /**
   * Its type is ContactsDao, not MembersDao. The suffix 2 separates it from the MembersDao field
   * above.
   */
  private Provider<ContactsDao> provideMembersDaoProvider2;
  private Provider<MembersDataSource> provideMembersLocalDataSourceProvider;
  /**
   * The type is fully qualified because ContactsDataSource from the android.contacts package is
   * already imported. The two types share a simple name and are different.
   */
  private Provider<lt.callelor.app.data.source.contacts.ContactsDataSource> provideMembersLocalDataSourceProvider2;
  private Provider<MembersDataSource> provideMembersRemoteDataSourceProvider;
  /**
   * This is the same data.source.contacts type as the line above. The 2 marks it as the contacts
   * counterpart of the MembersDataSource remote provider.
   */
  private Provider<lt.callelor.app.data.source.contacts.ContactsDataSource> provideMembersRemoteDataSourceProvider2;
  private Provider<List<Interceptor>> provideNetworkInterceptorsProvider;
  private Provider<NotesDao> provideNotesDaoProvider;
  private Provider<NotesDataSource> provideNotesLocalDataSourceProvider;
  private Provider<NotesDataSource> provideNotesRemoteDataSourceProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<PaymentsDao> providePaymentsDaoProvider;
  private PdfExportModule_ProvidePdfExportFactory providePdfExportProvider;
  private Provider<KeyValueStorage> provideSharedPreferencesProvider;
  private Provider<ApiService> providesApiServiceProvider;
  private Provider<AuthService> providesAuthServiceProvider;
  private Provider<List<Converter.Factory>> providesConverterFactoriesProvider;
  private Provider<DisplayImageOptions> providesDefaultDisplayOptionsProvider;
  private ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory providesDefaultImageLoaderConfigurationProvider;
  private ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory providesDetailsImageLoaderConfigurationProvider;
  private Provider<EventsService> providesEventsServiceProvider;
  private Provider<GroupsService> providesGroupServiceProvider;
  private Provider<Gson> providesGsonProvider;
  private Provider<MembersService> providesMemberServiceProvider;
  private Provider<Retrofit> providesRetrofitProvider;
  private Provider<NotesService> providesnotesServiceProvider;

  /**
   * The only way in is through Builder, and every provider field stays null until initialize runs.
   * Nothing may read a field before that call returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers get the AppComponent.Builder interface, so they can't reach this class's constructor
   * or fields directly.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A fresh map is built on every call. The entries are the shared provider fields, so each call
   * sees the same builders, and those fields must already be set by initialize.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Activity classes are raw-cast to the map's value type because Provider<Builder> is not a
    // subtype of Provider<AndroidInjector.Factory<? extends Activity>> under Java generics. The
    // cast is unchecked here, so a builder that does not fit its key would only fail when the
    // injector uses it.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(15)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AuthorizationActivity.class, (Provider) authorizationActivitySubcomponentBuilderProvider)
        .put(NoteEditActivity.class, (Provider) noteEditActivitySubcomponentBuilderProvider)
        .put(NoteDetailActivity.class, (Provider) noteDetailActivitySubcomponentBuilderProvider)
        .put(MemberDetailActivity.class, (Provider) memberDetailActivitySubcomponentBuilderProvider)
        .put(MemberEditActivity.class, (Provider) memberEditActivitySubcomponentBuilderProvider)
        .put(
            MembersImportActivity.class,
            (Provider) membersImportActivitySubcomponentBuilderProvider)
        .put(GroupDetailActivity.class, (Provider) groupDetailActivitySubcomponentBuilderProvider)
        .put(GroupEditActivity.class, (Provider) groupEditActivitySubcomponentBuilderProvider)
        .put(GroupMarksActivity.class, (Provider) groupMarksActivitySubcomponentBuilderProvider)
        .put(
            GroupPaymentsActivity.class,
            (Provider) groupPaymentsActivitySubcomponentBuilderProvider)
        .put(DayActivity.class, (Provider) dayActivitySubcomponentBuilderProvider)
        .put(EventDetailActivity.class, (Provider) eventDetailActivitySubcomponentBuilderProvider)
        .put(EventEditActivity.class, (Provider) eventEditActivitySubcomponentBuilderProvider)
        .put(PreferenceActivity.class, (Provider) preferenceActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * This is the only activity injector. An activity missing from the map above cannot be injected
   * through it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    // The map is empty, so this injector has no factory for any BroadcastReceiver, and injecting
    // one through it fails.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  /**
   * android.app.Fragment and the support-library Fragment are unrelated types, so each needs its
   * own injector. Both maps are currently empty.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // AuthenticatorService is the only injectable Service. The singleton map is immutable, so a
    // second service means switching to a map builder.
    return Collections.<
            Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
        singletonMap(
            AuthenticatorService.class,
            (Provider) authenticatorServiceSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * The map is empty, so no ContentProvider can be injected through this injector.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  /**
   * This injector is for the support-library Fragment, kept apart from the android.app.Fragment
   * one above. Its map is also empty.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }
}
