/*
 * Base activity that inflates a container layout and, when the layout holds a basetoolbar view,
 * makes it the action bar with the primary colour. While resumed, it is subscribed to the default
 * EventBus. Each SomethingWentWrongEvent shows a long black snackbar over the body view. The title
 * helpers, the home-button helper and the home menu item all act through the support action bar.
 * Back presses call BackNavigation first when this activity is the task root.
 */
package app.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.igec.android.googleplay.R;

import androidx.appcompat.app.AppCompatActivity;

import navigation.BackNavigation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.core.content.ContextCompat;

/**
 * Base activity with an optional toolbar that shows a snackbar when something went wrong.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Inflating with a null parent drops the XML root's layout params, so the View overload below
     * imposes match-parent in both dimensions instead.
     */
    @Override
    public void setContentView(int layoutResId) {
        View view = getLayoutInflater().inflate(layoutResId, null);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Subclasses may override this to supply another layout. onCreate inflates whatever is
     * returned, and the toolbar and snackbar lookups look for the ids basetoolbar and body inside
     * it.
     */
    public int getLayoutResId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // The toolbar is optional: when the layout has no basetoolbar, action-bar setup is skipped
        // here.
        Toolbar toolbar = findViewById(R.id.basetoolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // getSupportActionBar() may return null, so each use of it in this class is guarded.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.primary)));
            }
        }
    }

    /**
     * Paired with the registration in onResume, so the activity is registered once per resumed
     * period and never twice. A second registration would make EventBus throw.
     */
    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it builds and shows views. If the current layout has no view
     * with id body, the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomethingWentWrongEvent event) {
        View view = findViewById(R.id.body);
        if (view != null) {
            final Snackbar snackbar =
                    Snackbar.make(view, R.string.login_error_screen, Snackbar.LENGTH_LONG);

            View snackView = snackbar.getView();
            snackView.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            // snackbar_text is the id of the snackbar's message TextView, which is then centred
            // horizontally.
            int snackbarTextId = R.id.snackbar_text;
            TextView textView = snackView.findViewById(snackbarTextId);
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.feed_bg_color));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);

            snackbar.show();
        }
    }

    /**
     * Sets the title from a string resource; does nothing when there is no support action bar.
     */
    public void setActionBarTitleRes(int titleId) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleId);
        }
    }

    public void setActionBarTitleText(String titleId) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleId);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home (up) item is handled, by running the same path as the back key.
        // All other items go to the superclass.
        switch (item.getItemId()) {

            //To handle back button icon from toolbar
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Enables home button in the action bar
     */
    public void enableActionBarNavigation() {
        // The three calls together show the up arrow that onOptionsItemSelected turns into a back
        // press. Without an action bar, none of them run.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // BackNavigation.handleBack only runs when no other activity lies beneath this one in the
        // task. The default back handling runs afterwards in either case.
        if(isTaskRoot()) {
            BackNavigation.handleBack(this);
        }
        super.onBackPressed();
    }
}
