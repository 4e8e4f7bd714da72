/*
 * Drives a row of selectable pills, a guest button, an icon and a flow button for data binding.
 * bindPills builds one PillItemBinding per pill on first use, or whenever the child count differs
 * from the pill count. On later calls it only moves the highlight to selectedIndex. The built
 * bindings live in the static pillBindings list, which all instances share and every rebuild
 * clears. Button taps become EventBus navigation, submission or external navigation events, chosen
 * by the button type.
 */
package app.login.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import color.ColorShades;

import java.util.ArrayList;
import java.util.List;

import databinding.PillItemBinding;

import org.greenrobot.eventbus.EventBus;

import app.di.ThemeColors;

import org.apache.commons.lang3.StringUtils;

import logging.Logger;

public class PillSelectorViewModel extends BaseObservable {

    /**
     * Static, so it holds the bindings of whichever row was built last. bindPills indexes into it
     * by selectedIndex on the re-highlight path.
     */
    public static List<PillItemBinding> pillBindings = new ArrayList<>();
    public String title;
    public String description;
    public String iconName;
    public int selectedIndex;
    public List<AuthenticationFlowResponse.Pill> pills;
    public String selectedLabel;
    public ApiButtonModel button;
    public AuthenticationFlowResponse.Flow flow;

    /**
     * Hidden and not clickable when there is no view model or the selected label fails StringUtils.isNotEmpty;
     * otherwise shows the label with the guest icon in the foreground color.
     */
    public static void bindGuestButton(final Button btn, PillSelectorViewModel pillSelectorViewModel) {
        if (pillSelectorViewModel == null ||
                !StringUtils.isNotEmpty(pillSelectorViewModel.getSelectedLabel())) {
            btn.setVisibility(View.GONE);
            btn.setClickable(false);
        } else {
            btn.setVisibility(View.VISIBLE);
            btn.setTextColor(ThemeColors.getForegroundColor(btn.getContext()));
            btn.setText(pillSelectorViewModel.getSelectedLabel());

            Drawable drawable = ContextCompat.getDrawable(btn.getContext(), R.drawable.guest_login);

            UIUtil.tintDrawable(drawable, ThemeColors.getForegroundColor(btn.getContext()));

            btn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            btn.setClickable(true);
        }
    }

    /**
     * With no drawable for iconName, the image is left as it was and only the background becomes
     * the foreground color at 30% alpha. A null view model leaves the view untouched.
     */
    public static void bindIcon(final ImageView imageView, PillSelectorViewModel pillSelectorViewModel) {
        if (pillSelectorViewModel != null) {
            Drawable drawable = ThemeColors.getImageDrawable(imageView.getContext(), pillSelectorViewModel.iconName);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setBackgroundColor(ColorShades.withAlpha(ThemeColors.getForegroundColor(imageView.getContext()), 0.3f));
            }
        }
    }

    public static void bindTextColor(TextView textView, PillSelectorViewModel pillSelectorViewModel) {
        textView.setTextColor(ThemeColors.getForegroundColor(textView.getContext()));
    }

    /**
     * A null view model or null pill list clears and hides the row. A single pill or an empty list
     * passes neither check, so the row is neither rebuilt nor shown. Example: three pills and two
     * children cause a rebuild, while three pills and three children only re-highlight.
     */
    public static void bindPills(final LinearLayout linearLayout, PillSelectorViewModel pillSelectorViewModel) {
        if (pillSelectorViewModel == null ||
                pillSelectorViewModel.getPills() == null) {
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.GONE);
            return;
        }
        if (pillSelectorViewModel.getPills().size() > 1) {
            if (linearLayout.getChildCount() != pillSelectorViewModel.getPills().size()) {
                linearLayout.removeAllViews();
                // Passing start index 0 and the list size numbers the pills 0 to n-1 and marks the
                // last one selected. The returned count equals the number of pills and becomes the
                // weight sum, so each weight-1 pill gets an equal share.
                float weightSum = addPillViews(linearLayout,
                        pillSelectorViewModel, 0.0f,
                        pillSelectorViewModel.getPills().size());
                linearLayout.setWeightSum(weightSum);
            } else {
                // set the change for highlight
                for (int index = 0; index < pillBindings.size(); index++) {
                    PillItemBinding pillItemBinding = pillBindings.get(index);
                    if (index != pillSelectorViewModel.getSelectedIndex()) {
                        pillItemBinding.getViewModel().setHighlighted(false);
                    } else {
                        pillItemBinding.getViewModel().setHighlighted(true);
                    }
                }
            }
            applyPillBackground(linearLayout);
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * index is a float counter, cast to int for each pill. After incrementing, the pill whose new
     * count equals size, which is the last one when starting at 0, is flagged selected. Highlight
     * is separate from selected and comes from each pill's own default flag, so more than one pill
     * can start highlighted.
     */
    public static float addPillViews(final LinearLayout linearLayout,
                                     PillSelectorViewModel pillSelectorViewModel,
                                     float index,
                                     int size) {
        // Cleared first so the list lines up one to one with the views about to be added.
        pillBindings.clear();

        for (AuthenticationFlowResponse.Pill pill : pillSelectorViewModel.getPills()) {
            PillItemBinding pillItemBinding = PillItemBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
            View pillView = pillItemBinding.getRoot();
            // Initial background is transparent
            pillView.setBackgroundColor(Color.TRANSPARENT);
            // Weight 1 for each pill, which together with the weight sum splits the row evenly.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.0f);
            pillItemBinding.pillContainer.setLayoutParams(param);

            PillViewModel pillViewModel = new PillViewModel();
            pillViewModel.setPill(pill);
            pillViewModel.setButtonText(pill.getButtonText());
            pillViewModel.setIndex((int) index);
            index++;
            if (index == size) {
                pillViewModel.setSelected(true);
            }
            if (pill.getDefaultSelected()) {
                pillViewModel.setHighlighted(true);
            }
            pillItemBinding.setViewModel(pillViewModel);
            pillBindings.add(pillItemBinding);
            linearLayout.addView(pillView);
        }
        return index;
    }

    public static void applyPillBackground(final LinearLayout linearLayout) {
        // Background
        Drawable background = ContextCompat.getDrawable(linearLayout.getContext(), R.drawable.transparent_button);
        // The row background is the foreground color at alpha 76, about 30%, applied to a mutated
        // copy of the shared drawable.
        UIUtil.tintDrawable(background.mutate(), ColorUtils.setAlphaComponent(ThemeColors.getForegroundColor(linearLayout.getContext()), 76));
        linearLayout.setBackground(background);
    }

    /**
     * A found drawable goes through UIUtil.setViewBackground. Otherwise the view gets the same 30%
     * foreground fallback as bindIcon, and a null view model leaves it untouched.
     */
    public static void bindBackground(final View itemView, PillSelectorViewModel pillSelectorViewModel) {
        if (pillSelectorViewModel != null) {
            Drawable drawable = ThemeColors.getImageDrawable(itemView.getContext(), pillSelectorViewModel.iconName);
            if (drawable != null) {
                UIUtil.setViewBackground(itemView, drawable, null, null);
            } else {
                itemView.setBackgroundColor(ColorShades.withAlpha(ThemeColors.getForegroundColor(itemView.getContext()), 0.3f));
            }
        }
    }

    /**
     * Dispatches on the type string. navigation posts the destination code; submission posts two
     * empty strings with the current flow stage and the button endpoint; external_navigation posts
     * the destination URL; any other type does nothing. The submission branch reads flow, so flow
     * must be set before a submission button is tapped. A null button is only logged.
     */
    public void handleButtonClick(ApiButtonModel button) {
        if (button != null) {

            if (button.getType().equals("navigation")) {
                EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode()));
            } else if (button.getType().equals("submission")) {
                EventBus.getDefault().post(new SubmissionEvent("", "",
                        flow.getStage(),
                        button.getEndpoint()));
            } else if (button.getType().equals("external_navigation")) {
                EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl()));
            }
        } else {
            Logger.logMessage("Confusing case when not existing button pressed");
        }

    }

    public void setTitle(final String title) {
        this.title = title;
        notifyPropertyChanged(175);
    }

    public void setDescription(final String description) {
        this.description = description;
        notifyPropertyChanged(49);
    }

    /**
     * Only this setter and the title and description setters notify. setPills and setSelectedIndex
     * just store, so bindPills sees their values on the next binding pass.
     */
    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
        notifyPropertyChanged(83);
    }

    public void setPills(List<AuthenticationFlowResponse.Pill> pills) {
        this.pills = pills;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getSelectedLabel() {
        return selectedLabel;
    }

    public List<AuthenticationFlowResponse.Pill> getPills() {
        return pills;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


}
