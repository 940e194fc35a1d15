/*
 * Base binding for a toolbar-and-list screen. It stores a MaterialToolbar, a RecyclerView, an
 * image, a label and a button in final fields under generic names, so a subclass must pass them in
 * constructor order.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarRecyclerBinding extends androidx.databinding.j {

	public static final int DEFAULT_VALUE;

	// views
	public final ImageView imageView;
	public final MaterialButton actionButton;
	public final RecyclerView recyclerView;
	public final TextView titleView;
	public final MaterialToolbar toolbar;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Field mapping: duplicatePostDetailImage becomes imageView, duplicatePostDetailLabel
	 * titleView and goAheadBtn actionButton.
	 */
	public ToolbarRecyclerBinding(Object _bindingComponent, View _root, MaterialToolbar fentezaToolbar,
			RecyclerView recyclerView, ImageView duplicatePostDetailImage, TextView duplicatePostDetailLabel,
			MaterialButton goAheadBtn) {
		super(0, _root, _bindingComponent);
		this.imageView = duplicatePostDetailImage;
		this.actionButton = goAheadBtn;
		this.recyclerView = recyclerView;
		this.titleView = duplicatePostDetailLabel;
		this.toolbar = fentezaToolbar;
	}

}
