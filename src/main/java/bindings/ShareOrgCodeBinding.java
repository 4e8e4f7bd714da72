/*
 * Passes the component and root view to BaseBinding, then fills the org code text and share button
 * fields from find with their resource ids, once, so both are set before any caller reads them.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weldatra.igec.android.googleplay.R;

public class ShareOrgCodeBinding extends BaseBinding {
    public final TextView orgCode;
    public final Button shareButton;

    public ShareOrgCodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        orgCode = find(R.id.org_code);
        shareButton = find(R.id.share_button);
    }
}
