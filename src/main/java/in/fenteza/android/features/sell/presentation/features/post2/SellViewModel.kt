package `in`.fenteza.android.features.sell.presentation.features.post2

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.services.CredentialsSink
import `in`.fenteza.android.core.domain.usecases.FetchUsersUseCase
import `in`.fenteza.android.core.remoteconfig.RemoteConfigManager
import `in`.fenteza.android.features.sell.data.services.CreateDraftPostFlow
import `in`.fenteza.android.features.sell.data.services.EmitSuccessLambda
import `in`.fenteza.android.features.sell.data.services.EmitTrueSignalFlow
import `in`.fenteza.android.features.sell.data.services.ImageUploadFlow
import `in`.fenteza.android.features.sell.data.services.ImageUploadStartLambda
import `in`.fenteza.android.features.sell.data.services.PostRepository
import `in`.fenteza.android.features.sell.data.services.SavePostFlowLambda
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Holds the sell screen's post, animal, image and video state as LiveData. mSellService must be a
 * PostRepository, because every repository call casts it and throws ClassCastException otherwise.
 */
class SellViewModel(
    private val mSellService: SellService,
    private val usersUseCase: FetchUsersUseCase,
    private val mUserService: CredentialsSink,
    private val mRemoteConfig: RemoteConfigManager,
    private val application: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val errors = MutableLiveData<Event<String>>()
    val isLoading = MutableLiveData<Boolean>(false)

    // domain objects
    val post = MutableLiveData<Post?>()
    val animal = MutableLiveData<Animal?>()


    // ui state for images
    val images = MutableLiveData<Event<List<PostSharedViewModel.ImageEntry>>>()
    val animalImages = MutableLiveData<Event<String>>()
    val uploadState = MutableLiveData<PostSharedViewModel.UploadProgress>()

    // ui state for video
    val videos = MutableLiveData<Event<List<PostSharedViewModel.VideoEntry>>>()

    val isSubmitting = MutableLiveData(false)

    var selectedPostId: String? = null

    /**
     * An id passed as "POST_ID" takes priority. The stored "DRAFTED_POST_ID" is read only when
     * none was passed, and when neither exists nothing is fetched.
     */
    init {
        val postId = savedStateHandle.get<String>("POST_ID")
        if (postId != null) {
            viewModelScope.launch { FetchOrDraftJob(this@SellViewModel, postId, true).run() }
        } else {
            val draftPostId = (mSellService as PostRepository).preferences.getString("DRAFTED_POST_ID")
            if (draftPostId != null) {
                viewModelScope.launch { FetchOrDraftJob(this@SellViewModel, draftPostId, false).run() }
            }
        }
        // This is launched every time in its own coroutine, whether or not a post is being
        // fetched, so it does not wait for that fetch.
        viewModelScope.launch { NewPostFlowJob(this@SellViewModel).run() }
    }

    // runs the repository flow for a new animal and hands its results to the callback
    suspend fun submitAnimal(animal: Animal, callback: () -> Unit) {
        val repository = mSellService as PostRepository
        val dispatcher = repository.dispatcher
        // flowOn moves the repository work to the repository's dispatcher, while collection below
        // stays in the caller's context.
        val createFlow = flow(CreateDraftPostFlow(dispatcher, null, repository, animal)).flowOn(dispatcher)
        val resultFlow = kotlinx.coroutines.flow.j(
            kotlinx.coroutines.flow.n(
                kotlinx.coroutines.flow.l(EmitTrueSignalFlow(null), createFlow),
                ErrorMapper(17, null)
            ),
            DelayedEmitLambda(17, null)
        )
        // collectLatest cancels an unfinished result handler when the next value arrives. This
        // call suspends until the flow completes.
        resultFlow.collectLatest(SubmitAnimalResultAction(this, callback))
    }

    // runs the repository flow for an existing animal of the current post and hands its results to the callback
    suspend fun updateAnimal(animal: Animal, isUpdate: Boolean, callback: (Any?) -> Unit) {
        // a missing post uuid is passed on as the text "null"
        val postUuid = post.value?.uuid.toString()
        val repository = mSellService as PostRepository
        val dispatcher = repository.dispatcher
        val saveFlow = flow(SavePostFlowLambda(dispatcher, null, repository, isUpdate, animal, postUuid))
            .flowOn(dispatcher)
        val resultFlow = kotlinx.coroutines.flow.j(
            kotlinx.coroutines.flow.n(
                kotlinx.coroutines.flow.l(EmitSuccessLambda(null), saveFlow),
                ErrorMapper(24, null)
            ),
            DelayedEmitLambda(24, null)
        )
        // As in submitAnimal, the caller stays suspended until the save flow completes.
        resultFlow.collectLatest(UpdateAnimalResultAction(this, callback))
    }

    fun addImage(uri: Uri, name: String?, type: Int, callback: (Long?) -> Unit) {
        // The file is made on the calling thread before the coroutine starts, and only its
        // absolute path goes into the resource.
        val tempFile = com.facebook.appevents.o.n(uri, application)
        val postResource = PostResource(
            null, null, uri,
            name, tempFile.absolutePath, null,
            null
        )
        viewModelScope.launch {
            SavePostResourceJob(this@SellViewModel, postResource, callback, type).run()
        }
    }


    fun uploadImage(postId: Long?, originalFileName: String, callback: (Any?) -> Unit) {
        // Without a post uuid nothing is uploaded and the callback is never invoked.
        val uuid = post.value?.uuid ?: return
        viewModelScope.launch {
            val repository = mSellService as PostRepository
            val dispatcher = repository.dispatcher
            val uploadFlow = flow(
                ImageUploadFlow(
                    dispatcher,
                    null,
                    repository,
                    uuid,
                    originalFileName,
                )
            ).flowOn(dispatcher)
            val resultFlow = kotlinx.coroutines.flow.j(
                kotlinx.coroutines.flow.n(
                    kotlinx.coroutines.flow.l(ImageUploadStartLambda(null), uploadFlow),
                    ErrorMapper(16, null)
                ),
                DelayedEmitLambda(16, null)
            )
            // The coroutine's own scope and the given postId are handed to the result action.
            resultFlow.collectLatest(
                ImageUploadResultAction(this@SellViewModel, callback, this, postId)
            )
        }
    }


    /**
     * This is 0 when there is no post or it has no resources.
     */
    fun getImageCount() = post.value?.resources?.size ?: 0

    val title: String?
        get() {
            return post.value?.postId
        }

    val postId: UUID?
        get() {
            return post.value?.uuid
        }


    /**
     * This is false while no animal is loaded.
     */
    fun isAnimalComplete() = animal.value?.hasExtraDetails() ?: false

    fun processImage(i: Int, uri: String) {
        viewModelScope.launch { SellViewModelSubScope(this@SellViewModel, uri, i).run() }
    }

}
