/*
 * Hands its component and root view to BaseBinding and declares no views of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShareQrCodeBottomSheetBinding extends BaseBinding {
    public ShareQrCodeBottomSheetBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
