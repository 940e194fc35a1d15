/*
 * Shows the page named by the urlToLoad navigation argument in an embedded WebView with JavaScript
 * turned on. onCreateView inflates the layout and enables JavaScript, then onViewCreated attaches
 * a client and loads the URL.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.navigation.fragment.navArgs

import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.databinding.WebViewBinding
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment

class WebViewFragment : OnboardingFeatureFragment() {

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var mBinding: WebViewBinding

    private val args: WebViewFragmentArgs by navArgs()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = inflateBinding(
            container,
            R.layout.fragment_web_view
        ) as WebViewBinding

        mBinding.webView.settings.javaScriptEnabled = true

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a WebViewClient set, links followed from the page load in this WebView instead of
        // being handed to another app.
        mBinding.webView.webViewClient = object : WebViewClient() {}
        mBinding.webView.loadUrl(args.urlToLoad)
    }


}
