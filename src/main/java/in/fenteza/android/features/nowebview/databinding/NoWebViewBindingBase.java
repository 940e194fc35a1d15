/*
 * Holds the views of a binding and passes the root view and binding component to j. Each of the
 * four constructors fills logo, noWebViewIcon and textView, taking them from different view types.
 * Only the first constructor also sets textViewTwo; the others leave it null. NoWebViewBinding
 * calls the first constructor with two ImageViews and two TextViews.
 */
package in.fenteza.android.features.nowebview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j;

import com.google.android.material.button.MaterialButton;

public abstract class NoWebViewBindingBase extends j {

    // views
    public final View logo;
    public final View noWebViewIcon;
    public final TextView textView;

    public TextView textViewTwo;

    public NoWebViewBindingBase(Object bindingComponent, View view, ImageView logo, ImageView noWebViewIcon, TextView textView, TextView textViewTwo) {
        super(0,view,bindingComponent);
        this.logo = (View) logo;
        this.noWebViewIcon = (View) noWebViewIcon;
        this.textView = (TextView) textView;
        this.textViewTwo = (TextView) textViewTwo;
    }

    public NoWebViewBindingBase(Object bindingComponent, View root,
                               TextView textView, Spinner logo, Spinner noWebViewIcon) {
        // Unlike the other three constructors, this one passes 2 rather than 0 as the first
        // argument to j.
        super(2,root,bindingComponent) ;
        this.textView = textView ;
        this.logo = logo;
        this.noWebViewIcon = noWebViewIcon ;
    }

    public NoWebViewBindingBase(Object bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, MaterialButton materialButton) {
        super(0, view, bindingComponent);
        // Here noWebViewIcon holds a ConstraintLayout and textView holds a MaterialButton, which
        // is accepted because a button is a TextView subclass.
        this.noWebViewIcon = (View) constraintLayout;
        this.logo = (View) imageView;
        this.textView = (TextView) materialButton;
    }

    public NoWebViewBindingBase(Object bindingComponent, View view, ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView) {
        super(0, view, bindingComponent);
        this.noWebViewIcon = (View) constraintLayout;
        this.textView = (TextView) materialButton;
        this.logo = (View) imageView;
    }

}
