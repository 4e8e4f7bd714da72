package app.forms;

import androidx.databinding.BaseObservable;

/** A form field's observable state: whether it must be answered, and the error shown under it. */
public class FormFieldDataModel extends BaseObservable {
    public boolean required;
    public boolean errorVisible;
    public String errorText;

    public boolean isRequired() {
        return required;
    }

    public boolean isErrorVisible() {
        return errorVisible;
    }

    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
        notifyChange();
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyChange();
    }
}
