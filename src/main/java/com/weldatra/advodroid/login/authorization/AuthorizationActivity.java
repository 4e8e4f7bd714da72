/*
 * Runs the sign-in screen. handleIntent reads the intent extras and picks an authorization
 * manager: a deep-link manager for email confirmation, password reset or update, and invites, or
 * the base manager otherwise. The manager calls back here through AuthorizationListener. A flow
 * response builds a FlowConfig and fragment factory and shows the root fragment, and later steps
 * replace it through showFlowStep. A finished result routes to the launcher, multi-tenant login or
 * program list. EventBus events, received only between onResume and onPause, drive the biometric
 * setup and handshake outcomes. Most of those outcomes end in navigateToMain.
 */
package com.weldatra.advodroid.login.authorization;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import base.AuthBaseActivity;

import bindings.LoginMultiStateViewBinding;

import biometric.BiometricHelper;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.login.authorization.authorizationManager.EmailAuthenticationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.InivtesAuthenticationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.ResetPasswordManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import deeplink.DeepLinkUtils;

import flow.FlowConfig;
import flow.FlowFragmentFactory;
import flow.FlowSpec;

import flowstate.FlowState;

import javax.inject.Inject;

import navigation.NavigationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.di.AppSession;

import request.AuthResult;

import session.SessionUtils;

import tenant.TenantUtils;

import text.StringUtils;

import toast.Toaster;

import app.util.ConnectionUtils;
import app.util.PermissionChecker;

import app.login.binding.PillSelectorViewModel;

@AndroidEntryPoint
@DeepLink
public class AuthorizationActivity extends AuthBaseActivity implements FlowState.FlowUpdateListener, BaseAuthorizationManager.AuthorizationListener {
    /**
     * Both values are set only in handleIntent, from the extras that createDeepLinkIntent writes.
     * An intent without extras leaves the previous values in place.
     */
    public boolean deepLinkFlag = false;
    public String deepLinkUri;
    /**
     * Built by onAuthenticationFlowResponse. showFlowStep reports a connection error while either
     * this or fragmentFactory is still null.
     */
    public FlowConfig flowConfig;
    public FlowFragmentFactory fragmentFactory;
    /**
     * Replaced on each handled intent. Its concrete type follows the deep link type, which
     * onBackPressed relies on when it casts to ResetPasswordManager.
     */
    public BaseAuthorizationManager authorizationManager;
    @Inject
    public CacheManager cacheManager;
    public BiometricHelper biometricHelper;
    public LoginMultiStateViewBinding binding;
    /**
     * Registered in onCreate and unregistered in onDestroy. showBiometricPrompt launches the
     * biometric prompt through it.
     */
    public ActivityResultLauncher<Intent> resultLauncher = null;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, AuthorizationActivity.class);
    }

    /**
     * These extra keys must match the ones handleIntent reads. Without them, a first intent leaves
     * the flag false and runs the plain authorization flow.
     */
    public static Intent createDeepLinkIntent(Activity activity, boolean deepLinkFlag, String deepLinkUri) {
        Intent intent = new Intent(activity, AuthorizationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_deep_link_flag", deepLinkFlag);
        bundle.putString("deep_link_uri", deepLinkUri);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onAuthorizationFinished(AuthResult authResult) {
        // Only the first error is shown. A null result, or one without errors, skips the toast and
        // only routes.
        if (authResult != null && authResult.hasErrors()) {
            Toaster.showMessage(this, authResult.getErrors().get(0).getMessage(),
                    Toast.LENGTH_LONG);
        }

        // Any session kind goes to the launcher. With no session, multi-tenant builds open the
        // multi-tenant login at the root flow and others open the program list. This activity
        // finishes in every branch.
        if (SessionUtils.hasActiveSession(this) || SessionUtils.hasPendingSession(this) || SessionUtils.hasGuestSession(this)) {
            startActivity(LauncherActivity.createIntent(this));
        } else {
            if(TenantUtils.isMultiTenant()) {
                startActivity(MultiTenantLoginActivity.newIntent(this, FlowConfig.ROOT_FLOW_KEY, ""));
            } else {
                startActivity(new Intent(this, ProgramListActivity.class));
            }
        }
        finish();
    }

    @Override
    public void onAuthenticationFlowResponse(AuthenticationFlowResponse authenticationFlowResponse, String selectableProgramSlugs) {
        AuthenticationFlowResponse.Flow rootFlow;
        // Every new flow response rebuilds the config and factory, so later showFlowStep calls
        // resolve step ids against this response.
        FlowSpec flowSpec = new FlowSpec(authenticationFlowResponse.getFlow(), authenticationFlowResponse.getCanvas());
        flowConfig = new FlowConfig(flowSpec);
        fragmentFactory = new FlowFragmentFactory();

        binding.stateView.setViewState(0);

        // The fragment comes from the root flow id, while its data comes from the flow stored
        // under ROOT_FLOW_KEY. If the factory has no fragment for the id, the activity finishes.
        Fragment rootFragment = fragmentFactory.createFragment(flowConfig.getRootFlowId());
        if (rootFragment != null) {
            rootFlow = flowConfig.getFlow(FlowConfig.ROOT_FLOW_KEY);

            Bundle bundle = new Bundle();
            bundle.putSerializable("flow_data", rootFlow);
            bundle.putString("org_slugs", selectableProgramSlugs);
            rootFragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(
                    R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
            // The root fragment is added rather than replaced, tagged with ROOT_FLOW_KEY and put
            // on the back stack. It uses the same slide animations as the flow steps.
            fragmentTransaction.add(R.id.root_container, rootFragment,
                    FlowConfig.ROOT_FLOW_KEY);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            finish();
        }
    }

    @Override
    public void onFlowUpdated(FlowState flowState) {
        // not used
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The && short-circuits, so the cast runs only for password-update links, which
        // startDeepLinkAuthorization pairs with a ResetPasswordManager. While an update is still
        // required, Back shows a connection error instead of routing.
        if (DeepLinkUtils.getDeepLinkType(deepLinkUri) == DeepLinkUtils.DeepLinkType.PASSWORD_UPDATE
                && ((ResetPasswordManager) authorizationManager).updateRequired) {
            ConnectionUtils.showConnectionError(this);
        } else if (SessionUtils.hasGuestSession(this) || SessionUtils.hasActiveSession(this) || SessionUtils.hasPendingSession(this)) {
            // With a session, fewer than two programs clears the task into MainActivity. Two or
            // more programs open the program memberships tab instead.
            if (PermissionChecker.getProgramCount() < 2) {
                startActivity(MainActivity.Companion.createIntentWithFlags(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                NavigationManager.getInstance(this).navigateToTab("program_memberships");
            }
        } else {
            // Without a session, the login screens open only when there are fewer than two
            // programs. With two or more, nothing is started before finish.
            if (PermissionChecker.getProgramCount() < 2) {
                if (TenantUtils.isMultiTenant()) {
                    startActivity(MultiTenantLoginActivity.newIntent(this, FlowConfig.ROOT_FLOW_KEY, ""));
                } else {
                    startActivity(new Intent(this, ProgramListActivity.class));
                }
            }
        }
        // Reached on every path, so Back always ends this activity.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper and the initial view state are set before handleIntent, because each manager
        // receives the helper and may call back at once to switch the state or finish.
        binding = DataBindingUtil.setContentView(this, R.layout.login_multi_state_view);
        binding.stateView.setViewState(3);
        biometricHelper = new BiometricHelper(this);
        handleIntent(getIntent());

        // A successful prompt marks the helper authenticated and keeps this screen open. A cancel
        // shows a failure toast and is tracked. Any other result code goes to MainActivity without
        // a toast.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Use the biometric prompt response
                    if (result.getResultCode() == RESULT_OK) {
                        biometricHelper.setAuthenticated(true);
                        return;
                    } else if (result.getResultCode() == RESULT_CANCELED) {
                        Toaster.showToast(R.string.authentication_fail);
                        AnalyticsTracker.trackEvent("ADV:BiometricEnable:cancel", "sign_in");
                    }
                    navigateToMain();
                }
        );
    }

    @Override
    public void onDestroy() {
       resultLauncher.unregister();
       super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceSessionGuardEvent event) {
        // Login setup opens the biometric prompt, and declining or deferring goes to MainActivity.
        // Fingerprint setup only tracks a display. Every prompt type is tracked afterwards.
        if (event.getPromptType().equals(AppConstants.KeyguardPromptType.KEYGUARD_LOGIN_SETUP)) {
            showBiometricPrompt();
        } else if (event.getPromptType().equals(AppConstants.KeyguardPromptType.SESSION_GUARD_NO_THANKS) ||
                event.getPromptType().equals(AppConstants.KeyguardPromptType.SESSION_GUARD_REMIND_LATER)) {
            navigateToMain();
        } else if(event.getPromptType().equals(AppConstants.KeyguardPromptType.FINGERPRINT_LOGIN_SETUP)) {
            AnalyticsTracker.trackEvent("ADV:BiometricEnable:display", "sign_in");
        }
        AnalyticsTracker.trackSessionGuardEvent(event, "sign_in");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The earlier flow's fragments are popped before the new intent picks a manager, so a
            // fresh root fragment does not stack on top of the old ones.
            clearBackStack();
            handleIntent(intent);
        }
    }

    @Override
    public void onPause() {
        // Events arrive only while the activity is resumed. A sticky FlowNavigationEvent posted in
        // the meantime is delivered when onResume registers again.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    public final void clearBackStack() {
        // The count is read once. Each popBackStack call enqueues one pop, so count calls empty
        // the stack.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public final void startDeepLinkAuthorization() {
        // Each known link type gets its own manager and first request. An unrecognized type leaves
        // authorizationManager as it was, so nothing starts.
        if (DeepLinkUtils.getDeepLinkType(deepLinkUri) == DeepLinkUtils.DeepLinkType.EMAIL_CONFIRMATION) {
            authorizationManager = new EmailAuthenticationManager(this, Uri.parse(deepLinkUri), biometricHelper);
            ((EmailAuthenticationManager) authorizationManager).loginWithToken(DeepLinkUtils.getLoginToken(deepLinkUri));
        } else if (DeepLinkUtils.getDeepLinkType(deepLinkUri) == DeepLinkUtils.DeepLinkType.PASSWORD_RESET) {
            authorizationManager = new ResetPasswordManager(this, this, Uri.parse(deepLinkUri), biometricHelper);
            ((ResetPasswordManager) authorizationManager).resetPassword(DeepLinkUtils.getResetToken(deepLinkUri));
        } else if (DeepLinkUtils.getDeepLinkType(deepLinkUri) == DeepLinkUtils.DeepLinkType.PASSWORD_UPDATE) {
            authorizationManager = new ResetPasswordManager(this, this, Uri.parse(deepLinkUri), biometricHelper);
            ((ResetPasswordManager) authorizationManager).requestPasswordUpdate();
        } else if (DeepLinkUtils.getDeepLinkType(deepLinkUri) == DeepLinkUtils.DeepLinkType.INVITES) {
            authorizationManager = new InivtesAuthenticationManager(this, Uri.parse(deepLinkUri), biometricHelper);
            ((InivtesAuthenticationManager) authorizationManager).acceptInvite(DeepLinkUtils.getInviteCode(deepLinkUri));
        }
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            Toaster.showErrorToast(R.string.login_error_screen);
        }

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            deepLinkFlag = bundle.getBoolean("is_deep_link_flag", false);
            deepLinkUri = bundle.getString("deep_link_uri", "");
        }

        // Without the deep link flag, a BaseAuthorizationManager with no URI runs the standard
        // flow.
        if (deepLinkFlag) {
            startDeepLinkAuthorization();
        } else {
            authorizationManager = new BaseAuthorizationManager(this, null, biometricHelper);
            authorizationManager.start();
        }
    }

    @Override
    public void showFlowStep(final String flowStepId) {
        // Steps can only be resolved after onAuthenticationFlowResponse has set both fields.
        if (fragmentFactory == null || flowConfig == null) {
            ConnectionUtils.showConnectionError(this);
            return;
        }
        Fragment stepFragment = fragmentFactory.createFragment(
                flowConfig.getFragmentKey(flowStepId));

        if (stepFragment != null) {
            UIUtil.hideKeyboard(this);
            AuthenticationFlowResponse.Flow nextStep = flowConfig.getFlow(flowStepId);
            Bundle bundle = new Bundle();
            bundle.putSerializable("flow_data", nextStep);
            stepFragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(
                    R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
            // Unlike the root fragment, this step replaces the current fragment without a back
            // stack entry. Back goes through onBackPressed, which finishes the activity.
            fragmentTransaction.replace(R.id.root_container, stepFragment, flowStepId);
            fragmentTransaction.commit();
        } else {
            ConnectionUtils.showConnectionError(this);
        }
    }

    public final void navigateToMain() {
        // NEW_TASK with CLEAR_TASK removes the current task before MainActivity starts, and finish
        // also ends this instance.
        startActivity(MainActivity.Companion.createIntentWithFlags(this,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public final void showBiometricPrompt() {
        if (biometricHelper != null) {
            Intent intent = biometricHelper.createPromptIntent(null);
            // A null prompt intent launches nothing and tracks no display. Otherwise the
            // application's skipGuardCheck flag is set before launching, and the result returns to
            // the callback registered in onCreate.
            if (intent != null) {
                WeldaTraApplication.getInstance().skipGuardCheck = true;
                resultLauncher.launch(intent);
                AnalyticsTracker.trackEvent("ADV:BiometricEnable:display", "sign_in");
            }
        }
    }

    public void showFlowSetup() {
        PillSelectorViewModel viewModel = new PillSelectorViewModel();
        // The view model's icon name takes the current session id before the state view switches
        // to state 0. That is the same state used when a flow response arrives.
        viewModel.iconName = AppSession.getSessionId();
        binding.setViewModel(viewModel);
        binding.stateView.setViewState(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        // Results other than success and cancel change nothing here but are still tracked.
        switch (event.getVerificationResult()) {
            case FINGERPRINT_SUCCESS:
                biometricHelper.setAuthenticated(true);
                break;
            case FINGERPRINT_CANCEL:
                Toaster.showToast(R.string.authentication_fail);
                navigateToMain();
                break;
        }
        AnalyticsTracker.trackFingerprintEvent(event, "sign_in");
    }

    @Subscribe(sticky = true)
    public void onEvent(FlowNavigationEvent event) {
        // Removing the sticky event first keeps a later registration in onResume from delivering
        // it again. No thread mode is named, so EventBus calls this on the posting thread.
        EventBus.getDefault().removeStickyEvent(event);
        if (StringUtils.isEqual(event.action, "flow_handshake_success")) {
            AppSession.setBiometricEnabled(true);
            Toaster.showToast(R.string.device_auth_success);
            AnalyticsTracker.trackEvent("ADV:BiometricEnable:success", "sign_in");
            navigateToMain();
        } else if (StringUtils.isEqual(event.action, "flow_handshake_cancel")) {
            AnalyticsTracker.trackErrorEvent("ADV:BiometricEnable:error", "sign_in", "handshake_cancel", -1);
            navigateToMain();
        } else if (StringUtils.isEqual(event.action, "flow_handshake_error")) {
            AnalyticsTracker.trackErrorEvent("ADV:BiometricEnable:error", "sign_in", "handshake_error", event.errorCode);
            navigateToMain();
        } else if (StringUtils.isEqual(event.action, "flow_device_settings")) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(ExternalNavigationEvent event) {
        // The program cached under the current session id is passed to WelcomeActivity with the
        // event's URL. This activity stays open unless the status is "locked".
        Program program = cacheManager.getProgram(AppSession.getSessionId());
        startActivity(WelcomeActivity.newIntent(this, event.url, program));
        if (StringUtils.hasValue(event.status) && StringUtils.isEqual(event.status, "locked")) {
            finish();
        }
    }
}
