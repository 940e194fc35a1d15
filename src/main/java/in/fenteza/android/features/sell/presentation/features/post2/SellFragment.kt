/*
 * Builds an animal-listing sell form in a fragment and moves its data between the form's views and
 * the activity-scoped SellViewModel. onCreateView inflates the data-bound layout and fills each
 * dropdown from a LinkedHashMap of shown label to stored value. It also ties each field's changes
 * to a SellFieldChangeAdapter chosen by an index. onViewCreated sets up the toolbar and attaches
 * observers to the view model's LiveData for the lifetime of the view. requestLocationUpdates and
 * onLocationChanged fetch one location fix and hand it to the view model, while validateFields
 * flags missing fields or saves the animal and navigates on. enqueueResourceWork chains background
 * workers for one picked resource.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.vo.Coordinates
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.core.ui.extensions.shakeAndVibrate
import `in`.fenteza.android.features.sell.databinding.SellFormBaseBinding
import `in`.fenteza.android.features.sell.analytics.SellAnalyticsTracker
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.AnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import `in`.fenteza.android.features.sell.presentation.extensions.CommentsFocusListener
import `in`.fenteza.android.features.sell.presentation.extensions.OnPickClickListener
import `in`.fenteza.android.features.sell.presentation.extensions.OnRemoveClickListener
import `in`.fenteza.android.features.sell.presentation.extensions.ToggleChangeListener
import `in`.fenteza.android.features.sell.presentation.types.SellAnimalType
import `in`.fenteza.android.features.sell.workers.ResourceSubmitterWorker
import `in`.fenteza.android.features.sell.workers.ResourceTranscoderWorker
import `in`.fenteza.android.features.sell.workers.ResourceUploadWorker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class SellFragment : SellFragmentBase(),
    LocationListener {

    /**
     * Assigned in requestLocationUpdates and cancelled in onLocationChanged; because it is
     * lateinit, a fix that arrives before requestLocationUpdates has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLocationUpdatesRequestTimeoutJob: Job
    /**
     * Scoped to the host activity rather than this fragment, so the form state outlives this view
     * and is the same instance any other fragment in the activity gets through activityViewModels.
     */
    val viewModel: SellViewModel by activityViewModels()
    val locationManager = androidx.work.impl.model.m(this)
    /**
     * Registered in a field initializer because Fragment only accepts registerForActivityResult
     * calls made before it reaches the CREATED state.
     */
    val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        com.google.firebase.crashlytics.internal.a(this, 10) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )
    /**
     * Created on first access with requireActivity(), so the first access must happen while the
     * fragment is attached; onDestroyView's access creates it if nothing used it before.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }
    /**
     * The listener instances are built once per fragment and reused: index 0 goes to
     * additionalInfoFormToggle, 1 to animalSubmit, 2 to the WhatsApp help action button; index 3
     * is built separately for the toolbar navigation.
     */
    private val submitClickListener: SellFragmentClickListener = SellFragmentClickListener(this, 0)
    private val secondaryClickListener: SellFragmentClickListener = SellFragmentClickListener(this, 1)
    private val whatsappClickListener: SellFragmentClickListener = SellFragmentClickListener(this, 2)
    /**
     * Attachments in onViewCreated: this one observes locationName, errorObserver observes error,
     * animalObserver observes animal, and uploadStateObserver observes isLoading.
     */
    private val loadingObserver: SellObserver = SellObserver(this, 0)
    private val errorObserver: SellObserver = SellObserver(this, 1)
    private val animalObserver: SellObserver = SellObserver(this, 2)
    private val uploadStateObserver: SellObserver = SellObserver(this, 3)


    // Transcodes, uploads and submits the resource one after the other
    fun enqueueResourceWork(resource: PostResource) {
        // Only the upload and submit requests carry this network constraint; the transcoder
        // request has none, so transcoding can run offline.
        val constraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // A resource without an id is sent to every worker as RESOURCE_ID -1.
        val data = Data.Builder()
            .putLong("RESOURCE_ID", resource.id ?: -1L)
            .build()
        // With exponential backoff from one minute, a worker that asks for a retry waits about 1,
        // 2, 4, 8 minutes and so on between attempts, up to WorkManager's maximum backoff.
        val resourceTranscoder = OneTimeWorkRequest.Builder(ResourceTranscoderWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1L,
                TimeUnit.MINUTES
            )
            .setInputData(data)
            .build()

        val resourceUploader = OneTimeWorkRequest.Builder(ResourceUploadWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1L,
                TimeUnit.MINUTES
            )
            .setConstraints(constraint)
            .setInputData(data)
            .build()

        // putAll carries RESOURCE_ID over, so the submitter gets both keys; postId is read now, at
        // enqueue time, and later changes to it do not reach this chain.
        val postData = Data.Builder()
            .putAll(data)
            .putString("POST_ID", viewModel.postId)
            .build()
        val resourceSubmitter = OneTimeWorkRequest.Builder(ResourceSubmitterWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1L,
                TimeUnit.MINUTES
            )
            .setConstraints(constraint)
            .setInputData(postData)
            .build()

        // Each request in the chain starts only after the one before it succeeds; if one ends in
        // failure, the requests after it do not run.
        WorkManager.getInstance(requireContext()).beginWith(resourceTranscoder)
            .then(resourceUploader)
            .then(resourceSubmitter)
            .enqueue()
    }

    /**
     * Set in onCreateView and read later by onViewCreated and validateFields; it is not cleared in
     * onDestroyView.
     */
    lateinit var mBinding: SellFormBaseBinding

    @Inject
    lateinit var tracker: SellAnalyticsTracker

    /**
     * Assigned in requestLocationUpdates; onLocationChanged reads it to remove this listener, so
     * it must be assigned before any fix is delivered.
     */
    lateinit var mLocationManager: LocationManager

    /**
     * LANDED is tracked once per fragment instance creation, which includes recreation after a
     * configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tracker is lateinit and injected, so injection must have happened before this line or
        // it throws.
        tracker.track("LANDED")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = androidx.databinding.DataBindingUtil.inflate<SellFormBaseBinding>(inflater, R.layout.fragment_sell2, container, false)
        mBinding = binding
        val cattleTypeField = binding.cattleTypeField
        com.evtetro.sdk.maps.g.E(cattleTypeField, R.string.which_cattle, null)
        com.evtetro.sdk.maps.g.z(cattleTypeField)
        val cattleTypeContext = viewModel.mApplication
        // LinkedHashMap keeps insertion order, so the prompt entry mapped to "" stays first and
        // the rest follow enum order; a repeated label would overwrite the earlier value but keep
        // its original position.
        val cattleTypes = LinkedHashMap<String, String>()
        cattleTypes[cattleTypeContext.getString(R.string.which_cattle)] = ""
        for (cattleType in SellAnimalType.values()) {
            // Labels are picked by ordinal, so adding a constant to SellAnimalType without a
            // branch here makes view creation throw NoWhenBranchMatchedException.
            val label = when (cattleType.ordinal) {
                0 -> cattleTypeContext.getString(R.string.cow_female)
                1 -> cattleTypeContext.getString(R.string.buffalo_female)
                2 -> cattleTypeContext.getString(R.string.cow_male)
                3 -> cattleTypeContext.getString(R.string.buffalo_male)
                4 -> cattleTypeContext.getString(R.string.other_animal)
                else -> throw NoWhenBranchMatchedException()
            }
            // The stored value is the constant's toString(), which is its name unless the enum
            // overrides toString.
            cattleTypes[label] = cattleType.toString()
        }
        com.evtetro.sdk.maps.g.D(cattleTypeField, cattleTypes)
        com.evtetro.sdk.maps.g.F(
            cattleTypeField,
            SellFieldChangeAdapter(
                this,
                6
            )
        )
        // Root tags name each field; validateFields reads the resources tag as the analytics key.
        // This field is tagged "animalType" and the next one "breed".
        cattleTypeField.root.tag = "animalType"
        val animalTypeField = binding.animalTypeField
        com.evtetro.sdk.maps.g.E(animalTypeField, R.string.breed, R.drawable.ic_sell_cow)
        com.evtetro.sdk.maps.g.z(animalTypeField)
        val breedContext = viewModel.mApplication
        val breeds = LinkedHashMap<String, String>()
        breeds[breedContext.getString(R.string.breed)] = ""
        // AnimalType is matched on ordinals 0 to 12; any further constant throws while the view is
        // built.
        for (animalType in AnimalType.values()) {
            val label = when (animalType.ordinal) {
                0 -> breedContext.getString(R.string.goat_female)
                1 -> breedContext.getString(R.string.goat_male)
                2 -> breedContext.getString(R.string.sheep_female)
                3 -> breedContext.getString(R.string.sheep_male)
                4 -> breedContext.getString(R.string.hen)
                5 -> breedContext.getString(R.string.dog_female)
                6 -> breedContext.getString(R.string.dog_male)
                7 -> breedContext.getString(R.string.camel_female)
                8 -> breedContext.getString(R.string.camel_male)
                9 -> breedContext.getString(R.string.horse_female)
                10 -> breedContext.getString(R.string.horse_male)
                11 -> breedContext.getString(R.string.elephant_female)
                12 -> breedContext.getString(R.string.elephant_male)
                else -> throw NoWhenBranchMatchedException()
            }
            breeds[label] = animalType.toString()
        }
        com.evtetro.sdk.maps.g.D(animalTypeField, breeds)
        com.evtetro.sdk.maps.g.F(
            animalTypeField,
            SellFieldChangeAdapter(
                this,
                7
            )
        )
        animalTypeField.root.tag = "breed"
        val lactationField = binding.lactationField
        com.evtetro.sdk.maps.g.E(lactationField, R.string.lactation, R.drawable.ic_pregnant_cattle)
        com.evtetro.sdk.maps.g.z(lactationField)
        val lactationContext = viewModel.mApplication
        val lactations = LinkedHashMap<String, String>()
        // Stored lactation values are the strings "0" to "7", with the prompt mapped to "".
        lactations[lactationContext.getString(R.string.choose_lactation)] = ""
        lactations[lactationContext.getString(R.string.no_lactation)] = "0"
        lactations[lactationContext.getString(R.string.text_1)] = "1"
        lactations[lactationContext.getString(R.string.text_2)] = "2"
        lactations[lactationContext.getString(R.string.text_3)] = "3"
        lactations[lactationContext.getString(R.string.text_4)] = "4"
        lactations[lactationContext.getString(R.string.text_5)] = "5"
        lactations[lactationContext.getString(R.string.text_6)] = "6"
        lactations[lactationContext.getString(R.string.text_7)] = "7"
        com.evtetro.sdk.maps.g.D(lactationField, lactations)
        com.evtetro.sdk.maps.g.F(
            lactationField,
            SellFieldChangeAdapter(
                this,
                8
            )
        )
        lactationField.root.tag = "lactation"
        val currentMilkField = binding.currentMilkField
        com.facebook.appevents.codeless.i.q(currentMilkField, R.string.current_milk, R.drawable.ic_udder_bucket)
        com.facebook.appevents.codeless.i.n(currentMilkField)
        currentMilkField.editText.setHint(R.string.ten_liters)
        com.facebook.appevents.codeless.i.p(currentMilkField, 2)
        com.facebook.appevents.codeless.i.r(
            currentMilkField,
            SellFieldChangeAdapter(
                this,
                9
            )
        )
        currentMilkField.root.tag = "currentMilk"
        val highestMilkField = binding.highestMilkField
        com.facebook.appevents.codeless.i.q(highestMilkField, R.string.max_milk, R.drawable.ic_udder_bucket)
        com.facebook.appevents.codeless.i.n(highestMilkField)
        highestMilkField.editText.setHint(R.string.ten_liters)
        com.facebook.appevents.codeless.i.p(highestMilkField, 2)
        com.facebook.appevents.codeless.i.r(
            highestMilkField,
            SellFieldChangeAdapter(
                this,
                10
            )
        )
        highestMilkField.root.tag = "highestMilk"
        val priceField = binding.priceField
        com.facebook.appevents.codeless.i.q(priceField, R.string.rate, R.drawable.ic_rupee)
        // Appends the sub text in grey after the label
        val label = priceField.label
        // Read before the label is rewritten: trimEnd only drops whitespace, so "Rate *" becomes
        // "Rate * <sub text>", which no longer ends with " *".
        val isRequired = label.text.endsWith(" *")
        val subLabel = com.evtetro.sdk.maps.g.n(priceField).getString(R.string.rate_sub_text)
        val labelText = label.text.trimEnd().toString() + " " + subLabel
        val spannable = SpannableString(labelText)
        // indexOf finds the first match, so the span lands on the appended text only if the sub
        // text does not already appear earlier in the label; for label "Rate" and sub text "xyz"
        // the text is "Rate xyz", start is 5 and both spans cover [5, 8).
        val start = labelText.indexOf(subLabel)
        spannable.setSpan(
            ForegroundColorSpan(Color.GRAY),
            start,
            subLabel.length + start,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            start,
            subLabel.length + start,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A SpannableString is assigned so the TextView keeps the colour and style spans.
        label.text = spannable
        if (isRequired) {
            com.facebook.appevents.codeless.i.n(priceField)
        }
        com.facebook.appevents.codeless.i.n(priceField)
        priceField.editText.setHint(R.string.rate_hint)
        com.facebook.appevents.codeless.i.p(priceField, 6)
        com.facebook.appevents.codeless.i.r(
            priceField,
            SellFieldChangeAdapter(
                this,
                11
            )
        )
        priceField.root.tag = "price"
        val isNegotiableField = binding.isNegotiableField
        isNegotiableField.checkbox.setText(R.string.animal_negotiation)
        // Checkbox changes reach the view model through ToggleChangeListener wrapping adapter
        // index 12.
        isNegotiableField.checkbox.setOnCheckedChangeListener(
            ToggleChangeListener(
                isNegotiableField,
                SellFieldChangeAdapter(
                    this,
                    12
                )
            )
        )
        isNegotiableField.root.tag = "isNegotiable"
        val resourcesField = binding.resourcesField
        // The pick code given to OnPickClickListener and CaptureModeChooser is 2 for image 1, 0
        // for image 2 and 1 for the video; the remove listeners use positions 0, 1 and 2 with
        // handlers 7, 5 and 6.
        resourcesField.image1PickBtn.setOnClickListener(OnPickClickListener(2, CaptureModeChooser(this, 2)))
        resourcesField.removeImage1Btn.setOnClickListener(
            OnRemoveClickListener(ResourceBindingHandler(this, 7), resourcesField, 0)
        )
        resourcesField.image2PickBtn.setOnClickListener(OnPickClickListener(0, CaptureModeChooser(this, 0)))
        resourcesField.removeImage2Btn.setOnClickListener(
            OnRemoveClickListener(ResourceBindingHandler(this, 5), resourcesField, 1)
        )
        resourcesField.videoPickBtn.setOnClickListener(OnPickClickListener(1, CaptureModeChooser(this, 1)))
        resourcesField.removeVideoBtn.setOnClickListener(
            OnRemoveClickListener(ResourceBindingHandler(this, 6), resourcesField, 2)
        )
        resourcesField.root.tag = "resources"
        binding.additionalInfoFormToggle.setOnClickListener(submitClickListener)
        val deliveryField = binding.deliveryField
        com.facebook.internal.l.X(deliveryField, R.string.has_delivered, R.drawable.baseline_calendar_month_24)
        com.facebook.internal.l.c0(deliveryField, R.string.has_delivered_sub_text)
        // Unlike the other labels, the first key is a fixed literal rather than a string resource,
        // so it does not follow the app's locale; it maps to "" as the prompt.
        val deliveryStates = LinkedHashMap<String, String>()
        deliveryStates["\u092c\u094d\u092f\u093e\u0928\u0947 \u0915\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u091a\u0941\u0928\u0947\u0902"] =
            ""
        val deliveryContext = viewModel.mApplication
        deliveryStates[deliveryContext.getString(R.string.yes)] = "true"
        deliveryStates[deliveryContext.getString(R.string.no)] = "false"
        val deliveryTimeContext = viewModel.mApplication
        // Values count months, with weeks as quarter months: this_week is "0", one_week_ago is
        // "0.25", one_month_ago is "1", one_year_ago is "12". This map has no prompt entry.
        val deliveryTimeline = LinkedHashMap<String, String>()
        deliveryTimeline[deliveryTimeContext.getString(R.string.this_week)] = "0"
        deliveryTimeline[deliveryTimeContext.getString(R.string.one_week_ago)] = "0.25"
        deliveryTimeline[deliveryTimeContext.getString(R.string.two_week_ago)] = "0.50"
        deliveryTimeline[deliveryTimeContext.getString(R.string.three_week_ago)] = "0.75"
        deliveryTimeline[deliveryTimeContext.getString(R.string.one_month_ago)] = "1"
        deliveryTimeline[deliveryTimeContext.getString(R.string.two_month_ago)] = "2"
        deliveryTimeline[deliveryTimeContext.getString(R.string.three_month_ago)] = "3"
        deliveryTimeline[deliveryTimeContext.getString(R.string.four_month_ago)] = "4"
        deliveryTimeline[deliveryTimeContext.getString(R.string.five_month_ago)] = "5"
        deliveryTimeline[deliveryTimeContext.getString(R.string.six_month_ago)] = "6"
        deliveryTimeline[deliveryTimeContext.getString(R.string.one_year_ago)] = "12"
        deliveryTimeline[deliveryTimeContext.getString(R.string.one_and_a_half_year_ago)] = "18"
        deliveryTimeline[deliveryTimeContext.getString(R.string.more_than_two_year_ago)] = "24"
        com.facebook.internal.l.W(deliveryField, deliveryStates, deliveryTimeline)
        // The two keys passed here name the delivery status and the delivery timeline, with
        // adapters 0 and 1.
        com.facebook.internal.l.Y(deliveryField, "hasDelivered", SellFieldChangeAdapter(this, 0))
        com.facebook.internal.l.Z(deliveryField, "deliveredBefore", SellFieldChangeAdapter(this, 1))
        val pregnancyField = binding.pregnancyField
        com.facebook.internal.l.X(pregnancyField, R.string.is_pregnant, R.drawable.baseline_calendar_month_24)
        com.facebook.internal.l.c0(pregnancyField, R.string.is_pregnant_sub_text)
        val pregnancyStates = LinkedHashMap<String, String>()
        pregnancyStates["\u0917\u0930\u094d\u092d\u093e\u0935\u0938\u094d\u0925\u093e \u0915\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u091a\u0941\u0928\u0947\u0902"] =
            ""
        val pregnancyContext = viewModel.mApplication
        pregnancyStates[pregnancyContext.getString(R.string.yes)] = "true"
        pregnancyStates[pregnancyContext.getString(R.string.no)] = "false"
        val monthsViewModel = viewModel
        val pregnancyMonths = LinkedHashMap<String, String>()
        // The month prompt is another fixed literal mapped to "", placed before the generated
        // month entries.
        pregnancyMonths["\u0915\u093f\u0924\u0928\u0947 \u092e\u0939\u0940\u0928\u0947 \u0915\u0940 \u0917\u092f\u093e\u092d\u093f\u0928 \u0939\u0948?"] =
            ""
        // Each month 1 to 9 is formatted into n_month_pregnant and stored as its own number, so
        // month 3 gives the value "3".
        for (month in 1..9) {
            pregnancyMonths[monthsViewModel.mApplication.getString(R.string.n_month_pregnant, month)] =
                month.toString()
        }
        com.facebook.internal.l.W(pregnancyField, pregnancyStates, pregnancyMonths)
        com.facebook.internal.l.Y(pregnancyField, "isPregnant", SellFieldChangeAdapter(this, 2))
        com.facebook.internal.l.Z(pregnancyField, "pregnancyMonth", SellFieldChangeAdapter(this, 3))
        val calfField = binding.calfField
        com.evtetro.sdk.maps.g.E(calfField, R.string.have_a_calf_with_her, R.drawable.baseline_transgender_24)
        com.evtetro.sdk.maps.g.z(calfField)
        val calfContext = viewModel.mApplication
        val calfStates = LinkedHashMap<String, String>()
        calfStates[calfContext.getString(R.string.choose)] = ""
        // AnimalAgeGroup has branches for ordinals 0 to 2 only; a fourth constant throws here.
        for (calfStatus in AnimalAgeGroup.values()) {
            val calfLabel = when (calfStatus.ordinal) {
                0 -> calfContext.getString(R.string.calf_male)
                1 -> calfContext.getString(R.string.calf_female)
                2 -> calfContext.getString(R.string.no_calf)
                else -> throw NoWhenBranchMatchedException()
            }
            calfStates[calfLabel] = calfStatus.toString()
        }
        com.evtetro.sdk.maps.g.D(calfField, calfStates)
        com.evtetro.sdk.maps.g.F(
            calfField,
            SellFieldChangeAdapter(
                this,
                4
            )
        )
        calfField.root.tag = "calf"
        val commentsField = binding.commentsField
        // The comments field is set up directly on its label and EditText rather than through the
        // helper calls used for the other fields.
        commentsField.label.text = com.evtetro.sdk.maps.g.n(commentsField).getString(R.string.additional_info)
        commentsField.editText.background =
            ContextCompat.getDrawable(com.evtetro.sdk.maps.g.n(commentsField), R.drawable.grey_rectangle)
        commentsField.editText.setHint(R.string.hint_additional_info)
        val commentsListener = SellFieldChangeAdapter(this, 5)
        val commentsInput = commentsField.editText
        // ObjectRef is a mutable holder passed by reference, seeded with the text present at view
        // creation and given to CommentsFocusListener together with adapter 5.
        val lastComment = Ref.ObjectRef<Any?>()
        lastComment.element = commentsInput.text.toString()
        commentsInput.onFocusChangeListener = CommentsFocusListener(lastComment, commentsField, commentsListener)
        binding.animalSubmit.setOnClickListener(secondaryClickListener)
        binding.whatsappHelpLayout.actionButton.setOnClickListener(whatsappClickListener)
        // Applies pending binding expressions now instead of on the next frame, so the returned
        // root is already bound.
        binding.executePendingBindings()

        return binding.root
    }

    /**
     * Hiding the dialog here keeps it from staying on screen after the view it belongs to is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog.isShowing = false
    }

    override fun onFlushComplete(requestCode: Int) {
        // Not required
    }

    /**
     * A batched delivery is replayed fix by fix, in order, through the single-location handler.
     */
    override fun onLocationChanged(locations: List<Location>) {
        for (location in locations) {
            onLocationChanged(location)
        }
    }

    override fun onProviderDisabled(provider: String) {
        // required for provider; no implementation needed
    }

    override fun onProviderEnabled(provider: String) {
        // required for provider; no implementation needed
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // required for LocationListener; no implementation needed
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * attached again on recreation, without piling up on the activity-scoped LiveData.
     * ResourceBindingHandler indices 2 to 5 go to images, animalImages, uploadState and videos.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(mBinding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.setNavigationOnClickListener(SellFragmentClickListener(this, 3))
        viewModel.isLoading.observe(viewLifecycleOwner, uploadStateObserver)
        viewModel.locationName.observe(viewLifecycleOwner, loadingObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.animal.observe(viewLifecycleOwner, animalObserver)
        viewModel.images.observe(viewLifecycleOwner, ResourceBindingHandler(this, 2))
        viewModel.animalImages.observe(viewLifecycleOwner, ResourceBindingHandler(this, 3))
        viewModel.uploadState.observe(viewLifecycleOwner, ResourceBindingHandler(this, 4))
        viewModel.videos.observe(viewLifecycleOwner, ResourceBindingHandler(this, 5))
    }

    /**
     * The caller must already hold location permission, since
     * LocationManager.requestLocationUpdates throws SecurityException otherwise. Both enabled
     * providers report every 1000 ms with no minimum distance; if neither is enabled, no fix
     * arrives and only the timeout job runs.
     */
    fun requestLocationUpdates() {
        loadingDialog.isShowing = true
        mLocationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0f, this)
        }
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this)
        }
        // Launched in the view's lifecycle scope, so it is cancelled if the view is destroyed; the
        // reference is kept so the first fix can cancel it.
        mLocationUpdatesRequestTimeoutJob = viewLifecycleOwner.lifecycleScope.launch(block = LocationTimeoutTask(this, null))
    }

    /**
     * removeUpdates(this) stops both providers at once because the same listener was registered
     * with each.
     */
    override fun onLocationChanged(location: Location) {
        mLocationManager.removeUpdates(this)
        mLocationUpdatesRequestTimeoutJob.cancel(null)
        loadingDialog.isShowing = false
        // A fix can arrive after the view is gone, and viewLifecycleOwner throws
        // IllegalStateException when there is no view, so the submission only runs while a view
        // exists.
        if (view != null) {
            val model = viewModel
            val coordinates = Coordinates(location.longitude, location.latitude)
            // The liveData block runs SubmitLocationTask in the view model's coroutine context
            // once it has an active observer; its result goes to ResourceBindingHandler index 1.
            liveData(model.viewModelScope.coroutineContext, block = SubmitLocationTask(model, coordinates, null))
                .observe(viewLifecycleOwner, ResourceBindingHandler(this, 1))
        }
    }

    /**
     * Collects the label of each failing field in form order and keeps the first failing field as
     * scroll target. With a null animal every "!= true" check fails and isMale is false, so every
     * field check flags its field.
     */
    fun validateFields() {
        val invalidFields = ArrayList<String>()
        var scrollTarget: ViewDataBinding? = null

        val isMale = viewModel.animal.value?.isMale == true

        // Check animal type
        if (viewModel.animal.value?.hasCattleType != true) {
            tracker.trackMissingField(com.evtetro.sdk.maps.g.v(mBinding.cattleTypeField))
            com.evtetro.sdk.maps.g.J(mBinding.cattleTypeField)
            invalidFields.add(getString(R.string.which_cattle))
            scrollTarget = mBinding.cattleTypeField
        }

        // Check breed
        if (viewModel.animal.value?.hasBreed != true && viewModel.animal.value?.cattleType == CattleType.OTHER) {
            tracker.trackMissingField(com.evtetro.sdk.maps.g.v(mBinding.animalTypeField))
            com.evtetro.sdk.maps.g.J(mBinding.animalTypeField)
            invalidFields.add(getString(R.string.breed))
            scrollTarget = scrollTarget ?: mBinding.animalTypeField
        }

        // Check lactation
        if (viewModel.animal.value?.hasLactation != true && !isMale) {
            tracker.trackMissingField(com.evtetro.sdk.maps.g.v(mBinding.lactationField))
            com.evtetro.sdk.maps.g.J(mBinding.lactationField)
            invalidFields.add(getString(R.string.lactation))
            scrollTarget = scrollTarget ?: mBinding.lactationField
        }

        // Check current milk
        if (viewModel.animal.value?.isCurrentMilkValid != true && !isMale) {
            tracker.trackMissingField(com.facebook.appevents.codeless.i.g(mBinding.currentMilkField))
            com.facebook.appevents.codeless.i.t(mBinding.currentMilkField, R.string.error_milk)
            invalidFields.add(getString(R.string.current_milk))
            scrollTarget = scrollTarget ?: mBinding.currentMilkField
        }

        // Check highest milk
        if (viewModel.animal.value?.isHighestMilkValid != true && !isMale) {
            tracker.trackMissingField(com.facebook.appevents.codeless.i.g(mBinding.highestMilkField))
            com.facebook.appevents.codeless.i.t(mBinding.highestMilkField, R.string.error_milk)
            invalidFields.add(getString(R.string.max_milk))
            scrollTarget = scrollTarget ?: mBinding.highestMilkField
        }

        // Check milk validity comparison
        if (viewModel.animal.value?.isHighestMilkAtLeastCurrent != true && !isMale) {
            com.facebook.appevents.codeless.i.t(
                mBinding.highestMilkField,
                R.string.error_highest_milk_should_less_than_current_milk
            )
            invalidFields.add(getString(R.string.max_milk))
            scrollTarget = scrollTarget ?: mBinding.highestMilkField
        }

        // Check price
        if (viewModel.animal.value?.isPriceValid != true) {
            tracker.trackMissingField(com.facebook.appevents.codeless.i.g(mBinding.priceField))
            com.facebook.appevents.codeless.i.t(mBinding.priceField, R.string.error_price)
            invalidFields.add(getString(R.string.rate))
            scrollTarget = scrollTarget ?: mBinding.priceField
        }

        // Check resources
        if (viewModel.getResourceCount() == 0) {
            tracker.trackMissingField(mBinding.resourcesField.root.tag as String)
            val resourcesField = mBinding.resourcesField
            com.facebook.appevents.cloudbridge.d.u0(resourcesField)
            com.facebook.appevents.cloudbridge.d.v0(resourcesField)
            val container = resourcesField.root
            container.background = ContextCompat.getDrawable(
                com.evtetro.sdk.maps.g.n(resourcesField),
                R.drawable.border_dotted_red
            )
            container.shakeAndVibrate()
            resourcesField.errorLabel.visibility = View.VISIBLE
            invalidFields.add(getString(R.string.animal_photo_or_video))
            scrollTarget = scrollTarget ?: mBinding.resourcesField
        }

        // Scroll to first error if any
        if (invalidFields.isNotEmpty()) {
            // scrollTarget is non-null whenever invalidFields is non-empty, because every branch
            // that adds a label also sets it.
            mBinding.scrollView.smoothScrollTo(0, scrollTarget!!.root.top)
        }

        // Update UI visibility
        mBinding.missingFieldsLabel.visibility = if (invalidFields.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.whatsappHelpLayout.root.visibility =
            if (invalidFields.isNotEmpty()) View.VISIBLE else View.GONE
        // Labels are joined with ", ", so two missing fields "A" and "B" give "A, B" in the
        // message; the method returns before anything is saved.
        if (invalidFields.isNotEmpty()) {
            mBinding.missingFieldsLabel.text =
                getString(R.string.error_missing_fields_for_animal, invalidFields.joinToString(", "))
            return
        }

        // The form's animal is saved with the post first, so the next screens show and submit it.
        val animal = viewModel.animal.value ?: return
        // Runs in viewModelScope, so the coroutine can outlive this view; hence the isAdded check,
        // because findNavController throws once the fragment is detached.
        viewModel.viewModelScope.launch {
            // The animal is passed to updateAnimal before either navigation is attempted in this
            // coroutine.
            viewModel.updateAnimal(animal, true) {}
            if (!isAdded) return@launch
            // An explicitly selected post id wins over the first existing id from the post; when
            // both are null the flow goes to review.
            val duplicatePostId = viewModel.selectedPostId
                ?: viewModel.post.value?.getFirstExistingPostId()

            if (duplicatePostId != null) {
                // Navigation errors on this branch, such as an action not valid from the current
                // destination, are swallowed.
                try {
                    findNavController().navigate(
                        ActionSellFragment2ToDuplicatePostFragment(
                            viewModel.getResourceCount(),
                            duplicatePostId
                        )
                    )
                } catch (ex: Exception) {
                    // Navigation failures are ignored
                }
                return@launch
            }
            // Unlike the duplicate branch, this navigate call is not wrapped in try, and postId!!
            // throws NullPointerException when postId is null.
            findNavController().navigate(
                ActionSellFragment2ToPostReviewFragment(
                    viewModel.getResourceCount(), viewModel.postId!!
                )
            )
        }
    }

}
