/*
 * Base binding for a post card. The constructor maps eight views, named by their layout roles,
 * onto generic final fields. The Post variable is left for a subclass to set and read when it
 * binds.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.sell.domain.entities.Post;

public abstract class PostBaseBinding extends androidx.databinding.j {

	public static final int DEFAULT_VALUE;

	// views
	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	public final ImageView imageView;
	public final TextView sellerNameView;
	public final TextView subtitleView;
	public final TextView timeView;
	public final TextView titleView;
	public final Toolbar toolbar;
	// variables
	public Post post;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Mapping to keep in mind when changing this: changeInfoBtn becomes primaryButton,
	 * submitInfoBtn secondaryButton, seller sellerNameView, cattleDescriptionInfo subtitleView,
	 * negotiableTextView timeView and cardTitle titleView.
	 */
	public PostBaseBinding(Object _bindingComponent, View _root, Toolbar fentezaToolbar, TextView cardTitle,
			TextView cattleDescriptionInfo, ImageView cattlePreviewImage, MaterialButton changeInfoBtn, TextView seller,
			TextView negotiableTextView, MaterialButton submitInfoBtn) {
		super(0, _root, _bindingComponent);
		this.primaryButton = changeInfoBtn;
		this.secondaryButton = submitInfoBtn;
		this.imageView = cattlePreviewImage;
		this.sellerNameView = seller;
		this.subtitleView = cattleDescriptionInfo;
		this.timeView = negotiableTextView;
		this.titleView = cardTitle;
		this.toolbar = fentezaToolbar;
	}

}
