/*
 * Shows the main layout and passes activity results on to any LoginFragment found among the child
 * fragments of each top-level fragment.
 */
package com.evdador.russianworld

import android.content.Intent
import android.os.Bundle
import app.inject.BaseMainActivity
import com.evdador.russianworld.ui.login.LoginFragment
import com.russianworld.app.R

class MainActivity : BaseMainActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only one level of child fragments is searched. A LoginFragment nested deeper, or added
        // directly at top level, never receives the result.
        supportFragmentManager.fragments.forEach { navHostFragment ->
            navHostFragment.childFragmentManager.fragments.forEach { fragment ->
                if (fragment is LoginFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
