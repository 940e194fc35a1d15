/*
 * Holds the post preview screen's state: navigation arguments are read from saved state, a loader
 * is launched in the view model's scope, and the animal and cattle types are mapped to short
 * localized labels. Property initializers and init blocks run in the order they are declared, so
 * args and previewState already exist when the loader starts.
 */
package `in`.fenteza.android.features.sell.presentation.features.preview

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.R
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.domain.types.Gender
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.sell.data.services.PostRepository
import `in`.fenteza.android.features.sell.data.services.postStatusFlow
import `in`.fenteza.android.features.sell.domain.entities.Post

class PostPreviewViewModel(
    val mSellService: SellService,
    val mApplication: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val args: PostPreviewFragmentArgs

    init {
        // Navigation arguments are read straight from the saved state
        if (!savedStateHandle.contains("noOfResources")) {
            // contains is checked before get because get also returns null for a key that is
            // stored with a null value; a missing key and a null value fail with different
            // messages.
            throw IllegalArgumentException("Required argument \"noOfResources\" is missing and does not have an android:defaultValue")
        }
        val noOfResources = savedStateHandle.get<Int>("noOfResources")
            ?: throw IllegalArgumentException("Argument \"noOfResources\" of type integer does not support null values")
        if (!savedStateHandle.contains("postID")) {
            throw IllegalArgumentException("Required argument \"postID\" is missing and does not have an android:defaultValue")
        }
        val postID = savedStateHandle.get<String>("postID")
            ?: throw IllegalArgumentException("Argument \"postID\" is marked as non-null but was passed a null value")
        args = PostPreviewFragmentArgs(noOfResources, postID)
    }

    val previewState = MutableLiveData<Post>()

    /**
     * The launch may start running before the constructor finishes, so this block must stay after
     * args and previewState are initialized.
     */
    init {
        viewModelScope.launch {
            PostPreviewLoader(this@PostPreviewViewModel).load()
        }
    }

    /**
     * The when covers every AnimalType value, so it needs no else branch.
     */
    fun getAnimalLabel(animalType: AnimalType): String {
        val label = when (animalType) {
            AnimalType.GOAT_FEMALE -> mApplication.getString(R.string.goat_female)
            AnimalType.GOAT_MALE -> mApplication.getString(R.string.goat_male)
            AnimalType.SHEEP_FEMALE -> mApplication.getString(R.string.sheep_female)
            AnimalType.SHEEP_MALE -> mApplication.getString(R.string.sheep_male)
            AnimalType.HEN -> mApplication.getString(R.string.hen)
            AnimalType.DOG_FEMALE -> mApplication.getString(R.string.dog_female)
            AnimalType.DOG_MALE -> mApplication.getString(R.string.dog_male)
            AnimalType.CAMEL_FEMALE -> mApplication.getString(R.string.camel_female)
            AnimalType.CAMEL_MALE -> mApplication.getString(R.string.camel_male)
            AnimalType.HORSE_FEMALE -> mApplication.getString(R.string.horse_female)
            AnimalType.HORSE_MALE -> mApplication.getString(R.string.horse_male)
            AnimalType.ELEPHANT_FEMALE -> mApplication.getString(R.string.elephant_female)
            AnimalType.ELEPHANT_MALE -> mApplication.getString(R.string.elephant_male)
        }

        // Keeps only the text before the first parenthesis, trimmed. For example, "Goat (female)"
        // gives "Goat", and a label with no parenthesis is returned whole, trimmed.
        return label.split("(")[0].trim()
    }

    /**
     * Returns null when cattleType is null or is neither COW nor BUFFALO. Any gender other than
     * MALE picks the female string.
     */
    fun getCattleLabel(cattleType: CattleType?, gender: Gender): String? {
        val label = when (cattleType) {
            CattleType.COW -> if (gender == Gender.MALE) mApplication.getString(R.string.cow_male) else mApplication.getString(R.string.cow_female)
            CattleType.BUFFALO -> if (gender == Gender.MALE) mApplication.getString(R.string.buffalo_male) else mApplication.getString(R.string.buffalo_female)
            else -> null
        }

        // Returns the second space-separated word. For example, "Cow female" gives "female".
        return label?.split(" ")?.get(1)
    }

    /**
     * Submits the post; emits loading, then whether it is pending and whether payment is required,
     * or the error.
     */
    fun submitPost(): LiveData<Result<*>> = liveData(viewModelScope.coroutineContext) {
        // The loading state is emitted before any item from the status flow, so the observer sees
        // progress first. Every item the flow produces is then re-emitted unchanged.
        emit(LoadingState<Any>(true))
        // The cast gives access to the dispatcher that is handed to postStatusFlow together with
        // the post ID.
        val repository = mSellService as PostRepository
        @Suppress("UNCHECKED_CAST")
        kotlinx.coroutines.flow.n(
            postStatusFlow(repository, args.postId, repository.dispatcher) as kotlinx.coroutines.flow.Flow<Result<Nothing>>,
            ErrorMapper(20, null)
        ).collect { emit(it) }
    }
}
