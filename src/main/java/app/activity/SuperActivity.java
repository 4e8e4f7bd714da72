/*
 * Abstract base for screens that need a session. On creation it sends the user to login when there
 * is no session token, except for WebViewActivity. It then inflates the subclass layout, fills the
 * toolbar with the subclass title and subtitle, listens for unauthorized-API broadcasts and calls
 * PermissionChecker. Session ids come from AppSession, while program and advocate details come
 * from the injected CacheManager. Each resume identifies the member to Segment analytics.
 * onDestroy unregisters the receiver and disposes the shared CompositeDisposable.
 */
package app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import api.AdminService;

import profile.Advocate;
import app.di.AppSession;
import app.util.ConnectionUtils;
import app.util.PermissionChecker;

import io.reactivex.disposables.CompositeDisposable;

import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.igec.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import logging.Logger;

import toast.Toaster;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public abstract class SuperActivity extends ToolbarActivity {
    public Toolbar toolbar;
    public BroadcastReceiver unauthorizedReceiver;

    @Inject
    public AdminService mAdminService;

    @Inject
    public CacheManager mCacheManager;

    /**
     * Disposed in onDestroy. Anything added to a disposed CompositeDisposable is disposed at once,
     * so subscriptions must be added while the activity is alive.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * onCreate inflates this layout unless the value equals the sentinel it checks for.
     */
    public abstract int getLayoutResId();

    public abstract String getToolbarTitle();

    /**
     * A null or empty value leaves the toolbar subtitle unset, which is what this default gives.
     */
    public String getSubtitle() {
        return null;
    }

    public String getSessionToken() {
        return AppSession.getSessionToken();
    }

    public String getProgramId() {
        return AppSession.getProgramId();
    }

    /**
     * The program getters read the cached program with no null check, so they require CacheManager
     * to already hold a program.
     */
    public String getProgramTitle() {
        return mCacheManager.getProgram().getProgramTitle();
    }

    public final String getProgramMembershipId() {
        return AppSession.getProgramMembershipId();
    }

    public final String getBrandId() {
        return mCacheManager.getProgram().getBrandId();
    }

    public String getBrandName() {
        return mCacheManager.getProgram().getBrandName();
    }

    /**
     * The redirect does not end onCreate: after ConnectionUtils.redirectToLogin returns, the rest
     * of setup still runs on this activity.
     */
    public final void redirectIfNotLoggedIn() {
        if (getSessionToken() == null
                && ((Object) this instanceof WebViewActivity) == false) {
            ConnectionUtils.redirectToLogin(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redirectIfNotLoggedIn();

        // A layout id of 1100 means the subclass sets its content view itself
        if(getLayoutResId()!= 1100){
            // If inflation throws, a toast is shown and finish is called. onCreate still goes on
            // to look up the toolbar and register the receiver, which onDestroy later removes.
            try{
                setContentView(getLayoutResId());
            } catch (Exception e) {
                e.printStackTrace();
                Toaster.showToast(this, getString(R.string.login_error_screen), Toast.LENGTH_LONG);
                finish();
            }
        }

        // Find the Toolbar and set it as the ActionBar
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            final String title = getToolbarTitle();
            final String subTitle = getSubtitle();

            // getSupportActionBar is used without a null check because setSupportActionBar was
            // just given a non-null toolbar.
            if (!StringUtils.isEmpty(title)) {
                getSupportActionBar().setTitle(title);
            }
            if (!StringUtils.isEmpty(subTitle)) {
                getSupportActionBar().setSubtitle(subTitle);
            }
        }

        unauthorizedReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Redirects when the message extra is missing or equals the member_unauthorized
                // string. Other broadcasts on this action are ignored.
                String errorCode = intent.getStringExtra("message");
                if (errorCode == null || errorCode.equals(context.getResources().getString(R.string.member_unauthorized))) {
                    ConnectionUtils.redirectToLogin(SuperActivity.this);
                }
            }
        };

        // Registered on the local broadcast manager for the action string
        // action_unauthorized_api_request. onDestroy unregisters it and clears the field, so its
        // null guard stops a second unregister.
        androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(this).registerReceiver(unauthorizedReceiver,
                new IntentFilter(getString(R.string.action_unauthorized_api_request)));

        PermissionChecker.checkPermissions(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unauthorizedReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager
                    .getInstance(this).unregisterReceiver(unauthorizedReceiver);
            unauthorizedReceiver = null;
        }
        disposables.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Needs both a non-empty membership id and a cached advocate. The identify call uses the
        // membership id as the user id and sends advocate, brand and program traits with it.
        final String programMembershipId = getProgramMembershipId();
        final Advocate advocate = mCacheManager.getAdvocate();
        // only send data to Segment if advocate is logged in
        if (StringUtils.isNotEmpty(programMembershipId) && advocate != null) {
            try {
                com.segment.analytics.Analytics
                        .with(this)
                        .identify(programMembershipId, new com.segment.analytics.Traits()
                                .putValue("advocate_id", advocate.getId())
                                .putValue("brand_id", getBrandId())
                                .putValue("brand_name", getBrandName())
                                .putValue("program_id", getProgramId())
                                .putValue("program_membership_id", programMembershipId)
                                .putValue("program_title", getProgramTitle()), null);
            } catch (IllegalArgumentException e) {
                // Only IllegalArgumentException is caught and logged, and the resume carries on;
                // other exceptions from the analytics call propagate.
                Logger.log("Analytics identify error: " + e.getMessage());
            }
        }
    }
}
