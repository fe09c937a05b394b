/*
 * Shows one member's details as the first page of the member detail pager and forwards user
 * actions to an injected presenter, which calls back into the show, hide and navigation methods
 * here. Views from the fragment's own layout are bound in onCreateView and released in
 * onDestroyView. The toolbar, initials text and photo belong to the host activity and are looked
 * up in onActivityCreated, so the methods that touch them check for null first. The presenter is
 * attached in onResume and detached in onPause, and camera results and SMS permission grants come
 * back through callbacks that hand them on to the presenter.
 */
package lt.callelor.app.ui.members.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.ImageLoaderModule;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.camera.CameraActivity;
import lt.callelor.app.ui.dialogs.SmsListener;
import lt.callelor.app.ui.dialogs.SmsSendDialog;
import lt.callelor.app.ui.members.edit.MemberEditActivity;

@ActivityScoped
public class MemberDetailFragment extends BaseFragment implements MemberDetailContract.View, View.OnClickListener {
    /**
     * Request code for the camera screen; onActivityResult acts only on a successful result that
     * carries this code.
     */
    public static final int REQUEST_TAKE_PICTURE = 64;

    /**
     * Request code for the SEND_SMS permission prompt, matched again in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_SEND_SMS = 512;

    @BindView(R.id.email)
    TextView email;

    @BindView(R.id.email_root)
    LinearLayout emailRoot;

    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.phone_root)
    LinearLayout phoneRoot;

    @BindView(R.id.birthday)
    TextView birthday;

    @BindView(R.id.birthday_root)
    LinearLayout birthdayRoot;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.address_root)
    LinearLayout addressRoot;

    /**
     * Loader qualified with the Details binding; loadImage uses it to fill the member photo.
     */
    @Inject
    @ImageLoaderModule.Details
    ImageLoader imageLoader;

    private FloatingActionButton fab;
    /**
     * Views in the host activity's layout rather than this fragment's; set in onActivityCreated
     * and left null if no activity was present or the id was not found.
     */
    private CollapsingToolbarLayout toolbar;
    TextView memberInitials;
    ImageView memberImage;

    @Inject
    MemberDetailContract.Presenter presenter;

    /**
     * Kept so that onDestroyView can clear the bound fields and click listeners.
     */
    private Unbinder unbinder;

    public static MemberDetailFragment newInstance() {
        return new MemberDetailFragment();
    }

    @Inject
    public MemberDetailFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Looks the views up in the activity's layout; the edit button's clicks are sent to
        // onClick, which asks the presenter to open editing.
        if (getActivity() != null) {
            toolbar = (CollapsingToolbarLayout) getActivity().findViewById(R.id.collapsing_toolbar);
            getActivity().findViewById(R.id.fab_edit).setOnClickListener(this);
            memberInitials = (TextView) getActivity().findViewById(R.id.member_initials);
            memberImage = (ImageView) getActivity().findViewById(R.id.member_image);
        }
    }

    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_member_detail, container, false);
        // Binding before the view is returned puts the @BindView fields and @OnClick handlers in
        // place; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Makes the framework call onCreateOptionsMenu so that the menu items handled in
        // onOptionsItemSelected appear.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound rows are null, so the show and hide methods have no views to
        // update.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching on every resume and detaching on every pause means the presenter holds this
        // view only while the fragment is resumed.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.dropView();
    }

    @Override
    public void showInitials(String initials) {
        // Skipped when the activity was absent in onActivityCreated or had no member_initials
        // view.
        if (memberInitials != null) {
            memberInitials.setText(initials);
        }
    }

    /**
     * Show person photo if possible.
     */
    @Override
    public void loadImage(String memberImageUrl) {
        if (memberImage != null) {
            // Display image also for photoUrl = null to cancel previous image loads and reset ImageView
            imageLoader.displayImage(memberImageUrl, memberImage);
        }
    }

    @Override
    public void showName(String name) {
        if (toolbar != null) {
            toolbar.setTitle(name);
        }
    }

    /**
     * Each show method makes its row visible before setting text, so a row hidden by an earlier
     * hide call comes back; the hide methods use GONE, so the row takes up no space.
     */
    @Override
    public void showEmail(String email) {
        emailRoot.setVisibility(View.VISIBLE);
        this.email.setText(email);
    }

    @Override
    public void hideEmail() {
        emailRoot.setVisibility(View.GONE);
    }

    @Override
    public void showPhone(String phone) {
        phoneRoot.setVisibility(View.VISIBLE);
        this.phone.setText(phone);
    }

    @Override
    public void hidePhone() {
        phoneRoot.setVisibility(View.GONE);
    }

    @Override
    public void showBirthday(String birthday) {
        birthdayRoot.setVisibility(View.VISIBLE);
        this.birthday.setText(birthday);
    }

    @Override
    public void hideBirthday() {
        birthdayRoot.setVisibility(View.GONE);
    }

    @Override
    public void showAddress(String address) {
        addressRoot.setVisibility(View.VISIBLE);
        this.address.setText(address);
    }

    @Override
    public void hideAddress() {
        addressRoot.setVisibility(View.GONE);
    }

    @Override
    public boolean isActive() {
        // Active means attached to an activity, as isAdded reports.
        return isAdded();
    }

    @Override
    public void sendMailTo(String email) {
        // ACTION_SENDTO with a mailto URI narrows the chooser to email apps; the address is passed
        // as the scheme-specific part, so Uri.fromParts encodes it.
        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
        selectorIntent.setData(Uri.fromParts("mailto", email, null));

        startActivity(Intent.createChooser(selectorIntent, getString(R.string.email)));
    }

    @Override
    public void callTo(String phoneNumber) {
        // Use the Intent.ACTION_DIAL action to protect code with less permissions.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number becomes the scheme-specific part of a tel URI, so the dialer opens with it
        // filled in and nothing is dialled until the user confirms.
        intent.setData(Uri.fromParts("tel", phoneNumber, null));

        startActivity(intent);
    }

    @Override
    public void showMemberEditUi(Member member) {
        startActivity(MemberEditActivity.editMember(getContext(), member));
    }

    @Override
    public void memberDeleted() {
        // Closes the host screen once the member is deleted; skipped if the fragment is already
        // detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void openCamera(Long memberId) {
        // The result returns to onActivityResult under REQUEST_TAKE_PICTURE.
        Intent cameraActivity = new Intent(getContext(), CameraActivity.class);
        startActivityForResult(cameraActivity, REQUEST_TAKE_PICTURE);
    }

    @Override
    public void sendSmsTo(String phone) {
        if (getContext() != null) {
            // Opens a compose dialog with this single number; when the user sends, every number
            // the dialog passes back gets the same message through the default SmsManager.
            SmsSendDialog dialog = new SmsSendDialog(getContext(), new SmsListener() {
                @Override
                public void sendSms(String message, String[] numbers) {
                    SmsManager sm = SmsManager.getDefault();
                    for (final String number : numbers) {
                        sm.sendTextMessage(number, null, message, null, null);
                    }
                    // A Snackbar needs a view to attach to, so it is skipped once the fragment's
                    // view is gone.
                    if (getView() != null) {
                        Snackbar.make(getView(), "Sent message.", Snackbar.LENGTH_SHORT).show();
                    }
                }
            }, Collections.singletonList(phone));
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reads the photo location from the extra_uri extra and saves it through the presenter;
        // cancelled or unrelated results are ignored.
        if (requestCode == REQUEST_TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            final String photoUrl = data.getStringExtra("extra_uri");
            presenter.savePicture(photoUrl);
        }
    }

    /**
     * The row click handlers only forward to the presenter, which supplies the address or number.
     */
    @OnClick(R.id.email_root)
    void onEmailClick() {
        presenter.sendMail();
    }

    @OnClick(R.id.phone_root)
    void onPhoneClick() {
        presenter.call();
    }

    @OnClick(R.id.send_sms)
    void onSmsClick() {
        // Checks SEND_SMS at tap time; if it is missing, the send continues in
        // onRequestPermissionsResult after the user answers, otherwise it goes ahead at once.
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                // Requested after an earlier denial as well, so the tap is not lost.
                requestPermissions(
                        new String[]{Manifest.permission.SEND_SMS},
                        MY_PERMISSIONS_REQUEST_SEND_SMS);
            } else {
                presenter.sendSMS();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_SEND_SMS:
                // An empty grantResults array means the request was interrupted, and that is
                // treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.sendSMS();
                } else if (getView() != null) {
                    Snackbar.make(getView(), "Permission denied.", Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }

    @OnClick(R.id.address_root)
    void onAddressClick() {
        presenter.showLocation();
    }

    @OnClick(R.id.birthday_root)
    void onBirthdayClick() {
    }

    @Override
    public void showLocation(final String locationAddress) {
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        // The items are matched by id in onOptionsItemSelected.
        inflater.inflate(R.menu.member_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returning true marks the item as handled; unknown ids go to the superclass so that other
        // handlers can take them.
        switch (item.getItemId()) {
            case R.id.menu_camera:
                presenter.takePicture();
                return true;
            case R.id.menu_delete:
                presenter.deleteMember();
                return true;
            case R.id.menu_edit:
                presenter.editMember();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Registered only on the activity's fab_edit button in onActivityCreated, so every click
        // here means edit.
        presenter.editMember();
    }
}
