/*
 * Holds the sell screen's state in LiveData fields and starts the repository work for the post
 * being built. On creation it loads the post whose id is saved under "POST_ID", or else a drafted
 * post id read from the repository preferences. In every case it also starts NewPostFlowJob.
 * Animal saves and image uploads cast the service to PostRepository and build a flow on its
 * dispatcher. Each result goes to a collector object built with this model and the caller's
 * callback. Work launched in viewModelScope is cancelled when the model is cleared.
 */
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
import `in`.fenteza.android.features.sell.data.services.EmitTrueSignalFlow
import `in`.fenteza.android.features.sell.data.services.FetchDuplicatePostIdFlow
import `in`.fenteza.android.features.sell.data.services.PostRepository
import `in`.fenteza.android.features.sell.data.services.SavePostFlowLambda
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostRejection
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * mSellService must be a PostRepository: the init block (when no POST_ID is saved) and the save,
 * upload and remove methods cast it, and any other SellService makes that cast throw
 * ClassCastException.
 */
class SellViewModel(
    val mSellService: SellService,
    val useCase: FetchUsersUseCase,
    private val mUserService: CredentialsSink,
    val mRemoteConfig: RemoteConfigManager,
    val mApplication: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val error = MutableLiveData<Boolean>()
    val locationName = MutableLiveData<String?>()
    val isLoading = MutableLiveData<Boolean>(false)

    // domain objects
    val post = MutableLiveData<Post?>()
    val animal = MutableLiveData<Animal?>()


    // ui state for images
    val images = MutableLiveData<List<PostRejection>>()
    val animalImages = MutableLiveData<PostResource?>()
    val uploadState = MutableLiveData<PostResource?>()

    // ui state for video
    val videos = MutableLiveData<PostResource?>()

    val isSubmitting = MutableLiveData(false)

    var selectedPostId: String? = null

    init {
        // A saved id is loaded with the flag true and a drafted id with false; with neither id, no
        // load job starts.
        val postId = savedStateHandle.get<String>("POST_ID")
        if (postId != null) {
            viewModelScope.launch { FetchOrDraftJob(this@SellViewModel, postId, true).run() }
        } else {
            val draftPostId = (mSellService as PostRepository).preferences.getStringValue("DRAFTED_POST_ID")
            if (draftPostId != null) {
                viewModelScope.launch { FetchOrDraftJob(this@SellViewModel, draftPostId, false).run() }
            }
        }
        // Runs whether or not an id was found, and it is not ordered after the load job, so the
        // two coroutines may interleave.
        viewModelScope.launch { NewPostFlowJob(this@SellViewModel).run() }
    }

    // runs the repository flow for a new animal and hands its results to the callback
    suspend fun submitAnimal(animal: Animal, callback: () -> Unit) {
        val repository = mSellService as PostRepository
        val dispatcher = repository.dispatcher
        // flowOn moves only the creating work onto the repository dispatcher; the collector still
        // runs in the caller's coroutine.
        val createFlow = flow(CreateDraftPostFlow(dispatcher, null, repository, animal)).flowOn(dispatcher)
        // Built the same way as in updateAnimal and uploadImage, differing only in the inner flow
        // and in the code given to ErrorMapper and DelayedEmitLambda: 17 here, 24 and 16 there.
        val resultFlow = kotlinx.coroutines.flow.j(
            kotlinx.coroutines.flow.n(
                kotlinx.coroutines.flow.l(EmitTrueSignalFlow(null), createFlow),
                ErrorMapper(17, null)
            ),
            DelayedEmitLambda(17, null)
        )
        // Every result reaches the collector; this call suspends until the flow completes.
        resultFlow.collect(PostSaveCollector(this, callback))
    }

    // runs the repository flow for an existing animal of the current post and hands its results to the callback
    suspend fun updateAnimal(animal: Animal, isUpdate: Boolean, callback: (Any?) -> Unit) {
        // a missing post id is passed on as the text "null"
        val postUuid = post.value?.postId.toString()
        val repository = mSellService as PostRepository
        val dispatcher = repository.dispatcher
        val saveFlow = flow { SavePostFlowLambda(this, dispatcher, repository, isUpdate, animal, postUuid) }
            .flowOn(dispatcher)
        val resultFlow = kotlinx.coroutines.flow.j(
            kotlinx.coroutines.flow.n(
                kotlinx.coroutines.flow.l(EmitTrueSignalFlow(null), saveFlow),
                ErrorMapper(24, null)
            ),
            DelayedEmitLambda(24, null)
        )
        // collectLatest cancels the observer's handling of a value as soon as the next value
        // arrives, so only the last result's handling is sure to run to its end.
        resultFlow.collectLatest(ResultObserver(this, callback))
    }

    /**
     * The file is obtained on the calling thread, before anything is launched. The resource keeps
     * the uri, the name and that file's absolute path, with every other argument null, and type is
     * handed on unchanged.
     */
    fun addImage(uri: Uri, name: String?, type: Int, callback: (PostResource?) -> Unit) {
        val tempFile = com.facebook.appevents.o.n(uri, mApplication)
        val postResource = PostResource(
            null, null, uri,
            name, tempFile.absolutePath, null,
            null
        )
        viewModelScope.launch {
            postResourceAction(postResource, callback, type)
        }
    }


    fun uploadImage(postId: Long?, originalFileName: String, callback: (Boolean) -> Unit) {
        // Without a post uuid the method returns at once and the callback is never invoked.
        val uuid = post.value?.uuid ?: return
        viewModelScope.launch {
            val repository = mSellService as PostRepository
            val dispatcher = repository.dispatcher
            val uploadFlow = flow(
                FetchDuplicatePostIdFlow(
                    dispatcher,
                    null,
                    repository,
                    uuid,
                    originalFileName,
                )
            ).flowOn(dispatcher)
            val resultFlow = kotlinx.coroutines.flow.j(
                kotlinx.coroutines.flow.n(
                    kotlinx.coroutines.flow.l(EmitTrueSignalFlow(null), uploadFlow),
                    ErrorMapper(16, null)
                ),
                DelayedEmitLambda(16, null)
            )
            // The coroutine's own scope and the given postId are handed to the result action.
            // collect, not collectLatest: the completion's loading value would cancel the action
            // while it stores the duplicate's id on the resource.
            val action = ResourceUploadContinuation(this@SellViewModel, callback, this, postId)
            resultFlow.collect { action(it) }
        }
    }


    /**
     * 0 while there is no post; removeResource lowers this count for each matching resource it
     * drops.
     */
    fun getResourceCount() = post.value?.resources?.size ?: 0

    /**
     * title and postId both read post.value?.postId, so they are null together until a post is
     * set.
     */
    val title: String?
        get() {
            return post.value?.postId
        }

    val postId: String?
        get() {
            return post.value?.postId
        }


    /**
     * False while no animal is set.
     */
    fun isAnimalComplete() = animal.value?.hasExtraDetails ?: false

    /**
     * Each call starts its own coroutine, so calls for different slots can run at the same time.
     */
    fun processImage(slot: Int, uri: String) {
        viewModelScope.launch { SellViewModelSubScope(this@SellViewModel, uri, slot).run() }
    }

    /**
     * Removes the resource stored under this path from the post and from the database.
     */
    fun removeResource(path: String) {
        // The database delete completes before the post is copied. The copy drops any resource
        // whose tempFilePath or remoteUrl equals path, so with temp paths "a" and "b", removing
        // "b" leaves one resource. A null post stays null.
        viewModelScope.launch {
            (mSellService as PostRepository).resourceDao.deleteResourceByPath(path)
            post.value = post.value?.let { current ->
                current.copy(resources = current.resources.filter { it.tempFilePath != path && it.remoteUrl != path })
            }
        }
    }

}
