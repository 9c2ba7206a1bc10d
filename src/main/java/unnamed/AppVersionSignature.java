/*
 * Builds a cache signature for the application from its installed version code and memoizes it per
 * package name in a static concurrent map, so every lookup for the same package in this process
 * gets the same key object.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Builds cache signatures from the application's version code, kept once per package name.
 */
public final class AppVersionSignature {

    public static final ConcurrentMap<String, CacheKey2> cache = new ConcurrentHashMap<>();

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        // A package that cannot be resolved yields null, which buildVersionSignature turns into a
        // random signature.
        return null;
    }

    public static String buildVersionSignature(PackageInfo packageInfo) {
        // Without package info a random UUID is used, so the key matches nothing stored earlier;
        // because getSignature caches it, it stays fixed for the rest of the process.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    /** Returns the signature for this application, creating it once per package name. */
    public static CacheKey2 getSignature(Context context) {
        String packageName = context.getPackageName();
        CacheKey2 result = cache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // Two threads can both miss and build a signature; putIfAbsent keeps whichever was
            // stored first, and the other thread adopts that one.
            CacheKey2 currentValue = cache.putIfAbsent(packageName, result);
            if (currentValue != null) {
                result = currentValue;
            }
        }
        return result;
    }

    public static CacheKey2 createSignature(Context context) {
        PackageInfo info = getPackageInfo(context);
        String versionCode = buildVersionSignature(info);
        return new FileKey(versionCode);
    }
}
