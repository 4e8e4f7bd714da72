/*
 * Email gate of the multitenant path. onCreate fills the field from the email extra and wires the
 * continue button to onContinue with the trimmed text. onContinue checks the text against
 * Android's EMAIL_ADDRESS pattern. A mismatch shows a short toast and keeps the screen open. A
 * match is stored as the multitenant session, the program list opens without refresh, and this
 * screen finishes.
 */
package com.weldatra.advodroid.login.multitenant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import api.AdminService
import api.AuthService
import app.di.AppSession
import app.login.LoginOrigin
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import toast.Toaster

/**
 * Sign-in for an app shared by several tenants: the work email entered here becomes the multitenant
 * session, and the programs it belongs to are listed next. The email extra fills the field in advance.
 */
@AndroidEntryPoint
class MultiTenantLoginActivity : base.BaseActivity() {
    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var adminService: AdminService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_multitenant_view)
        val email = findViewById<EditText>(R.id.email)
        // A missing extra gives null, which setText shows as an empty field.
        email.setText(intent.getStringExtra(EXTRA_EMAIL))
        findViewById<Button>(R.id.continue_button).setOnClickListener { onContinue(email.text.toString().trim()) }
    }

    private fun onContinue(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toaster.showMessageRes(this, R.string.invalid_email, Toast.LENGTH_SHORT)
            return
        }
        AppSession.setMultitenantSession(email)
        // false, so the list does not take its refresh path.
        startActivity(MultitenantProgamListActivity.createIntent(this, false))
        finish()
    }

    companion object {
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_EMAIL = "email"

        /**
         * Stores the origin by its enum name; newIntent takes the same value when the caller
         * already holds it as a string.
         */
        @JvmStatic
        fun createIntent(context: Context, origin: LoginOrigin, email: String?): Intent = newIntent(context, origin.name, email)

        @JvmStatic
        fun newIntent(context: Context, origin: String, email: String?): Intent =
            Intent(context, MultiTenantLoginActivity::class.java)
                .putExtra(EXTRA_ORIGIN, origin)
                .putExtra(EXTRA_EMAIL, email)
    }
}
