package uk.brinerix.template.mvp.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityOauthEmptyBinding
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Sign-in and registration through an OpenID Connect provider. The provider settings name no
 * authorization page this app can open, so the attempt ends as failed, with a retry.
 */
class OAuthEmptyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOauthEmptyBinding

    companion object {
        private const val AUTH_TYPE_OPENID_CONNECT = "openid_connect"

        /**
         * True when the app signs in through an OpenID Connect provider.
         */
        fun presentOAuth(): Boolean {
            val settings = BasePresenter.getInstance().appSettings ?: return false
            return settings.userConfigurations?.authenticationProviders
                    ?.any { AUTH_TYPE_OPENID_CONNECT.equals(it.authType, true) } == true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oauth_empty)
        val presenter = BasePresenter.getInstance()
        binding.loginFailedTextView.text = presenter.loadString(getString(R.string.error_occurred_key))
        binding.retryOauthButton.setOnClickListener { authorize() }
        authorize()
    }

    private fun authorize() {
        binding.loadingContainer.visibility = View.VISIBLE
        binding.retryContainer.visibility = View.GONE
        AuthStateManager.clearState()
        // No authorization page is known, so the attempt fails at once.
        binding.loadingContainer.visibility = View.GONE
        binding.retryContainer.visibility = View.VISIBLE
    }
}
