/*
 * A question with an array of choices, a selected position and an answer string.
 */
package forms;

public interface ChoiceQuestion {
    String getAnswer();

    void setPosition(int position);

    int getPosition();

    String[] getChoices();
}
