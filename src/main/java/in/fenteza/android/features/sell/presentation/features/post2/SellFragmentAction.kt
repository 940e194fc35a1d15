package `in`.fenteza.android.features.sell.presentation.features.post2

/**
 * Runs after the seller verification started from the form: the form is checked again.
 */
class SellFragmentAction(private val fragment: SellFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            fragment.validateFields()
        }
    }
}
