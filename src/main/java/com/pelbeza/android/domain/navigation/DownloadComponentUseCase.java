/*
 * Turns an argument that holds either a loaded component or only a component id into a stream of
 * media download progress. observableFromArgument supplies the component, either directly or
 * through the repository. ComponentMediaMapper resolves its media set for the course and interface
 * languages. DownloadProgressFunction then flatMaps that set into getDownloadProgressObservable,
 * which downloads the media in parallel on the IO scheduler and emits one MediaDownloadProgress
 * per finished item. The nested function classes only adapt Kotlin function references to RxJava's
 * Function interface, and courseRepository is shared by the component fetch and the per-media
 * download check.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.offline.MediaDownloadProgress;
import com.pelbeza.android.repository.Signal;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.common.course.exception.CantSaveAssetException;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import io.reactivex.Observable;
import kotlin.jvm.internal.Reflection;
import io.reactivex.schedulers.Schedulers;

public final class DownloadComponentUseCase extends ObservableUseCase<MediaDownloadProgress, DownloadComponentUseCase.InteractionArgument> {
    /**
     * Package-private rather than private so DownloadIfNeededCallable can reach the repository
     * through its useCase reference.
     */
    final CourseRepository courseRepository;
    private final ComponentDownloadResolver componentDownloadResolver;

    /**
     * observableFromArgument handles exactly the two nested subclasses below; an argument of any
     * other subclass makes it throw NoWhenBranchMatchedException.
     */
    public abstract static class InteractionArgument extends BaseInteractionArgument {
        private InteractionArgument() {
        }

        public InteractionArgument(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public abstract Language getCourseLanguage();

        public abstract Language getInterfaceLanguage();

        /**
         * Used when the caller already holds the component, so no repository fetch happens before
         * media resolution.
         */
        public static final class ArgumentWithComponent extends InteractionArgument {
            private final Component component;
            private final Language courseLanguage;
            private final Language interfaceLanguage;

            public final Component getComponent() {
                return this.component;
            }

            public Language getCourseLanguage() {
                return this.courseLanguage;
            }

            public Language getInterfaceLanguage() {
                return this.interfaceLanguage;
            }

            public ArgumentWithComponent(Component component, Language courseLanguage, Language interfaceLanguage) {
                super();
                Intrinsics.checkParameterIsNotNull(component, "component");
                Intrinsics.checkParameterIsNotNull(courseLanguage, "courseLanguage");
                Intrinsics.checkParameterIsNotNull(interfaceLanguage, "interfaceLanguage");
                this.component = component;
                this.courseLanguage = courseLanguage;
                this.interfaceLanguage = interfaceLanguage;
            }
        }

        /**
         * Used when only the id is known; the component is first downloaded through
         * courseRepository.downloadComponent.
         */
        public static final class ArgumentWithComponentId extends InteractionArgument {
            private final String componentId;
            private final Language courseLanguage;
            private final Language interfaceLanguage;

            public final String getComponentId() {
                return this.componentId;
            }

            public Language getCourseLanguage() {
                return this.courseLanguage;
            }

            public Language getInterfaceLanguage() {
                return this.interfaceLanguage;
            }

            public ArgumentWithComponentId(String componentId, Language courseLanguage, Language interfaceLanguage) {
                super();
                Intrinsics.checkParameterIsNotNull(componentId, "componentId");
                Intrinsics.checkParameterIsNotNull(courseLanguage, "courseLanguage");
                Intrinsics.checkParameterIsNotNull(interfaceLanguage, "interfaceLanguage");
                this.componentId = componentId;
                this.courseLanguage = courseLanguage;
                this.interfaceLanguage = interfaceLanguage;
            }
        }
    }

    /**
     * The superclass receives postExecutionThread before its null check runs; the remaining checks
     * guard the two stored collaborators.
     */
    public DownloadComponentUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository, ComponentDownloadResolver componentDownloadResolver) {
        super(postExecutionThread);
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(courseRepository, "courseRepository");
        Intrinsics.checkParameterIsNotNull(componentDownloadResolver, "componentDownloadResolver");
        this.courseRepository = courseRepository;
        this.componentDownloadResolver = componentDownloadResolver;
    }

    /**
     * Chain order: component source, then media set, then progress stream. Because the last step
     * is flatMap, each component the source emits gets its own progress stream, and those streams
     * are merged into the result.
     */
    public Observable<MediaDownloadProgress> buildUseCaseObservable(InteractionArgument argument) {
        Intrinsics.checkParameterIsNotNull(argument, "argument");
        // The mapper captures the argument so the languages are still available once only the
        // component flows through the stream.
        Observable observable = observableFromArgument(argument).map(new ComponentMediaMapper(this, argument));
        Function1 function = (Function1) new DownloadProgressFunction(this);
        observable = observable.flatMap(new FunctionAdapter(function));
        Intrinsics.checkExpressionValueIsNotNull(observable, "componentObservableFrom(…wnloadProgressObservable)");
        return observable;
    }

    final Set<Media> resolveComponentMedia(Component component, InteractionArgument argument) {
        // The resolver gets the course language first and the interface language second, so the
        // returned set covers media for both languages. Its size later becomes the progress total.
        Set<Media> mediaSet = this.componentDownloadResolver.buildComponentMediaList(component, Arrays.asList(new Language[]{argument.getCourseLanguage(), argument.getInterfaceLanguage()}));
        Intrinsics.checkExpressionValueIsNotNull(mediaSet, "componentDownloadResolve…erfaceLanguage)\n        )");
        return mediaSet;
    }

    private final Observable<Component> observableFromArgument(InteractionArgument argument) {
        Observable observable;
        // Picks the component source from the runtime subtype of the argument.
        if (argument instanceof InteractionArgument.ArgumentWithComponent) {
            observable = Observable.just(((InteractionArgument.ArgumentWithComponent) argument).getComponent());
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(argument.component)");
            return observable;
        } else if (argument instanceof InteractionArgument.ArgumentWithComponentId) {
            // The course language is passed on its own and again inside the two-language list,
            // together with a fixed false flag.
            observable = this.courseRepository.downloadComponent(((InteractionArgument.ArgumentWithComponentId) argument).getComponentId(), argument.getCourseLanguage(), CollectionsKt.listOf(new Language[]{argument.getCourseLanguage(), argument.getInterfaceLanguage()}), false);
            Intrinsics.checkExpressionValueIsNotNull(observable, "courseRepository.downloa…          false\n        )");
            return observable;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    // Downloads every media of the set and emits, per finished download, the progress out of the set's size
    final Observable<MediaDownloadProgress> getDownloadProgressObservable(Set<? extends Media> mediaSet) {
        Function1 function = (Function1) new DownloadIfNeededFunction(this);
        // parallel() spreads the media over rails and runOn(Schedulers.io()) runs each download
        // off the caller's thread. sequential() then merges results in completion order, not set
        // order. zipWith pairs the k-th completion with k from range(1, n), so the count tracks
        // how many finished, not which ones. For example, 3 media emit 1/3, 2/3, 3/3. An empty set
        // gives range(1, 0), so the stream completes without emitting. Any download error ends the
        // whole stream.
        Observable observable = Flowable.fromIterable((Iterable) mediaSet).parallel().runOn(Schedulers.io()).flatMap(new FunctionAdapter(function)).sequential().toObservable().zipWith(Observable.range(1, mediaSet.size()), ProgressSelector.INSTANCE).map(new MediaProgressMapper(mediaSet));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Flowable.fromIterable(me…rogress, mediaSet.size) }");
        return observable;
    }

    final Flowable<Signal> downloadIfNeeded(Media media) {
        // fromCallable defers the check and download until subscription, so the work runs on the
        // IO rail chosen by runOn rather than when this method is called.
        Flowable flowable = Flowable.fromCallable(new DownloadIfNeededCallable(this, media));
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.fromCallable {\n…}\n        Signal.OK\n    }");
        return flowable;
    }

    /**
     * Adapts resolveComponentMedia to an RxJava map function bound to one use case and one
     * argument.
     */
    static final class ComponentMediaMapper implements Function {
        final DownloadComponentUseCase useCase;
        final InteractionArgument argument;

        @Override
        public Object apply(Object o) {
            return apply((Component) o);
        }

        public final Set<Media> apply(Component component) {
            Intrinsics.checkParameterIsNotNull(component, "component");
            return useCase.resolveComponentMedia(component, argument);
        }

        ComponentMediaMapper(DownloadComponentUseCase useCase, InteractionArgument argument) {
            this.useCase = useCase;
            this.argument = argument;
        }
    }

    /**
     * A Kotlin function reference with the use case as bound receiver. invoke casts that receiver
     * back and forwards the media set. The name, owner and signature overrides describe the
     * referenced method for reflection.
     */
    static final class DownloadProgressFunction extends FunctionReference
            implements Function1 {
        @Override
        public final Observable<MediaDownloadProgress> invoke(Object mediaSet) {
            Intrinsics.checkParameterIsNotNull(mediaSet, "p1");
            return ((DownloadComponentUseCase) receiver).getDownloadProgressObservable((Set<? extends Media>) mediaSet);
        }

        DownloadProgressFunction(DownloadComponentUseCase useCase) {
            // Arity 1 and the bound receiver that invoke later casts back to the use case.
            super(1, useCase);
        }

        @Override
        public final String getName() {
            return "getDownloadProgressObservable";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DownloadComponentUseCase.class);
        }

        @Override
        public final String getSignature() {
            return "getDownloadProgressObservable(Ljava/util/Set;)Lio/reactivex/Observable;";
        }
    }

    /**
     * Same pattern as DownloadProgressFunction, but forwarding a single Media to downloadIfNeeded.
     */
    static final class DownloadIfNeededFunction extends FunctionReference implements Function1 {
        @Override
        public final Flowable<Signal> invoke(Object media) {
            Intrinsics.checkParameterIsNotNull(media, "p1");
            return ((DownloadComponentUseCase) receiver).downloadIfNeeded((Media) media);
        }

        DownloadIfNeededFunction(DownloadComponentUseCase useCase) {
            super(1, useCase);
        }

        @Override
        public final String getName() {
            return "downloadIfNeeded";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DownloadComponentUseCase.class);
        }

        @Override
        public final String getSignature() {
            return "downloadIfNeeded(Lcom/pelbeza/android/common/course/model/Media;)Lio/reactivex/Flowable;";
        }
    }

    /**
     * Bridges a Kotlin Function1 to RxJava's Function. It serves both the Observable flatMap in
     * buildUseCaseObservable and the parallel flatMap in getDownloadProgressObservable.
     */
    static final class FunctionAdapter implements Function {
        private final Function1 function;

        FunctionAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final Object apply(Object o) {
            return function.invoke(o);
        }
    }

    // Drops the download signal and keeps the running count
    static final class ProgressSelector implements BiFunction {
        /**
         * Holds no state, so a single shared instance serves every zip.
         */
        public static final ProgressSelector INSTANCE = new ProgressSelector();

        @Override
        public Object apply(Object signal, Object count) {
            return apply((Signal) signal, ((Number) count).intValue());
        }

        /**
         * The signal is only null-checked and otherwise ignored, so the emitted value depends on
         * the zipped counter alone.
         */
        public final int apply(Signal signal, int count) {
            Intrinsics.checkParameterIsNotNull(signal, "<anonymous parameter 0>");
            return count;
        }
    }

    /**
     * Keeps the whole media set so each progress value can report the total count alongside the
     * finished count.
     */
    static final class MediaProgressMapper implements Function {
        final Set mediaSet;

        @Override
        public Object apply(Object o) {
            return apply((Integer) o);
        }

        public final MediaDownloadProgress apply(Integer progress) {
            Intrinsics.checkParameterIsNotNull(progress, "progress");
            // The total is read from the set on every emission. For a 5-item set, a progress of 2
            // yields MediaDownloadProgress(2, 5).
            return new MediaDownloadProgress(progress, mediaSet.size());
        }

        MediaProgressMapper(Set mediaSet) {
            this.mediaSet = mediaSet;
        }
    }

    /**
     * Performs one media's check-then-download step and always reports Signal.OK when it returns
     * normally.
     */
    static final class DownloadIfNeededCallable implements Callable {
        final DownloadComponentUseCase useCase;
        final Media media;

        @Override
        public final Signal call() throws CantSaveAssetException {
            // Already-downloaded media are skipped but still return OK, so they still count toward
            // progress. Without that, the zip with the counter would fall short of the set size.
            if (!useCase.courseRepository.isMediaDownloaded(media)) {
                // A CantSaveAssetException thrown here propagates out of call(), and fromCallable
                // turns it into an error of the download stream.
                useCase.courseRepository.downloadMedia(media);
            }
            return Signal.OK;
        }

        DownloadIfNeededCallable(DownloadComponentUseCase useCase, Media media) {
            this.useCase = useCase;
            this.media = media;
        }
    }
}
