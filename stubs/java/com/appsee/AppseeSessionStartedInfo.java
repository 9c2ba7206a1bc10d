// Stand-in for the Appsee SDK's listener callback info (com.appsee): see Appsee.
package com.appsee;

public final class AppseeSessionStartedInfo {
}
