/*
 * Text-input question with its text, an input text, a text setter and its own validity check.
 */
package app.questions;

public interface TextQuestion {
    String getText();

    boolean isValid();

    String getInputText();

    void setText(String text);
}
