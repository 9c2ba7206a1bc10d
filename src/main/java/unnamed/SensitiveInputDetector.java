/*
 * Decides whether a view holds sensitive user input by checking its input type, its transformation
 * method and its text. isSensitiveInput is the entry point: it accepts only TextViews and ORs the
 * six specific checks. Each check first asks CrashShield whether this class is flagged and returns
 * false if it is. Each check's body is also wrapped so that any Throwable is reported to
 * CrashShield and turned into false.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class SensitiveInputDetector {

    // Luhn checksum over 12 to 19 digits
    public static boolean isCreditCardInput(TextView view) {
        if (CrashShield.isCrashing(SensitiveInputDetector.class)) {
            return false;
        }

        try {
            String text = TextViewHelper.getTextString(view);
            // Whitespace is stripped before the length check, so a card number typed as four
            // blocks of four digits counts as 16 digits.
            text = text.replaceAll("\\s", "");
            int total = 0, len = text.length();
            if (len < 12 || len > 19) {
                return false;
            }
            // Walks from the rightmost digit, and mul flips between 0 and 1 on each step, so every
            // second digit counted from the right is doubled.
            for (int i = len - 1, mul = 0; i >= 0; i--, mul ^= 1) {
                int num = text.charAt(i);
                // Any character outside the char codes for '0' to '9' rejects the whole input.
                if (num < 48 || num > 57) {
                    return false;
                }
                num -= 48;
                if (mul != 0) {
                    num *= 2;
                    if (num > 9) {
                        // A doubled digit above 9 is replaced by its digit sum: 7 doubled is 14,
                        // and (14 % 10) + 1 gives 5.
                        num = (num % 10) + 1;
                    }
                }
                total += num;
            }
            return (total % 10 == 0);
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, SensitiveInputDetector.class);
            return false;
        }
    }

    public static boolean isEmailInput(TextView view) {
        if (CrashShield.isCrashing(SensitiveInputDetector.class)) {
            return false;
        }

        try {
            // A field declared with this input type counts as email without its text being read;
            // otherwise the text itself is matched against the pattern.
            if (view.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                return true;
            }
            String text = TextViewHelper.getTextString(view);
            // Null or empty text is never reported as an email.
            if (text == null || text.length() == 0) {
                return false;
            }

            boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();

            if (isEmail) {
                return true;
            }
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, SensitiveInputDetector.class);
            return false;
        }

        return false;
    }

    public static boolean isPasswordInput(TextView view) {
        if (CrashShield.isCrashing(SensitiveInputDetector.class)) {
            return false;
        }

        try {
            if (view.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                return true;
            }
            TransformationMethod method = view.getTransformationMethod();
            // This also catches fields whose input type differs but whose characters are masked by
            // a PasswordTransformationMethod.
            return method instanceof PasswordTransformationMethod;
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, SensitiveInputDetector.class);
            return false;
        }
    }

    public static boolean isPersonNameInput(TextView view) {
        if (CrashShield.isCrashing(SensitiveInputDetector.class)) {
            return false;
        }

        try {
            int inputType = view.getInputType();
            return (inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, SensitiveInputDetector.class);
            return false;
        }
    }

    public static boolean isPhoneInput(TextView view) {
        if (CrashShield.isCrashing(SensitiveInputDetector.class)) {
            return false;
        }

        try {
            int inputType = view.getInputType();
            return (inputType == InputType.TYPE_CLASS_PHONE);
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, SensitiveInputDetector.class);
            return false;
        }
    }

    public static boolean isPostalAddressInput(TextView view) {
        if (CrashShield.isCrashing(SensitiveInputDetector.class)) {
            return false;
        }

        try {
            int inputType = view.getInputType();
            return (inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, SensitiveInputDetector.class);
            return false;
        }
    }

    public static boolean isSensitiveInput(View view) {
        if (CrashShield.isCrashing(SensitiveInputDetector.class)) {
            return false;
        }

        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            TextView textView = (TextView) view;
            // The checks run in this order, and || stops at the first one that returns true, so
            // later checks, including the email pattern match, are skipped once one matches.
            return (isPasswordInput(textView)
                    || isCreditCardInput(textView)
                    || isPersonNameInput(textView)
                    || isPostalAddressInput(textView)
                    || isPhoneInput(textView)
                    || isEmailInput(textView));
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, SensitiveInputDetector.class);
            return false;
        }
    }
}
