/*
 * Accepts text that is not blank and whose trimmed length is between 2 and 140 characters
 * inclusive.
 */
package unnamed

import com.pelbeza.android.base_ui.validation.StringValidator

class TextLengthValidator : StringValidator {
    override fun isValid(string: String): Boolean =
        string.isNotBlank() && hasValidLength(string)

    private fun hasValidLength(text: String): Boolean =
        text.trim().length in 2..140
}
