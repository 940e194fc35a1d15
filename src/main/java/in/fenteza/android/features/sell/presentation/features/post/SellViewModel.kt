/*
 * Holds the sell form's state as one LiveData per field, plus the post being edited in
 * currentPost. bindPostDetails copies a post's animal into those fields, fetchAnimal and
 * observePost pull posts from the repository, and the validation helpers read the same state
 * before saving. Work runs in viewModelScope, so it stops when the view model is cleared.
 */
package `in`.fenteza.android.features.sell.presentation.features.post

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.core.domain.usecases.UserUseCase
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.core.remoteconfig.RemoteConfigManager
import `in`.fenteza.android.features.sell.annotations.RequiredField
import `in`.fenteza.android.features.sell.domain.FieldDataHolder
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.repositories.SellRepository
import `in`.fenteza.android.features.sell.domain.types.MediaType
import `in`.fenteza.android.features.sell.domain.types.toCattleType
import `in`.fenteza.android.features.sell.domain.vo.Animal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SellViewModel constructor(
    val mPostRepository: SellRepository,
    val fetchUseCase: UserUseCase,
    val mRemoteConfig: RemoteConfigManager,
    val appContext: Application,
) : BaseViewModel() {

    /**
     * Set only at the end of bindPostDetails in this class. LoadAnimalCoroutine reads it to decide
     * whether a post must be fetched first.
     */
    var currentPost: Post? = null

    internal val cattleTypeSelectedState = MutableLiveData<String?>()
    internal val animalTypeSelectedState = MutableLiveData<String?>()
    internal val lactationStatusSelectedState = MutableLiveData<String?>()

    internal val maxMilkValueState = MutableLiveData<FieldDataHolder<String?>>()
    internal val currentMilkValueState = MutableLiveData<FieldDataHolder<String?>>()
    internal val askingPriceState = MutableLiveData<FieldDataHolder<String?>>()
    internal val milkNegotiableState = MutableLiveData<FieldDataHolder<Boolean?>>()

    internal val hasInsuranceSelectedState = MutableLiveData<String?>()
    internal val deliveredCountState = MutableLiveData<String?>()
    internal val hasDeliveredBeforeState = MutableLiveData<String?>()
    internal val deliveryMonthState = MutableLiveData<String?>()
    internal val isPregnantState = MutableLiveData<String?>()

    internal val otherInfoState = MutableLiveData<FieldDataHolder<String?>>()

    internal val selfieTempPathState = MutableLiveData<String?>()
    internal val backViewTempPathState = MutableLiveData<String?>()
    internal val sideViewTempPathState = MutableLiveData<String?>()
    internal val udderTempPathState = MutableLiveData<String?>()
    internal val videoTempPathState = MutableLiveData<String?>()

    /**
     * Starts as false rather than null, so observers get a defined value on first subscription.
     */
    internal val isLoadingState = MutableLiveData(false)
    internal val isSaveEnabled = MutableLiveData(false)

    // Emits the current cattle type and animal type whenever either of them changes
    internal val saveEventMediator = MediatorLiveData<Pair<String?, String?>>().apply {
        addSource(cattleTypeSelectedState) {
            value = Pair(cattleTypeSelectedState.value, animalTypeSelectedState.value)
        }
        addSource(animalTypeSelectedState) {
            value = Pair(cattleTypeSelectedState.value, animalTypeSelectedState.value)
        }
    }

    val analyticsErrorMap = mutableMapOf<String, Any>()

    val postHandler = PostResultHandler(this, 0)

    init {
        // Declared after every property, so all LiveData fields already exist when InitCoroutine
        // starts using this instance.
        viewModelScope.launch(block = InitCoroutine(this))
    }

    fun selectMediaResource(
        fieldType: MediaType,
        resourcePath: String,
    ) {
        // Each call launches its own coroutine, so two quick selections may finish in either
        // order.
        viewModelScope.launch(block = SaveMediaCoroutine(fieldType, this, resourcePath))
    }

    /**
     * Pushes the values of the post's animal into the form state.
     */
    fun bindPostDetails(post: Post?) {
        // A null post or animal sets every field to null or to a holder of null, and clears
        // currentPost.
        val animal = post?.animal

        // The cattle type text depends on gender: the male flag is passed in, and it is null when
        // gender is missing.
        cattleTypeSelectedState.value =
            animal?.cattleType?.toCattleType(animal.gender?.isMale)?.toString()
        animalTypeSelectedState.value = animal?.animalType?.toString()
        lactationStatusSelectedState.value = animal?.lactation?.toString()

        maxMilkValueState.value = FieldDataHolder(false, animal?.highestMilk?.toString())
        currentMilkValueState.value = FieldDataHolder(false, animal?.currentMilk?.toString())
        milkNegotiableState.value = FieldDataHolder(false, animal?.isPriceNegotiable)
        askingPriceState.value = FieldDataHolder(false, animal?.price?.toString())

        hasInsuranceSelectedState.value = animal?.hasDelivered?.toString()
        deliveredCountState.value = animal?.deliveredBefore?.toString()
        hasDeliveredBeforeState.value = animal?.hasDelivered?.toString()
        deliveryMonthState.value = animal?.pregnancyMonth?.toString()
        isPregnantState.value = animal?.isPregnant?.toString()

        otherInfoState.value = FieldDataHolder(false, animal?.comments)

        // Assigned after the state updates. setValue notifies active observers right away, so
        // observers reacting to those updates still see the previous post.
        currentPost = post
    }

    /**
     * Creates a post for the given animal, or loads the stored one when no animal is given.
     */
    suspend fun fetchAnimal(animal: Animal?) {
        val postFlow = if (animal != null) {
            mPostRepository.createPost(animal)
        } else {
            mPostRepository.fetchPosts()
        }
        // collectLatest suspends until the flow completes, and it cancels an unfinished
        // PostCollector call when a newer value arrives.
        postFlow.collectLatest(PostCollector(this))
    }

    /**
     * Returns the serialized names of the required animal fields that are still empty.
     */
    @Throws(IllegalAccessException::class)
    internal fun getValidationState(): ArrayList<String> {

        val violations = arrayListOf<String>()
        // declaredFields covers only fields declared on Animal itself, not inherited ones, and
        // only those with SerializedName are checked.
        val fields = Animal::class.java.declaredFields

        for (field in fields) {
            if (field.getAnnotation(SerializedName::class.java) == null) continue

            val info = field.getAnnotation(SerializedName::class.java)!!.value
            val attributes = field.getAnnotation(RequiredField::class.java)
            // A field without RequiredField counts as required; only an explicit false skips it.
            val isRequired = attributes?.isRequired ?: true

            if (!isRequired) continue

            // Access is opened just for the read and closed again, so private fields can be read.
            field.isAccessible = true
            val value = field.get(currentPost?.animal)
            field.isAccessible = false

            // Both null and empty strings count as missing, while a zero or false value passes.
            // The serialized name, not the Kotlin name, is reported.
            if (value == null || value == "") violations.add(info)
        }

        return violations
    }

    /**
     * Only the selfie, back and side paths count. For example, a set selfie with empty back and
     * side paths gives 2.
     */
    internal fun countMissingImages(): Int {
        var missing = 0

        if (selfieTempPathState.value.isNullOrEmpty()) missing++
        if (backViewTempPathState.value.isNullOrEmpty()) missing++
        if (sideViewTempPathState.value.isNullOrEmpty()) missing++

        return missing
    }

    fun isMilkDataValid(): Boolean {
        // Reads the asking price text: "1500" passes, while "999", "600000" or a non-number gives
        // false.
        val milkValue = askingPriceState.value?.latestValue?.toIntOrNull()

        if (milkValue == null) return false
        if (milkValue !in 1000..500000) return false

        return true
    }

    /**
     * The liveData builder runs LoadAnimalCoroutine in the view model's context once the result
     * gains an active observer.
     */
    internal fun observePost(animal: Animal): LiveData<Any?> = liveData(
        viewModelScope.coroutineContext,
        block = LoadAnimalCoroutine(this, animal)
    )
}
