/*
 * Signs the user in with Google and then registers with the app's backend. Tapping the button
 * hides the error, shows progress and starts Google's sign-in screen. The result comes back in
 * `onActivityResult` and is unwrapped in `handleSignInResult`. `registerAPI` then exchanges the
 * Google id token for a `User`. A stored user leads to `MainActivity` in a fresh task, and every
 * failure path restores the form and shows an error.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bridelin.befit.R;
import ru.bridelin.befit.api.FitAppsService;
import ru.bridelin.befit.api.ServiceGenerator;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.ui.viewmodel.SignInViewModel;

public class SignInActivity extends BaseActivity {
    /**
     * Request code matched in `onActivityResult` to pick out the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 0;
    private TextView mErrorView;
    private ProgressBar mProgressBarView;
    private View mProgressLayoutView;
    private View mLoginFormView;

    private SignInViewModel mSignInViewModel;
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves like Back.
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        mLoginFormView = findViewById(R.id.login_form);
        mProgressLayoutView = findViewById(R.id.progress_view);
        mProgressBarView = findViewById(R.id.progressbar_login);
        mErrorView = findViewById(R.id.sign_in_error);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        mSignInViewModel = ViewModelProviders.of(this).get(SignInViewModel.class);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_signin_key))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getBaseContext(), gso);
        // Clears any earlier Google session each time the screen is created, before the button can
        // be used.
        mGoogleSignInClient.signOut();
        SignInButton signInButton = findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_WIDE);
        // Relabels the button by taking its first child as a `TextView`; this depends on the
        // button's internal layout.
        TextView textView = (TextView) signInButton.getChildAt(0);
        textView.setText(R.string.sign_in_google);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorView.setVisibility(View.GONE);
                showProgress(true);
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // `data` may carry a failed result; `getResult` below turns that into an
            // `ApiException`.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Exactly one of account and exception is non-null when `registerAPI` is called.
            registerAPI(account, null);
        } catch (ApiException e) {
            registerAPI(null, e);
        }
    }

    private void registerAPI(GoogleSignInAccount account, ApiException exception) {
        // The failure branch reads `exception`'s status code, so it relies on the exception being
        // non-null whenever account is null.
        if (account == null) {
            mErrorView.setText(getBaseContext().getString(R.string.sign_in_failed_try_later) +
                    ". \n" +
                    getBaseContext().getString(R.string.error_code) +
                    ": " + exception.getStatusCode());
            mErrorView.setVisibility(View.VISIBLE);
            showProgress(false);

        } else {
            // Registration is sent with empty token and id, since the user has no backend session
            // yet.
            FitAppsService service = ServiceGenerator.createService(FitAppsService.class, "", "");
            Call<User> registerCall = service.register(account.getIdToken());
            registerCall.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Retrofit gives a null body for non-2xx replies, so server rejections land in
                    // the error branch here.
                    User user = response.body();
                    if (user == null) {
                        showProgress(false);
                        mErrorView.setText(getBaseContext().getString(R.string.sign_in_failed_try_later));
                        mErrorView.setVisibility(View.VISIBLE);
                    } else {
                        // The user is saved before `MainActivity` starts; the clear-task flags
                        // drop this screen and everything under it from the back stack.
                        mSignInViewModel.createOrUpdate(user);
                        Intent intent = new Intent(getBaseContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    showProgress(false);
                    mErrorView.setText(getBaseContext().getString(R.string.sign_in_failed_try_later));
                    mErrorView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Swaps the form and the progress layout; exactly one of them is visible at a time.
     */
    private void showProgress(boolean show) {
            mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            mProgressLayoutView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
