/*
 * An activity base that acts as its own ActivityHost by returning itself as the host activity.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

import host.ActivityHost;

public abstract class AuthBaseActivity extends BaseActivity implements ActivityHost {
    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }
}
