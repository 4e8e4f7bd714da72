/*
 * Inflates the share-code layout and fills it from the cache manager's current program; the share
 * button sends the code as plain text through the system chooser. inject() checks the inherited
 * injected flag so the component injects each fragment instance only once.
 */
package qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.model.Program;
import com.weldatra.igec.android.googleplay.R;

import javax.inject.Inject;

import app.di.AppFragmentComponent;
import app.hilt.injection.BaseHiltFragment;
import bindings.ShareOrgCodeBinding;
import caching.ProgramDataCacheManager;

/** Shows the current program's code (its slug), which others enter to join it, with a button to share it. */
public class OrganizationCodeFragment extends BaseHiltFragment {
    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((AppFragmentComponent) generatedComponent()).injectOrganizationCodeFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShareOrgCodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.share_org_code, container, false);
        Program program = programDataCacheManager.getCurrentProgram();
        String code = program == null ? null : program.getSlug();
        binding.orgCode.setText(code);
        // With no current program or no slug the code is null: the text view shows nothing and the
        // button stays disabled, so the chooser is never offered a null code.
        binding.shareButton.setEnabled(code != null);
        binding.shareButton.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code), null)));
        return binding.getRoot();
    }
}
