/*
 * Resolves a course component, works out which media it needs for the course and interface
 * languages, downloads any not yet stored, and emits a DownloadMediaResult as items complete.
 * buildUseCaseObservable chains the steps. componentObservableFrom yields the component and
 * buildMediaSet turns it into a media set. getDownloadProgressObservable then runs
 * downloadIfNeeded over that set and joins the outcomes with a 1-based index through
 * ProgressIndexMapper and DownloadProgressMapper. The Argument subtype picks the source of the
 * component: an object already in memory, or an id that the course repository downloads.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.exception.CantSaveAssetException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

public final class FetchComponentMediaUseCase extends UseCase<DownloadMediaResult, FetchComponentMediaUseCase.Argument> {
    public final CourseRepository courseRepository;
    public final ComponentDownloadResolver componentDownloadResolver;

    /**
     * Java requires the super call first, so the base class receives postExecutionThread before
     * these checks run; each check throws for a null dependency.
     */
    public FetchComponentMediaUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository, ComponentDownloadResolver componentDownloadResolver) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(componentDownloadResolver, "componentDownloadResolver");
        this.courseRepository = courseRepository;
        this.componentDownloadResolver = componentDownloadResolver;
    }

    @Override
    public Observable<DownloadMediaResult> buildUseCaseObservable(Argument argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        // The mapping needs the argument for its languages and streaming flag, so the argument is
        // captured here rather than read from the component.
        Observable use = componentObservableFrom(argument).map(new Function<Component, Set<? extends Media>>() {
            @Override
            public final Set<Media> apply(Component component) {
                Intrinsics.checkNotNullParameter(component, "component");
                return buildMediaSet(component, argument);
            }
        });
        // Adapts getDownloadProgressObservable to a one-argument function so it can be passed to B
        // through FunctionAdapter; invoke just forwards each media set.
        final class DownloadProgressObservableFunction extends uz8 implements Function1<Set<? extends Media>, Observable<DownloadMediaResult>> {
            public DownloadProgressObservableFunction(FetchComponentMediaUseCase fetchComponentMediaUseCase) {
                super(1, fetchComponentMediaUseCase, FetchComponentMediaUseCase.class, "getDownloadProgressObservable", "getDownloadProgressObservable(Ljava/util/Set;)Lio/reactivex/Observable;", 0);
            }

            @Override
            public final Observable<DownloadMediaResult> invoke(Set<? extends Media> set) {
                Intrinsics.checkNotNullParameter(set, "p1");
                return ((FetchComponentMediaUseCase) this.b).getDownloadProgressObservable(set);
            }
        }
        final DownloadProgressObservableFunction downloadProgressObservableFunction = new DownloadProgressObservableFunction(this);
        Observable progressObservable = use.B(new FunctionAdapter(downloadProgressObservableFunction));
        Intrinsics.checkNotNullExpressionValue(progressObservable, "componentObservableFrom(…wnloadProgressObservable)");
        return progressObservable;
    }

    public final Observable<Component> componentObservableFrom(Argument argument) {
        Observable just;
        // A ready component is emitted as it is, with no repository work.
        if (argument instanceof Argument.ComponentArgument) {
            just = Observable.just(((Argument.ComponentArgument) argument).getComponent());
            Intrinsics.checkNotNullExpressionValue(just, "Observable.just(argument.component)");
            return just;
        } else if (argument instanceof Argument.ComponentIdArgument) {
            // The component is fetched by id for the course language, with both the course and
            // interface languages listed; the final false is passed through unchanged.
            just = courseRepository.downloadComponent(((Argument.ComponentIdArgument) argument).getComponentId(), ((Argument.ComponentIdArgument) argument).getCourseLanguage(), nw8.k(new Language[]{((Argument.ComponentIdArgument) argument).getCourseLanguage(), ((Argument.ComponentIdArgument) argument).getInterfaceLanguage()}), false);
            Intrinsics.checkNotNullExpressionValue(just, "courseRepository.downloa\u2026          false\n        )");
            return just;
        } else {
            // Reached only by an Argument subclass other than the two defined below.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final Set<Media> buildMediaSet(Component component, Argument argument) {
        // The same pair of languages is used whichever Argument variant arrived, and the streaming
        // flag is forwarded to the resolver as given.
        Set<Media> buildComponentMediaList = componentDownloadResolver.buildComponentMediaList(component, Arrays.asList(new Language[]{argument.getCourseLanguage(), argument.getInterfaceLanguage()}), argument.isStreamingVideo());
        Intrinsics.checkNotNullExpressionValue(buildComponentMediaList, "componentDownloadResolve\u2026sStreamingVideo\n        )");
        return buildComponentMediaList;
    }

    public final Observable<DownloadMediaResult> getDownloadProgressObservable(Set<? extends Media> set) {
        Flowable mediaFlowable = Flowable.fromIterable(set).p().n(cv8.c());
        // Same adapter pattern as DownloadProgressObservableFunction, forwarding each media item
        // to downloadIfNeeded.
        final class DownloadIfNeededFunction extends uz8 implements Function1<Media, Flowable<Signal>> {
            public DownloadIfNeededFunction(FetchComponentMediaUseCase fetchComponentMediaUseCase) {
                super(1, fetchComponentMediaUseCase, FetchComponentMediaUseCase.class, "downloadIfNeeded", "downloadIfNeeded(Lcom/pelbeza/android/common/course/model/Media;)Lio/reactivex/Flowable;", 0);
            }

            @Override
            public final Flowable<Signal> invoke(Media media) {
                Intrinsics.checkNotNullParameter(media, "p1");
                return ((FetchComponentMediaUseCase) b).downloadIfNeeded(media);
            }
        }
        final DownloadIfNeededFunction downloadIfNeededFunction = new DownloadIfNeededFunction(this);
        Observable observable = mediaFlowable.g(new FunctionAdapter(downloadIfNeededFunction)).toObservable();
        // Supplies indices 1 through the set size; for a set of four media this emits 1, 2, 3, 4,
        // and ProgressIndexMapper keeps these while dropping each Signal.
        Observable observable2 = Observable.range(1, set.size());
        // Each downloaded item is reported as its 1-based position out of the total set size
        observable = observable.x0(observable2, ProgressIndexMapper.INSTANCE).map(new DownloadProgressMapper(set));
        Intrinsics.checkNotNullExpressionValue(observable, "Flowable.fromIterable(me\u2026rogress, mediaSet.size) }");
        return observable;
    }

    /**
     * Nothing runs until subscription because fromCallable defers the callable; an item already
     * reported as downloaded is skipped but still emits Signal.OK, so it counts toward progress
     * like a fresh download.
     */
    public final Flowable<Signal> downloadIfNeeded(final Media media) {
        Flowable fromCallable = Flowable.fromCallable(new Callable<Signal>() {
            public final Signal call() throws CantSaveAssetException {
                if (!courseRepository.isMediaDownloaded(media)) {
                    // A CantSaveAssetException thrown here leaves call and reaches subscribers as
                    // an error rather than a Signal.
                    courseRepository.downloadMedia(media);
                }
                return Signal.OK;
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Flowable.fromCallable {\n…}\n        Signal.OK\n    }");
        return fromCallable;
    }

    /**
     * Common view of both argument variants: buildMediaSet reads only these three abstract
     * getters, while componentObservableFrom checks the concrete type.
     */
    public static abstract class Argument extends BaseInteractionArgument {
        public Argument() {
        }

        /**
         * The marker is ignored; both subclasses call this constructor with null.
         */
        public Argument(DefaultConstructorMarker marker) {
            this();
        }

        public abstract Language getCourseLanguage();

        public abstract Language getInterfaceLanguage();

        public abstract boolean isStreamingVideo();

        /**
         * Carries a component that is already loaded; all three object parameters must be
         * non-null, while the streaming flag is a primitive.
         */
        public static final class ComponentArgument extends Argument {
            public final Component component;
            public final Language courseLanguage;
            public final Language interfaceLanguage;
            public final boolean streamingVideo;

            public ComponentArgument(Component component, Language courseLanguage, Language interfaceLanguage, boolean streamingVideo) {
                super(null);
                Intrinsics.checkNotNullParameter(component, "component");
                Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
                Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
                this.component = component;
                this.courseLanguage = courseLanguage;
                this.interfaceLanguage = interfaceLanguage;
                this.streamingVideo = streamingVideo;
            }

            public final Component getComponent() {
                return component;
            }

            @Override
            public Language getCourseLanguage() {
                return courseLanguage;
            }

            @Override
            public Language getInterfaceLanguage() {
                return interfaceLanguage;
            }

            @Override
            public boolean isStreamingVideo() {
                return streamingVideo;
            }
        }

        /**
         * Carries only the component's id, which componentObservableFrom passes to the course
         * repository to fetch the component.
         */
        public static final class ComponentIdArgument extends Argument {
            public final String componentId;
            public final Language courseLanguage;
            public final Language interfaceLanguage;
            public final boolean streamingVideo;

            public ComponentIdArgument(String componentId, Language courseLanguage, Language interfaceLanguage, boolean streamingVideo) {
                super(null);
                Intrinsics.checkNotNullParameter(componentId, "componentId");
                Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
                Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
                this.componentId = componentId;
                this.courseLanguage = courseLanguage;
                this.interfaceLanguage = interfaceLanguage;
                this.streamingVideo = streamingVideo;
            }

            public final String getComponentId() {
                return componentId;
            }

            @Override
            public Language getCourseLanguage() {
                return courseLanguage;
            }

            @Override
            public Language getInterfaceLanguage() {
                return interfaceLanguage;
            }

            @Override
            public boolean isStreamingVideo() {
                return streamingVideo;
            }
        }
    }
}
