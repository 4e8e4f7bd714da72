/*
 * Holds one pill's data, its position and its selected and highlighted flags for data binding, and
 * turns a tap into a PillNavigationEvent. PillSelectorViewModel creates these, sets the pill, text
 * and index on each, and later flips highlighted as the selection moves.
 */
package app.login.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.PillNavigationEvent;

import color.ColorShades;

import org.greenrobot.eventbus.EventBus;

import app.di.ThemeColors;

public class PillViewModel extends BaseObservable {

    public AuthenticationFlowResponse.Pill pill;
    public int index;
    public boolean selected;
    public boolean highlighted;
    public String buttonText;

    /**
     * Selected pills get a background of the foreground color lightened by 0.15, and others are
     * transparent. The surrounding pill view always takes the foreground at alpha 76, about 30%,
     * and the text always uses the foreground.
     */
    public static void applyPillStyle(final Button button, boolean selected, View pillView) {
        button.setTextColor(ThemeColors.getForegroundColor(button.getContext()));

        if (selected) {
            int selectedColor = ColorShades.lighten(ThemeColors.getForegroundColor(button.getContext()), 0.15f);
            button.setBackgroundColor(selectedColor);
        } else {
            button.setBackgroundColor(Color.TRANSPARENT);
        }

        pillView.setBackgroundColor(ColorUtils.setAlphaComponent(ThemeColors.getForegroundColor(button.getContext()), 76));
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setPill(final AuthenticationFlowResponse.Pill pill) {
        this.pill = pill;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /**
     * Reads the pill, index and highlighted flag of the argument rather than of this instance, so
     * the binding decides which model is reported.
     */
    public void onPillClick(PillViewModel pillViewModel) {
        EventBus.getDefault().post(new PillNavigationEvent(pillViewModel.pill, pillViewModel.index, pillViewModel.highlighted));
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(25);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(60);
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        notifyPropertyChanged(103);
    }
}
