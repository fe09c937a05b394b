/*
 * Drives the screen that creates or edits one member: it keeps a working Member, fills the
 * attached view's fields from it, takes birthday and address input, and writes the result back on
 * save. A negative member id marks a new member, so takeView either starts a blank Member or loads
 * the stored one. Repository calls run on the io scheduler and report back on the Android main
 * thread, and their subscriptions sit in one CompositeDisposable that dropView clears. Address
 * autocompletion goes through the GeoDataClient and keeps the last suggestion list, so a later
 * selection can be looked up by its index.
 */
package lt.callelor.app.ui.members.edit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.LocaleSpan;
import android.util.Log;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBufferResponse;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.utils.DateUtils;

@ActivityScoped
public class MemberEditPresenter implements MemberEditContract.Presenter {

  /**
   * Any negative value means the member does not exist yet; the constructor always overwrites this
   * default with the injected id.
   */
  private long memberId = -1L;
  private final CompositeDisposable compositeDisposable;
  @NonNull
  private final MembersRepository repository;
  private final GeoDataClient geoClient;
  @Nullable
  private MemberEditContract.View view;
  private List<String> addressSuggestions;
  /**
   * Working copy that setBirthday and save write into; it is null until takeView creates it or the
   * repository load delivers it, so those methods need that to have happened first.
   */
  private Member member;

  @Inject
  public MemberEditPresenter(long memberId,
      @NonNull MembersRepository repository, GeoDataClient geoClient) {
    this.memberId = memberId;
    compositeDisposable = new CompositeDisposable();
    this.repository = repository;
    this.geoClient = geoClient;
  }

  @Override
  public void takeView(MemberEditContract.View view) {
    this.view = view;
    // The member == null checks mean a second takeView call neither reloads nor resets edits
    // already made to the working copy.
    if (!isNewMember() && member == null) {
      populateData();
    } else if (isNewMember() && member == null) {
      Calendar calendar = Calendar.getInstance();
      // A new member starts blank and is only created on the first takeView, while member is still
      // null.
      member = new Member();
    }
  }

  private void populateData() {
    if (isNewMember()) {
      throw new RuntimeException("populateData() was called but member is new.");
    }
    // Added to compositeDisposable so that dropView can cancel a load that is still running.
    compositeDisposable.add(
        repository.getMemberById(memberId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(member -> {
              MemberEditPresenter.this.member = new Member(member);
              if (view != null) {
                view.showFirstname(member.getFirstname());
                view.showLastname(member.getLastname());
                view.showEmail(member.getEmail());
                // A missing birthday is passed to the view as null, so formatDate only ever
                // receives a non-null date.
                view.showBirthday(member.getBirthday() == null ? null
                    : DateUtils.formatDate(member.getBirthday(), "yyyy-MM-dd"));
                view.showPhone(member.getPhone());
                view.showAddress(member.getAddress());
              }
            }, throwable -> {
              // The view keeps its empty fields when the member cannot be loaded.
            })
    );
  }

  /**
   * True for any negative id, such as the default -1.
   */
  private boolean isNewMember() {
    return memberId < 0;
  }

  @Override
  public void dropView() {
    view = null;
    // clear() disposes pending loads and creates but leaves the container usable, so a later
    // takeView can add new subscriptions.
    compositeDisposable.clear();
  }

  @Override
  public void setBirthday(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    // The month is zero-based as Calendar expects, so month 0 is January; the time of day is set
    // to midnight in the device's time zone.
    calendar.set(year, month, day, 0, 0, 0);
    Date date = calendar.getTime();
    member.setBirthday(date);
    if (view != null)
      view.showBirthday(DateUtils.formatDate(date, "yyyy-MM-dd"));
  }

  // Predictions are limited to addresses within the bounds of Lithuania
  @Override
  public void getAddressSuggestions(String query) {
    // The request is asynchronous, and its results arrive in the listener below rather than as a
    // return value.
    Task<AutocompletePredictionBufferResponse> resultAutocompletePredictions = geoClient.getAutocompletePredictions(
        query,
        new LatLngBounds(new LatLng(53.482925, 20.199655), new LatLng(56.863003, 27.441736)),
        new AutocompleteFilter.Builder().setCountry("LT")
            .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS).build()
    );
    resultAutocompletePredictions.addOnCompleteListener(
        new OnCompleteListener<AutocompletePredictionBufferResponse>() {
          @Override
          public void onComplete(
              @NonNull Task<AutocompletePredictionBufferResponse> task) {
            // A failed request changes nothing, so both addressSuggestions and the view keep the
            // previous suggestions.
            if (task.isSuccessful()) {
              AutocompletePredictionBufferResponse autocompletePredictions = task.getResult();
              // A fresh list replaces the old one, so the indexes given to
              // onAdressSuggestionSelected refer to the list the view was last shown.
              addressSuggestions = new ArrayList<>();
              for (AutocompletePrediction prediction : autocompletePredictions) {
                addressSuggestions.add(prediction
                    .getFullText(new LocaleSpan(Locale.getDefault())).toString());
              }
              // The prediction buffer has to be released once it has been read; its text has
              // already been copied into addressSuggestions as strings.
              autocompletePredictions.release();
              if (view != null) {
                view.showAddressAutocomplete(addressSuggestions);
              }
            }
          }
        }
    );
  }

  @Override
  public void save(String firstname, String lastname, String email, String cellPhone,
      String address) {
    member.setFirstname(firstname);
    member.setLastname(lastname);
    member.setEmail(email);
    member.setPhone(cellPhone);
    member.setAddress(address);

    // New members are created asynchronously, and the view hears back with the member the
    // repository emits; existing members go through updateMember and the view is told straight
    // away.
    if (isNewMember()) {
      compositeDisposable.add(
          repository.createMember(member)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(member -> {
                if (view != null) {
                  view.memberCreated(member);
                }
              }, throwable -> Log.e("MemberEditPresenter", "Failed to create member", throwable))
      );
    } else {
      repository.updateMember(member);
      if (view != null)
        view.memberUpdated(member);
    }
  }

  @Override
  public void onAdressSuggestionSelected(int index) {
    // Ignores a selection made before any suggestions arrived, one past the end of the list, or
    // one made while no view is attached.
    if (addressSuggestions != null && addressSuggestions.size() > index && view != null) {
      view.showAddress(addressSuggestions.get(index));
    }
  }
}
