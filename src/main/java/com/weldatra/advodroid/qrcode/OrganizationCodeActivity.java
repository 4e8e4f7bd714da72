/*
 * Sets the window title to the name of the cached current program, then shows the code fragment in
 * the content area. The title is left unchanged when no program is cached. The fragment is added
 * only on a fresh start, because after recreation the fragment manager restores it.
 */
package com.weldatra.advodroid.qrcode;

import android.os.Bundle;

import com.weldatra.advodroid.model.Program;

import javax.inject.Inject;

import base.BaseActivity;
import caching.ProgramDataCacheManager;
import qrcode.OrganizationCodeFragment;

/** The current program's code to share, under the program's name. */
public class OrganizationCodeActivity extends BaseActivity {
    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Program program = programDataCacheManager.getCurrentProgram();
        if (program != null) setTitle(program.getName());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new OrganizationCodeFragment())
                    .commit();
        }
    }
}
