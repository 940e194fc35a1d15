package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.sell.presentation.FocusableButton;

/**
 * Holds one field per bound view or included layout. Subclasses cast bindings-array slots into the
 * constructor parameters in this exact order, so reordering parameters shifts which object lands
 * in which field.
 */
public abstract class SellFormBaseBinding extends androidx.databinding.j {

    public static final int DEFAULT_VALUE;
    public final MaterialButton submitButton;
    public final SellQuestionSpinnerBinding dropdownFieldA;
    public final Toolbar fentezaToolbar;
    public final SellQuestionSpinnerBinding dropdownFieldB;
    public final SellQuestionSpinnerBinding dropdownFieldC;
    public final SellEditTextBindingBase description;
    public final SellEditTextErrorBindingBase feedStock;
    public final BaseSpinnerBinding feedType;
    public final SellEditTextErrorBindingBase feedType2;
    public final SellCheckboxBinding isResource;
    public final SellQuestionSpinnerBinding isResourceWith;
    public final TextView locationLabel;
    public final TextView mainError;
    public final TextView missingFieldsLabel;
    public final LinearLayout optionalFields;
    public final BaseSpinnerBinding region;
    public final SellEditTextErrorBindingBase region2;
    public final SellImageUploadBindingBase resourcesField;
    public final ScrollView scrollView;
    public final FocusableButton sellBackButton;
    public final ButtonLayoutBinding whatsappHelp;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names do not describe the fields they fill. The assignments below are the mapping,
     * e.g. address fills description and city fills region.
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
        // 13 equals the number of field ids, 0 to 12, that SellFormBinding.e0 dispatches.
        super(13, root, bindingComponent);
        submitButton = last;
        dropdownFieldA = sellQuestionAutoCompleteBinding;
        fentezaToolbar = toolbar;
        dropdownFieldB = block;
        dropdownFieldC = spinnerBinding;
        this.description = address;
        feedStock = appVersion;
        feedType = areaSpinnerBinding;
        feedType2 = search;
        isResource = automatic;
        isResourceWith = au;
        locationLabel = autofill;
        mainError = backupFormMessage;
        missingFieldsLabel = backupFormsLabel;
        optionalFields = chatButton;
        region = city;
        region2 = defaultLanguage;
        resourcesField = defaultPage;
        scrollView = formRetrievalTimeoutButton;
        sellBackButton = formRetrievalTimeoutSubmission;
        whatsappHelp = formSettings;
    }

}
