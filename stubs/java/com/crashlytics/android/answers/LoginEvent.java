// Stand-in for the Fabric Answers predefined event (com.crashlytics.android.answers): see Answers.
package com.crashlytics.android.answers;

public class LoginEvent {
}
