/*
 * Runs the sign-in screen: email and password login, registration, Google sign-in and Facebook
 * login. It also acts as the account-authenticator screen when AccountManager starts it with a
 * response object. Each path checks its input or gets the provider's credentials, shows the
 * progress view, then runs an AuthManager call on the io scheduler and passes the AuthResponse to
 * acceptLoginResponse on the main thread. On success it rebuilds the application component,
 * reports the account and token to the authenticator response, starts the optional redirect intent
 * and closes the task's activities. The authenticator response is answered at most once, because
 * it is nulled after onResult or onError, and onDestroy reports a cancellation if nothing answered
 * it. All subscriptions share one CompositeDisposable, which is cleared in onPause.
 */
package lt.callelor.app.ui.auth;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import javax.inject.Inject;

import lt.callelor.app.BvsApplication;
import lt.callelor.app.R;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.network.models.AuthResponse;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.utils.EmailUtils;

/**
 * Implements FacebookCallback so that Facebook login outcomes, routed through the callback manager
 * registered in onCreate, arrive at onSuccess, onCancel or onError.
 */
public class AuthorizationActivity extends BaseActivity implements FacebookCallback<LoginResult> {

  private static final String TAG = "AuthorizationActivity";
  /**
   * Key for a parcelable Intent that is started once login succeeds.
   */
  public static final String EXTRA_REDIRECT = "EXTRA_REDIRECT";
  private Intent redirectIntent;
  /**
   * Matched in onActivityResult to pick out the Google sign-in result from other results.
   */
  private static final int REQUEST_GOOGLE_LOGIN = 51;
  /**
   * Intent extra keys read in onCreate; they are set when AccountManager launches this screen.
   */
  public static final String ARG_IS_ADDING_NEW_ACCOUNT = "is_adding_new_account";
  public static final String ARG_ACCOUNT_TYPE = "account_type";
  public static final String ARG_AUTH_TYPE = "auth_type";
  /**
   * Non-null only when AccountManager launched this screen. It is set to null right after it is
   * answered, so onDestroy does not answer it a second time.
   */
  private AccountAuthenticatorResponse authenticatorResponse;
  /**
   * Cleared in onPause, which disposes any pending login call so its result is not delivered to
   * this activity.
   */
  private CompositeDisposable disposable;
  private AccountManager accountManager;
  private String accountType;
  private String authType;

  @Inject GoogleSignInClient googleSignInClient;
  @Inject LoginManager facebookLoginManager;
  @Inject AuthManager authManager;

  /**
   * Created in onCreate. It must get the onActivityResult calls so the Facebook SDK can turn the
   * login activity's result into a FacebookCallback call.
   */
  CallbackManager facebookCallbackManager;

  @BindView(R.id.email)
  AutoCompleteTextView emailView;

  @BindView(R.id.password)
  EditText passwordView;

  @BindView(R.id.login_progress)
  View progressView;

  @BindView(R.id.login_root)
  View loginRoot;

  @BindView(R.id.login_form)
  View loginForm;

  @BindView(R.id.registration_form)
  View registerForm;

  @BindView(R.id.register_fullname)
  TextInputLayout registerFullname;
  @BindView(R.id.register_email)
  TextInputLayout registerEmail;
  @BindView(R.id.register_password)
  TextInputLayout registerPassword;
  @BindView(R.id.register_password2)
  TextInputLayout registerPassword2;

  /**
   * Builds an explicit intent for this screen. A null redirect adds no extra, so onCreate leaves
   * redirectIntent null and nothing is started after login.
   */
  public static Intent loginIntent(Context context, Intent redirectIntent) {
    Intent intent = new Intent(context, AuthorizationActivity.class);
    if (redirectIntent != null) {
      intent.putExtra(EXTRA_REDIRECT, redirectIntent);
    }
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_authorization);

    Intent intent = getIntent();
    // Null when the screen is opened from inside the app rather than through AccountManager.
    authenticatorResponse =
        intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
    if (intent.hasExtra(EXTRA_REDIRECT)) {
      redirectIntent = intent.getParcelableExtra(EXTRA_REDIRECT);
    }
    final boolean isAddingNewAccount = intent.getBooleanExtra(ARG_IS_ADDING_NEW_ACCOUNT, false);
    accountType = intent.getStringExtra(ARG_ACCOUNT_TYPE);
    // Falls back to the app's account type when the caller did not pass one.
    if (accountType == null) {
      accountType = "lt.callelor.app.Account";
    }
    authType = intent.getStringExtra(ARG_AUTH_TYPE);
    accountManager = AccountManager.get(this);
    // If AccountManager asks to add an account while one of this type already exists, the caller
    // is told the operation is unsupported and the screen closes. The response is nulled so
    // onDestroy does not also send a cancellation.
    if (isAddingNewAccount
        && accountManager.getAccountsByType("lt.callelor.app.Account").length > 0) {
      Toast.makeText(this, "Only 1 account is supported", Toast.LENGTH_SHORT).show();
      if (authenticatorResponse != null) {
        authenticatorResponse.onError(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION,
            "Only 1 account is supported");
        authenticatorResponse = null;
      }
      // finish() only schedules the close, so the rest of onCreate still runs and binds the views.
      finish();
    }
    disposable = new CompositeDisposable();
    // Must come after setContentView so the bound ids exist. Until then every BindView field is
    // null.
    ButterKnife.bind(this);

    facebookCallbackManager = CallbackManager.Factory.create();
    facebookLoginManager.registerCallback(facebookCallbackManager, this);

    passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView view, int id, KeyEvent keyEvent) {
        // IME_ACTION_DONE comes from the soft keyboard's action key and IME_NULL from a hardware
        // Enter key; both submit the login form.
        if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
          attemptLogin();
          return true;
        }
        return false;
      }
    });
  }

  @Override protected void overrideOpenAnimation() {
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override protected void overrideFinishAnimation() {
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override protected void onPause() {
    super.onPause();
    // clear() disposes the subscriptions but keeps the container usable, so logins started after
    // onResume can still be added.
    disposable.clear();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Closing the screen without a login result tells the AccountManager caller that the request
    // was cancelled.
    if (authenticatorResponse != null) {
      authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "cancelled");
      authenticatorResponse = null;
    }
  }

  @OnClick(R.id.google_login) public void onGoogleLogin() {
    Intent signInIntent = googleSignInClient.getSignInIntent();
    startActivityForResult(signInIntent, REQUEST_GOOGLE_LOGIN);
  }

  @OnClick(R.id.facebook_login) public void onFacebookLogin() {
    // Asks only for the email read permission. The result comes back through onActivityResult and
    // the callback manager to onSuccess.
    facebookLoginManager.logInWithReadPermissions(this, Collections.singletonList("email"));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The Facebook callback manager looks first and returns true for a result it handled, so the
    // Google branch only sees other requests.
    if (facebookCallbackManager.onActivityResult(requestCode, resultCode, data)) {
      return;
    }
    if (requestCode == REQUEST_GOOGLE_LOGIN) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
      // A failed or cancelled Google sign-in gives an unsuccessful task, and nothing is shown.
      if (task.isSuccessful()) {
        GoogleSignInAccount account = task.getResult();
        String googleAccountId = account.getId();
        // The Google ID token is what gets passed to AuthManager as the access token.
        String googleAccessToken = account.getIdToken();
        String googleAccountName = account.getDisplayName();
        // Hides the form before the call. The error handler brings it back, and on success
        // acceptLoginResponse decides.
        showProgress(true);
        disposable.add(authManager.addGoogleAccount(googleAccountName, googleAccountId,
            googleAccessToken)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::acceptLoginResponse, e -> {
            Log.e(TAG, "accept: ", e);
            showProgress(false);
          }));
      }
    }
  }

  /**
   * Overrides the base-class hook to report that this screen does not need an authorized user.
   */
  @Override protected boolean needsAuthorization() {
    return false;
  }

  @OnClick(R.id.register_login) void showLoginForm() {
    showLoginForm(true);
  }

  @OnClick(R.id.login_register) void showRegisterForm() {
    showLoginForm(false);
  }

  /**
   * With true it cross-fades to the login form, and with false to the registration form.
   * Visibility is set at once and set again in each end listener, using the same flag, when the
   * fade finishes.
   */
  private void showLoginForm(final boolean show) {
    int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
    registerForm.setVisibility(show ? View.GONE : View.VISIBLE);
    registerForm.animate()
      .setDuration(shortAnimTime)
      .alpha(show ? 0 : 1)
      .setListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          registerForm.setVisibility(show ? View.GONE : View.VISIBLE);
        }
      });
    loginForm.setVisibility(show ? View.VISIBLE : View.GONE);
    loginForm.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(
        new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            loginForm.setVisibility(show ? View.VISIBLE : View.GONE);
          }
        });
  }

  /**
   * Both fields are checked before anything is sent, so both errors can show together. Focus goes
   * to the field checked last among those that failed, so the email field wins over the password
   * field.
   */
  @OnClick(R.id.email_sign_in_button)
  void attemptLogin() {
    emailView.setError(null);
    passwordView.setError(null);
    String email = emailView.getText().toString();
    String password = passwordView.getText().toString();
    boolean cancel = false;
    View focusView = null;
    // An empty password passes this check; only a non-empty password of one to three characters is
    // rejected.
    if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
      passwordView.setError(getString(R.string.error_invalid_password));
      focusView = passwordView;
      cancel = true;
    }
    if (TextUtils.isEmpty(email)) {
      emailView.setError(getString(R.string.error_field_required));
      focusView = emailView;
      cancel = true;
    } else if (!isEmailValid(email)) {
      emailView.setError(getString(R.string.error_invalid_email));
      focusView = emailView;
      cancel = true;
    }

    if (cancel) {
      focusView.requestFocus();
    } else {
      showProgress(true);
      disposable.add(authManager.addEmailAccount(email, password)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::acceptLoginResponse, e -> {
          Log.e(TAG, "accept: ", e);
          showProgress(false);
          // Any failure of addEmailAccount, network errors included, is shown as an incorrect
          // email or password on the email field.
          emailView.setError(getString(R.string.error_incorrect_email_password));
        }));
    }
  }

  /**
   * Checks run in this order: full name, email, password length, password match. Every failing
   * field shows its error. Focus ends on the last one that failed, so an empty name together with
   * mismatched passwords puts focus on the password field.
   */
  @OnClick(R.id.register_button)
  void onRegister() {
    registerFullname.setError(null);
    registerEmail.setError(null);
    registerPassword.setError(null);
    registerPassword2.setError(null);
    String fullName = registerFullname.getEditText().getText().toString();
    String email = registerEmail.getEditText().getText().toString();
    String password = registerPassword.getEditText().getText().toString();
    String password2 = registerPassword2.getEditText().getText().toString();

    boolean cancel = false;
    View focusView = null;
    if (TextUtils.isEmpty(fullName)) {
      registerFullname.setError(getString(R.string.error_field_required));
      focusView = registerFullname;
      cancel = true;
    }
    if (TextUtils.isEmpty(email)) {
      registerEmail.setError(getString(R.string.error_field_required));
      focusView = registerEmail;
      cancel = true;
    } else if (!isEmailValid(email)) {
      registerEmail.setError(getString(R.string.error_invalid_email));
      focusView = registerEmail;
      cancel = true;
    }
    if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
      registerPassword.setError(getString(R.string.error_invalid_password));
      focusView = registerPassword;
      cancel = true;
    }
    // For example "abcd" against "abce" fails here. This error replaces any length error set above
    // on the same field.
    if (!password.equals(password2)) {
      registerPassword.setError(getString(R.string.error_password_mismatch));
      focusView = registerPassword;
      cancel = true;
    }

    if (cancel) {
      focusView.requestFocus();
    } else {
      showProgress(true);
      disposable.add(authManager.register(fullName, email, password)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::acceptLoginResponse, e -> {
          Log.e(TAG, "accept: ", e);
          showProgress(false);
          // A registration failure is shown on the full-name field.
          registerFullname.setError(getString(R.string.error_incorrect_email_password));
        }));
    }
  }

  private boolean isEmailValid(String email) {
    return EmailUtils.isValid(email);
  }

  private boolean isPasswordValid(String password) {
    // Needs more than three characters: "abc" gives 3 > 3, false, so it is rejected; "abcd" gives
    // 4 > 3, true, so it is accepted.
    return password.length() > 3;
  }

  /**
   * Swaps the whole login area and the progress view with the same cross-fade as showLoginForm.
   * true shows progress and false shows the forms.
   */
  private void showProgress(final boolean show) {
    int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
    loginRoot.setVisibility(show ? View.GONE : View.VISIBLE);
    loginRoot.animate()
      .setDuration(shortAnimTime)
      .alpha(show ? 0 : 1)
      .setListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          loginRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
      });
    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    progressView.animate()
      .setDuration(shortAnimTime)
      .alpha(show ? 1 : 0)
      .setListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
      });
  }

  /**
   * The display name comes from the current Profile. The user id and token come from the access
   * token. On a first login the SDK fetches the Profile after this call, so it is waited for.
   */
  @Override public void onSuccess(LoginResult loginResult) {
    AccessToken token = loginResult.getAccessToken();
    Profile profile = Profile.getCurrentProfile();
    // A ProfileTracker starts tracking as soon as it is built. This one stops at the first profile
    // change and calls onSuccess again with the same result. If the profile is still null then,
    // another tracker is registered.
    if (profile == null) {
      new ProfileTracker() {
        @Override protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
          stopTracking();
          onSuccess(loginResult);
        }
      };
      return;
    }
    showProgress(true);
    disposable.add(
        authManager.addFacebookAccount(profile.getName(), token.getUserId(), token.getToken())
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(this::acceptLoginResponse, e -> {
      Log.e(TAG, "accept: ", e);
      showProgress(false);
    }));
  }

  /**
   * Cancelling the Facebook dialog leaves the form as it was; no progress was shown, so there is
   * nothing to restore.
   */
  @Override public void onCancel() {

  }

  /**
   * Errors are only logged; the form was never hidden, so it stays usable.
   */
  @Override public void onError(FacebookException error) {
    Log.e(TAG, "onError: ", error);
  }

  /**
   * Shared result handler for every login path. On success it rebuilds the app component, then
   * answers the authenticator with the account name and type and the access token. If AuthManager
   * has no account, only the token is sent. It then starts the redirect, if any, before
   * finishAffinity closes this activity and the ones below it with the same affinity.
   */
  private void acceptLoginResponse(AuthResponse response) {
    if (response.isSuccess()) {
      ((BvsApplication) getApplication()).recreateComponent();
      if (authenticatorResponse != null) {
        final Bundle resultBundle = new Bundle();
        Account account = authManager.getAccount();
        if (account != null) {
          resultBundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
          resultBundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        }
        resultBundle.putString(AccountManager.KEY_AUTHTOKEN, response.getAccessToken());
        authenticatorResponse.onResult(resultBundle);
        authenticatorResponse = null;
      }

      if (redirectIntent != null) {
        startActivity(redirectIntent);
      }
      finishAffinity();
    } else {
      // An unsuccessful response brings the form back without an error message.
      showProgress(false);
    }
  }
}
