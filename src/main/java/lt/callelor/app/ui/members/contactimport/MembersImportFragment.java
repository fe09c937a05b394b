/*
 * Shows the device's contacts as a sorted, selectable list and lets the user search it, open one
 * contact in a sliding detail panel, and import the checked ones. The presenter is attached in
 * onResume and dropped in onPause. On each resume the READ_CONTACTS permission is checked, and
 * loading starts either at once or after the permission callback reports a grant. The
 * checkedMembers map is shared with the adapter, and the fab sends its values to the presenter. A
 * completed import shows a dialog, and dismissing it closes the activity.
 */
package lt.callelor.app.ui.members.contactimport;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.utils.PhoneUtils;

@ActivityScoped
public class MembersImportFragment extends BaseFragment implements MembersImportContract.View,
        MembersImportAdapterCallback, SearchView.OnQueryTextListener {

    public final static String TAG = "MembersImportFragment";
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to this
     * fragment's contact permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 513;

    /**
     * Built once in onCreate and reused; showResult only sets the message and shows the dialog.
     */
    private AlertDialog.Builder resultDialog;
    /**
     * Members keyed by a Long. The same map instance is handed to the adapter and nothing here
     * adds to it, so the fab imports whatever that shared map holds at the moment of the click.
     */
    private Map<Long, Member> checkedMembers;
    private Unbinder unbinder;
    private MembersImportRecyclerViewAdapter adapter;

    @Inject MembersImportContract.Presenter presenter;
    @Inject ImageLoader imageLoader;
    @BindView(R.id.slide_view) LinearLayout slideView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.fastscroll) FastScroller fastScroller;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.fab_import) FloatingActionButton fabImport;
    @BindView(R.id.member_initials) TextView memberInitials;
    @BindView(R.id.member_image) ImageView memberImage;
    @BindView(R.id.member_name) TextView memberName;
    @BindView(R.id.phone) TextView memberPhone;
    @BindView(R.id.email_root) LinearLayout memberEmailRoot;
    @BindView(R.id.email) TextView memberEmail;

    /**
     * Injectable constructor; the map is created here so that it exists before onCreateView hands
     * it to the adapter.
     */
    @Inject
    public MembersImportFragment() {
        this.checkedMembers = new HashMap<>();
    }

    public static MembersImportFragment newInstance() {
        return new MembersImportFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog builder needs a context, so it is built only when one is attached.
        if (getContext() != null) {
            resultDialog = new AlertDialog.Builder(getContext())
                    .setTitle("Successfully Imported.")
                    .setPositiveButton("Ok", null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (MembersImportFragment.this.getActivity() != null) {
                                MembersImportFragment.this.getActivity().finish();
                            }
                        }
                    });
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_import_members, container, false);
        unbinder = ButterKnife.bind(this, root);

        Context context = root.getContext();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // When the user starts dragging the list while the detail panel is showing, the panel
        // slides away so it does not cover the rows being scrolled.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                        slideView.getVisibility() == View.VISIBLE) {
                    hideDetails();
                }
            }
        });
        recyclerView.addItemDecoration(
                new android.support.v7.widget.DividerItemDecoration(context,
                        DividerItemDecoration.VERTICAL));


        // Orders rows by full name, lowercased so that case does not affect the order. For
        // example, "anna Smith" sorts before "Bob Jones", although plain String order would put
        // 'B' before 'a'.
        adapter = new MembersImportRecyclerViewAdapter(context, Member.class, new Comparator<Member>() {
            @Override
            public int compare(Member left, Member right) {
                String lLastName = left.getFullName().toLowerCase();
                String rLastName = right.getFullName().toLowerCase();
                return lLastName.compareTo(rLastName);
            }
        }, checkedMembers, imageLoader, this);
        // The sticky header decoration takes its header data from the same adapter that feeds the
        // list.
        StickyHeaderDecoration mHeaderDecoration = new StickyHeaderDecoration(adapter, true);
        recyclerView.setAdapter(adapter);
        fastScroller.setRecyclerView(recyclerView);
        recyclerView.addItemDecoration(mHeaderDecoration);

        // Turns on onCreateOptionsMenu so that the search and select-all items appear.
        setHasOptionsMenu(true);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the fragment instance can outlive
        // its view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached before any load so that presenter callbacks reach a live view;
        // onPause detaches it again.
        presenter.takeView(this);

        if (getActivity() != null) {
            // Contacts are loaded here only when READ_CONTACTS is already granted. Otherwise the
            // request's answer arrives in onRequestPermissionsResult, which either loads the
            // contacts or finishes the activity.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.READ_CONTACTS)) {
                } else {

                    // No explanation needed, we can request the permission.
                    String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS};

                    // The fragment's own requestPermissions is used, so the system delivers the
                    // answer to this fragment's onRequestPermissionsResult along with the request
                    // code.
                    requestPermissions(PERMISSIONS,
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);

                    // MY_PERMISSIONS_REQUEST_READ_CONTACTS is an
                    // app-defined int constant. The callback method gets the
                    // result of the request.
                }
            } else {
                presenter.loadContacts();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the contact request code is handled; any other code passes through the switch with
        // no effect.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    presenter.loadContacts();

                } else {

                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Permission denied.", Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }
                }
                return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the view so the presenter stops calling into it while the fragment is paused.
        presenter.dropView();
    }

    @Override
    public void onMemberClicked(Member member) {
        // Only the id goes to the presenter; the detail panel is filled when the presenter calls
        // back with showDetails(Member).
        presenter.showDetails(member.getId());
    }

    @Override
    public void showMembers(List<Member> members) {
        // Skipped when the view was never created; replaceAll inside a single committed edit swaps
        // the whole list content in one step.
        if (adapter != null) {
            adapter.edit().replaceAll(members).commit();
        }
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void showLoadingIndicator(boolean loading) {
        // While loading, only the progress bar shows: the list and the fab are hidden and the
        // detail panel is closed. When loading ends, the list and the fab come back, but the panel
        // stays as it was.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        fabImport.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (loading) {
            slideView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showImportFab(boolean visible) {
        fabImport.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showResult(int importCount) {
        // Reuses the builder from onCreate, so this dialog also has the dismissal listener that
        // finishes the activity; an importCount of 3 gives the message "Imported 3 contacts.".
        resultDialog.setMessage("Imported " + importCount + " contacts.").show();
    }

    @Override
    public void showDetails(Member member) {
        // The first name must be non-empty, since its first character is always taken. Initials
        // are the uppercased first letters of the first and last names, or of the first name alone
        // when the last name is null or empty: "ann" and "lee" give "AL", and "ann" with no last
        // name gives "A".
        String firstnameInitial = member.getFirstname().substring(0, 1).toUpperCase();
        String initials;
        if (!TextUtils.isEmpty(member.getLastname())) {
            String lastnameInitial = member.getLastname().substring(0, 1).toUpperCase();
            initials = firstnameInitial + lastnameInitial;
        } else {
            initials = firstnameInitial;
        }
        memberInitials.setText(initials);
        // When there is a last name, it goes on its own line below the first name.
        String name = member.getFirstname();
        if (!TextUtils.isEmpty(member.getLastname())) {
            name += "\n" + member.getLastname();
        }
        memberName.setText(name);
        memberPhone.setText(PhoneUtils.format(member.getPhone()));
        // When there is no email, the email row is hidden rather than left blank, and it is shown
        // again for the next member that has one.
        if (TextUtils.isEmpty(member.getEmail())) {
            memberEmailRoot.setVisibility(View.GONE);
        } else {
            memberEmailRoot.setVisibility(View.VISIBLE);
            memberEmail.setText(member.getEmail());
        }
        // The image is loaded only when the member has a picture value.
        if (!TextUtils.isEmpty(member.getPicture())) {
            imageLoader.displayImage(member.getPicture(), memberImage);
        }

        // The panel is made visible and animated back to its resting position. Clearing the
        // listener replaces the one set by a hide still in progress, so that animation's end
        // callback cannot set the panel to GONE again.
        slideView.setVisibility(View.VISIBLE);
        // The fab is raised by the panel's height resource so that it sits above the panel; with a
        // height of 120 px it moves to translationY -120.
        float importMarginBottom = getResources().getDimension(R.dimen.import_detail_height);
        slideView.animate()
                .translationY(0)
                .setListener(null);
        fabImport.animate().translationY(-1 * importMarginBottom);
    }

    public void hideDetails() {
        // Slides the panel down by its own height and sets it to GONE only when the animation
        // ends, so it stays visible while it moves; at the same time the fab moves back to its
        // resting position.
        slideView.animate()
                .translationY(slideView.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        slideView.setVisibility(View.GONE);
                    }
                });
        fabImport.animate().translationY(0);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search item's action view reports each text change to this fragment.
        inflater.inflate(R.menu.import_menu, menu);

        SearchView searchView =
                (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Select-all is handled only once the adapter exists; every other item gets the default
        // handling.
        if (item.getItemId() == R.id.select_all && adapter != null) {
            adapter.selectAll();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; searching already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every change, including clearing the text, is sent to the presenter as a new query;
        // returning true marks the change as handled.
        presenter.search(newText);
        return true;
    }

    @OnClick(R.id.fab_import)
    void onFabClick() {
        // Copies the checked members into a new list, so the presenter gets a snapshot that later
        // changes to the shared map do not affect; with nothing checked, the presenter receives an
        // empty list.
        presenter.importMembers(
                Collections.list(Collections.enumeration(checkedMembers.values())));
    }
}
