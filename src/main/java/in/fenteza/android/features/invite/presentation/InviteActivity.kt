/*
 * Hilt-enabled activity whose only work is setting the invite layout as its content view after the
 * base onCreate.
 */
package `in`.fenteza.android.features.invite.presentation

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite)
    }
}
