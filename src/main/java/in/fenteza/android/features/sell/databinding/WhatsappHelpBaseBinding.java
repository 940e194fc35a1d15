/*
 * Abstract base that keeps one included ButtonLayoutBinding as whatsappHelp and passes 1 up. This
 * matches ResourcesFormBinding, whose e0 handles the single local field id 0.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

public abstract class WhatsappHelpBaseBinding extends androidx.databinding.j {

    public final ButtonLayoutBinding whatsappHelp;

    public WhatsappHelpBaseBinding(Object bindingComponent, View root, ButtonLayoutBinding last) {
        super(1, root, bindingComponent);
        whatsappHelp = last;
    }

}
