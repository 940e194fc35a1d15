/*
 * Runs the sell-an-animal form: onCreateView binds three RecyclerView adapters and the buttons,
 * and onViewCreated fills the lists with rows bound to SellViewModel LiveData. It also starts, for
 * each field, a pipeline that tracks the change, saves it through the view model and tracks the
 * result. Observers add and remove the milk rows and the breed row, so the required-info positions
 * that validateForm addresses depend on that shape. Submitting marks the failing rows, lists the
 * missing fields and either navigates on or shows WhatsApp help. Separately, a granted permission
 * starts network and GPS updates that end on the first fix or on a view-model timeout.
 */
package `in`.fenteza.android.features.sell.presentation.features.post

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.location.LocationListenerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.components.e
import com.google.firebase.crashlytics.internal.model.e0
import com.evtetro.sdk.maps.g
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.vo.Coordinates
import `in`.fenteza.android.core.ui.BaseFragment
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.sell.databinding.FragmentSellBinding
import `in`.fenteza.android.features.sell.domain.analytics.SellAnalytics
import `in`.fenteza.android.features.sell.domain.types.CalfStatus
import `in`.fenteza.android.features.sell.domain.types.ResourceType
import `in`.fenteza.android.features.sell.presentation.extensions.smoothScrollAndHighlight
import `in`.fenteza.android.features.sell.presentation.form.AutocompleteUI
import `in`.fenteza.android.features.sell.presentation.form.CameraPicture
import `in`.fenteza.android.features.sell.presentation.form.CheckboxUI
import `in`.fenteza.android.features.sell.presentation.form.FormAdapter
import `in`.fenteza.android.features.sell.presentation.form.FormItem
import `in`.fenteza.android.features.sell.presentation.form.FormItemListener
import `in`.fenteza.android.features.sell.presentation.form.GridSpacingItemDecoration
import `in`.fenteza.android.features.sell.presentation.form.HintAutocompleteUI
import `in`.fenteza.android.features.sell.presentation.form.ImageCaptureUI
import `in`.fenteza.android.features.sell.presentation.form.InputUI
import `in`.fenteza.android.features.sell.presentation.form.ItemDiffCallback
import `in`.fenteza.android.features.sell.presentation.form.MultilineInputUI
import `in`.fenteza.android.features.sell.presentation.form.ResourceItem
import `in`.fenteza.android.features.sell.presentation.form.ResourcePreviewUI
import `in`.fenteza.android.features.sell.presentation.form.ResourcesAdapter
import `in`.fenteza.android.features.sell.presentation.form.VideoCaptureUI
import `in`.fenteza.android.features.sell.presentation.types.AnimalType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SellFragment : BaseFragment(), FormItemListener, LocationListenerCompat {
    /**
     * Assigned in onCreateView, so every later access, including validateForm and the scroll
     * helpers, needs the view to have been created.
     */
    private lateinit var mBinding: FragmentSellBinding
    /**
     * Assigned only inside startLocationUpdates; reading it earlier throws because it is lateinit.
     */
    private lateinit var mLocationManager: LocationManager
    /**
     * Assigned only inside startLocationUpdates, after the updates are requested;
     * onLocationChanged cancels it.
     */
    private lateinit var mLocationUpdatesRequestTimeoutJob: Job

    /**
     * Hilt injects this before onCreate runs, which is why onCreate can already track the landing
     * event.
     */
    @Inject
    lateinit var tracker: SellAnalytics

    /**
     * Scoped to the fragment, so form values survive view recreation while the rows below are
     * rebuilt against them.
     */
    private val viewModel: SellViewModel by viewModels()
    private val requestManager = com.bumptech.glide.load.resource.bitmap.w(this)
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the created state; a true result starts the location lookup.
     */
    private val permissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.f()) { isGranted ->
            if (isGranted) startLocationUpdates()
        }
    /**
     * Lazy because requireContext only works once the fragment is attached; the first setLoading
     * call creates the dialog.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * The three adapters live as long as the fragment and outlive any single view; onCreateView
     * reattaches them and onViewCreated replaces their items.
     */
    private val requiredInfoAdapter = FormAdapter()
    private val dropdownAdapter = FormAdapter()
    /**
     * Receives the fragment itself, so resource rows can reach this fragment.
     */
    private val resourcesAdapter = ResourcesAdapter(this)
    /**
     * Assigned in onViewCreated for each new view because viewLifecycleOwner is only readable once
     * the view exists. The cached instance is the one the observers later add and remove.
     */
    private lateinit var breedItem: AutocompleteUI
    /**
     * Kept so the non-milking observer can remove and re-add the same row instances.
     */
    private lateinit var milkItems: List<FormItem>
    private val whatsappHelpClickListener = View.OnClickListener { viewModel.onWhatsappHelpClicked() }
    private val backClickListener = View.OnClickListener {
        // Goes through the dispatcher, so any registered back callbacks run as they do for the
        // system back key.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
    /**
     * Submit never saves directly; it only runs validateForm, which navigates when everything
     * passes.
     */
    private val submitClickListener = View.OnClickListener { validateForm() }

    /**
     * Tracks LANDED on each fragment creation, not on each view creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.track(event = "LANDED")
    }

    /**
     * Inflates the layout, keeps the binding and wires adapters and click listeners; onViewCreated
     * relies on all of this being done first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflateBinding<FragmentSellBinding>(container, R.layout.fragment_sell).apply {
        mBinding = this
        requiredInfoRecyclerView.adapter = requiredInfoAdapter
        resourcesRecyclerView.adapter = resourcesAdapter
        animalTypeRecyclerView.adapter = dropdownAdapter

        backBtn.setOnClickListener(backClickListener)
        submitBtn.setOnClickListener(submitClickListener)
        whatsappHelpLayout.whatsappHelpBtn.setOnClickListener(whatsappHelpClickListener)
    }.root


    /**
     * Builds all form rows against viewLifecycleOwner, so each row and observer lives only as long
     * as this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires an AppCompatActivity host and throws for any other activity type.
        with(requireActivity() as AppCompatActivity) {
            setSupportActionBar(mBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            // The toolbar's up arrow takes the same back path as backBtn.
            mBinding.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        //region required info recycler view
        val sellApplication = viewModel.mApplication
        // Both must be assigned before the observers further down, which add and remove these
        // exact instances.
        breedItem = viewModel.breedFormItem(viewLifecycleOwner)
        milkItems = viewModel.milkFormItems(viewLifecycleOwner)
        // Row order defines the positions validateForm uses: animal type at 0, then breed at 1
        // only for OTHER, then the milk rows, rate and the negotiable checkbox.
        val sellSecondaryItems = mutableListOf<FormItem>(
            AutocompleteUI(
                viewLifecycleOwner,
                R.string.which_cattle,
                null,
                mutableMapOf(Pair(sellApplication.getString(R.string.which_cattle), "")).apply {
                    // The prompt entry maps to an empty value and every AnimalType maps its
                    // display text to its enum name; the map keeps insertion order, so the prompt
                    // stays first.
                    enumValues<AnimalType>().forEach {
                        this[it.getDisplayValue(sellApplication)] = it.toString()
                    }
                },
                viewModel.animalType,
                R.string.error_empty_dropdown
            )
        )
        // Puts the breed row at position 1 up front when the stored animal type already counts as
        // OTHER.
        if (com.facebook.appevents.ondeviceprocessing.g.g(viewModel.animalType.value) == AnimalType.OTHER) {
            sellSecondaryItems.add(breedItem)
        }
        // The milk rows start in the list; the non-milking observer removes them later if needed.
        sellSecondaryItems.addAll(milkItems)
        sellSecondaryItems.add(
            InputUI(
                viewLifecycleOwner,
                R.string.rate,
                R.string.rate_sub_text,
                R.drawable.ic_rupee,
                viewModel.rate,
                R.string.rate_hint,
                6,
                R.string.error_price
            )
        )
        // The checkbox stays last, after the rate row.
        sellSecondaryItems.add(CheckboxUI(viewLifecycleOwner, viewModel.isNegotiable))
        // Replaces whatever rows an earlier view left in the shared adapter.
        requiredInfoAdapter.setItems(sellSecondaryItems)
        //endregion

        //region resources recycler view
        val resourcesLayoutManager = GridLayoutManager(requireContext(), 1).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = resourcesAdapter.getItemViewType(position)
                    return if (viewType == 3) {
                        1
                    } else {
                        1
                    }
                }
            }
        }
        mBinding.resourcesRecyclerView.addItemDecoration(GridSpacingItemDecoration())
        mBinding.resourcesRecyclerView.layoutManager = resourcesLayoutManager
        // Positions here are what validateForm refers to: 2 is the video preview, 3 the front
        // picture and 4 the side picture.
        val resourceItems = listOf<ResourceItem>(
            ImageCaptureUI(),
            VideoCaptureUI(),
            ResourcePreviewUI(viewLifecycleOwner, viewModel.capturedVideoPath),
            CameraPicture(viewLifecycleOwner, R.drawable.ic_cow_front, viewModel.capturedCowPicturePath),
            CameraPicture(viewLifecycleOwner, R.drawable.ic_cow_side, viewModel.capturedSideCowPicturePath)
        )
        // swap the adapter's items in place and dispatch the computed difference
        val currentResourceItems = resourcesAdapter.items
        // The callback is handed the adapter's own live list, which is cleared on the next line,
        // so the difference has to be produced before that clear.
        val resourcesDiff = kotlinx.coroutines.x.d(ItemDiffCallback(currentResourceItems, resourceItems, 0))
        currentResourceItems.clear()
        currentResourceItems.addAll(resourceItems)
        resourcesDiff.a(androidx.activity.result.contract.a(resourcesAdapter))
        //endregion

        //region dairy details adapter
        dropdownAdapter.setItems(
            listOf(
                HintAutocompleteUI(
                    viewLifecycleOwner,
                    R.string.has_delivered,
                    R.string.has_delivered_sub_text,
                    R.drawable.baseline_calendar_month_24,
                    mutableMapOf(Pair("ब्यान की स्थिति चुनें", "")).apply {
                        // Yes and no are stored as the strings "true" and "false"; the prompt maps
                        // to an empty value.
                        this[sellApplication.getString(
                            R.string.yes
                        )] = "true"
                        this[sellApplication.getString(
                            R.string.no
                        )] = "false"
                    },
                    mutableMapOf<String, String>().apply {
                        // Values are months as decimal strings, e.g. "one week ago" stores 0.25
                        // and "one and a half years ago" stores 18.
                        this[sellApplication.getString(R.string.this_week)] = "0"
                        this[sellApplication.getString(
                            R.string.one_week_ago
                        )] = "0.25"
                        this[sellApplication.getString(
                            R.string.two_week_ago
                        )] = "0.50"
                        this[sellApplication.getString(
                            R.string.three_week_ago
                        )] = "0.75"
                        this[sellApplication.getString(
                            R.string.one_month_ago
                        )] = "1"
                        this[sellApplication.getString(
                            R.string.two_month_ago
                        )] = "2"
                        this[sellApplication.getString(
                            R.string.three_month_ago
                        )] = "3"
                        this[sellApplication.getString(
                            R.string.four_month_ago
                        )] = "4"
                        this[sellApplication.getString(
                            R.string.five_month_ago
                        )] = "5"
                        this[sellApplication.getString(
                            R.string.six_month_ago
                        )] = "6"
                        this[sellApplication.getString(
                            R.string.one_year_ago
                        )] = "12"
                        this[sellApplication.getString(
                            R.string.one_and_a_half_year_ago
                        )] = "18"
                        this[sellApplication.getString(
                            R.string.more_than_two_year_ago
                        )] = "24"
                    },
                    viewModel.hasDelivered,
                    viewModel.deliveredBefore
                ),
                HintAutocompleteUI(
                    viewLifecycleOwner,
                    R.string.is_pregnant,
                    R.string.is_pregnant_sub_text,
                    R.drawable.baseline_calendar_month_24,
                    mutableMapOf(Pair("गर्भावस्था की स्थिति चुनें", "")).apply {
                        this[sellApplication.getString(
                            R.string.yes
                        )] = "true"
                        this[sellApplication.getString(
                            R.string.no
                        )] = "false"
                    },
                    mutableMapOf(Pair("कितने महीने की गयाभिन है?", "")).apply {
                        (0..8).forEach {
                            // Builds labels for months 1 to 9 from the 0..8 range; for instance it
                            // = 2 gives the 3-month label and the value "3".
                            this[sellApplication.getString(
                                R.string.n_month_pregnant, it + 1
                            )] = (it + 1).toString()
                        }
                    },
                    viewModel.isPregnant,
                    viewModel.pregnancyMonth
                ),
                AutocompleteUI(
                    viewLifecycleOwner,
                    R.string.have_a_calf_with_her,
                    R.drawable.baseline_transgender_24,
                    mutableMapOf(Pair(sellApplication.getString(R.string.choose), "")).apply {
                        enumValues<CalfStatus>().forEach {
                            // Each CalfStatus is stored by its enum name; only the label text
                            // comes from the call.
                            this[e0.W(it, sellApplication)] = it.toString()
                        }
                    },
                    viewModel.calfStatus
                ),
                MultilineInputUI(viewLifecycleOwner, viewModel.comments)
            )
        )
        //endregion

        //region field updates
        e.o(e.q(viewModel.animalType))
            .map { value -> value.also { tracker.trackFieldChange("animalType") } }
            .switchMap(viewModel::saveAnimalType)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("animalType", result) }

        // Every field pipeline has the same shape: track the change, switchMap into the field's
        // save call, so a newer value drops the older save's result, map through resultMapper,
        // then track the saved result.
        e.o(e.q(viewModel.breed))
            .map { value -> value.also { tracker.trackFieldChange("breed") } }
            .switchMap(viewModel::saveBreed)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("breed", result) }

        e.o(e.q(viewModel.lactation))
            .map { value -> value.also { tracker.trackFieldChange("lactation") } }
            .switchMap(viewModel::saveLactation)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("lactation", result) }

        // Highest milk yield passes on only its data as a String; this and the two pipelines below
        // go through an extra wrapper given lifecycleScope and 750L.
        e.q(e.n(e.o(e.q(viewModel.highestMilkYield).map { it?.data as String? }), lifecycleScope, 750L))
            .map { value -> value.also { tracker.trackFieldChange("highestMilk") } }
            .switchMap(viewModel::saveHighestMilk)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("highestMilk", result) }

        // The rate is trimmed before saving, so "  500 " and "500" reach savePrice as the same
        // text.
        e.q(e.n(e.o(e.q(viewModel.rate).map { it?.trim() }), lifecycleScope, 750L))
            .map { value -> value.also { tracker.trackFieldChange("price") } }
            .switchMap(viewModel::savePrice)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("price", result) }

        // A null checkbox value is saved as false, since only true maps to true.
        e.q(e.n(e.o(e.q(viewModel.isNegotiable)), lifecycleScope, 750L).map { it == true })
            .map { value -> value.also { tracker.trackFieldChange("isNegotiable") } }
            .switchMap(viewModel::saveNegotiable)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("isNegotiable", result) }

        e.q(viewModel.hasDelivered)
            .map { value -> value.also { tracker.trackFieldChange("hasDelivered") } }
            .switchMap(viewModel::saveHasDelivered)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("hasDelivered", result) }

        e.q(viewModel.deliveredBefore)
            .map { value -> value.also { tracker.trackFieldChange("deliveredBefore") } }
            .switchMap(viewModel::saveDeliveredBefore)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("deliveredBefore", result) }

        e.q(viewModel.isPregnant)
            .map { value -> value.also { tracker.trackFieldChange("isPregnant") } }
            .switchMap(viewModel::saveIsPregnant)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("isPregnant", result) }

        e.q(viewModel.pregnancyMonth)
            .map { value -> value.also { tracker.trackFieldChange("pregnancyMonth") } }
            .switchMap(viewModel::savePregnancyMonth)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("pregnancyMonth", result) }

        e.q(viewModel.calfStatus)
            .map { value -> value.also { tracker.trackFieldChange("calf") } }
            .switchMap(viewModel::saveCalf)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("calf", result) }

        // Comments are trimmed and wrapped like the other typed fields, but with 1000L instead of
        // 750L.
        e.n(e.q(e.o(e.q(viewModel.comments).map { it?.trim() })), lifecycleScope, 1000L)
            .map { value -> value.also { tracker.trackFieldChange("comments") } }
            .switchMap(viewModel::saveComments)
            .map(viewModel.resultMapper)
            .observe(viewLifecycleOwner) { result -> tracker.trackFieldSaved("comments", result) }
        //endregion

        e.o(viewModel.errorMessage).observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // The shared loadingDialog is also driven by uploads and location lookups, so any of them
        // can hide what another showed.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            loadingDialog.setLoading(isLoading)
        }
        // Removing the milk rows shifts the rate row up; validateForm mirrors this by subtracting
        // 3 from the rate index.
        e.q(viewModel.isNonMilkingAnimal).observe(viewLifecycleOwner) { isNonMilking ->
            if (isNonMilking) requiredInfoAdapter.removeItems(milkItems) else requiredInfoAdapter.addItems(milkItems)
        }
        // Breed always goes to position 1, directly under the animal-type row; any other value
        // removes it.
        viewModel.animalType.map { it == AnimalType.OTHER.toString() }.observe(viewLifecycleOwner) { isOther ->
            if (isOther) requiredInfoAdapter.addItem(1, breedItem) else requiredInfoAdapter.removeItem(breedItem)
        }
        // The button state comes only from the view model; validateForm still runs on each click
        // that gets through.
        e.q(viewModel.isSubmitEnabled).observe(viewLifecycleOwner) { isEnabled ->
            mBinding.submitBtn.isEnabled = isEnabled
        }
        // Shows or hides the same label that validateForm also makes visible on a resource
        // failure.
        viewModel.resourceError.observe(viewLifecycleOwner) { hasError ->
            mBinding.resourceErrorLabel.visibility = if (hasError) View.VISIBLE else View.GONE
        }
    }

    /**
     * Stops location updates with the view, while the lookup may still be running.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The lateinit manager throws if startLocationUpdates never ran, and the catch absorbs
        // that.
        try {
            mLocationManager.removeUpdates(this)
        } catch (e: Exception) {
            // location updates may never have been requested
        }
    }

    /**
     * Flush requests are not used, so completion needs no handling.
     */
    override fun onFlushComplete(requestCode: Int) {

    }

    /**
     * Uploads one captured file and reports success through onUploaded; it does nothing at all
     * when the view is gone, so the callback then never runs.
     */
    fun uploadMedia(uri: Uri, fileName: String?, resourceType: ResourceType, onUploaded: (Boolean) -> Unit) {
        if (view != null) {
            // Renames the extension only, e.g. "clip.3gp" becomes "clip.mp4"; a null name stays
            // null.
            val name = fileName?.replace(".3gp", ".mp4")
            val model = viewModel
            // The upload runs in the view model's coroutine context, but its result is observed on
            // the view lifecycle, so it is not delivered after the view is destroyed.
            liveData(model.viewModelScope.coroutineContext) {
                emit(model.uploadResource(uri, resourceType, name))
            }.observe(viewLifecycleOwner) { result ->
                loadingDialog.setLoading(false)
                // The loading dialog is hidden before the caller sees the result.
                onUploaded(result)
            }
        }
    }

    /**
     * Shows the loading dialog and requests updates every 1000 ms with no minimum distance from
     * each enabled provider; with neither enabled, only the timeout ends the wait.
     */
    fun startLocationUpdates() {
        loadingDialog.setLoading(true)
        mLocationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0F, this)
        }
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0F, this)
        }
        // The timeout job is tied to the fragment lifecycle; when awaitLocationTimeout returns
        // first, updates stop and the dialog closes without a location.
        mLocationUpdatesRequestTimeoutJob = lifecycleScope.launch {
            viewModel.awaitLocationTimeout()
            mLocationManager.removeUpdates(this@SellFragment)
            loadingDialog.setLoading(false)
        }
    }

    /**
     * Updates arrive on the main looper after startLocationUpdates has returned, so the timeout
     * job is already assigned; the first fix stops both providers and cancels the timeout.
     */
    override fun onLocationChanged(location: Location) {
        mLocationManager.removeUpdates(this)
        mLocationUpdatesRequestTimeoutJob.cancel(null)
        loadingDialog.setLoading(false)
        // Without a view there is no viewLifecycleOwner to observe on, so the fix is dropped.
        if (view != null) {
            val model = viewModel
            val coordinates = Coordinates(location.latitude, location.longitude)
            liveData(model.viewModelScope.coroutineContext) {
                // The coordinates are resolved in the view model's context and the result is
                // handed to onLocationSaved.
                emit(model.fetchLocationDetails(coordinates))
            }.observe(viewLifecycleOwner) { result ->
                viewModel.onLocationSaved(result)
            }
        }
    }

    /**
     * Each call starts its own coroutine, so several calls from one validateForm run independently
     * rather than one after another.
     */
    fun scrollToRequiredInfo(positionToHighlight: Int) {
        val recyclerView = mBinding.requiredInfoRecyclerView
        lifecycleScope.launch {
            recyclerView.smoothScrollAndHighlight(positionToHighlight)
        }
    }

    /**
     * Same as scrollToRequiredInfo, for the media list.
     */
    fun scrollToResources(positionToHighlight: Int) {
        val recyclerView = mBinding.resourcesRecyclerView
        lifecycleScope.launch {
            recyclerView.smoothScrollAndHighlight(positionToHighlight)
        }
    }

    /**
     * Checks every field, marks each failure on its row and scrolls to it, fills the
     * missing-fields label, and navigates only when all checks pass.
     */
    fun validateForm() {
        // Non-milking animals skip the milk checks, and their rate row sits 3 positions higher.
        var isNegotiationIndicationUnnecessary: Boolean
        var isOtherAnimalSelected: Boolean
        // True means the form passes; the media check sets it first and every later failing check
        // can only set it to false.
        var noNonRequiredFieldIsNull: Boolean
        var highestMilkExceedsMilkYield = false

        //region Main animal resources/media check
        if (g.r(viewModel.capturedCowPicturePath) && g.r(viewModel.capturedSideCowPicturePath) &&
            g.r(viewModel.capturedVideoPath)
        ) {
            // Marks the side picture, front picture and video preview rows, in that order, and
            // scrolls the media list after each.
            resourcesAdapter.triggerViewFocusChange(4)
            mBinding.scrollView.scrollTo(0, mBinding.resourcesRecyclerView.top)
            scrollToResources(1)
            resourcesAdapter.triggerViewFocusChange(3)
            mBinding.scrollView.scrollTo(0, mBinding.resourcesRecyclerView.top)
            scrollToResources(2)
            resourcesAdapter.triggerViewFocusChange(2)
            mBinding.scrollView.scrollTo(0, mBinding.resourcesRecyclerView.top)
            scrollToResources(0)
            mBinding.resourceErrorLabel.visibility = View.VISIBLE
            noNonRequiredFieldIsNull = false
        } else {
            noNonRequiredFieldIsNull = true
        }
        //endregion

        //region Information and animal specific resources check
        isNegotiationIndicationUnnecessary = viewModel.isNonMilkingAnimal.value ?: false
        // OTHER inserts the breed row at 1, which pushes every later required-info row down by
        // one.
        isOtherAnimalSelected = viewModel.animalType.value == AnimalType.OTHER.toString()
        //region Invalid rate
        if (!viewModel.isRateValid()) {
            // Example: OTHER and milking gives rate at 5; not OTHER and non-milking gives 4 - 3 =
            // 1, right after the animal-type row.
            var index = if (isOtherAnimalSelected) 5 else 4
            if (isNegotiationIndicationUnnecessary) {
                index -= 3
            }
            // The null message leaves the row to pick its own error text.
            requiredInfoAdapter.triggerViewFocusChange(index, null)
            mBinding.scrollView.scrollTo(0, mBinding.requiredInfoRecyclerView.top)
            scrollToRequiredInfo(index)
            noNonRequiredFieldIsNull = false
        }
        //endregion
        //region No Highest Milk Yield
        if (g.q(viewModel.highestMilkYield) && !isNegotiationIndicationUnnecessary) {
            val index = if (isOtherAnimalSelected) 4 else 3
            requiredInfoAdapter.triggerViewFocusChange(index, R.string.error_milk)
            mBinding.scrollView.scrollTo(0, mBinding.requiredInfoRecyclerView.top)
            scrollToRequiredInfo(index)
            noNonRequiredFieldIsNull = false
        }
        //endregion
        //region No Current Milk Yield
        if (g.q(viewModel.currentMilkYield) && !isNegotiationIndicationUnnecessary) {
            // Current milk sits one row above highest milk: 2, or 3 with the breed row.
            val index = if (isOtherAnimalSelected) 3 else 2
            requiredInfoAdapter.triggerViewFocusChange(index, null)
            mBinding.scrollView.scrollTo(0, mBinding.requiredInfoRecyclerView.top)
            scrollToRequiredInfo(index)
            noNonRequiredFieldIsNull = false
        }
        //endregion
        //region Highest milk compared with current milk
        (viewModel.highestMilkYield.value?.data as String?)?.toIntOrNull()?.also { highestMilk ->
            val currentMilk = (viewModel.currentMilkYield.value?.data as String?)?.toIntOrNull()
            // Example: highest "10" and current "12" fails; a value such as "12.5" does not parse
            // as an Int, so no comparison happens.
            if (currentMilk != null && highestMilk < currentMilk) highestMilkExceedsMilkYield = true
        }
        if (highestMilkExceedsMilkYield) {
            val index = if (isOtherAnimalSelected) 4 else 3
            requiredInfoAdapter.triggerViewFocusChange(
                index, R.string.error_highest_milk_should_less_than_current_milk
            )
            mBinding.scrollView.scrollTo(0, mBinding.requiredInfoRecyclerView.top)
            scrollToRequiredInfo(index)
            noNonRequiredFieldIsNull = false
        }
        //endregion
        //region No Lactation value
        if (g.r(viewModel.lactation) && !isNegotiationIndicationUnnecessary) {
            // Lactation is the first milk row, at 1, or 2 when the breed row is present.
            val index = if (isOtherAnimalSelected) 2 else 1
            requiredInfoAdapter.triggerViewFocusChange(index, null)
            mBinding.scrollView.scrollTo(0, mBinding.requiredInfoRecyclerView.top)
            scrollToRequiredInfo(index)
            noNonRequiredFieldIsNull = false
        }
        //endregion
        //region No breed provided
        if (isOtherAnimalSelected && g.r(viewModel.breed)) {
            // Breed is only required when the breed row is shown, which is exactly when OTHER is
            // selected.
            requiredInfoAdapter.triggerViewFocusChange(1, null)
            mBinding.scrollView.scrollTo(0, mBinding.requiredInfoRecyclerView.top)
            scrollToRequiredInfo(1)
            noNonRequiredFieldIsNull = false
        }
        //endregion
        //region No animal type selected
        if (g.r(viewModel.animalType)) {
            // Animal type is always row 0.
            requiredInfoAdapter.triggerViewFocusChange(0, null)
            mBinding.scrollView.scrollTo(0, mBinding.requiredInfoRecyclerView.top)
            scrollToRequiredInfo(0)
            noNonRequiredFieldIsNull = false
        }
        //endregion
        //endregion

        //region Missing fields label
        val missingInfoList: MutableList<String> = mutableListOf()
        // Re-reads both flags before building the label from the same rules as above.
        isNegotiationIndicationUnnecessary = viewModel.isNonMilkingAnimal.value ?: false
        isOtherAnimalSelected = viewModel.animalType.value == AnimalType.OTHER.toString()
        // Labels are gathered top-down, so e.g. a form missing only the rate and the media reads
        // rate, then photo or video.
        if (g.r(viewModel.animalType)) {
            missingInfoList.add(getString(R.string.which_cattle)).also {
                tracker.trackMissingField("animalType")
            }
        }
        if (isOtherAnimalSelected && g.r(viewModel.breed)) {
            missingInfoList.add(getString(R.string.breed)).also {
                tracker.trackMissingField("breed")
            }
        }
        if (g.r(viewModel.lactation) && !isNegotiationIndicationUnnecessary) {
            missingInfoList.add(getString(R.string.lactation)).also {
                tracker.trackMissingField("lactation")
            }
        }
        if (g.q(viewModel.highestMilkYield) && !isNegotiationIndicationUnnecessary) {
            missingInfoList.add(getString(R.string.max_milk)).also {
                tracker.trackMissingField("highestMilk")
            }
        }
        if (g.q(viewModel.currentMilkYield) && !isNegotiationIndicationUnnecessary) {
            missingInfoList.add(getString(R.string.current_milk)).also {
                tracker.trackMissingField("currentMilk")
            }
        }
        // The rate label uses isRateValid, so a present but invalid rate is also listed.
        if (!viewModel.isRateValid()) {
            missingInfoList.add(getString(R.string.rate)).also {
                tracker.trackMissingField("price")
            }
        }
        if (g.r(viewModel.capturedCowPicturePath) && g.r(viewModel.capturedSideCowPicturePath) &&
            g.r(viewModel.capturedVideoPath)
        ) {
            // Media is listed as missing only when the check holds for all three resources
            // together, the same rule as the first check.
            missingInfoList.add(getString(R.string.animal_photo_or_video)).also {
                tracker.trackMissingField("resources")
            }
        }
        // The label text and visibility change only when something is listed; with an empty list
        // the label keeps its earlier state.
        if (missingInfoList.isNotEmpty()) mBinding.missingFieldsLabel.apply {
            text = getString(
                R.string.error_missing_fields_for_animal, missingInfoList.joinToString(", ")
            )
            // Visibility follows the overall result, so the listed fields appear only when the
            // form failed.
            visibility = if (!noNonRequiredFieldIsNull) View.VISIBLE else View.GONE
        }
        //endregion

        mBinding.whatsappHelpLayout.root.visibility = if (noNonRequiredFieldIsNull) View.GONE else View.VISIBLE

        // Only a fully passing form navigates on, passing the view model's formId.
        if (noNonRequiredFieldIsNull) {
            // Any recorded duplicate sends the user to the duplicate-post screen, with the map's
            // first value as the post id.
            if (viewModel.duplicatePostIds.isNotEmpty()) {
                val postId = viewModel.duplicatePostIds.values.first()
                navigateAsInvitation(
                    SellFragmentDirections.actionSellFragmentToDuplicatePostFragment(
                        viewModel.formId(), postId
                    )
                )
            } else {
                // With no duplicates, the form goes to the repost screen.
                navigateAsInvitation(
                    SellFragmentDirections.actionSellFragmentToSellRepostFragment(viewModel.formId())
                )
            }
        }
    }

    /**
     * A null path means nothing was captured for that resource, so there is nothing to remove.
     */
    fun deleteResource(resourceType: ResourceType, path: String?) {
        if (path == null) {
            return
        }
        // Reads viewLifecycleOwner below, so this must be called while the view exists.
        val model = viewModel
        // Removal runs in the view model's context; the result is ignored, and only its arrival
        // matters.
        liveData(model.viewModelScope.coroutineContext) {
            emit(model.removeResource(resourceType, path))
        }.observe(viewLifecycleOwner) {
            // The whole adapter is rebound because any of the resource rows may reflect the
            // removed path.
            resourcesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The default behaviour calls the single-location callback for each entry, so a batch stops
     * updates on its first fix.
     */
    override fun onLocationChanged(locations: List<Location>) {
        super.onLocationChanged(locations)
    }

    /**
     * Provider status changes are ignored; the timeout alone decides when the wait ends.
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {

    }

    /**
     * A provider enabled later is not requested, since providers are only checked when
     * startLocationUpdates runs.
     */
    override fun onProviderEnabled(provider: String) {

    }

    /**
     * A provider turned off mid-lookup is left to the timeout, which removes the updates and hides
     * the dialog.
     */
    override fun onProviderDisabled(provider: String) {

    }
}
