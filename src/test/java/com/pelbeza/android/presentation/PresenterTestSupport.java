package com.pelbeza.android.presentation;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.start.AppStarter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Runs use cases on the calling thread and records what presenters tell their views. */
public final class PresenterTestSupport {
    public static final PostExecutionThread SAME_THREAD = Schedulers::trampoline;

    private PresenterTestSupport() {
    }

    public static void runRxOnCallingThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static void resetRx() {
        RxJavaPlugins.reset();
    }

    /** A view whose calls are recorded by name; answers come from the given handler, else defaults. */
    public static <V> V view(Class<V> type, List<String> calls, InvocationHandler answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            Object answer = answers == null ? null : answers.invoke(proxy, method, args);
            if (answer != null || !method.getReturnType().isPrimitive()) {
                return answer;
            }
            return method.getReturnType() == boolean.class ? (Object) false : (Object) 0;
        }));
    }

    public static <V> V view(Class<V> type, List<String> calls) {
        return view(type, calls, null);
    }

    /** A double of a data source or repository: the named methods answer the given values, the others their defaults. */
    public static <T> T stub(Class<T> type, List<String> calls, Object... namesAndAnswers) {
        return view(type, calls, (proxy, method, args) -> {
            for (int i = 0; i < namesAndAnswers.length; i += 2) {
                if (namesAndAnswers[i].equals(method.getName())) {
                    return namesAndAnswers[i + 1];
                }
            }
            return null;
        });
    }

    public static List<String> calls() {
        return Collections.synchronizedList(new ArrayList<>());
    }

    /** Waits until the view has been told the given call, for work that ends on another thread (AppStarter's wait). */
    public static void awaitCall(List<String> calls, String name) throws InterruptedException {
        AppStarter.waitFor(() -> calls.contains(name));
    }
}
