/*
 * Builds a fresh copy of an exception of the same class from one of its public constructors,
 * carrying over the original's message and/or setting it as cause. recoverStackTrace first returns
 * the wrapped throwable of a SelfThrowing, then looks up a per-class recoverer in a cache. On a
 * miss it checks that the class adds no instance fields beyond Throwable's, then tries
 * constructors through createRecoverer, longest first. The first usable recoverer, or a no-op that
 * returns null, is cached so reflection runs once per class.
 */
@file:JvmName("ThrowableRecovery")

package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Non-static field count over Throwable's class chain, or -1 if reflection fails; -1 matches no
 * subclass count, so every class then gets the no-op.
 */
private val baseDepth = safeCountInstanceFields(Throwable::class.java, -1)
private val cacheLock = ReentrantReadWriteLock()
/**
 * WeakHashMap is not thread-safe on its own, so every access goes through cacheLock; weak keys let
 * cached classes still be unloaded.
 */
private val constructorCache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()

@Suppress("TooGenericExceptionCaught")
private fun createRecoverer(constructor: Constructor<*>): ((Throwable) -> Throwable?)? {
    // Only the shapes (), (Throwable), (String) and (String, Throwable) produce a recoverer; any
    // other returns null so the caller moves on to the next constructor.
    return when (constructor.parameterTypes.size) {
        0 -> {
            object : (Throwable) -> Throwable? {
                override fun invoke(it: Throwable): Throwable? {
                    return try {
                        (constructor.newInstance() as Throwable).also { e -> e.initCause(it) }
                    } catch (e: Throwable) {
                        null
                    }
                }
            }
        }

        1 -> when (constructor.parameterTypes.single()) {
            Throwable::class.java -> {
                object : (Throwable) -> Throwable? {
                    override fun invoke(it: Throwable): Throwable? {
                        return try {
                            // The cause comes from the constructor, so the message is whatever
                            // that constructor derives from it.
                            constructor.newInstance(it) as Throwable
                        } catch (e: Throwable) {
                            null
                        }
                    }
                }
            }

            String::class.java -> {
                object : (Throwable) -> Throwable? {
                    override fun invoke(it: Throwable): Throwable? {
                        // A null message is passed through unchanged.
                        return try {
                            (constructor.newInstance(it.message) as Throwable).also { e ->
                                e.initCause(it)
                            }
                        } catch (e: Throwable) {
                            null
                        }
                    }
                }
            }

            else -> null
        }

        2 -> {
            val (arg1, arg2) = constructor.parameterTypes
            // Requires exactly (String, Throwable) in that order; (Throwable, String) is rejected.
            val supported = arg1 == String::class.java && arg2 == Throwable::class.java
            if (!supported) {
                null
            } else {
                object : (Throwable) -> Throwable? {
                    override fun invoke(it: Throwable): Throwable? {
                        return try {
                            constructor.newInstance(it.message, it) as Throwable
                        } catch (e: Throwable) {
                            null
                        }
                    }
                }
            }
        }

        else -> null
    }
}

/**
 * Cached when the field counts differ; every call returns null.
 */
private object NoOpRecovererA : (Throwable) -> Throwable? {
    private fun recover(it: Throwable): Throwable? = null
    override fun invoke(it: Throwable): Throwable? {
        return recover(it)
    }
}

/**
 * Cached when no public constructor has a supported shape; every call returns null.
 */
private object NoOpRecovererB : (Throwable) -> Throwable? {
    private fun recover(it: Throwable): Throwable? = null
    override fun invoke(it: Throwable): Throwable? {
        return recover(it)
    }
}

/**
 * Returns a new instance of the receiver's class, the receiver itself for nothing, or null
 * whenever the class cannot be rebuilt or construction fails.
 */
@Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
fun <E : Throwable> E.recoverStackTrace(): E? {
    // before attempting to unwrap, check if base exception is self-wrapping throwable
    if (this is SelfThrowing<*>) {
        return try {
            // The cast to E is unchecked and erased, so it does not verify the wrapped throwable's
            // class here.
            throwable as E
        } catch (e: Throwable) {
            null
        }
    }

    // A read lock lets lookups run in parallel; null means the class has not been examined yet,
    // since no-op entries are non-null.
    val recoverer = cacheLock.read { constructorCache[javaClass] }
    if (recoverer != null) {
        return recoverer(this) as E?
    }

    // Only exceptions with the same number of instance fields as Throwable are recreated
    // through their constructors.
    if (baseDepth != safeCountInstanceFields(javaClass, 0)) {
        // Example: a subclass declaring one extra instance field counts baseDepth + 1, so it is
        // cached as a no-op and null is returned.
        cacheLock.write { constructorCache.put(javaClass, NoOpRecovererA) }
        return null
    }

    // Descending parameter count prefers (String, Throwable), then one-arg, then no-arg; order
    // among equal counts follows reflection order.
    for (constructor in javaClass.constructors.sortedWith(Comparator { a, b ->
        compareValues(b.parameterTypes.size, a.parameterTypes.size)
    })) {
        val value = createRecoverer(constructor)
        if (value != null) {
            // Two threads may both miss and compute; the last put wins, and either entry behaves
            // the same.
            cacheLock.write { constructorCache.put(javaClass, value) }
            // The entry stays cached even if this first construction fails and returns null.
            return value(this) as E?
        }
    }

    cacheLock.write { constructorCache.put(javaClass, NoOpRecovererB) }
    return null
}

private fun safeCountInstanceFields(clazz: Class<*>, defaultValue: Int): Int {
    return try {
        countInstanceFields(clazz)
    } catch (ignored: Throwable) {
        defaultValue
    }
}

private fun countInstanceFields(clazz: Class<*>, initial: Int = 0): Int {
    // Sums non-static declared fields, private ones included, up the superclass chain until
    // superclass is null.
    tailrec fun countImpl(a: Int, c: Class<*>): Int {
        val sum = a + c.declaredFields.count {
            !Modifier.isStatic(it.modifiers)
        }

        return c.superclass?.let { countImpl(sum, it) } ?: sum
    }

    return countImpl(initial, clazz)
}
