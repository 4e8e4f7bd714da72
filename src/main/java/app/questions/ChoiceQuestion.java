/*
 * Question offering a list of choices with a settable position and its own validity check.
 */
package app.questions;

public interface ChoiceQuestion {
    String getText();

    boolean isValid();

    int getPosition();

    void setPosition(int position);

    String[] getChoices();
}
