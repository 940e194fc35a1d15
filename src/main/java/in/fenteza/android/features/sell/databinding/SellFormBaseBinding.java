/*
 * Declares the sell form's bound views and included-layout bindings as final fields. The
 * constructor fills each one exactly once, copying its arguments in parameter order after passing
 * 13 to the superclass. Slot numbers in the field comments are the ones SellFormBinding reads from
 * its view array.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.sell.presentation.FocusableButton;

public abstract class SellFormBaseBinding extends androidx.databinding.j {

    public static final int DEFAULT_VALUE;
    /**
     * Filled from slot 21, which the id map ties to R.id.additionalInfoFormToggle.
     */
    public final MaterialButton additionalInfoFormToggle;
    public final SellQuestionSpinnerBinding animalTypeField;
    /**
     * Filled from slot 16, an id-mapped toolbar view in the root layout rather than an included
     * binding.
     */
    public final Toolbar toolbar;
    public final SellQuestionSpinnerBinding calfField;
    public final SellQuestionSpinnerBinding cattleTypeField;
    public final SellEditTextBindingBase commentsField;
    /**
     * Slot 5, the first field_text include; highestMilkField is slot 6 and priceField is slot 7,
     * the other two field_text includes.
     */
    public final SellEditTextErrorBindingBase currentMilkField;
    /**
     * Slot 10, the first field_two_stage_dropdown include; pregnancyField takes the second one,
     * slot 11.
     */
    public final BaseSpinnerBinding deliveryField;
    public final SellEditTextErrorBindingBase highestMilkField;
    public final SellCheckboxBinding isNegotiableField;
    public final SellQuestionSpinnerBinding lactationField;
    public final TextView locationLabel;
    public final TextView mainError;
    public final TextView missingFieldsLabel;
    public final LinearLayout optionalFields;
    public final BaseSpinnerBinding pregnancyField;
    public final SellEditTextErrorBindingBase priceField;
    /**
     * Slot 9, the field_resources include.
     */
    public final SellImageUploadBindingBase resourcesField;
    /**
     * Slot 18, the R.id.scrollView view.
     */
    public final ScrollView scrollView;
    /**
     * A FocusableButton taken from slot 22, which the id map ties to R.id.submitButton, not to the
     * animal-submit id its name suggests.
     */
    public final FocusableButton animalSubmit;
    /**
     * Binding of the layout_whatsapp_help include, slot 14, the last of the thirteen included
     * bindings.
     */
    public final ButtonLayoutBinding whatsappHelpLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names do not describe the fields they fill. The assignments below are the mapping,
     * e.g. address fills commentsField and city fills pregnancyField.
     */
    public SellFormBaseBinding(Object bindingComponent, View root, MaterialButton last,
                               SellQuestionSpinnerBinding sellQuestionAutoCompleteBinding,
                               Toolbar toolbar, SellQuestionSpinnerBinding block,
                               SellQuestionSpinnerBinding spinnerBinding, SellEditTextBindingBase address,
                               SellEditTextErrorBindingBase appVersion,
                               BaseSpinnerBinding areaSpinnerBinding,
                               SellEditTextErrorBindingBase search,
                               SellCheckboxBinding automatic, SellQuestionSpinnerBinding au, TextView autofill,
                               TextView backupFormMessage, TextView backupFormsLabel, LinearLayout chatButton,
                               BaseSpinnerBinding city, SellEditTextErrorBindingBase defaultLanguage,
                               SellImageUploadBindingBase defaultPage,
                               ScrollView formRetrievalTimeoutButton,
                               FocusableButton formRetrievalTimeoutSubmission,
                               ButtonLayoutBinding formSettings) {
        // 13 equals the number of local field ids, 0 through 12, that SellFormBinding's e0 routes
        // to dirty bits.
        super(13, root, bindingComponent);
        additionalInfoFormToggle = last;
        animalTypeField = sellQuestionAutoCompleteBinding;
        this.toolbar = toolbar;
        calfField = block;
        cattleTypeField = spinnerBinding;
        this.commentsField = address;
        currentMilkField = appVersion;
        deliveryField = areaSpinnerBinding;
        highestMilkField = search;
        isNegotiableField = automatic;
        lactationField = au;
        locationLabel = autofill;
        mainError = backupFormMessage;
        missingFieldsLabel = backupFormsLabel;
        optionalFields = chatButton;
        pregnancyField = city;
        priceField = defaultLanguage;
        resourcesField = defaultPage;
        scrollView = formRetrievalTimeoutButton;
        animalSubmit = formRetrievalTimeoutSubmission;
        whatsappHelpLayout = formSettings;
    }

}
