/*
 * Exposes help text, a readable and settable answer, and an error message setter.
 */
package forms;

public interface TextQuestion {
    String getHelpText();

    void setErrorMessage(String errorMessage);

    String getAnswer();

    void setAnswer(String answer);
}
