/*
 * An abstract view model for the invite screen that adds no members to BaseViewModel.
 */
package `in`.fenteza.android.features.invite.presentation

import `in`.fenteza.android.core.platform.BaseViewModel

abstract class InviteViewModel : BaseViewModel()
