package app.activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Activity base that can take a toolbar from a hosted fragment as its action bar.
 */
public abstract class BaseActivity extends base.BaseActivity {
    public void setupToolbar(Toolbar toolbar, String title, Boolean showBack) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        if (title != null) actionBar.setTitle(title);
        boolean back = Boolean.TRUE.equals(showBack);
        actionBar.setDisplayHomeAsUpEnabled(back);
        actionBar.setDisplayShowHomeEnabled(back);
        if (back) toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
